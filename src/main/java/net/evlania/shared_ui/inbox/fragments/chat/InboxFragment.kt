package net.evlania.shared_ui.inbox.fragments.chat

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import net.evlania.shared_ui.R
import net.evlania.shared_ui.databinding.FragmentInboxContainerBinding
import net.evlania.shared_ui.inbox.callbacks.InboxChatEventInterface
import net.evlania.shared_ui.inbox.callbacks.InboxGlobalEventInterface
import net.evlania.shared_ui.inbox.model.chatModel.ChatGeneralInfo
import net.evlania.shared_ui.inbox.model.chatModel.InboxChatAppointment
import net.evlania.shared_ui.inbox.model.chatModel.PhoneBridgeParticipantInfo
import net.evlania.shared_ui.utils.InboxChatController
import net.evlania.shared_ui.utils.InboxChatUtils

class InboxFragment : Fragment() {

    lateinit var binding: FragmentInboxContainerBinding

    private val ownGeneration = ++generation

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true && generation == ownGeneration) {
            chatEventInterface = null
            globalEventInterface = null
        }
    }

    companion object {
        /**
         * These are static and survive configuration changes. Each newInstance call
         * overwrites them, they stay null until the first call, and they are cleared when
         * the newest fragment is finally destroyed (a replaced one may share the same callbacks).
         */
        var chatEventInterface: InboxChatEventInterface?=null
        var globalEventInterface: InboxGlobalEventInterface?=null
        private var generation = 0

        @JvmStatic
        fun hideSoftKeyboard(activity: Activity) {
            try {
                val inputMethodManager: InputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                // With no focused view the token passed here is null.
                inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
            } catch (e: NullPointerException) {
                Log.e("Soft Keyboard exception: ", "Exception: $e")
            }
        }

        fun newInstance(chatInfo: ChatGeneralInfo, apptDetails:InboxChatAppointment?,chatInterface: InboxChatEventInterface, globalInterface:InboxGlobalEventInterface,
                        createPhoneBridgeFn:(PhoneBridgeParticipantInfo) -> Unit
        ): InboxFragment {
            //Replace any previously stored chat information with the selected one.
            InboxChatUtils.clearChatInfo()
            InboxChatUtils.saveChatInfo(chatInfo,apptDetails,createPhoneBridgeFn)

            //Sync listener interface with the inbox fragment
            chatEventInterface = chatInterface
            globalEventInterface = globalInterface
            // A plain instance with no arguments, since all chat state lives in InboxChatUtils and
            // these companion fields.
            return InboxFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_inbox_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentInboxContainerBinding.bind(view)

        val chatFragment = InboxChatFragment()

        //Sync child fragment with the parent fragment.
        InboxChatController.inboxChatInstance = chatFragment

        // Because the chat is replaced and put on the back stack, popping past this entry leaves
        // the container empty.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.inbox_chat_fragments_container,
                chatFragment,
                "fragment_chat_container"
            )
            .addToBackStack("inbox_chat_stack")
            .commit()
    }

    /**
     * @param fragment  that will be displayed
     * @param fragTag tracker tag for the loaded fragment
     * Responsible for changing the content of the inbox fragment
     * */
    fun updateContent(fragment: Fragment, fragTag:String){
        // Adding instead of replacing keeps the chat alive underneath. Each call pushes one entry
        // named inbox_chat_stack, and one back press undoes it.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_right, R.anim.exit_to_left)
            .add(R.id.inbox_chat_fragments_container,fragment,fragTag)
            .addToBackStack("inbox_chat_stack")
            .commit()
    }
}
