package com.ft.base_app.file_modules.device_storage

import android.os.Environment
import android.os.StatFs
import com.ft.base_app.file_modules.file_utils.AllFilesUtils

/**
 * Space of the internal storage (the data partition), in bytes.
 */
object StorageInfo {
    val totalStorage: Long
        get() = StatFs(Environment.getDataDirectory().path).totalBytes

    fun getStorageConsumed(total: Long): Long =
        total - StatFs(Environment.getDataDirectory().path).availableBytes

    fun formatSpace(total: Long, consumed: Long): String =
        AllFilesUtils.changeSizeToFormat(consumed) + " used of " + AllFilesUtils.changeSizeToFormat(total)
}
