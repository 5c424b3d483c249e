/*
 * Lists the providers attached to an appointment event in a RecyclerView, one row per EventPro.
 * Two theme colour resources are resolved when holders are created and stored in fields that
 * binding reads, so onCreateViewHolder must run before any bind, which RecyclerView ensures.
 * Binding picks one of two row forms from the entry's status: a placeholder for a pending request,
 * or the provider's avatar, name and status label. In the second form a tap hands the nested
 * Therapist to the openProProfile callback.
 */
package com.evlania.client.adapters.appointments.v2

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.evlania.client.R
import com.evlania.client.databinding.RequestedtherapistsProfileEntryBinding
import com.evlania.client.model.appointmentsandcarts.EventPro
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible

import java.util.ArrayList

class AppointmentEventProsAdapter(
    private val eventProsList: ArrayList<EventPro?>,
    private val openProProfile: (pro: Therapist?) -> Unit
): RecyclerView.Adapter<AppointmentEventProsAdapter.ViewHolder>()  {

    /**
     * Taken from the parent in onCreateViewHolder and used by onBindViewHolder to turn the stored
     * colour resource ids into actual colours.
     */
    lateinit var context: Context
    private var mContentPrimaryDarkPrimary = 0
    private var mContentSecondaryDarkSecondary = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context

        // One TypedValue is reused for both lookups, so each resourceId is copied out right after
        // its resolveAttribute call, before the next call overwrites it.
        val typedValue = TypedValue()

        context.theme.resolveAttribute(R.attr.contentSecondary_DarkSecondary, typedValue, true)
        mContentSecondaryDarkSecondary = typedValue.resourceId

        context.theme.resolveAttribute(R.attr.contentPrimary_DarkPrimary, typedValue, true)
        mContentPrimaryDarkPrimary = typedValue.resourceId

        val binding = RequestedtherapistsProfileEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return eventProsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pro = eventProsList[position]

        // A null entry has a null status, so it takes the second branch.
        if (pro?.status == "pending"){
            holder.chevron.gone()
            holder.proImage.setImageResource(R.drawable.updated_soothe_logo)
            holder.proStatus.text = "Waiting for response"
            holder.proName.text = "Unassigned Provider"
            // Rows are recycled, so the listener and text colour are reset here in case this
            // holder last showed an assigned provider.
            holder.container.setOnClickListener(null)
            holder.proName.setTextColor(ContextCompat.getColor(context, mContentSecondaryDarkSecondary))

        }else{
            holder.chevron.visible()
            // A null or empty URL falls back to the logo, the same image the pending row uses.
            if (pro?.pro?.avatarUrl?.isNotEmpty() == true){
                holder.proImage.setImageURI(pro.pro?.avatarUrl)
            }else{
                holder.proImage.setImageResource(R.drawable.updated_soothe_logo)
            }
            holder.proStatus.text = mapStateValue(pro?.status)
            holder.proName.setTextColor(ContextCompat.getColor(context, mContentPrimaryDarkPrimary))

            // Capitalises the first name and keeps only the last name's first letter, so "anna"
            // and "Smith" give "Anna S.".
            holder.proName.text =
                "${pro?.pro?.firstName?.replaceFirstChar { it.uppercaseChar() }} ${pro?.pro?.lastName?.take(1)}."
            holder.container.setOnClickListener {
                openProProfile(pro?.pro)
            }
        }
    }

    // Maps the pro's status to the label shown under the name
    private fun mapStateValue(state: String?): String {
        // Any other status, null included, shows "Reviewed". "pending" never reaches here because
        // onBindViewHolder handles it first.
        return when (state) {
            "assigned" -> "Confirmed"
            "complete" -> "Completed"
            else -> "Reviewed"
        }
    }

    inner class ViewHolder(binding: RequestedtherapistsProfileEntryBinding): RecyclerView.ViewHolder(binding.root){
        val chevron: ImageView = binding.imageviewRequestedtherapistsArrow
        val proImage: SimpleDraweeView = binding.simpledraweeviewRequestedtherapistsProfilepicture
        val proName: TextView = binding.textivewRequestedtherapistsName
        val proStatus: TextView = binding.textviewRequestedtherapistsAvailability
        val container: ConstraintLayout = binding.constraintlayoutRequestedtherapistsContainer

    }
}
