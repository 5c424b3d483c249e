/*
 * Lets the user sort preference items into a chosen list and a not-chosen list, each shown in a
 * horizontal StaggeredGridLayoutManager grid. createInstance removes already chosen ids from the
 * not-chosen list before putting both lists into the arguments. onViewCreated then builds adapters
 * from those arguments and wires the save button. click moves a tapped item to the opposite
 * adapter and recomputes both span counts, using one span for every two items. Save posts the
 * chosen adapter's list as an Event_UpdatePreferences on the default EventBus and pops the
 * fragment off the back stack.
 */
package com.evlania.client.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evlania.client.adapters.preferences.PreferenceCellAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentPreferencesScentsBinding
import com.evlania.client.event_bus.datatransfer.Event_UpdatePreferences
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.PreferenceClickerInterface
import com.evlania.client.model.clientpreferences.PreferenceItem
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class PreferencesScents : BaseFragment(), FragmentHelperInterface, PreferenceClickerInterface {

  private var _binding: FragmentPreferencesScentsBinding? = null
  /**
   * Throws once onDestroyView has set _binding to null.
   */
  private val binding get() = _binding!!
  /**
   * These fields are set in setupVariables and nulled in onDestroyView. click and the save
   * listener use them with !!, so they depend on a live view.
   */
  private var mChosenScents: PreferenceCellAdapter? = null
  private var mNotChosenScents: PreferenceCellAdapter? = null
  private var mScentsChosenLayoutManager: StaggeredGridLayoutManager? = null
  private var mScentsNotChosenLayoutManager: StaggeredGridLayoutManager? = null

  companion object {
    /**
     * Changes the notChosenList passed in, not a copy, so the caller's list ends up without the
     * chosen ids.
     */
    @JvmStatic
    fun createInstance(
      chosenList: ArrayList<PreferenceItem>,
      notChosenList: ArrayList<PreferenceItem>,
    ): PreferencesScents {

      val args = Bundle()
      val fragment = PreferencesScents()

      // Drop already chosen items from the not-chosen list
      for (i in chosenList) {
        // Iterating from the last index down keeps removeAt from skipping the entry that slides
        // into the removed slot. All entries with the same id are dropped.
        for (j in notChosenList.indices.reversed()) {
          if (notChosenList[j].id == i.id) {
            notChosenList.removeAt(j)
          }
        }
      }
      args.putParcelableArrayList("chosenList", chosenList)
      args.putParcelableArrayList("notChosenList", notChosenList)

      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentPreferencesScentsBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Must run in this order: the binding exists after onCreateView, and setupLogic relies on the
    // adapters that setupVariables creates.
    setupVariables(view)
    setupUI(view)
    setupLogic(view)

    view.setOnClickListener {
      hideSoftKeyboard(mActivity!!)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
    mChosenScents = null
    mNotChosenScents = null
    mScentsChosenLayoutManager = null
    mScentsNotChosenLayoutManager = null
  }

  override fun setupVariables(view: View) {
    arguments!!.apply {
      // Both arguments must be present. A fragment not made by createInstance throws on the !!.
      val chosenItems = getParcelableArrayList<PreferenceItem>("chosenList")!!
      val notChosenItems = getParcelableArrayList<PreferenceItem>("notChosenList")!!

      // Two items per span, rounded up
      val chosenSize = chosenItems.size / 2 + (chosenItems.size % 2)
      // Example: 5 items give 2 + 1 = 3 spans, 4 items give 2, and 0 items give 0, which the
      // checks below raise to 1 because a StaggeredGridLayoutManager needs at least one span.
      val notChosenSize = notChosenItems.size / 2 + (notChosenItems.size % 2)

      mScentsChosenLayoutManager = StaggeredGridLayoutManager(
        if (chosenSize == 0) 1 else chosenSize,
        LinearLayout.HORIZONTAL
      )

      mScentsNotChosenLayoutManager = StaggeredGridLayoutManager(
        if (notChosenSize == 0) 1 else notChosenSize,
        LinearLayout.HORIZONTAL
      )

      binding.recyclerviewScentstoavoidScenttoavoidchosen.layoutManager = mScentsChosenLayoutManager
      binding.recyclerviewScentstoavoidScenttoavoidnotchosen.layoutManager =
        mScentsNotChosenLayoutManager

      // id 1 marks this adapter's taps as coming from the chosen list, and id 2 marks the
      // not-chosen one. click branches on that id.
      mChosenScents =
        PreferenceCellAdapter(
          requireActivity(),
          chosenItems,
          true,
          1,
          this@PreferencesScents
        )

      mNotChosenScents =
        PreferenceCellAdapter(
          requireActivity(),
          notChosenItems,
          false,
          2,
          this@PreferencesScents
        )

      binding.recyclerviewScentstoavoidScenttoavoidchosen.adapter = mChosenScents
      binding.recyclerviewScentstoavoidScenttoavoidnotchosen.adapter = mNotChosenScents
    }
  }

  override fun setupUI(view: View) {

  }

  override fun setupLogic(view: View) {

    // Posts the current chosen list before leaving, so subscribers receive it even though the
    // fragment is popped right after.
    binding.textviewScentstoavoidSavebutton.setOnClickListener {
      EventBus.getDefault().post(
        Event_UpdatePreferences(
          mChosenScents!!.getList(),
          0
        )
      )
      popBackStack()
    }
  }

  /**
   * Transfers the item at the given position from the tapped list to the other one. An unknown id
   * skips the transfer, but the spans are still recomputed.
   */
  override fun click(id: Int, position: Int) {

    when (id) {
      1 -> {
        // Guards against a position that no longer exists in the source adapter.
        if (position < mChosenScents!!.itemCount) {
          // Adds the item to the target before removing it from the source, since getItem reads it
          // from the source.
          mNotChosenScents!!.addItem(mChosenScents!!.getItem(position)!!)
          mNotChosenScents!!.notifyDataSetChanged()

          mChosenScents!!.removeItem(position)
          mChosenScents!!.notifyItemRemoved(position)
          mChosenScents!!.notifyDataSetChanged()
        }
      }

      2 -> {
        if (position < mNotChosenScents!!.itemCount) {
          mChosenScents!!.addItem(mNotChosenScents!!.getItem(position)!!)
          mChosenScents!!.notifyDataSetChanged()

          mNotChosenScents!!.removeItem(position)
          mNotChosenScents!!.notifyItemRemoved(position)
          mNotChosenScents!!.notifyDataSetChanged()
        }
      }
    }

    // Uses the same two-items-per-span rounding as setupVariables: after a move from 3 chosen and
    // 2 not chosen to 2 and 3, the spans go from 2 and 1 to 1 and 2.
    val chosenItemsCount = (mChosenScents!!.itemCount / 2) + (mChosenScents!!.itemCount % 2)
    val notChosenItemsCount = (mNotChosenScents!!.itemCount / 2) + (mNotChosenScents!!.itemCount % 2)

    mScentsChosenLayoutManager!!.spanCount = if (chosenItemsCount <= 0) 1 else chosenItemsCount

    mScentsNotChosenLayoutManager!!.spanCount =
      if (notChosenItemsCount <= 0) 1 else notChosenItemsCount

  }
}
