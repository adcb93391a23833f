/*
 * Walks OnBoardingActivity's pages with Next, Back and Skip, checking the page dots, the skip link
 * and the exit. Leaving must start PermissionsActivity, clear FirstTime and finish the activity,
 * and assertLeftForPermissions checks all three together. Each test gets a fresh activity from the
 * fields.
 */
package com.ft.base_app.on_boarding

import android.view.View
import android.widget.ImageView
import com.ft.R
import com.ft.base_app.permissions.PermissionsActivity
import com.ft.base_app.shared_prefrences.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
    private val binding = activity.binding

    /**
     * single fails unless exactly one dot has the selected drawable, so this also checks that only
     * one dot is lit.
     */
    private fun selectedDot(): Int = (0 until binding.lineardots.childCount).single {
        shadowOf((binding.lineardots.getChildAt(it) as ImageView).drawable).createdFromResId == R.drawable.onboarding_selected
    }

    private fun assertLeftForPermissions() {
        assertEquals(PermissionsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(SharedPrefs.getPrefsBoolean(app, "FirstTime"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nextAndBackMoveThroughThePagesThenNextLeavesForPermissions() {
        assertEquals(3, binding.lineardots.childCount)
        assertEquals(0, selectedDot())

        binding.btnNext.performClick()
        assertEquals(1, binding.slider.currentItem)
        assertEquals(1, selectedDot())
        // Skip shows only on the first page.
        assertEquals(View.INVISIBLE, binding.skip.visibility)

        binding.btnBack.performClick()
        // The second Back on page 0 keeps the slider there and does not end onboarding, so
        // FirstTime stays true.
        binding.btnBack.performClick()
        assertEquals(0, binding.slider.currentItem)
        assertEquals(View.VISIBLE, binding.skip.visibility)
        assertTrue(SharedPrefs.getPrefsBoolean(app, "FirstTime"))

        binding.btnNext.performClick()
        // Two Next taps from the first page are enough to leave onboarding.
        binding.btnNext.performClick()
        assertLeftForPermissions()
    }

    @Test
    fun skipLeavesForPermissionsAtOnce() {
        binding.skip.performClick()
        assertLeftForPermissions()
    }
}
