/*
 * Wraps Google's User Messaging Platform to decide whether ads may be requested and to show the
 * consent form when an answer is still required. getConsentInformation lazily builds the shared
 * consent object and the request parameters that the other methods use, so it runs at the start of
 * each path. canRequestAds refreshes the consent status and caches a yes/no verdict.
 * handleConsentForm builds on that verdict and reports an outcome pair through its callback, and
 * the privacy-options helpers expose the UMP form for revisiting choices.
 */
package com.ft.base_app.ads_manager

import android.app.Activity
import com.ft.base_app.app_utils.AppLogs
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

object AdmobGdprConsent {
    /**
     * Mirror the UMP ConsentStatus integer values and are compared against consentStatus directly.
     */
    private const val UNKNOWN = 0
    private const val NOT_REQUIRED = 1
    private const val REQUIRED = 2
    private const val OBTAINED = 3

    var debugSettings: ConsentDebugSettings? = null
    var params: ConsentRequestParameters? = null

    /**
     * Mirror the UMP FormError codes; handleConsentForm only checks INTERNET_ERROR and TIME_OUT.
     */
    const val INTERNAL_ERROR = 1
    const val INTERNET_ERROR = 2
    const val INVALID_OPERATION = 3
    const val TIME_OUT = 4


    /**
     * Cached verdict: null before any consent update finishes, then true unless the status was
     * REQUIRED.
     */
    private var mCanRequestAds: Boolean? = null

    private var consentForm: ConsentForm? = null
    private lateinit var consentInformation: ConsentInformation

    /**
     * Debug settings are built before params because params embeds them, and all three objects are
     * created once and reused. In canRequestAds the receiver call getConsentInformation(activity)
     * runs before params is evaluated as an argument, so params is already non-null when it is
     * passed.
     */
    fun getConsentInformation(activity: Activity): ConsentInformation {
        if (!this::consentInformation.isInitialized) {
            consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        }
        if (debugSettings == null) {
            debugSettings = ConsentDebugSettings.Builder(activity)
                .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID")
                .build()
        }

        if (params == null) {
            params = ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build()
        }

        return consentInformation
    }

    /**
     * Callback pairs: (false,true) when ads can already be requested, when the status is not
     * REQUIRED, or when the form ends some other way; (true,false) on INTERNET_ERROR or TIME_OUT;
     * (false,false) when the status becomes OBTAINED without those errors.
     */
    fun handleConsentForm(
        activity: Activity,
        statusFunction: (Boolean, Boolean) -> Unit
    ) {
        canRequestAds(activity) { canRequestAds ->
            if (canRequestAds) {
                statusFunction(false, true)
            } else if (getConsentInformation(activity).consentStatus == REQUIRED) {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    if (getConsentInformation(activity).consentStatus == OBTAINED && formError?.errorCode != INTERNET_ERROR && formError?.errorCode != TIME_OUT
                    ) {
                        // A null formError passes both != checks, so a form closed with status
                        // OBTAINED and no error yields (false,false); OBTAINED together with
                        // INTERNAL_ERROR also lands here.
                        AppLogs.log("(getConsentInformation(activity).consentStatus!= REQUIRED || getConsentInformation(activity).consentStatus == OBTAINED) && formError?.errorCode != INTERNET_ERROR && formError?.errorCode != TIME_OUT")
                        statusFunction(false, false)
                    } else if (formError?.errorCode == INTERNET_ERROR || formError?.errorCode == TIME_OUT) {
                        AppLogs.log("formError?.errorCode == INTERNET_ERROR || formError?.errorCode == TIME_OUT")
                        statusFunction(true, false)
                    } else {
                        AppLogs.log("ELSE")
                        statusFunction(false, true)
                    }
                }
            } else {
                statusFunction(false, true)
            }
        }
    }


    /**
     * UNKNOWN counts as allowed, because only REQUIRED gives false. With a cached true, the
     * listener fires at once and the refresh only updates the cache, so a switch to REQUIRED shows
     * up on the next call. Otherwise the listener waits for the update, and on failure the verdict
     * is computed from the consent object's current status in the same way.
     */
    fun canRequestAds(
        activity: Activity,
        canRequestAdsListener: (Boolean) -> Unit
    ) {
        if(mCanRequestAds==true){
            // Answer from the cached state at once and refresh it in the background
            canRequestAdsListener.invoke(true)
            getConsentInformation(activity).requestConsentInfoUpdate(
                activity,
                params,
                {
                    mCanRequestAds = getConsentInformation(activity).consentStatus != REQUIRED
                },
                { formError ->
                  mCanRequestAds = getConsentInformation(activity).consentStatus != REQUIRED
                })
        }else{
            getConsentInformation(activity).requestConsentInfoUpdate(
                activity,
                params,
                {
                    mCanRequestAds = getConsentInformation(activity).consentStatus != REQUIRED
                    canRequestAdsListener.invoke(mCanRequestAds!!)
                },
                { formError ->
                    mCanRequestAds = getConsentInformation(activity).consentStatus != REQUIRED
                    canRequestAdsListener.invoke(mCanRequestAds!!)
                })
        }
    }



    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    /**
     * Compares the requirement status currently held by the shared consent object; no refresh is
     * requested here.
     */
    fun isPrivacyOptionsRequired(activity: Activity): Boolean {
        return getConsentInformation(activity).privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }
}
