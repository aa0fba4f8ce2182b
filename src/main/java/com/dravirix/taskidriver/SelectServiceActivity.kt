/*
 * Lets the user choose between two services and stores the choice as service id 1 or 2 in shared
 * preferences as soon as either button is tapped. Confirm opens the cab Register screen for id 1
 * and the delivery Register screen for any other id, and passes the mobile extra along. If nothing
 * was tapped on this screen, confirm only shows an alert.
 */
package com.dravirix.taskidriver

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.register.activities.Register
import com.dravirix.taskidriver.databinding.ServiceSelectBinding
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection

class SelectServiceActivity : BaseActivity() {
    /**
     * Set by either tap. It makes confirm require a choice on this screen, even when a service id
     * is already stored from earlier.
     */
    private var isSelected = false
    private var binding: ServiceSelectBinding? = null
    /**
     * Stays "" unless a mobile extra is present, in which case it takes that extra's value.
     */
    private var mobile: String? = ""

    override fun getLayoutResource(): Int {
        return R.layout.service_select
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ServiceSelectBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setToolBar("Select Service")
        AndroidInjection.inject(this)

        if (intent.hasExtra("mobile")) {
            mobile = intent.getStringExtra("mobile")
        }

        binding!!.cabServiceBt.setOnClickListener {
            isSelected = true
            binding!!.cabServiceBt.background =
                ContextCompat.getDrawable(context!!, R.drawable.round_primary_dark_noripple)
            binding!!.deliveryServiceBt.background =
                ContextCompat.getDrawable(context!!, R.drawable.round_background_noripple)
            binding!!.taxiCheck.visibility = View.VISIBLE
            binding!!.deliveryCheck.visibility = View.GONE
            // Stored at tap time rather than on confirm, so leaving without confirming still keeps
            // the last tapped id.
            SharedPrefsUtils.setServiceId(context, 1)
        }
        binding!!.deliveryServiceBt.setOnClickListener {
            isSelected = true
            binding!!.deliveryServiceBt.background =
                ContextCompat.getDrawable(context!!, R.drawable.round_primary_dark_noripple)
            binding!!.cabServiceBt.background =
                ContextCompat.getDrawable(context!!, R.drawable.round_background_noripple)
            SharedPrefsUtils.setServiceId(context, 2)
            binding!!.taxiCheck.visibility = View.GONE
            binding!!.deliveryCheck.visibility = View.VISIBLE
        }
        binding!!.confirmBt.setOnClickListener {
            if (isSelected) {
                var intent: Intent
                // The stored id is read back here, so any value other than 1 leads to the delivery
                // Register screen.
                if(SharedPrefsUtils.getServiceId(context) == 1){
                    intent = Intent(this, Register::class.java)
                    intent.putExtra("mobile", mobile)
                } else {
                    intent = Intent(this, com.dravirix.taskidriver.delivery.components.register.activities.Register::class.java)
                    intent.putExtra("mobile", mobile)
                }
                // Finishes this activity and those below it in the task, so Back from Register
                // does not return to this screen.
                finishAffinity()
                startActivity(intent)
            } else {
                showAlerter("", "Select Service")
            }
        }
    }
}
