package com.dravirix.taskidriver.delivery.components.profile.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData Observer; adapters wrapping the same function are equal.
internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  public override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  /**
   * Equality by wrapped function lets LiveData's removeObserver match any adapter built from the
   * same function.
   */
  public override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
          this.getFunctionDelegate() == other.getFunctionDelegate()

  /**
   * Hashes only the delegate to stay consistent with equals.
   */
  public override fun hashCode(): Int = getFunctionDelegate().hashCode()

  public override fun getFunctionDelegate(): Function<Any?> = function
}
