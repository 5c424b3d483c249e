package com.evlania.client.fragments.soothepass.v3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evlania.client.R
import com.evlania.client.model.soothepass.SoothePassDiscount

// Banner card content: the discounted service title, or a generic limited-time label when none is set.
internal fun bannerServiceTitle(soothePassDiscount: SoothePassDiscount?): @Composable ColumnScope.() -> Unit = {
    val title =
        soothePassDiscount?.serviceTitle
            ?.takeIf { it.isNotEmpty() }
            ?: LocalContext.current.getString(R.string.soothepass_promotion_limited_label)
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 6.dp),
        color = colorResource(id = R.color.trueWhite),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily =
            FontFamily((Font(resId = R.font.new_poppins_medium))),
    )
}
