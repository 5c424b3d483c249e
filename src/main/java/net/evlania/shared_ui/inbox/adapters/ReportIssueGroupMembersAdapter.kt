package net.evlania.shared_ui.inbox.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import net.evlania.shared_ui.databinding.EntryReportSelectorBinding
import net.evlania.shared_ui.inbox.model.chatModel.ChatParticipant

/**
 * A null list yields zero rows; null entries show an empty label.
 */
class ReportIssueGroupMembersAdapter(private val chatMembers: ArrayList<ChatParticipant?>?, private val selectMemberFn: ((member: ChatParticipant?) -> Unit)) :
    RecyclerView.Adapter<ReportIssueGroupMembersAdapter.ViewHolder>() {

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    inner class ViewHolder(binding: EntryReportSelectorBinding) : RecyclerView.ViewHolder(binding.root) {
        val name: TextView = binding.entryReportSelectorLabel
        val divider: View = binding.entryReportSelectorViewDivider
        val cell: ConstraintLayout = binding.entryReportSelectorContainer
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflate the custom layout
        val binding = EntryReportSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Return a new holder instance
        return ViewHolder(binding)
    }

    // Involves populating data into the item through holder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first row hides its divider.
        holder.divider.visibility= if(position == 0) View.GONE else View.VISIBLE
        holder.name.text= chatMembers?.get(position)?.name
        // The member is read from the list at click time, at the position bound here; a null entry
        // is passed on as null.
        holder.cell.setOnClickListener { selectMemberFn(chatMembers?.get(position)) }
    }

    // Returns the total count of items in the list
    override fun getItemCount(): Int {
        return chatMembers?.size ?: 0
    }
}
