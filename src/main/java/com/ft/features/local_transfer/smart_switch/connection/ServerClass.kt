/*
 * Blocks on its own thread until one peer connects on PORT, then hands that socket to
 * SocketHandler and reports through the main looper. The listening socket is closed as soon as
 * accept returns, so each further pairing needs a new ServerClass.
 */
package com.ft.features.local_transfer.smart_switch.connection

import android.os.Handler
import android.os.Looper
import com.ft.features.local_transfer.smart_switch.data.interfaces.ConnectionCallBack
import java.io.IOException
import java.net.ServerSocket

/** Listens on PORT and accepts one peer, then stops listening. */
class ServerClass(private val callback: ConnectionCallBack) : Thread() {
    override fun run() {
        val main = Handler(Looper.getMainLooper())
        try {
            // accept has no timeout, so this thread waits until a peer connects or the server
            // socket fails, for example because PORT is already bound.
            SocketHandler.socket = ServerSocket(PORT).use { it.accept() }
            main.post { callback.onSuccess() }
        } catch (e: IOException) {
            main.post { callback.onFailure("${e.message}") }
        }
    }

    companion object {
        const val PORT = 8888
    }
}
