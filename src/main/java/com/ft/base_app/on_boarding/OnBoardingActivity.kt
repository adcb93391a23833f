/*
 * Runs the first-launch walkthrough: a ViewPager filled by OnBoardingAdapter, with Next, Back and
 * Skip buttons and a row of dots that track the selected page. Leaving by Next on the second page
 * or later, or by Skip, writes false under the "FirstTime" key in SharedPrefs, opens
 * PermissionsActivity and finishes this activity, so Back from the permissions screen does not
 * return here. The dot array is built last in onCreate from the adapter's count, so the adapter
 * must be attached before that, and the page listener reads the dots only after they exist.
 */
package com.ft.base_app.on_boarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.ft.R
import com.ft.base_app.permissions.PermissionsActivity
import com.ft.base_app.shared_prefrences.SharedPrefs
import com.ft.databinding.ActivityOnBoardingBinding

class OnBoardingActivity : AppCompatActivity() {

    companion object {
        /**
         * Returns a plain explicit intent for this activity, with no extras.
         */
        fun getIntentForOnBoardings(context: Context): Intent {
            return Intent(context, OnBoardingActivity::class.java)
        }
    }

    lateinit var binding: ActivityOnBoardingBinding
    lateinit var adapter: OnBoardingAdapter


    /**
     * Number of pages, copied from adapter.count in setUiPageViewController; it bounds the loop
     * that resets every dot.
     */
    private var dotsCount = 0
    private lateinit var dots: Array<ImageView>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = OnBoardingAdapter(this)
        binding.slider.adapter = adapter


        binding.btnNext.setOnClickListener {
            // Index 1 or higher counts as the end: Next on page 0 moves to page 1, and Next on
            // page 1 or later leaves onboarding.
            if (binding.slider.currentItem >= 1) {
                SharedPrefs.setPrefsBoolean(this, false, "FirstTime")
                startActivity(PermissionsActivity.getIntentForPermissionsActivity(this))
                finish()
            } else {
                binding.slider.setCurrentItem(binding.slider.currentItem + 1, true)
            }
        }



        binding.btnBack.setOnClickListener {
            // The guard makes Back do nothing on the first page.
            if (binding.slider.currentItem > 0) {
                binding.slider.setCurrentItem(binding.slider.currentItem - 1, true)
            }
        }

        binding.skip.setOnClickListener {
            SharedPrefs.setPrefsBoolean(this, false, "FirstTime")

            startActivity(PermissionsActivity.getIntentForPermissionsActivity(this))

            finish()
        }

        binding.slider.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Every dot is reset before the selected one is marked, so at most one dot shows
                // as selected.
                for (index in 0 until dotsCount) {
                    dots[index].setImageDrawable(
                        ContextCompat.getDrawable(
                            this@OnBoardingActivity,
                            R.drawable.onboarding_unselected
                        )
                    )
                }
                // Only positions 0 to 2 get a selected dot; any later position leaves all dots
                // unselected.
                if (position <= 2) {
                    dots[position].setImageDrawable(
                        ContextCompat.getDrawable(
                            this@OnBoardingActivity,
                            R.drawable.onboarding_selected
                        )
                    )
                }

                // Skip is hidden only on page 1, where Next already leaves onboarding; every other
                // page shows it.
                if (position == 1) {
                    binding.skip.visibility = View.INVISIBLE
                } else {
                    binding.skip.visibility = View.VISIBLE

                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })


        setUiPageViewController()
    }

    private fun setUiPageViewController() {
        dotsCount = adapter.count
        // One new ImageView per page, so with three pages the row holds three dots, all starting
        // unselected.
        dots = Array(dotsCount) { ImageView(this) }
        for (i in 0 until dotsCount) {
            dots[i].setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.onboarding_unselected
                )
            )
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixels, so the gap between dots is 6 px on each side whatever the
            // screen density.
            params.setMargins(6, 0, 6, 0)
            binding.lineardots.addView(dots[i], params)
        }
        // ViewPager does not call onPageSelected for the initial page, so the first dot is marked
        // selected here by hand.
        dots[0].setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.onboarding_selected
            )
        )
    }

}
