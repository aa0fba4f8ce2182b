/*
 * Shows a driver's saved bank account details, lets them edit the details and sends them back to
 * the server. onCreate binds the layout, injects the view model factory and reads a notification
 * flag, then Ini sets up three observers on the view model. The bank observer fills the fields
 * from the saved details, bankifsc fills bank, branch and address after an IFSC lookup, and
 * addbank reports the save result and closes the screen. The first load and pull-to-refresh both
 * call getBank. An IFSC lookup runs when a valid 11-character code is typed into the focused
 * field, and the next button runs validation before calling addBankDetails.
 */
package com.dravirix.taskidriver.delivery.components.profile.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.BankDetailsActivityBinding
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery
import com.dravirix.taskidriver.delivery.components.register.model.AddBankDetailsReq
import com.dravirix.taskidriver.delivery.components.register.model.BankIfscReq
import com.dravirix.taskidriver.delivery.components.register.viewmodel.BankDetailsViewModel
import com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.BankDetailsViewModelFactory
import com.dravirix.taskidriver.utils.CommonUtil
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BankDetailsActivity : BaseActivity(),
    SwipeRefreshLayout.OnRefreshListener {

     companion object {

        fun newInstance(): BankDetailsActivity {
            return BankDetailsActivity()
        }
    }

    lateinit var binding:BankDetailsActivityBinding
    private lateinit var bankDetailsViewModel: BankDetailsViewModel
    @Inject
    lateinit var bankDetailsViewModelFactory: BankDetailsViewModelFactory
    /**
     * Read from the launching intent's extra and defaults to false, and it changes both the
     * toolbar setup and back navigation.
     */
    private var from_notification=false
    /**
     * Holds the server's saved details, which stay null until a bank response arrives with
     * responsestatus 200; initdata reads this field.
     */
    private var bankdetails: com.dravirix.taskidriver.delivery.components.profile.model.Bankdetails?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BankDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must come before Ini, because Ini reads the lateinit
        // bankDetailsViewModelFactory and would throw UninitializedPropertyAccessException if that
        // field were still unset.
        AndroidInjection.inject(this)
        if (intent.hasExtra("from_notification"))
        {
            from_notification= intent.getBooleanExtra("from_notification", false)
        }
        setToolBar("Bank Details", from_notification);
        Ini()
    }

    override fun getLayoutResource(): Int {
        return R.layout.bank_details_activity
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When opened from a notification, back starts DashboardDelivery with CLEAR_TASK and
        // NEW_TASK, so the whole task is replaced by the dashboard; super is not called in that
        // branch.
        if (from_notification)
        {
            val returnIntent = Intent(this, DashboardDelivery::class.java)
            returnIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(returnIntent)
        }else{
            super.onBackPressed()
        }
    }

    private fun Ini(){

        binding.swipeContainer.setOnRefreshListener(this)

        bankDetailsViewModel =
            ViewModelProviders.of(this, bankDetailsViewModelFactory).get(BankDetailsViewModel::class.java)

        // Hides the progress dialog for both outcomes and fills the fields only when
        // responsestatus is 200; any other status leaves the fields as they were.
        bankDetailsViewModel.bankifsc.observe(this, { resource ->

            when (resource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    resource.data?.let {
                        if (it.responsestatus == 200) {
                            binding.bankEt.setText(it.ifscdata?.BANK)
                            binding.branchEt.setText(it.ifscdata?.BRANCH)
                            binding.addressEt.setText(it.ifscdata?.ADDRESS)
                        }

                    }

                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {}
            }
        })

        // On responsestatus 200 the screen shows the message and then finishes; return@observe
        // skips the block below, so the message is not shown a second time.
        bankDetailsViewModel.addbank.observe(this, { resource ->
            when (resource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    resource.data?.let {
                        if (it.responsestatus == 200) {
                            showAlerter("", resource.data!!.message!!)
                            // Give the alert time to show before closing the screen
                            GlobalScope.launch {
                                delay(2000)
                                finish()
                            }
                            return@observe
                        }
                    }
                    // Reached for responses other than 200, and shows the server's message only if
                    // there is one.
                    resource.data?.let {
                        it.message?.let { msg ->
                            showAlerter("", msg)
                        }
                    }

                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {}
            }


        })

        // Success stops the refresh spinner whatever the status; only a 200 response stores the
        // details and copies them into the fields.
        bankDetailsViewModel.bank.observe(this, { resource ->
            when (resource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    binding.swipeContainer.isRefreshing = false
                    resource.data?.let {
                        if (it.responsestatus == 200) {
                             bankdetails=it.bankdetails
                            initdata()
                        }

                    }

                }
                StatusCodes.ERROR -> {
                    // GlobalScope.launch runs on Dispatchers.Default, so the spinner is stopped
                    // through runOnUiThread after the 500 ms delay.
                    GlobalScope.launch {
                        delay(500)
                        runOnUiThread {
                            binding.swipeContainer.isRefreshing = false
                        }
                    }

                }
                else -> {}
            }

        })
        // Setting isRefreshing in code does not call onRefresh, so the first load is started here
        // and the spinner is turned on by hand.
        bankDetailsViewModel.getBank()
        binding.swipeContainer.isRefreshing = true

        // Typed letters are upper-cased before they reach the length check and isValidIFSCode.
        binding.ifscEt.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.ifscEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Look up the bank once a complete IFSC code has been typed
                if (s.length == 11) {
                    if (CommonUtil.isValidIFSCode(binding.ifscEt.text.toString()))
                    {
                        // initdata's setText on this field also fires onTextChanged, so the focus
                        // check keeps loaded or refreshed data from starting a lookup; only typing
                        // into the focused field does.
                        if (binding.ifscEt.hasFocus()){
                            KeyboardUtils.hideSoftInput(this@BankDetailsActivity)
                            bankDetailsViewModel.getBankIfsc(BankIfscReq(binding.ifscEt.text.toString()))
                            ShowDialog(true)
                        }

                    }

                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.nextBt?.setOnClickListener {
            validation()
        }
    }

    /**
     * Copies the stored details into the form, and leaves the fields untouched when bankdetails is
     * null.
     */
    private fun initdata(){
        if (bankdetails!=null)
        {
            binding.fullNameEt.setText(bankdetails?.name)
            binding.accountnoEt.setText(bankdetails?.accountno.toString())
            binding.ifscEt.setText(bankdetails?.ifsc)
            binding.bankEt.setText(bankdetails?.bank)
            binding.branchEt.setText(bankdetails?.branch)
            binding.addressEt.setText(bankdetails?.address)

        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure; for example, with the
     * name filled in and the account number empty, only "Enter Account No" is shown. An IFSC that
     * is present but fails isValidIFSCode gets its own message.
     */
    private fun validation(){
        if (binding.fullNameEt.text.toString() == "") {
            showAlerter("", "Enter Full Name")
        } else if (binding.accountnoEt.text.toString() == "") {
            showAlerter("", "Enter Account No")
        } else if (binding.ifscEt.text.toString() == "") {
            showAlerter("", "Enter IFSC Code")
        } else if (!CommonUtil.isValidIFSCode(binding.ifscEt.text.toString())) {
            showAlerter("", "Enter Valid IFSC Code")
        } else if (binding.bankEt.text.toString() == "") {
            showAlerter("", "Enter Bank Name")
        } else if (binding.branchEt.text.toString() == "") {
            showAlerter("", "Enter Bank Branch Name")
        } else if (binding.addressEt.text.toString() == "") {
            showAlerter("", "Enter Bank Address")
        } else {
            KeyboardUtils.hideSoftInput(this@BankDetailsActivity)
            // Arguments go in the order name, IFSC, account number, bank, branch, address,
            // followed by the constant 1.
            bankDetailsViewModel.addBankDetails(AddBankDetailsReq(binding.fullNameEt.text.toString(),binding.ifscEt.text.toString(),binding.accountnoEt.text.toString(),
            binding.bankEt.text.toString(),binding.branchEt.text.toString(),binding.addressEt.text.toString(),1))
            ShowDialog(true)
        }
    }

    override fun onRefresh() {
        // Clearing focus means the IFSC text set by initdata after the refresh fails the hasFocus
        // check in the text watcher, so refreshing never starts a lookup; the bank observer ends
        // the spinner.
        window.decorView.clearFocus()
        KeyboardUtils.hideSoftInput(this)
        bankDetailsViewModel.getBank()

    }
}
