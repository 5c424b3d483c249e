/*
 * Feeds a ViewPager with date tabs in which the real dates sit in the middle, flanked by shaded
 * preview tabs taken from the before and after lists. Each page takes a fraction of the width, so
 * several tabs show at once. Positions below the side count read the before list, positions past
 * the real dates read the after list, and the rest map to real dates shifted by the side count.
 * The before list needs at least mSidePreviewCount entries for that indexing to hold.
 */
package com.evlania.client.adapters.generaluse

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evlania.client.fragments.tabs.DateTab
import com.evlania.client.fragments.tabs.DateTabShaded
import com.evlania.client.interfaces.B2BDateInterface
import com.evlania.client.model.booking.DateInfo

class DateTabAdapter private constructor(
        fm: FragmentManager,
        private val mSidePreviewCount: Int,
        private val mDateInfos: List<DateInfo>,
        private val mBeforeDateInfo: List<DateInfo>,
        private val mAfterDateInfo: List<DateInfo>,
        private val mB2BDateInterface: B2BDateInterface
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {

        private const val DEFAULT_SIDE_PREVIEW_COUNT = 2
    }

    /**
     * The public constructor fixes the side preview count at the default of 2.
     */
    constructor(fm: FragmentManager, dateInfos: List<DateInfo>, beforeDateInfo: List<DateInfo>,
                afterDateInfo: List<DateInfo>, b2BDateInterface: B2BDateInterface)
            : this(fm, DEFAULT_SIDE_PREVIEW_COUNT, dateInfos,
            beforeDateInfo, afterDateInfo, b2BDateInterface)


    override fun getItem(position: Int): Fragment {
        return if (isDummy(position)) {
            if (position < mSidePreviewCount) {
                DateTabShaded.newInstance(mBeforeDateInfo[position])
            } else {
                // After-side previews are read in order: with side count 2 and 5 dates (count
                // 9), position 7 takes after[0] and position 8 takes after[1].
                DateTabShaded.newInstance(mAfterDateInfo[position - mSidePreviewCount - mDateInfos.size])
            }
        } else {
            // The DateTab gets the real index, which is the page position minus the side count,
            // along with the interface.
            DateTab.newInstance(mDateInfos[getRealPosition(position)], getRealPosition(position),
                    mB2BDateInterface)
        }
    }

    private fun isDummy(position: Int): Boolean {
        // With side count 2 and 5 dates, real pages are positions 2–6; positions 0–1 and 7 and
        // above are previews.
        return position < mSidePreviewCount || position > mDateInfos.size - 1 + mSidePreviewCount
    }

    private fun getRealPosition(position: Int): Int {
        return position - mSidePreviewCount
    }

    public override fun getCount(): Int {
        // The count adds up all three lists, so it is the list sizes, not the side count, that
        // decide how many previews exist.
        return mDateInfos.size + mBeforeDateInfo.size + mAfterDateInfo.size
    }

    override fun getPageWidth(position: Int): Float {
        // With side count 2 there are 5 elements per page, so each page is 0.2 of the pager width.
        return 1f / getElementsPerPage()
    }

    private fun getElementsPerPage(): Int {
        // The count is one centred tab plus mSidePreviewCount previews on each side.
        return 2 * mSidePreviewCount + 1
    }

}
