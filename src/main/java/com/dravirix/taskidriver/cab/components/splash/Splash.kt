package com.dravirix.taskidriver.cab.components.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Welcome
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.register.activities.Register
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.SplashBinding
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import javax.inject.Inject

/**
 * Launcher. Checks the app version with the server, then opens the screen the stored state
 * points to: the dashboard of the driver's service when logged in, that service's registration
 * while registering, else the login screen. A version the server refuses (responsestatus other
 * than 200) stops here with the server's message.
 */
class Splash : BaseActivity() {

    @Inject
    lateinit var splashViewModelFactory: SplashViewModelFactory

    private lateinit var binding: SplashBinding

    override fun getLayoutResource(): Int {
        return R.layout.splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val splashViewModel = ViewModelProvider(this, splashViewModelFactory).get(SplashViewModel::class.java)
        splashViewModel.version.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (it.data?.responsestatus == 200) openNext()
                    else ShowAlertDialog(it.data?.message ?: "", "OK", true)
                }
                // Offline, or an answer without a body: the stored state still decides where to go.
                // An unreachable server gives ERROR as well, so the stored state decides there too.
                StatusCodes.ERROR -> openNext()
                else -> {}
            }
        }
        splashViewModel.version()
    }

    private fun openNext() {
        val cab = SharedPrefsUtils.getServiceId(context) == 1
        val intent = when {
            SharedPrefsUtils.isLogin(context) ->
                Intent(this, if (cab) Dashboard::class.java else DashboardDelivery::class.java)
            SharedPrefsUtils.isRegister(context) ->
                Intent(this, if (cab) Register::class.java
                else com.dravirix.taskidriver.delivery.components.register.activities.Register::class.java)
                    .putExtra("mobile", SharedPrefsUtils.getUser_mobile(context))
            else -> Intent(this, Welcome::class.java)
        }
        startActivity(intent)
        finish()
    }
}
