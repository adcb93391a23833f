/*
 * Supplies a ViewPager with pages built from three parallel resource arrays. For a position,
 * instantiateItem inflates a page, adds it to the container, fills its image, header and
 * description from the same index, and returns the page's root view as the page key.
 * isViewFromObject matches a view to that key by identity, and destroyItem removes that same view
 * from the container.
 */
package com.ft.base_app.on_boarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.ft.R
import com.ft.databinding.DesignOnboardingBinding

/**
 * The three onboarding pages, each an image with a header and a description.
 */
class OnBoardingAdapter(private val context: Context) : PagerAdapter() {
    /**
     * The three arrays are read at the same position, so they must stay the same length; getCount
     * takes the length from images alone.
     */
    private val images = intArrayOf(R.drawable.on_boarding1, R.drawable.on_boarding2, R.drawable.on_boarding3)
    private val headers = intArrayOf(R.string.phoneClone, R.string.fileTransfer, R.string.swiftTransfer)
    private val descriptions = intArrayOf(R.string.cloneTxt, R.string.transferTxt, R.string.trasnferTxt)

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Passing true makes the binding add the page to the container, which a PagerAdapter's
        // instantiateItem must do itself.
        val page = DesignOnboardingBinding.inflate(LayoutInflater.from(context), container, true)
        page.boardingImageView.setImageResource(images[position])
        page.tvHeader.setText(headers[position])
        page.boardingDesc.setText(descriptions[position])
        return page.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
