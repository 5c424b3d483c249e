/*
 * Wraps a callback so that invoking this object forwards to it.
 */
package com.evlania.client.fragments.soothepass.v3

internal class BannerLearnMore(private val learnMoreFn: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        learnMoreFn.invoke()
    }
}
