/*
 * Fills a RecyclerView with inbox chat cards from a list of chat bundles and adds one footer row
 * after the last chat. getItemViewType chooses each row's kind: the position just past the list is
 * the footer, three participants make a couples card, two make a singles card, and any other count
 * makes an empty placeholder. onCreateViewHolder inflates the binding for that kind, and
 * onBindViewHolder sends each holder to its setup method by the holder's class. The card setup
 * methods fill in names, avatars, the first message, an appointment line and an unread dot. Each
 * card's click posts an event that carries the chat bundle so an inbox screen is pushed.
 */
package com.evlania.client.adapters.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.databinding.EntryIgnoreBinding
import com.evlania.client.databinding.EntryInboxCouplestherapistcardBinding
import com.evlania.client.databinding.EntryInboxFooterBinding
import com.evlania.client.databinding.EntryInboxTherapistcardBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.inbox.InboxContainer
import com.evlania.client.model.inbox.InboxChatBundle
import java.util.ArrayList
import net.evlania.shared_ui.inbox.model.chatModel.ChatMessage
import org.greenrobot.eventbus.EventBus

/**
 * The adapter keeps the caller's ArrayList itself, not a copy, so addInboxMessages also grows the
 * list the caller passed in.
 */
class InboxHomeAdapter(
        private val chatList: ArrayList<InboxChatBundle.ChatList>
): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    /**
     * These ids are returned by getItemViewType and matched in onCreateViewHolder, so they must
     * stay distinct.
     */
    companion object {
        private const val TYPE_SINGLES = 0
        private const val TYPE_COUPLES = 1
        private const val TYPE_FOOTER = 2

        // Will never be shown but is just there in case something goes wrong
        private const val TYPE_DEFAULT_IGNORE = 3
    }

    /**
     * Each branch inflates with attachToRoot false because RecyclerView attaches the row itself.
     * Any id that no branch names falls to the else branch and gets the placeholder holder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)

        return when (viewType) {
            TYPE_SINGLES -> {
                val singlesHolder = EntryInboxTherapistcardBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                )

                InboxSinglesHolder(singlesHolder)
            }
            TYPE_COUPLES -> {
                val couplesHolder = EntryInboxCouplestherapistcardBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                )

                InboxCouplesHolder(couplesHolder)
            }
            TYPE_FOOTER -> {
                val footerHolder = EntryInboxFooterBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                )

                DynamicFooter(footerHolder)
            }
            else -> {
                // Send view dummy ignore binding.
                val ignoreBinding = EntryIgnoreBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                )

                DynamicHomeScreenIgnore(ignoreBinding)
            }
        }
    }

    /**
     * The holder's class was fixed in onCreateViewHolder from getItemViewType, so checking the
     * class here picks the same kind of row as the position did.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InboxSinglesHolder -> this.setupSingles(holder, position)
            is InboxCouplesHolder -> this.setupCouples(holder, position)
            is DynamicFooter -> this.setupFooter(holder, position)
            is DynamicHomeScreenIgnore -> this.setupIgnore(holder, position)
        }
    }

    // region Sender Setup

    private fun setupSingles(holder: InboxSinglesHolder, position: Int) {
        // The footer position always binds a DynamicFooter, so position here is always a valid
        // index into chatList.
        val chat = this.chatList[position]
        val participants = chat.participants

        // Inflate participant data
        for (participant in participants) {
            // A participant whose lowercased name is "me" is skipped. If more than one other
            // participant is found, the last one's avatar and name remain.
            if (participant.name.lowercase() != "me") {
                holder.binding.simpledraweeviewInboxchatcardTherapistprofileicon.setImageURI(participant.avatar)
                holder.binding.textviewInboxchatcardTherapistname.setText(participant.name)
            }
        }

        // Latest message
        holder.binding.textviewInboxchatcardMessage.setText((chat.chats[0] as ChatMessage).message)

        // Cart details
        if (chat.simplifiedCart != null) {
            // A main option title T and a dayDateAndTime D give "T, D".
            val appointmentDetails = chat.simplifiedCart!!.cartProductMainOptionTitle + ", " +
                    chat.simplifiedCart!!.dateTime!!.dayDateAndTime

            holder.binding.textviewInboxchatcardAppointmentdetails.setText(appointmentDetails)
            holder.binding.textviewInboxchatcardAppointmentdetails.setVisibility(View.VISIBLE)
        } else {
            // Holders are recycled, so both branches set the text and the visibility. Otherwise a
            // row could show the appointment line left over from an earlier chat.
            holder.binding.textviewInboxchatcardAppointmentdetails.setText("")
            holder.binding.textviewInboxchatcardAppointmentdetails.setVisibility(View.GONE)
        }

        // "Visibility" of notification icon
        holder.binding.viewInboxchatcardDot.visibility = if (chat.chats[0].seen) View.GONE else View.VISIBLE

        // The lambda reads chatList at the position bound here only when the card is clicked, so
        // the bundle holds whatever chat sits at that index at click time.
        holder.binding.constraintlayoutInboxchatcardCard.setOnClickListener {
            // click_source is stored before the event is posted, so the value is already set when
            // the push is handled.
            SootheApplication.putValue("click_source", "nav_bar")
            val bundle = Bundle()
            // The screen receives the chat under the key "chatBundle". putParcelable requires
            // ChatList to be Parcelable.
            bundle.putParcelable("chatBundle", this.chatList[position])

            // The adapter does not touch the fragment manager itself. Subscribers on the default
            // EventBus get the container id, a new InboxContainer, the tag "inboxContainer", the
            // enter and exit animations and the bundle.
            EventBus
                    .getDefault()
                    .post(
                            Event_PushToBackStackBundle(
                                    R.id.framelayout_mainactivity_maincontainer,
                                    InboxContainer(),
                                    "inboxContainer",
                                    R.anim.enter_from_right,
                                    R.anim.exit_to_right,
                                    bundle
                            )
                    )

        }
    }

    /**
     * This does the same work as setupSingles, but fills two avatars and builds a name list joined
     * with commas.
     */
    private fun setupCouples(holder: InboxCouplesHolder, position: Int) {
        val chat = this.chatList[position]
        val participants = chat.participants

        // Default the second therapist icon to the last participant.
        holder.binding.simpledraweeviewInboxchatcardTherapistprofileicon2.setImageURI(
                participants[2].avatar
        )

        // Inflate participant data
        var imageViewsUpdated = 0
        var therapistNames = ""
        // Example: for participants [me, A, B], A goes to icon1, B goes to icon2 and replaces the
        // default set from participants[2], and the names read "A, B".
        for (participant in participants) {
            if (participant.name.lowercase() != "me") {
                // Only branch 0 increments the counter. After the first match, every later
                // non-"me" participant lands in icon2, and the last one wins.
                when (imageViewsUpdated) {
                    0 -> {
                        holder.binding.simpledraweeviewInboxchatcardTherapistprofileicon1.setImageURI(
                                participant.avatar
                        )

                        ++imageViewsUpdated
                    }
                    1 -> {
                        holder.binding.simpledraweeviewInboxchatcardTherapistprofileicon2.setImageURI(
                                participant.avatar
                        )
                    }
                }

                // Concat the names into a string
                therapistNames += if (therapistNames.isBlank()) {
                    // The first name goes in with no separator, because therapistNames is still
                    // blank before it.
                    participant.name
                } else {
                    ", " + participant.name
                }
            }
        }

        // We have gathered all the names into a string (If not empty list)
        // Just display them
        holder.binding.textviewInboxchatcardTherapistname.setText(therapistNames)

        // Latest message
        holder.binding.textviewInboxchatcardMessage.setText(chat.chats[0].message)

        // Cart details
        if (chat.simplifiedCart != null) {
            // The line uses a fixed label and then the time, with no comma. A time D gives
            // "Couples Massage D".
            val appointmentDetails = "Couples Massage " + chat.simplifiedCart!!.dateTime!!.dayDateAndTime

            holder.binding.textviewInboxchatcardAppointmentdetails.setText(appointmentDetails)
            holder.binding.textviewInboxchatcardAppointmentdetails.setVisibility(View.VISIBLE)
        } else {
            holder.binding.textviewInboxchatcardAppointmentdetails.setText("")
            holder.binding.textviewInboxchatcardAppointmentdetails.setVisibility(View.GONE)
        }

        // "Visibility" of notification icon
        holder.binding.viewInboxchatcardDot.visibility = if (chat.chats[0].seen) View.GONE else View.VISIBLE

        // The click behaves as in setupSingles, with the same event, key and click_source value.
        holder.binding.constraintlayoutInboxchatcardCard.setOnClickListener {
            val bundle = Bundle()
            SootheApplication.putValue("click_source", "nav_bar")
            bundle.putParcelable("chatBundle", this.chatList[position])

            EventBus
                    .getDefault()
                    .post(
                            Event_PushToBackStackBundle(
                                    R.id.framelayout_mainactivity_maincontainer,
                                    InboxContainer(),
                                    "inboxContainer",
                                    R.anim.enter_from_right,
                                    R.anim.exit_to_right,
                                    bundle
                            )
                    )
        }
    }

    // endregion Sender Setup

    // region Receiver Update

    fun addInboxMessages(addToList: ArrayList<InboxChatBundle.ChatList>) {
        // notifyDataSetChanged rebinds every row rather than only the new ones. The footer moves
        // to the new end because getItemCount follows the list size.
        this.chatList.addAll(addToList)
        notifyDataSetChanged()
    }

    // endregion Receiver Update

    // region Inbox Lists Updates

    override fun getItemViewType(position: Int): Int {
        // The footer slot is checked before the list is indexed, so chatList[size] is never read.
        return if (position == this.chatList.size) {
            TYPE_FOOTER
        } else {
            // Only exactly three or exactly two participants get a card. Zero, one, four or more
            // participants fall to the placeholder.
            if (this.chatList[position].participants.size == 3) {
                // Couples chat

                TYPE_COUPLES
            } else if (this.chatList[position].participants.size == 2) {
                // Single chat
                TYPE_SINGLES
            } else {
                // If we somehow get an inbox with any other participant count
                // Do not allow inbox to render any item at all

                TYPE_DEFAULT_IGNORE
            }
        }
    }

    /**
     * The extra one is the footer row, so an empty list still shows a single footer.
     */
    override fun getItemCount(): Int {
        return this.chatList.size + 1
    }

    // endregion Inbox List Updates

    private fun setupFooter(holder: DynamicFooter, position: Int) {
    }

    /**
     * The placeholder needs no binding. Its layout is shown just as it was inflated.
     */
    private fun setupIgnore(holder: DynamicHomeScreenIgnore, position: Int) {
    }

    // View holder classes

    // Do not populate anything with it; just display footer
    class DynamicFooter(val binding: EntryInboxFooterBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Each holder exposes its binding so that the setup methods can reach the views directly.
     */
    class InboxSinglesHolder(val binding: EntryInboxTherapistcardBinding): RecyclerView.ViewHolder(binding.root)

    class InboxCouplesHolder(val binding: EntryInboxCouplestherapistcardBinding): RecyclerView.ViewHolder(binding.root)

    class DynamicHomeScreenIgnore(val binding: EntryIgnoreBinding): RecyclerView.ViewHolder(binding.root)
}
