/*
 * Provides a shared base for the app's screens. On creation it requests content transitions with a
 * fade, inflates the subclass layout, injects dependencies and starts watching connectivity.
 * Connectivity and GPS states flow from observed live data into optional listeners the subclass
 * sets, and lost connectivity also raises a persistent banner that is hidden once the connection
 * returns. Lifecycle callbacks keep a foreground flag in shared preferences and keep the activity
 * registered with the default EventBus between onStart and onStop. The rest offers toolbar setup,
 * progress and alert dialogs, banner messages, a database asset copy and coordinate formatting for
 * subclasses to call.
 */
package com.dravirix.taskidriver.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionInflater
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.tapadoo.alerter.Alerter
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery
import com.dravirix.taskidriver.delivery.components.register.activities.Register
import com.dravirix.taskidriver.persistance.dao.LogDao
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.GpsStatus
import com.dravirix.taskidriver.utils.GpsStatusListener
import com.dravirix.taskidriver.utils.NetworkConnectionLiveData
import com.dravirix.taskidriver.utils.SharedPrefsUtils

import dagger.android.AndroidInjection

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * Subclasses must implement getLayoutResource. The connectivity and GPS listeners are optional and
 * are only called once a subclass sets them.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * The JVM name keeps this property's getter from clashing with the explicit getContext()
     * function below. It is assigned in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("context")
    lateinit var context: Context
    /**
     * Non-null only while a dialog created by ShowDialog(true) has not yet been dismissed.
     * ShowDialog uses this to avoid opening a second dialog.
     */
    private var progressDialog: ProgressDialog? = null
    private var toolbar: Toolbar? = null
    /**
     * Stays null until setInternetConnectivityListener is called, and is cleared again in
     * onDestroy.
     */
    private var internetConnectivityListener: InternetConnectivityListener? = null
    private var gpsStatusListener: GPSChangeListener? = null

    /**
     * Request code that onActivityResult matches before it reads the alert message.
     */
    private val ALERT_CODE = 115

    /**
     * Filled by AndroidInjection.inject in onCreate. Only this class and its subclasses can
     * replace it.
     */
    @Inject
    lateinit var logDao: LogDao
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of the layout inflation.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        setupWindowAnimations();
        setContentView(getLayoutResource())
        // Must be assigned before networkChange runs, because that method and the banner colour
        // lookup read context.
        context = this
        // logDao is only usable after this call, so code placed earlier in onCreate cannot touch
        // it.
        AndroidInjection.inject(this)

        networkChange()
    }

    private fun networkChange() {
        // A new live data is created on each onCreate. Observing with this activity as owner means
        // updates arrive only while it is started, and the observer is removed when it is
        // destroyed.
        val networkConnection = NetworkConnectionLiveData(context)
        networkConnection.observe(this, Observer { isConnected ->
            if (null != internetConnectivityListener) {
                internetConnectivityListener?.onInternetConnectivityChanged(isConnected)
            }

            if (isConnected) {
                // The isShowing checks keep repeated values from stacking banners or hiding one
                // that is not shown.
                if (Alerter.isShowing())
                    Alerter.hide()
            } else {
                if (!Alerter.isShowing())
                    // The banner cannot be dismissed and has no timeout, so it stays until a
                    // connected value reaches the hide call above.
                    Alerter.create(this)
                        .setTitle("")
                        .setText("No internet connection. Make sure that Wi-Fi or mobile data is turned on.")
                        .setBackgroundColorInt(
                            ContextCompat.getColor(
                                context,
                                R.color.light_background
                            )
                        )
                        .setIcon(R.drawable.ic_no_wifi)
                        .setDismissable(false)
                        .enableInfiniteDuration(true)
                        .show()
            }
        })
    }

    /**
     * Not called from onCreate. GPS changes reach the listener only after a subclass calls this,
     * and each call adds another observer.
     */
    fun registerGpsObserver() {
        GpsStatusListener(application).observe(this, Observer {
            it?.let {
                Log.e("track", "onGpsStatusChanged:" + it)
                // GpsStatus.Enabled maps to true and any other status maps to false.
                gpsStatusListener?.onGpsStatusChanged(it is GpsStatus.Enabled)
            }
        })
    }

    /**
     * The layout resource ID that onCreate passes to setContentView.
     */
    abstract fun getLayoutResource(): Int

    /** Function form of the context property, as many screens call it. */
    fun getContext(): Context = context

    protected fun setInternetConnectivityListener(listener: InternetConnectivityListener) {
        internetConnectivityListener = listener
    }

    protected fun setGpsStatusChangeListener(listener: GPSChangeListener) {
        gpsStatusListener = listener
    }

    /**
     * Does nothing when the layout has no view with the toolbar ID. The back arrow clears the
     * saved toll file path before finishing the activity.
     */
    protected fun setToolBar(title: String) {
        toolbar = findViewById(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            val upArrow =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_back, null)
            // The drawable must resolve, or the non-null assertion throws a NullPointerException.
            upArrow!!.setColorFilter(
                resources.getColor(R.color.colorAccent),
                PorterDuff.Mode.SRC_IN
            )
            toolbar?.let { it.navigationIcon = upArrow }
            toolbar?.title = title
            toolbar?.setTitleTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            toolbar?.setTitleTextAppearance(this, R.style.RobotoTextViewStyle1)
            setSupportActionBar(toolbar)
            toolbar?.setNavigationOnClickListener {
                SharedPrefsUtils.saveTollFilePath(context, "")
                finish()
            }

        }

    }

    /**
     * Runs from onCreate after the transition feature is requested. The resource must inflate to a
     * Fade, or the cast throws ClassCastException.
     */
    private fun setupWindowAnimations() {
        val fade =
            TransitionInflater.from(this).inflateTransition(R.transition.activity_fade) as Fade
        window.setEnterTransition(fade)
        window.setExitTransition(fade)
    }


    /**
     * Pairs with onStop. Between onPause and onStop the flag still reads true.
     */
    override fun onResume() {
        super.onResume()
        SharedPrefsUtils.setForeground(context, true)
    }

    override fun onStop() {
        super.onStop()
        SharedPrefsUtils.setForeground(context, false)
        // The isRegistered check pairs this call with the registration in onStart, so each stop
        // undoes at most one registration.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // greenrobot EventBus.register throws when the class and its superclasses declare no
        // @Subscribe methods. The catch lets such subclasses start normally.
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Drops both listeners and dismisses a showing progress dialog. Exceptions are swallowed so
     * super.onDestroy always runs.
     */
    override fun onDestroy() {
        try {
            gpsStatusListener = null
            internetConnectivityListener = null
            if (null != progressDialog) {
                if (progressDialog!!.isShowing)
                    progressDialog?.dismiss()
            }
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    @Throws(IOException::class)
    fun copyDataBase(context: Context, dbName: String) {
        try {

            // Overwrites the file at getDatabasePath(dbName) with the asset of the same name. The
            // database directory must already exist for FileOutputStream to open it, and any
            // failure is logged and rethrown.
            val inputStream: InputStream = context.assets.open(dbName)
            inputStream.use {

            /* open the empty db as the output stream*/
            val outPutFileName: String = getDatabasePath(dbName).absolutePath
            val file = File(outPutFileName)
            val outputStream = FileOutputStream(file)
            outputStream.use {

            /* transfer bytes from the input file to the output file*/
            val buffer = ByteArray(1024)
            var length: Int

            // read returns -1 at end of stream. For example, a 2500-byte asset is written in
            // chunks of 1024, 1024 and 452 bytes, and the use blocks close both streams even when
            // an exception is thrown.
            while (inputStream.read(buffer).also { length = it } > 0) {
                outputStream.write(buffer, 0, length)
            }

            /*close the streams*/outputStream.flush()
            outputStream.close()
            inputStream.close()
            }
            }
        } catch (e: Exception) {
            Log.e("copyDataBase", "Database copy failed for $dbName", e)
            throw e
        }
    }

    /**
     * Counts the digits after the point in toString. For 12.3456789 the fraction has 7 digits, so
     * the result is "12.345679", while 12.5 stays "12.5". Locale.US keeps the decimal separator a
     * dot. Scientific forms such as 1.0E-7 have a short fraction and are returned unchanged.
     */
    fun formatDecimal(latlong: Double): String {
        if(latlong.toString().substringAfter(".").length >6)
            return "%.6f".format(Locale.US, latlong)
        else
            return latlong.toString()
    }

    /**
     * With from_notification false, back simply finishes the activity. With it true, back restarts
     * the flow at a dashboard or registration screen, chosen by login state and service ID.
     */
    protected fun setToolBar(title: String, from_notification: Boolean) {

        toolbar = findViewById(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            val upArrow =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_back, null)
            upArrow?.setColorFilter(
                ContextCompat.getColor(context,R.color.textcolorhint),
                PorterDuff.Mode.SRC_IN
            )
            toolbar?.let { it.navigationIcon = upArrow }
            toolbar?.title = title
            toolbar?.setTitleTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            toolbar?.setTitleTextAppearance(this, R.style.RobotoTextViewStyle1)
            setSupportActionBar(toolbar)

            toolbar?.setNavigationOnClickListener {
                if (from_notification) {
                    if (SharedPrefsUtils.isLogin(context)) {


                        // A service ID of 1 opens Dashboard, and any other value opens
                        // DashboardDelivery.
                        if (SharedPrefsUtils.getServiceId(context) == 1) {
                            var intent = Intent(this, Dashboard::class.java)
                            // NEW_TASK with CLEAR_TASK clears the existing task, so the started
                            // screen becomes its only activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            finishAffinity()
                            startActivity(intent)
                        } else {
                            var intent = Intent(this, DashboardDelivery::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                    }
                    else {
                        var intent = Intent(this, Register::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }

                } else finish()
            }
        }

    }

    /**
     * Changes the title only after setToolBar has found a toolbar, and does nothing otherwise.
     */
    protected fun setToolBarTitle(title: String) {
        if (toolbar != null) {
            if (toolbar != null) {
                toolbar?.title = title
            }
        }
    }

    /**
     * A true call while a dialog exists is ignored, so at most one dialog is open. A false call
     * dismisses it and clears the field, so the next true call creates a fresh one.
     */
    open fun ShowDialog(show: Boolean) {
        try {
            if (show) {
                if (progressDialog == null) {
                    progressDialog = CommonUtil.createProgressDialog(context)
                    progressDialog?.show()
                }
            } else if (progressDialog != null && !show) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The banner hides itself after 8000 ms.
     */
    fun showAlerter(title: String, message: String) {
        Alerter.create(this)
            .setTitle(title)
            .setText(message)
            .setDuration(8000)
            .setBackgroundColorRes(R.color.light_background)
            .show()
    }

    /**
     * Shows the given icon tinted white, and the banner hides itself after 6000 ms.
     */
    fun showAlerterIcon(title: String, text: String, iconid:Int) {
        Alerter.create(this)
            .setTitle(title)
            .setText(text)
            .setIcon(iconid)
            .setDuration(6000)
            .setIconColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorWhite),
                PorterDuff.Mode.SRC_ATOP
            )
            .setBackgroundColorRes(R.color.light_background)
            .show()
    }

    /**
     * No duration is set, so the banner keeps the library's default timeout.
     */
    fun showAlerterSuccess(title: String, text: String) {
        Alerter.create(this)
            .setTitle(title)
            .setText(text)
            .setBackgroundColorRes(R.color.light_background)
            .show()
    }

    /**
     * Inflates a custom layout with a fixed "Alert!" title. Tapping the layout's own button
     * finishes the activity.
     */
    fun ShowAlertDialog(msg: String, button: String, flag: Boolean) {
        val mAlertBuilder = AlertDialog.Builder(this)
        val mLayoutInflator = layoutInflater
        val _view = mLayoutInflator.inflate(R.layout.customdialog1, null)
        val title_tv: TextView = _view.findViewById(R.id.title_tv)
        val msg_tv: TextView = _view.findViewById(R.id.message_tv)
        val ok_bt: Button = _view.findViewById(R.id.ok_bt)
        msg_tv.text = msg
        ok_bt.text = button
        title_tv.text = "Alert!"
        mAlertBuilder.setView(_view)
        mAlertBuilder.setPositiveButton(null, DialogInterface.OnClickListener { dialog, which ->
            finish()
        })
        ok_bt.setOnClickListener(View.OnClickListener {


            finish()
        })
        val mAlertDialog = mAlertBuilder.create()
        val background: Drawable? =
            getDrawable(R.drawable.round_background)
        mAlertDialog.getWindow()?.setBackgroundDrawable(background)
        mAlertDialog.show()
    }

    /**
     * Waits 500 ms, then finishes the activity and shows the text as both a toast and a banner.
     * Because it runs on lifecycleScope, the coroutine is cancelled if the activity is destroyed
     * during the delay.
     */
    fun finishActivityWithAlert(text: String) {
        lifecycleScope.launch {
            delay(500)
            finish()
            ToastUtils.showLong(text)
            showAlerter("", text)
        }
    }

    /**
     * Shows a plain message dialog. The button dismisses it, and it also finishes the activity
     * only when flag is true.
     */
    protected fun ShowAlertDialog1(msg: String, button: String, flag: Boolean) {
        val mAlertBuilder = AlertDialog.Builder(this)
        mAlertBuilder.setMessage(msg)
        mAlertBuilder.setPositiveButton(button) { dialog, which ->
            if (flag)
                finish()
        }
        val mAlertDialog = mAlertBuilder.create()
        mAlertDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request code 115 carries its message in the "alertData" extra.
        // The message is shown as an alerter after a 10 ms delay on this activity's lifecycle
        // scope, on the main thread.
        if (requestCode == ALERT_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                LogUtils.e("Clicked")
                val message = data.getStringExtra("alertData")
                LogUtils.e("Clicked +$message")
                message?.let {
                    lifecycleScope.launch {
                        delay(10)
                        showAlerterSuccess("", message)
                    }
                }
            }
        }
    }


    /**
     * Implemented by subclasses and registered through setInternetConnectivityListener, then
     * called from the connectivity observer in networkChange.
     */
    interface InternetConnectivityListener {
        fun onInternetConnectivityChanged(isConnected: Boolean)
    }

    /**
     * Registered through setGpsStatusChangeListener, and only called once registerGpsObserver has
     * been invoked.
     */
    interface GPSChangeListener {
        fun onGpsStatusChanged(isEnabled: Boolean)
    }
}
