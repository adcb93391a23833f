/*
 * Serves as the home screen: it shows device storage use and the counts of sent and received
 * transfers, and sends button taps to the transfer, settings, language and history screens, two of
 * them behind an interstitial ad. At startup it also checks the Play store for a flexible update,
 * asks for a review and subscribes to a messaging topic. The activity is its own install-state
 * listener. When a download is finished, updateApp and onStateUpdate both lead to the same install
 * snackbar, and the listener is removed on INSTALLED or in onDestroy.
 */
package com.ft.base_app.base_activities

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import com.ft.R
import com.ft.base_app.ads_manager.AdsManager
import com.ft.base_app.app_utils.AppHelper
import com.ft.base_app.database.DatabaseHelper
import com.ft.base_app.file_modules.device_storage.StorageInfo
import com.ft.base_app.fragment_dialogs.DialogExit
import com.ft.base_app.in_app_update_reviews.InAppReviewHelper
import com.ft.base_app.localization.LocalizationActivity
import com.ft.base_app.permissions.PermissionsHandler
import com.ft.databinding.ActivityDashboardBinding
import com.ft.features.local_transfer.smart_switch.activities.FileOrSmartTransferSelection
import com.ft.features.local_transfer.smart_switch.activities.HistoryActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class DashboardActivity : AppCompatActivity(), InstallStateUpdatedListener {

    lateinit var binding: ActivityDashboardBinding
    /**
     * Null until inAppUpdateAndReview runs in onCreate. The update check, the snackbar action and
     * the listener teardown all share this one instance.
     */
    private var appUpdateManager: AppUpdateManager? = null

    companion object {
        fun getIntentForDashboard(context: Context): Intent {
            return Intent(context, DashboardActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDashboardBinding.inflate(layoutInflater)
        AppHelper.activityTransitions(window, AppHelper.TransitionType.Slide.toString())
        setContentView(binding.root)

        // The native banner is requested only once permissions are granted; otherwise the ad
        // layout stays as inflated.
        if(PermissionsHandler.appHavePermissions(applicationContext)) {
            AdsManager.loadAdmobNativeBanner(this, binding.adLayout)
        }

        inAppUpdateAndReview()

        deviceStorageInfo()
        binding.btnPhoneClone.setOnClickListener {
            // Navigation runs inside the callback given to showAdmobInterstitialAd, so the next
            // screen opens only when that helper invokes it.
            AdsManager.showAdmobInterstitialAd(this) {
                // Both transfer buttons open the same screen. The clone button passes true here
                // and the file-share button passes false.
                startActivity(FileOrSmartTransferSelection.getIntentForFileOrSmartSelection(this, true),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
            }
        }

        binding.btnFileShare.setOnClickListener {
            AdsManager.showAdmobInterstitialAd(this) {
                startActivity(FileOrSmartTransferSelection.getIntentForFileOrSmartSelection(this, false),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
            }
        }

        binding.btnSetting.setOnClickListener {
            startActivity(
                SettingsActivity.getIntentForSettingsActivity(this),
                ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
            )
        }

        // The callback is created enabled, so every back press on this screen shows DialogExit
        // instead of the default back handling. The activity is not finished here.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val fragment = DialogExit()
                fragment.show(supportFragmentManager, "ExitDialogFragment")
            }
        })

        binding.btnSubsLarge.setOnClickListener {
            AppHelper.toast(
                this,
                "Coming Soon"
            )
        }

        binding.btnLang.setOnClickListener {
            val intent = Intent(this, LocalizationActivity::class.java)
            // LocalizationActivity gets a "from" extra, unlike the other screens opened here,
            // which use their own intent factories.
            intent.putExtra("from","abc")
            startActivity(intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
        }

        binding.btnViewHistory.setOnClickListener {
            startActivity(HistoryActivity.getIntentForHistory(this))
        }

        // Both counts are read off the main thread, and each label is updated through
        // runOnUiThread because views may only be touched on the UI thread. The sent label can
        // appear before the received query has run.
        CoroutineScope(Dispatchers.IO).launch {
            val sentFiles = DatabaseHelper.Db.getDB(this@DashboardActivity).smartSwitchDao()?.countSentFile()
            runOnUiThread {
                binding.tvSentFiles.text = getString(R.string.sentFiles) + " " + sentFiles
            }

            val receivedFiles = DatabaseHelper.Db.getDB(this@DashboardActivity).smartSwitchDao()?.countReceiveFile()
            runOnUiThread {
                binding.tvReceivedFiles.text = getString(R.string.receiveFiles) + " " + receivedFiles
            }
        }
        subscribeToTopic()
    }

    private fun subscribeToTopic() {
        val topic = "release"
        Timber.e("enter $topic")
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener {
                Timber.e(" subscribed $topic")
            }
    }

    private fun deviceStorageInfo() {
        val totalStorage = StorageInfo.totalStorage
        val totalConsumed = StorageInfo.getStorageConsumed(totalStorage)
        // The float conversion keeps the division from truncating to zero. For example, 48
        // consumed of 64 total gives 0.75, which becomes 75.
        binding.storageProgress.progress = ((totalConsumed.toFloat() / totalStorage) * 100).toInt()
        binding.tvStorageProgress.text = "${((totalConsumed.toFloat() / totalStorage) * 100).toInt()}%"
        binding.tvSpaceUsed.text = StorageInfo.formatSpace(totalStorage,totalConsumed)
    }

    private fun inAppUpdateAndReview() {
        // The manager must exist before updateApp runs, since that method and the snackbar action
        // dereference it with !!. This screen listens to the download until onDestroy.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager!!.registerListener(this)
        updateApp()
        InAppReviewHelper.inAppReview(this)
    }

    private fun updateApp() {
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        // The task reports asynchronously, and only its success result is handled here.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                try {
                    appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        18
                    )
                } catch (e: IntentSender.SendIntentException) {
                    // A failure to launch the update UI is only printed, and the dashboard carries
                    // on as normal.
                    e.printStackTrace()
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate()
            }
        }
    }

    private fun popupSnackBarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the prompt on screen until the user taps Install, which calls
        // completeUpdate to apply the downloaded update.
        val snackBar = Snackbar.make(
            findViewById(android.R.id.content),
            "App Update successful",
            Snackbar.LENGTH_INDEFINITE
        )
        snackBar.setAction("Install") { appUpdateManager!!.completeUpdate() }
        snackBar.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is detached here so the manager stops calling back into a destroyed
        // activity. The safe call covers a manager that was never created.
        appUpdateManager?.unregisterListener(this)
    }

    /**
     * The manager calls this as the flexible download moves between states. DOWNLOADED shows the
     * install prompt, INSTALLED detaches the listener, and every other status is only logged.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackBarForCompleteUpdate()
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            if (appUpdateManager != null) {
                appUpdateManager!!.unregisterListener(this)
            }
        } else {
            Timber.e("InstallStateUpdatedListener: state: ${state.installStatus()}")
        }
    }
}
