/*
 * Builds a popup list of booking products, each shown as a titled group holding its own vertical
 * RecyclerView of the radio options from the product's first option entry. getItemViewType and
 * getItemCount pick the row layouts from selections: an empty list gets a single no-options row,
 * and any other list gets one group row per product followed by one footer row. Each group's
 * description text and the flag handed to its nested DynamicModalitiesPickerV2Adapter come from
 * the cart products held by the hosting MainActivity's dynamicBookingFlowHelper, so the adapter
 * needs a MainActivity as its activity.
 */
package com.evlania.client.adapters.dynamicpopup.v2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.databinding.EntryDynamicModalitiesgroupGroupBinding
import com.evlania.client.databinding.EntryDynamicpopupNomodalitiesavailableBinding
import com.evlania.client.databinding.EntryModalitiesgroupFooterBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.model.booking.DynamicBookingData
import com.evlania.client.model.booking.DynamicObject
import org.greenrobot.eventbus.EventBus

class DynamicModalitiesGroupContainerAdapter(
    val activity: Activity,
    val selections: ArrayList<DynamicBookingData.Product>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    class DynamicModalitiesGroupViewHolder(val binding: EntryDynamicModalitiesgroupGroupBinding):
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for the TYPE_IGNORE footer row; onBindViewHolder binds nothing to it.
     */
    class DynamicGenericPickerWithImageIgnore(val binding: EntryModalitiesgroupFooterBinding):
        RecyclerView.ViewHolder(binding.root)

    class DynamicNoModalitiesAvailableViewHolder(val binding: EntryDynamicpopupNomodalitiesavailableBinding):
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_OPTION -> {
                val binding = EntryDynamicModalitiesgroupGroupBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return DynamicModalitiesGroupViewHolder(binding)
            }

            TYPE_NOOPTIONS -> {
                val binding = EntryDynamicpopupNomodalitiesavailableBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return DynamicNoModalitiesAvailableViewHolder(binding)
            }

            else -> {
                val binding = EntryModalitiesgroupFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return DynamicGenericPickerWithImageIgnore(
                    binding
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DynamicModalitiesGroupViewHolder)
            bindModalities(holder, position)
        else if (holder is DynamicNoModalitiesAvailableViewHolder)
            bindNoModalitiesAvailable(holder,position)
    }

    private fun bindModalities(holder: DynamicModalitiesGroupViewHolder, position: Int) {
        val item = selections?.get(position)
        // Only the first productOptions entry is read; if it is not a RadioObject, options is null
        // and the nested adapter receives null.
        val options = (item?.productOptions?.get(0) as? DynamicObject.RadioObject)?.options
        val cartProducts = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts
        var isAvailable = true
        // With no cart products, the description is hidden and false is passed. With exactly two,
        // the cart-full text is shown and true is passed. With any other count, the first cart
        // product is compared with this item: a matching id hides the description and passes
        // false, and any other id shows the unavailable text and passes true.
        if(cartProducts != null && cartProducts.isNotEmpty()){
            if(cartProducts.size == 2){
                holder.binding.textviewModalitiesgroupDescription.visibility = View.VISIBLE
                holder.binding.textviewModalitiesgroupDescription.text = activity.getString(R.string.modalities_group_cartfull)
                isAvailable = true
            }else{
                // For example, with one cart product whose product id equals this item's id, this
                // row passes false and hides its description, while every other product row shows
                // the unavailable text.
                if(cartProducts[0]?.product?.id == item?.id){
                    isAvailable = false
                    holder.binding.textviewModalitiesgroupDescription.visibility = View.GONE
                }else{
                    holder.binding.textviewModalitiesgroupDescription.visibility = View.VISIBLE
                    holder.binding.textviewModalitiesgroupDescription.text = activity.getString(R.string.modalities_group_unavailable)
                    isAvailable = true
                }
            }

        }else{
            holder.binding.textviewModalitiesgroupDescription.visibility = View.GONE
            isAvailable = false
        }

        holder.binding.textviewModalitiesgroupTitle.text = item?.title
        // A new nested adapter and layout manager are made on every bind, so a recycled holder
        // never keeps the previous product's options.
        val adapter = DynamicModalitiesPickerV2Adapter(activity, options, isAvailable, item)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        holder.binding.recyclerviewModalitiesgroupModalities.layoutManager = layoutManager
        holder.binding.recyclerviewModalitiesgroupModalities.adapter = adapter
    }

    private fun bindNoModalitiesAvailable(holder: DynamicNoModalitiesAvailableViewHolder, position: Int) {
        // Tapping the title posts EVENT_POP_BACKSTACK on the default EventBus for its subscribers
        // to act on.
        holder.binding.textviewDynamicgenericpickerwithimageTitle.setOnClickListener {
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_POP_BACKSTACK))
        }
    }

    /**
     * Example: with three products the count is four, positions 0 to 2 are TYPE_OPTION, and
     * position 3, equal to selections.size, is TYPE_IGNORE; an empty list makes its only position
     * TYPE_NOOPTIONS.
     */
    override fun getItemViewType(position: Int): Int {
        if(selections != null && selections.size == 0)
            return TYPE_NOOPTIONS
        else if(selections != null && position == selections.size){
            return TYPE_IGNORE
        }
        else
            return TYPE_OPTION
    }

    /**
     * A null selections gives zero rows, so neither the no-options row nor the footer appears.
     */
    override fun getItemCount(): Int {
        return if (selections != null && selections.size == 0)
            1
        else
            selections?.size?.plus(1) ?: 0

    }

    companion object {
        private const val TYPE_OPTION = 0
        private const val TYPE_NOOPTIONS = 1
        private const val TYPE_IGNORE = 2
    }
}
