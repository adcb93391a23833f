package com.ft.features.local_transfer.smart_switch.data.interfaces

/** Outcome of pairing, reported on the main thread. */
interface ConnectionCallBack {
    fun onSuccess()
    fun onFailure(reason: String)
}
