/*
 * Exercises the Connection screen under Robolectric, with WifiP2pManager shadowed so the last
 * connect config can be read back. The pairing test feeds the framework callbacks by hand. First a
 * peer list, which should render by name and connect on a tap. Then group info for each phone, one
 * as group owner, after which both phones should start their transfer activities with
 * SocketHandler.socket connected over loopback. The other tests check that only one MReceiver
 * stays registered across a refresh, a pause and a resume, and that the info dialog shows the
 * current SSID. The @After hook clears the static socket and config so no test leaks into the
 * next.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.Manifest
import android.content.Context
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ft.R
import com.ft.features.local_transfer.receivers.MReceiver
import com.ft.features.local_transfer.smart_switch.connection.SocketHandler
import java.net.InetAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.ShadowWifiP2pManager

/** The framework's Wi-Fi Direct manager, also keeping the last connect request. */
@Implements(WifiP2pManager::class)
class RecordingWifiP2pManager : ShadowWifiP2pManager() {
    /**
     * Keeping the config and then calling super leaves the stock shadow's handling of the request
     * in place.
     */
    @Implementation
    override fun connect(c: WifiP2pManager.Channel, config: WifiP2pConfig, listener: WifiP2pManager.ActionListener?) {
        lastConfig = config
        super.connect(c, config, listener)
    }

    companion object {
        /**
         * Static, so a test can read it without reaching the shadow instance; it is reset after
         * each test.
         */
        var lastConfig: WifiP2pConfig? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWifiP2pManager::class])
class ConnectionTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun screen(type: String): ActivityController<Connection> {
        // Granted before the activity is built, so any permission check made during setup already
        // sees the permissions as held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES)
        return Robolectric.buildActivity(Connection::class.java, Connection.getIntentForConnectionActivity(app, type)).setup()
    }

    private fun phone(type: String) = screen(type).get()

    private fun device(name: String, address: String) = WifiP2pDevice().apply { deviceName = name; deviceAddress = address }

    /**
     * A formed group on the loopback address lets both roles connect inside one JVM; only the
     * owner flag differs between the phones.
     */
    private fun group(owner: Boolean) = WifiP2pInfo().apply {
        groupFormed = true
        isGroupOwner = owner
        groupOwnerAddress = InetAddress.getByName("127.0.0.1")
    }

    @After
    fun closeSocket() {
        // SocketHandler.socket is static and shared with the activities. Closing and nulling it
        // stops a connected socket from one test reaching the next.
        SocketHandler.socket?.close()
        SocketHandler.socket = null
        RecordingWifiP2pManager.lastConfig = null
    }

    @Test
    fun twoPhonesPairOverWifiDirect() {
        val old = phone("old")
        val new = phone("new")

        // The framework hands the new phone its peers: they show by name; a tap connects.
        new.peerList.onPeersAvailable(WifiP2pDeviceList(arrayListOf(device("Pixel 7", "aa:bb:cc:00:00:01"), device("Galaxy S21", "aa:bb:cc:00:00:02"))))
        // Runs the posted adapter updates so the RecyclerView has child views to read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = new.requireViewById<RecyclerView>(R.id.recSearchedDevices)
        val names = (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.device_name).text.toString() }
        assertEquals(listOf("Pixel 7", "Galaxy S21"), names)
        // Taps the second peer; lastConfig must then carry that peer's address, ...:02.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((new.supportFragmentManager.findFragmentByTag("Connection") as DialogFragment).dialog!!.isShowing)
        assertEquals("aa:bb:cc:00:00:02", RecordingWifiP2pManager.lastConfig!!.deviceAddress)

        // The group forms: the new phone's client reaches the old phone's server over loopback.
        new.connectionListener.onConnectionInfoAvailable(group(owner = false))
        // The client phone starts first and the owner about 400 ms later, so pairing has to hold
        // up when the client is ready before the server.
        Thread.sleep(400)
        old.connectionListener.onConnectionInfoAvailable(group(owner = true))
        val started = mutableListOf<String>()
        // Polls for up to 8 seconds, pumping the main looper every 20 ms. Each nextStartedActivity
        // call removes one intent, so each started activity is collected once.
        val end = System.currentTimeMillis() + 8000
        while (started.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { started += it.component!!.className }
            Thread.sleep(20)
        }
        // Compared as sets because which phone starts its activity first is not fixed.
        assertEquals(setOf(FileSenderActivity::class.java.name, FileReceiverActivity::class.java.name), started.toSet())
        assertTrue(SocketHandler.socket!!.isConnected)
        // "!= true" also passes when the fragment is gone and the lookup returns null.
        assertTrue(new.supportFragmentManager.findFragmentByTag("Connection")?.isVisible != true)
    }

    @Test
    fun oneReceiverListensAfterARefreshAndAgainAfterAPause() {
        val screen = screen("new")
        // Counts only MReceiver registrations, ignoring any other receiver the app registers.
        val listening = { shadowOf(app).registeredReceivers.count { it.broadcastReceiver is MReceiver } }
        // A refresh must replace the receiver, not add a second one.
        screen.get().requireViewById<android.view.View>(R.id.btnRefresh).performClick()
        assertEquals(1, listening())
        screen.pause()
        assertEquals(0, listening())
        screen.resume()
        assertEquals(1, listening())
    }

    @Test
    fun infoButtonShowsTheWifiName() {
        val wifi = ShadowWifiInfo.newInstance()
        shadowOf(wifi).setSSID("HomeNet")
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(wifi)
        val activity = phone("old")
        activity.requireViewById<android.view.View>(R.id.btnInfo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("Info") as DialogFragment
        // The expected text keeps the quotes around the SSID after the label.
        assertEquals("Wi-Fi Name: \"HomeNet\"", dialog.requireView().requireViewById<TextView>(R.id.tvWifiInfoTxt).text.toString())
    }
}
