/*
 * Hosts the chat screen for one conversation: it loads the report reasons, then the chat for a set
 * of participant ids, and places the chat fragment built by InboxChatController in its child
 * container. The controller calls back into this class through the chat and global event
 * interfaces to send messages, page through history, report a user, navigate, log analytics and
 * start a phone bridge. Every request goes through a shared API helper whose callback is replaced
 * right before each request, so each method sets its callback and then fires its request. Outgoing
 * messages are queued so that only one send is in flight at a time.
 */
package com.evlania.client.fragments.inbox

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonArray
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.callbacks.PhoneBridgeCallbacks
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.customclasses.CustomProgressDialog
import com.evlania.client.databinding.FragmentInboxFramelayoutBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_ClearBackStackOpenFragment
import com.evlania.client.event_bus.backstack.Event_ClearBackStackOpenFragmentBundle
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.appointments.AppointmentDetailsFragment
import com.evlania.client.fragments.blockProvider.RestrictedProvidersFragment
import com.evlania.client.fragments.webviews.FragmentWebView
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.inbox.InboxChatBundle
import com.evlania.client.model.inbox.InboxChatBundle.ChatList
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.therapistProfile.TherapistProfileHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.ErrorDialog
import com.evlania.client.utilities.RaldatroChatUtils
import com.evlania.client.utilities.PhoneBridgeUtils
import com.evlania.client.utilities.Tracking

import java.lang.reflect.Type

import javax.inject.Inject

import net.evlania.shared_ui.inbox.callbacks.InboxChatEventInterface
import net.evlania.shared_ui.inbox.callbacks.InboxGlobalEventInterface
import net.evlania.shared_ui.inbox.fragments.chat.InboxChatFragment
import net.evlania.shared_ui.inbox.fragments.chat.InboxFragment
import net.evlania.shared_ui.inbox.model.analyticModel.AnalyticInboxMessageSend
import net.evlania.shared_ui.inbox.model.analyticModel.AnalyticInboxReportEvent
import net.evlania.shared_ui.inbox.model.analyticModel.AnalyticInboxViewHelpCenter
import net.evlania.shared_ui.inbox.model.chatModel.ChatGeneralInfo
import net.evlania.shared_ui.inbox.model.chatModel.ChatReportReason
import net.evlania.shared_ui.inbox.model.chatModel.InboxChatAppointment
import net.evlania.shared_ui.inbox.model.chatModel.PhoneBridgeParticipantInfo
import net.evlania.shared_ui.inbox.model.chatModel.TypedChatMessageObject
import net.evlania.shared_ui.utils.InboxChatController
import net.evlania.shared_ui.utils.InboxChatUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Works as the bridge between the inbox UI and the network. The controller owns the chat state,
 * and this class only turns the controller's requests into API calls and passes the results back
 * as controller updates.
 */
class InboxContainer : BaseFragment(), FragmentHelperInterface, InboxChatEventInterface, InboxGlobalEventInterface {
    ///////////////////
    // Data Services //
    ///////////////////
    @Inject
    internal lateinit var mAuthProcessorPhoneBridge: GeneralAPIHelper
    /**
     * Used for every chat request. Its callback is swapped per request, so a method must call
     * setCallback before its own getWebAPI or postWebAPI call.
     */
    @Inject
    internal lateinit var mApiHelper: GeneralAPIHelper
    /**
     * Injected alongside the other helpers, though none of the methods here use it.
     */
    @Inject
    internal lateinit var mTherapistProfileHelper: TherapistProfileHelper
    /**
     * Both dialogs are created in setupVariables and handed to the phone bridge callbacks.
     * makePhoneBridgeConnection must not run before that.
     */
    private lateinit var mErrorDialog: ErrorDialog
    /**
     * Not initialised when mContext is null in setupVariables. In that case any later show or
     * dismiss call would fail on the uninitialised lateinit.
     */
    private lateinit var progressDialog: CustomProgressDialog

    ////////////////////
    // Communications //
    ////////////////////
    private var chatID: Int? = null
    /**
     * Filled from the first response in setupLogic. getInboxFragment force-unwraps it, so no chat
     * fragment can be built before the reasons have loaded.
     */
    private var chatReasons: ArrayList<ChatReportReason>? = null
    /**
     * Comes from the "chatBundle" argument. When it is present, its participants' user ids take
     * priority over chatParticipants when the chat request is built.
     */
    private var initialChatList: InboxChatBundle.ChatList? = null
    /**
     * The most recent chat returned by the server. It is set each time RetrieveInboxListCallback
     * succeeds, and openCartDetails and cartProductIdOf read its cart.
     */
    private var loadedChatList: InboxChatBundle.ChatList? = null
    /**
     * Comes from the "participantsList" argument. It is used only when there is no
     * initialChatList. If both are absent, the request goes out with an empty participant_ids
     * array.
     */
    private var chatParticipants: ArrayList<Int>? = null
    /**
     * Holds the child fragment currently placed in the container, replaced on each reload.
     */
    private var inboxFragment: InboxFragment? = null
    /**
     * Rebuilt from every loaded chat list in getInboxFragment before it is passed to the
     * controller.
     */
    private var mChatInfo: ChatGeneralInfo? = null

    ////////////
    // Queue //
    ///////////
    private var mQueueActive: Boolean = false
    /**
     * FIFO of typed messages. Index 0 is always the message in flight, or the next one to send,
     * and it is removed only after its request succeeds or fails.
     */
    private val mSendingMessagesQueue: ArrayList<TypedChatMessageObject> = ArrayList()


    ////////////
    // Views //
    ///////////
    private var _binding: FragmentInboxFramelayoutBinding? = null
    /**
     * Throws if read after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!

    // Host activity
    private var fragmentActivity: Activity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        _binding = FragmentInboxFramelayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Injection has to come first, because setupLogic immediately uses the injected helpers to
     * start the initial requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    /**
     * The bus subscription only exists while the fragment is resumed, so EVENT_UPDATE_INBOX posts
     * sent while it is paused are not received here.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Reads both optional arguments. requireArguments throws if the fragment was created without a
     * Bundle.
     */
    override fun setupVariables(view: View) {
        // Bundle check enter options
        initialChatList = requireArguments().getParcelable("chatBundle")
        chatParticipants = requireArguments().getIntegerArrayList("participantsList")

        // Host activity
        fragmentActivity = requireActivity()

        // Error Dialog
        mErrorDialog = ErrorDialog(mContext!!)
        // mErrorDialog above already force-unwraps mContext, so this null check only guards the
        // progress dialog.
        mContext?.let { progressDialog = CustomProgressDialog(it) }
    }

    override fun setupUI(view: View) {}

    /**
     * Runs two requests in a chain. The GET for report reasons must finish first, and only then is
     * the chat POSTed, because the chat fragment needs the reasons.
     */
    override fun setupLogic(view: View) {
        showProgressDialog()

        // Grab the chat report reasons, then load the chat
        mApiHelper.setCallback(context, object: CallbackInterface<JsonObject?>{
            // If the reasons cannot be loaded, the chat is never requested. The user only sees the
            // server's title and message.
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                dismissProgressDialog()
                CustomAlertDialog(mContext!!, null).displayAlert(title, message, getString(R.string.button_ok))
            }

            // Builds the participant_ids array from the chat bundle's user ids, or else from the
            // id list argument. For example, a bundle with users 7 and 9 gives [7, 9].
            override fun onOperationComplete(response: JsonObject?) {
                val listType: Type = object : TypeToken<ArrayList<ChatReportReason?>?>() {}.type
                val endRequest = JsonObject()
                val participants = JsonArray()
                if(initialChatList != null) {
                    for (participant in initialChatList!!.participants) {
                        participants.add(participant.userId)
                    }
                } else if (chatParticipants != null){
                    for (i in chatParticipants!!) {
                        participants.add(i)
                    }
                }
                endRequest.add("participant_ids", participants)

                // The helper's callback is switched to RetrieveInboxListCallback before posting,
                // so the chat response is handled by that class and not by this anonymous
                // callback.
                chatReasons = gson.fromJson(response!!.get("chat_report_reasons"), listType)
                mApiHelper.setCallback(context, RetrieveInboxListCallback(), false)
                mApiHelper.postWebAPI(endRequest.toString(), "api/chats/")
            }

        }, false)
        mApiHelper.getWebAPI("api/chat_report_reasons")
    }

    /**
     * Also records an inbox view event, but only when the chat has a cart.
     */
    fun getInboxFragment(chatListData: InboxChatBundle.ChatList) : InboxFragment {
        // Update the ChatInfo
        mChatInfo = ChatGeneralInfo(chatListData.chatID, chatListData.chatMessagesRemaining, chatListData.participants, chatListData.chats)

        // Build the appointment data and track the view
        var mCartAppointment: InboxChatAppointment? = null
        if(chatListData.cart != null) {
            mCartAppointment = getInboxChatApptData(chatListData.cart)
            // A chat with no messages counts as "empty". Otherwise a positive
            // chatMessagesRemaining gives "unread" and zero gives "read". For example, 4 chats
            // with 0 remaining give "read".
            val chatAccessState = if (chatListData.chats.isEmpty()) {
                "empty"
            } else {
                if(chatListData.chatMessagesRemaining > 0) "unread" else "read"
            }
            // The analytics fields come from the first cart product, and the product count falls
            // back to 0 when the product list is missing.
            val v = chatListData.cart.displayHelpers?.v0
            CLog.out.println("Analytics: ----- se_inbox_view_message")
            Tracking.Inbox.inboxViewMessage("fragment_inbox_framelayout", chatAccessState, SootheApplication.getString("click_source"), v?.cartProducts?.size ?: 0, v?.status.orEmpty(), (v?.rebook == true), v?.cartProducts?.get(0)?.product?.title ?: "", v?.cartProducts?.get(0)?.cartProductMainOption?.title.orEmpty())
        }

        // Update the Inbox controller for Inbox chat depending on input.
        return InboxChatController.getInboxChatInstance(mChatInfo!!, mCartAppointment, chatReasons!!,
            this, this::createPhoneBridge, this)
    }

    /**
     * Every message goes through the queue, even when nothing else is pending, so sends are posted
     * in the order they were typed.
     */
    override fun sendMessage(chatId: Int, typedMessage: TypedChatMessageObject) {
        mSendingMessagesQueue.add(typedMessage)
        checkForPendingSendMessagesAndContinue(chatId)
    }

    /**
     * Turns the send response into a status update for the same typed message, matched by its
     * creation date, and then moves the queue forward whether the send succeeded or failed.
     */
    private fun setSendMessageCallback(typedMessage: TypedChatMessageObject) {
        mApiHelper.setCallback(context, object : CallbackInterface<JsonObject?> {
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                dismissProgressDialog()

                // Check the error code for message for rejection
                val chatMessageObject = if (title == "chat_message_rejected_profanity") {
                    TypedChatMessageObject(InboxChatFragment.Companion.ChatMessageType.BLOCKED_MESSAGE_CELL, typedMessage.createdTypedMessageDate, typedMessage.chatMessage)
                } else {
                    TypedChatMessageObject(InboxChatFragment.Companion.ChatMessageType.FAILED_MESSAGE_CELL, typedMessage.createdTypedMessageDate, typedMessage.chatMessage)
                }
                InboxChatController.updateSentMessageStatus(chatMessageObject, null, null)

                removeSentMessageFromQueueAndContinue()
            }

            override fun onOperationComplete(response: JsonObject?) {
                dismissProgressDialog()
                val listType: Type = object : TypeToken<ChatList?>() {}.type
                val chatList: ChatList = gson.fromJson(response, listType)
                // On success the cell carries no message body. The refreshed chats and remaining
                // count from the response are passed instead, so the controller can redraw from
                // server data.
                val chatMessageObject = TypedChatMessageObject(InboxChatFragment.Companion.ChatMessageType.SENDER_MESSAGE_CELL, typedMessage.createdTypedMessageDate, null)
                InboxChatController.updateSentMessageStatus(chatMessageObject, chatList.chatMessagesRemaining, chatList.chats)
                removeSentMessageFromQueueAndContinue()
            }

        }, false)
    }

    /**
     * Does nothing while a send is in flight or the queue is empty. Otherwise it marks the queue
     * active and posts the head message. For example, with three messages typed quickly, the first
     * is posted and the other two wait for its response.
     */
    private fun checkForPendingSendMessagesAndContinue(chatId: Int) {
        if (mSendingMessagesQueue.isNotEmpty() && !mQueueActive) {

            mQueueActive = true
            val postObject = mSendingMessagesQueue[0]
            val endRequest = JsonObject()
            endRequest.addProperty("message", postObject.chatMessage!!.message)

            showProgressDialog()
            setSendMessageCallback(postObject)
            mApiHelper.postWebAPI(endRequest.toString(), "api/chats/$chatId/chat_messages")
        }
    }

    /**
     * Clearing the flag before the recursive check lets the next head message go out right away.
     * The chat id comes from InboxChatUtils and falls back to -1 when no chat info is set.
     */
    private fun removeSentMessageFromQueueAndContinue() {
        mSendingMessagesQueue.removeAt(0)
        mQueueActive = false
        val chatId = InboxChatUtils.chatInfo?.chatId
        checkForPendingSendMessagesAndContinue(chatId ?: -1)
    }

    /**
     * Same result handling as a queued send, but it fetches a page of the chat rather than
     * posting. It does not touch the send queue.
     */
    override fun loadFollowingPageForNewMessages(chatId: Int, page: Int, typedMessage: TypedChatMessageObject) {
        mApiHelper.setCallback(context, object : CallbackInterface<JsonObject?>  {
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                dismissProgressDialog()
                val chatMessageObject = TypedChatMessageObject(InboxChatFragment.Companion.ChatMessageType.FAILED_MESSAGE_CELL, typedMessage.createdTypedMessageDate, typedMessage.chatMessage)
                InboxChatController.updateSentMessageStatus(chatMessageObject, null, null)
            }

            override fun onOperationComplete(response: JsonObject?) {
                dismissProgressDialog()
                val listType: Type = object : TypeToken<ChatList?>() {}.type
                val chatList: ChatList = gson.fromJson(response, listType)
                val chatMessageObject = TypedChatMessageObject(InboxChatFragment.Companion.ChatMessageType.SENDER_MESSAGE_CELL, typedMessage.createdTypedMessageDate, null)
                InboxChatController.updateSentMessageStatus(chatMessageObject, chatList.chatMessagesRemaining, chatList.chats)
            }
        }, false)

        showProgressDialog()
        mApiHelper.getWebAPI("api/chats/$chatID?page=$page")
    }

    /**
     * Prepends history: the parsed page's chats and remaining count go to addOlderMessages. A
     * failure shows a generic error and leaves the chat as it was.
     */
    override fun loadOlderMessagesByPage(chatId: Int, page: Int?) {
        mApiHelper.setCallback(context, object: CallbackInterface<JsonObject?> {
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                dismissProgressDialog()
                CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry), getString(R.string.all_unabletogetinboxmessages))
            }

            override fun onOperationComplete(response: JsonObject?) {
                dismissProgressDialog()
                val listType: Type = object : TypeToken<ChatList?>() {}.type
                val chatList: ChatList = gson.fromJson(response, listType)
                InboxChatController.addOlderMessages(chatList.chats, chatList.chatMessagesRemaining)
            }
        }, false)

        showProgressDialog()
        mApiHelper.getWebAPI("api/chats/$chatId?page=$page")
    }

    /**
     * A failed report dismisses the dialog and tells the controller so, which lets the report be
     * sent again. The controller is told the report succeeded only when the post completes.
     */
    override fun reportIssue(reportedId: Int, chatReportReasonId: Int, reporterNotes: String) {
        mApiHelper.setCallback(context, object : CallbackInterface<JsonObject?> {
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                dismissProgressDialog()
                InboxChatController.updateReportStatus(false)
            }

            override fun onOperationComplete(response: JsonObject?) {
                dismissProgressDialog()
                InboxChatController.updateReportStatus(true)
            }

        }, false)

        // The report is posted under chatID, the id stored from the last loaded chat, because this
        // method receives no chat id.
        val postObject = JsonObject()
        postObject.addProperty("reported_id", reportedId)
        postObject.addProperty("chat_report_reason_id", chatReportReasonId)
        postObject.addProperty("reporter_notes", reporterNotes)
        showProgressDialog()
        mApiHelper.postWebAPI(postObject.toString(), "api/chats/${chatID}/reports")
    }

    override fun openRaldatroChat() {
        RaldatroChatUtils.showChat(requireActivity())
    }

    override fun openTermsAndConditions() {
        val webViewArgs = Bundle()
        webViewArgs.putString("WebURL", getString(R.string.app_terms_and_conditions_url))
        // Pushes the web view on top of the back stack, so going back returns to this chat.
        EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, FragmentWebView(), "webviewTermsAndConditions", R.anim.enter_from_bottom, R.anim.exit_to_bottom, webViewArgs))
    }

    override fun closeInboxInterface() {
        popBackStack()
    }

    /**
     * Refreshes the home screen data first, then clears the back stack and opens the restricted
     * providers screen instead of returning to the chat.
     */
    override fun navigateToAfterSuccessReportIssue() {
        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREENDATA))
        EventBus.getDefault().post(Event_ClearBackStackOpenFragment(R.id.framelayout_mainactivity_maincontainer, RestrictedProvidersFragment(), "restricted_providers_fragment", R.anim.enter_from_right, R.anim.exit_to_right))
    }

    /**
     * Opens details for the cart of loadedChatList rather than the passed cartDetails. It throws
     * if no chat has loaded yet.
     */
    override fun openCartDetails(cartDetails: InboxChatAppointment) {
        val bundle = Bundle()

        val cartObject = loadedChatList?.cart?.displayHelpers?.v0
        Tracking.Appointments.viewAppointmentDetails("fragment_appointment_list", (cartObject as Cart?), loadedChatList!!.cart, "chat_interface")

        // Pass the loaded cart on to the appointment details screen
        bundle.putParcelable("booking_flow_cart", loadedChatList!!.cart)
        bundle.putString("state", "upcoming")
        bundle.putString("click_source", "inbox_container")
        destination = ""
        // Clears the back stack before opening details, so the chat is not kept behind the details
        // screen.
        EventBus.getDefault().post(Event_ClearBackStackOpenFragmentBundle(R.id.framelayout_mainactivity_maincontainer, AppointmentDetailsFragment(), "appointment_details", R.anim.enter_from_right, R.anim.exit_to_right, bundle))
    }

    // If a phone bridge exists and a call number is known, dial it directly (with the + removed).
    // Otherwise request a phone bridge connection for the appointment.
    internal fun createPhoneBridge(phoneBridgeParticipantInfo: PhoneBridgeParticipantInfo?) {
        // A null participant does nothing. Apart from the direct dial, every branch requests a
        // bridge, and the call flag is true whenever partnerProId is not -1.
        if (phoneBridgeParticipantInfo != null) {
            if(phoneBridgeParticipantInfo.phoneBridgeExists){
                val context = requireActivity()
                val phoneBridgeUtils = PhoneBridgeUtils(context)

                // Dial the known call number, if there is one
                if (phoneBridgeParticipantInfo.callPhoneNumber != null && phoneBridgeParticipantInfo.callPhoneNumber!!.isNotEmpty()) {
                    // Only the plus sign is stripped. All other characters in the number are
                    // passed to the tel: URI unchanged.
                    val phoneNumber = phoneBridgeParticipantInfo.callPhoneNumber?.replace("+", "")
                    phoneBridgeUtils.callPhone("tel:${phoneNumber}")
                } else {
                    // Make the connection to phone bridge to update the user via SMS call and text
                    makePhoneBridgeConnection(phoneBridgeParticipantInfo.partnerProId != -1, phoneBridgeParticipantInfo.appointmentId, cartProductIdOf(phoneBridgeParticipantInfo.partnerProId))
                }
            } else {
                makePhoneBridgeConnection(phoneBridgeParticipantInfo.partnerProId != -1, phoneBridgeParticipantInfo.appointmentId, cartProductIdOf(phoneBridgeParticipantInfo.partnerProId))
            }
        }
    }

    // The cart product that the pro serves in the loaded chat's cart (appointmentId holds the cart id).
    private fun cartProductIdOf(proId: Int): Int =
        loadedChatList?.cart?.displayHelpers?.v0?.cartProducts?.find { it?.pro?.id == proId }?.id ?: -1

    /**
     * The call flag only picks which callback handles the response. The same request is posted
     * either way, and a cartProductId of -1 (no matching pro) is sent as is.
     */
    private fun makePhoneBridgeConnection(call: Boolean, cartId: Int, cartProductId: Int) {
        // Pick the call or text phone bridge callback before posting the request.
        if(call) {
            mAuthProcessorPhoneBridge.setCallback(mContext, PhoneBridgeCallbacks.PhoneBridgeCallback("", requireContext(), mErrorDialog, progressDialog), false)
        } else {
            mAuthProcessorPhoneBridge.setCallback(mContext, PhoneBridgeCallbacks.PhoneBridgeTextCallback("", requireContext(), mErrorDialog, progressDialog), false)
        }
        mAuthProcessorPhoneBridge.postWebNoParamsAPIString("api/carts/$cartId/cart_products/$cartProductId/phone_bridge")
    }

    /**
     * Pushes the help center page in a web view, using the same back stack behaviour as the terms
     * page.
     */
    override fun visitHelpCenter() {
        val webViewArgs = Bundle()
        webViewArgs.putString("WebURL", "https://help.example/docs/reporting-a-safety-concern/")
        EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer,
            FragmentWebView(), "webviewHelpCenter", R.anim.enter_from_bottom, R.anim.exit_to_bottom, webViewArgs))
    }

    /**
     * The event object is not read; fixed screen and source labels are tracked instead.
     */
    override fun sendAnalyticEventInboxHelpCenterView(eventObject: AnalyticInboxViewHelpCenter) {
        CLog.out.println("-- Send Analytics being triggered?")
        Tracking.Inbox.viewHelpCenter("fragment_inbox_framelayout", "inbox_message")
    }

    override fun sendAnalyticEventInboxInitPhoneBridge() {
    }

    /**
     * Only the report reason from the event is tracked.
     */
    override fun sendAnalyticEventInboxInitReport(eventObject: AnalyticInboxReportEvent) {
        Tracking.Inbox.inboxReportPro("fragment_inbox_framelayout", eventObject.reason)
    }

    override fun sendAnalyticEventInboxMessageSend(eventObject: AnalyticInboxMessageSend) {
        Tracking.Inbox.inboxSendMessage("fragment_inbox_framelayout", eventObject.cartProductCount)
    }

    override fun sendAnalyticEventInboxFinalizeReport(eventObject: AnalyticInboxReportEvent) {
    }

    /**
     * Converts the cart into the appointment card shown in the chat. The title, status, time and
     * phone bridge flag all come from the first cart product or the cart's display data.
     */
    private fun getInboxChatApptData(cart: NewCart?): InboxChatAppointment? {
        // Null Safety
        if(cart == null) {
            return null
        }

        // The image of the last available product matching the first cart product
        var imageURL = ""
        // This throws a NullPointerException when availableProducts is missing.
        // RetrieveInboxListCallback catches that and shows the generic error instead of the chat.
        for (product in cart.displayHelpers?.v0?.availableProducts!!) {
            if (product.id == cart.displayHelpers?.v0?.cartProducts?.get(0)?.product?.id) {
                imageURL = product.images?.get(0)?.url ?: ""
            }
        }

        // Missing values fall back to -1 for the cart id and to empty strings. A missing time zone
        // falls back to a fixed zone ID.
        return InboxChatAppointment(cart.id ?: -1, cart.displayHelpers?.v0?.status.orEmpty(), cart.displayHelpers?.v0?.time?.utc.orEmpty(),
            cart.displayHelpers?.v0?.cartProducts?.get(0)?.product?.title.orEmpty(), imageURL,
            prepareListOfPhoneBridgeParticipantsList(cart), cart.displayHelpers?.v0?.cartProducts?.get(0)?.phoneBridgeAvailable == true, cart.displayHelpers?.v0?.time?.timeZone ?: "America/Los_Angeles")
    }

    /**
     * Adds one entry for each non-null cart product that has a pro, with the "client" role and the
     * cart id. A pro serving two products appears twice.
     */
    private fun prepareListOfPhoneBridgeParticipantsList(cart: NewCart?): ArrayList<PhoneBridgeParticipantInfo> {
        val listOfParticipants = ArrayList<PhoneBridgeParticipantInfo>()
        val cartProducts = cart?.displayHelpers?.v0?.cartProducts

        if(cartProducts != null) {
            for (product in cartProducts.filterNotNull()) {
                if(product.pro != null) {
                    listOfParticipants.add(PhoneBridgeParticipantInfo(product.pro?.firstName ?: "", product.pro?.id ?: -1, product.pro?.phone,
                        (product.phoneBridgeAvailable == true), product.pro?.avatarURL, "client", cart.id ?: -1))
                }
            }
        }
        return listOfParticipants
    }

    /**
     * Builds a dark tooltip with its arrow on top, 90% of the way across, in the app's medium
     * font.
     */
    private fun getDisplayAnnotation(message: String): Balloon {
        val appTypeface = ResourcesCompat.getFont(requireContext(), R.font.new_poppins_medium)!!
        val builder: Balloon.Builder = Balloon.Builder(requireContext())
            .setArrowSize(10)
            .setText(message)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.9f)
            .setCornerRadius(4f)
            .setMargin(16)
            .setPadding(16)
            .setTextTypeface(appTypeface)
            .setTextGravity(Gravity.START)
            .setTextColorResource(R.color.trueWhite)
            .setBackgroundColorResource(R.color.darkestBlue)
            .setBalloonAnimation(BalloonAnimation.CIRCULAR)
        return builder.build()
    }

    /**
     * Handles every chat load, both the first one and EVENT_UPDATE_INBOX reloads. On success it
     * replaces the child fragment, so the chat is rebuilt from the new response.
     */
    inner class RetrieveInboxListCallback : CallbackInterface<JsonObject?> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            // Confirming the alert pops this fragment, because the chat could not be shown.
            CustomAlertDialog(mContext!!, object : MessageCallback{
                override fun onConfirm() {
                    popBackStack()
                }
            }).displayAlert(title, message, getString(R.string.button_ok))
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()

            try {
                val listType: Type = object : TypeToken<ChatList?>() {}.type
                val chatList: ChatList = gson.fromJson(response, listType)
                // chatID and loadedChatList are set before the fragment is built. Later reports,
                // cart details and phone bridge lookups read these fields.
                chatID = chatList.chatID
                loadedChatList = chatList

                // Any NullPointerException from parsing or from building the appointment card
                // lands in the catch below. Other exception types are not caught.
                inboxFragment = getInboxFragment(chatList)

                childFragmentManager.beginTransaction()
                    .replace(R.id.framelayout_inboxcontainer_container, inboxFragment!!, "inboxMessageContainer")
                    .commit()
            } catch (e: JsonIOException) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry), getString(R.string.all_unabletogetinboxmessages))
            } catch (e: NullPointerException) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry), getString(R.string.all_unabletogetinboxmessages))
            }
        }
    }

    /**
     * Subscribed only while resumed. It repeats the participant_ids request from setupLogic but
     * skips the report reasons, so it relies on reasons loaded earlier.
     */
    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        if (actions.action == Actions.EVENT_UPDATE_INBOX) {
            val endRequest = JsonObject()
            val participants = JsonArray()
            if(initialChatList != null) {
                for (participant in initialChatList!!.participants) {
                    participants.add(participant.userId)
                }
            } else if (chatParticipants != null){
                for (i in chatParticipants!!) {
                    participants.add(i)
                }
            }
            endRequest.add("participant_ids", participants)
            // The callback is set just before the post, so a reload replaces whichever callback
            // the previous request left on the shared helper.
            mApiHelper.setCallback(context, RetrieveInboxListCallback(), false)
            mApiHelper.postWebAPI(endRequest.toString(), "api/chats/")
        }
    }
}
