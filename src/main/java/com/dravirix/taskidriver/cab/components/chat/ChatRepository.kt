/*
 * Exposes the three chat endpoints of ApiInterface as LiveData of Resource. Each method builds an
 * anonymous NetworkResource around the matching Retrofit Call and returns its asLiveData, so
 * NetworkResource runs the call and wraps its success or failure.
 */
package com.dravirix.taskidriver.cab.components.chat

import android.content.Context
import androidx.lifecycle.LiveData
import com.dravirix.taskidriver.cab.components.chat.model.ChatHistoryReq
import com.dravirix.taskidriver.cab.components.chat.model.ChatHistoryRes
import com.dravirix.taskidriver.cab.components.chat.model.ChatSendReq
import com.dravirix.taskidriver.cab.components.chat.model.ChatSendRes
import com.dravirix.taskidriver.cab.components.chat.model.NewChatRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.utils.Utils
import javax.inject.Inject
import retrofit2.Call

class ChatRepository @Inject
constructor(private val context: Context,
            private val apiInterface: ApiInterface,
            private val utils: Utils) {

    fun sendMessage(request: ChatSendReq?): LiveData<Resource<ChatSendRes>> {
        return object : NetworkResource<ChatSendRes>(utils) {
            override fun createCall(): Call<ChatSendRes> {
                // The request is nullable so the view model can pass its var straight through, but
                // this !! throws NullPointerException if it is still null when createCall runs.
                return apiInterface.sendMessage(request!!)
            }
        }.asLiveData
    }
    fun newChats(): LiveData<Resource<NewChatRes>>{
        return object : NetworkResource<NewChatRes>(utils) {
            override fun createCall(): Call<NewChatRes> {
                // Unlike the other two calls, this endpoint takes no request argument.
                return apiInterface.newChats()
            }
        }.asLiveData
    }
    fun chatHistory(request: ChatHistoryReq?): LiveData<Resource<ChatHistoryRes>> {
        return object : NetworkResource<ChatHistoryRes>(utils) {
            override fun createCall(): Call<ChatHistoryRes> {
                return apiInterface.chatHistory(request!!)
            }
        }.asLiveData
    }
}
