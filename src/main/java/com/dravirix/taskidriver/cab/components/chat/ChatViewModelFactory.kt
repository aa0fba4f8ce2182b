/*
 * Returns the single injected ChatViewModel for any requested class it is assignable to, so
 * ViewModelProvider never constructs its own. Any other class gets IllegalArgumentException.
 */
package com.dravirix.taskidriver.cab.components.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class ChatViewModelFactory @Inject
constructor(private val chatViewModel: ChatViewModel) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ChatViewModel::class.java))
            return chatViewModel as T
        throw IllegalArgumentException("Unknown class name")
    }
}
