package com.ft.base_app.file_modules.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ft.R
import com.ft.base_app.database.AllFilesEntity
import com.ft.base_app.file_modules.file_utils.AllFilesUtils
import com.ft.base_app.file_modules.file_utils.FileSelectionListener
import com.ft.databinding.ItemAudiosBinding
import com.ft.databinding.ItemAudiosSmallBinding
import com.ft.databinding.ItemImageVideoBinding
import com.ft.databinding.ItemImageVideoSmallBinding

/**
 * One list of files for every category: images and videos show a Glide thumbnail
 * (item_image_video), the rest an icon (item_audios); mode "small" picks the small layouts.
 */
open class FileRecAdapter(
    private var list: List<AllFilesEntity>,
    private val mode: String,
    private val selectable: Boolean,
    private val activity: Activity,
    private val listener: FileSelectionListener,
    private val type: String
) : RecyclerView.Adapter<FileRecAdapter.Holder>() {

    private val thumbs = type == AllFilesUtils.image || type == AllFilesUtils.video

    class Holder(
        root: View, val chk: CheckBox, val name: TextView, val size: TextView,
        val img: ImageView, val play: ImageView?
    ) : RecyclerView.ViewHolder(root)

    fun updateItemList(list: List<AllFilesEntity>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(activity)
        val small = mode == "small"
        return when {
            thumbs && small -> ItemImageVideoSmallBinding.inflate(inflater, parent, false)
                .run { Holder(root, chkSelected, tvVideoName, tvVideoSize, imgVideoThumb, imgVideos) }
            thumbs -> ItemImageVideoBinding.inflate(inflater, parent, false)
                .run { Holder(root, chkSelected, tvVideoName, tvVideoSize, imgVideoThumb, imgVideos) }
            small -> ItemAudiosSmallBinding.inflate(inflater, parent, false)
                .run { Holder(root, chkSelected, itemAudioName, tvVideoSize, itemImgAudio, null) }
            else -> ItemAudiosBinding.inflate(inflater, parent, false)
                .run { Holder(root, chkSelected, itemAudioName, tvVideoSize, itemImgAudio, null) }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val file = list[position]
        holder.name.text = file.name
        // A contact row has no size, so its number (its path) is shown instead.
        holder.size.text = if (type == AllFilesUtils.con) file.path else AllFilesUtils.changeSizeToFormat(file.size)
        if (thumbs) Glide.with(activity).load(file.path).into(holder.img)
        else holder.img.setImageResource(
            when (type) {
                AllFilesUtils.audio -> R.drawable.icon_music
                AllFilesUtils.docs -> R.drawable.icon_docs
                AllFilesUtils.con -> R.drawable.icon_contacts
                else -> R.drawable.icon_file_transfer
            }
        )
        holder.play?.visibility = if (type == AllFilesUtils.video) View.VISIBLE else View.GONE
        holder.chk.visibility = if (selectable) View.VISIBLE else View.GONE
        // Cleared first so setting a recycled row's tick does not report a change.
        holder.chk.setOnCheckedChangeListener(null)
        holder.chk.isChecked = file.isSelected
        holder.chk.setOnCheckedChangeListener { _, checked ->
            file.isSelected = checked
            listener.selected(checked, file.path)
        }
        holder.itemView.setOnClickListener { listener.clicked(file.path) }
    }
}

class ImageRecAdapter(list: List<AllFilesEntity>, mode: String, selectable: Boolean, activity: Activity, listener: FileSelectionListener) :
    FileRecAdapter(list, mode, selectable, activity, listener, AllFilesUtils.image)

class VideoRecAdapter(list: List<AllFilesEntity>, mode: String, selectable: Boolean, activity: Activity, listener: FileSelectionListener) :
    FileRecAdapter(list, mode, selectable, activity, listener, AllFilesUtils.video)

class AudioRecAdapter(list: List<AllFilesEntity>, mode: String, selectable: Boolean, activity: Activity, listener: FileSelectionListener) :
    FileRecAdapter(list, mode, selectable, activity, listener, AllFilesUtils.audio)

class DocsRecAdapter(list: List<AllFilesEntity>, mode: String, selectable: Boolean, activity: Activity, listener: FileSelectionListener) :
    FileRecAdapter(list, mode, selectable, activity, listener, AllFilesUtils.docs)

class ContactRecAdapter(list: List<AllFilesEntity>, mode: String, selectable: Boolean, activity: Activity, listener: FileSelectionListener) :
    FileRecAdapter(list, mode, selectable, activity, listener, AllFilesUtils.con)

/** Received apk and zip files, listed in full with a tick. */
class AppsRecAdapter(list: List<AllFilesEntity>, activity: Activity, listener: FileSelectionListener) :
    FileRecAdapter(list, "", true, activity, listener, "app")
