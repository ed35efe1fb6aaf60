/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value to it;
 * adapters wrapping the same function compare equal.
 */
package com.game.ai2048.ui

import androidx.lifecycle.Observer

class FunctionAdapter<T : Any?>(private val function: Function1<T, Unit>) : Observer<T?> {
    override fun onChanged(value: T?) {
        this.function.invoke(value as T);
    }

    override fun equals(other: Any?): Boolean {
        if (other is FunctionAdapter<*>) {
            return function == other.function
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
