/*
 * Deselects the "Image" category through the smart switch DAO, then hides the images spinner and
 * re-enables its checkbox.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.view.View
import com.ft.base_app.database.DatabaseHelper
import com.ft.databinding.ActivitySmartSwitchFileSelectionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deselectImages(selection: SmartSwitchFileSelection, binding: ActivitySmartSwitchFileSelectionBinding) {
    DatabaseHelper.Db.getDB(selection).smartSwitchDao()?.deSelectAllByCat("Image")

    // Views change only on the main thread; this block runs even if a null DAO skipped the update.
    withContext(Dispatchers.Main) {
        binding.progressImages.visibility = View.GONE
        binding.chkImages.visibility = View.VISIBLE
        binding.chkImages.isEnabled = true
    }
}
