/*
 * Builds a lazy-list item lambda rendering the FAQ section from the given list, color and
 * question-open callback.
 */
package com.evlania.client.fragments.soothepass.v3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun screenFaqItem(
    contentPrimaryColor: Int,
    faqList: List<FAQItem>,
    openFAQQuestion: Function0<Unit>,
): @Composable LazyItemScope.() -> Unit = {
    FAQSection(contentPrimaryColor, faqList, openFAQQuestion)
}
