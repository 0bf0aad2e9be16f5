/*
 * Checks that FunctionObserver passes each value to its wrapped lambda in order, and that its
 * equality follows the lambda: two wrappers of one lambda are equal, but a different lambda, a
 * plain Observer, or a FunctionAdapter are not.
 */
package com.lorrovia.album.na412a0722be84c548dd9ae407bd18897.ui.fragment.game

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import org.junit.Assert.*
import org.junit.Test

class FunctionObserverTest {
    @Test
    fun passesEachValueToTheLambdaInOrder() {
        val seen = mutableListOf<Int>()
        val observer: Observer<Int> = FunctionObserver { seen.add(it) }
        // Calling onChanged directly, without LiveData, isolates the forwarding itself.
        listOf(1, 2, 3).forEach(observer::onChanged)
        assertEquals(listOf(1, 2, 3), seen)
    }

    @Test
    fun equalityFollowsTheLambda() {
        val lambda: (Int) -> Unit = {}
        assertEquals(FunctionObserver(lambda), FunctionObserver(lambda))
        // The wrapper's hash must match the bare lambda's hash.
        assertEquals(lambda.hashCode(), FunctionObserver(lambda).hashCode())
        assertNotEquals(FunctionObserver(lambda), FunctionObserver<Int> {})
        assertNotEquals(FunctionObserver(lambda), Observer<Int> {})
        // This adapter returns the very same lambda, yet the test requires inequality, so matching
        // needs a FunctionObserver on both sides.
        assertNotEquals(FunctionObserver(lambda), object : FunctionAdapter {
            override fun getFunctionDelegate() = lambda
        })
    }
}
