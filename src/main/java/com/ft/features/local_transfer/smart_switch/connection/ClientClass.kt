/*
 * Runs on its own thread and makes up to ten socket connects to the host's ServerClass port. It
 * stores the first socket that connects in SocketHandler and reports the result through the main
 * looper.
 */
package com.ft.features.local_transfer.smart_switch.connection

import android.os.Handler
import android.os.Looper
import com.ft.features.local_transfer.smart_switch.data.interfaces.ConnectionCallBack
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket

/** Connects to the group owner's ServerClass, retrying for about 3 s while it starts. */
class ClientClass(private val hostAddress: InetAddress, private val callback: ConnectionCallBack) : Thread() {
    override fun run() {
        val main = Handler(Looper.getMainLooper())
        var error: IOException? = null
        // A refused connect fails at once, so ten tries take about 10 × 300 ms = 3 s. If every
        // connect runs to its 1000 ms timeout, the tries take up to 10 × 1.3 s = 13 s.
        repeat(10) {
            try {
                val socket = Socket()
                socket.connect(InetSocketAddress(hostAddress, ServerClass.PORT), 1000)
                SocketHandler.socket = socket
                main.post { callback.onSuccess() }
                // repeat is inline, so this return leaves run() itself and skips the failure post
                // below.
                return
            } catch (e: IOException) {
                error = e
                sleep(300)
            }
        }
        main.post { callback.onFailure("${error?.message}") }
    }
}
