/*
 * Turns UI actions into chat request results that the UI observes as LiveData. Each public method
 * stores its request in a var and then sets a trigger. The switchMap on that trigger calls
 * ChatRepository with whatever the var holds at that moment, so the var must be assigned before
 * the trigger is set. Every new trigger value replaces the observed source with a fresh repository
 * LiveData and stops forwarding the previous one.
 */
package com.dravirix.taskidriver.cab.components.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.dravirix.taskidriver.cab.components.chat.model.ChatHistoryReq
import com.dravirix.taskidriver.cab.components.chat.model.ChatHistoryRes
import com.dravirix.taskidriver.cab.components.chat.model.ChatSendReq
import com.dravirix.taskidriver.cab.components.chat.model.ChatSendRes
import com.dravirix.taskidriver.cab.components.chat.model.NewChatRes
import com.dravirix.taskidriver.data.Resource
import javax.inject.Inject

class ChatViewModel @Inject
constructor(chatRepository: ChatRepository): ViewModel() {
    // The switchMap lambdas ignore the Boolean and react only to a new value, so setting false
    // again still starts a new request.
    private val reloadTrigger = MutableLiveData<Boolean?>()
    private val reloadTrigger1 = MutableLiveData<Boolean?>()
    private val reloadTrigger2 = MutableLiveData<Boolean?>()
    internal val chatsend: LiveData<Resource<ChatSendRes>>
    var chatSendReq: ChatSendReq? = null
    internal val newchats: LiveData<Resource<NewChatRes>>
    internal val chathistory: LiveData<Resource<ChatHistoryRes>>
     var chatHistoryReq: ChatHistoryReq? = null
    init{
        chatsend = reloadTrigger.switchMap { repoTrigger ->
            chatRepository.sendMessage(chatSendReq)
        }
        chathistory = reloadTrigger1.switchMap { repoTrigger ->
            chatRepository.chatHistory(chatHistoryReq)
        }
        newchats = reloadTrigger2.switchMap { repoTrigger ->
            chatRepository.newChats()
        }
    }

    fun getChatHistory(param: ChatHistoryReq) {
        LogUtils.e("chat History request", Gson().toJson(param))
        chatHistoryReq = param
        // setValue must run on the main thread, and the switchMap only starts the request while
        // chathistory has an active observer.
        reloadTrigger1.value = false
    }
    fun sendMessage(param: ChatSendReq){
            LogUtils.e("chat request", Gson().toJson(param))
            chatSendReq = param
            reloadTrigger.value = false
    }
     fun newChats(){
        reloadTrigger2.value = false
    }
}
