package com.ft.base_app.ads_manager

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ft.R
import com.ft.SmartSwitchApp
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdView
import timber.log.Timber

/**
 * Loads and shows the AdMob ads. Loaded full-screen ads wait in SmartSwitchApp's slots; each is
 * shown once.
 */
object AdsManager {
    private var appOpenAdShowing = false

    fun verifyInstaller(context: Context) {
        @Suppress("DEPRECATION")
        AdIds.isAppVerified = context.packageManager.getInstallerPackageName(context.packageName) == "com.android.vending"
    }

    fun loadAdmobInterstitial(activity: Activity) {
        if (SmartSwitchApp.mAdmobInterstitialAd != null) return
        InterstitialAd.load(activity, AdIds.admobInterstitialId(), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    SmartSwitchApp.mAdmobInterstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Timber.e("interstitial: ${error.message}")
                }
            })
    }

    /**
     * [next] runs after the ad closes or fails to show, or at once when no ad is loaded.
     */
    fun showAdmobInterstitialAd(activity: Activity, next: () -> Unit) {
        val ad = SmartSwitchApp.mAdmobInterstitialAd ?: return next()
        SmartSwitchApp.mAdmobInterstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = next()
            override fun onAdFailedToShowFullScreenContent(adError: AdError) = next()
        })
        ad.show(activity)
    }

    fun loadAppOpenAd(activity: Activity, loaded: (Boolean) -> Unit) {
        AppOpenAd.load(activity, AdIds.admobAppOpenId(), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    SmartSwitchApp.mAdmobAppOpenAd = ad
                    loaded(true)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Timber.e("app open: ${error.message}")
                    loaded(false)
                }
            })
    }

    /**
     * [movedOn] is true once the shown ad is closed or could not show, false when none is loaded.
     */
    fun showAppOpenAd(activity: Activity, movedOn: (Boolean) -> Unit) {
        val ad = SmartSwitchApp.mAdmobAppOpenAd ?: return movedOn(false)
        SmartSwitchApp.mAdmobAppOpenAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAdShowing = false
                movedOn(true)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = onAdDismissedFullScreenContent()
        })
        appOpenAdShowing = true
        ad.show(activity)
    }

    fun isAdmobAppOpenAdShowing(): Boolean = appOpenAdShowing

    /**
     * Fills [container] with a native ad from ads_admob_native_banner; without one it is hidden.
     */
    fun loadAdmobNativeBanner(activity: Activity, container: ViewGroup) {
        AdLoader.Builder(activity, AdIds.admobNativeId())
            .forNativeAd { nativeAd ->
                val adView = activity.layoutInflater.inflate(R.layout.ads_admob_native_banner, container, false) as NativeAdView
                adView.setHeadlineView(adView.findViewById<TextView>(R.id.tvAdHeadline).apply { text = nativeAd.headline })
                adView.setBodyView(adView.findViewById<TextView>(R.id.tvAdBody).apply { text = nativeAd.body })
                adView.setCallToActionView(adView.findViewById<TextView>(R.id.btnAdCallToAction).apply { text = nativeAd.callToAction })
                adView.setNativeAd(nativeAd)
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    container.removeAllViews()
                    container.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
