/*
 * Shows a date tab in the inactive layout, with the same three date fields as the active tab. It
 * builds them from a DateInfo that newInstance stores in the arguments under DATE_INFO_KEY. This
 * tab has no click handling and no event subscription.
 */
package com.evlania.client.fragments.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evlania.client.databinding.TabDateInformationInactiveBinding
import com.evlania.client.model.booking.DateInfo
import java.util.Locale
import kotlin.jvm.JvmStatic

class DateTabShaded : Fragment() {
    private var dateInfo: DateInfo? = null
    private var _binding: TabDateInformationInactiveBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroy clears _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same key that newInstance writes, and a tab created without newInstance fails
        // here in requireArguments.
        dateInfo = requireArguments().getSerializable(DATE_INFO_KEY) as DateInfo?
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released only when the fragment is destroyed, so view references survive
        // past the view's own teardown.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TabDateInformationInactiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Locale.US formats the day as plain ASCII digits on every device.
        binding.textviewDummydatetabDayofmonth.text =
            String.format(Locale.US, "%d", dateInfo!!.dayOfMonth)
        binding.textviewDummydatetabDayofweek.text = dateInfo!!.dayOfWeek
        binding.textviewDummydatetabMonth.text = dateInfo!!.month
    }

    companion object {
        private const val DATE_INFO_KEY = "date_info_key"

        @JvmStatic
        fun newInstance(dateInfo: DateInfo): DateTabShaded {
            val dateTabShaded = DateTabShaded()
            val args = Bundle()
            args.putSerializable(DATE_INFO_KEY, dateInfo)
            dateTabShaded.arguments = args
            return dateTabShaded
        }
    }
}
