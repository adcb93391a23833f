/*
 * Holds the app's runtime-permission logic as a singleton: which permissions to check and request
 * on each API level, how to react to grant results, and how to reach the all-files-access settings
 * screen. appHavePermissions answers whether the Allow button can move on, requestPermissions asks
 * for the whole list under request code 12, and onRequestPermissionsResult either shows
 * DialogPermissionFromSettings or, once all are granted, checks all-files access. That last step
 * goes through manageExternalStorageLauncher, which PermissionsActivity sets and clears. The flow
 * ends by casting the activity it was given to PermissionsActivity and calling nextScreen, so only
 * that activity can be passed in.
 */
package com.ft.base_app.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import timber.log.Timber

object PermissionsHandler {


    val TAG = PermissionsHandler::class.java.simpleName

    /**
     * Requested below API 33, where media access still goes through the two broad storage
     * permissions.
     */
    private val requestedPermissionsBelow33 =
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS

        )

    /**
     * Requested on API 33 and above, where per-media-type permissions replace the storage pair and
     * NEARBY_WIFI_DEVICES exists.
     */
    private val requestedPermissions33AndAbove =
        listOf(
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.NEARBY_WIFI_DEVICES,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS

        )

    /**
     * Null until PermissionsActivity registers it and again after that activity is destroyed;
     * launches through it are skipped while it is null.
     */
    var manageExternalStorageLauncher: ActivityResultLauncher<Intent>? = null




    /**
     * Checks each group in turn and returns false at the first one missing, logging which one; for
     * example, on API 33 with everything but nearby Wi-Fi granted, it fails at the nearby step.
     */
    fun appHavePermissions(context: Context): Boolean {
        if (!isStoragePermissionsGranted(context)) {
            Timber.e("storage not")
            return false
        }
        if (!isCameraPermissionsGranted(context)) {
            Timber.e("camera not")
            return false
        }
        if (!isLocationPermissionsGranted(context)) {
            Timber.e("location not")
            return false
        }
        if (!isContactsPermissionsGranted(context)) {
            Timber.e("contacts not")
            return false
        }

        // NEARBY_WIFI_DEVICES exists only from API 33 (TIRAMISU), so older devices skip this
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isNearByPermissionsGranted(context)) {
                Timber.e("nearby not")

                return false
            }
        }

        // Greater than Q means API 30 (R) or later, the first level with
        // Environment.isExternalStorageManager; on API 29 and below this check is skipped.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (!isManageStoragePermissionsGranted()) {
                Timber.e("manage external not granted")

                return false
            }
        }

        return true
    }

    private fun isStoragePermissionsGranted(context: Context): Boolean {
        // Below API 33 both legacy storage permissions must be held; from 33 on, video and image
        // access are checked instead, and audio is not part of this check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val permissions32AndBelow = listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            permissions32AndBelow.forEach { permission ->
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    Timber.e("appHavePermissions: 1 $TAG")

                    return false
                }
            }
        } else {
            // Permissions for API 33 and above
            val permissions33 = listOf(
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES
            )

            permissions33.forEach { permission ->
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    Timber.e("appHavePermissions 2: $TAG")

                    return false
                }
            }
        }

        return true
    }

    /**
     * Calls a method added in API 30, so every caller guards it with an SDK check first.
     */
    private fun isManageStoragePermissionsGranted(): Boolean {
        return Environment.isExternalStorageManager()
    }


    private fun isCameraPermissionsGranted(context: Context): Boolean {
        listOf(
            Manifest.permission.CAMERA
        ).forEach { permission ->
            if (ActivityCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Timber.e("appHavePermissions: permission 3")
                return false
            }
        }

        return true
    }

    private fun isContactsPermissionsGranted(context: Context): Boolean {
        // Read and write contacts must both be granted; either one alone returns false.
        listOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
        ).forEach { permission ->
            if (ActivityCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Timber.e("appHavePermissions: permission 3")
                return false
            }
        }

        return true
    }

    // Checks location permissions
    fun isLocationPermissionsGranted(context: Context): Boolean {
        // Fine and coarse location must both be held, so a grant of coarse location alone returns
        // false.
        listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).forEach { permission ->
            if (ActivityCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Timber.e("appHavePermissions: permission 4")

                return false
            }
        }

        return true
    }

    private fun isNearByPermissionsGranted(context: Context): Boolean {
        listOf(
            Manifest.permission.NEARBY_WIFI_DEVICES
        ).forEach { permission ->
            if (ActivityCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Timber.e("appHavePermissions: permission 4")
                return false
            }
        }

        return true
    }

    private fun isOverRidePermissionsGranted(context: Context): Boolean {
        listOf(
            "android.permission.OVERRIDE_WIFI_CONFIG"
        ).forEach { permission ->
            if (ActivityCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                Timber.e("appHavePermissions: permission 4")
                return false
            }
        }

        return true
    }


    /**
     * Asks for the list matching the device's API level in a single request; the code 12 is what
     * onRequestPermissionsResult checks for, so the two values must change together.
     */
    fun requestPermissions(activity: Activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            ActivityCompat.requestPermissions(
                activity,
                requestedPermissions33AndAbove.toTypedArray(),
                12
            )

        } else {

            ActivityCompat.requestPermissions(
                activity,
                requestedPermissionsBelow33.toTypedArray(),
                12
            )

        }

    }


    /**
     * Tries the per-app all-files-access settings page first; if building or launching that intent
     * throws, it falls back to the general all-files-access list. Either way the return lands in
     * the launcher callback registered by PermissionsActivity.
     */
    private fun requestManageExternalPermission(activity: Activity) {

        try {

            val uri =
                Uri.parse("package:com.smart.switch.phonetransfer.quickshare.data.transfer")
            val intent = Intent(
                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                uri
            )

            manageExternalStorageLauncher?.launch(intent)

        } catch (e: Exception) {


            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION

            manageExternalStorageLauncher?.launch(intent)


        }



    }


    fun onRequestPermissionsResult(
        permissions: Array<out String>,
        requestCode: Int,
        grantResults: IntArray,
        activity: Activity,
        fragmentManager: FragmentManager
    ) {
        // Results for any other request code are ignored.
        if (requestCode == 12) {
            // An interrupted request delivers empty arrays, and the sizes must match because
            // grantResults is read by each permission's index; in either case nothing happens and
            // no dialog is shown.
            if (grantResults.isNotEmpty() && permissions.size == grantResults.size) {
                // Every requested permission must be granted, not only the last one.
                var allGranted = true
                // For permissions CAMERA and READ_CONTACTS with results GRANTED and DENIED,
                // allGranted goes true then false, and the denial dialog is shown.
                permissions.forEachIndexed { i, _ ->
                    Timber.e("$TAG permissions $i")
                    allGranted = allGranted && grantResults[i] == PackageManager.PERMISSION_GRANTED
                }
                if (allGranted) {

                    // On API 30 and above the runtime grants are not enough: without all-files
                    // access the settings screen is opened, and advancing is left to
                    // onManageStoragePermissionResult.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        if (!isManageStoragePermissionsGranted()) {
                            requestManageExternalPermission(activity)
                        } else {
                            (activity as PermissionsActivity).nextScreen()
                        }

                    } else {
                        (activity as PermissionsActivity).nextScreen()
                    }

                } else {

                    // Shown when at least one requested permission was denied.
                    val permissionFromSettingDialogFragment = DialogPermissionFromSettings()
                    permissionFromSettingDialogFragment.show(
                        fragmentManager,
                        "PermissionFromSettingDialogFragment"
                    )

                }
            }
        }
    }


    /**
     * Called whenever the settings screen returns, whatever its result code. It advances only if
     * all-files access is actually granted now.
     */
    fun onManageStoragePermissionResult(activity: Activity) {
        // Uses the same API 30 threshold as appHavePermissions, written as >= R instead of > Q; a
        // refusal leaves the activity as it is, with the Allow button still visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isManageStoragePermissionsGranted()) {

            (activity as PermissionsActivity).nextScreen()

        }
    }

}
