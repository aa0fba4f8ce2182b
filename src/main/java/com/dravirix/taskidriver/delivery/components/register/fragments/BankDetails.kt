/*
 * A registration step where the driver enters bank account details. Once 11 characters that pass
 * CommonUtil.isValidIFSCode are typed, the IFSC code is looked up, and the returned bank, branch
 * and address fill and reveal their fields. The next button checks the form and submits it. A
 * response status of 200 shows the server message, then posts Events.RegisterStep(200) on EventBus
 * two seconds later. Injection in onAttach must come before Ini runs in onViewCreated, because Ini
 * builds the ViewModel with the injected factory.
 */
package com.dravirix.taskidriver.delivery.components.register.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.KeyboardUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseFragment
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.BankDetailsBinding
import com.dravirix.taskidriver.delivery.components.register.model.AddBankDetailsReq
import com.dravirix.taskidriver.delivery.components.register.model.BankIfscReq
import com.dravirix.taskidriver.delivery.components.register.viewmodel.BankDetailsViewModel
import com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.BankDetailsViewModelFactory
import com.dravirix.taskidriver.utils.CommonUtil

import dagger.android.support.AndroidSupportInjection

import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BankDetails : BaseFragment() {

    /**
     * Set in onViewCreated and dereferenced with !! everywhere else, so it may only be used once
     * the view exists.
     */
    private var bankDetailsBinding: BankDetailsBinding?=null
    private lateinit var bankDetailsViewModel: BankDetailsViewModel

    @Inject
    lateinit var bankDetailsViewModelFactory: BankDetailsViewModelFactory
    companion object {
        fun newInstance(): BankDetails {
            return BankDetails()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bankDetailsBinding = BankDetailsBinding.bind(view)
        Ini()
    }
    private fun Ini() {

        // Both observers are tied to viewLifecycleOwner, so they stop delivering results after the
        // view is destroyed.
        bankDetailsViewModel = ViewModelProviders.of(this,bankDetailsViewModelFactory)[BankDetailsViewModel::class.java]
        bankDetailsViewModel.bankifsc.observe(viewLifecycleOwner, {
            when(it.statusCodes)
            {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    // Only a responsestatus of 200 makes the bank, branch and address fields
                    // visible and fills them; any other status just closes the loading dialog.
                    if (it.data?.responsestatus==200){
                        bankDetailsBinding!!.bankTil.visibility=View.VISIBLE
                        bankDetailsBinding!!.branchTil.visibility=View.VISIBLE
                        bankDetailsBinding!!.addressTil.visibility=View.VISIBLE
                        bankDetailsBinding!!.bankEt.setText(it.data.ifscdata?.BANK)
                        bankDetailsBinding!!.branchEt.setText(it.data.ifscdata?.BRANCH)
                        bankDetailsBinding!!.addressEt.setText(it.data.ifscdata?.ADDRESS)
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {}

            }
        })
        bankDetailsViewModel.addbank.observe(viewLifecycleOwner, {
            when(it.statusCodes)
            {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus==200){
                        showAlerter("",it.data.message!!)
                        // Waits two seconds on GlobalScope, letting the alert be seen, then posts
                        // a RegisterStep event carrying 200 for its subscribers.
                        GlobalScope.launch{
                            delay(2000)
                            EventBus.getDefault().post(Events.RegisterStep(200))
                        }
                    }
                    else{
                        // A non-200 response shows the server message if one came back, and does
                        // not post the step event.
                        it.data?.message?.let { it1 -> showAlerter("", it1) }
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {}

            }
        })
        // Uppercases letters as they are typed, so both the lookup and the validation see the code
        // in capitals.
        bankDetailsBinding!!.ifscEt.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        bankDetailsBinding!!.ifscEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // The lookup fires on any change that leaves exactly 11 characters and a valid
                // code. Replacing one character of a full code therefore sends a new request.
                if (charSequence.length == 11){
                    if (CommonUtil.isValidIFSCode(bankDetailsBinding!!.ifscEt.text.toString())){
                        KeyboardUtils.hideSoftInput(bankDetailsBinding!!.ifscEt)
                        bankDetailsViewModel.getBankIfsc(BankIfscReq(bankDetailsBinding!!.ifscEt.text.toString()))
                        // The dialog is closed by the bankifsc observer on SUCCESS or ERROR.
                        ShowDialog(true)
                    }
                }
            }
            override fun afterTextChanged(editable: Editable) {}
        })
        bankDetailsBinding!!.nextBt.setOnClickListener {
            validation()
        }

    }

    private fun validation() {
        // The checks run in order and stop at the first failure, showing its message. A request is
        // sent only with a non-empty name and account number and a valid IFSC code.
        if (bankDetailsBinding!!.fullNameEt.text.toString().equals("")){
            showAlerter("","Enter Full Name")
        }else if (bankDetailsBinding!!.accountnoEt.text.toString().equals("")){
            showAlerter("","Enter Account No")
        }else if (bankDetailsBinding!!.ifscEt.text.toString().equals("")){
            showAlerter("","Enter IFSC Code")
        }else if (!CommonUtil.isValidIFSCode(bankDetailsBinding!!.ifscEt.text.toString())){
            showAlerter("","Enter Valid IFSC Code")
        }else{
            view?.let { it1 -> KeyboardUtils.hideSoftInput(it1) }
            // Bank, branch and address are sent as whatever their fields hold, which is empty text
            // if no lookup has filled them; the last argument is always 0.
            bankDetailsViewModel.addBankDetails(AddBankDetailsReq(bankDetailsBinding!!.fullNameEt.text.toString(),bankDetailsBinding!!.ifscEt.text.toString(),bankDetailsBinding!!.accountnoEt.text.toString(),"${bankDetailsBinding!!.bankEt.text}","${bankDetailsBinding!!.branchEt.text}","${bankDetailsBinding!!.addressEt.text}",0))
            ShowDialog(true)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before the view is created.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun getLayoutResource(): Int {
        return R.layout.bank_details
    }
}
