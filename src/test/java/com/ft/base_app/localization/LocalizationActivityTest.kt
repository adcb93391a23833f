/*
 * Starts LocalizationActivity with different "from" extras and checks the language list, the saved
 * choice and which screen Continue opens. open builds the activity with that extra. continueFrom
 * taps Continue on a fresh activity and returns the intent it started, taken from the
 * application's queue of started activities. The second test chains three such launches, each
 * reading the next queued intent in order.
 */
package com.ft.base_app.localization

import android.content.Intent
import android.os.Looper
import android.view.View
import com.ft.R
import com.ft.base_app.base_activities.DashboardActivity
import com.ft.base_app.on_boarding.OnBoardingActivity
import com.ft.base_app.permissions.PermissionsActivity
import com.ft.base_app.permissions.grantAllPermissions
import com.ft.base_app.shared_prefrences.SharedPrefs
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocalizationActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(from: String): LocalizationActivity = Robolectric.buildActivity(
        LocalizationActivity::class.java, Intent(app, LocalizationActivity::class.java).putExtra("from", from)
    ).setup().get()

    private fun continueFrom(from: String): Intent {
        open(from).binding.btnSetLanguage.performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun choosingArabicOnFirstStartSavesItTurnsRightToLeftAndOpensOnboarding() {
        val activity = open("splash")
        val list = activity.binding.recView
        // The list has 18 rows; position 1 is Arabic, the row this test picks.
        assertEquals(18, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Idling lets the list rebind after the tap, so the tick is read from the refreshed row.
        shadowOf(Looper.getMainLooper()).idle()
        val arabicTick = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.selectLangCheck)
        assertEquals(View.VISIBLE, arabicTick.visibility)

        activity.binding.btnSetLanguage.performClick()
        assertEquals("ar", SharedPrefs.getPrefsString(app, "selected_language", "en"))
        assertEquals("ar", Locale.getDefault().language)
        // Saving Arabic also changes the default locale and the app's configuration, so layouts
        // run right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, app.resources.configuration.layoutDirection)
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun afterOnboardingContinueGoesWhereTheLauncherWouldAndFromTheAppBackToTheDashboard() {
        // With FirstTime false, the splash path skips onboarding. Without permissions it goes to
        // PermissionsActivity; once all are granted, it goes to the dashboard.
        SharedPrefs.setPrefsBoolean(app, false, "FirstTime")
        assertEquals(PermissionsActivity::class.java.name, continueFrom("splash").component!!.className)
        grantAllPermissions()
        assertEquals(DashboardActivity::class.java.name, continueFrom("splash").component!!.className)

        // Any other from value, here abc, returns to the dashboard with FLAG_ACTIVITY_CLEAR_TASK
        // set.
        val fromDashboard = continueFrom("abc")
        assertEquals(DashboardActivity::class.java.name, fromDashboard.component!!.className)
        assertTrue(fromDashboard.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
