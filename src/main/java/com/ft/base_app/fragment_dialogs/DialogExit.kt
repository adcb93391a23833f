package com.ft.base_app.fragment_dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ft.databinding.DialogExitBinding

class DialogExit : DialogFragment() {

    lateinit var binding: DialogExitBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogExitBinding.inflate(layoutInflater)
        binding.btnExitYes.setOnClickListener {
            requireActivity().finishAffinity()
        }
        binding.btnExitCancel.setOnClickListener {
            dismiss()
        }
        return binding.root
    }
}
