package com.ft.base_app.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A file, contact (path = number) or app. A path is unique within its type, so insertAllFiles
 * replaces a rescanned row while sent and received rows stay apart.
 */
@Entity(indices = [Index(value = ["path", "type"], unique = true)])
data class AllFilesEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val path: String,
    val name: String,
    val size: Long,
    val type: String,
    @ColumnInfo(name = "selected") var isSelected: Boolean,
    val isSent: Boolean,
    val isReceived: Boolean,
    val AppName: String,
    val mimeType: String = "",
    val rcvOrBoth: String = "",
    val rcvDate: String = ""
)
