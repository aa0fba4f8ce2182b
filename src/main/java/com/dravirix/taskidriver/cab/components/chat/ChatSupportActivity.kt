package com.dravirix.taskidriver.cab.components.chat

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.tapadoo.alerter.Alerter
import com.dravirix.taskidriver.App.Companion.instance
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.chat.adapter.ChatAdapter
import com.dravirix.taskidriver.cab.components.chat.model.ActiveTicketRes
import com.dravirix.taskidriver.cab.components.chat.model.ChatAckReq
import com.dravirix.taskidriver.cab.components.chat.model.ChatData
import com.dravirix.taskidriver.cab.components.chat.model.ChatHistoryReq
import com.dravirix.taskidriver.cab.components.chat.model.ChatIndicatorReq
import com.dravirix.taskidriver.cab.components.chat.model.ChatIndicatorRes
import com.dravirix.taskidriver.cab.components.chat.model.ChatSendReq
import com.dravirix.taskidriver.cab.components.chat.model.ScreenStatusEmit
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.register.activities.Register
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.ChatSupportBinding
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChatSupportActivity: BaseActivity(), CoroutineScope {

    private var mAdapter: ChatAdapter? = null

    private var type: Int? = 1

    private lateinit var chatViewModel : ChatViewModel

    override fun getLayoutResource(): Int = R.layout.chat_support
    private var  from_notification:Boolean=false

    @Inject
    lateinit var chatViewModelFactory : ChatViewModelFactory

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    private var page = 1

    private var mDataset = ArrayList<ChatData>()
    private var displayData = ArrayList<ChatData>()

    var typingStarted = false

    var activeTicketRes: ActiveTicketRes? = null
    private var isLoading = false

    private var isForeground = false

    private lateinit var binding: ChatSupportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must happen before initObserver, which reads chatViewModelFactory.
        AndroidInjection.inject(this)
        LogUtils.e("ChatSupportActivity", "onCreate")

        // type defaults to 1. The 0 fallback applies only when the extra exists with a non-int
        // value.
        if (intent.hasExtra("type")){
            type = intent.getIntExtra("type",0)
        }
        if (intent.hasExtra("from_notification")){
            from_notification = intent.getBooleanExtra("from_notification",false)
        }
        setToolBar("Chat Support",from_notification)

        CommonUtil.cancelAllNotifications(context)
        initListener()
        initView()
        // initObserver creates chatViewModel. Anything below that calls chatViewModel depends on
        // it running first.
        initObserver()
        initSocketListener()

        if (binding.dotsLyt.visibility==View.VISIBLE){
            binding.dotsLyt.visibility = View.GONE
        }

        if (page != 1){
            chatViewModel.newChats()
        }

        // History is loaded 2 s after creation, and only if no page has been loaded by then.
        launch {
            delay(2000)
            if (page == 1){
                chatViewModel.getChatHistory(ChatHistoryReq(page,""))
                binding.progressbar.visibility = View.VISIBLE
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        LogUtils.e("ChatSupportActivity", "onBackPressed")
        // An activity opened from a notification may have no screen behind it, so back starts a
        // fresh task. Either service id leads to Dashboard, and a logged-out user goes to
        // Register.
        if (from_notification){
            LogUtils.e("ChatSupportActivity", "onBackPressed from_notification")
            if (SharedPrefsUtils.isLogin(context)) {
                if (SharedPrefsUtils.getServiceId(context) == 1) {
                    var intent= Intent(this,Dashboard::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    var intent= Intent(this, Dashboard::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, Register::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }else {
            super.onBackPressed()
        }
    }

    /**
     * Rebuilds display rows from mDataset. Each row is inserted at index 0, so dateDisplay ends up
     * in reverse order. Example: [m3 day2, m2 day1, m1 day1] gives [H day1, m1, m2, H day2, m3].
     */
    private fun generateDisplayData() {
        LogUtils.e("ChatSupportActivity", "generateDisplayData")
        var dateDisplay = ArrayList<ChatData>()
        var dateShow = ""
        var unreadMsg = 0
        if (mDataset.isNotEmpty())
            dateShow = TimeUtils.millis2String(mDataset.get(0).time!!,"dd MMMM yyyy")

        mDataset.forEach { message ->
            val previousDate = TimeUtils.millis2String(message.time!!,"dd MMMM yyyy")

            val checkHasDate = checkhasDate(previousDate)

            // When the day changes and no header for the new day is shown yet, push a header for
            // the day just finished. After the reversal it sits above that day's messages.
            if (dateShow != TimeUtils.millis2String(message.time!!,"dd MMMM yyyy") && checkHasDate == null) {
                dateDisplay.add(0,ChatData(0, "", message.time, dateShow, "", 0, "", 0))
                dateShow =  TimeUtils.millis2String(message.time!!,"dd MMMM yyyy")
            }else if (checkHasDate != null){
                // This day already has a header in displayData, so that header is removed from the
                // adapter rather than adding a second one.
                mAdapter?.removeItem(displayData.indexOf(checkHasDate))
            }

            // Message rows take viewtype from writtenby (1 or 2). Viewtype 0 is kept for date
            // headers and 3 for the unread marker.
            message.viewtype = message.writtenby

            // An incoming message (writtenby 2) with chatstatus 1 counts as unread and is
            // acknowledged while the page is built.
            if (message.chatstatus == 1 && message.writtenby == 2){
                unreadMsg++
                acknowledgeMessage(ChatAckReq(message.id,message.ticketno))
            }else if(unreadMsg > 0){
                // The first read message after a run of unread ones closes the run. After the
                // reversal, the marker sits directly above the unread messages. A run that reaches
                // the end of mDataset gets no marker.
                dateDisplay.add(0,ChatData(0, "", 0L,
                    if (unreadMsg == 1) "1 UNREAD MESSAGE" else "$unreadMsg UNREAD MESSAGES",
                    "", 0, "", 3))
                unreadMsg = 0
            }
            dateDisplay.add(0,message)
        }

        // The loop only pushes a header when the day changes, so the day still in dateShow gets
        // its header here, unless one is already shown or queued.
        if (mDataset.isNotEmpty()) {
            if (checkhasDate(dateShow) == null) {
                val checkHasDate = dateDisplay.firstOrNull { it.message == dateShow && it.viewtype == 0 }
                if (checkHasDate == null) {
                    dateDisplay.add(0, ChatData(0, "", mDataset.get(mDataset.size - 1).time!!,
                        dateShow, "", 0, "", 0))
                }
            }
        }

        if (dateDisplay.isNotEmpty()) {
            mAdapter?.addItems(dateDisplay,true)
        }
    }

    private fun initObserver() {
        LogUtils.e("ChatSupportActivity", "initObserver")

        chatViewModel = ViewModelProviders.of(this, chatViewModelFactory).get(ChatViewModel::class.java)

        chatViewModel.chatsend.observe(this, Observer {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {

                    LogUtils.e("chat response", Gson().toJson(it.data))

                    it.data?.let { res ->

                        if(res.responsestatus != null && res.responsestatus == 200){
                            // The server echoes the tempID, which finds the locally added row so
                            // it can be replaced by the confirmed message.
                            val updatePosition = displayData.firstOrNull { chat -> chat.tempID == res.data?.tempID }
                            updatePosition?.let {
                                val chatPosition = displayData.indexOf(it)
                                res.data?.viewtype = res.data?.writtenby
                                mAdapter?.updateItem(chatPosition, res.data!!)
                            }

                            resendOfflineChat()?.let { data ->
                                chatViewModel.sendMessage(ChatSendReq(
                                    type = type,
                                    message =  data.message,
                                    tempID =  data.tempID))
                            }
                        }
                    }
                }
                else -> {}
            }
        })

        chatViewModel.chathistory.observe(this, Observer {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {

                    LogUtils.e("chat history", Gson().toJson(it.data))
                    isLoading = false
                    binding.progressbar.visibility = View.GONE

                    it.data?.let {
                        if(it.responsestatus != null && it.responsestatus == 200){
                            // The list is cleared only for the response to a page-1 request,
                            // before page is moved on to the value the server returns.
                            if (page == 1){
                                displayData.clear()
                                mAdapter?.notifyDataSetChanged()
                            }
                            // The server sets the next page here. A value of -1 stops the scroll
                            // listener from loading more.
                            page = it.page!!
                            mDataset = it.history!!
                            generateDisplayData()
                        }
                    }
                }
                StatusCodes.ERROR ->{
                    isLoading = false
                    binding.progressbar.visibility = View.GONE
                }
                else -> {}
            }
        })

        chatViewModel.newchats.observe(this, Observer {

            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {

                    resendOfflineChat()?.let { data ->
                        chatViewModel.sendMessage(ChatSendReq(
                            type = type,
                            message =  data.message,
                            tempID =  data.tempID))
                    }

                    LogUtils.e("newchats", Gson().toJson(it.data))
                    it.data?.let {

                        if(it.responsestatus != null && it.responsestatus == 200){
                            // Unread chats are appended in reverse list order. Afterwards, own
                            // messages still at chatstatus 1 are marked as status 2.
                            mDataset = it.unreadchats!!
                            mDataset.reversed().forEach { data ->
                                updateEmployeeChatMessage(data)
                            }
                            updateSendMessageStatus()
                        }
                    }
                }
                else -> {}
            }
        })
    }

    private fun initSocketListener() {
        LogUtils.e("ChatSupportActivity", "initSocketListener")
        // off() removes the handlers already on the shared socket first. Without it, a re-created
        // activity would add a second set and handle each event twice.
        instance?.getChatSocket(context)?.off()

        instance?.getChatSocket(context)?.on("disconnect") {
            LogUtils.e("chat socket disconnected")
        }
        instance?.getChatSocket(context)?.on("connect") {
            LogUtils.e("chat socket connected")
            // Every (re)connect reports this screen as open. onResume emits the same thing
            // directly only when the socket is already connected.
            screenStatus(ScreenStatusEmit(1))
        }
        instance?.getChatSocket(context)?.on("driverticketAccept") { args ->
            try {
                // Socket callbacks do not arrive on the main thread. Parsing and view updates are
                // posted to the UI thread.
                runOnUiThread {
                    val res = Gson().fromJson(args[0].toString(), Array<String>::class.java)
                    LogUtils.e("driverticketAccept", res)
                    updateChatData(res)
                }
            } catch (e: Exception) {
                CommonUtil.getException(e)
            }
        }
        instance?.getChatSocket(context)?.on("employeeChatReplay") { args ->
            try {
                runOnUiThread {
                    val res = Gson().fromJson(args[0].toString(), ChatData::class.java)
                    LogUtils.e("employeeChatReplay isForeground",isForeground)

                    updateEmployeeChatMessage(res)
                    updateSendMessageStatus()
                }
            } catch (e: Exception) {
                CommonUtil.getException(e)
            }
        }
        instance?.getChatSocket(context)?.on("employeeChatIndicator") { args ->

            try {
                runOnUiThread {
                    val res = Gson().fromJson(args[0].toString(),ChatIndicatorRes::class.java)

                    // Only status 1 shows the typing dots. Null or any other value hides them.
                    if (res.status == null || res.status != 1){
                        binding.dotsLyt.visibility = View.GONE
                    }else{
                        binding.dotsLyt.visibility = View.VISIBLE
                        binding.typingTv.text = "${res.employee} is typing"
                    }
                }
            } catch (e: Exception) {
                CommonUtil.getException(e)
            }
        }
        instance?.getChatSocket(context)?.on("activeTicket") { args ->
            try {
                runOnUiThread {
                    activeTicketRes = Gson().fromJson(args[0].toString(), ActiveTicketRes::class.java)
                    LogUtils.e("activeTicket",Gson().toJson(activeTicketRes))
                }
            } catch (e: Exception) {
                CommonUtil.getException(e)
            }
        }
    }

    private fun updateEmployeeChatMessage(temp: ChatData) {
        // Unread markers are kept only while the activity is in the background. In the foreground
        // the reply is acknowledged straight away, further below.
        if(!isForeground){
            val userNewMessage:ChatData? = hasNewMessageView()

            if (userNewMessage != null){

                val updatePosition = displayData.indexOf(userNewMessage)
               // Reads the count back out of the marker text. For example, "3 UNREAD MESSAGES"
               // gives "3", and the marker becomes "4 UNREAD MESSAGES". If the text has no digits,
               // the marker is left unchanged.
               val numberOnly = userNewMessage.message?.filter{ it.isDigit() }

                LogUtils.e("employeeChatReplay numberOnly",numberOnly)
                if (numberOnly != ""){

                    val new_count = numberOnly?.toInt()
                    LogUtils.e("employeeChatReplay new_count",new_count,updatePosition)

                    new_count?.let{
                        userNewMessage.message = "${it+1} UNREAD MESSAGES"
                    }

                    mAdapter?.updateItem(updatePosition,userNewMessage)

                }
            }else{
                LogUtils.e("employeeChatReplay else hasNewMessageView")

                mAdapter?.addItem(
                    ChatData(0, "", 0L, "1 UNREAD MESSAGE", "", 0, "", 3), false)
            }
        }

        temp.viewtype = temp.writtenby

        if (checkhasDate( TimeUtils.millis2String(temp.time!!,"dd MMMM yyyy")) == null){
            mAdapter?.addItem(
                ChatData(0, "", TimeUtils.getNowMills(),
                    TimeUtils.millis2String(TimeUtils.getNowMills(),"dd MMMM yyyy"),
                    "", 0, "", 0),false)
        }
        mAdapter?.addItem(temp, false)
        binding.chatRview.adapter?.let {
            binding.chatRview.scrollToPosition(it.itemCount-1)
        }

        // Background replies are not acknowledged here. onResume acknowledges them through
        // acknowledgeAllMessages.
        if (isForeground) {
            acknowledgeMessage(ChatAckReq(temp.id,temp.ticketno))
        }
    }

    /**
     * The first own message (writtenby 1) still at chatstatus 0 is the next one to resend. Each
     * successful send triggers the next, so queued messages go out one at a time.
     */
    private fun resendOfflineChat(): ChatData? {
        return displayData.firstOrNull { it.chatstatus==0 && it.writtenby==1 }
    }

    private fun acknowledgeAllMessages(){
        displayData.forEach {
            if (it.chatstatus == 1 && it.writtenby == 2){
                acknowledgeMessage(ChatAckReq(it.id,it.ticketno))
            }
        }
    }

    private fun acknowledgeMessage(param: ChatAckReq) {
        LogUtils.e("ChatSupportActivity", "acknowledgeMessage")
        val data = Gson().toJson(param)
        try {
            // connect() is asynchronous from the caller's point of view. If connected() is still
            // false right after it, the acknowledgement is not emitted.
            if (!instance?.getChatSocket(context)?.connected()!!) {
                instance?.getChatSocket(context)?.connect()
            }
            if (instance?.getChatSocket(context)?.connected()!!) {

                LogUtils.e("driverChatAcknowledge")
                val obj: JSONObject?
                obj = JSONObject(data)
                instance?.getChatSocket(context)?.emit("driverChatAcknowledge",obj)
            }

        } catch (e: Exception) {
            CommonUtil.getException(e)
        }

    }

    fun sendChatIndicator(param: ChatIndicatorReq) {
        LogUtils.e("ChatSupportActivity", "sendChatIndicator")
        val data = Gson().toJson(param)
        try {
            if (!instance?.getChatSocket(context)?.connected()!!) {
                instance?.getChatSocket(context)?.connect()
            }
            if (instance?.getChatSocket(context)?.connected()!!) {
                LogUtils.e("sendChatIndicator", data)
                val obj: JSONObject?
                obj = JSONObject(data)
                instance?.getChatSocket(context)?.emit("driverChatIndicator",obj)
            }

        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }

    private fun screenStatus(param: ScreenStatusEmit) {
        LogUtils.e("ChatSupportActivity", "screenStatus")
        val data = Gson().toJson(param)
        try {
            if (!instance?.getChatSocket(context)?.connected()!!) {
                instance?.getChatSocket(context)?.connect()
            }
            if (instance?.getChatSocket(context)?.connected()!!) {
                LogUtils.e("screenStatus Emit")
                val obj: JSONObject?
                obj = JSONObject(data)
                instance?.getChatSocket(context)?.emit("driverScreenStatus",obj)
            }

        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }

    /**
     * Ids received in "driverticketAccept" mark the matching rows as status 2. Ids with no
     * matching row are ignored.
     */
    private fun updateChatData(res: Array<String>?) {
        LogUtils.e("ChatSupportActivity", "updateChatData")
        res?.forEach { id ->
            val updatePosition = displayData.firstOrNull{ it.id == id}
            updatePosition?.let {
                val chatPosition = displayData.indexOf(it)
                it.chatstatus = 2
                mAdapter?.updateItem(chatPosition,it)
            }
        }
    }
    /**
     * Leaving the screen ends any typing indicator. Without this, a burst started before onStop
     * would stay shown to the agent.
     */
    override fun onStop() {
        super.onStop()
        isForeground = false

        if (typingStarted){
            typingStarted = false

            activeTicketRes?.let {
                sendChatIndicator(ChatIndicatorReq(
                    ticketno = it.ticketno,
                    status = 0))
            }
        }
    }

    private fun initView() {
        LogUtils.e("ChatSupportActivity", "initView")
        binding.dotsLyt.post{
            binding.dotsLyt.visibility = View.GONE
        }

        mAdapter = ChatAdapter(context, displayData)
        binding.chatRview.apply {
            setHasFixedSize(true)
            adapter = mAdapter
        }

        binding.chatRview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val canScrollDown = recyclerView.canScrollVertically(1)
                // The jump-to-bottom button hides once the list rests at the end and shows while
                // there is more below. Both changes wait 300 ms.
                if (!canScrollDown && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.scrollToBottom.postDelayed({
                        binding.scrollToBottom.visibility = View.INVISIBLE
                    },300)
                }else{
                    if (recyclerView.canScrollVertically(1)){
                        binding.scrollToBottom.postDelayed({
                            binding.scrollToBottom.visibility = View.VISIBLE
                        },300)
                    }
                }

                // Position 0 visible means the user reached the oldest loaded row. isLoading keeps
                // a single history request in flight until the observer clears it.
                val firstVisiblePosition= (binding.chatRview.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                if (firstVisiblePosition == 0 && page != -1 && !isLoading){
                    // The cursor is the id of the first message row, which is the oldest one
                    // shown. Header and marker rows are skipped. It stays "" when no message rows
                    // exist.
                    var lastID = ""
                    displayData.forEach {
                        if (lastID == "" &&(it.viewtype == 1 || it.viewtype == 2) ){
                            lastID = it.id.toString()
                        }
                    }
                    isLoading = true
                    chatViewModel.getChatHistory(ChatHistoryReq(page,lastID))
                    binding.progressbar.visibility = View.VISIBLE
                }

            }
        })
    }

    private fun initListener() {
        LogUtils.e("ChatSupportActivity", "initListener")

        binding.messageEt.addTextChangedListener(object : TextWatcher {
            var searchFor = ""
            override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                val searchText = cs.toString().trim()
                if (searchText.isNotEmpty()){
                    // The "typing" status 1 is sent once per typing burst. typingStarted is
                    // cleared when status 0 is sent, so the next keystroke sends status 1 again.
                    if (!typingStarted) {
                        typingStarted = true

                        activeTicketRes?.let {
                            sendChatIndicator(ChatIndicatorReq(
                                    ticketno = it.ticketno,
                                    status = 1))
                        }
                    }
                    binding.sendBt.setColorFilter(resources.getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN)
                }else{
                    binding.sendBt.setColorFilter(resources.getColor(R.color.gray2), PorterDuff.Mode.SRC_IN)
                }

                // Only a changed trimmed text restarts the wait. Each change launches its own
                // delayed check, and only the latest one acts.
                if (searchText == searchFor) return
                searchFor = searchText
                launch {
                    delay(3000)  // typing indicator ends once the text is unchanged for 3 sec.
                    if (searchText != searchFor) return@launch
                    // Both branches end the indicator with status 0. They differ only in what is
                    // logged.
                    if (searchText.isNotEmpty()){
                        typingStarted = false

                        activeTicketRes?.let {
                            sendChatIndicator(ChatIndicatorReq(
                                    ticketno = it.ticketno,
                                    status = 0))
                        }
                        LogUtils.e("Typing")
                    }else{
                        LogUtils.e("not Typing")
                        typingStarted = false

                        activeTicketRes?.let {
                            sendChatIndicator(ChatIndicatorReq(
                                    ticketno = it.ticketno,
                                    status = 0))
                        }
                    }
                }
            }
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun afterTextChanged(arg0: Editable) {}
        })

        // When the keyboard opens (height above 0), the list scrolls to the newest row so it is
        // not hidden behind the keyboard.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0)
                binding.chatRview.adapter?.let {
                    binding.chatRview.scrollToPosition(it.itemCount-1)
                }
        }

        binding.scrollToBottom.setOnClickListener {
            LogUtils.e("ChatSupportActivity", "scroll_to_bottom setOnClickListener")
            binding.chatRview.adapter?.let {
                binding.chatRview.scrollToPosition(it.itemCount - 1)
                binding.scrollToBottom.postDelayed({
                    binding.scrollToBottom.visibility = View.INVISIBLE
                },300)
            }
        }

        binding.sendBt.setOnClickListener {
            LogUtils.e("ChatSupportActivity", "send_bt setOnClickListener")

            if (binding.messageEt.text.toString() != ""){
                // The millisecond timestamp is the tempID that links this local row to the
                // server's echo in the chatsend observer.
                val tempID = System.currentTimeMillis().toString()

                // A header for today is added first when today has none, so the new row falls
                // under the correct day.
                if (!hasDate()) {
                    mAdapter?.addItem(
                        ChatData(0, "", TimeUtils.getNowMills(),
                            TimeUtils.millis2String(TimeUtils.getNowMills(),"dd MMMM yyyy"),
                            "", 0, "", 0), false)
                }

                mAdapter?.addItem(
                    ChatData(1, "", TimeUtils.getNowMills(),
                        binding.messageEt.text.toString(),
                        "#d1e2fe", 0, "", 1, tempID), false)

                // Replying clears the unread marker and marks incoming unread messages as read
                // (status 2) on screen.
                updateNewMessageStatus()

                binding.chatRview.adapter?.let {
                    binding.chatRview.scrollToPosition(it.itemCount-1)
                }
                // The indicator is switched off before sending, so the agent does not keep seeing
                // "typing" after the message arrives.
                if (typingStarted){
                    typingStarted = false

                    activeTicketRes?.let {
                        sendChatIndicator(ChatIndicatorReq(
                                ticketno = it.ticketno,
                                status = 0))
                    }
                }
                chatViewModel.sendMessage(ChatSendReq(
                                            type = type,
                                            message =  binding.messageEt.text.toString(),
                                            tempID =  tempID))
                // The field is cleared only after its text has been read into the request.
                binding.messageEt.setText("")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("ChatSupportActivity", "onResume")

        isForeground = true

        // When not connected, the "connect" handler emits the screen status once the socket is up.
        // Otherwise it is emitted here.
        if (!instance?.getChatSocket(context)?.connected()!!){
            instance?.getChatSocket(context)?.connect()
        }else{
            screenStatus(ScreenStatusEmit(1))
        }

        if (page == 1){
            chatViewModel.getChatHistory(ChatHistoryReq(page,""))
            binding.progressbar.visibility = View.VISIBLE
        }

        // Messages that arrived while in the background are acknowledged now that the screen is
        // visible.
        if(instance?.getChatSocket(context)?.connected()!!){
            acknowledgeAllMessages()
        }

        // Scrolls to the newest row after a short 500 ms wait.
        GlobalScope.launch {
            delay(500)
            runOnUiThread {
               binding.chatRview.adapter?.let {
                   binding.chatRview.scrollToPosition(it.itemCount - 1)
               }
            }
        }
    }

    private fun hasDate(): Boolean {
        LogUtils.e("ChatSupportActivity", "hasDate")
        val newDate = TimeUtils.millis2String(TimeUtils.getNowMills(),"dd MMMM yyyy")
        val checkHasDate: ChatData? = displayData.firstOrNull { it.message == newDate && it.viewtype == 0}
        return (checkHasDate!=null)
    }

    private fun hasNewMessageView(): ChatData? {
        LogUtils.e("ChatSupportActivity", "hasNewMessageView")
        val checkHasDate: ChatData? = displayData.firstOrNull { it.viewtype == 3 }
        return checkHasDate
    }

    private fun updateSendMessageStatus(){
        LogUtils.e("ChatSupportActivity", "updateSendMessageStatus")
        try {
            val update_data = displayData.filter { it.chatstatus == 1 && it.writtenby == 1 }
            LogUtils.e("updateSendMessageStatus data",update_data)
            update_data.forEach { singleObj ->
                val updatePosition = displayData.indexOf(singleObj)
                singleObj?.let {
                    it.chatstatus = 2
                    mAdapter?.updateItem(updatePosition, it)
                }
            }
        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }
    private fun updateNewMessageStatus(){
        LogUtils.e("ChatSupportActivity", "updateNewMessageStatus")
        try {
            // Collects both the unread marker (viewtype 3) and incoming unread messages so that
            // one pass handles each kind.
            val update_data = displayData.filter { (it.chatstatus == 1 && it.writtenby == 2) || (it.viewtype == 3) }
            LogUtils.e("updateNewMessageStatus data",update_data)
            update_data.forEach { singleObj ->
                if (singleObj.viewtype == 3){
                    mAdapter?.removeItem(displayData.indexOf(singleObj))
                }
                if (singleObj.chatstatus == 1 && singleObj.writtenby == 2){
                    val updatePosition = displayData.indexOf(singleObj)
                    singleObj?.let {
                        it.chatstatus = 2
                        mAdapter?.updateItem(updatePosition, it)
                    }
                }
            }
        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }

    private fun checkhasDate(getDate: String): ChatData? {
        LogUtils.e("ChatSupportActivity", "checkhasDate")
        val checkHasDate: ChatData? = displayData.firstOrNull { it.message == getDate && it.viewtype == 0}
        return checkHasDate
    }

    fun getNetworkStatus(isConnected: Boolean) {
        LogUtils.e("ChatSupportActivity", "getNetworkStatus")
        if (isConnected){
            Alerter.hide()

            // Typing dots are hidden on reconnect because any indicator shown before the drop may
            // be stale.
            if (binding.dotsLyt.visibility==View.VISIBLE){
                binding.dotsLyt.visibility = View.GONE
            }

            // After reconnecting, only newer chats are fetched once history has moved past page 1.
            // Otherwise page 1 is reloaded after 2 s.
            if (page != 1){
                chatViewModel.newChats()
            }

            launch {
                delay(2000)
                if (page == 1){
                    chatViewModel.getChatHistory(ChatHistoryReq(page,""))
                    binding.progressbar.visibility = View.VISIBLE
                }
            }
        }else{
            // The offline alert is shown once, cannot be dismissed, and stays until Alerter.hide()
            // runs on reconnect.
            if (!Alerter.isShowing()){
                Alerter.create(this)
                    .setTitle("")
                    .setText("No internet connection. Make sure that Wi-Fi or mobile data is turned on.")
                        .setBackgroundColorInt(ContextCompat.getColor(context, R.color.light_background))
                    .setIcon(R.drawable.ic_no_wifi)
                    .setDismissable(false)
                    .enableInfiniteDuration(true)
                    .show()
            }
        }
    }
}
