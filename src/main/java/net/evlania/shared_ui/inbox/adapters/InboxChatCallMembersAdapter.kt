package net.evlania.shared_ui.inbox.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import net.evlania.shared_ui.databinding.EntryPhoneBridgeParticipantViewBinding
import net.evlania.shared_ui.inbox.model.chatModel.PhoneBridgeParticipantInfo
import net.evlania.shared_ui.utils.InboxChatUtils

/**
 * A null list yields zero rows.
 */
class InboxChatCallMembersAdapter(private val participants: ArrayList<PhoneBridgeParticipantInfo>?) :
    RecyclerView.Adapter<InboxChatCallMembersAdapter.ViewHolder>() {
    lateinit var mContext: Context

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    inner class ViewHolder(binding: EntryPhoneBridgeParticipantViewBinding) : RecyclerView.ViewHolder(binding.root) {
        val avatar: ImageView = binding.inboxChatCallMemberAvatar
        val cell: ConstraintLayout = binding.inboxChatCallMemberCell
        val name: TextView = binding.inboxChatCallMemberLabel
    }

    // Usually involves inflating a layout from XML and returning the holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        // Set only when a holder is created; reading it earlier throws
        // UninitializedPropertyAccessException.
        mContext = context

        // Inflate the custom layout
        val binding = EntryPhoneBridgeParticipantViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Return a new holder instance
        return ViewHolder(binding)
    }

    // Involves populating data into the item through holder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val participantInfo = participants?.get(position)

        // Transform the participant item into a usable view component
        Picasso.get().load(Uri.parse(participantInfo?.avatarUrl ?: ""))
            .resize(400, 400)
            .onlyScaleDown()
            .transform(CropCircleTransformation())
            .into(holder.avatar)
        // Capitalizes only the first character, so "support" shows as "Call Support". A null name
        // is appended as the text "null".
        holder.name.text= StringBuilder().append("Call ").append(participantInfo?.name?.replaceFirstChar {
            it.titlecase()
        }).toString()
        // Passes the participant captured at bind time.
        holder.cell.setOnClickListener { participantInfo?.let { InboxChatUtils.createPhoneBridgeFn(it) } }
    }

    // Returns the total count of items in the list
    override fun getItemCount(): Int {
        return participants?.size ?: 0
    }
}
