/*
 * Singleton that holds the AdMob ad unit identifiers for the app-open, banner, interstitial and
 * native formats. Callers read each identifier through its accessor function rather than the
 * private fields, so the string an accessor returns is the unit used everywhere that accessor is
 * called.
 */
package com.ft.base_app.ads_manager

object AdIds {
    var isAppVerified = true
    // ADMOB AD IDs
    private val admobAppOpenIdTest: String = "/6499/example/app-open"
    private val admobAppOpenIdOrigninal: String = "ca-app-pub-XXXXXXXXXXXXXXXX/APP_OPEN_AD_UNIT_ID"
    private val admobBannerIdTest: String = "/6499/example/adaptive-banner"
    private val admobBannerIdOrigninal: String = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID"
    private val admobInterstitialIdTest: String = "/6499/example/interstitial"
    private val admobInterstitialIdOrigninal: String = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID"
    private val admobNativeIdTest: String = "/6499/example/native"
    private val admobNativeIdOrigninal: String = "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_AD_UNIT_ID"

    /**
     * Each of the four accessors returns its ca-app-pub field directly, with no branching on build
     * type or on isAppVerified.
     */
    fun admobAppOpenId(): String {
        return admobAppOpenIdOrigninal
    }

     fun admobBannerId(): String {
        return admobBannerIdOrigninal
    }

     fun admobInterstitialId(): String {
        return admobInterstitialIdOrigninal
    }


     fun admobNativeId(): String {
        return admobNativeIdOrigninal
    }
}
