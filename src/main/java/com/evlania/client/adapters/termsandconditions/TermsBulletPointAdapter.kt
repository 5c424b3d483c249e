/*
 * Lists short descriptions from the terms and conditions as bullet rows in a RecyclerView,
 * followed by one footer row. getItemCount reports one more row than the list holds, and
 * getItemViewType maps that extra last position to the footer type. onCreateViewHolder inflates
 * the binding that matches the type, and onBindViewHolder dispatches on the holder's class so that
 * only bullet rows receive text.
 */
package com.evlania.client.adapters.termsandconditions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.databinding.EntryTermsBulletpointBinding
import com.evlania.client.databinding.EntryTermsFooterBinding
import com.evlania.client.model.usermodels.TermsConditions

class TermsBulletPointAdapter (
    private val activity: FragmentActivity,
    private val buttons: List<TermsConditions.ShortDescriptionListItem>):
RecyclerView.Adapter<RecyclerView.ViewHolder>() {

companion object {
    private const val TYPE_TERMS_BULLETPOINT = 1
    private const val TYPE_TERMS_FOOTER = 2
}

override fun onCreateViewHolder(
viewGroup: ViewGroup,
    viewType: Int
): RecyclerView.ViewHolder {
val inflater = LayoutInflater.from(viewGroup.context)

    val viewHolder: RecyclerView.ViewHolder

    // Any view type other than the bullet type produces a footer holder.
    if (viewType == TYPE_TERMS_BULLETPOINT) {
        val binding = EntryTermsBulletpointBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        viewHolder = TermsBulletPointViewHolder(binding)
    } else {
        val binding = EntryTermsFooterBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        viewHolder = TermsFooterViewHolder(binding)
    }

    return viewHolder
}

override fun getItemViewType(position: Int): Int {
    // With three entries, positions 0 to 2 are bullets and position 3 is the footer, because it
    // equals the size. An empty list yields only the footer, at position 0.
    if (position == buttons.size) {
        return  TYPE_TERMS_FOOTER
    }

    return  TYPE_TERMS_BULLETPOINT
}


/**
 * One row per entry in buttons, plus a footer row.
 */
override fun getItemCount(): Int {
    return buttons.size + 1
}

override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Dispatching on the holder's class keeps bindDetail from indexing buttons at the footer
    // position, which is one past the last valid index.
    if (holder is TermsBulletPointViewHolder) {
        bindDetail(holder, position)
    } else if (holder is TermsFooterViewHolder) {
        bindFooter(holder, position)
    }

}
private fun bindDetail(holder: TermsBulletPointViewHolder, position: Int) {
    val quickLinkButton = buttons[position]
    holder.binding.textviewTermsbulletpointDetail.text = quickLinkButton.item
}
private fun bindFooter(holder: TermsFooterViewHolder, position: Int) {


}

class TermsBulletPointViewHolder(val binding: EntryTermsBulletpointBinding): RecyclerView.ViewHolder(binding.root)
class TermsFooterViewHolder(val binding: EntryTermsFooterBinding): RecyclerView.ViewHolder(binding.root)

}
