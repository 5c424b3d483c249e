/*
 * Shows one active date tab (day of month, weekday and month) from the DateInfo that newInstance
 * puts into the arguments, with a tap handing this tab's position to the B2BDateInterface. An
 * EventBus EVENT_SET_DATE_LINE event then decides whether this tab's line is visible. The line is
 * shown only when the payload matches this tab's position. The fragment registers on its first
 * resume and unregisters in onDestroy, where the binding is also dropped.
 */
package com.evlania.client.fragments.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evlania.client.databinding.TabDateInformationActiveBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.B2BDateInterface
import com.evlania.client.model.booking.DateInfo
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DateTab : Fragment() {
    private var dateInfo: DateInfo? = null
    private var position = 0
    private var b2BDateInterface: B2BDateInterface? = null
    private var _binding: TabDateInformationActiveBinding? = null
    /**
     * Throws if read while _binding is null, so view access is only valid from onCreateView until
     * onDestroy.
     */
    private val binding get() = _binding!!
    /**
     * Keeps repeated onResume calls from registering this subscriber a second time, which EventBus
     * rejects.
     */
    private var isRegistered = false

    override fun onResume() {
        super.onResume()
        if (!isRegistered) {
            EventBus.getDefault().register(this)
            isRegistered = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        // Only the tab whose position equals the payload keeps its line, so a payload of 2 shows
        // tab 2's line and hides it on every other registered tab.
        if (actions.action == Actions.EVENT_SET_DATE_LINE) {
            binding.viewDatetabLine.visibility =
                if (actions.payload == position) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the keys written by newInstance, and a missing "position" falls back to 0 through
        // getInt's default.
        dateInfo = requireArguments().getSerializable(DATE_INFO_KEY) as DateInfo?
        position = requireArguments().getInt("position")
        b2BDateInterface = requireArguments().getParcelable("interface")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TabDateInformationActiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Locale.US keeps the day number in ASCII digits whatever the device locale, so a
        // dayOfMonth of 7 prints "7".
        binding.textviewDatetabDayofmonth.text = String.format(Locale.US, "%d", dateInfo!!.dayOfMonth)
        binding.textviewDatetabDayofweek.text = dateInfo!!.dayOfWeek
        binding.textviewDatetabMonth.text = dateInfo!!.month
        // An initialLine of -1 starts the line hidden and any other value shows it, until an event
        // overrides it. After that, a tap passes this tab's position to the interface, leaving
        // selection to the host.
        binding.viewDatetabLine.visibility =
            if (dateInfo!!.initialLine != -1) View.VISIBLE else View.GONE
        /** ATTACH EVENT HANDLERS */
        binding.constraintlayoutDatetabTab.setOnClickListener { b2BDateInterface!!.updateDateTab(position) }
    }

    companion object {
        private const val DATE_INFO_KEY = "date_info_key"

        @JvmStatic
        fun newInstance(
            dateInfo: DateInfo,
            position: Int,
            b2BDateInterface: B2BDateInterface?
        ): DateTab {
            val dateTab = DateTab()
            val args = Bundle()
            // These keys must match the ones read in onCreate, and the interface travels as a
            // Parcelable.
            args.putSerializable(DATE_INFO_KEY, dateInfo)
            args.putInt("position", position)
            args.putParcelable("interface", b2BDateInterface)
            dateTab.arguments = args
            return dateTab
        }
    }
}
