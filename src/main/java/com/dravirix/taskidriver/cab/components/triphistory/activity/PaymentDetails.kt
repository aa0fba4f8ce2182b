/*
 * Shows the breakdown of one payment, picked by the reference number in the launching intent.
 * onCreate reads the "refno" and "date" extras, hands the date to setToolBar, then calls ini and
 * initListener. ini observes the view model's paymentDetails live data, sends the request and
 * shows the progress dialog. A success whose responsestatus is 200 fills the list through
 * setAdapter and the header fields through refreshView, while an error only hides the dialog. The
 * copy button puts the text shown in urnNoTv on the clipboard.
 */
package com.dravirix.taskidriver.cab.components.triphistory.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.triphistory.adapter.PaymentDetailsAdapter
import com.dravirix.taskidriver.cab.components.triphistory.model.PayDetailsItem
import com.dravirix.taskidriver.cab.components.triphistory.model.Payment
import com.dravirix.taskidriver.cab.components.triphistory.model.PaymentDetailsReq
import com.dravirix.taskidriver.cab.components.triphistory.model.PaymentDetailsRes
import com.dravirix.taskidriver.cab.components.triphistory.viewmodel.PaymentViewModel
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.PaymentViewModelFactory
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.PaymentDetailsBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Payment details page
 */
class PaymentDetails : BaseActivity() {
    /**
     * Stays null until the first accepted response, and each later one replaces it.
     */
    private var mAdapter: PaymentDetailsAdapter?=null

    private  lateinit var paymentViewModel: PaymentViewModel

    @Inject
    lateinit var paymentViewModelFactory: PaymentViewModelFactory

    private lateinit var paymentDetailsBinding: PaymentDetailsBinding
    /**
     * If the intent has no "refno" extra this stays empty, and the empty value is still sent in
     * the request.
     */
    private var refno: String=""               // payment reference no
    private var date: String=""              // payment date

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentDetailsBinding = PaymentDetailsBinding.inflate(layoutInflater)
        setContentView(paymentDetailsBinding.root)

        // Injection must come before ini, which reads the lateinit paymentViewModelFactory;
        // calling ini first would throw.
        AndroidInjection.inject(this)
        if (intent.hasExtra("refno")) {
            // When the extra is present it must be a non-null string, since !! throws on null.
            refno = intent.getStringExtra("refno")!!
        }
        if (intent.hasExtra("date")) {
            date = intent.getStringExtra("date")!!
        }
       // Gets the date extra, or an empty string when it is absent.
       setToolBar(date)

        ini()
        initListener()

    }
    /*
    intialise listener
     */
    private fun initListener() {
        val details = this
        // A click copies whatever urnNoTv shows at that moment, even when refreshView has hidden
        // its row.
        paymentDetailsBinding.copyUrn.setOnClickListener {
            val clipboard = details.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", paymentDetailsBinding.urnNoTv.text)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(details.context, "Copied to clipboard", Toast.LENGTH_LONG).show()

        }

    }
/*
intialise  and observe the view model
 */
    private fun ini() {
        paymentViewModel = ViewModelProviders.of(this, paymentViewModelFactory).get(
            PaymentViewModel::class.java)

        // Loading and any other status go to the empty else branch and leave the dialog as it is.
        paymentViewModel.paymentDetails.observe(this,  { resource: Resource<PaymentDetailsRes> ->
            when (resource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (resource.data != null) {
                        // A null data or any responsestatus other than 200 leaves the list and
                        // fields unset, with the dialog already hidden.
                        if (resource.data?.responsestatus != null && resource.data?.responsestatus == 200) {
                            // A null payment or null details gives an empty list, so the adapter
                            // is always built on success.
                            setAdapter(resource.data!!.payment?.details ?: arrayListOf())
                            refreshView(resource.data!!.payment)
                        }
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {}
            }
        })
        // The request carries only refno, so an empty reference number is sent as is.
        paymentViewModel.getPaymentDetails(PaymentDetailsReq(refno))
        ShowDialog(true)
    }
    /*
    update the view
     */
    private fun refreshView(payment: Payment?) {

       if (payment!=null){
           // Only status id 2 fills in utrno; for example id 1 or a null status hides the URN row
           // and its divider.
           if (payment.status != null && payment.status?.id==2) {
                   paymentDetailsBinding.urnNoTv.text = payment.utrno
           } else {
               paymentDetailsBinding.urnLyt.visibility = View.GONE
               paymentDetailsBinding.divider1.visibility = View.GONE
           }
           // Status name and amount are shown whatever the status id, and a null status leaves the
           // name null.
           paymentDetailsBinding.statusTv.text = payment.status?.name
           paymentDetailsBinding.amountTv.text = payment.amount
           // Null or empty details hide the earnings heading and its divider, while setAdapter has
           // already bound an empty list.
           if (payment.details.isNullOrEmpty()){
               paymentDetailsBinding.earningsHeading.visibility = View.GONE
               paymentDetailsBinding.divider2.visibility = View.GONE

           }
       }
    }
/*
Intialise the pay details list anf set adapter
 */
    private fun setAdapter(details: ArrayList<PayDetailsItem>?) {

        // Each call builds a new adapter over the given list instead of updating the old one.
        mAdapter = PaymentDetailsAdapter(context, details)

        val mLayoutManager = LinearLayoutManager(context)
        val myRecyclerView = paymentDetailsBinding.myRecyclerView
        myRecyclerView.setHasFixedSize(true)
        myRecyclerView.layoutManager = mLayoutManager
        myRecyclerView.adapter = mAdapter

    }

    override fun getLayoutResource(): Int {
        return R.layout.payment_details
    }
}
