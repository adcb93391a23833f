/*
 * Marks all "Con" rows selected through the smart switch DAO, then on the main thread hides
 * progressCons and shows an enabled chkCons.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.view.View
import com.ft.base_app.database.DatabaseHelper
import com.ft.databinding.ActivitySmartSwitchFileSelectionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun selectCon(activity: SmartSwitchFileSelection, binding: ActivitySmartSwitchFileSelectionBinding) {
    val database = DatabaseHelper.Db.getDB(activity)
    val smartSwitchDao = database.smartSwitchDao()
    // If smartSwitchDao() returns null nothing is selected, but the progress view is still hidden
    // below.
    smartSwitchDao?.selectAllByCat("Con")

    withContext(Dispatchers.Main) {
        binding.progressCons.visibility = View.GONE
        binding.chkCons.visibility = View.VISIBLE
        binding.chkCons.isEnabled = true
    }
}
