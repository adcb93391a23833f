/*
 * Calls the DAO's selectAll with no UI update afterwards; a null DAO makes it a no-op.
 */
package com.ft.features.local_transfer.smart_switch.activities

import com.ft.base_app.database.DatabaseHelper

internal suspend fun selectAllFromDatabase(selection: SmartSwitchFileSelection) {
    DatabaseHelper.Db.getDB(selection).smartSwitchDao()?.selectAll()
}
