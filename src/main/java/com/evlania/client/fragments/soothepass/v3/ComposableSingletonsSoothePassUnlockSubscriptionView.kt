/*
 * Supplies the Learn more button label as one composable lambda stored on an object, so every
 * caller shares the same instance.
 */
package com.evlania.client.fragments.soothepass.v3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.evlania.client.R

/**
 * The label captures nothing and reads only resources, so it can live here without parameters.
 */
internal object ComposableSingletonsSoothePassUnlockSubscriptionView {

    // Content of the promotional banner's "Learn more" button.
    val learnMoreLabel: @Composable() (RowScope.() -> Unit) = {
        Text(
            text = "Learn more",
            color = colorResource(R.color.deepBlue),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily((Font(resId = R.font.new_poppins_medium))),
        )
    }
}
