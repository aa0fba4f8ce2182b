/*
 * Sets up the process when it starts: it stores itself as a static instance, starts analytics,
 * Firebase and the Crashlytics user id, builds the Dagger graph and injects itself, then rewrites
 * the locale configuration. It also holds four socket.io sockets for login, assign, chat and trip.
 * Each is built on its first get call once a driver id is stored, then cached in its field. A
 * clear call disconnects a socket but keeps it, so the next get returns that same disconnected
 * instance. Calling clear and then delete makes the next get build a new socket with the current
 * preference values.
 */
package com.dravirix.taskidriver

import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dravirix.taskidriver.di.component.DaggerAppComponent
import com.dravirix.taskidriver.di.module.AppModule
import com.dravirix.taskidriver.di.module.ContextModule
import com.dravirix.taskidriver.di.module.NetModule
import com.dravirix.taskidriver.di.module.PicassoModule
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.Constants
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import java.net.URI
import java.util.Locale
import javax.inject.Inject

/**
 * Implements HasAndroidInjector so that dagger.android injection in activities finds its injector
 * through this application.
 */
class App : MultiDexApplication(), HasAndroidInjector {

    /**
     * Filled by inject(this) in onCreate, so reading it before that throws, because it is
     * lateinit.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * A null field means the socket was never built or was deleted, and only then does the
     * matching get method build one.
     */
    var default_socket: Socket? = null
    var trip_socket: Socket? = null
    var chat_socket: Socket? = null
    var assign_socket: Socket? = null
    private lateinit var sAnalytics: GoogleAnalytics

    /** The application context, for code that holds App.instance rather than a Context. */
    val context: Context
        get() = applicationContext


    override fun onCreate() {
        super.onCreate()
        // Set before anything else, so code that runs later in onCreate, and every component after
        // it, gets a non-null getInstance().
        mInstance = this
        sAnalytics = GoogleAnalytics.getInstance(this)
        // Starts FirebaseApp from the values resources where no FirebaseInitProvider ran before
        // onCreate (under Robolectric); otherwise it returns the instance already running.
        FirebaseApp.initializeApp(this)
        // The Crashlytics user id is set only when a mobile number is stored, so a first launch
        // before login reports no id.
        val user_mobile = SharedPrefsUtils.getUser_mobile(this)
        if (user_mobile != null) {
            FirebaseCrashlytics.getInstance().setUserId(user_mobile)
        }
        // The built component fills androidInjector, and activities that call
        // AndroidInjection.inject rely on this having run.
        DaggerAppComponent.builder().appModule(AppModule(this))
            .picassoModule(PicassoModule())
            .netModule(NetModule("https://www.driver-app.example/"))
            .contextModule(ContextModule(this)).build()
            .inject(this)

        setWesternNumbers()
        forceEnglishLocale()
    }

    /**
     * Acts only on API 33 and above; on older versions the app keeps the device's locale list.
     */
    private fun forceEnglishLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val localeManager = getSystemService(LocaleManager::class.java)
            localeManager.applicationLocales =
                LocaleList.forLanguageTags("en")
        }
    }

    /**
     * Rebuilds the locale from its language and country alone, which drops any script, variant and
     * extensions. For example, ar-EG-u-nu-arab becomes ar-EG and loses its numbering-system
     * extension. The layout direction is taken from Locale.US, so it is left-to-right.
     */
    private fun setWesternNumbers() {
        val config = resources.configuration
        val locale: Locale = config.locales.get(0)
        var configuration = Configuration(config)
        configuration.setLocale(Locale(locale.language, locale.country))
        configuration.setLayoutDirection(Locale.US)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * Returns null when no driver id is stored or when building the socket threw. The socket is
     * only created here, and the caller handles connecting.
     */
    fun getAssignSocket(context: Context): Socket? {
        try {
            if (assign_socket == null && SharedPrefsUtils.getDriver_id(context) != "") {
                val opts = IO.Options()
                opts.timeout = -1
                // With websocket as the only transport, there is no polling transport to upgrade
                // from.
                opts.upgrade = false
                opts.transports = arrayOf("websocket")
                opts.path = "/socketlogin"
                // The query values, including the service id, are read only at build time. A later
                // change to them reaches the server only after the socket is deleted and built
                // again.
                opts.query = "param=" + CommonUtil.CreateJsonSocket(
                    "token",
                    SharedPrefsUtils.getDriver_id(context),
                    "version",
                    "205",
                    "type",
                    "driver", "key", CommonUtil.SecurityKey(context),
                    "serviceid", SharedPrefsUtils.getServiceId(context).toString()
                )

                // Uses the same path and namespace as the login socket but a separate Manager, so
                // the two sockets are independent instances.
                assign_socket = Manager(URI("https://www.driver-app.example"), opts)
                    .socket("/login/driver/" + Constants.SOCKET_VERSION)


            }
        } catch (e: Exception) {
            // On any exception the field stays null, so this call returns null and the next call
            // tries again.
            LogUtils.e("getAssignSocket", CommonUtil.getException(e))

        }
        return assign_socket
    }

    fun getLoginSocket(context: Context): Socket? {
        try {
            // Uses the same build rule as getAssignSocket and stores the result in default_socket.
            if (default_socket == null && SharedPrefsUtils.getDriver_id(context) != "") {

                val opts = IO.Options()
                opts.timeout = -1
                opts.upgrade = false
                opts.transports = arrayOf("websocket")
                opts.path = "/socketlogin"
                opts.query = "param=" + CommonUtil.CreateJsonSocket(
                    "token",
                    SharedPrefsUtils.getDriver_id(context),
                    "version",
                    "205",
                    "type",
                    "driver", "key", CommonUtil.SecurityKey(context),
                    "serviceid", SharedPrefsUtils.getServiceId(context).toString()
                )

                default_socket = Manager(URI("https://www.driver-app.example"), opts)
                    .socket("/login/driver/" + Constants.SOCKET_VERSION)


                LogUtils.e("Service id" + SharedPrefsUtils.getServiceId(context))

            }
        } catch (e: Exception) {
            LogUtils.e("getLoginSocket", CommonUtil.getException(e))

        }
        return default_socket
    }

    fun getChatSocket(context: Context): Socket? {
        try {
            // Unlike the other sockets, the chat query carries no serviceid, and it uses the
            // /socketchat path and the chat namespace.
            if (chat_socket == null && SharedPrefsUtils.getDriver_id(context) != "") {
                LogUtils.e("getChatSocket", "null")

                val opts = IO.Options()
                opts.timeout = -1
                opts.upgrade = false
                opts.transports = arrayOf("websocket")
                opts.path = "/socketchat"
                opts.query = "param=" + CommonUtil.CreateJsonSocket(
                    "token",
                    SharedPrefsUtils.getDriver_id(context),
                    "version",
                    "205",
                    "type",
                    "driver", "key", CommonUtil.SecurityKey(context)
                )

                chat_socket = Manager(URI("https://www.driver-app.example"), opts)
                    .socket("/chat/" + Constants.CHAT_VERSION)

            }
        } catch (e: Exception) {
            LogUtils.e("getChatSocket", CommonUtil.getException(e))

        }
        return chat_socket
    }

    /**
     * Disconnects without dropping the reference, so getChatSocket keeps returning this instance
     * until deleteChatSocket runs.
     */
    fun clearChatSocket() {
        LogUtils.e("clearChatSocket")
        try {
            if (this.chat_socket != null) {
                LogUtils.e("clearChatSocket", "disconnect")
                this.chat_socket?.disconnect()
            }
        } catch (e: Exception) {
            LogUtils.e("clearChatSocket", CommonUtil.getException(e))

        }
    }

    /**
     * Only drops the reference. Without clearChatSocket first, the socket stays connected with
     * nothing here left to reach it.
     */
    fun deleteChatSocket() {
        this.chat_socket = null
    }

    fun clearLoginSocket() {
        try {
            if (this.default_socket != null) {
                LogUtils.e("clearLoginSocket", "disconnect")
                this.default_socket?.disconnect()
            }
        } catch (e: Exception) {
            LogUtils.e("clearLoginSocket", CommonUtil.getException(e))

        }
    }

    fun deleteLoginSocket() {
        this.default_socket = null
    }

    fun clearTripSocket() {
        LogUtils.e("clearTripSocket")
        try {
            if (this.trip_socket != null) {
                LogUtils.e("clearTripSocket", "disconnect")
                this.trip_socket?.disconnect()
            }
        } catch (e: Exception) {
            LogUtils.e("clearTripSocket", CommonUtil.getException(e))

        }
    }

    fun deleteTripSocket() {
        this.trip_socket = null
    }

    fun getTripSocket(context: Context): Socket? {
        try {
            // The trip socket also needs the stored login flag, so a stored driver id alone is not
            // enough.
            if (trip_socket == null && SharedPrefsUtils.isLogin(context) && SharedPrefsUtils.getDriver_id(
                    context
                ) != ""
            ) {
                LogUtils.e("getTripSocket", "null")

                val opts = IO.Options()
                opts.timeout = -1
                opts.upgrade = false
                opts.transports = arrayOf("websocket")
                opts.path = "/sockettrip"
                opts.query = "param=" + CommonUtil.CreateJsonSocket(
                    "token",
                    SharedPrefsUtils.getDriver_id(context),
                    "version",
                    "205",
                    "type",
                    "driver", "key", CommonUtil.SecurityKey(context),
                    "serviceid", SharedPrefsUtils.getServiceId(context).toString()
                )


                Log.e(
                    "serviceid",
                    "trip socket param" + SharedPrefsUtils.getServiceId(context).toString()
                )

                this.trip_socket = Manager(URI("https://www.driver-app.example"), opts)
                    .socket("/trip/driver/" + Constants.SOCKET_VERSION)

                LogUtils.e("getTripSocket" + trip_socket)

            }
        } catch (e: Exception) {
            LogUtils.e("getTripSocket", CommonUtil.getException(e))

        }
        return trip_socket
    }


    override fun onLowMemory() {
        LogUtils.e("low memory")
        super.onLowMemory()
    }


    /**
     * Returns the lateinit injector, which is set once onCreate has injected this instance.
     */
    override fun androidInjector(): AndroidInjector<Any>? {
        return androidInjector
    }

    companion object {
        private var mInstance: App? = null

        /**
         * Returns null until onCreate of this App has run.
         */
        @Synchronized
        fun getInstance(): App? {
            return mInstance
        }

        /** Property form of getInstance(), as most Kotlin callers write it. */
        val instance: App?
            @JvmName("instance") get() = getInstance()

        /**
         * Runs when the companion is first initialized, which happens as App's class loads and
         * before onCreate. It turns dark mode off for every AppCompat activity in the process.
         */
        init {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
