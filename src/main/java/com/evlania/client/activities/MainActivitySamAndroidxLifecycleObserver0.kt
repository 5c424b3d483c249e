/*
 * Adapts a Kotlin function to an androidx Observer and forwards each onChanged value to it.
 * Equality and hash code follow the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.evlania.client.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MainActivitySamAndroidxLifecycleObserver0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter
{
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean
    {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int
    {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?)
    {
        function(value)
    }
}
