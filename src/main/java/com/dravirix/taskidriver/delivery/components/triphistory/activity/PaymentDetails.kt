/*
 * Shows the payment behind one reference number. onCreate reads the "refno" and "date" extras,
 * uses the date as the toolbar title, then ini fetches the details through PaymentViewModel. Each
 * SUCCESS response with responsestatus 200 feeds both setAdapter, which lists the detail items,
 * and refreshView, which fills the status, amount and URN row. refno must be read before ini runs,
 * since ini builds the PaymentDetailsReq from it. The copy button puts whatever text the URN view
 * holds on the clipboard.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.PaymentDetailsBinding
import com.dravirix.taskidriver.delivery.components.triphistory.adapter.PaymentDetailsAdapter
import com.dravirix.taskidriver.delivery.components.triphistory.model.PayDetailsItem
import com.dravirix.taskidriver.delivery.components.triphistory.model.Payment
import com.dravirix.taskidriver.delivery.components.triphistory.model.PaymentDetailsReq
import com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.PaymentViewModel
import com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.PaymentViewModelFactory
import dagger.android.AndroidInjection
import javax.inject.Inject

class PaymentDetails :BaseActivity() {
    private lateinit var binding: PaymentDetailsBinding
    private var mAdapter: PaymentDetailsAdapter? = null
    @Inject
    lateinit var paymentViewModelFactory: PaymentViewModelFactory
    private lateinit var paymentViewModel: PaymentViewModel
    /**
     * Both stay empty strings when the matching intent extra is absent, so the request then
     * carries an empty reference number and the title is empty.
     */
    private var refno: String =""
    private var date: String =""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before ini, which reads paymentViewModelFactory.
        AndroidInjection.inject(this)
        binding=PaymentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.hasExtra("refno"))
        {
            refno = intent.getStringExtra("refno")!!
        }
        if (intent.hasExtra("date"))
        {
            date = intent.getStringExtra("date")!!
        }
        setToolBar(date)
        ini()
        initListener()
    }

    override fun getLayoutResource(): Int {
        return R.layout.payment_details
    }

    private fun initListener() {
        // The clip takes the current text of urnNoTv, which refreshView only sets when the status
        // id is 2. The toast then confirms the copy.
        binding.copyUrn.setOnClickListener { view: View? ->
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Creates a new text clip to put on the clipboard
            val clip = ClipData.newPlainText("text", binding.urnNoTv.text)
            // Set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip)
            val builder = StringBuilder()
            builder.append("Copied to clipboard")
            val toast: Toast = Toast.makeText(context, builder.toString(), Toast.LENGTH_LONG);
            toast.show();

        }
    }

    private fun ini() {
        paymentViewModel = ViewModelProviders.of(
            this,
            paymentViewModelFactory
        ).get(PaymentViewModel::class.java)

        // The observer is registered before the request below is sent. ShowDialog(true) follows
        // the request and is paired with ShowDialog(false) on SUCCESS or ERROR; other status codes
        // leave it as is.
        paymentViewModel.getPaymentDetails().observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data != null) {
                        // A SUCCESS whose responsestatus is not 200 leaves the list and fields
                        // untouched.
                        if (it.data.responsestatus == 200) {
                            // A null payment or a null details list becomes an empty list, so the
                            // adapter never receives null from here.
                            setAdapter(it.data.payment?.details ?: arrayListOf())
                            refreshView(it.data.payment)
                        }
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {}
            }
        }
        paymentViewModel.getPaymentDetails(PaymentDetailsReq(refno))
        ShowDialog(true)
    }

    private fun refreshView(payment: Payment?) {
        if (payment != null) {
            // Only status id 2 shows the URN. For example, id 2 puts utrno in urnNoTv, while id 1
            // or a null status hides the URN row and its divider.
            if(payment.status?.id==2) {
                binding.urnNoTv.text = payment.utrno
            }
            else
            {
                binding.urnLyt.visibility=View.GONE
                binding.divider1.visibility=View.GONE
            }
            binding.statusTv.text = payment.status?.name
            binding.amountTv.text = payment.amount
            // Null or empty details hide the earnings heading and its divider; the list is then
            // empty as well.
            if(payment.details.isNullOrEmpty())
            {
                binding.earningsHeading.visibility=View.GONE
                binding.divider2.visibility=View.GONE
            }
        }
    }

    private fun setAdapter(result: java.util.ArrayList<PayDetailsItem>?) {
        // Runs on every matching response, replacing the previous adapter and layout manager
        // rather than updating them.
        mAdapter = PaymentDetailsAdapter(context, result)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.myRecyclerView.setHasFixedSize(true)
        binding.myRecyclerView.layoutManager = linearLayoutManager
        binding.myRecyclerView.adapter = mAdapter
    }
}
