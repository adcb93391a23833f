/*
 * Starts a Wi-Fi hotspot, shows its network name and key as a QR code, and starts a server so that
 * another device can join and connect. onCreate registers a result launcher in the companion
 * object and calls checkAndRequestLocationServices. If location is off, that method shows
 * DialogEnableLocation; when the launched activity returns, the launcher callback checks location
 * again. Both routes pick the Oreo path (startLocalOnlyHotspot) or the older reflection path by
 * SDK level, and both end in displayQRCode, which renders the QR code and starts ServerClass.
 * onSuccess, from ConnectionCallBack, moves on to FileSenderActivity.
 */
package com.ft.features.local_transfer.smart_switch.activities.hotspot

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.ft.base_app.app_utils.AppHelper
import com.ft.databinding.ActivityGenerateHotSpotBinding
import com.ft.features.local_transfer.common.utils.Generator
import com.ft.features.local_transfer.common.utils.SSUtils
import com.ft.features.local_transfer.smart_switch.activities.FileSenderActivity
import com.ft.features.local_transfer.smart_switch.connection.ServerClass
import com.ft.features.local_transfer.smart_switch.data.interfaces.ConnectionCallBack
import com.ft.features.local_transfer.smart_switch.data.models.ConnectionModel
import com.ft.features.local_transfer.smart_switch.ss_dialogs.DialogEnableLocation
import com.google.gson.Gson
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import timber.log.Timber

class GenerateHotSpotActivity : AppCompatActivity(), ConnectionCallBack {

    companion object {
        /**
         * Reassigned in every onCreate, so it refers to the most recently created instance's
         * registration, and cleared in onDestroy.
         */
        var requestLocationServicesLauncher: ActivityResultLauncher<Intent>? = null
        fun getIntentForGenerateHotspot(context: Context) =
            Intent(context, GenerateHotSpotActivity::class.java)
    }

    private lateinit var binding: ActivityGenerateHotSpotBinding
    /**
     * Holds the local-only hotspot from the Oreo path; while it is non-null, startHotSpotForOreo
     * will not request another one.
     */
    var reservationOfHotspot: WifiManager.LocalOnlyHotspotReservation? = null
    private lateinit var wifiManager: WifiManager

    /**
     * The runtime simple class name, used as a prefix in log messages.
     */
    private val TAG = javaClass.simpleName


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenerateHotSpotBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must be set before checkAndRequestLocationServices runs below, because that call
        // may start the hotspot at once.
        wifiManager = getSystemService(WIFI_SERVICE) as WifiManager


        // Register the launcher
        requestLocationServicesLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // Check again if location services are enabled
                if (SSUtils.isLocationEnabled(this)) {
                    // The result code is ignored; only the current location state decides whether
                    // the hotspot starts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startHotSpotForOreo()
                    else startHotSpotForBelowOreo()
                } else {
                    // Handle the case where location services are not enabled after the user's action
                    Timber.e("$TAG Location services not enabled")
                    AppHelper.toast(
                        this,
                        "Location services are required. Please enable them and try again."
                    )
                    // Closes the screen without starting a hotspot, so no QR code or server is
                    // created.
                    finish()

                }
            }


        // This runs after registerForActivityResult, which has to be called before the activity
        // reaches STARTED, so the launcher is ready for the dialog.
        checkAndRequestLocationServices()
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the companion's reference so it no longer points at this destroyed activity's
        // registration.
        requestLocationServicesLauncher = null
    }

    override fun onBackPressed() {
        // A reservation exists only on Oreo and later, and closing it ends the local-only hotspot;
        // this is the only place the activity closes it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (reservationOfHotspot != null) {
                reservationOfHotspot?.close()
            }
        }
        super.onBackPressed()
    }


    // Function to check and request location services
    private fun checkAndRequestLocationServices() {
        // Nothing is started here when location is off; the hotspot waits until the launcher's
        // result callback runs.
        if (!SSUtils.isLocationEnabled(this)) {
            // Location services not enabled, prompt the user to enable it
            DialogEnableLocation().show(supportFragmentManager, "ConsentDialogFragment")
        } else {
            // Location services already enabled, proceed with hotspot
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startHotSpotForOreo()
            else startHotSpotForBelowOreo()
        }
    }


    /**
     * This method needs fine location permission and location services turned on. It does not
     * request the permission; when either check fails it shows a toast and returns.
     */
    private fun startHotSpotForOreo() {

        // Check for location permission
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Handle the case where location permission is not granted
            AppHelper.toast(this, "Something went wrong\nPLease try again")


            return
        }

        if (!SSUtils.isLocationEnabled(this)) {
            // Handle the case where location services are not enabled
            AppHelper.toast(this, "Something went wrong\nPLease try again")


            return
        }


        // Guards the API 26 call; callers already check the SDK level, so the fallback runs only
        // if this method is reached below Oreo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // When a reservation is already held, the call is skipped silently and no new QR code
            // is drawn.
            if (reservationOfHotspot == null) {
                try {
                    // Passing a main-looper Handler means onStarted and onFailed run on the main
                    // thread, so they can touch views and show toasts.
                    wifiManager.startLocalOnlyHotspot(
                        object : WifiManager.LocalOnlyHotspotCallback() {
                            override fun onStarted(reservation: WifiManager.LocalOnlyHotspotReservation) {
                                super.onStarted(reservation)
                                try {
                                    // The reservation is stored before displayQRCode, so back
                                    // navigation can still close it if displaying fails.
                                    reservationOfHotspot = reservation

                                    // If wifiConfiguration is null, the !! throws into the catch
                                    // below: no QR code or server is started, and the user is told.
                                    displayQRCode(
                                        reservation.wifiConfiguration!!.SSID,
                                        reservation.wifiConfiguration!!.preSharedKey
                                    )

                                } catch (ex: Exception) {
                                    Log.e(TAG, "onStarted: ${ex.message}")
                                    AppHelper.toast(this@GenerateHotSpotActivity, "Something went wrong\nPLease try again")
                                }
                            }

                            // reason is the platform's error code; it is only logged, nothing is
                            // retried, and the activity stays open.
                            override fun onFailed(reason: Int) {
                                super.onFailed(reason)
                                Timber.e(" Local Hotspot failed to start $reason")
                                AppHelper.toast(
                                    this@GenerateHotSpotActivity,
                                    "There is an error starting hotspot\nPlease make sure to turn off your hotspot before connecting"
                                )

                            }
                        },
                        Handler(Looper.getMainLooper())
                    )
                } catch (e: Exception) {
                    // Catches exceptions that startLocalOnlyHotspot throws before any callback
                    // runs.
                    AppHelper.toast(
                        this,
                        "There is an error starting hotspot\nPlease make sure to turn off your hotspot before connecting"
                    )
                    Log.e(TAG, "startHotSpotForOreo: ${e.message}")

                }
            }
        } else {
            startHotSpotForBelowOreo()
        }
    }


    private fun startHotSpotForBelowOreo() {
        // These WifiManager methods are reached by reflection, and the current access point
        // configuration is re-enabled unchanged. A missing or refused method is reported, as the
        // Oreo path reports its errors.
        try {
            // If the reflected getter returns null, the cast below throws and the catch reports
            // it.
            val method = wifiManager.javaClass.getMethod("getWifiApConfiguration")
            val accessPointConfiguration = method.invoke(wifiManager) as WifiConfiguration
            val setWifiApEnabledMethod = wifiManager.javaClass.getMethod(
                "setWifiApEnabled", WifiConfiguration::class.java, Boolean::class.javaPrimitiveType
            )
            // invoke returns an Object; when it is false, nothing is displayed and no message is
            // shown.
            val enable = setWifiApEnabledMethod.invoke(wifiManager, accessPointConfiguration, true)
            if (enable as Boolean) {
                // Both values must be non-null because displayQRCode takes non-null Strings; a
                // configuration with no key shows no QR code.
                if (accessPointConfiguration.SSID != null && accessPointConfiguration.preSharedKey != null) displayQRCode(
                    accessPointConfiguration.SSID, accessPointConfiguration.preSharedKey
                )
            }
        } catch (e: Exception) {
            AppHelper.toast(
                this,
                "There is an error starting hotspot\nPlease make sure to turn off your hotspot before connecting"
            )
            Log.e(TAG, "startHotSpotForBelowOreo: ${e.message}")
        }
    }

    private fun displayQRCode(ssid: String, pass: String) {
        // The QR content is the Gson JSON of ConnectionModel, so renaming its fields changes what
        // a scanning device reads.
        val json = Gson().toJson(ConnectionModel(ssid, pass))
        // Level Q lets a QR code be read with about a quarter of its codewords damaged; the margin
        // is 2 modules.
        val bitmap = Generator.newInstance(this).setContent(json)
            .setErrorCorrectionLevel(ErrorCorrectionLevel.Q).setMargin(2).qrCode
        binding.ivCode.setImageBitmap(bitmap)
        // Each call creates and starts a new ServerClass, with this activity passed to it.
        ServerClass(this).start()
    }

    override fun onSuccess() {
        // Finishing removes this screen from the back stack; the hotspot reservation is not closed
        // here.
        startActivity(Intent(this, FileSenderActivity::class.java))
        finish()

    }

    /**
     * Failure reasons are ignored, and the screen stays as it is.
     */
    override fun onFailure(reason: String) {

    }


}
