/*
 * Lists the stored app entries and saves selection changes back to the database. onCreateView
 * first sets up an empty adapter, then loads the rows in the fragment's lifecycle scope and passes
 * them to the adapter. selected saves each toggle by path on the IO dispatcher.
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
import com.ft.base_app.file_modules.adapters.AppsRecAdapter
import com.ft.base_app.file_modules.file_utils.FileSelectionListener
import com.ft.databinding.FragmentAppsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppsFragment : Fragment(),FileSelectionListener {

    lateinit var binding: FragmentAppsBinding
    lateinit var adapter: AppsRecAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAppsBinding.inflate(layoutInflater)


        // The list starts empty so it appears before the query returns, and this fragment is
        // handed to the adapter as its FileSelectionListener.
        adapter = AppsRecAdapter(listOf(), requireActivity(),this)
        binding.appsRec.layoutManager = LinearLayoutManager(requireContext())
        binding.appsRec.adapter = adapter

        // The fragment's own scope: a read still running when it is destroyed is cancelled.
        lifecycleScope.launch {
            val apps =
                DatabaseHelper.Db.getDB(requireActivity()).smartSwitchDao()?.getAllApps()
            // Room runs the query off the UI thread; the adapter update is made on the UI thread.
            requireActivity().runOnUiThread {
                // A null DAO or a null query result becomes an empty list, so the adapter is never
                // given null.
                adapter.updateItemList(apps ?: arrayListOf())

            }
        }
        return binding.root
    }

    override fun selected(isSelected: Boolean, path: String) {
        // This is a fresh scope rather than lifecycleScope, so the write is not cancelled along
        // with the fragment. The method returns before the update finishes.
        CoroutineScope(Dispatchers.IO).launch {
            DatabaseHelper.Db.getDB(requireContext()).smartSwitchDao()?.updateValue(path,isSelected)
        }
    }
}
