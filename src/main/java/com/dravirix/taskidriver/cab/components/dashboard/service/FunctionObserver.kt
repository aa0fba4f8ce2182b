/*
 * Equality and hashing go through the wrapped function rather than the wrapper. Two
 * FunctionObserver instances around the same function are therefore equal, so lookups by observer
 * can match a different wrapper.
 */
package com.dravirix.taskidriver.cab.components.dashboard.service

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function so it can be used as a LiveData observer
internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function.invoke(value)
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
