/*
 * Marks every smart-switch row selected in the database, then on the main thread swaps the
 * all-files progress view back for the enabled all checkbox.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.view.View
import com.ft.base_app.database.DatabaseHelper
import com.ft.databinding.ActivitySmartSwitchFileSelectionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SmartSwitchFileSelection.selectAllFiles(binding: ActivitySmartSwitchFileSelectionBinding) {
    DatabaseHelper.Db.getDB(this).smartSwitchDao()?.selectAll()
    // Views change only after the database call has returned.
    withContext(Dispatchers.Main) {
        binding.progressAll.visibility = View.GONE
        binding.chkAll.visibility = View.VISIBLE
        binding.chkAll.isEnabled = true
    }
}
