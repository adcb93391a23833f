/*
 * Deselects all "Audio" rows through the smart switch DAO, then on the main thread swaps the music
 * progress indicator back for an enabled checkbox.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.view.View
import com.ft.base_app.database.DatabaseHelper
import com.ft.databinding.ActivitySmartSwitchFileSelectionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deselectAudio(activity: SmartSwitchFileSelection, binding: ActivitySmartSwitchFileSelectionBinding) {
    val database = DatabaseHelper.Db.getDB(activity)
    val smartSwitchDao = database.smartSwitchDao()
    // A null DAO skips the update, but the UI reset below still runs.
    smartSwitchDao?.deSelectAllByCat("Audio")

    withContext(Dispatchers.Main) {
        binding.progressMusic.visibility = View.GONE
        binding.chkMusic.visibility = View.VISIBLE
        binding.chkMusic.isEnabled = true
    }
}
