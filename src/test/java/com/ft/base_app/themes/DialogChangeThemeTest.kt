/*
 * Picks Dark and then Light in DialogChangeTheme from SettingsActivity, checking night mode and
 * text colours across a simulated process restart. Before each test, AppCompatDelegate's private
 * static sActivityDelegates collection is read by reflection and cleared while holding the class
 * lock; the star-projected cast lets clear run whatever its element type. After each test, the
 * default night mode goes back to MODE_NIGHT_NO. Together these keep one test's activities and
 * mode away from the next.
 */
package com.ft.base_app.themes

import android.content.res.Configuration
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.ft.R
import com.ft.base_app.base_activities.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class DialogChangeThemeTest {
    private val app = RuntimeEnvironment.getApplication()

    /** AppCompat recreates every activity it still holds on a mode change, earlier tests' ones too. */
    @Before
    fun forgetActivitiesOfEarlierTests() = synchronized(AppCompatDelegate::class.java) {
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()
    }

    @After
    fun tearDown() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

    /**
     * Opens the dialog from btnThemes, taps the given row by view id, and idles so the mode change
     * and any recreation run.
     */
    private fun choose(settings: ActivityController<SettingsActivity>, row: Int): DialogChangeTheme {
        settings.get().binding.btnThemes.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = settings.get().supportFragmentManager.findFragmentByTag("ThemesDialogFragment") as DialogChangeTheme
        dialog.dialog!!.findViewById<View>(row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun isNight(settings: ActivityController<SettingsActivity>) =
        settings.get().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @Test
    fun darkTurnsScreensDarkAtOnceAndAfterARestartLightTurnsThemBack() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        choose(settings, R.id.btnDark)
        assertTrue(isNight(settings))
        // tvHis turns white, which shows the dark theme's colours were applied and not just the
        // night flag.
        assertEquals(app.getColor(R.color.white), settings.get().binding.tvHis.currentTextColor)

        // A new process starts in the system's mode until the app applies the saved one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        settings.destroy()
        // app.onCreate applies the saved mode again, so the new SettingsActivity is night only if
        // Dark was stored.
        app.onCreate()
        val restarted = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        assertTrue(isNight(restarted))

        // The dialog opened on the restarted screen has Dark ticked, so it reflects the saved
        // choice.
        assertTrue(choose(restarted, R.id.btnLight).binding.chkDark.isChecked)
        assertEquals(false, isNight(restarted))
        assertEquals(app.getColor(R.color.black), restarted.get().binding.tvHis.currentTextColor)
    }
}
