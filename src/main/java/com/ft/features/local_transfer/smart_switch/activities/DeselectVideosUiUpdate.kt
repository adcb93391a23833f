/*
 * Swaps the video progress view back to an enabled video checkbox.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.view.View
import com.ft.databinding.ActivitySmartSwitchFileSelectionBinding

suspend fun SmartSwitchFileSelection.deselectVideosUiUpdate(binding: ActivitySmartSwitchFileSelectionBinding) {
    // No thread switch here, so callers must already be on the main thread.
    binding.progressVideos.visibility = View.GONE
    binding.chkVideo.visibility = View.VISIBLE
    binding.chkVideo.isEnabled = true

}
