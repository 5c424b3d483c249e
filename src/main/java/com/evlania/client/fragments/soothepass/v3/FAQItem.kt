package com.evlania.client.fragments.soothepass.v3

/**
 * Data class representing a single FAQ item
 */
data class FAQItem(
    val question: String,
    val answer: String = ""
)
