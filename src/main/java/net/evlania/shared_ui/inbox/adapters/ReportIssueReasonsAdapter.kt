package net.evlania.shared_ui.inbox.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import net.evlania.shared_ui.R
import net.evlania.shared_ui.databinding.ReportIssueEntryBinding
import net.evlania.shared_ui.inbox.callbacks.ReportReasonInterface
import net.evlania.shared_ui.inbox.model.chatModel.ChatReportReason

/**
 * Each selection is reported through reportReasonsCallback; the adapter keeps only which reason
 * shows checked.
 */
class ReportIssueReasonsAdapter(private val listOfReportReasons: ArrayList<ChatReportReason>, private val reportReasonsCallback: ReportReasonInterface) :
    RecyclerView.Adapter<ReportIssueReasonsAdapter.ViewHolder>() {
    /**
     * onBindViewHolder only runs on holders made by onCreateViewHolder, so this is set before
     * setupRadioButtonStyle reads it.
     */
    lateinit var context: Context

    // The one reason shown checked, so recycled rows do not keep another row's checked state.
    private var checkedReason: ChatReportReason? = null

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    inner class ViewHolder(binding: ReportIssueEntryBinding) : RecyclerView.ViewHolder(binding.root) {
        val radioButton: AppCompatRadioButton = binding.reportIssueRadioButton
        val label: TextView = binding.reportIssueReason
    }

    // Usually involves inflating a layout from XML and returning the holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context

        // Inflate the custom layout
        val binding = ReportIssueEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Return a new holder instance
        return ViewHolder(binding)
    }

    // Involves populating data into the item through holder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get the data model based on position
        val reason = listOfReportReasons[position]

        // The tint is rebuilt on every bind.
        setupRadioButtonStyle(holder.radioButton)

        holder.label.text= reason.reason

        // The listener is detached while the bound state is set, so only the user's check fires
        // it; checking a reason unchecks the one checked before.
        holder.radioButton.setOnCheckedChangeListener(null)
        holder.radioButton.isChecked = reason == checkedReason
        holder.radioButton.setOnCheckedChangeListener { _, _ ->
            checkedReason = reason
            notifyDataSetChanged()
            reportReasonsCallback.selectReportIssue(reason)
        }
    }

    // Returns the total count of items in the list
    override fun getItemCount(): Int {
        return listOfReportReasons.size
    }

    private fun setupRadioButtonStyle(radioButton: AppCompatRadioButton) {
        // The first matching state wins. The minus sign means "state absent", so unchecked uses
        // gray400_grey and checked uses cove.
        val states = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(+android.R.attr.state_checked)
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.gray400_grey),
                ContextCompat.getColor(context, R.color.cove)
            )
        )

        radioButton.supportButtonTintList = states
    }

}
