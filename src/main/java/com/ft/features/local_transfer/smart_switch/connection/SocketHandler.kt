package com.ft.features.local_transfer.smart_switch.connection

import java.net.Socket

/** The paired socket, handed from ServerClass/ClientClass to the transfer screens. */
object SocketHandler {
    @Volatile
    var socket: Socket? = null
}
