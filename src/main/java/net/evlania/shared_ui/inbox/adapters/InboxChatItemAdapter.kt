/*
 * Shows a chat conversation in a RecyclerView with five kinds of rows: sent messages, received
 * messages, pending or failed local messages, blocked-message notices and a loading indicator. The
 * owner fills adapterItems and then calls addNewMessages or addLocalNewMessage to append at the
 * end, and addOlderMessages to insert older history at index 1. Lists of ten or more items keep a
 * loading cell at index 0, just above that history. Each bind parses the dates of a row and its
 * neighbours to decide which time, date header, avatar and member name to show, so a change to one
 * row can alter the labels of the rows beside it. Binding also reads the shared
 * InboxChatUtils.chatInfo and the olderMessagesLoadFinished flag. Once that flag is set, binding
 * removes the loading cell after the current layout pass.
 */
package net.evlania.shared_ui.inbox.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import jp.wasabeef.picasso.transformations.CropCircleTransformation

import net.evlania.shared_ui.R
import net.evlania.shared_ui.databinding.EntryBlockedMessageInboxItemViewBinding
import net.evlania.shared_ui.databinding.EntryLoadingMessagesInboxItemViewBinding
import net.evlania.shared_ui.databinding.EntryReceiverInboxItemViewBinding
import net.evlania.shared_ui.databinding.EntrySenderInboxItemViewBinding
import net.evlania.shared_ui.databinding.EntrySendingMessageInboxItemViewBinding
import net.evlania.shared_ui.inbox.fragments.chat.InboxChatFragment.Companion.ChatMessageType
import net.evlania.shared_ui.inbox.fragments.chat.InboxChatFragment.Companion.olderMessagesLoadFinished
import net.evlania.shared_ui.inbox.model.chatModel.ChatMessage
import net.evlania.shared_ui.inbox.model.chatModel.TypedChatMessageObject
import net.evlania.shared_ui.utils.InboxChatUtils
import net.evlania.shared_ui.utils.InboxDateUtils
import net.evlania.shared_ui.utils.makeLinks

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Items run from the oldest at low indexes to the newest at the end. The callbacks hand control
 * back to the owner: updateNewMessagesScroll after addNewMessages appends, retryFailedMessageFn
 * when a failed message's "Try again" link is tapped, and openTermsAndCondsFn from the
 * blocked-message link.
 */
class InboxChatItemAdapter(
    var adapterItems: ArrayList<TypedChatMessageObject>,
    private val updateNewMessagesScroll: () -> Unit,
    private val retryFailedMessageFn: (messageToRetry: String, createdMessageDate: String) -> Unit,
    private val openTermsAndCondsFn: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. An id not
     * listed here also produces a loading holder there.
     */
    companion object {
        const val SENDER_MESSAGE_TYPE = 1
        const val RECEIVER_MESSAGE_TYPE = 2
        const val MESSAGE_SENDING_TYPE = 3
        const val MESSAGE_BLOCKED_TYPE = 4
        const val MESSAGE_LOADING_TYPE = 5
    }

    /**
     * True before any new messages arrive and again after addOlderMessages, false after
     * addNewMessages. In lists of ten or more items it selects which neighbour a row's time label
     * is compared with.
     */
    private var isInitialOrOlderMessagesLoad: Boolean
    /**
     * Theme colours are resolved in onCreateViewHolder and read by the bind methods. RecyclerView
     * creates a holder before binding it, so they are filled before first use.
     */
    private var senderBackground = 0
    private var receiverBackground = 0
    private var contentOnColor = 0
    private var contentSecondaryDarkSecondary = 0
    /**
     * Set from the parent in onCreateViewHolder and used by the binds for strings and date
     * formatting.
     */
    lateinit var context: Context
    private var backgroundLightAccent = 0
    private var backgroundLightNegative = 0
    private var cactusFlowerLinkColor = 0

    init {
        isInitialOrOlderMessagesLoad = true
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Colours are resolved again on every holder creation, so the theme of the last parent
        // wins for all rows bound afterwards.
        context = parent.context
        // One TypedValue is reused for every attribute, so each data value is copied right after
        // its resolveAttribute call, before the next call overwrites it.
        val typedValue = TypedValue()
        val theme: Resources.Theme = parent.context.theme
        theme.resolveAttribute(R.attr.backgroundAccent, typedValue, true)
        senderBackground = typedValue.data
        theme.resolveAttribute(R.attr.backgroundSecondary_DarkSecondary, typedValue, true)
        receiverBackground = typedValue.data
        theme.resolveAttribute(R.attr.contentOnColor, typedValue, true)
        contentOnColor = typedValue.data
        theme.resolveAttribute(R.attr.contentSecondary_DarkSecondary, typedValue, true)
        contentSecondaryDarkSecondary = typedValue.data
        theme.resolveAttribute(R.attr.backgroundLightAccent, typedValue, true)
        backgroundLightAccent = typedValue.data
        theme.resolveAttribute(R.attr.backgroundLightNegative, typedValue, true)
        backgroundLightNegative = typedValue.data
        theme.resolveAttribute(R.attr.soothePrimaryColor, typedValue, true)
        cactusFlowerLinkColor = typedValue.data


        // The holder class chosen here is what onBindViewHolder switches on to pick the setup
        // method.
        return when (viewType) {
            SENDER_MESSAGE_TYPE -> {
                SenderViewHolder(
                    EntrySenderInboxItemViewBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            RECEIVER_MESSAGE_TYPE -> {
                ReceiverViewHolder(
                    EntryReceiverInboxItemViewBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            MESSAGE_SENDING_TYPE -> {
                SendingMessageViewHolder(
                    EntrySendingMessageInboxItemViewBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            MESSAGE_BLOCKED_TYPE -> {
                BlockedMessageViewHolder(
                    EntryBlockedMessageInboxItemViewBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            else -> {
                // Any view type other than the four above, MESSAGE_LOADING_TYPE included, gets the
                // loading layout.
                LoadingMessageViewHolder(
                    EntryLoadingMessagesInboxItemViewBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Matched on holder class rather than view type. A holder that is none of the first four
        // is cast to BlockedMessageViewHolder.
        when (holder) {
            is SendingMessageViewHolder -> {
                setupLocalSendingMessageState(holder, position)
            }
            is SenderViewHolder -> {
                setupSenderMessageState(holder, position)
            }
            is ReceiverViewHolder -> {
                setupReceiverMessageState(holder, position)
            }
            is LoadingMessageViewHolder -> {
                setupLoadingIndicatorCellState(holder, position)
            }
            else -> {
                setupBlockedMessageState(holder as BlockedMessageViewHolder, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // FAILED_MESSAGE_CELL and SENDING_MESSAGE_CELL both fall to the else branch and share one
        // layout. setupLocalSendingMessageState tells them apart by reading the type again at bind
        // time.
        return when (adapterItems[position].chatObjectType) {
            ChatMessageType.SENDER_MESSAGE_CELL -> SENDER_MESSAGE_TYPE
            ChatMessageType.RECEIVER_MESSAGE_CELL -> RECEIVER_MESSAGE_TYPE
            ChatMessageType.LOADING_MESSAGE_CELL -> MESSAGE_LOADING_TYPE
            ChatMessageType.BLOCKED_MESSAGE_CELL -> MESSAGE_BLOCKED_TYPE
            else -> MESSAGE_SENDING_TYPE
        }
    }

    /**
     * Each holder only carries its binding. All visible state is set by the setup methods, which
     * must set every property they touch because holders are reused for other rows.
     */
    inner class SenderViewHolder(val binding: EntrySenderInboxItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SendingMessageViewHolder(val binding: EntrySendingMessageInboxItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ReceiverViewHolder(val binding: EntryReceiverInboxItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadingMessageViewHolder(val binding: EntryLoadingMessagesInboxItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class BlockedMessageViewHolder(val binding: EntryBlockedMessageInboxItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Holders are recycled between sending and failed rows, so both branches set the tint, the
     * icon visibility and the summary text.
     */
    private fun setupLocalSendingMessageState(holder: SendingMessageViewHolder, position: Int) {
        when (adapterItems[position].chatObjectType) {
            ChatMessageType.FAILED_MESSAGE_CELL -> {
                // The creation date captured here identifies the row when the link is tapped
                // later, because its position may have moved by then.
                val createdMessageTime = adapterItems[position].createdTypedMessageDate
                // If chatMessage or its message is null, toString() gives the text "null".
                val messageToRetry = adapterItems[position].chatMessage?.message.toString()
                holder.binding.chatRejectedMessage.backgroundTintList =
                    ColorStateList.valueOf(backgroundLightNegative)
                holder.binding.chatRejectedMessageIcon.visibility = View.VISIBLE
                holder.binding.chatRejectedSummary.text =
                    context.getString(R.string.inbox_chat_message_send_again)
                holder.binding.chatRejectedSummary.makeLinks(arrayOf(
                    Pair("Try again", View.OnClickListener {
                        // Looks up the first item whose creation date equals the captured one,
                        // removes it and reports that index, so the row leaves the list before the
                        // retry callback runs.
                        val indexForModification: Int =
                            adapterItems.indexOf(adapterItems.find {
                                it.createdTypedMessageDate == createdMessageTime
                            })
                        val retryIcon = adapterItems[indexForModification]
                        // The type is switched on the object itself before it leaves the list, so
                        // code still holding this object sees it as sending.
                        retryIcon.chatObjectType = ChatMessageType.SENDING_MESSAGE_CELL
                        adapterItems.removeAt(indexForModification)
                        notifyItemRemoved(indexForModification)
                        // The !! throws if the item had no creation date.
                        retryFailedMessageFn(messageToRetry, createdMessageTime!!)
                    })), true, cactusFlowerLinkColor
                )
            }
            else -> {
                holder.binding.chatRejectedMessage.backgroundTintList =
                    ColorStateList.valueOf(backgroundLightAccent)
                holder.binding.chatRejectedMessageIcon.visibility = View.GONE
                holder.binding.chatRejectedSummary.text =
                    context.getString(R.string.inbox_chat_message_sending)
            }
        }

        /**
         * Runs after both branches, so the message text is always refreshed on a recycled holder.
         */
        holder.binding.chatRejectedMessage.text = adapterItems[position].chatMessage?.message
    }

    private fun setupLoadingIndicatorCellState(holder: LoadingMessageViewHolder, position: Int) {
        // The spinner is shown only while chatInfo reports messages remaining. A null chatInfo or
        // count is treated as 0, which hides it. Example: 3 remaining gives VISIBLE, 0 gives GONE.
        holder.binding.chatLoadingMessagesIndicator.visibility =
            if ((InboxChatUtils.chatInfo?.chatMessagesRemaining ?: 0) > 0) View.VISIBLE else View.GONE
    }

    /**
     * Drops a loading cell left at index 0 once all older messages are loaded. It runs after the
     * current layout pass, notified, and rebinds the rows, whose labels depend on their index.
     */
    private fun removeLoadingCellAfterBind() {
        Handler(Looper.getMainLooper()).post {
            // Several binds in one pass can each post this block. The recheck lets only the first
            // remove the cell; the rest find a message at index 0 and do nothing.
            if (adapterItems.firstOrNull()?.chatObjectType == ChatMessageType.LOADING_MESSAGE_CELL) {
                adapterItems.removeAt(0)
                notifyItemRemoved(0)
                notifyItemRangeChanged(0, adapterItems.size)
            }
        }
    }

    /**
     * Sender rows only get their text and colours here. Their time and date labels come from
     * configMessageInfoBasedOnTimeStamp.
     */
    private fun setupSenderMessageState(holder: SenderViewHolder, position: Int) {
        holder.binding.chatSenderMessage.text = adapterItems[position].chatMessage?.message
        holder.binding.chatSenderMessage.backgroundTintList =
            ColorStateList.valueOf(senderBackground)
        holder.binding.chatSenderMessage.setTextColor(contentOnColor)

        configMessageInfoBasedOnTimeStamp(holder, position)
    }

    /**
     * Receiver rows add an avatar and a member name. Both show on the first message of a run and
     * hide on later ones from the same sender in the same minute. The name only appears in group
     * chats.
     */
    private fun setupReceiverMessageState(holder: ReceiverViewHolder, position: Int) {
        val currMessageSender = adapterItems[position].chatMessage
        // True when the participant list has more than two entries. False when chatInfo or
        // participants is null.
        val isGroupChat: Boolean =
            InboxChatUtils.chatInfo?.participants?.let { it.size > 2 } ?: false

        holder.binding.chatReceiverMessage.text = adapterItems[position].chatMessage?.message
        holder.binding.chatReceiverMessage.backgroundTintList =
            ColorStateList.valueOf(receiverBackground)
        holder.binding.chatReceiverMessage.setTextColor(contentSecondaryDarkSecondary)
        // Remote avatars are circle-cropped and scaled down to at most 400 by 400 pixels. The
        // placeholder covers loading, a failed load and a missing avatar.
        if (currMessageSender?.avatar != null) {
            Picasso.get().load(Uri.parse(currMessageSender.avatar))
                .resize(400, 400)
                .onlyScaleDown().placeholder(R.drawable.avatar_placeholder)
                .transform(CropCircleTransformation())
                .error(R.drawable.avatar_placeholder)
                .into(holder.binding.chatReceiverMessageAvatar)
        } else {
            Picasso.get().load(R.drawable.avatar_placeholder)
                .resize(400, 400)
                .onlyScaleDown()
                .transform(CropCircleTransformation())
                .error(R.drawable.avatar_placeholder)
                .placeholder(R.drawable.avatar_placeholder)
                .into(holder.binding.chatReceiverMessageAvatar)
        }
        holder.binding.chatReceiverMessageMemberName.text = currMessageSender?.name


        configMessageInfoBasedOnTimeStamp(holder, position)

        // Unlike the timestamp code, this parse has no fallback to createdTypedMessageDate.
        // currTime is only dereferenced in the branches that compare with a neighbour.
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val currTime: DateTime? = formatter.parseDateTime(currMessageSender?.acceptedMessageDate)

        // The name starts hidden on every bind and is only turned on by the branches below.
        holder.binding.chatReceiverMessageMemberName.visibility = View.GONE

        // Lists under ten items have no loading cell, so position 0 is a real message and the
        // small-list helper handles it.
        if (adapterItems.size < 10) {
            setupSmallReceiverIdentifyConfig(
                holder.binding.chatReceiverMessageAvatar,
                holder.binding.chatReceiverMessageMemberName,
                position,
                isGroupChat
            )
        } else {
            // With ten or more items, index 0 is taken to be the loading cell, so position 1 is
            // the oldest message and always shows its avatar. Position 0 is not matched here.
            when (position) {

                1 -> {

                    holder.binding.chatReceiverMessageAvatar.visibility = View.VISIBLE

                    if (isGroupChat) {
                        holder.binding.chatReceiverMessageMemberName.visibility = View.VISIBLE
                    }

                }

                // When the row above has the same sender and the same minute, the avatar is
                // hidden. Example: sender 7 at 10:03:05 above and sender 7 at 10:03:50 here hides
                // it. At 10:04:01 the avatar shows again, and so does the name in a group chat.
                adapterItems.size - 1, in 2 until adapterItems.size - 1 -> {
                    val receiverFormatter =
                        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    val previousTime: DateTime? = receiverFormatter.parseDateTime(
                        adapterItems[position - 1].chatMessage?.acceptedMessageDate ?: adapterItems[position - 1].createdTypedMessageDate
                    )

                    if (adapterItems[position].chatMessage?.senderId == adapterItems[position - 1].chatMessage?.senderId) {
                        holder.binding.chatReceiverMessageMemberName.visibility = View.GONE

                        if (messagesWithinSameMinuteInDay(currTime!!, previousTime!!)) {
                            holder.binding.chatReceiverMessageAvatar.visibility = View.GONE
                        } else {
                            holder.binding.chatReceiverMessageAvatar.visibility = View.VISIBLE

                            if (isGroupChat) {
                                holder.binding.chatReceiverMessageMemberName.visibility =
                                    View.VISIBLE
                            }
                        }
                    } else {
                        holder.binding.chatReceiverMessageAvatar.visibility = View.VISIBLE

                        if (isGroupChat) {
                            holder.binding.chatReceiverMessageMemberName.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        // This block runs after the size-based rules above, so its choices for positions 0 and 1
        // override theirs.
        if (olderMessagesLoadFinished) {

            // A loading cell still at index 0 goes after this bind, and the rows are bound again.
            if (adapterItems[0].chatObjectType == ChatMessageType.LOADING_MESSAGE_CELL) {
                removeLoadingCellAfterBind()
                // Returning skips the position rules. The rebind posted by
                // removeLoadingCellAfterBind applies them with the new indexes.
                return
            }

            when (position) {

                // Once the loading cell is gone, index 0 is the oldest message and always gets the
                // avatar, plus the name in a group chat.
                0 -> {
                    holder.binding.chatReceiverMessageAvatar.visibility = View.VISIBLE
                    if (isGroupChat) {
                        holder.binding.chatReceiverMessageMemberName.visibility = View.VISIBLE
                    }
                }

                1 -> {

                    val nextFormatter =
                        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    val nextTime: DateTime? =
                        nextFormatter.parseDateTime(adapterItems[0].chatMessage?.acceptedMessageDate)

                    // Position 1 is compared with index 0 using acceptedMessageDate only. The
                    // avatar is hidden only when both share a sender and fall in the same minute.
                    if (adapterItems[1].chatMessage?.senderId == adapterItems[0].chatMessage?.senderId &&
                        messagesWithinSameMinuteInDay(currTime!!, nextTime!!)) {

                        if (messagesInDifferentDay(currTime, nextTime)) {
                            holder.binding.chatReceiverMessageAvatar.visibility = View.VISIBLE
                            if (isGroupChat) {
                                holder.binding.chatReceiverMessageMemberName.visibility =
                                    View.VISIBLE
                            }
                        } else {
                            holder.binding.chatReceiverMessageAvatar.visibility = View.GONE
                        }
                    } else {
                        holder.binding.chatReceiverMessageAvatar.visibility = View.VISIBLE
                        if (isGroupChat) {
                            holder.binding.chatReceiverMessageMemberName.visibility = View.VISIBLE
                        }
                    }
                }
            }

        }
    }

    /**
     * Blocked rows link the "Terms & Conditions." text to openTermsAndCondsFn. They share the time
     * and date label rules of sender and receiver rows.
     */
    private fun setupBlockedMessageState(holder: BlockedMessageViewHolder, position: Int) {

        holder.binding.chatBlockedMessage.makeLinks(arrayOf(
            Pair("Terms & Conditions.", View.OnClickListener {
                openTermsAndCondsFn()
            })), true, cactusFlowerLinkColor
        )

        configMessageInfoBasedOnTimeStamp(holder, position)
    }

    /**
     * Sets the time label and date header of sender, receiver and blocked rows. A time is hidden
     * when the neighbour it is compared with falls in the same minute. A date header is shown on
     * the first message and wherever the day changes from the row above.
     */
    private fun configMessageInfoBasedOnTimeStamp(holder: RecyclerView.ViewHolder, position: Int) {

        val currMessageSender = adapterItems[position].chatMessage
        // Both stay null for any other holder type, so the safe calls below do nothing for it.
        var senderTimeLabel: TextView? = null
        var senderDateLabel: TextView? = null

        if (holder is SenderViewHolder) {
            senderTimeLabel = holder.binding.chatSenderMessageTime
            senderDateLabel = holder.binding.chatSenderMessageDate
        }

        if (holder is ReceiverViewHolder) {
            senderTimeLabel = holder.binding.chatReceiverMessageTime
            senderDateLabel = holder.binding.chatReceiverMessageDate
        }

        if (holder is BlockedMessageViewHolder) {
            senderTimeLabel = holder.binding.chatBlockedMessageTime
            senderDateLabel = holder.binding.chatBlockedMessageDate
        }

        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        // Uses acceptedMessageDate. Items without a chatMessage, or without that date, fall back
        // to createdTypedMessageDate.
        val currTime: DateTime? =
            formatter.parseDateTime(
                currMessageSender?.acceptedMessageDate
                    ?: adapterItems[position].createdTypedMessageDate
            )

        // This ten-item threshold matches addNewMessages, which adds the loading cell at index 0
        // once a list reaches ten items.
        if (adapterItems.size < 10) {
            setupSmallReceiverTimeStampConfig(
                senderDateLabel,
                senderTimeLabel,
                currMessageSender,
                position
            )
        } else {
            // Initial and older loads compare each row with the next, newer one, so in a
            // same-minute run only the newest row shows its time. Example: rows at 09:00:10,
            // 09:00:40 and 09:01:05 show no time on the first and a time on the second and third.
            if (isInitialOrOlderMessagesLoad) {

                when (position) {

                    // The newest row always shows its time.
                    adapterItems.size - 1 -> {
                        senderTimeLabel?.visibility = View.VISIBLE
                        senderTimeLabel?.text =
                            InboxDateUtils.getShortFormatTime(currTime!!, context)
                    }

                    in 1 until adapterItems.size - 1 -> {
                        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        val previousTime: DateTime? = formatter.parseDateTime(
                            adapterItems[position + 1].chatMessage?.acceptedMessageDate
                                ?: adapterItems[position + 1].createdTypedMessageDate
                        )

                        if (messagesWithinSameMinuteInDay(previousTime!!, currTime!!)) {
                            senderTimeLabel?.visibility = View.GONE
                        } else {
                            senderTimeLabel?.visibility = View.VISIBLE
                            senderTimeLabel?.text =
                                InboxDateUtils.getShortFormatTime(currTime, context)
                        }
                    }

                }

            } else {
                // After new messages arrive, positions 1 and size-2 still compare with the next
                // row. Positions 2 to size-3 compare with the previous row instead, so in those
                // rows the time sits on the oldest row of a run.
                when (position) {

                    adapterItems.size - 1 -> {
                        senderTimeLabel?.visibility = View.VISIBLE
                        senderTimeLabel?.text =
                            InboxDateUtils.getShortFormatTime(currTime!!, context)
                    }

                    // The when takes the first match. Position 1 lands here, and size-2 is
                    // excluded from the range below.
                    1, adapterItems.size - 2 -> {
                        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        val previousTime: DateTime? = formatter.parseDateTime(
                            adapterItems[position + 1].chatMessage?.acceptedMessageDate
                                ?: adapterItems[position + 1].createdTypedMessageDate
                        )

                        if (messagesWithinSameMinuteInDay(previousTime!!, currTime!!)) {
                            senderTimeLabel?.visibility = View.GONE
                        } else {
                            senderTimeLabel?.visibility = View.VISIBLE
                            senderTimeLabel?.text =
                                InboxDateUtils.getShortFormatTime(currTime, context)
                        }
                    }

                    in 2 until adapterItems.size - 2 -> {
                        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        val previousTime: DateTime? = formatter.parseDateTime(
                            adapterItems[position - 1].chatMessage?.acceptedMessageDate
                                ?: adapterItems[position - 1].createdTypedMessageDate
                        )

                        if (messagesWithinSameMinuteInDay(currTime!!, previousTime!!)) {
                            senderTimeLabel?.visibility = View.GONE
                        } else {
                            senderTimeLabel?.visibility = View.VISIBLE
                            senderTimeLabel?.text =
                                InboxDateUtils.getShortFormatTime(currTime, context)
                        }
                    }

                }
            }


            // Position 1, the oldest message below the loading cell, always gets a date header.
            // Later rows get one only when their day differs from the row above.
            when (position) {

                1 -> {
                    senderDateLabel?.text = getDateHeader(currTime!!, context)
                    senderDateLabel?.visibility = View.VISIBLE
                }

                // Example: the row above at 23:58 and this row at 00:02 on the next day shows a
                // header. Both rows at 14:00 on the same day hide it.
                adapterItems.size - 1, in 2 until adapterItems.size - 1 -> {
                    val dateDifferenceFormatter =
                        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    val dateBeforeChange: DateTime? = dateDifferenceFormatter.parseDateTime(
                        adapterItems[position - 1].chatMessage?.acceptedMessageDate
                            ?: adapterItems[position - 1].createdTypedMessageDate
                    )

                    if (messagesInDifferentDay(currTime!!, dateBeforeChange!!)) {
                        senderDateLabel?.text = getDateHeader(currTime, context)
                        senderDateLabel?.visibility = View.VISIBLE
                    } else {
                        senderDateLabel?.visibility = View.GONE
                    }
                }

            }

            // As in setupReceiverMessageState, this runs last. With the loading cell gone,
            // positions 0 and 1 use these rules instead of the ones above.
            if (olderMessagesLoadFinished) {

                // All older messages are loaded, so the loading indicator cell is no longer needed.
                // A bind may not change the list: it goes after this bind, and the rows are bound
                // again.
                if (adapterItems[0].chatObjectType == ChatMessageType.LOADING_MESSAGE_CELL) {
                    removeLoadingCellAfterBind()
                    return
                }

                when (position) {

                    // Index 0 is now the oldest message, so it always gets the date header. It
                    // hides its time only if item 1 falls in the same minute.
                    0 -> {
                        val nextFormatter =
                            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        val nextTime: DateTime? = nextFormatter.parseDateTime(
                            adapterItems[1].chatMessage?.acceptedMessageDate
                                ?: adapterItems[1].createdTypedMessageDate
                        )

                        if (messagesWithinSameMinuteInDay(nextTime!!, currTime!!)) {
                            senderTimeLabel?.visibility = View.GONE
                        } else {
                            senderTimeLabel?.visibility = View.VISIBLE
                            senderTimeLabel?.text =
                                InboxDateUtils.getShortFormatTime(currTime, context)
                        }

                        senderDateLabel?.text = getDateHeader(currTime, context)
                        senderDateLabel?.visibility = View.VISIBLE

                    }

                    // Position 1 drops the header it got above unless its day differs from that of
                    // index 0.
                    1 -> {
                        val nextFormatter =
                            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        val nextTime: DateTime? = nextFormatter.parseDateTime(
                            adapterItems[0].chatMessage?.acceptedMessageDate
                                ?: adapterItems[0].createdTypedMessageDate
                        )

                        if (messagesWithinSameMinuteInDay(currTime!!, nextTime!!)) {
                            senderTimeLabel?.visibility = View.GONE
                        } else {
                            senderTimeLabel?.visibility = View.VISIBLE
                            senderTimeLabel?.text =
                                InboxDateUtils.getShortFormatTime(currTime, context)
                        }

                        if (messagesInDifferentDay(currTime, nextTime)) {
                            senderDateLabel?.text = getDateHeader(currTime, context)
                            senderDateLabel?.visibility = View.VISIBLE
                        } else {
                            senderDateLabel?.visibility = View.GONE
                        }
                    }

                }

            }

        }

    }

    /**
     * Small-list version of the avatar rules. There is no loading cell, so position 0 always shows
     * the avatar and every later row is compared with the one above.
     */
    private fun setupSmallReceiverIdentifyConfig(
        chatReceiverMessageAvatar: ImageView,
        chatReceiverMessageMemberName: TextView,
        position: Int,
        isGroupChat: Boolean
    ) {
        // Parses acceptedMessageDate with no fallback. currTime is only dereferenced for positions
        // 1 and up.
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val currTime: DateTime? =
            formatter.parseDateTime(adapterItems[position].chatMessage?.acceptedMessageDate)

        when (position) {

            0 -> {
                chatReceiverMessageAvatar.visibility = View.VISIBLE
                if (isGroupChat) {
                    chatReceiverMessageMemberName.visibility = View.VISIBLE
                }
            }

            // For a list of one, size-1 is 0, but position 0 was already taken by the first
            // branch.
            adapterItems.size - 1, in 1 until adapterItems.size - 1 -> {
                val receiverFormatter =
                    DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                val previousTime: DateTime? = receiverFormatter.parseDateTime(
                    adapterItems[position - 1].chatMessage?.acceptedMessageDate
                        ?: adapterItems[position - 1].createdTypedMessageDate
                )

                if (adapterItems[position].chatMessage?.senderId == adapterItems[position - 1].chatMessage?.senderId) {
                    chatReceiverMessageMemberName.visibility = View.GONE

                    if (messagesWithinSameMinuteInDay(currTime!!, previousTime!!)) {
                        chatReceiverMessageAvatar.visibility = View.GONE
                    } else {
                        chatReceiverMessageAvatar.visibility = View.VISIBLE

                        if (isGroupChat) {
                            chatReceiverMessageMemberName.visibility = View.VISIBLE
                        }
                    }
                } else {
                    chatReceiverMessageAvatar.visibility = View.VISIBLE

                    if (isGroupChat) {
                        chatReceiverMessageMemberName.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Small-list version of the time and date rules, with position 0 as the oldest message.
     */
    private fun setupSmallReceiverTimeStampConfig(
        senderDateLabel: TextView?,
        senderTimeLabel: TextView?,
        currMessageSender: ChatMessage?,
        position: Int
    ) {

        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val currTime: DateTime? = formatter.parseDateTime(
            currMessageSender?.acceptedMessageDate
                ?: adapterItems[position].createdTypedMessageDate
        )

        when (position) {

            // The first row always gets the date header.
            0 -> {

                senderDateLabel?.text = getDateHeader(currTime!!, context)
                senderDateLabel?.visibility = View.VISIBLE

                // With a single message, adapterItems[1] throws IndexOutOfBoundsException. The
                // catch, which also covers a failed parse, shows the time instead.
                try {
                    val nextFormatter =
                        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    val nextTime: DateTime? = nextFormatter.parseDateTime(
                        adapterItems[1].chatMessage?.acceptedMessageDate
                            ?: adapterItems[1].createdTypedMessageDate
                    )

                    if (messagesWithinSameMinuteInDay(nextTime!!, currTime!!)) {
                        senderTimeLabel?.visibility = View.GONE
                    } else {
                        senderTimeLabel?.visibility = View.VISIBLE
                        senderTimeLabel?.text =
                            InboxDateUtils.getShortFormatTime(currTime, context)
                    }
                } catch (e: Exception) {
                    senderTimeLabel?.visibility = View.VISIBLE
                    senderTimeLabel?.text = InboxDateUtils.getShortFormatTime(currTime!!, context)
                }


            }

            // The newest row always shows its time, and its header depends on the row above. In a
            // list of one, position 0 matched first, so this branch needs two or more items.
            adapterItems.size - 1 -> {

                senderTimeLabel?.visibility = View.VISIBLE
                senderTimeLabel?.text = InboxDateUtils.getShortFormatTime(currTime!!, context)

                val dateDifferenceFormatter =
                    DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                val dateBeforeChange: DateTime? = dateDifferenceFormatter.parseDateTime(
                    adapterItems[position - 1].chatMessage?.acceptedMessageDate
                        ?: adapterItems[position - 1].createdTypedMessageDate
                )

                if (messagesInDifferentDay(currTime!!, dateBeforeChange!!)) {
                    senderDateLabel?.text = getDateHeader(currTime, context)
                    senderDateLabel?.visibility = View.VISIBLE
                } else {
                    senderDateLabel?.visibility = View.GONE
                }
            }

            in 1 until adapterItems.size - 1 -> {
                val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                val previousTime: DateTime? = formatter.parseDateTime(
                    adapterItems[position + 1].chatMessage?.acceptedMessageDate
                        ?: adapterItems[position + 1].createdTypedMessageDate
                )

                if (messagesWithinSameMinuteInDay(previousTime!!, currTime!!)) {
                    senderTimeLabel?.visibility = View.GONE
                } else {
                    senderTimeLabel?.visibility = View.VISIBLE
                    senderTimeLabel?.text =
                        InboxDateUtils.getShortFormatTime(currTime, context)
                }

                val dateDifferenceFormatter =
                    DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                val dateBeforeChange: DateTime? =
                    dateDifferenceFormatter.parseDateTime(
                        adapterItems[position - 1].chatMessage?.acceptedMessageDate
                            ?: adapterItems[position - 1].createdTypedMessageDate
                    )

                if (messagesInDifferentDay(currTime, dateBeforeChange!!)) {
                    senderDateLabel?.text = getDateHeader(currTime, context)
                    senderDateLabel?.visibility = View.VISIBLE
                } else {
                    senderDateLabel?.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Fills the inbox_date_header string with the weekday and month from InboxDateUtils and the
     * numeric day of the month.
     */
    private fun getDateHeader(dateTime: DateTime, context: Context): String {
        return context.getString(
            R.string.inbox_date_header,
            InboxDateUtils.getDayOfWeek(dateTime, context),
            InboxDateUtils.getMonthOfYear(dateTime, context),
            dateTime.dayOfMonth().get()
        )
    }

    /**
     * True when the year, month or day of month differ; hours play no part. Example: 23:59 and
     * 00:01 on the next day count as different days.
     */
    private fun messagesInDifferentDay(newestDate: DateTime, oldestDate: DateTime): Boolean {

        return newestDate.year != oldestDate.year || (newestDate.year == oldestDate.year && newestDate.monthOfYear != oldestDate.monthOfYear) || (newestDate.year == oldestDate.year && newestDate.monthOfYear == oldestDate.monthOfYear && newestDate.dayOfMonth != oldestDate.dayOfMonth)
    }

    /**
     * Symmetric, so the argument order does not matter, and seconds are ignored. Example: 10:15:02
     * and 10:15:59 match, while 10:15:59 and 10:16:00 do not, though they are one second apart.
     */
    private fun messagesWithinSameMinuteInDay(newestDate: DateTime, oldestDate: DateTime): Boolean {
        return oldestDate.year().get() == newestDate.year().get()
                && oldestDate.monthOfYear().get() == newestDate.monthOfYear().get()
                && oldestDate.dayOfYear().get() == newestDate.dayOfYear().get()
                && oldestDate.hourOfDay().get() == newestDate.hourOfDay().get()
                && oldestDate.minuteOfHour().get() == newestDate.minuteOfHour().get()
    }

    /**
     * Counts every row, the loading cell included. getListOfItemsSize returns the same value.
     */
    override fun getItemCount(): Int {
        return adapterItems.size
    }


    @Synchronized
    fun addNewMessages(newMessages: ArrayList<TypedChatMessageObject>) {
        // Measured before the cleanup loop below, so removed pending and blocked rows still count
        // toward the ten-item thresholds.
        val previousArraySize = adapterItems.size
        isInitialOrOlderMessagesLoad = false


        // Rows are removed through the iterator so the list is not changed under the loop. Each
        // index is looked up before its removal, so notifyItemRemoved gets the row's position at
        // that moment.
        val iter: MutableIterator<TypedChatMessageObject> = adapterItems.iterator()
        while (iter.hasNext()) {
            val currObj = iter.next()
            when (currObj.chatObjectType) {

                ChatMessageType.BLOCKED_MESSAGE_CELL -> {
                    // A blocked notice with messageId 0 is cleared only when more than one new
                    // message arrives.
                    if (newMessages.size > 1 && currObj.chatMessage?.messageId == 0) {
                        val indexOfErrorObj = adapterItems.indexOf(currObj)
                        iter.remove()
                        notifyItemRemoved(indexOfErrorObj)
                    }
                }

                // Every pending row is removed, whatever newMessages holds.
                ChatMessageType.SENDING_MESSAGE_CELL -> {
                    val indexOfErrorObj = adapterItems.indexOf(currObj)
                    iter.remove()
                    notifyItemRemoved(indexOfErrorObj)
                }

                else -> {}

            }

        }

        // Example: 6 items plus 2 new ones makes 8, which stays small. 6 plus 5 makes 11, which
        // crosses ten and gets a loading cell at index 0. With 12 items, any batch goes to the
        // last branch.
        if (previousArraySize < 10 && newMessages.size + previousArraySize < 10) {

            for (msg in newMessages) {
                adapterItems.add(msg)
                // The row that was last before this append is refreshed as well, because its time
                // label depends on the row after it.
                notifyItemChanged(adapterItems.lastIndex - 1)
                notifyItemInserted(adapterItems.size - 1)
            }

        } else if (previousArraySize < 10 && previousArraySize + newMessages.size >= 10) {

            for (msg in newMessages) {
                adapterItems.add(msg)
                notifyItemChanged(adapterItems.lastIndex - 1)
                notifyItemInserted(adapterItems.size - 1)
            }

            // Crossing ten switches binding to the large-list rules, which expect a loading cell
            // at index 0. The spinner's visibility follows chatMessagesRemaining.
            adapterItems.add(
                0,
                TypedChatMessageObject(ChatMessageType.LOADING_MESSAGE_CELL)
            )
            notifyItemInserted(0)
        } else {
            if (newMessages.isNotEmpty()) {

                for (msg in newMessages) {
                    adapterItems.add(msg)
                    notifyItemChanged(adapterItems.lastIndex - 1)
                    notifyItemInserted(adapterItems.size - 1)
                }

            }
        }


        // Called after every call, even when nothing was appended.
        updateNewMessagesScroll()

    }

    /**
     * Appends a local row without the ten-item check, the neighbour refresh or the scroll callback
     * that addNewMessages uses.
     */
    fun addLocalNewMessage(typedMessage: TypedChatMessageObject) {
        adapterItems.add(typedMessage)
        notifyItemInserted(adapterItems.size - 1)
    }

    /**
     * Inserts older history just below index 0. It expects oldMessages ordered newest first,
     * because each one is inserted at index 1 and the last one ends up at the top.
     */
    fun addOlderMessages(
        oldMessages: ArrayList<TypedChatMessageObject>,
        olderMessagesFinished: Boolean
    ) {

        // Switches time labels back to comparing each row with the next one.
        isInitialOrOlderMessagesLoad = true

        // When loading is finished and nothing new came, only the loading cell is removed, if it
        // is still at index 0. Reading adapterItems[0] needs a non-empty list.
        if (olderMessagesFinished && oldMessages.isEmpty()) {
            if (adapterItems[0].chatObjectType == ChatMessageType.LOADING_MESSAGE_CELL) {
                adapterItems.removeAt(0)
                notifyItemRemoved(0)
            }
        } else {
            // The current oldest message at index 1 is removed and put back after the new ones, so
            // it is rebound and its labels follow its new neighbours. This needs at least two
            // items.
            val firstItemInArray = adapterItems.removeAt(1)
            notifyItemRemoved(1)

            // Example: the list [loading, m5, m6] with oldMessages [m4, m3] inserts m5, then m4,
            // then m3 at index 1, giving [loading, m3, m4, m5, m6].
            oldMessages.add(0, firstItemInArray)
            for (msg in oldMessages) {
                adapterItems.add(1, msg)
                notifyItemInserted(1)
            }

            // A null remaining count leaves the loading cell in place. A count of 0 removes it.
            val msgRemaining = InboxChatUtils.chatInfo?.chatMessagesRemaining
            if (msgRemaining != null) {
                if (msgRemaining == 0 && adapterItems[0].chatObjectType == ChatMessageType.LOADING_MESSAGE_CELL) {
                    adapterItems.removeAt(0)
                    notifyItemRemoved(0)
                }
            }

        }

    }

    /**
     * Same value as getItemCount, for callers outside the RecyclerView.
     */
    fun getListOfItemsSize() : Int{
        return adapterItems.size
    }

}
