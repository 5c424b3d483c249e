/*
 * Lists client names, each with a label, and opens a popup for editing a name when its row is
 * tapped. This adapter is passed to the popup as its ClientNameInterface, so the popup's
 * updateName call writes the edited name into currentSelections and redraws that one row.
 * selections and currentSelections start out as the same list object, so edits also show up in the
 * list the caller passed in.
 */
package com.evlania.client.adapters.dynamicadapters.v2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntryClientnameBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicPopupClientName
import com.evlania.client.interfaces.ClientNameInterface
import org.greenrobot.eventbus.EventBus

class DynamicClientNameV2Adapter(val context: Context, var selections: ArrayList<String>)
    : RecyclerView.Adapter<DynamicClientNameV2Adapter.DynamicClientNameV2ViewHolder>(), ClientNameInterface {

    var currentSelections: ArrayList<String>? = selections

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DynamicClientNameV2ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = EntryClientnameBinding.inflate(inflater, viewGroup, false)
        return DynamicClientNameV2ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DynamicClientNameV2ViewHolder, position: Int) {
        if(position == 0){
            holder.binding.textviewClientnameClientname.text = context.getString(R.string.all_clientname)
        } else {
            // Labels count from the row index plus one, so position 1 shows "Client #2"; position
            // 0 uses the string resource instead.
            holder.binding.textviewClientnameClientname.text = "Client #${position + 1}"
        }

        holder.binding.textviewClientnameName.text = currentSelections!![position]

        holder.binding.constraintlayoutClientnameContainer.setOnClickListener {
            // The fragment is pushed through EventBus instead of being added here. The popup is
            // given this adapter, the row index and the current name.
            EventBus.getDefault().post(
                Event_PushToBackStack(
                    R.id.framelayout_mainactivity_maincontainer,
                    DynamicPopupClientName.createInstance(this, position, currentSelections!![position]),
                    "dynamicPopupClientName",
                    R.anim.enter_from_bottom,
                    R.anim.exit_to_bottom
                ))
        }
    }

    /**
     * Both references are swapped to the new list without any notify call, so the caller must
     * refresh the list.
     */
    fun updateContents(newSelections: ArrayList<String>){
        selections = newSelections
        currentSelections = newSelections
    }

    fun getCurrentListOfNames() : ArrayList<String>? { return currentSelections }

    class DynamicClientNameV2ViewHolder(val binding: EntryClientnameBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Reports zero rows when currentSelections is null.
     */
    override fun getItemCount() : Int { return currentSelections?.size ?: 0 }

    override fun updateName(position: Int, name: String) {
        currentSelections?.set(position, name)
        notifyItemChanged(position)
    }
}
