/*
 * Shows a list of preparation categories, each as a title with a description that collapses to
 * three lines. The constructor drops categories missing a title or description, so binding only
 * ever sees complete entries. Binding fills in the texts, then posts a task to the main looper.
 * That task measures the laid-out description, shows the read more toggle only when the text runs
 * past three lines, and collapses it. The toggle's expanded or collapsed state is kept in the
 * button's own text, which the click handler compares against the read more string.
 */
package com.evlania.client.adapters.appointments.v1

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntryAppointmenthowtoprepareBinding
import com.evlania.client.model.appointmentsandcarts.newCarts.Category

class AppointmentHowToPrepareAdapter(
    val activity: Activity,
    mHowToPrepareList: ArrayList<Category>? = ArrayList()
) :
    RecyclerView.Adapter<AppointmentHowToPrepareAdapter.AppointmentHowToPrepareViewHolder>() {
    /**
     * List of "how to prepare" entries to display.
     */
    private val mHowToPrepareList: ArrayList<Category>?

    init {
        // The field holds the caller's own list, so the removals below also change the list that
        // was passed in.
        this.mHowToPrepareList = mHowToPrepareList
        //Entries without both a title and a description cannot be displayed. Remove them.
        for (i in this.mHowToPrepareList!!.indices.reversed()) {
            // Walking the indices backwards keeps each removal from shifting entries not yet
            // checked; with entries at 0, 1 and 2 where entry 1 lacks a description, only index 1
            // is removed and entries 0 and 2 stay in order.
            if (this.mHowToPrepareList[i]
                    .categoryTitle == null || this.mHowToPrepareList[i]
                    .categoryDescription == null
            ) {
                this.mHowToPrepareList.removeAt(i)
            }
        }
    }

    //=====================================================================================================================================================================
    //# Lifecycle Methods
    //=====================================================================================================================================================================
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): AppointmentHowToPrepareViewHolder {
        return AppointmentHowToPrepareViewHolder(
            EntryAppointmenthowtoprepareBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
        )
    }

    override fun onBindViewHolder(viewHolder: AppointmentHowToPrepareViewHolder, position: Int) {
        val category = mHowToPrepareList?.get(position)
        //Set the title of the "how to prepare" item
        viewHolder.binding.textviewHowtoprepareTitle.text =  category?.categoryTitle
        //Set the description of the "how to prepare" item
        viewHolder.binding.textviewHowtoprepareDescription.text =  category?.categoryDescription
        // Reset to unlimited so a recycled holder that was collapsed to three lines reports its
        // full line count when measured.
        viewHolder.binding.textviewHowtoprepareDescription.maxLines = Int.MAX_VALUE
        //Determine if there are more than 3 lines of text. If so, show a button to expand the view.
        //Otherwise, just display all the text.
        val mHandler = Handler(Looper.getMainLooper())
        // Posting defers the measurement until after the pending layout pass, when lineCount
        // reflects the newly set description.
        val mRunnable = Runnable {
            //Runs on the UI thread once the text has been laid out
            if (viewHolder.binding.textviewHowtoprepareDescription.lineCount > 3) {
                viewHolder.binding.textviewHowtoprepareReadmoreless.visibility = View.VISIBLE
            } else {
                viewHolder.binding.textviewHowtoprepareReadmoreless.visibility = View.INVISIBLE
            }
            // Every bind starts collapsed, with the toggle labelled read more, whatever state the
            // holder had in an earlier bind.
            viewHolder.binding.textviewHowtoprepareDescription.maxLines = 3
            viewHolder.binding.textviewHowtoprepareReadmoreless.text =
                activity.resources.getString(R.string_2.button_read_more)

            //Implement the onClickListener for the show more/less button
            viewHolder.binding.textviewHowtoprepareReadmoreless.setOnClickListener { view: View? ->
                if (viewHolder.binding.textviewHowtoprepareReadmoreless.text == activity.resources.getString(
                        R.string_2.button_read_more
                    )
                ) {
                    // Text equal to read more means the description is collapsed, so expand it to
                    // unlimited lines and relabel the toggle as read less.
                    viewHolder.binding.textviewHowtoprepareReadmoreless.text =
                        activity.resources.getString(R.string_2.button_read_less)
                    viewHolder.binding.textviewHowtoprepareDescription.maxLines =
                        Int.MAX_VALUE
                } else {
                    viewHolder.binding.textviewHowtoprepareReadmoreless.text =
                        activity.resources.getString(R.string_2.button_read_more)
                    viewHolder.binding.textviewHowtoprepareDescription.maxLines = 3
                }
            }
        }

        mHandler.post(mRunnable)
    }

    override fun getItemCount(): Int {
        // A null list yields zero items.
        return mHowToPrepareList?.size ?: 0
    }
    //=====================================================================================================================================================================
    //# -----------------------------------------------------------------------------------------------------------------------------------------------------------------
    //=====================================================================================================================================================================

    class AppointmentHowToPrepareViewHolder(
    val binding: EntryAppointmenthowtoprepareBinding) :
        RecyclerView.ViewHolder(binding.root)
}
