/*
 * Gives Robolectric's StatFs shadow fixed block counts for the data directory and checks the
 * total, consumed and formatted figures StorageInfo derives from them.
 */
package com.ft.base_app.file_modules.device_storage

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class StorageInfoTest {
    @Test
    fun consumedIsWhatAppsCannotUseAndIsShownAsUsedOfTotal() {
        // 4096-byte blocks: 2048 in all, 1024 free of which 512 are available to apps.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2048, 1024, 512)
        val total = StorageInfo.totalStorage
        val consumed = StorageInfo.getStorageConsumed(total)
        // Total is 2048 × 4096 = 8 MiB. Consumed is total minus app-available, (2048 − 512) × 4096
        // = 6 MiB, so free but reserved blocks count as used.
        assertEquals(8L shl 20, total)
        assertEquals(6L shl 20, consumed)
        assertEquals("6.00 Mb used of 8.00 Mb", StorageInfo.formatSpace(total, consumed))
    }
}
