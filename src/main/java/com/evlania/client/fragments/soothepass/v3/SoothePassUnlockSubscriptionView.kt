/*
 * Builds the Compose screen for the SoothePass subscription offer: a scrolling column with a
 * title, an optional discount banner, a fixed list of benefits and an expandable FAQ list. The
 * entry composable resolves two theme attributes into color resource ids once. It passes the text
 * color id down to every section, and each section turns it into a color with colorResource. Data
 * flows one way from the caller: the discount decides whether the banner appears and what it says,
 * the FAQ list supplies the questions, and two lambdas carry taps on "Learn more" and on a
 * collapsed question back out. The only local state is each FAQ row's expanded flag.
 */
package com.evlania.client.fragments.soothepass.v3

import android.util.TypedValue
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.evlania.client.R
import com.evlania.client.model.soothepass.SoothePassDiscount

/**
 * Puts the sections into separate LazyColumn items, so the banner item is left out rather than
 * drawn empty. spacedBy(0.dp) leaves the spacing to each section's own padding.
 */
@Composable
fun SoothePassUnlockSubscriptionScreen(
    modifier: Modifier = Modifier,
    discount: SoothePassDiscount?,
    faqList: List<FAQItem>?,
    openFAQQuestion: () -> Unit,
    showLearnMore: Boolean,
    showFinePrintContent: () -> Unit,
) {
    // One TypedValue serves both lookups, so each resourceId must be read right after its own
    // resolveAttribute call; reading the first one after the second call would give both values
    // the background id.
    val typedValue = TypedValue()
    val context = LocalContext.current
    // Passing true resolves references, so resourceId holds the color resource the attribute
    // points to. The result is a resource id, not a color int, which is why every consumer wraps
    // it in colorResource.
    context.theme.resolveAttribute(
        R.attr.contentPrimary_DarkPrimary,
        typedValue,
        true
    )
    val textPrimaryColor = typedValue.resourceId

    context.theme.resolveAttribute(
        R.attr.backgroundPrimary,
        typedValue,
        true
    )
    val backgroundPrimary = typedValue.resourceId

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = backgroundPrimary)),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        item {
            SoothePassHeader(textPrimaryColor)
        }
        // The banner needs both a non-null discount and hasDiscount set; a discount with
        // hasDiscount false shows nothing, the same as null.
        if (discount != null && discount.hasDiscount) {
            item {
                PromotionalBanner(discount, showLearnMore, showFinePrintContent)
            }
        }
        item {
            BenefitsList(textPrimaryColor)
        }
        item {
            FAQSection(textPrimaryColor, faqList, openFAQQuestion)
        }
    }
}

/**
 * Draws the fixed title at 28sp, aligned top-start inside 16dp of padding on every side.
 */
@Composable
internal fun SoothePassHeader(textPrimaryColor: Int) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = "Unlock SoothePass™",
            color = colorResource(id = textPrimaryColor),
            fontSize = 28.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(R.font.new_poppins_medium))
        )
    }
}

/**
 * Draws the discount card: a gradient background painted from a drawable, a small dark lavender
 * tag holding the service title, and a row with the service text and an optional pill button that
 * calls learnMoreFn. discount is nullable here, although the screen only passes a non-null one.
 */
@Composable
internal fun PromotionalBanner(
    discount: SoothePassDiscount?,
    showLearnMore: Boolean,
    learnMoreFn: () -> Unit
) {
    val context = LocalContext.current
    // The drawable is looked up on every composition. If the lookup returns null, the drawBehind
    // block skips painting and the banner keeps only the transparent card background.
    val promotionGradientDrawable =
        ContextCompat.getDrawable(context, R.drawable.soothepass_promotion_gradient)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp)),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind {
                        // Paint the gradient drawable across the whole banner
                        promotionGradientDrawable?.let {
                            // Bounds are set on each draw from the current size, so the gradient
                            // follows the banner when its text wraps. Because drawBehind comes
                            // before padding in the chain, it also covers the 16dp padding; a 328
                            // by 96 pixel box is painted from (0,0) to (328,96).
                            it.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                            it.draw(drawContext.canvas.nativeCanvas)
                        }
                    }
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Card(
                        modifier = Modifier,
                        shape = RoundedCornerShape(4.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = colorResource(
                                id = R.color.darkLavender
                            )
                        ),
                    ) {
                        // bannerServiceTitle(discount) yields a function that is then called with
                        // the card's content scope, so whatever it emits is laid out inside the
                        // dark lavender tag.
                        bannerServiceTitle(discount)(this)
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the text all the width the button leaves, so long
                        // service text wraps instead of pushing the button out of the row. A null
                        // discount shows an empty string.
                        Text(
                            text = discount?.serviceText ?: "",
                            modifier = Modifier.weight(1f),
                            color = colorResource(id = R.color.deepBlue),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.new_poppins_regular))
                        )
                        // When showLearnMore is false, the button is left out entirely and the
                        // text takes the whole row width.
                        if (showLearnMore) {
                            Button(
                                onClick = { learnMoreFn() },
                                modifier = Modifier
                                    .padding(start = 8.dp),
                                shape = RoundedCornerShape(50.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.lavenderSubtle))
                            ) {
                                Text(
                                    text = "Learn more",
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Rebuilds the same four hard-coded benefits on each composition and stacks them. iconRightAligned
 * alternates true, false, true, false, so the icons zig-zag from right to left down the list.
 */
@Composable
internal fun BenefitsList(textPrimaryColor: Int) {
    val benefitItems = listOf(
        BenefitItem(
            iconResId = R.drawable.promotional_star_icon,
            title = "Pay with points",
            description = "Subscribe and get today's service free when you use your points.",
            iconRightAligned = true
        ),
        BenefitItem(
            iconResId = R.drawable.promotional_money_off_icon,
            title = "Members only pricing",
            description = "Get up to 25% off ALL additional services, products and enhancements, every time.",
            iconRightAligned = false
        ),
        BenefitItem(
            iconResId = R.drawable.promotional_refrtesh_icon,
            title = "Points roll over",
            description = "Save unused points to redeem for bigger items next month.",
            iconRightAligned = true
        ),
        BenefitItem(
            iconResId = R.drawable.promotional_cancel_icon,
            title = "Cancel anytime",
            description = "No contracts or commitment.",
            iconRightAligned = false
        )
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        benefitItems.forEach { item ->
            BenefitListItem(item, textPrimaryColor)
        }
    }
}

/**
 * Renders one benefit as a text column beside a 45dp icon, in the order iconRightAligned picks;
 * the two branches differ only in that order.
 */
@Composable
private fun BenefitListItem(item: BenefitItem, textPrimaryColor: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // iconResId is force-unwrapped in both branches, so every BenefitItem passed here must
        // carry an icon id or composition throws. weight(1f) lets the text column take the width
        // left after the fixed 45dp icon and the 16dp gap. The icon keeps its size on either side.
        if (item.iconRightAligned) {
            // Text content first
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = item.title,
                    color = colorResource(id = textPrimaryColor),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.new_poppins_medium))
                )

                Text(
                    text = item.description,
                    color = colorResource(id = textPrimaryColor),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.new_poppins_regular)),
                    lineHeight = 20.sp
                )
            }

            // Icon last
            Icon(
                painter = painterResource(id = item.iconResId!!),
                contentDescription = item.title,
                modifier = Modifier.size(45.dp),
                tint = Color.Unspecified
            )
        } else {
            // Icon first
            Icon(
                painter = painterResource(id = item.iconResId!!),
                contentDescription = item.title,
                modifier = Modifier.size(45.dp),
                tint = Color.Unspecified
            )

            // Text content second
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = item.title,
                    color = colorResource(id = textPrimaryColor),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.new_poppins_medium))
                )

                Text(
                    text = item.description,
                    color = colorResource(id = textPrimaryColor),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.new_poppins_regular)),
                    lineHeight = 20.sp
                )
            }
        }
    }
}

/**
 * Shows the FAQs heading and one row per question. A null list shows the heading alone. Every row
 * gets the same openFAQQuestion callback, which receives nothing telling it which question was
 * tapped.
 */
@Composable
internal fun FAQSection(
    textPrimaryColor: Int, faqList: List<FAQItem>?, openFAQQuestion: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "FAQs",
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp),
            color = colorResource(id = textPrimaryColor),
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(R.font.new_poppins_regular))
        )

        // Rows are not keyed, so each row's remembered expanded flag belongs to its position. If
        // the list changes order, an open position stays open with a different question in it.
        faqList?.forEach { item ->
            FAQListItem(
                item, onItemClick = openFAQQuestion,
                textPrimaryColor
            )
        }
    }
}

/**
 * Keeps one question's expanded flag with remember. The whole FAQ section lives in one LazyColumn
 * item, so every flag resets to collapsed when that item scrolls out of composition and is
 * disposed.
 */
@Composable
private fun FAQListItem(
    item: FAQItem,
    onItemClick: () -> Unit,
    textPrimaryColor: Int
) {
    var isExpanded by remember { mutableStateOf(false) }
    // Animates between 0 and 180 degrees with the default spec. Together with the drawable swap
    // below, the icon turns while it switches between the maximize and minimize images.
    val rotationState by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "rotation"
    )

    Column {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The callback fires only on the tap that opens a collapsed row, because the
                    // check runs before the toggle; flipping first would make it fire on collapse
                    // instead. Opening, closing and reopening one question calls it twice.
                    if (!isExpanded) {
                        onItemClick()
                    }
                    isExpanded = !isExpanded

                }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.question,
                modifier = Modifier.weight(1f),
                color = colorResource(id = textPrimaryColor),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.new_poppins_medium))
            )

            Icon(
                painter = painterResource(
                    id = if (isExpanded) R.drawable.icon_soothepass_minimize
                    else R.drawable.icon_soothepass_maximize
                ),
                contentDescription = if (isExpanded) "Collapse" else "Expand",
                modifier = Modifier
                    .size(24.dp)
                    .rotate(rotationState),
                tint = colorResource(id = textPrimaryColor)
            )
        }

        // Height changes run over a 300ms tween while the fades use their default specs, so the
        // fade and the resize need not end together.
        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically(
                animationSpec = tween(300)
            ) + fadeIn(),
            exit = shrinkVertically(
                animationSpec = tween(300)
            ) + fadeOut()
        ) {
            // An empty answer still toggles the flag, swaps the icon and fires the callback, but
            // the animated area has nothing to show.
            if (item.answer.isNotEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 20.dp)
                ) {
                    Text(
                        text = item.answer,
                        color = colorResource(id = textPrimaryColor),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.new_poppins_regular)),
                        lineHeight = 20.sp
                    )
                }
            }
        }

        // A 1dp light gray line closes every row, the last one included, whether the row is open
        // or closed.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = Color(0xFFE2E2E2)
        )

    }
}

@Preview
@Composable
fun PromotionalBannerPreview() {
}
