/*
 * Shows the location prompt. Go to settings opens the system location settings through
 * GenerateHotSpotActivity's shared launcher, so the result arrives in that activity. Either button
 * closes the dialog.
 */
package com.ft.features.local_transfer.smart_switch.ss_dialogs

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ft.databinding.DialogLocationDisableBinding
import com.ft.features.local_transfer.smart_switch.activities.hotspot.GenerateHotSpotActivity

/** Asks to turn location on; the settings result returns to GenerateHotSpotActivity. */
class DialogEnableLocation : DialogFragment() {

    /**
     * onCreateView sets binding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogLocationDisableBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLocationDisableBinding.inflate(layoutInflater)
        binding.btnGoToSettings.setOnClickListener {
            // If the launcher is null nothing opens, but the dialog still dismisses.
            GenerateHotSpotActivity.requestLocationServicesLauncher?.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            dismiss()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        return binding.root
    }
}
