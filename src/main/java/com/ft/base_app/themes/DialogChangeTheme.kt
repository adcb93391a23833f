/*
 * A dialog fragment that shows the saved theme as checked and, on a button tap, saves the chosen
 * theme and asks ThemesHelper to apply it. The saved value is read with "light" as the default, so
 * only an exact "dark" checks the dark option.
 */
package com.ft.base_app.themes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ft.base_app.shared_prefrences.SharedPrefs
import com.ft.databinding.DialogThemesBinding

/**
 * Light or dark: the choice is saved under "theme" and applied at once.
 */
class DialogChangeTheme : DialogFragment() {

    lateinit var binding: DialogThemesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogThemesBinding.inflate(layoutInflater)
        val dark = SharedPrefs.getPrefsString(requireContext(), "theme", "light") == "dark"
        binding.chkLight.isChecked = !dark
        binding.chkDark.isChecked = dark
        binding.btnLight.setOnClickListener { choose("light") }
        binding.btnDark.setOnClickListener { choose("dark") }
        return binding.root
    }

    private fun choose(theme: String) {
        // The application context is taken before dismiss, so the save and the theme change do not
        // depend on the fragment still being attached.
        val context = requireContext().applicationContext
        dismiss()
        // Saved before setAppTheme runs, because that method reads the theme back from the
        // preferences instead of taking it as an argument.
        SharedPrefs.setPrefsString(context, theme, "theme")
        ThemesHelper.setAppTheme(context)
    }
}
