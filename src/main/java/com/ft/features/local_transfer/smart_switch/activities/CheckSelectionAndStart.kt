/*
 * Checks the database for any selected smart-switch files, then on the UI thread either opens the
 * sending-selection screen with a scene transition or shows a select-files toast.
 */
package com.ft.features.local_transfer.smart_switch.activities

import androidx.core.app.ActivityOptionsCompat
import com.ft.R
import com.ft.base_app.app_utils.AppHelper
import com.ft.base_app.database.DatabaseHelper

suspend fun SmartSwitchFileSelection.checkSelectionAndStart() {
    // Any result above zero counts as a selection; zero takes the toast branch.
    if (DatabaseHelper.Db.getDB(this).smartSwitchDao()?.anyFileSelected()!! > 0) {
        runOnUiThread{
            startActivity(
                SendingSelectionActivity.getIntentSendingSelectionActivity(
                    this, "old"),
                ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
        }
    } else {
        runOnUiThread{
            AppHelper.toast(this, getString(R.string.selectFiles))
        }
    }
}
