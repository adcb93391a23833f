/*
 * Hides progressCons and shows and re-enables chkCons, the same UI reset selectCon does, but
 * without switching dispatcher.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.view.View
import com.ft.databinding.ActivitySmartSwitchFileSelectionBinding

/**
 * Touches views directly, so callers must already be on the main thread.
 */
internal suspend fun updateConUi(binding: ActivitySmartSwitchFileSelectionBinding) {
    binding.progressCons.visibility = View.GONE
    binding.chkCons.visibility = View.VISIBLE
    binding.chkCons.isEnabled = true
}
