/*
 * Marks all "Audio" rows selected through the smart switch DAO, then on the main thread hides the
 * music progress indicator and shows an enabled checkbox.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.view.View
import com.ft.base_app.database.DatabaseHelper
import com.ft.databinding.ActivitySmartSwitchFileSelectionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun selectAudio(activity: SmartSwitchFileSelection, binding: ActivitySmartSwitchFileSelectionBinding) {
    val database = DatabaseHelper.Db.getDB(activity)
    val smartSwitchDao = database.smartSwitchDao()
    smartSwitchDao?.selectAllByCat("Audio")

    // Runs only after selectAllByCat returns, so the checkbox reappears once the update has
    // finished or been skipped.
    withContext(Dispatchers.Main) {
        binding.progressMusic.visibility = View.GONE
        binding.chkMusic.visibility = View.VISIBLE
        binding.chkMusic.isEnabled = true
    }
}
