/*
 * Builds a lazy-list item lambda that renders the SoothePass header with the given color.
 */
package com.evlania.client.fragments.soothepass.v3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun screenHeaderItem(contentPrimaryColor: Int): @Composable LazyItemScope.() -> Unit = {
    SoothePassHeader(contentPrimaryColor)
}
