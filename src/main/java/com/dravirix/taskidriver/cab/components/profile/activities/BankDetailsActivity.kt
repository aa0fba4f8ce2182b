/*
 * Shows a form with the driver's saved bank details, fills bank, branch and address from an
 * entered IFSC code, and submits the edited details. onCreate injects dependencies, inflates the
 * binding, reads the notification flag and calls Ini, which gets BankDetailsViewModel from the
 * injected factory and observes its three results: bank, bankifsc and addbank. The bank result is
 * kept in the bankdetails field and then copied into the inputs by initdata. Submitting goes
 * through validation and then addBankDetails. Swipe-to-refresh reloads the saved details through
 * onRefresh.
 */
package com.dravirix.taskidriver.cab.components.profile.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.profile.model.Bankdetails
import com.dravirix.taskidriver.cab.components.register.model.AddBankDetailsReq
import com.dravirix.taskidriver.delivery.components.register.model.BankIfscReq
import com.dravirix.taskidriver.cab.components.register.viewmodel.BankDetailsViewModel
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.BankDetailsViewModelFactory
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.BankDetailsActivityBinding
import com.dravirix.taskidriver.utils.CommonUtil
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BankDetailsActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance(): BankDetailsActivity = BankDetailsActivity()
    }

    private lateinit var bankDetailsActivityBinding: BankDetailsActivityBinding
    private lateinit var bankDetailsViewModel: BankDetailsViewModel

    @Inject
    lateinit var bankDetailsViewModelFactory: BankDetailsViewModelFactory
    /**
     * Stays null until a bank response succeeds with responsestatus 200. Only initdata reads it.
     */
    private var bankdetails: Bankdetails?=null

    override fun getLayoutResource(): Int = R.layout.bank_details_activity

    /**
     * This is true only when the launching intent carries the extra with the value true. It
     * changes how the toolbar is set up and what back does.
     */
    private var from_notification: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before Ini, because Ini reads the lateinit
        // bankDetailsViewModelFactory. Reading it before injection would throw.
        AndroidInjection.inject(this)
        bankDetailsActivityBinding = BankDetailsActivityBinding.inflate(layoutInflater)
        setContentView(bankDetailsActivityBinding.root)

        if (intent.hasExtra("from_notification")) {
            from_notification = intent.getBooleanExtra("from_notification", false)
        }

        setToolBar("Bank Details", from_notification)
        Ini()
    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When the screen was opened from a notification, back starts Dashboard with CLEAR_TASK
        // and NEW_TASK, which replaces the whole task instead of returning to the previous screen.
        if (from_notification){
            val intent = Intent(this@BankDetailsActivity, Dashboard::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }else
            super.onBackPressed()
    }

    private fun Ini() {
        bankDetailsActivityBinding.swipeContainer.setOnRefreshListener(this)
        bankDetailsViewModel =
            ViewModelProviders.of(this, bankDetailsViewModelFactory).get(
                BankDetailsViewModel::class.java
            )
        // The IFSC lookup result fills only bank, branch and address, and only when responsestatus
        // is 200. Any other status or an ERROR just hides the progress dialog and leaves the
        // fields as they were.
        bankDetailsViewModel.bankifsc.observe(this) {
            it?.run {
                when (it.statusCodes) {
                    StatusCodes.SUCCESS -> {
                        ShowDialog(false)
                        it.data?.run {
                            when (this.responsestatus) {
                                200 -> {
                                    val ifscdata = it.data.ifscdata
                                    bankDetailsActivityBinding.bankEt.setText(ifscdata?.BANK)
                                    bankDetailsActivityBinding.branchEt.setText(ifscdata?.BRANCH)
                                    bankDetailsActivityBinding.addressEt.setText(ifscdata?.ADDRESS)
                                }

                            }

                        }
                    }
                    StatusCodes.ERROR -> {
                        ShowDialog(false)
                    }
                    else -> {}
                }
            }

        }
        // After a successful save with status 200, the server message is shown and the screen
        // closes. Any other status shows the message only if one is present.
        bankDetailsViewModel.addbank.observe(this) {
            it?.run {
                when (it.statusCodes) {
                    StatusCodes.SUCCESS -> {
                        ShowDialog(false)
                        it.data?.run {
                            when (this.responsestatus) {
                                200 -> {
                                    showAlerter("", it.data.message!!)
                                    // Waiting 2000 ms gives the alert time to be seen before
                                    // finish(). Because the wait runs in GlobalScope, it does not
                                    // block the main thread.
                                    GlobalScope.launch {
                                        delay(2000)
                                        finish()
                                    }
                                }
                                else -> {
                                    it.data?.message?.run {
                                        showAlerter("", this)
                                    }
                                }
                            }

                        }
                    }
                    StatusCodes.ERROR -> {
                        ShowDialog(false)
                    }
                    else -> {}
                }
            }
        }
        // The saved-details result drives the swipe-refresh spinner. On status 200 the details are
        // stored and copied into the form.
        bankDetailsViewModel.bank.observe(this) {
            it?.run {
                when (it.statusCodes) {
                    StatusCodes.SUCCESS -> {
                        bankDetailsActivityBinding.swipeContainer.setRefreshing(false)
                        it.data?.run {
                            when (this.responsestatus) {
                                200 -> {
                                    this@BankDetailsActivity.bankdetails = it.data.bankdetails
                                    initdata()
                                }
                                else -> {
                                }
                            }

                        }
                    }
                    StatusCodes.ERROR -> {
                        // On an ERROR, the spinner stops after 500 ms. runOnUiThread is needed
                        // because GlobalScope does not run the block on the main thread.
                        GlobalScope.launch {
                            delay(500)
                            runOnUiThread {
                                bankDetailsActivityBinding.swipeContainer.setRefreshing(false)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        // The request starts only after all three observers are registered, so its result always
        // reaches the bank observer. The spinner is switched on by hand because the first load
        // does not come from a swipe.
        bankDetailsViewModel.getBank()
        bankDetailsActivityBinding.swipeContainer.setRefreshing(true)
        // AllCaps converts typed letters to upper case before the watcher below reads the text, so
        // the IFSC check always sees upper-case input.
        bankDetailsActivityBinding.ifscEt.filters = arrayOf(InputFilter.AllCaps())
        // Look up bank, branch and address once a complete, valid IFSC code has been typed
        bankDetailsActivityBinding.ifscEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The lookup needs three things: exactly 11 characters, a pass from
                // CommonUtil.isValidIFSCode, and focus on the field. initdata's setText also fires
                // this watcher, and the focus check keeps that fill from starting a lookup while
                // the field is not focused.
                if (s.length == 11) {
                    if (CommonUtil.isValidIFSCode(bankDetailsActivityBinding.ifscEt.text.toString())) {
                        if (bankDetailsActivityBinding.ifscEt.hasFocus()) {
                            KeyboardUtils.hideSoftInput(this@BankDetailsActivity)
                            val ifscCode = bankDetailsActivityBinding.ifscEt.text.toString()
                            // The progress dialog shown next is hidden by the bankifsc observer,
                            // for both success and ERROR.
                            bankDetailsViewModel.getBankIfsc(BankIfscReq(ifscCode))
                            ShowDialog(true)
                        }
                    }

                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        bankDetailsActivityBinding.nextBt.setOnClickListener(View.OnClickListener {
            validation()
        })
    }

    /**
     * Copies the stored details into every input. Setting the IFSC text here also fires the IFSC
     * watcher, which the focus check controls.
     */
    private fun initdata() {
        if (bankdetails!=null){
            bankDetailsActivityBinding.fullNameEt.setText(bankdetails?.name)
            bankDetailsActivityBinding.accountnoEt.setText(bankdetails?.accountno.toString())
            bankDetailsActivityBinding.ifscEt.setText(bankdetails?.ifsc)
            bankDetailsActivityBinding.bankEt.setText(bankdetails?.bank)
            bankDetailsActivityBinding.branchEt.setText(bankdetails?.branch)
            bankDetailsActivityBinding.addressEt.setText(bankdetails?.address)
        }
    }

    /**
     * Checks run in a fixed order, and only the first failure is reported. For example, an empty
     * name together with an empty account number shows only "Enter Full Name". IFSC is checked
     * twice: first for being empty, then for format. The empty checks compare against "" exactly,
     * so text made only of spaces passes them.
     */
    private fun validation() {
        if (bankDetailsActivityBinding.fullNameEt.text.toString() == "") {
            showAlerter("", "Enter Full Name")
        } else if (bankDetailsActivityBinding.accountnoEt.text.toString() == "") {
            showAlerter("", "Enter Account No")
        } else if (bankDetailsActivityBinding.ifscEt.text.toString() == "") {
            showAlerter("", "Enter IFSC Code")
        } else if (!CommonUtil.isValidIFSCode(bankDetailsActivityBinding.ifscEt.text.toString())) {
            showAlerter("", "Enter Valid IFSC Code")
        } else if (bankDetailsActivityBinding.bankEt.text.toString() == "") {
            showAlerter("", "Enter Bank Name")
        } else if (bankDetailsActivityBinding.branchEt.text.toString() == "") {
            showAlerter("", "Enter Bank Branch Name")
        } else if (bankDetailsActivityBinding.addressEt.text.toString() == "") {
            showAlerter("", "Enter Bank Address")
        } else {
            KeyboardUtils.hideSoftInput(this)
            // The network check runs on the IO dispatcher, and the work then switches back to Main
            // to call the view model and show dialogs. Because lifecycleScope is used, the block
            // is cancelled if the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                if (NetworkUtils.isAvailable()) {
                    withContext(Dispatchers.Main) {

                        // The arguments follow the constructor's order, not the form's order:
                        // name, IFSC, account number, bank, branch, address, then the constant 1.
                        bankDetailsViewModel.addBankDetails(
                            AddBankDetailsReq(
                                bankDetailsActivityBinding.fullNameEt.text.toString(),
                                bankDetailsActivityBinding.ifscEt.text.toString(),
                                bankDetailsActivityBinding.accountnoEt.text.toString(),
                                bankDetailsActivityBinding.bankEt.text.toString(),
                                bankDetailsActivityBinding.branchEt.text.toString(),
                                bankDetailsActivityBinding.addressEt.text.toString(),
                                1
                            )
                        )
                        // The addbank observer hides this dialog on SUCCESS or ERROR.
                        ShowDialog(true)

                    }

                } else {

                    withContext(Dispatchers.Main) {
                        showAlerter(
                            "No internet connection",
                            "Please check whether you have an active internet connection."
                        )
                    }

                }

            }

        }
    }

    /**
     * Focus is cleared before the reload. When the result arrives, initdata sets the IFSC field
     * again, and an unfocused field keeps the watcher from starting another lookup.
     */
    override fun onRefresh() {
        window.decorView.clearFocus()
        KeyboardUtils.hideSoftInput(this@BankDetailsActivity)
        bankDetailsViewModel.getBank()
    }

}
