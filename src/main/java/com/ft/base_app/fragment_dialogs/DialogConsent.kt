package com.ft.base_app.fragment_dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ft.base_app.permissions.PermissionsHandler
import com.ft.databinding.DialogConsentBinding

/**
 * Asks for consent before the permission requests. Agreeing requests them, declining only closes.
 */
class DialogConsent : DialogFragment() {

    lateinit var binding: DialogConsentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogConsentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAgreeAndContinue.setOnClickListener {
            PermissionsHandler.requestPermissions(requireActivity())
            dismiss()
        }
        binding.btnDecline.setOnClickListener {
            dismiss()
        }
        binding.btnPP.setOnClickListener {
            DialogPrivacyPolicy().show(parentFragmentManager, "PPDialogFragment")
        }
    }
}
