/*
 * Robolectric tests of the socket classes, which run on their own threads and report through
 * ConnectionCallBack. The callback writes one string per report into results, and waitForResult
 * idles the main looper until a report arrives or 8 s pass. The client must keep retrying until a
 * server appears, and must give up with a refused failure after at least 2 s. The server must fail
 * when its port is taken.
 */
package com.ft.features.local_transfer.smart_switch.connection

import android.os.Looper
import com.ft.features.local_transfer.smart_switch.data.interfaces.ConnectionCallBack
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectionClassesTest {
    private val results = mutableListOf<String>()
    private val callback = object : ConnectionCallBack {
        // Records whether success arrived on the main thread; the first test expects that it did.
        override fun onSuccess() { results += "success on main=${Looper.myLooper() == Looper.getMainLooper()}" }
        override fun onFailure(reason: String) { results += "failure $reason" }
    }

    private fun waitForResult() {
        val end = System.currentTimeMillis() + 8000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @After
    fun closeSocket() {
        SocketHandler.socket?.close()
        SocketHandler.socket = null
    }

    @Test
    fun clientKeepsRetryingUntilTheOwnersServerIsUp() {
        ClientClass(InetAddress.getByName("127.0.0.1"), callback).start()
        // Lets the client's first attempts be refused, so a success shows that it retried.
        Thread.sleep(700)
        ServerSocket(ServerClass.PORT).use { server ->
            server.accept().use { accepted ->
                waitForResult()
                assertEquals(listOf("success on main=true"), results)
                // The accepted socket's remote port equals the stored socket's local port, which
                // shows that SocketHandler.socket holds this very connection.
                assertEquals(accepted.port, SocketHandler.socket!!.localPort)
            }
        }
    }

    @Test
    fun clientReportsFailureWhenNoServerEverListens() {
        val started = System.currentTimeMillis()
        ClientClass(InetAddress.getByName("127.0.0.1"), callback).start()
        waitForResult()
        assertEquals(1, results.size)
        assertTrue(results[0], results[0].startsWith("failure") && results[0].contains("refused", ignoreCase = true))
        assertTrue(System.currentTimeMillis() - started >= 2000)
        assertEquals(null, SocketHandler.socket)
    }

    @Test
    fun serverReportsFailureWhenThePortIsTaken() {
        // Binding the port first makes ServerClass's own bind fail; use releases the port
        // afterwards.
        ServerSocket(ServerClass.PORT).use {
            ServerClass(callback).start()
            waitForResult()
        }
        assertEquals(1, results.size)
        assertTrue(results[0], results[0].startsWith("failure"))
    }
}
