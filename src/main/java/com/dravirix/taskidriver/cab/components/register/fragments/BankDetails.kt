/*
 * Collects a driver's bank account details during registration and submits them through
 * BankDetailsViewModel. When an eleven-character IFSC code passes validation, it asks for that
 * code's bank, branch and address, then fills and reveals those fields. The Next button checks the
 * form, tests connectivity on the IO dispatcher, then sends the request and shows a progress
 * dialog. A 200 save response shows the server message and, two seconds later, posts
 * Events.RegisterStep(4) on the default EventBus. Injection in onAttach must run before Ini
 * creates the view model, and Ini must run before the text watcher or button can call it.
 */
package com.dravirix.taskidriver.cab.components.register.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseFragment
import com.dravirix.taskidriver.cab.components.register.model.AddBankDetailsReq
import com.dravirix.taskidriver.delivery.components.register.model.BankIfscReq
import com.dravirix.taskidriver.cab.components.register.viewmodel.BankDetailsViewModel
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.BankDetailsViewModelFactory
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.BankDetailsBinding
import com.dravirix.taskidriver.utils.CommonUtil

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class BankDetails:BaseFragment() {

    companion object{
        /**
         * Creates a new instance with no arguments or saved state.
         */
        fun newInstance():BankDetails{
            return BankDetails()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.bank_details
    }

    /**
     * Set in onViewCreated; every later use goes through !!, so callbacks that touch it need the
     * view to exist.
     */
    var bankDetailsBinding: BankDetailsBinding?=null
    /**
     * Assigned in Ini before any observer, watcher or click listener is registered, so those
     * callbacks can use it.
     */
    lateinit var bankDetailsViewModel:BankDetailsViewModel

    /**
     * Filled by AndroidSupportInjection in onAttach, before Ini reads it.
     */
    @Inject
    lateinit var bankDetailsViewModelFactory: BankDetailsViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bankDetailsBinding= BankDetailsBinding.bind(view)
        Ini()

    }
    private fun Ini() {
        // ViewModelProviders.of scopes the view model to this fragment, so it is kept across
        // configuration changes.
        bankDetailsViewModel=ViewModelProviders.of(this,bankDetailsViewModelFactory).get(BankDetailsViewModel::class.java)

        // Handles IFSC lookup results: SUCCESS or ERROR closes the dialog, and only a SUCCESS
        // whose responsestatus is 200 fills the bank fields.
        bankDetailsViewModel.bankifsc.observe(viewLifecycleOwner) {
            when(it.statusCodes)
            {
                StatusCodes.SUCCESS ->{
                    ShowDialog(false)
                    if(it.data!=null)
                    {
                        if(it.data!!.responsestatus!=null && it.data!!.responsestatus==200)
                        {
                            // The three fields stay hidden until a lookup succeeds. Their text
                            // comes from ifscdata, so a null ifscdata passes null to each setText.
                            bankDetailsBinding!!.bankTil.visibility=View.VISIBLE
                            bankDetailsBinding!!.branchTil.visibility=View.VISIBLE
                            bankDetailsBinding!!.addressTil.visibility=View.VISIBLE
                            bankDetailsBinding!!.bankEt.setText(it.data!!.ifscdata?.BANK)
                            bankDetailsBinding!!.branchEt.setText(it.data!!.ifscdata?.BRANCH)
                            bankDetailsBinding!!.addressEt.setText(it.data!!.ifscdata?.ADDRESS)
                        }
                    }
                }
                StatusCodes.ERROR ->{
                    ShowDialog(false)
                }
                else -> {

                }
            }
        }


        // Handles the save result. A non-200 SUCCESS shows the server message only if one is
        // present. ERROR only closes the dialog.
        bankDetailsViewModel.addbank.observe(viewLifecycleOwner) {
            when(it.statusCodes)
            {
                StatusCodes.SUCCESS ->{
                    ShowDialog(false)
                    if(it.data!=null)
                    {
                        if(it.data!!.responsestatus!=null && it.data!!.responsestatus==200)
                        {
                            showAlerter("",it.data!!.message!!)

                            // Advance to registration step 4 after a short delay
                            GlobalScope.launch {
                                delay(2000)
                                EventBus.getDefault().post(Events.RegisterStep(4))
                            }
                        }

                        else
                        {
                            if(it.data!=null)
                            {
                                if(it.data!!.message!=null)
                                {
                                    showAlerter("",it.data!!.message!!)
                                }
                            }
                        }
                    }
                }
                StatusCodes.ERROR ->{
                    ShowDialog(false)
                }
                else -> {

                }
            }
        }


        // AllCaps upper-cases letters as they are typed, so both the lookup and the saved request
        // carry an uppercase code.
        bankDetailsBinding!!.ifscEt.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

        bankDetailsBinding!!.ifscEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            // Runs on every edit. A lookup is sent only when the text is exactly 11 characters
            // long and passes CommonUtil.isValidIFSCode. Typing the eleventh character triggers
            // it, while a twelfth character, or deleting back to ten, sends nothing.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.length==11) {
                    if(CommonUtil.isValidIFSCode(bankDetailsBinding!!.ifscEt.text.toString())) {
                        KeyboardUtils.hideSoftInput(bankDetailsBinding!!.ifscEt)
                        // The request carries the full field text. The dialog stays open until the
                        // bankifsc observer receives SUCCESS or ERROR.
                        val ifscreq=BankIfscReq(bankDetailsBinding!!.ifscEt.text.toString())
                        bankDetailsViewModel.getBankIfsc(ifscreq)
                        ShowDialog(true)
                    }
                }
            }
        })

        bankDetailsBinding!!.nextBt.setOnClickListener {
            validation()
        }
    }


    /**
     * Checks the name, then the account number, then whether an IFSC code is present, then its
     * format, and shows only the first failure. Bank, branch and address are not checked, so they
     * are sent empty if no lookup succeeded.
     */
    private fun validation() {
        if(bankDetailsBinding!!.fullNameEt.text.toString()=="")
        {
            showAlerter("","Enter Full Name")
        }
        else if(bankDetailsBinding!!.accountnoEt.text.toString()=="")
        {
            showAlerter("","Enter Account No")
        }
        else if(bankDetailsBinding!!.ifscEt.text.toString()=="")
        {
            showAlerter("","Enter IFSC Code")
        }
        else if(!CommonUtil.isValidIFSCode(bankDetailsBinding!!.ifscEt.text.toString())) {
            showAlerter("", "Enter Valid IFSC Code")
        }
        else {
            view?.let {
                KeyboardUtils.hideSoftInput(it)
            }
            // The connectivity check runs on the IO dispatcher. The view model call, the dialog
            // and the alert are switched back to the main dispatcher because they touch the UI.
            lifecycleScope.launch(Dispatchers.IO){
                if(NetworkUtils.isAvailable()) {
                    withContext(Dispatchers.Main) {
                        // Builds the request from the current text of all six fields, followed by
                        // a fixed 0.
                        bankDetailsViewModel.addBankDetails(
                            AddBankDetailsReq(
                                bankDetailsBinding!!.fullNameEt.text.toString(),
                                bankDetailsBinding!!.ifscEt.text.toString(),
                                bankDetailsBinding!!.accountnoEt.text.toString(),
                                bankDetailsBinding!!.bankEt.text.toString(),
                                bankDetailsBinding!!.branchEt.text.toString(),
                                bankDetailsBinding!!.addressEt.text.toString(),
                                0
                            )
                        )
                        ShowDialog(true)
                    }
                }
                else {
                    withContext(Dispatchers.Main) {
                        // Shown when NetworkUtils.isAvailable returns false, and no request is
                        // sent.
                        showAlerter("No internet connection","Please check whether you have an active internet connection.")
                    }
                }
            }

        }

    }


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before onViewCreated reaches
        // Ini.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}
