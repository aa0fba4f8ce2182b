/*
 * Builds and posts the app's notifications on channels it sets up when constructed. The init block
 * registers four channel groups and five channels, and loads the large icon that the builders
 * share. Each get…Notification method returns a NotificationCompat.Builder for one channel. Each
 * of them calls setPendingIntent, which chooses the screen to open from the service and page
 * codes. The caller then passes the builder to notify, so the builder can still be adjusted before
 * it is posted.
 */
package com.dravirix.taskidriver.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.chat.ChatSupportActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.dashboard.activity.TollListActivity
import com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity
import com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity
import com.dravirix.taskidriver.cab.components.profile.activities.SettingsActivity
import com.dravirix.taskidriver.cab.components.schedule.ScheduleActivity
import com.dravirix.taskidriver.cab.components.splash.Splash
import com.dravirix.taskidriver.cab.components.triphistory.activity.PaymentActivity
import com.dravirix.taskidriver.cab.components.vehicles.VehicleDocumentsActivity
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery
import com.dravirix.taskidriver.utils.CommonUtil
import java.io.Serializable
import java.util.Random

/**
 * Wraps the given context so that getSystemService, getString, resources and packageName all
 * resolve against it. Each new instance runs the full channel setup in init again.
 */
class NotificationHelper(ctx: Context) : ContextWrapper(ctx) {

    /* Get the system service of notification manager
    * */

    private val manager by lazy {
        // Lazily created, but the first access happens in init, so the manager always exists once
        // the constructor returns.
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }
    /**
     * Assigned at the end of init and shared by the primary, secondary and default builders. The
     * chat builder never sets a large icon.
     */
    var largeIcon: Bitmap? = null


    /**
     * Channel ids that the builders pass to NotificationCompat.Builder. Five of them get a channel
     * in init, and a builder must use one of those ids for its notification to be shown on Android
     * O and later.
     */
    companion object {
        //Channel Ids
        val PRIMARY_CHANNEL = "primary"
        val SECONDARY_CHANNEL = "secondary"
        val CHAT_CHANNEL = "chat"
        val LOCATION_CHANNEL = "location_updates"
        val ETA_CHANNEL = "eta_updates"
        val SPEED_CHANNEL = "speed_updates"
        val DEFAULT_CHANNEL = "default"
    }

    /**
     * Creating a group or channel whose id already exists does not add a second one. Constructing
     * the helper many times therefore reuses the same channels. On Android, settings such as
     * importance and sound stay with a channel once it has been created.
     */
    init {

        //Create groups
        val promoGroup = NotificationChannelGroup("promotionGroup", "PROMOTIONS")
        // The group id strings here must exactly match the group values assigned to each channel
        // below, or that channel ends up outside its intended group.
        manager.createNotificationChannelGroup(promoGroup)

        val accountGroup = NotificationChannelGroup("accountGroup", "ACCOUNT & TRIP RELATED")
        manager.createNotificationChannelGroup(accountGroup)

        val chatGroup = NotificationChannelGroup("chatGroup", "CHAT SUPPORT")
        manager.createNotificationChannelGroup(chatGroup)

        val others = NotificationChannelGroup("otherGroup", "OTHERS")
        manager.createNotificationChannelGroup(others)

        //Notification sound
        val defaultSoundUri: Uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.beep)
        val chatSoundUri: Uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.message_tone)
        //Create channels
        //general channel
        val primaryChannel = NotificationChannel(
            PRIMARY_CHANNEL,
            getString(R.string.promotions_news),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            // Channel for promotional content, at default importance. It shows its full content on
            // the lock screen.
            setShowBadge(true)
            description = "includes promotions, recommendations and product updates."
            group = "promotionGroup"
            lightColor = Color.GREEN
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }

        manager.createNotificationChannel(primaryChannel)

        //Trip history update info
        val accountTripChannel = NotificationChannel(
            SECONDARY_CHANNEL,
            getString(R.string.account_trip_updates),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            setShowBadge(true)
            description = "includes trip status notifications and account related updates"
            group = "accountGroup"
            lightColor = Color.BLUE
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }

        manager.createNotificationChannel(accountTripChannel)

        //Location updates
        val locationTripChannel = NotificationChannel(
            LOCATION_CHANNEL,
            "Trip Location Updates",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            setShowBadge(true)
            description = "For getting location updates while in trip"
            group = "accountGroup"
            // Passing a null sound makes this channel silent, even though its importance is
            // default.
            setSound(null, null)
            lightColor = Color.MAGENTA
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        manager.createNotificationChannel(locationTripChannel)

        //Other notifications channel
        val otherNotificationChannel = NotificationChannel(
            DEFAULT_CHANNEL,
            "Default",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            setShowBadge(true)
            // An empty description leaves this channel with no explanatory text in the system
            // settings.
            description = ""
            group = "otherGroup"
            lightColor = Color.YELLOW
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        manager.createNotificationChannel(otherNotificationChannel)

        //Chat channel
        val chatChannel = NotificationChannel(
            CHAT_CHANNEL,
            "Chat support updates",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            setShowBadge(true)
            description = ""
            group = "chatGroup"
            lightColor = Color.RED
            // This is the only channel marked private. A secure lock screen hides the chat text
            // and shows just a redacted version.
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
        manager.createNotificationChannel(chatChannel)

        // BitmapFactory.decodeResource returns null if the resource cannot be decoded. In that
        // case setLargeIcon(null) just shows no large icon.
        largeIcon = BitmapFactory.decodeResource(resources, R.drawable.launcher_icon)
    }

    /**
     * Builds a notification on the primary channel. The page and service codes, together with the
     * vehicle token and number, pass straight through to setPendingIntent, which sets the tap
     * target. The builder is returned without being posted.
     */
    fun getPrimaryNotification(
            title: String,
            body: String,
            page: Int,
            vehicletoken: String?,
            vehicleno: String?,
            service: Int
    ): NotificationCompat.Builder {
        LogUtils.e("getPrimaryNotification")
        return NotificationCompat.Builder(applicationContext, PRIMARY_CHANNEL).apply {
            setContentTitle(title)
            setContentText(body)
            setSmallIcon(getSmallIcon())
            setLargeIcon(largeIcon)
            setColor(ContextCompat.getColor(baseContext, R.color.colorPrimaryDark))
            setStyle(
                NotificationCompat.BigTextStyle().bigText(body)
                    .setBigContentTitle(title)
            )
            setAutoCancel(true)
            // Stamps the build time. getDefaultNotification skips this call and leaves the
            // timestamp to the builder's default.
            setWhen(System.currentTimeMillis())
            setPendingIntent(page, this, vehicletoken, vehicleno, service)

        }
    }

    /**
     * Same content and tap handling as getPrimaryNotification, but posted to the secondary
     * channel.
     */
    fun getSecondaryNotification(
            title: String,
            body: String,
            page: Int,
            vehicletoken: String?,
            vehicleno: String?,
            service: Int
    ): NotificationCompat.Builder {
        val sound1: Uri =
                Uri.parse("android.resource://" + packageName + "/" + R.raw.beep)
        val sound2: Uri =
                Uri.parse("android.resource://" + packageName + "/" + R.raw.message_tone)


        // On Android O and later the channel decides the alert level. This builder posts to the
        // high-importance channel, while getPrimaryNotification and getDefaultNotification post to
        // default-importance ones.
        return NotificationCompat.Builder(applicationContext, SECONDARY_CHANNEL).apply {
            setContentTitle(title)
            setContentText(body)
            setSmallIcon(getSmallIcon())
            setLargeIcon(largeIcon)
            setColor(ContextCompat.getColor(baseContext, R.color.colorPrimaryDark))
            setStyle(
                NotificationCompat.BigTextStyle().bigText(body)
                    .setBigContentTitle(title)
            )
            setAutoCancel(true)
            setWhen(System.currentTimeMillis())
            setPendingIntent(page, this, vehicletoken, vehicleno, service)


        }
    }

    /**
     * Chooses the target activity from two codes. Service 1 uses the cab screens. Any other
     * service value uses the delivery screens, with ChatSupportActivity shared by both. Example:
     * service 1, page 2 opens VehicleDocumentsActivity with the vehicle token and number. Service
     * 2, page 2 has no matching case and falls to DashboardDelivery. Every target gets
     * from_notification=true.
     */
    fun setPendingIntent(page: Int, mBuilder: NotificationCompat.Builder, vehicletoken: String?, vehicleno: String?, service: Int) {
        try {
            val resultIntent: Intent = if (service == 1) {
                LogUtils.e("resultIntent$page")

                when (page) {
                    1 -> Intent(this, DriverDocumentsActivity::class.java)
                            .putExtra("from_notification", true)
                    2 -> Intent(this, VehicleDocumentsActivity::class.java)
                            .putExtra("from_notification", true)
                            .putExtra("vehicletoken", vehicletoken)
                            .putExtra("vehicleno", vehicleno)
                    3 -> Intent(this, BankDetailsActivity::class.java)
                            .putExtra("from_notification", true)
                    4 -> Intent(this, ScheduleActivity::class.java)
                            .putExtra("from_notification", true)
                    5 -> Intent(this, PaymentActivity::class.java)
                            .putExtra("from_notification", true)
                    6 -> Intent(this, SettingsActivity::class.java)
                            .putExtra("from_notification", true)
                    7 -> Intent(this, ChatSupportActivity::class.java)
                            .putExtra("from_notification", true)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    8 -> Intent(this, TollListActivity::class.java)
                            .putExtra("from_notification", true)
                            .putExtra("tripid", vehicletoken?.toLong() as Serializable?)
                    else -> Intent(this, Dashboard::class.java)
                            .putExtra("from_notification", true)
                }
            } else {
                // The delivery branch has no cases for pages 2, 6 and 8, so those codes open
                // DashboardDelivery.
                when (page) {
                    1 -> Intent(this, com.dravirix.taskidriver.delivery.components.profile.activities.DriverDocumentsActivity::class.java)
                            .putExtra("from_notification", true)
                    3 -> Intent(this, com.dravirix.taskidriver.delivery.components.profile.activities.BankDetailsActivity::class.java)
                            .putExtra("from_notification", true)
                    4 -> Intent(this, com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity::class.java)
                            .putExtra("from_notification", true)
                    5 -> Intent(this, com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentActivity::class.java)
                            .putExtra("from_notification", true)
                    7 -> Intent(this, ChatSupportActivity::class.java)
                            .putExtra("from_notification", true)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    else -> Intent(this, DashboardDelivery::class.java)
                            .putExtra("from_notification", true)
                }
            }
            val taskStackBuilder = TaskStackBuilder.create(this)

            // Puts the parent chain declared in the manifest for Splash, not Splash itself,
            // beneath the target. Pressing back from the opened screen then walks that chain
            // instead of leaving the app.
            taskStackBuilder.addParentStack(Splash::class.java)
            taskStackBuilder.addNextIntent(resultIntent)

            // A request code of its own keeps intents that differ only in extras from matching
            // an earlier notification's PendingIntent and opening with its extras.
            val resultPendingIntent =
                    taskStackBuilder.getPendingIntent(Random().nextInt(), PendingIntent.FLAG_IMMUTABLE)

            // Only reached if building the intent succeeded. Otherwise the builder has no content
            // intent, and tapping it only dismisses it through auto-cancel.
            mBuilder.setContentIntent(resultPendingIntent)
        } catch (e: Exception) {
            // Any exception here is handed to CommonUtil and not rethrown. The calling builder
            // method still returns a usable builder.
            CommonUtil.getException(e)
        }
    }

    /**
     * Same layout as getPrimaryNotification but posted to the default channel, which sits in the
     * other group.
     */
    fun getDefaultNotification(
            title: String,
            body: String,
            page: Int,
            vehicletoken: String?,
            vehicleno: String?,
            service: Int
    ): NotificationCompat.Builder {
        Uri.parse("android.resource://" + baseContext.packageName + "/" + R.raw.beep)
        LogUtils.e("getDefaultNotification")
        return NotificationCompat.Builder(applicationContext, DEFAULT_CHANNEL).apply {
            setContentTitle(title)
            setContentText(body)
            setSmallIcon(getSmallIcon())
            setLargeIcon(largeIcon)
            setColor(ContextCompat.getColor(baseContext, R.color.colorPrimaryDark))
            setStyle(
                NotificationCompat.BigTextStyle().bigText(body)
                    .setBigContentTitle(title)
            )
            setAutoCancel(true)
            setPendingIntent(page, this, vehicletoken, vehicleno, service)
        }
    }

    /**
     * Builds a messaging-style notification in which the sender's name is drawn in the given
     * color. The title becomes the conversation title. There is no vehicle data, so
     * setPendingIntent is given empty strings.
     */
    fun getChatNotification(
            agentid: String,
            name: String,
            color: String,
            text: String,
            title: String,
            page: Int,
            service: Int
    ): NotificationCompat.Builder {
        // The span covers the whole name, from 0 to name.length. An empty name gives an empty
        // span.
        val spannable: Spannable = SpannableString(name)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(color)), 0,
            name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        LogUtils.e("getChatNotification")
        // The same Person serves as both the conversation's user and the sender of its one
        // message.
        val person = Person.Builder().setName(spannable).build()
        val unixTime = System.currentTimeMillis()
        val message = NotificationCompat.MessagingStyle.Message(text, unixTime, person)
        LogUtils.e("getChatNotification")
        val mBuilder = NotificationCompat.Builder(applicationContext, CHAT_CHANNEL)
                .setSmallIcon(getSmallIcon())
                .setColor(Color.parseColor("#006eeb"))
                .setCategory("msg")
                .setStyle(
                    NotificationCompat.MessagingStyle(person)
                        .addMessage(message)
                        .setGroupConversation(true)
                        .setConversationTitle(title)
                )
                .setAutoCancel(true)

        // The empty strings matter only for service 1 with page 8. There, "".toLong() throws, and
        // the catch in setPendingIntent leaves the chat notification with no tap target.
        setPendingIntent(page, mBuilder, "", "", service)
        return mBuilder
    }

    /**
     * Builds and posts the notification. Posting again with an id that is already showing replaces
     * that notification instead of adding a new one.
     */
    fun notify(id: Int, notification: NotificationCompat.Builder) {
        manager.notify(id, notification.build())
    }

    /**
     * Shared by every builder, so all notifications use the same status bar icon.
     */
    private fun getSmallIcon(): Int {
        return R.drawable.small_noti_icon
    }
}
