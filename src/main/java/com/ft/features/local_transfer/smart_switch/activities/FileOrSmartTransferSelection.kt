/*
 * Shows two buttons that open the next step of a transfer. The boolean that
 * getIntentForFileOrSmartSelection stores under the smart key decides where sending goes. True
 * opens the smart selection screen; false or an absent extra opens the general file browser.
 * Receiving opens the Connection screen with type new. Both launches carry the same
 * scene-transition options, built once in onCreate.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.ft.base_app.app_utils.AppHelper
import com.ft.base_app.file_modules.activities.FilesActivity
import com.ft.databinding.ActivityFileOrSmartTransferSelectionBinding

/**
 * Asks whether this phone sends (phone clone or file share selection) or receives.
 */
class FileOrSmartTransferSelection : AppCompatActivity() {

    companion object {
        private const val smartKey = "smart"
        fun getIntentForFileOrSmartSelection(context: Context, isSmart: Boolean): Intent =
            Intent(context, FileOrSmartTransferSelection::class.java).putExtra(smartKey, isSmart)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFileOrSmartTransferSelectionBinding.inflate(layoutInflater)
        AppHelper.activityTransitions(window, AppHelper.TransitionType.Slide.toString())
        setContentView(binding.root)
        // Falls back to false when the extra is absent, for example in an intent not built by the
        // companion method.
        val isSmart = intent.getBooleanExtra(smartKey, false)
        // Built once and reused by both click handlers, so either launch animates the same way.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        binding.btnSendData.setOnClickListener {
            startActivity(
                if (isSmart) SmartSwitchFileSelection.getIntentForSmartSelection(this, true)
                else FilesActivity.getIntentForFilesActivity(this), options
            )
        }
        // Any type but "old" makes Connection open the receiver once paired.
        binding.btnReceiveData.setOnClickListener {
            startActivity(Connection.getIntentForConnectionActivity(this, "new"), options)
        }
    }
}
