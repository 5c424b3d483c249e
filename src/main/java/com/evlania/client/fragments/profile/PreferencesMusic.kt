/*
 * Lets the user move music preference items between a chosen list and a not-chosen list, then save
 * the chosen one. createInstance removes chosen ids from the not-chosen list and stores both lists
 * in the arguments. setupVariables reads them back into two adapters, each on a horizontal
 * staggered grid. Taps arrive in click, which moves the item to the other adapter and resizes both
 * grids. The save button posts the chosen list on the EventBus and pops the fragment.
 */
package com.evlania.client.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evlania.client.adapters.preferences.PreferenceCellAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentPreferencesMusicBinding
import com.evlania.client.event_bus.datatransfer.Event_UpdatePreferences
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.PreferenceClickerInterface
import com.evlania.client.model.clientpreferences.PreferenceItem
import org.greenrobot.eventbus.EventBus
import java.util.Objects

class PreferencesMusic : BaseFragment(), FragmentHelperInterface,
    PreferenceClickerInterface {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentPreferencesMusicBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPreferencesMusicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        // Tapping empty space closes the soft keyboard, so mActivity must be set by then.
        view.setOnClickListener {
            BaseFragment.hideSoftKeyboard(mActivity!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Adapters and layout managers are cleared along with the binding, and setupVariables
        // builds fresh ones on the next onViewCreated.
        mChosenMusic = null
        mNotChosenMusic = null
        mMusicChosenLayoutManager = null
        mMusicNotChosenLayoutManager = null
    }

    // MUSIC
    private var mChosenMusic: PreferenceCellAdapter? = null
    /**
     * The ids 1 and 2 given to these adapters are the ids click switches on: 1 is the chosen list
     * and 2 the not-chosen list.
     */
    private var mNotChosenMusic: PreferenceCellAdapter? = null

    /**
     * Their spanCount is recomputed after every click, so the grids follow the list sizes.
     */
    private var mMusicChosenLayoutManager: StaggeredGridLayoutManager? = null
    private var mMusicNotChosenLayoutManager: StaggeredGridLayoutManager? = null


    override fun setupVariables(view: View) {

        // Both lists must be in the arguments under the keys set in createInstance, or these !!
        // checks throw.
        val args = arguments!!
        val chosen = args.getParcelableArrayList<PreferenceItem>("chosenList")!!
        val notChosen = args.getParcelableArrayList<PreferenceItem>("notChosenList")!!

        // The span count is half the size rounded up. In a horizontal grid the spans are rows, so
        // 5 items give 3 rows of about two items each.
        val chosenNumColumns =
            Objects.requireNonNull(chosen).size / 2 + chosen.size % 2
        val notChosenNumColumns =
            Objects.requireNonNull(notChosen).size / 2 + notChosen.size % 2

        // An empty list gives 0, which the layout manager rejects, so the count falls back to 1.
        mMusicChosenLayoutManager =
            StaggeredGridLayoutManager(
                if (chosenNumColumns == 0) 1 else chosenNumColumns,
                StaggeredGridLayoutManager.HORIZONTAL
            )
        mMusicNotChosenLayoutManager =
            StaggeredGridLayoutManager(
                if (notChosenNumColumns == 0) 1 else notChosenNumColumns,
                StaggeredGridLayoutManager.HORIZONTAL
            )

        binding.recyclerviewMusictoplayMusictoplaychosen.layoutManager = mMusicChosenLayoutManager
        binding.recyclerviewMusictoplayMusictoplaynotchosen.layoutManager =
            mMusicNotChosenLayoutManager

        mChosenMusic = PreferenceCellAdapter(
            requireActivity(),
            chosen,
            true,
            1,
            this
        )
        mNotChosenMusic = PreferenceCellAdapter(
            requireActivity(),
            notChosen,
            false,
            2,
            this
        )
        binding.recyclerviewMusictoplayMusictoplaychosen.adapter = mChosenMusic
        binding.recyclerviewMusictoplayMusictoplaynotchosen.adapter = mNotChosenMusic
    }

    override fun setupUI(view: View) {

    }

    override fun setupLogic(view: View) {

        // Only the chosen adapter's current list is posted, tagged with 1, before the screen is
        // left.
        binding.textviewMusictoplaySavebutton.setOnClickListener {
            EventBus.getDefault()
                .post(
                    Event_UpdatePreferences(
                        mChosenMusic!!.getList(),
                        1
                    )
                )
            popBackStack()
        }

    }

    /**
     * Moves the tapped item to the other list. The position check ignores taps past the end of the
     * source adapter.
     */
    override fun click(id: Int, position: Int) {
        val chosenMusic: Int
        val notChosenMusic: Int

        when (id) {
            1 -> {
                if (position < mChosenMusic!!.itemCount) {
                    // The item is read and added to the target before removeItem drops it from the
                    // source.
                    mNotChosenMusic!!.addItem(
                        mChosenMusic!!.getItem(position)!!
                    )
                    mNotChosenMusic!!.notifyDataSetChanged()
                    mChosenMusic!!.removeItem(position)
                    mChosenMusic!!.notifyItemRemoved(position)
                    mChosenMusic!!.notifyDataSetChanged()
                }
            }
            2 -> {
                if (position < mNotChosenMusic!!.itemCount) {
                    mChosenMusic!!.addItem(
                        mNotChosenMusic!!.getItem(position)!!
                    )
                    mChosenMusic!!.notifyDataSetChanged()
                    mNotChosenMusic!!.removeItem(position)
                    mNotChosenMusic!!.notifyItemRemoved(position)
                    mNotChosenMusic!!.notifyDataSetChanged()
                }
            }
        }

        // Uses the same half-rounded-up rule as setupVariables. For example, going from 3 to 2
        // items drops the spans from 2 to 1.
        chosenMusic = (mChosenMusic!!.itemCount / 2) + mChosenMusic!!.itemCount % 2
        notChosenMusic = (mNotChosenMusic!!.itemCount / 2) + mNotChosenMusic!!.itemCount % 2
        mMusicChosenLayoutManager!!.spanCount = if (chosenMusic > 0) chosenMusic else 1
        mMusicNotChosenLayoutManager!!.spanCount = if (notChosenMusic > 0) notChosenMusic else 1


    }

    companion object {

        @JvmStatic
        fun createInstance(
            chosenList: ArrayList<PreferenceItem>,
            notChosenList: ArrayList<PreferenceItem>
        ): PreferencesMusic {

            val settings = PreferencesMusic()

            val bundle = Bundle()

            // drop items that are already chosen from the not-chosen list
            for (tmp in chosenList) {
                // The loop walks backwards so removeAt does not shift entries not yet visited.
                // Every entry with a matching id is removed, and the caller's list is changed in
                // place.
                var i = notChosenList.size - 1
                while (i >= 0) {
                    if (notChosenList[i].id == tmp.id) {
                        notChosenList.removeAt(i)
                    }
                    --i
                }
            }

            // These keys must match the ones read in setupVariables.
            bundle.putParcelableArrayList("chosenList", chosenList)
            bundle.putParcelableArrayList("notChosenList", notChosenList)

            settings.arguments = bundle
            return settings
        }
    }
}
