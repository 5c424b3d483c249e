/*
 * Builds a lazy-list item lambda that renders the benefits list in the given color.
 */
package com.evlania.client.fragments.soothepass.v3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun screenBenefitsItem(contentPrimaryColor: Int): @Composable LazyItemScope.() -> Unit = {
    BenefitsList(contentPrimaryColor)
}
