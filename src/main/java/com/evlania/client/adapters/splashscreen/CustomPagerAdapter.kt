/*
 * Supplies onboarding pages to a ViewPager, each showing the image resource and the text at the
 * same index of the two arrays. instantiateItem inflates a page, adds it to the container and
 * returns the page's root view as its key. isViewFromObject matches that key by identity, and
 * destroyItem removes it.
 */
package com.evlania.client.adapters.splashscreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.evlania.client.databinding.EntryOnBoardingViewpagerBinding

class CustomPagerAdapter(
    private val mImageURIs: IntArray,
    private val mImageString: Array<String>
    ) : PagerAdapter() {

    override fun getCount(): Int {
        // The page count comes from the image array alone, so mImageString must be at least as
        // long or instantiateItem fails for the extra pages.
        return mImageURIs.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast requires the page layout's root to be a ConstraintLayout.
        container.removeView(`object` as ConstraintLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = EntryOnBoardingViewpagerBinding.inflate(LayoutInflater.from(container.context), container, false)

        binding.imageviewOnboardingsplashBackgroundimage.setImageResource(mImageURIs[position])
        binding.textviewOnboardingsplashDescription.text = mImageString[position]
        // An empty string hides the description instead of leaving a blank text view.
        binding.textviewOnboardingsplashDescription.visibility = if(mImageString[position].isEmpty()) View.GONE else View.VISIBLE

        container.addView(binding.root)

        return binding.root
    }
}
