/*
 * Runs the splash screen: it shows an animated image and the app version, then checks connectivity
 * before starting consent and ad setup. With no network, a dialog that cannot be dismissed loops
 * on Retry until the device is online. Once online, AdmobGdprConsent runs first and then
 * initializeAds, which may show an app-open ad while the start button is hidden, and schedules a
 * delayed task that reveals the button otherwise. Navigation from the button or from the ad
 * callback goes to LocalizationActivity when permissions are missing, otherwise to the dashboard,
 * after which this activity finishes.
 */
package com.ft.base_app.base_activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityOptionsCompat
import com.bumptech.glide.Glide
import com.ft.base_app.ads_manager.AdmobGdprConsent
import com.ft.base_app.ads_manager.AdsManager
import com.ft.base_app.app_utils.AppHelper
import com.ft.base_app.localization.LocalizationActivity
import com.ft.base_app.permissions.PermissionsHandler
import com.ft.base_app.shared_prefrences.SharedPrefs
import com.ft.databinding.ActivityLauncherBinding
import com.ft.databinding.DialogPrivacyPolicyBinding
import com.google.android.gms.ads.MobileAds

class LauncherActivity : AppCompatActivity() {
    lateinit var binding: ActivityLauncherBinding
    private var userMovedToSecondActivity = false
    /**
     * Delay in milliseconds (7000 ms = 7 s) before the fallback in initializeAds reveals the start
     * button.
     */
    private val startDelayWithAds: Long = 7000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLauncherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Glide.with(this).load(com.ft.R.drawable.gif_splash).into(binding.img)

        // Read once here, so the click listener below uses the value from creation time, not any
        // later change to the preference.
        val wasFirstTimeUser = SharedPrefs.getPrefsBoolean(this,"FirstTime")
        binding.versionName.text = version

        // Only this first online path passes true, so an app-open ad can appear only on a start
        // that already had a network.
        if (!isConnectedToNetwork(applicationContext)) {
            showInternetDialog()
        } else {
            initialApp(true)
        }

        binding.btnGetStarted.setOnClickListener {
            // The localization screen is chosen when permissions are missing or the FirstTime flag
            // is true. It is started without finish(), so the splash stays in the back stack,
            // unlike the dashboard branches.
            if (!PermissionsHandler.appHavePermissions(this) || wasFirstTimeUser) {
                val intent = Intent(this, LocalizationActivity::class.java)
                intent.putExtra("from", "splash")
                if (PermissionsHandler.appHavePermissions(applicationContext)) {
                    // The interstitial is shown only when permissions are granted, which matches
                    // initializeAds loading it only in that case. Navigation runs inside the
                    // callback, after the ad flow ends.
                    AdsManager.showAdmobInterstitialAd(this) {
                        startActivity(intent)
                    }
                } else {
                    startActivity(intent)
                }
            } else {
                if (PermissionsHandler.appHavePermissions(applicationContext)) {
                    AdsManager.showAdmobInterstitialAd(this) {
                        startActivity(DashboardActivity.getIntentForDashboard(this))
                        finish()
                    }
                } else {
                    startActivity(
                        DashboardActivity.getIntentForDashboard(this),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
                    )
                    finish()
                }
            }
        }
        binding.privacyPolicy.setOnClickListener {
            showPrivacyPolicy()
        }

        AppHelper.touchForButton(arrayOf<Button>(binding.btnGetStarted), this)
    }

    /**
     * The consent callback reports (noInternet, success). No internet reopens the retry dialog.
     * Otherwise the app-open ad is allowed only if consent succeeded and the caller allowed it;
     * for example, the Retry path passes false, so no app-open ad appears even when consent
     * succeeds.
     */
    private fun initialApp(canLoadAppOpenAd: Boolean) {
        AdmobGdprConsent.handleConsentForm(this) { noInternet, success ->
            if (noInternet) {
                showInternetDialog()
            } else {
                initializeAds(success && canLoadAppOpenAd)
            }
        }
    }


    private fun showPrivacyPolicy() {
        val privacyPolicyBinding = DialogPrivacyPolicyBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(privacyPolicyBinding.root)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Stretches the dialog to the screen width while its height follows the content.
        dialog.window!!.setLayout(params.width, params.height)

        privacyPolicyBinding.btnOkPrivacy.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // The dialog is shown only while the activity is not finishing, since attaching a window
        // to a finishing activity can fail.
        if (isFinishing) {
            return
        } else {
            dialog.show()
        }
    }


    private fun showInternetDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(com.ft.R.layout.dialog_no_internet)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setLayout(params.width, params.height)

        val btnGoToWifiSettings = dialog.findViewById<AppCompatButton>(com.ft.R.id.btnGoToWifiSettings)
        val btnRetry = dialog.findViewById<AppCompatButton>(com.ft.R.id.btnRetry)

        btnGoToWifiSettings.setOnClickListener {
            openInternetSettings()
        }

        // Retry dismisses first and then checks the network again. If the device is still offline,
        // a new dialog is built by calling this method again. If it is online but permissions are
        // missing, the button is revealed with no consent or ad setup; with permissions,
        // initialApp(false) runs.
        btnRetry.setOnClickListener {
            dialog.dismiss()
            if (isConnectedToNetwork(applicationContext)) {
                if (!PermissionsHandler.appHavePermissions(applicationContext)) {
                    showStartButtons()
                } else {
                    initialApp(false)
                }
            } else {
                showInternetDialog()
            }
        }

        // The dialog cannot be cancelled by back or an outside touch, so the only ways on are
        // Retry or the settings button.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        if (isFinishing) {
            return
        } else {
            dialog.show()
        }
    }

    private fun openInternetSettings() {
        // FLAG_ACTIVITY_NEW_TASK opens the Wi-Fi settings in their own task instead of stacking
        // them on this one.
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }


    private fun initializeAds(canLoadAppOpenAd: Boolean) {
        MobileAds.initialize(applicationContext)
        if (PermissionsHandler.appHavePermissions(this@LauncherActivity)) {
            AdsManager.loadAdmobInterstitial(this)
        }

        if (canLoadAppOpenAd) {
            // The ad result is acted on only if the activity is still alive, an ad actually loaded
            // and the flag does not report that the user has left.
            AdsManager.loadAppOpenAd(this) { adLoaded ->
                if (!isFinishing && !isDestroyed && adLoaded && !userMovedToSecondActivity) {
                    // The start button is hidden while the ad covers the screen. Navigation
                    // happens when the ad reports that the user moved on; otherwise the button
                    // comes back.
                    hideStartButtons()
                    AdsManager.showAppOpenAd(this@LauncherActivity) { movedToSecondActivity ->
                        if (movedToSecondActivity) {
                            moveToSecondActivity()
                        } else {
                            showStartButtons()
                        }
                    }
                }
            }
        }

        // Fallback after 7000 ms: the button is shown unless the flag reports the user left or an
        // app-open ad is still on screen. In that second case, the ad's own callback later calls
        // showStartButtons or moveToSecondActivity.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!userMovedToSecondActivity && !AdsManager.isAdmobAppOpenAdShowing()) {
                showStartButtons()
            }
        }, startDelayWithAds)
    }

    private fun showStartButtons() {
        binding.btnGetStarted.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    private fun hideStartButtons() {
        // INVISIBLE keeps the button's layout space, so bringing it back does not shift the other
        // views.
        binding.btnGetStarted.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * If the package lookup throws, the label stays plain "V". A versionName of 1.2 yields "V
     * (1.2)".
     */
    private val version: String
        get() {
            var version = "V"
            try {
                version = "V (" + packageManager.getPackageInfo(packageName, 0).versionName + ")"
            } catch (ignored: Exception) {
            }
            return version
        }

    fun isConnectedToNetwork(context: Context): Boolean {
        // A missing service and a null active network both count as offline.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }


    /**
     * Runs when the app-open ad reports that the user moved on. The localization branch leaves
     * this activity in the back stack, while the dashboard branches finish it.
     */
    fun moveToSecondActivity() {
        if (!PermissionsHandler.appHavePermissions(this@LauncherActivity)) {
            val directIntent = Intent(this@LauncherActivity, LocalizationActivity::class.java)
            directIntent.putExtra("from", "splash")
            startActivity(directIntent)
        } else {
            if (PermissionsHandler.appHavePermissions(applicationContext)) {
                startActivity(DashboardActivity.getIntentForDashboard(this@LauncherActivity))
                finish()
            } else {
                startActivity(
                    DashboardActivity.getIntentForDashboard(this),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
                )
                finish()
            }
        }
    }
}
