package com.ft.base_app.fragment_dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ft.databinding.DialogConnectionLoadingBinding

/** Shown while a Wi-Fi Direct connection is being made. */
class DialogLoadingConnection : DialogFragment() {

    lateinit var binding: DialogConnectionLoadingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogConnectionLoadingBinding.inflate(layoutInflater)
        return binding.root
    }
}
