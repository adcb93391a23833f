package com.ft.base_app.file_modules.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ft.base_app.database.DatabaseHelper
import com.ft.base_app.file_modules.activities.ImageViewer
import com.ft.base_app.file_modules.adapters.ImageRecAdapter
import com.ft.base_app.file_modules.file_utils.FileSelectionListener
import com.ft.databinding.FragmentImageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageFragment : Fragment(), FileSelectionListener {
    lateinit var binding: FragmentImageBinding
    lateinit var adapter: ImageRecAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImageBinding.inflate(layoutInflater)
        // Created with no items; getAllImages fills it after the background read.
        adapter = ImageRecAdapter(emptyList(),"",true, requireActivity(),this)
        binding.imageRec.layoutManager = LinearLayoutManager(requireContext())
        binding.imageRec.adapter = adapter

        // Room loads the images off the main thread, then they go to the adapter on the UI thread.
        // The fragment's own scope cancels a load still running when it is destroyed.
        lifecycleScope.launch {
            val list = DatabaseHelper.Db.getDB(requireActivity()).smartSwitchDao()?.getAllImages()
            requireActivity().runOnUiThread {
                // Null from the DAO or the query still updates the adapter, with an empty list.
                adapter.updateItemList(list ?: arrayListOf())
            }
        }

        return binding.root
    }

    /**
     * Each toggle writes the tick for path off the main thread; a null DAO means nothing is written.
     */
    override fun selected(isSelected: Boolean, path: String) {
        CoroutineScope(Dispatchers.IO).launch {
            DatabaseHelper.Db.getDB(requireContext()).smartSwitchDao()?.updateValue(path,isSelected)
        }
    }

    override fun clicked(path: String) {
        startActivity(
            ImageViewer.getIntentForImageViewer(requireContext(), path),
            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()
        )
    }

}
