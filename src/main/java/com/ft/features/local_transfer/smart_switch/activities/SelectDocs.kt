/*
 * Selects the "Doc" category through the smart switch DAO, then restores the documents checkbox in
 * the same way deselectDocs does.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.view.View
import com.ft.base_app.database.DatabaseHelper
import com.ft.databinding.ActivitySmartSwitchFileSelectionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun selectDocs(selection: SmartSwitchFileSelection, binding: ActivitySmartSwitchFileSelectionBinding) {
    DatabaseHelper.Db.getDB(selection).smartSwitchDao()?.selectAllByCat("Doc")

    // Switches to the main thread for the view changes, which run even if a null DAO skipped the
    // select.
    withContext(Dispatchers.Main) {
        binding.progressDocs.visibility = View.GONE
        binding.chkDocs.visibility = View.VISIBLE
        binding.chkDocs.isEnabled = true
    }
}
