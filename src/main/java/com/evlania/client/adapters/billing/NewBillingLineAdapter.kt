/*
 * Shows billing line items in a RecyclerView, with each row built from one BillingLineItem: a
 * title, an amount, an optional struck-through text, an optional subtitle and an info icon. Theme
 * attributes are resolved once, at construction, into resource ids that every bind reuses. An
 * amount containing a minus sign is coloured with the positive colour. Tapping the info icon opens
 * a new bottom sheet that configBottomSheetContent fills with that entry's tooltip title and text.
 */
package com.evlania.client.adapters.billing

import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlania.client.R
import com.evlania.client.databinding.EntryBillingItemBinding
import com.evlania.client.model.billingandpayments.BillingLineItem
import com.evlania.client.utilities.views.createPartialClickableText
import com.evlania.client.utilities.views.createSimpleBottomSheetDialog
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible

class NewBillingLineAdapter(private val mContext: FragmentActivity, private val mEntries: ArrayList<BillingLineItem>?) : RecyclerView.Adapter<NewBillingLineAdapter.NewBillingLineViewHolder>() {

	private val mNotSelected: Int
	private val mSelected: Int
	private val mTextColor: Int
	private val mGreenTextColor = R.color.color_positive

	/**
	 * One TypedValue is reused for every lookup, so each resourceId is read right after its own
	 * resolveAttribute call, before the next call overwrites it.
	 */
	init {
		val typedValue = TypedValue()
		mContext.theme.resolveAttribute(R.attr.roundedBackground, typedValue, true)
		mNotSelected = typedValue.resourceId
		mContext.theme.resolveAttribute(R.attr.roundedBackgroundPrimaryBorder, typedValue, true)
		mSelected = typedValue.resourceId
		mContext.theme.resolveAttribute(R.attr.sootheTextColor, typedValue, true)
		mTextColor = typedValue.resourceId
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): NewBillingLineViewHolder {
		val binding = EntryBillingItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
		return NewBillingLineViewHolder(binding)
	}

	override fun onBindViewHolder(holder: NewBillingLineViewHolder, position: Int) {
		// With an empty list getItemCount reports 0, so this only guards binds that arrive anyway.
		if (mEntries?.isEmpty() == true) return

		val entry = mEntries!![position]

		holder.billingType.text = entry.title
		// The icon shows only when tooltipText has at least one character, and a null tooltip
		// counts as length 0.
		holder.billingInfoIcon.visibility = if ((entry.tooltipText?.length ?: 0) > 0) View.VISIBLE else View.GONE
		holder.billingDescription.text = entry.amount
		holder.strikeThroughText.visibility = if ((entry.strikeThroughText?.length ?: 0) == 0) View.GONE else View.VISIBLE
		holder.strikeThroughText.text = entry.strikeThroughText

		// Any amount with a minus anywhere in it, such as "-5.00", gets the positive colour. A
		// null amount, or one without a minus, gets the theme text colour.
		if (entry.amount?.contains("-") == true) {
			holder.billingDescription.setTextColor(ContextCompat.getColor(mContext, mGreenTextColor))
		} else {
			holder.billingDescription.setTextColor(ContextCompat.getColor(mContext, mTextColor))
		}

		// The flag is ORed in, so other paint flags stay set. It is applied on every bind, even
		// when the view is hidden.
		holder.strikeThroughText.paintFlags = holder.strikeThroughText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
		// A new dialog is built on each tap, and it captures the entry bound at this moment.
		holder.billingInfoIcon.setOnClickListener {
			val dialog: BottomSheetDialog =
					mContext.createSimpleBottomSheetDialog(R.layout.bottomsheet_booking_fee_checkout_info)

			configBottomSheetContent(entry, dialog)

			dialog.show()
		}

		// Visibility is set both ways on every bind, so a recycled row never keeps the subtitle of
		// an earlier entry.
		entry.subtitle?.let {
			holder.billingSubtitle.text = entry.subtitle
			holder.billingSubtitle.visible()
		} ?: run {
			holder.billingSubtitle.gone()
		}
	}


	/**
	 * mEntries is force-unwrapped here, so a null list throws as soon as the RecyclerView asks for
	 * the count.
	 */
	override fun getItemCount(): Int = mEntries!!.size

	/**
	 * Each findViewById may return null when the inflated layout has no view with that id, and
	 * such a view is then left alone.
	 */
	private fun configBottomSheetContent(entry: BillingLineItem, dialog: BottomSheetDialog) {
		val bottomSheetDesc = dialog.findViewById<TextView>(R.id.bottomsheet_desc)
		val bottomSheetTitle = dialog.findViewById<TextView>(R.id.bottomsheet_title)
		val bottomsheetCloseBtn = dialog.findViewById<TextView>(R.id.bottomsheet_closebtn)

		// Parts of the tooltip text become links in the deep blue colour, built from
		// tooltipDynamicLinks, and tapping a link also closes the sheet.
		bottomSheetDesc?.let { bsSubtitle ->
			bsSubtitle.createPartialClickableText(entry.tooltipText, entry.tooltipDynamicLinks, R.color.deepBlue_v2) {
				// Close the bottom sheet when the link is clicked
				dialog.dismiss()
			}
		}

		bottomSheetTitle?.let { bsTitle ->
			bsTitle.text = entry.tooltipTitle
		}

		bottomsheetCloseBtn?.let { btn ->
			btn.setOnClickListener {
				dialog.dismiss()
			}
		}
	}

	class NewBillingLineViewHolder(binding: EntryBillingItemBinding) : RecyclerView.ViewHolder(binding.root) {
		var billingType: TextView = binding.textviewBillinglineitemTitle
		var billingDescription: TextView = binding.textviewBillinglineitemText
		var strikeThroughText: TextView = binding.textviewBillinglineitemStrikethroughtext
		var billingInfoIcon: ImageView = binding.billinglineitemInfoIcon
		var billingSubtitle: TextView = binding.textviewBillinglineitemSubtitle
	}
}
