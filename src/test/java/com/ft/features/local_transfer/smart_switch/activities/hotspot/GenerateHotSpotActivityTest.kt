/*
 * Robolectric tests of GenerateHotSpotActivity with a hotspot that never really starts:
 * HotspotWifiManager keeps the callback the activity passes to startLocalOnlyHotspot, and two
 * tests answer it by hand with a chosen SoftApConfiguration. A WPA2 configuration must give a QR
 * code and then, once a loopback socket reaches ServerClass.PORT, FileSenderActivity. A WPA3 one
 * must give an error toast. With location off, the activity must open location settings and ask
 * for no hotspot. The callback and SocketHandler.socket are static, so @After clears both.
 */
package com.ft.features.local_transfer.smart_switch.activities.hotspot

import android.Manifest
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.location.LocationManager
import android.net.wifi.SoftApConfiguration
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.ft.R
import com.ft.features.local_transfer.common.utils.decodeQr
import com.ft.features.local_transfer.smart_switch.activities.FileSenderActivity
import com.ft.features.local_transfer.smart_switch.connection.ServerClass
import com.ft.features.local_transfer.smart_switch.connection.SocketHandler
import java.net.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiManager

/** The system's WifiManager, keeping the app's local-only hotspot callback for the test to answer. */
@Implements(WifiManager::class)
class HotspotWifiManager : ShadowWifiManager() {
    /**
     * Overrides the shadow's method so that it only stores the callback and ignores the handler;
     * onStarted then runs only when a test calls it, on the test's own thread.
     */
    @Implementation
    protected fun startLocalOnlyHotspot(callback: WifiManager.LocalOnlyHotspotCallback, handler: Handler?) {
        HotspotWifiManager.callback = callback
    }

    companion object {
        /**
         * Static, so it outlives an activity and a test; null means no hotspot was asked for.
         */
        var callback: WifiManager.LocalOnlyHotspotCallback? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HotspotWifiManager::class])
class GenerateHotSpotActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Called before the activity is built, because the location-off test finds the consent dialog
     * right after setup().
     */
    private fun location(on: Boolean) =
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(on)

    /**
     * Closing the static socket frees ServerClass.PORT for later tests. Nulling the callback keeps
     * a value left by an earlier test from hiding a missing request in the location-off test.
     */
    @After
    fun closeSocket() {
        SocketHandler.socket?.close()
        SocketHandler.socket = null
        HotspotWifiManager.callback = null
    }

    @Test
    fun hotspotShowsItsQrCodeAndOpensTheSenderWhenThePhoneConnects() {
        location(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(GenerateHotSpotActivity::class.java).setup().get()

        val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val config = SoftApConfiguration.Builder().setSsid("DIRECT-ab-Phone")
            .setPassphrase("k3y-12345", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build()
        // Throws if setup() left no callback. The reservation is made on the manager instance
        // because it is an inner class of WifiManager.
        HotspotWifiManager.callback!!.onStarted(wifiManager.LocalOnlyHotspotReservation(config))
        val qr = (activity.requireViewById<ImageView>(R.id.iv_code).drawable as BitmapDrawable).bitmap
        // The QR code holds the SSID and the WPA2 passphrase as the ssid and pass fields of one
        // JSON object.
        assertEquals("""{"ssid":"DIRECT-ab-Phone","pass":"k3y-12345"}""", decodeQr(qr))

        // The other phone joins the hotspot and connects once the server listens.
        val client = (0 until 100).firstNotNullOf { runCatching { Socket("127.0.0.1", ServerClass.PORT) }.onFailure { Thread.sleep(50) }.getOrNull() }
        // The client is the first of up to 100 connect attempts, 50 ms apart, that succeeds, which
        // gives the server about 5 s to start listening.
        client.use {
            // Polls for up to 8 s and idles the main looper each round so that work posted there
            // runs; nextStartedActivity hands out each started intent once.
            val end = System.currentTimeMillis() + 8000
            var started: String? = null
            while (started == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                started = shadowOf(app).nextStartedActivity?.component?.className
                Thread.sleep(20)
            }
            assertEquals(FileSenderActivity::class.java.name, started)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun aHotspotWithoutAReadableConfigurationSaysSo() {
        location(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Robolectric.buildActivity(GenerateHotSpotActivity::class.java).setup()
        // A WPA3 hotspot has no WifiConfiguration form, so no QR code can be made of it.
        val config = SoftApConfiguration.Builder().setSsid("DIRECT-ab-Phone")
            .setPassphrase("k3y-12345", SoftApConfiguration.SECURITY_TYPE_WPA3_SAE).build()
        val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        HotspotWifiManager.callback!!.onStarted(wifiManager.LocalOnlyHotspotReservation(config))
        assertEquals("Something went wrong\nPLease try again", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun locationOffAsksToOpenLocationSettings() {
        location(false)
        val activity = Robolectric.buildActivity(GenerateHotSpotActivity::class.java).setup().get()
        // The cast throws if no fragment has this tag, so this line also checks that the dialog
        // was shown.
        val dialog = activity.supportFragmentManager.findFragmentByTag("ConsentDialogFragment") as DialogFragment
        dialog.requireView().requireViewById<android.view.View>(R.id.btnGoToSettings).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // Still null after the @After reset, which shows that no hotspot was requested.
        assertEquals(null, HotspotWifiManager.callback)
    }
}
