/*
 * Reacts to Wi-Fi Direct broadcasts for a Connection screen. A state change to anything other than
 * enabled is reported through the callback's onFailure. A peers change asks the manager for the
 * current peer list, delivered to the activity's peerList listener. A connection change asks for
 * connection info, delivered to its connectionListener. Other actions are ignored.
 */
package com.ft.features.local_transfer.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.p2p.WifiP2pManager
import com.ft.features.local_transfer.smart_switch.activities.Connection
import com.ft.features.local_transfer.smart_switch.data.interfaces.ConnectionCallBack

/** Routes the Wi-Fi Direct broadcasts to Connection's listeners. */
class MReceiver(
    private val activity: Connection,
    private val manager: WifiP2pManager,
    private val channel: WifiP2pManager.Channel,
    private val callback: ConnectionCallBack
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION ->
                if (intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1) != WifiP2pManager.WIFI_P2P_STATE_ENABLED) {
                    callback.onFailure("Wi-Fi Direct is off")
                }
            WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION -> manager.requestPeers(channel, activity.peerList)
            WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION ->
                manager.requestConnectionInfo(channel, activity.connectionListener)
        }
    }
}
