/*
 * Selects all rows in the "Video" category in the database, then on the main thread swaps the
 * video progress view back for the enabled video checkbox.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.view.View
import com.ft.base_app.database.DatabaseHelper
import com.ft.databinding.ActivitySmartSwitchFileSelectionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SmartSwitchFileSelection.selectVideos(binding: ActivitySmartSwitchFileSelectionBinding) {
    DatabaseHelper.Db.getDB(this).smartSwitchDao()?.selectAllByCat("Video")
    // Same view changes as deselectVideosUiUpdate, but this switches to Main itself.
    withContext(Dispatchers.Main) {
        binding.progressVideos.visibility = View.GONE
        binding.chkVideo.visibility = View.VISIBLE
        binding.chkVideo.isEnabled = true
    }
}
