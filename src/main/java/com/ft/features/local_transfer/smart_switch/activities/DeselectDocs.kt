/*
 * Deselects the "Doc" category through the smart switch DAO, then restores the documents checkbox.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.view.View
import com.ft.base_app.database.DatabaseHelper
import com.ft.databinding.ActivitySmartSwitchFileSelectionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deselectDocs(selection: SmartSwitchFileSelection, binding: ActivitySmartSwitchFileSelectionBinding) {
    DatabaseHelper.Db.getDB(selection).smartSwitchDao()?.deSelectAllByCat("Doc")

    // Views change only on the main thread; this block runs even if a null DAO skipped the update.
    withContext(Dispatchers.Main) {
        binding.progressDocs.visibility = View.GONE
        binding.chkDocs.visibility = View.VISIBLE
        binding.chkDocs.isEnabled = true
    }
}
