/*
 * Lists the stored audio entries, saves selection changes and plays an entry when it is clicked.
 * onCreateView sets up an empty adapter and then fills it from a database read in the fragment's
 * lifecycle scope. selected writes each toggle by path on the IO dispatcher. clicked opens a
 * player dialog for that path.
 */
package com.ft.base_app.file_modules.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ft.base_app.database.DatabaseHelper
import com.ft.base_app.file_modules.adapters.AudioRecAdapter
import com.ft.base_app.file_modules.dialogs.DialogAudioPlayer
import com.ft.base_app.file_modules.file_utils.FileSelectionListener
import com.ft.databinding.FragmentAudioBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioFragment : Fragment(),FileSelectionListener {

    lateinit var binding: FragmentAudioBinding
    lateinit var adapter: AudioRecAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAudioBinding.inflate(layoutInflater)


        // The list starts empty until the query returns. This fragment is passed in as the
        // listener for both selection and click callbacks.
        adapter = AudioRecAdapter(listOf(),"", true,requireActivity(),this)
        binding.audioRec.layoutManager = LinearLayoutManager(requireContext())
        binding.audioRec.adapter = adapter

        // The fragment's own scope: a read still running when it is destroyed is cancelled.
        lifecycleScope.launch {
            val audios =
                DatabaseHelper.Db.getDB(requireActivity()).smartSwitchDao()?.getAllAudios()
            // Room runs the query off the UI thread; adapter changes must happen on the UI thread.
            requireActivity().runOnUiThread {
                // An empty list stands in for a null DAO or a null result.
                adapter.updateItemList(audios ?: arrayListOf())
            }
        }
        return binding.root
    }

    override fun selected(isSelected: Boolean, path: String) {
        // The write runs in its own IO scope, so leaving the screen does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            DatabaseHelper.Db.getDB(requireContext()).smartSwitchDao()?.updateValue(path,isSelected)
        }
    }

    override fun clicked(path: String) {
        // The dialog is shown through the activity's fragment manager under the tag "AudioPlayer",
        // so it is not a child of this fragment.
        DialogAudioPlayer(path).show(requireActivity().supportFragmentManager,"AudioPlayer")
    }
}
