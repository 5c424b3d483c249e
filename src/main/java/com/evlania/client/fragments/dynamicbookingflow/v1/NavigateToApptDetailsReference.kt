/*
 * Wraps DynamicCheckoutFragment.navigateToApptDetails as a no-argument function bound to a given
 * receiver, so invoking it calls that method on the fragment passed in.
 */
package com.evlania.client.fragments.dynamicbookingflow.v1

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [DynamicCheckoutFragment.navigateToApptDetails]. */
internal class NavigateToApptDetailsReference(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    DynamicCheckoutFragment::class.java,
    "navigateToApptDetails",
    "navigateToApptDetails()V",
    0
), Function0<Any?> {
    override fun invoke(): Any? {
        return (this.receiver as DynamicCheckoutFragment).navigateToApptDetails()
    }
}
