/*
 * Builds a lazy-list item lambda rendering the promotional banner, passing the nullable discount,
 * Learn-more flag and fine-print callback straight through.
 */
package com.evlania.client.fragments.soothepass.v3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evlania.client.model.soothepass.SoothePassDiscount

internal fun screenPromotionalBannerItem(
    soothePassDiscount: SoothePassDiscount?,
    showLearnMore: Boolean,
    showFinePrintContent: Function0<Unit>,
): @Composable LazyItemScope.() -> Unit = {
    PromotionalBanner(soothePassDiscount, showLearnMore, showFinePrintContent)
}
