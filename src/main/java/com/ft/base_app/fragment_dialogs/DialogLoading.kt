package com.ft.base_app.fragment_dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ft.databinding.DialogDataLoadingBinding

/**
 * A spinner shown while the files are scanned into the database.
 */
class DialogLoading : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogDataLoadingBinding.inflate(inflater, container, false).root
}
