/*
 * Runs LauncherActivity three ways: on a first start, on a later start with permissions granted,
 * and offline. The test advances the clock by hand, which pins the splash delay before Get started
 * appears between 6 and 7 seconds.
 */
package com.ft.base_app.base_activities

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.ft.R
import com.ft.base_app.localization.LocalizationActivity
import com.ft.base_app.permissions.grantAllPermissions
import com.ft.base_app.shared_prefrences.SharedPrefs
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * idleFor moves Robolectric's main-looper clock forward and runs everything that falls due, so
     * delayed posts fire without any real waiting.
     */
    private fun waitFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun firstStartShowsTheVersionThenGetStartedOpensTheLanguages() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals("V (1.0)", launcher.binding.versionName.text.toString())
        waitFor(6)
        assertNotEquals(View.VISIBLE, launcher.binding.btnGetStarted.visibility)
        waitFor(1)
        assertEquals(View.VISIBLE, launcher.binding.btnGetStarted.visibility)

        launcher.binding.privacyPolicy.performClick()
        val policy = ShadowDialog.getLatestDialog()
        assertTrue(policy.isShowing)
        // The privacy policy opens as a dialog that holds the ppWebView.
        assertNotNull(policy.findViewById(R.id.ppWebView))

        launcher.binding.btnGetStarted.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LocalizationActivity::class.java.name, next.component!!.className)
        // On a first start, Get started leads to the language picker, tagged as coming from the
        // splash.
        assertEquals("splash", next.getStringExtra("from"))
    }

    @Test
    fun secondStartWithPermissionsGoesStraightToTheDashboard() {
        grantAllPermissions()
        // Storing false under FirstTime marks the app as started before. Together with the granted
        // permissions, this sends Get started to the dashboard.
        SharedPrefs.setPrefsBoolean(app, false, "FirstTime")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        waitFor(7)
        launcher.binding.btnGetStarted.performClick()
        assertEquals(DashboardActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The launcher finishes itself, so it is no longer in the back stack under the dashboard.
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun offlineStartBlocksUntilRetryFindsANetwork() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // With a null active network the app counts as offline, so a blocking dialog is shown
        // during setup.
        connectivity.setActiveNetworkInfo(null)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing)

        first.findViewById<View>(R.id.btnRetry).performClick()
        val second = ShadowDialog.getLatestDialog()
        // Retry while still offline replaces the dialog with a new one instead of keeping the
        // first one open.
        assertNotSame(first, second)
        assertFalse(first.isShowing)
        assertTrue(second.isShowing)
        second.findViewById<View>(R.id.btnGoToWifiSettings).performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // A connected Wi-Fi network is now reported, so Retry closes the dialog.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        second.findViewById<View>(R.id.btnRetry).performClick()
        assertFalse(second.isShowing)
        // The clock is not advanced here, so Get started is shown as soon as the network is back.
        assertEquals(View.VISIBLE, launcher.binding.btnGetStarted.visibility)
    }
}
