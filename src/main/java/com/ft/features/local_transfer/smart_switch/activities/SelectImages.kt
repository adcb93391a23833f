/*
 * Selects the "Image" category through the smart switch DAO, then hides the images spinner and
 * re-enables the checkbox as deselectImages does.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.view.View
import com.ft.base_app.database.DatabaseHelper
import com.ft.databinding.ActivitySmartSwitchFileSelectionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun selectImages(selection: SmartSwitchFileSelection, binding: ActivitySmartSwitchFileSelectionBinding) {
    DatabaseHelper.Db.getDB(selection).smartSwitchDao()?.selectAllByCat("Image")

    // View changes go to the main thread and run even when a null DAO skipped the select.
    withContext(Dispatchers.Main) {
        binding.progressImages.visibility = View.GONE
        binding.chkImages.visibility = View.VISIBLE
        binding.chkImages.isEnabled = true
    }
}
