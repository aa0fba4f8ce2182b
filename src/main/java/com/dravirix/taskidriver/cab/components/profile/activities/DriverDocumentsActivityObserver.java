/*
 * Forwards each LiveData value to a wrapped one-argument Kotlin function; equality and hash come
 * from that function, so two wrappers of the same function count as one observer.
 */
package com.dravirix.taskidriver.cab.components.profile.activities;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a LiveData Observer.
final class DriverDocumentsActivityObserver implements FunctionAdapter, Observer<Object> {
    private final Function1 function;

    @Override
    public boolean equals(Object other) {
        // Requires both interfaces on the other object, so an Observer lacking FunctionAdapter
        // never equals this wrapper.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    DriverDocumentsActivityObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }
}
