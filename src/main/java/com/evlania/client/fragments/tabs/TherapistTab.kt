/*
 * Shows one therapist session as a tab, with photo, name, optional room and massage details taken
 * from a B2BSessionData in the arguments. A tap hands this tab's position to the
 * CustomTabInterface. An EventBus EVENT_SET_B2B_THERAPIST_MAIN event recolours the stroke so that
 * the tab at the payload position stands out. The subscription is live only between onResume and
 * onPause. Theme attributes are resolved to drawable resource IDs in onCreate, before the view
 * uses them.
 */
package com.evlania.client.fragments.tabs

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.databinding.TabTherapistInformationBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.CustomTabInterface
import com.evlania.client.model.b2b.B2BSessionData
import com.evlania.client.utilities.Util
import java.util.Objects
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TherapistTab : Fragment() {
    private var therapistSessionData: B2BSessionData? = null
    private var position = 0
    private var b2BTherapistTabInterface: CustomTabInterface? = null
    /**
     * Drawable resource IDs resolved from the theme in onCreate, and 0 until then.
     */
    private var roundedBackgroundWithBorder = 0
    private var roundedBackground = 0
    private var _binding: TabTherapistInformationBinding? = null
    private val binding get() = _binding!!

    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        if (actions.action == Actions.EVENT_SET_B2B_THERAPIST_MAIN) {
            // With a payload of 1, tab 1 gets the cactusFlower stroke and every other registered
            // tab gets the 30 percent white stroke.
            if (position == actions.payload) {
                binding.therapisttabContent.strokeColor =
                    ContextCompat.getColor(requireActivity(), R.color.cactusFlower)
            } else {
                binding.therapisttabContent.strokeColor =
                    ContextCompat.getColor(requireActivity(), R.color.trueWhite_30_percent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause means events arrive only while the view
        // and binding exist.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        therapistSessionData = requireArguments().getSerializable(THERAPIST_INFO_KEY) as B2BSessionData?
        position = requireArguments().getInt("position")
        b2BTherapistTabInterface = requireArguments().getParcelable("interface")
        // One TypedValue is reused, so each resourceId is copied out right after its
        // resolveAttribute call and before the next call overwrites it. Passing true follows
        // attribute references through to the final resource.
        val outValue = TypedValue()
        requireActivity().theme.resolveAttribute(R.attr.roundedBackground, outValue, true)
        roundedBackground = outValue.resourceId
        requireActivity().theme.resolveAttribute(
            R.attr.roundedBackgroundPrimary2Border,
            outValue,
            true
        )
        roundedBackgroundWithBorder = outValue.resourceId
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TabTherapistInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here is reached only after onPause has unregistered, so no event handler
        // touches a null binding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.simpledraweeviewTherapisttabTherapistphoto.setImageURI(therapistSessionData!!.therapistPhotoURL)
        // Trims the name before comparing, so " TBD " also shows the localized shorthand.
        // requireNonNull throws if the application context is unavailable.
        binding.textviewTherapisttabTherapistname.text =
            if (therapistSessionData!!.therapistFullName.trim() == "TBD"
            ) Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_tbd) else therapistSessionData!!.therapistFullName
        // An empty room string hides the room line entirely rather than showing a blank.
        if (therapistSessionData!!.therapistRoom.isEmpty()) {
            binding.textviewTherapisttabTherapistroom.visibility=(View.GONE)
        } else {
            binding.textviewTherapisttabTherapistroom.visibility=(View.VISIBLE)
            binding.textviewTherapisttabTherapistroom.text = therapistSessionData!!.therapistRoom
        }
        // Details are hidden only when b2BType is non-null and empty. Otherwise mechanism and
        // type, each passed through Util.capitalize, are joined with " - ".
        if (therapistSessionData!!.b2BType != null && therapistSessionData!!.b2BType.isEmpty()) {
            binding.textviewTherapisttabMassagedetails.visibility=(View.GONE)
        } else {
            binding.textviewTherapisttabMassagedetails.visibility=(View.VISIBLE)
            val brokenDetails = Util.capitalize(
                therapistSessionData!!.b2BMechanism
            ) + " - " + Util.capitalize(therapistSessionData!!.b2BType)
            binding.textviewTherapisttabMassagedetails.text = brokenDetails
        }

        /** ATTACH EVENT HANDLERS */
        binding.therapisttabContent.setOnClickListener { b2BTherapistTabInterface!!.updateTab(position) }
        // The first tab gets the bordered background at creation, which marks it before any
        // selection event has arrived. Only this position ever gets it from here.
        if (position == 0) {
            binding.therapisttabContent.setBackgroundResource(roundedBackgroundWithBorder)
        }
    }

    companion object {
        private const val THERAPIST_INFO_KEY = "therapist_info_key"
        /**
         * Uses the same argument keys that onCreate reads back.
         */
        fun newInstance(
            therapistInfo: B2BSessionData,
            position: Int,
            b2BTherapistTabInterface: CustomTabInterface?
        ): TherapistTab {
            val therapistTab = TherapistTab()
            val args = Bundle()
            args.putSerializable(THERAPIST_INFO_KEY, therapistInfo)
            args.putInt("position", position)
            args.putParcelable("interface", b2BTherapistTabInterface)
            therapistTab.arguments = args
            return therapistTab
        }
    }
}
