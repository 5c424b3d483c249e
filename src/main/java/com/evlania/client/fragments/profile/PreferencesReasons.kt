/*
 * Shows two lists of preference items, chosen and not chosen, each in its own RecyclerView, and
 * lets the user move items between them. createInstance stores both lists in the arguments bundle
 * after removing from the not-chosen list any item whose id is already chosen. onViewCreated runs
 * setupVariables, setupUI and setupLogic in that order. setupVariables reads the lists back and
 * gives each one a PreferenceCellAdapter and a horizontal StaggeredGridLayoutManager. Tapping an
 * item reaches click, which moves the item to the other adapter and resizes both grids. Save posts
 * the chosen list on the default EventBus and pops the fragment.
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
import com.evlania.client.databinding.FragmentPreferencesMassagereasonsBinding
import com.evlania.client.event_bus.datatransfer.Event_UpdatePreferences
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.PreferenceClickerInterface
import com.evlania.client.model.clientpreferences.PreferenceItem
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class PreferencesReasons : BaseFragment(), FragmentHelperInterface, PreferenceClickerInterface {

  private var _binding: FragmentPreferencesMassagereasonsBinding? = null
  /**
   * Valid only while _binding is set. onDestroyView clears it, and after that this getter throws.
   */
  private val binding get() = _binding!!
  /**
   * These adapters and layout managers exist from setupVariables until onDestroyView nulls them.
   * click and the save listener dereference them with !!, so those calls must only happen while
   * the view exists.
   */
  private var mChosenReasons: PreferenceCellAdapter? = null
  private var mNotChosenReasons: PreferenceCellAdapter? = null
  private var mReasonsChosenLayoutManager: StaggeredGridLayoutManager? = null
  private var mReasonsNotChosenLayoutManager: StaggeredGridLayoutManager? = null

  companion object {
    /**
     * Mutates the caller's notChosenList in place, so the caller's list also loses the chosen
     * items.
     */
    @JvmStatic
    fun createInstance(
      chosenList: ArrayList<PreferenceItem>,
      notChosenList: ArrayList<PreferenceItem>,
    ): PreferencesReasons {

      val args = Bundle()
      val fragment = PreferencesReasons()

      // Drop already chosen items from the not-chosen list
      for (i in chosenList) {
        // Walks the indices backwards so that removeAt does not shift entries that are still to be
        // checked. Every entry with a matching id is removed, so duplicates go too: not-chosen ids
        // [3, 5, 3] with chosen id 3 leave [5].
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
    savedInstanceState: Bundle?,
  ): View {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    _binding = FragmentPreferencesMassagereasonsBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // setupVariables needs the binding set in onCreateView, and setupLogic uses the adapters that
    // setupVariables creates, so this order must hold.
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
    mChosenReasons = null
    mNotChosenReasons = null
    mReasonsChosenLayoutManager = null
    mReasonsNotChosenLayoutManager = null
  }

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
  }

  override fun setupVariables(view: View) {
    arguments!!.apply {
      // Both keys are required. A fragment built without createInstance has no arguments, and the
      // !! throws here.
      val chosenItems = getParcelableArrayList<PreferenceItem>("chosenList")!!
      val notChosenItems = getParcelableArrayList<PreferenceItem>("notChosenList")!!

      val chosenSize = chosenItems.size
      val notChosenSize = notChosenItems.size

      // Uses one span per item, with a floor of 1 because StaggeredGridLayoutManager rejects a
      // span count below 1. Four chosen items give 4 spans, and none gives 1.
      mReasonsChosenLayoutManager = StaggeredGridLayoutManager(
        if (chosenSize == 0) 1 else chosenSize,
        LinearLayout.HORIZONTAL
      )

      mReasonsNotChosenLayoutManager = StaggeredGridLayoutManager(
        if (notChosenSize == 0) 1 else notChosenSize,
        LinearLayout.HORIZONTAL
      )

      binding.recyclerviewReasonsformassageReasonsformassagechosen.layoutManager =
        mReasonsChosenLayoutManager

      binding.recyclerviewReasonsformassageReasonsformassagenotchosen.layoutManager =
        mReasonsNotChosenLayoutManager

      // click treats id 1 as a position in this chosen adapter and id 2 as a position in the
      // not-chosen adapter. Both adapters report back to this fragment.
      mChosenReasons =
        PreferenceCellAdapter(
          requireActivity(),
          chosenItems,
          true,
          1,
          this@PreferencesReasons
        )

      mNotChosenReasons =
        PreferenceCellAdapter(
          requireActivity(),
          notChosenItems,
          false,
          2,
          this@PreferencesReasons
        )

      binding.recyclerviewReasonsformassageReasonsformassagechosen.adapter = mChosenReasons
      binding.recyclerviewReasonsformassageReasonsformassagenotchosen.adapter = mNotChosenReasons
    }
  }

  override fun setupUI(view: View) {

  }

  override fun setupLogic(view: View) {
    // The list posted is whatever getList returns at tap time, and the post happens before the
    // fragment leaves the back stack.
    binding.textviewReasonsformassageSavebutton.setOnClickListener {
      EventBus.getDefault().post(
        Event_UpdatePreferences(
          mChosenReasons!!.getList(),
          2
        )
      )
      popBackStack()
    }
  }

  /**
   * Moves the tapped item across lists: id 1 takes it from chosen to not chosen, and id 2 does the
   * reverse. Any other id moves nothing but still recomputes the spans below.
   */
  override fun click(id: Int, position: Int) {
    when (id) {
      1 -> {
        // Ignores positions at or beyond the current count, such as a tap that arrives after the
        // list has shrunk.
        if (position < mChosenReasons!!.itemCount) {
          // Copies the item into the target before removing it from the source, because getItem
          // reads it from the source at this position.
          mNotChosenReasons!!.addItem(mChosenReasons!!.getItem(position)!!)
          mNotChosenReasons!!.notifyDataSetChanged()

          mChosenReasons!!.removeItem(position)
          mChosenReasons!!.notifyItemRemoved(position)
          mChosenReasons!!.notifyDataSetChanged()
        }
      }

      2 -> {
        if (position < mNotChosenReasons!!.itemCount) {
          mChosenReasons!!.addItem(mNotChosenReasons!!.getItem(position)!!)
          mChosenReasons!!.notifyDataSetChanged()

          mNotChosenReasons!!.removeItem(position)
          mNotChosenReasons!!.notifyItemRemoved(position)
          mNotChosenReasons!!.notifyDataSetChanged()
        }
      }
    }

    val chosenItemsCount = mChosenReasons!!.itemCount
    val notChosenItemsCount = mNotChosenReasons!!.itemCount

    // Span counts follow the new item counts so each grid keeps one span per item. Moving one of 3
    // chosen items leaves 2 spans here and adds one to the other grid.
    mReasonsChosenLayoutManager!!.spanCount = if (chosenItemsCount <= 0) 1 else chosenItemsCount

    mReasonsNotChosenLayoutManager!!.spanCount =
      if (notChosenItemsCount <= 0) 1 else notChosenItemsCount

  }

}
