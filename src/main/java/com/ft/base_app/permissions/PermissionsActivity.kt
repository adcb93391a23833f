/*
 * Shows the permission step after onboarding and moves on to DashboardActivity once access is in
 * place. The Allow button goes straight to the dashboard when PermissionsHandler reports every
 * permission held, and otherwise shows DialogConsent. Permission results are forwarded to
 * PermissionsHandler, which calls back into nextScreen when everything is granted. The activity
 * shares one piece of state with PermissionsHandler: the all-files-access result launcher it
 * registers in onCreate and clears in onDestroy.
 */
package com.ft.base_app.permissions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.ft.base_app.ads_manager.AdsManager
import com.ft.base_app.app_utils.AppHelper
import com.ft.base_app.base_activities.DashboardActivity
import com.ft.base_app.fragment_dialogs.DialogConsent
import com.ft.base_app.shared_prefrences.SharedPrefs
import com.ft.databinding.ActivityPermissionsBinding
import timber.log.Timber

class PermissionsActivity : AppCompatActivity() {


    companion object {

        fun getIntentForPermissionsActivity(context: Context): Intent {
            return Intent(context, PermissionsActivity::class.java)
        }
    }

    lateinit var binding: ActivityPermissionsBinding
    /**
     * Read from SharedPrefs under the key that OnBoardingActivity sets to false before opening
     * this screen.
     */
    var isFirstTime: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        AppHelper.activityTransitions(
            window,
            AppHelper.TransitionType.Slide.toString()
        )
        setContentView(binding.root)

        isFirstTime = SharedPrefs.getPrefsBoolean(this, "FirstTime")

        // Each tap re-checks the permissions, so a user who granted them elsewhere goes straight
        // on without the dialog.
        binding.btnAllowPermissions.setOnClickListener {

            if (!PermissionsHandler.appHavePermissions(this)) {

                val dialogConsent = DialogConsent()
                dialogConsent.show(supportFragmentManager, "ConsentDialogFragment")

            } else {
                val intent = Intent(this, DashboardActivity::class.java)
                startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
                // finishAffinity closes this activity and those below it in the task, so Back from
                // the dashboard does not return to this screen or to onboarding.
                finishAffinity()
            }

        }



        // Registered in onCreate because result launchers must exist before the activity starts.
        // The launcher is stored in PermissionsHandler so it can open the all-files settings
        // screen. Each recreation overwrites it with the newer activity's launcher, and onDestroy
        // clears it.
        PermissionsHandler.manageExternalStorageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The settings page returns with back, a cancelled result, so the grant itself is
            // checked whatever the result code.
            PermissionsHandler.onManageStoragePermissionResult(this)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        PermissionsHandler.manageExternalStorageLauncher = null
    }

    /**
     * Entered from PermissionsHandler once all runtime permissions, and on API 30 and above
     * all-files access, are granted. An interstitial load is started and the Allow button hidden,
     * so it can't be pressed again during the 3000 ms wait before the dashboard opens and this
     * activity finishes.
     */
    fun nextScreen() {
        Timber.e("next screen dash")

        AdsManager.loadAdmobInterstitial(this)
        binding.btnAllowPermissions.visibility = View.INVISIBLE
        Handler(Looper.getMainLooper()).postDelayed({

            startActivity(DashboardActivity.getIntentForDashboard(this))
            finish()

        }, 3000)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Any exception from the handler, including a failed cast of the activity, is logged
        // without detail and dropped, leaving the screen as it is.
        try {

            PermissionsHandler.onRequestPermissionsResult(
                permissions,
                requestCode,
                grantResults,
                this,
                supportFragmentManager
            )

        } catch (e: Exception) {
            Log.e("TAG", "onRequestPermissionsResult: ")
        }


    }

}
