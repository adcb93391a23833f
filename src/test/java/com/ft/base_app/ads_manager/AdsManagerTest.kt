/*
 * Checks how AdsManager behaves under Robolectric, where no ad is ever filled. Every load must
 * fall back so the app carries on, and installer verification must pass for only one installer
 * package.
 */
package com.ft.base_app.ads_manager

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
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
class AdsManagerTest {
    @Test
    fun withoutFillTheAppGoesOnWithoutAds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity).apply { addView(View(activity)) }
        var appOpenLoaded: Boolean? = null
        AdsManager.loadAdmobNativeBanner(activity, container)
        AdsManager.loadAppOpenAd(activity) { appOpenLoaded = it }
        AdsManager.loadAdmobInterstitial(activity)
        // Draining the looper runs whatever the loads posted to the main thread before the
        // fallbacks are checked.
        shadowOf(Looper.getMainLooper()).idle()

        // With no fill, the banner container is emptied of its placeholder child and hidden.
        assertEquals(View.GONE, container.visibility)
        assertEquals(0, container.childCount)
        assertEquals(false, appOpenLoaded)
        var nextRan = false
        // Showing an interstitial that never loaded must still run the next step, and before this
        // call returns.
        AdsManager.showAdmobInterstitialAd(activity) { nextRan = true }
        assertTrue(nextRan)
        var movedOn: Boolean? = null
        AdsManager.showAppOpenAd(activity) { movedOn = it }
        assertEquals(false, movedOn)
        assertFalse(AdsManager.isAdmobAppOpenAdShowing())
    }

    @Test
    fun onlyAPlayStoreInstallIsVerified() {
        val app = RuntimeEnvironment.getApplication()
        // No installer is set for the app at this point, so this first check leaves it unverified.
        AdsManager.verifyInstaller(app)
        assertFalse(AdIds.isAppVerified)
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        AdsManager.verifyInstaller(app)
        assertTrue(AdIds.isAppVerified)
    }
}
