/*
 * A dialog fragment with one button that opens this app's details page in the system settings and
 * then closes itself. onCreateView inflates the layout into binding without attaching it, and
 * onViewCreated runs after it and wires the button, so binding is set before the listener can use
 * it.
 */
package com.ft.base_app.permissions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ft.databinding.DialogGetPermissionsFromSettingsBinding

/**
 * Shown after a denial: its button opens this app's page in the system settings.
 */
class DialogPermissionFromSettings : DialogFragment() {

    lateinit var binding: DialogGetPermissionsFromSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGetPermissionsFromSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnProceedToStatusPermissions.setOnClickListener {
            // Builds a URI of the form package:<package name>; the details-settings intent uses it
            // to know which app's page to show.
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
            // The dialog is dismissed right after the settings screen is started.
            dismiss()
        }
    }
}
