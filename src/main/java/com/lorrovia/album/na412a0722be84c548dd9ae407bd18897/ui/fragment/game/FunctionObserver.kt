/*
 * Adapts a Kotlin lambda into a LiveData Observer that hands each emitted value straight to it.
 * Because the lambda is exposed as the function delegate, wrappers around the same lambda count as
 * one observer.
 */
package com.lorrovia.album.na412a0722be84c548dd9ae407bd18897.ui.fragment.game

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each value to [function]; equality and hash follow the wrapped function. */
internal class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) {
            return false
        }
        if (other !is FunctionAdapter) {
            return false
        }
        // Equal only to observers that are also FunctionAdapters with an equal delegate, e.g. two
        // FunctionObservers built from one lambda object.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Uses the delegate's hash so it stays consistent with equals.
        return getFunctionDelegate().hashCode()
    }
}
