/*
 * Drives MReceiver directly with the four Wi-Fi Direct broadcast actions, using a WifiP2pManager
 * subclass that records the listeners it is handed. The peers-changed and connection-changed
 * actions should pass the Connection activity's own peerList and connectionListener, in that
 * order. The this-device action and an enabled state should add no calls and no failures. A
 * disabled state should report exactly one failure through the ConnectionCallBack.
 */
package com.ft.features.local_transfer.receivers

import android.content.Intent
import android.net.wifi.p2p.WifiP2pManager
import com.ft.features.local_transfer.smart_switch.activities.Connection
import com.ft.features.local_transfer.smart_switch.data.interfaces.ConnectionCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MReceiverTest {
    @Test
    fun broadcastsAreRoutedToConnectionsListeners() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Connection::class.java, Connection.getIntentForConnectionActivity(app, "new")).setup().get()
        val calls = mutableListOf<Any>()
        // Both overrides only append the listener they receive, so calls lists the handed-over
        // listeners in arrival order.
        val manager = object : WifiP2pManager(null) {
            override fun requestPeers(c: Channel, listener: PeerListListener) { calls += listener }
            override fun requestConnectionInfo(c: Channel, listener: ConnectionInfoListener) { calls += listener }
        }
        val failures = mutableListOf<String>()
        val callback = object : ConnectionCallBack {
            override fun onSuccess() {}
            override fun onFailure(reason: String) { failures += reason }
        }
        // MReceiver's constructor needs a channel; the recording overrides never read it.
        val channel = app.getSystemService(WifiP2pManager::class.java)!!.initialize(app, app.mainLooper, null)
        val receiver = MReceiver(activity, manager, channel, callback)

        receiver.onReceive(app, Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION))
        receiver.onReceive(app, Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION))
        receiver.onReceive(app, Intent(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION))
        receiver.onReceive(app, Intent(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
            .putExtra(WifiP2pManager.EXTRA_WIFI_STATE, WifiP2pManager.WIFI_P2P_STATE_ENABLED))
        // Two calls: one peer request and one connection-info request. The this-device and
        // enabled-state broadcasts add none.
        assertEquals(2, calls.size)
        assertSame(activity.peerList, calls[0])
        assertSame(activity.connectionListener, calls[1])
        assertEquals(0, failures.size)

        receiver.onReceive(app, Intent(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
            .putExtra(WifiP2pManager.EXTRA_WIFI_STATE, WifiP2pManager.WIFI_P2P_STATE_DISABLED))
        // Only the disabled state reaches onFailure, which takes failures from zero to one.
        assertEquals(1, failures.size)
    }
}
