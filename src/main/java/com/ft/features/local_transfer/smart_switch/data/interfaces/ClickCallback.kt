package com.ft.features.local_transfer.smart_switch.data.interfaces

/** Tap on a list row, by adapter position. */
interface ClickCallback {
    fun onItemClick(position: Int)
}
