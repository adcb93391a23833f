/*
 * Binds each peer name to an item_wifi_direct row. On a tap it passes the row's position to the
 * ClickCallback, so the caller can look the peer up in its own list.
 */
package com.ft.features.local_transfer.smart_switch.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ft.databinding.ItemWifiDirectBinding
import com.ft.features.local_transfer.smart_switch.data.interfaces.ClickCallback

/** Lists the Wi-Fi Direct peers by name; a tap reports the row's position. */
class WifiDDevicesAdapter(
    private val context: Context,
    private val names: ArrayList<String>,
    private val clickCallback: ClickCallback
) : RecyclerView.Adapter<WifiDDevicesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemWifiDirectBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemWifiDirectBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.deviceName.text = names[position]
        /**
         * adapterPosition is read when the tap happens, not when the row is bound, so it follows
         * rows that have moved since binding. It is RecyclerView.NO_POSITION (-1) while the row is
         * being removed.
         */
        holder.itemView.setOnClickListener { clickCallback.onItemClick(holder.adapterPosition) }
    }

    override fun getItemCount() = names.size
}
