/*
 * Shows appointment goals split into a chosen list and a not-chosen list, and lets the user tap a
 * cell to move it from one list to the other. The fragment works in one of two modes, picked by
 * its arguments. The list mode gets both lists from createInstance and sends the chosen list back
 * through an EventBus event on save. The network mode gets an appointment id from getInstance,
 * loads the goals from the server, and posts the chosen ids back. In both modes, setupVariables or
 * the retrieve callback must build the adapters and layout managers before click or save can use
 * them.
 */
package com.evlania.client.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.preferences.PreferenceCellAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentPreferencesAppointmentgoalsBinding
import com.evlania.client.event_bus.datatransfer.Event_UpdatePreferences
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.interfaces.PreferenceClickerInterface
import com.evlania.client.model.clientpreferences.AppointmentGoalsAndProfilePreferences
import com.evlania.client.model.clientpreferences.PreferenceItem
import com.evlania.client.networking.helpers.GeneralAPIHelper
import java.util.Objects
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class PreferencesAppointmentGoals : BaseFragment(), FragmentHelperInterface, PreferenceClickerInterface {
    private var _binding: FragmentPreferencesAppointmentgoalsBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Each adapter carries an id, 1 for chosen and 2 for not chosen, and passes it back through
     * click so the fragment knows which list was tapped.
     */
    private lateinit var mChosenGoals: PreferenceCellAdapter
    private lateinit var mNotChosenGoals: PreferenceCellAdapter
    private lateinit var mGoalsChosenLayoutManager: StaggeredGridLayoutManager
    private lateinit var mGoalsNotChosenLayoutManager: StaggeredGridLayoutManager

    private var appointmentID: Int = 0
    /**
     * Set only when the arguments contain "id". It switches loading and saving to the server
     * calls.
     */
    private var hasNetworkCall: Boolean = false

    /**
     * Both helpers are injected as separate fields, and each gets its own callback in
     * setupVariables, so retrieve and update responses go to different handlers.
     */
    @Inject lateinit var mRetrieveAppointmentGoalsAndProfilePreferences: GeneralAPIHelper
    @Inject lateinit var mUpdateAppointmentGoalsAndProfilePreferences: GeneralAPIHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPreferencesAppointmentgoalsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        // Tapping any empty part of the view hides the soft keyboard.
        view.setOnClickListener { hideSoftKeyboard(mActivity!!) }
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    override fun setupVariables(view: View) {
        val args = arguments

        // The arguments must have been set by createInstance or getInstance; otherwise args!!
        // throws.
        if (! args!!.containsKey("id")) {
            val chosenGoals: ArrayList<PreferenceItem> = Objects.requireNonNull(args).getParcelableArrayList<PreferenceItem>("chosenList")!!
            val notChosenGoals: ArrayList<PreferenceItem> = Objects.requireNonNull(args).getParcelableArrayList<PreferenceItem>("notChosenList")!!

            // This is size rounded up after halving. For example, 5 goals give 2 + 1 = 3 spans,
            // and 0 goals give 0, which is then raised to 1 because a StaggeredGridLayoutManager
            // needs a span count of at least 1.
            var chosenColumns = (Objects.requireNonNull(chosenGoals).size / 2) + (chosenGoals.size % 2)
            var notChosenColumns = (Objects.requireNonNull(notChosenGoals).size / 2) + (notChosenGoals.size % 2)

            if (chosenColumns == 0)
                chosenColumns = 1

            if (notChosenColumns == 0)
                notChosenColumns = 1

            // In HORIZONTAL orientation the spans are stacked rows. With about half as many spans
            // as items, the cells fill roughly two per span.
            mGoalsChosenLayoutManager = StaggeredGridLayoutManager(chosenColumns, StaggeredGridLayoutManager.HORIZONTAL)
            mGoalsNotChosenLayoutManager = StaggeredGridLayoutManager(notChosenColumns, StaggeredGridLayoutManager.HORIZONTAL)
            binding.recyclerviewAppointmentgoalsAppointmentgoalschosen.layoutManager = mGoalsChosenLayoutManager as RecyclerView.LayoutManager?
            binding.recyclerviewAppointmentgoalsAppointmentgoalsnotchosen.layoutManager = mGoalsNotChosenLayoutManager as RecyclerView.LayoutManager?

            mChosenGoals = PreferenceCellAdapter(requireActivity(), chosenGoals, true, 1, this)
            mNotChosenGoals = PreferenceCellAdapter(requireActivity(), notChosenGoals, false, 2, this)

            binding.recyclerviewAppointmentgoalsAppointmentgoalschosen.adapter = mChosenGoals as RecyclerView.Adapter<*>?
            binding.recyclerviewAppointmentgoalsAppointmentgoalsnotchosen.adapter = mNotChosenGoals as RecyclerView.Adapter<*>?
        }
        else {
            // The adapters are not built here in this mode; the retrieve callback builds them once
            // the response arrives.
            hasNetworkCall = true
            appointmentID = Objects.requireNonNull(args).getInt("id")

            mRetrieveAppointmentGoalsAndProfilePreferences.setCallback(mContext, RetrieveAppointmentGoalsAndPreferences(), false)
            mUpdateAppointmentGoalsAndProfilePreferences.setCallback(mContext, UpdateAppointmentGoalsAndPreferences(), false)
        }
    }

    override fun setupUI(view: View) {
    }

    override fun setupLogic(view: View) {
        if (hasNetworkCall) {
            showProgressDialog()
            // The progress dialog stays up until one of the RetrieveAppointmentGoalsAndPreferences
            // callbacks dismisses it.
            mRetrieveAppointmentGoalsAndProfilePreferences.getWebAPI("api/appointment_requests/" + appointmentID + "/profiles")
        }

        binding.textviewAppointmentgoalsSavebutton.setOnClickListener {
            if (! hasNetworkCall) {
                // List mode sends the current chosen list to whoever subscribes to
                // Event_UpdatePreferences, then leaves the screen without any network call.
                EventBus.getDefault().post(Event_UpdatePreferences(mChosenGoals.getList(), 3))
                popBackStack()
            }
            else if (::mChosenGoals.isInitialized) updatePreferences()
        }
    }

    fun getAppointmentID(): Int {
        return appointmentID
    }

    fun setAppointmentID(appointmentID: Int) {
        this.appointmentID = appointmentID
    }


    /**
     * Moves the cell at position from the tapped list to the end of the other list, then resizes
     * both grids. For example, if chosen has 3 and not chosen has 2, tapping chosen position 0
     * leaves 2 and 3. That gives 1 and 2 spans. The position check skips taps whose index is no
     * longer inside the list.
     */
    override fun click(id: Int, position: Int) {
        if (id == 1) {
            if (position < mChosenGoals.itemCount) {
                // The item is added to the target before it is removed from the source, because
                // getItem(position) must still find it in the source.
                mNotChosenGoals.addItem(mChosenGoals.getItem(position)!!)
                mNotChosenGoals.notifyDataSetChanged()
                mChosenGoals.removeItem(position)
                mChosenGoals.notifyItemRemoved(position)
                mChosenGoals.notifyDataSetChanged()
            }
        }
        else if (id == 2) {
            if (position < mNotChosenGoals.itemCount) {
                mChosenGoals.addItem(mNotChosenGoals.getItem(position)!!)
                mChosenGoals.notifyDataSetChanged()
                mNotChosenGoals.removeItem(position)
                mNotChosenGoals.notifyItemRemoved(position)
                mNotChosenGoals.notifyDataSetChanged()
            }
        }

        // The same rounded-up halving as in setupVariables, recomputed after every move. The check
        // is <= 0 here, but the effect is the same: an empty list still keeps one span.
        var chosenColumns = (mChosenGoals.itemCount / 2) + (mChosenGoals.itemCount % 2)
        var notChosenColumns = (mNotChosenGoals.itemCount / 2) + (mNotChosenGoals.itemCount % 2)

        if (chosenColumns <= 0)
            chosenColumns = 1

        if (notChosenColumns <= 0)
            notChosenColumns = 1

        // Changing spanCount on the existing managers relays out the grids without replacing
        // adapters or managers.
        mGoalsChosenLayoutManager.spanCount = chosenColumns
        mGoalsNotChosenLayoutManager.spanCount = notChosenColumns
    }

    private fun updatePreferences() {
        // The request body takes the shape
        // {"profile_preferences":{"appointment_goals":<chosenIds>}} and is posted to the same path
        // that setupLogic reads from.
        val appointmentGoalsBody = JsonObject()
        appointmentGoalsBody.add("appointment_goals", mChosenGoals.chosenIds)
        val body = JsonObject()
        body.add("profile_preferences", appointmentGoalsBody)

        showProgressDialog()
        mUpdateAppointmentGoalsAndProfilePreferences.postWebAPI(body.toString(), "api/appointment_requests/" + appointmentID + "/profiles")
    }

    /**
     * Handles the load response. On success it builds both lists and wires new adapters and layout
     * managers into the two RecyclerViews, replacing anything set before.
     */
    protected inner class RetrieveAppointmentGoalsAndPreferences : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            // Every callback path dismisses the progress dialog first, so it never stays over an
            // error or a result.
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()

            try {
                // A response without "success" set to true goes to the error dialog. A null
                // response throws NullPointerException inside the try and is caught below.
                if (response!!.has("success") && response.get("success").asBoolean) {
                    val appointmentGoalsAndProfilePreferencesType = object : TypeToken<AppointmentGoalsAndProfilePreferences?>() {}.type
                    // The whole response object is mapped onto the model, so its fields come from
                    // the top level of the response.
                    val appointmentGoalsAndProfilePreferences: AppointmentGoalsAndProfilePreferences? = gson.fromJson<AppointmentGoalsAndProfilePreferences?>(response, appointmentGoalsAndProfilePreferencesType)

                    if (null != appointmentGoalsAndProfilePreferences) {
                        val chosenGoals = ArrayList<PreferenceItem>()
                        val notChosenGoals = ArrayList<PreferenceItem>()
                        var chosenColumns: Int
                        var notChosenColumns: Int

                        // A goal is chosen when its id appears among the raw appointment goals
                        for (i in 0 until appointmentGoalsAndProfilePreferences.appointmentGoals.size) {
                            var isChosen = false

                            for (goals in appointmentGoalsAndProfilePreferences.appointmentGoalsRaw) {
                                if (appointmentGoalsAndProfilePreferences.appointmentGoals[i].id == goals.id) {
                                    chosenGoals.add(appointmentGoalsAndProfilePreferences.appointmentGoals[i])
                                    isChosen = true

                                    break
                                }
                            }

                            if (! isChosen)
                                notChosenGoals.add(appointmentGoalsAndProfilePreferences.appointmentGoals[i])
                        }

                        chosenColumns = (Objects.requireNonNull(chosenGoals).size / 2) + (chosenGoals.size % 2)
                        notChosenColumns = (Objects.requireNonNull(notChosenGoals).size / 2) + (notChosenGoals.size % 2)
                        // A zero count is raised to 1 inline here, the same rule setupVariables
                        // applies with separate if statements.
                        mGoalsChosenLayoutManager = StaggeredGridLayoutManager(if (chosenColumns == 0) 1 else chosenColumns, StaggeredGridLayoutManager.HORIZONTAL)
                        mGoalsNotChosenLayoutManager = StaggeredGridLayoutManager(if (notChosenColumns == 0) 1 else notChosenColumns, StaggeredGridLayoutManager.HORIZONTAL)
                        binding.recyclerviewAppointmentgoalsAppointmentgoalschosen.layoutManager = mGoalsChosenLayoutManager as RecyclerView.LayoutManager?
                        binding.recyclerviewAppointmentgoalsAppointmentgoalsnotchosen.layoutManager = mGoalsNotChosenLayoutManager as RecyclerView.LayoutManager?
                        mChosenGoals = PreferenceCellAdapter(requireActivity(), chosenGoals, true, 1, this@PreferencesAppointmentGoals)
                        mNotChosenGoals = PreferenceCellAdapter(requireActivity(), notChosenGoals, false, 2, this@PreferencesAppointmentGoals)
                        binding.recyclerviewAppointmentgoalsAppointmentgoalschosen.adapter = mChosenGoals as RecyclerView.Adapter<*>?
                        binding.recyclerviewAppointmentgoalsAppointmentgoalsnotchosen.adapter = mNotChosenGoals as RecyclerView.Adapter<*>?
                    }
                }
                else createErrorDialog("Parse Error PEU-1", resources.getString(R.string.generic_local_error))
            }
            catch (ex: JsonIOException) { createErrorDialog("Parse Error PEU-1", resources.getString(R.string.generic_local_error)) }
            catch (ex: NullPointerException) { createErrorDialog("Parse Error PEU-1", resources.getString(R.string.generic_local_error)) }
            catch (ex: UnsupportedOperationException) { createErrorDialog("Parse Error PEU-1", resources.getString(R.string.generic_local_error)) }
        }
    }

    /**
     * Handles the save response. This call checks a "result" flag rather than the "success" flag
     * the load response uses.
     */
    protected inner class UpdateAppointmentGoalsAndPreferences : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()

            try {
                if (response!!.has("result") && response.get("result").asBoolean) {
                    // The success alert leaves the screen only when the user confirms it. Any
                    // other response shows the same error dialog as a failed load.
                    CustomAlertDialog(mContext!!, object : MessageCallback {
                        override fun onConfirm() {
                            popBackStack()
                        }
                    }).displayAlert(resources.getString(R.string.title_success), resources.getString(R.string.preferences_successfullyupdatedpreferences))
                }
                else createErrorDialog("Parse Error PEU-1", resources.getString(R.string.generic_local_error))
            }
            catch (ex: JsonIOException) { createErrorDialog("Parse Error PEU-1", resources.getString(R.string.generic_local_error)) }
            catch (ex: NullPointerException) { createErrorDialog("Parse Error PEU-1", resources.getString(R.string.generic_local_error)) }
            catch (ex: UnsupportedOperationException) { createErrorDialog("Parse Error PEU-1", resources.getString(R.string.generic_local_error)) }
        }
    }


    companion object {
        /**
         * Before storing the lists, the factory removes from notChosenList every entry whose id
         * matches a chosen item, so no goal shows in both grids. It walks backwards so each
         * removeAt leaves the unvisited lower indices in place, which also catches repeated ids.
         * The caller's notChosenList is changed in place.
         */
        fun createInstance(chosenList: ArrayList<PreferenceItem>, notChosenList: ArrayList<PreferenceItem>): PreferencesAppointmentGoals {
            val preferencesAppointmentGoals = PreferencesAppointmentGoals()
            val bundle = Bundle()

            for (item in chosenList) {
                for (i in notChosenList.size - 1 downTo 0) {
                    if (notChosenList[i].id == item.id)
                        notChosenList.removeAt(i)
                }
            }

            bundle.putParcelableArrayList("chosenList", chosenList)
            bundle.putParcelableArrayList("notChosenList", notChosenList)
            preferencesAppointmentGoals.arguments = bundle

            return preferencesAppointmentGoals
        }

        /**
         * Only "id" goes into the arguments, and that is the key setupVariables uses to choose
         * network mode.
         */
        fun getInstance(id: Int): PreferencesAppointmentGoals {
            val preferencesAppointmentGoals = PreferencesAppointmentGoals()
            val bundle = Bundle()

            bundle.putInt("id", id)
            preferencesAppointmentGoals.arguments = bundle

            return preferencesAppointmentGoals
        }
    }
}
