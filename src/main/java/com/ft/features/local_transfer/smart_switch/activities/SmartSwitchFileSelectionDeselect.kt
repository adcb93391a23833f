/*
 * Asks the smart-switch DAO to deselect entries of category "Con", skipping this when the DAO is
 * null, then redraws that section with updateConUi on the main thread.
 */
package com.ft.features.local_transfer.smart_switch.activities

import com.ft.base_app.database.DatabaseHelper
import com.ft.databinding.ActivitySmartSwitchFileSelectionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SmartSwitchFileSelection.deSelectAndUpdate(binding: ActivitySmartSwitchFileSelectionBinding) {
    DatabaseHelper.Db.getDB(this).smartSwitchDao()?.deSelectAllByCat("Con")
    withContext(Dispatchers.Main) {
        updateConUi(binding)
    }
}
