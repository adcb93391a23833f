/*
 * Clicks each row of SettingsActivity and checks what it starts or shows. The rows cover the
 * invite chooser with the store link, the language and history screens, the privacy policy dialog
 * and the subscription toast. Feedback falls back to a toast when nothing can open the store.
 */
package com.ft.base_app.base_activities

import android.content.Intent
import android.os.Looper
import android.view.View
import com.ft.base_app.fragment_dialogs.DialogPrivacyPolicy
import com.ft.base_app.localization.LocalizationActivity
import com.ft.features.local_transfer.smart_switch.activities.HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun rowsShareTheStoreLinkAndOpenTheirScreens() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val b = settings.binding

        b.btnInvite.performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual share intent under EXTRA_INTENT; its text is the store
        // address followed by the package name.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, share.getStringExtra(Intent.EXTRA_TEXT))

        b.btnLanguage.performClick()
        assertEquals(LocalizationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        b.btnHistory.performClick()
        assertEquals(HistoryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        b.btnPP.performClick()
        // Draining the looper lets the fragment transaction commit, so the dialog can then be
        // found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val policy = settings.supportFragmentManager.findFragmentByTag("PPDialogFragment")
        assertTrue(policy is DialogPrivacyPolicy && policy.dialog!!.isShowing)
        // The page finishes, then its last progress event jumps to 100: the bar stays hidden.
        val web = (policy as DialogPrivacyPolicy).binding.ppWebView
        web.webViewClient.onPageFinished(web, "https://docs.example/privacy-policy")
        web.webChromeClient!!.onProgressChanged(web, 100)
        assertEquals(View.GONE, policy.binding.progressBar.visibility)

        b.btnSubsLarge.performClick()
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast())

        // No app on the phone opens the store's link: feedback says so instead of crashing.
        shadowOf(app).checkActivities(true)
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for any intent
        // that no activity resolves, as on a phone without a store app.
        b.btnFeedback.performClick()
        assertEquals("Play Store not found", ShadowToast.getTextOfLatestToast())
    }
}
