/*
 * Drives PermissionsActivity through the consent dialog, the runtime permission request and the
 * all-files access settings page. It also provides helpers that grant every permission for other
 * tests. Results are delivered by hand: onRequestPermissionsResult with request code 12, and
 * receiveResult for the settings page. The shadows keep queues of started activities, and each
 * next...StartedActivity call pops one in order. Each test builds its own activity, since the
 * fields are created anew per test.
 */
package com.ft.base_app.permissions

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.ft.base_app.base_activities.DashboardActivity
import com.ft.base_app.fragment_dialogs.DialogConsent
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** Grants every permission PermissionsHandler checks on API 33+, all-files access too. */
fun grantAllPermissions() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
        Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS
    )
    grantAllFilesAccess()
}

/** All-files access: the app op that Environment.isExternalStorageManager reads for shared storage. */
fun grantAllFilesAccess() {
    // Registers the sdcard external directory, then sets the app op to MODE_ALLOWED for this app's
    // uid and package. The agree test does the same steps with MODE_IGNORED to leave access
    // denied.
    ShadowEnvironment.addExternalDir("sdcard")
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
        app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
}

@RunWith(RobolectricTestRunner::class)
class PermissionsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(PermissionsActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Tapping Allow shows DialogConsent; the idle commits its fragment transaction so the tag
     * lookup finds it.
     */
    private fun openConsent(): DialogConsent {
        activity.binding.btnAllowPermissions.performClick()
        idle()
        return activity.supportFragmentManager.findFragmentByTag("ConsentDialogFragment") as DialogConsent
    }

    @Test
    fun agreeAndGrantEverythingReachesTheDashboard() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_IGNORED)
        openConsent().binding.btnAgreeAndContinue.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Agreeing asks for runtime permissions under request code 12, which the later result call
        // must reuse.
        assertEquals(12, request.requestCode)
        // Popped and discarded, so the next nextStartedActivityForResult read is what the activity
        // opens after the result.
        shadowOf(activity).nextStartedActivityForResult // the system's permission prompt

        // Runtime permissions granted, all-files access not yet: its settings page is opened.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(12, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val allFiles = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, allFiles.intent.action)
        // The settings intent carries a package: URI for this app, so the page opens on its own
        // entry.
        assertEquals("package:" + app.packageName, allFiles.intent.dataString)
        assertEquals("com.smart.switch.phonetransfer.quickshare.data.transfer", app.packageName)

        grantAllFilesAccess()
        // Clears the queue so the next started activity read afterwards is the one launched after
        // the settings result.
        shadowOf(app).clearNextStartedActivities()
        shadowOf(activity).receiveResult(allFiles.intent, Activity.RESULT_OK, null)
        // The Allow button hides as soon as access comes back granted. The dashboard opens only
        // later, within the three seconds idled below.
        assertEquals(View.INVISIBLE, activity.binding.btnAllowPermissions.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(DashboardActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun declineOnlyClosesAndThePolicyLinkOpensThePolicy() {
        val consent = openConsent()
        consent.binding.btnPP.performClick()
        idle()
        // The policy link opens a PPDialogFragment while the consent dialog stays open.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("PPDialogFragment"))

        consent.binding.btnDecline.performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("ConsentDialogFragment"))
        // Declining removes the consent dialog and requests no permission at all.
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun deniedPermissionPointsToTheAppSettingsPage() {
        // The camera is denied, though the last permission asked for is granted.
        activity.onRequestPermissionsResult(12, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_CONTACTS),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
        // Idles so the settings dialog's fragment transaction has been committed before the
        // lookup.
        idle()
        val dialog = activity.supportFragmentManager
            .findFragmentByTag("PermissionFromSettingDialogFragment") as DialogPermissionFromSettings
        dialog.binding.btnProceedToStatusPermissions.performClick()

        // Proceed opens the system details page for this app, as an ordinary activity rather than
        // one for a result.
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
    }
}
