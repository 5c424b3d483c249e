package com.evlania.client.fragments.soothepass.v3

/**
 * Data class representing a single benefit item
 */
data class BenefitItem(
    val iconResId: Int? = null,
    val title: String,
    val description: String,
    val iconRightAligned: Boolean = false
)
