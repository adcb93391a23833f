package com.ft.features.local_transfer.common.utils

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

object SSUtils {
    /** Whether the phone's location services are on (the local-only hotspot needs them). */
    fun isLocationEnabled(context: Context): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}
