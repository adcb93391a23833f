/*
 * Application subclass whose startup runs the locale helper, then the theme helper, then the
 * installer check in AdsManager, in that order, before any activity starts.
 */
package com.ft

import android.app.Application
import com.ft.base_app.ads_manager.AdsManager
import com.ft.base_app.localization.LocalizationActivity
import com.ft.base_app.themes.ThemesHelper
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd

class SmartSwitchApp : Application() {
    companion object {
        /**
         * Process-wide slots for an interstitial and an app-open ad, null until some other code
         * assigns them.
         */
        var mAdmobInterstitialAd: InterstitialAd? = null
        var mAdmobAppOpenAd: AppOpenAd? = null
    }

    override fun onCreate() {
        super.onCreate()
        LocalizationActivity.setLocale(this)
        ThemesHelper.setAppTheme(this)
        AdsManager.verifyInstaller(applicationContext)
    }
}
