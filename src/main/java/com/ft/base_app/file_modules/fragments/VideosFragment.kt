package com.ft.base_app.file_modules.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ft.base_app.database.DatabaseHelper
import com.ft.base_app.file_modules.adapters.VideoRecAdapter
import com.ft.base_app.file_modules.file_utils.FileSelectionListener
import com.ft.databinding.FragmentVideosBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideosFragment : Fragment(), FileSelectionListener {

    lateinit var binding: FragmentVideosBinding
    lateinit var adapter: VideoRecAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideosBinding.inflate(layoutInflater)
        // The adapter starts with an empty list so the RecyclerView can be attached before the
        // database query returns.
        adapter = VideoRecAdapter(
            emptyList(),"",true,requireActivity(), this)
        binding.videoRec.layoutManager = LinearLayoutManager(requireContext())
        binding.videoRec.adapter = adapter

        // Room runs the query off the UI thread, and the result is handled on the UI thread
        // because updating the adapter touches the RecyclerView. The fragment's own scope cancels
        // a query still running when it is destroyed.
        lifecycleScope.launch {
            val res = DatabaseHelper.Db.getDB(requireActivity()).smartSwitchDao()?.getAllVideos()
            requireActivity().runOnUiThread {
                // A null DAO or a null result shows an empty list.
                adapter.updateItemList(res ?: arrayListOf())
            }
        }

        return binding.root
    }

    override fun selected(isSelected: Boolean, path: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Stores the selection flag for this path off the main thread. The list is not
            // refreshed here.
            DatabaseHelper.Db.getDB(requireContext()).smartSwitchDao()?.updateValue(path, isSelected)
        }
    }

    override fun clicked(path: String) {
    }

}
