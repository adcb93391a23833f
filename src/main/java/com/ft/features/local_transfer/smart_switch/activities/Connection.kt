/*
 * Activity that finds nearby Wi-Fi Direct peers, shows their names, pairs with the one the user
 * taps, and then opens a sender or receiver screen. onCreate builds the UI and calls
 * initAndStartScanning, which sets up the P2P manager and channel, removes any existing group,
 * replaces the MReceiver, and starts peer discovery. The public peerList and connectionListener
 * values keep the two device lists in step, and start ServerClass or ClientClass once a group
 * forms. The receiver is registered only while the activity is resumed.
 * ConnectionCallBack.onSuccess closes the loading dialog and picks the next screen from the
 * "phone" extra.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.net.wifi.WpsInfo
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.WifiP2pManager.ActionListener
import android.net.wifi.p2p.WifiP2pManager.ConnectionInfoListener
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.ft.R
import com.ft.base_app.app_utils.AppHelper
import com.ft.base_app.app_utils.AppLogs
import com.ft.base_app.fragment_dialogs.DialogLoadingConnection
import com.ft.base_app.permissions.PermissionsHandler
import com.ft.databinding.ActivityWifiDForSendAndReceiveBinding
import com.ft.features.local_transfer.receivers.MReceiver
import com.ft.features.local_transfer.smart_switch.adapters.WifiDDevicesAdapter
import com.ft.features.local_transfer.smart_switch.connection.ClientClass
import com.ft.features.local_transfer.smart_switch.connection.ServerClass
import com.ft.features.local_transfer.smart_switch.data.interfaces.ClickCallback
import com.ft.features.local_transfer.smart_switch.data.interfaces.ConnectionCallBack
import com.ft.features.local_transfer.smart_switch.ss_dialogs.DialogWifiInfo

import java.net.InetAddress

import timber.log.Timber

class Connection : AppCompatActivity(), ConnectionCallBack {
    /**
     * Holds the phoneKey extra. The string template turns a missing extra into the text "null", so
     * this is never null. Only the value "old" leads to the sender screen.
     */
    private lateinit var phone: String
    private val TAG = javaClass.simpleName
    private lateinit var intentFilter: IntentFilter
    private var receiver: MReceiver? = null
    /**
     * Kept parallel to devicesArrayList: the name at adapter position i belongs to peersList[i],
     * and requestPairing relies on that match.
     */
    private val peersList = ArrayList<WifiP2pDevice>()
    /**
     * The adapter keeps this same list object, so it is changed in place with clear/add rather
     * than replaced.
     */
    private var devicesArrayList = ArrayList<String>()
    private lateinit var wifiP2pManager: WifiP2pManager
    private lateinit var connectionDialog: DialogLoadingConnection
    private lateinit var adapter: WifiDDevicesAdapter
    private lateinit var binding: ActivityWifiDForSendAndReceiveBinding
    private lateinit var wifiP2PChannel: WifiP2pManager.Channel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWifiDForSendAndReceiveBinding.inflate(layoutInflater)
        AppHelper.activityTransitions(window, AppHelper.TransitionType.Slide.toString())
        setContentView(binding.root)
        // A missing extra becomes the string "null" here, which onSuccess treats like any value
        // other than "old".
        phone = "${intent.getStringExtra(phoneKey)}"
        connectionDialog = DialogLoadingConnection()
        initUI()
        initAndStartScanning()
        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val wifiName = wifiManager.connectionInfo.ssid
        binding.wifiName.text = getString(R.string.wifiName) + " " + wifiName
        binding.content.startRippleAnimation()
        Glide.with(this).load(R.drawable.info).into(binding.btnInfo)
        binding.btnInfo.setOnClickListener {
            DialogWifiInfo(wifiName).show(supportFragmentManager, "Info")
        }
        binding.btnRefresh.setOnClickListener {
            initAndStartScanning()
        }

    }

    private fun initUI() {
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // A tap starts pairing only when the dialog is not already showing, so a second tap cannot
        // send a second connect request while one is pending.
        adapter = WifiDDevicesAdapter(this, devicesArrayList, object : ClickCallback {
            override fun onItemClick(position: Int) {
                try {
                    if (!connectionDialog.isVisible) {
                        connectionDialog.show(supportFragmentManager, "Connection")
                        requestPairing(position)
                    }
                } catch (e: Exception) {
                    AppLogs.log("exception E:" + e.message)
                }

            }
        })
        binding.recSearchedDevices.layoutManager = LinearLayoutManager(this)
        binding.recSearchedDevices.adapter = adapter
    }

    private fun initAndStartScanning() {
        try {
            // The manager and channel are fetched again on every refresh, before
            // disconnectWifiDirect, which needs both.
            wifiP2pManager = getSystemService(WIFI_P2P_SERVICE) as WifiP2pManager
            wifiP2PChannel = wifiP2pManager.initialize(this, mainLooper, null)

            // Any existing group is removed so a refresh starts from an unconnected state. The
            // removal runs asynchronously and can still be in progress when discovery starts.
            disconnectWifiDirect()

            // A refresh replaces the receiver, so the one registered before is taken off first.
            receiver?.let { unregisterReceiver(it) }
            receiver = MReceiver(this, wifiP2pManager, wifiP2PChannel, this)

            //  INTENT FILTERS
            intentFilter = IntentFilter()
            intentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
            intentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
            intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
            intentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)

            // Registered here on a refresh and in onResume, and unregistered in onPause.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) receiver?.let { registerReceiver(it, intentFilter) }


            scanDevices()
        } catch (e: java.lang.Exception) {
            Timber.e("scanning exception : $e")
        }
    }

    private fun scanDevices() {
        // The helper's check comes first and shows a toast on failure. The explicit checks below
        // cover what discoverPeers itself requires.
        if (PermissionsHandler.isLocationPermissionsGranted(this)) {

            // Fine location, and from API 33 nearby Wi-Fi devices, must be granted explicitly for
            // discoverPeers. If either is missing, this returns without scanning and without a toast.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(this, Manifest.permission.NEARBY_WIFI_DEVICES) != PackageManager.PERMISSION_GRANTED)
            ) {
                return
            }
            wifiP2pManager.discoverPeers(wifiP2PChannel, object : WifiP2pManager.ActionListener {
                override fun onSuccess() {
                    Timber.e("scan devices Success")
                }

                override fun onFailure(reasonCode: Int) {
                    Timber.e("scan devices  Failed: $reasonCode")
                }

            })
        } else {
            AppHelper.toast(this, "location permission not granted")
        }
    }


    private fun hasLocationPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * When the reported peers differ from peersList, both lists are rebuilt in the same order, so
     * positions keep matching between names and devices.
     */
    val peerList = WifiP2pManager.PeerListListener {
        if (it.deviceList != peersList) {
            peersList.clear()
            peersList.addAll(it.deviceList)
            devicesArrayList.clear()
            for (device in it.deviceList) {
                devicesArrayList.add(device.deviceName)
            }

            // The whole list is redrawn, because entries can be added, removed or reordered at
            // once.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Called with the connection info once the Wi-Fi P2P connection state changes.
     * The group owner starts the server, any other group member connects to the owner as client.
     */
    val connectionListener =
        ConnectionInfoListener { info ->
            if (info.groupFormed) {
                // This is read only after groupFormed is true. The client uses it as the owner's
                // address to connect to.
                val groupOwnerAddress: InetAddress = info.groupOwnerAddress

                // Exactly one side becomes group owner and runs the server, and the other side
                // connects as client. The groupFormed checks repeat the outer condition.
                if (info.groupFormed && info.isGroupOwner) {
                    ServerClass(this).start()
                } else if (info.groupFormed) {
                    ClientClass(groupOwnerAddress, this).start()
                }
            }
        }


    override fun onDestroy() {
        super.onDestroy()

    }

    private fun disconnectWifiDirect() {
        if (PermissionsHandler.isLocationPermissionsGranted(this)) {
            // The group is reported asynchronously. A null group means no group exists, so nothing
            // is removed.
            wifiP2pManager.requestGroupInfo(wifiP2PChannel) { group ->
                if (group != null) {
                    wifiP2pManager.removeGroup(wifiP2PChannel, object : ActionListener {
                        override fun onSuccess() {
                            Timber.e("removeGroup onSuccess -")
                        }
                        override fun onFailure(reason: Int) {
                            Timber.e(" removeGroup onFailure -$reason")
                        }
                    })
                }
            }
        } else {
            AppHelper.toast(this, "permission not direct granted")
        }
    }

    /**
     * register the receiver, at the start and again after onPause
     */
    override fun onResume() {
        super.onResume()
        // The receiver is null if initAndStartScanning failed before creating it. In that case
        // nothing is registered.
        receiver?.let { registerReceiver(it, intentFilter) }
    }

    /**
     * unregister the receiver
     */
    override fun onPause() {
        super.onPause()
        try {
            // unregisterReceiver throws if the receiver is not registered, for example after a
            // failed setup, so the exception is caught and only logged.
            receiver?.let { unregisterReceiver(it) }
        } catch (e: java.lang.Exception) {
            Timber.e("unregister exception : $e")

        }
    }

    override fun onSuccess() {
        // The dialog is closed only if it exists and is showing, because this callback can arrive
        // without a dialog on screen.
        if (this@Connection::connectionDialog.isInitialized && connectionDialog.isVisible) {
            connectionDialog.dismiss()
        }
        // "old" opens FileSenderActivity. Any other value, including "null" from a missing extra,
        // opens FileReceiverActivity.
        if (phone == "old") {
            startActivity(Intent(this@Connection, FileSenderActivity::class.java))
        } else {
            val intent = Intent(this@Connection, FileReceiverActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onFailure(reason: String) {
        Timber.e("failure $reason")
    }

    private fun requestPairing(pos: Int) {
        // pos comes from the adapter. It is valid only while peersList still matches the list the
        // user saw.
        val device = peersList[pos]
        val config = WifiP2pConfig()
        config.deviceAddress = device.deviceAddress
        // Push-button WPS setup, so no PIN has to be entered on either device.
        config.wps.setup = WpsInfo.PBC

        if (PermissionsHandler.isLocationPermissionsGranted(this)) {
            wifiP2pManager.connect(
                wifiP2PChannel,
                config,
                object : ActionListener {

                    // Success here only means the connect request was accepted. The group result
                    // arrives later through the connection-change broadcast and
                    // connectionListener.
                    override fun onSuccess() {
                        Timber.e(": peer connection")

                    }

                    override fun onFailure(reason: Int) {
                        // Closing the dialog on failure lets the user tap a device again, because
                        // the click handler checks whether the dialog is visible.
                        if (this@Connection::connectionDialog.isInitialized && connectionDialog.isVisible) {
                            connectionDialog.dismiss()
                        }
                        AppHelper.toast(
                            this@Connection,
                            "We are not able to make a connection, Please make sure both devices are on same network and try again"
                        )
                        Timber.e(": failed peer connection")
                    }
                }
            )
        } else {
            AppHelper.toast(this, "permission not request")
        }

    }

    companion object {
        const val phoneKey = "phone"

        /**
         * Stores phoneType under phoneKey, where onCreate reads it into phone. Pass "old" to open
         * the sender screen after connecting.
         */
        fun getIntentForConnectionActivity(context: Context, phoneType: String): Intent {
            return Intent(context, Connection::class.java).putExtra(phoneKey, phoneType)
        }

    }

}
