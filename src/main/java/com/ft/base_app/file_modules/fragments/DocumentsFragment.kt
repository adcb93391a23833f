package com.ft.base_app.file_modules.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ft.base_app.database.DatabaseHelper
import com.ft.base_app.file_modules.adapters.DocsRecAdapter
import com.ft.base_app.file_modules.file_utils.FileSelectionListener
import com.ft.databinding.FragmentDcumentsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DocumentsFragment : Fragment(), FileSelectionListener {

    lateinit var binding: FragmentDcumentsBinding
    lateinit var adapter: DocsRecAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDcumentsBinding.inflate(layoutInflater)

        // Starts empty so the list shows at once; the query below fills it once the read finishes.
        adapter = DocsRecAdapter(emptyList(), "", true, requireActivity(),this)

        binding.docsRec.layoutManager = LinearLayoutManager(requireContext())
        binding.docsRec.adapter = adapter
        // Room loads the documents off the main thread, then they go to the adapter on the UI
        // thread. The fragment's own scope cancels a load still running when it is destroyed.
        lifecycleScope.launch {
            val list = DatabaseHelper.Db.getDB(requireActivity()).smartSwitchDao()?.getAllDocuments()
            requireActivity().runOnUiThread {
                // A null DAO or a null result becomes an empty list, so the adapter always
                // receives a list.
                adapter.updateItemList(list ?: arrayListOf())
            }
        }

        return binding.root
    }

    /**
     * Stores the checked state for this path on the IO dispatcher; with a null DAO the change is
     * not saved.
     */
    override fun selected(isSelected: Boolean, path: String) {
        CoroutineScope(Dispatchers.IO).launch {
           DatabaseHelper.Db.getDB(requireContext()).smartSwitchDao()?.updateValue(path,isSelected)
        }
    }

    override fun clicked(path: String) {

    }

}
