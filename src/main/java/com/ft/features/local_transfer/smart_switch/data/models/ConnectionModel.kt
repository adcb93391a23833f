package com.ft.features.local_transfer.smart_switch.data.models

/** Hotspot credentials carried as JSON in the QR code. */
data class ConnectionModel(val ssid: String, val pass: String)
