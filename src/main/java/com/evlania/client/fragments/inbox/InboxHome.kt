/*
 * Shows the user's chat inbox as a paged list, loaded one page at a time from "api/chats?page=N".
 * After injection, setupVariables registers RetrieveInboxListCallback on mApiHelper, and
 * setupLogic wires the retry and swipe-refresh controls and requests page 1. Each response is
 * parsed into an InboxChatBundle. Page 1 builds a fresh adapter, and later pages are appended to
 * it. The callback then advances currentPage, stops paging when a page comes back empty, and
 * attaches one scroll listener that asks for the next page at the list's bottom. The paging fields
 * are shared by the event handler, the UI listeners and the callback.
 */
package com.evlania.client.fragments.inbox

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.inbox.InboxHomeAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.DividerItemDecorator
import com.evlania.client.databinding.FragmentInboxHomeBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.inbox.InboxChatBundle
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.Tracking
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.format.DateTimeFormat

class InboxHome : BaseFragment(), FragmentHelperInterface {

    /**
     * Helper for every inbox-list page request; its responses go to RetrieveInboxListCallback.
     */
    @JvmField
    @Inject
    var mApiHelper: GeneralAPIHelper? = null
    /**
     * Kept separate from mApiHelper so the deep-link chat request gets its own callback and does
     * not replace the list callback.
     */
    @JvmField
    @Inject
    var mApiRetrieveDeepLinkChatBundle: GeneralAPIHelper? = null

    /**
     * True while the pagination scroll listener is attached, so at most one gets added; reset when
     * listeners are cleared.
     */
    private var hasSetListener = false

    private var _binding: FragmentInboxHomeBinding? = null
    /**
     * Valid only from onCreateView until onDestroy; reading it outside that window throws
     * NullPointerException, which the callbacks catch.
     */
    private val binding: FragmentInboxHomeBinding
        get() = _binding!!

    private var adapter: InboxHomeAdapter? = null

    /**
     * Makes the inbox-view tracking event fire only once per fragment instance, on the first
     * page-1 response.
     */
    private var trackingCallCompleted = false

    /**
     * Next page to request, not the page on screen. It increments only on success, so after page 1
     * loads it holds 2.
     */
    var currentPage: Int = 1
    /**
     * Turns false once a page arrives empty, which stops the scroll listener from requesting more.
     */
    var canPaginate = true

    /**
     * Set by the update event so the next page-1 response calls notifyDataSetChanged once.
     */
    private var isRefresh = false

    /**
     * Guards against duplicate page requests while one is in flight; both callback paths clear it.
     */
    private var isLoadingPage = false

    /**
     * Receives events only between onResume and onPause. On EVENT_UPDATE_INBOX it restarts paging
     * from page 1, so the response rebuilds the list.
     */
    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {

        if (actions.action === Actions.EVENT_UPDATE_INBOX) {
            showProgressDialog()
            currentPage = 1
            canPaginate = true
            mApiHelper!!.getWebAPI("api/chats?page=1")

            isRefresh = true

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInboxHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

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

    override fun setupVariables(view: View) {
        // Must precede the first getWebAPI call in setupLogic, so list responses reach
        // RetrieveInboxListCallback.
        mApiHelper!!.setCallback(context, RetrieveInboxListCallback(), false)

    }

    override fun setupUI(view: View) {

    }

    override fun setupLogic(view: View) {
        // Retries currentPage. Because a failure never increments it, a failed page N is requested
        // again as page N.
        binding.textviewInboxErrorrefreshbutton.setOnClickListener {
            binding.constraintlayoutInboxErrorloadingpage.visibility = View.GONE
            showProgressDialog()
            mApiHelper!!.getWebAPI("api/chats?page=$currentPage")
        }

        // Swipe-refresh resets paging to page 1. The page-1 branch of the callback then replaces
        // the adapter with a new one.
        binding.swiperefreshlayoutInboxSwiperefresh.setOnRefreshListener {
            showProgressDialog()
            binding.swiperefreshlayoutInboxSwiperefresh.isRefreshing = true
            currentPage = 1
            canPaginate = true
            mApiHelper!!.setCallback(context, RetrieveInboxListCallback(), false)
            mApiHelper!!.getWebAPI("api/chats?page=$currentPage")
        }


        // Initial load; the response decides between the empty message and the list.
        showProgressDialog()
        mApiHelper!!.getWebAPI("api/chats?page=1")
    }



    /**
     * Inner class so it can read and update the fragment's paging state and binding.
     */
    inner class RetrieveInboxListCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            // Cleared before the isAdded check so scrolling can trigger the request again later.
            isLoadingPage = false
            if (isAdded) {
                dismissProgressDialog()
                try {
                    binding.swiperefreshlayoutInboxSwiperefresh.isRefreshing = false
                    binding.constraintlayoutInboxErrorloadingpage.visibility = View.VISIBLE
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Dismisses the progress dialog before the isAdded check, so it closes even if the
         * fragment has been detached.
         */
        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            isLoadingPage = false
            if (isAdded) {
                try {
                    binding.swiperefreshlayoutInboxSwiperefresh.isRefreshing = false
                    val type = object : TypeToken<InboxChatBundle?>() {}.type
                    val chatBundle: InboxChatBundle = gson.fromJson(response, type)
                    // Parses acceptedMessageDate strings made of a date, a time with milliseconds,
                    // and a zone offset; used only for sorting.
                    val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withLocale(Locale.US)
                    // Equal to 1 only for a first-page response, since currentPage is incremented
                    // after each success.
                    if (currentPage == 1) {
                        CLog.out.println("Current Page 1")
                        // An empty first page shows the no-messages text and drops the adapter.
                        // The shared code below then turns paging off.
                        if (chatBundle.chatList.isEmpty()) {
                            binding.textviewInboxNomessages.visibility = View.VISIBLE
                            adapter = null
                            binding.recyclerviewInboxList.adapter = null

                            if (!trackingCallCompleted) {
                                // click_source is read and then deleted, so one stored source is
                                // reported with only one view event.
                                val clickSource = SootheApplication.getString("click_source")
                                Tracking.Inbox.inboxView("fragment_inbox_binding", "empty", clickSource)
                                SootheApplication.deleteValue("click_source")

                                trackingCallCompleted = true
                            }
                        } else {
                            if (!trackingCallCompleted) {
                                // The event is labelled "unread" or "all_read" from the current
                                // user's unreadMessages count.
                                if (User.getCurrentUser().unreadMessages > 0) {
                                    val clickSource = SootheApplication.getString("click_source")
                                    Tracking.Inbox.inboxView("fragment_inbox_binding", "unread", clickSource)
                                    SootheApplication.deleteValue("click_source")
                                } else {
                                    val clickSource = SootheApplication.getString("click_source")
                                    Tracking.Inbox.inboxView("fragment_inbox_binding", "all_read", clickSource)
                                    SootheApplication.deleteValue("click_source")
                                }

                                trackingCallCompleted = true
                            }

                            if (chatBundle.chatList.size > 1) {
                                // Sorts only this page, newest first by the first chat's accepted
                                // date. Pages are not merged and re-sorted, so ordering holds
                                // within each page.
                                chatBundle.chatList.sortByDescending { formatter.parseDateTime(it.chats.get(0).acceptedMessageDate) }
                            }
                            binding.textviewInboxNomessages.visibility = View.GONE
                            adapter = InboxHomeAdapter(chatBundle.chatList)
                            val divider = ContextCompat.getDrawable(requireActivity(), R.drawable.divider)
                            val itemDecorator = DividerItemDecorator(divider, getActivity() as Context?, 80)
                            // The RecyclerView survives refreshes, so the divider is added only if
                            // none exists; otherwise dividers would stack.
                            if (binding.recyclerviewInboxList.itemDecorationCount == 0) {
                                binding.recyclerviewInboxList.addItemDecoration(itemDecorator)
                            }
                            binding.recyclerviewInboxList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
                            binding.recyclerviewInboxList.adapter = adapter

                            if (isRefresh) {
                                // Applies only after an update event; isRefresh is then cleared so
                                // later page-1 loads skip it.
                                binding.recyclerviewInboxList.adapter!!.notifyDataSetChanged()

                                isRefresh = false
                            }
                        }
                    } else {
                        if (chatBundle.chatList.isNotEmpty()) {
                            CLog.out.println("Adding Messages to List")
                            if (chatBundle.chatList.size > 1) {
                                chatBundle.chatList.sortByDescending { formatter.parseDateTime(it.chats.get(0).acceptedMessageDate) }
                            }
                            // Appends to the adapter built from page 1. An empty later page adds
                            // nothing.
                            adapter!!.addInboxMessages(chatBundle.chatList)
                        }
                    }
                    // Runs for every parsed page. For example, page 2 loads, this sets 3, and the
                    // next scroll requests page 3.
                    currentPage++
                    if (chatBundle.chatList.isEmpty()) {
                        canPaginate = false
                        binding.recyclerviewInboxList.clearOnScrollListeners()
                        hasSetListener = false
                    }
                    if (canPaginate && !hasSetListener) {
                        binding.recyclerviewInboxList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                // canScrollVertically(1) is false at the bottom. onScrolled fires
                                // many times there, so isLoadingPage stops repeat requests.
                                if (!recyclerView.canScrollVertically(1) && canPaginate && !isLoadingPage) {
                                    isLoadingPage = true
                                    showProgressDialog()
                                    mApiHelper!!.getWebAPI("api/chats?page=$currentPage")
                                }
                            }
                        })
                        hasSetListener = true
                    }

                    // Checked after every successful page. The key is deleted once the request is
                    // sent, so the redirect runs once.
                    if (SootheApplication.hasKey("chat_id_redirect")) {
                        val chatID = SootheApplication.getInt("chat_id_redirect")
                        mApiRetrieveDeepLinkChatBundle!!.setCallback(requireContext(), object : CallbackInterface<JsonObject> {
                            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                                dismissProgressDialog()
                            }

                            override fun onOperationComplete(response: JsonObject?) {
                                dismissProgressDialog()
                                // Stores "deep_link" as the click source before opening the chat.
                                SootheApplication.putValue("click_source", "deep_link")
                                val type = object : TypeToken<InboxChatBundle.ChatList?>() {}.type
                                val chatBundle: InboxChatBundle.ChatList = gson.fromJson(response, type)
                                val bundle = Bundle()
                                bundle.putParcelable("chatBundle", chatBundle)
                                // Pushes InboxContainer, carrying the parsed chat under
                                // "chatBundle", onto the main container through an event.
                                EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, InboxContainer(), "inboxContainer", R.anim.enter_from_right, R.anim.exit_to_right, bundle))
                            }

                        }, false)
                        mApiRetrieveDeepLinkChatBundle!!.getWebAPI("api/chats/$chatID?page=1")
                        // Deleted right after sending, whatever the request's outcome.
                        SootheApplication.deleteValue("chat_id_redirect")
                    }
                } catch (e: JsonIOException) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                    binding.constraintlayoutInboxErrorloadingpage.visibility = View.VISIBLE
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                    binding.constraintlayoutInboxErrorloadingpage.visibility = View.VISIBLE
                }
            }
        }

    }


}
