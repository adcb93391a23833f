/*
 * Deselects all "Video" rows through the smart switch DAO, then on the main thread swaps the video
 * progress indicator back for an enabled checkbox.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.view.View
import com.ft.base_app.database.DatabaseHelper
import com.ft.databinding.ActivitySmartSwitchFileSelectionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deselectVideo(activity: SmartSwitchFileSelection, binding: ActivitySmartSwitchFileSelectionBinding) {
    val database = DatabaseHelper.Db.getDB(activity)
    val smartSwitchDao = database.smartSwitchDao()
    smartSwitchDao?.deSelectAllByCat("Video")

    // View changes must run on the main thread, so this block switches there after the database
    // call returns.
    withContext(Dispatchers.Main) {
        binding.progressVideos.visibility = View.GONE
        binding.chkVideo.visibility = View.VISIBLE
        binding.chkVideo.isEnabled = true
    }
}
