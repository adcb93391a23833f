/*
 * Shows a mixed list where each String is a date header and each AllFilesEntity is a transferred
 * item. getItemViewType picks 0 or 1 by the item's class, and onCreateViewHolder inflates the
 * matching binding. onBindViewHolder then fills the holder according to which binding it carries.
 */
package com.ft.features.local_transfer.smart_switch.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ft.R
import com.ft.base_app.database.AllFilesEntity
import com.ft.databinding.ItemDateBinding
import com.ft.databinding.ItemHistoryBinding

/**
 * One history tab: a String item is a date header (item_date), a row is a transferred item
 * (item_history) with its name, category and date.
 */
class HistoryAdapter(private val items: List<Any>) : RecyclerView.Adapter<HistoryAdapter.Holder>() {
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * These numbers must match the check in onCreateViewHolder: 0 inflates item_date and anything
     * else inflates item_history.
     */
    override fun getItemViewType(position: Int) = if (items[position] is String) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(if (viewType == 0) ItemDateBinding.inflate(inflater, parent, false)
            else ItemHistoryBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        if (binding is ItemDateBinding) {
            binding.tvDateHistory.text = item as String
        } else if (binding is ItemHistoryBinding && item is AllFilesEntity) {
            binding.tvFileNameHistory.text = item.name
            binding.tvDateHis.text = item.rcvDate
            // The first substring that matches wins. So "image/png" reads as image, while
            // "application/pdf" and "application/zip" match none and fall to document. A contacts
            // row's mimeType holds "contact".
            binding.tvCatNameHis.setText(when {
                "image" in item.mimeType -> R.string.image
                "video" in item.mimeType -> R.string.video
                "audio" in item.mimeType -> R.string.audio
                "contact" in item.mimeType -> R.string.contacts
                else -> R.string.document
            })
        }
    }

    override fun getItemCount() = items.size
}
