/*
 * Adapts a nullable-argument lambda into a LiveData Observer whose equality and hash come from the
 * wrapped function, so two wrappers around the same lambda are interchangeable.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Equal only to another FunctionAdapter-backed Observer that wraps the same function.
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(p0: T) {
        function(p0)
    }
}
