package com.ft.features.local_transfer.smart_switch.activities

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.webkit.MimeTypeMap
import android.widget.TextView
import com.ft.R
import com.ft.base_app.database.AllFilesEntity
import com.ft.base_app.file_modules.file_utils.AllFilesUtils
import com.google.android.material.progressindicator.CircularProgressIndicator
import java.io.File

/**
 * The progress views shared by the sender and receiver screens. Each array holds one view per
 * category in the wire order: images, videos, music, docs, contacts. Safe to call off the main thread.
 */
class TransferProgress(
    private val activity: Activity,
    private val groups: Array<View>,
    private val totals: Array<TextView>,
    private val bars: Array<CircularProgressIndicator>,
    private val statuses: Array<TextView>,
    private val ticks: Array<ImageView>,
    private val bar: CircularProgressIndicator,
    private val percent: TextView,
    private val status: TextView,
    private val complete: ImageView,
    private val done: View
) {
    private var counts = listOf<Int>()

    companion object {
        /** Row types in the order categories go over the wire; contacts last. */
        val categories = arrayOf(AllFilesUtils.image, AllFilesUtils.video, AllFilesUtils.audio, AllFilesUtils.docs, AllFilesUtils.con)
        const val CONTACTS = 4
        /** What a received row's mimeType holds per category, as the DAO's received queries read it. */
        private val receivedKinds = arrayOf("image", "video", "audio", "pdf", "contact")

        /** A row's category: its own type, or for a received row its mimeType's; -1 for a sent (history) row. */
        fun category(row: AllFilesEntity) = if (row.type == "receive")
            receivedKinds.indexOfFirst { row.mimeType.contains(it, ignoreCase = true) } else categories.indexOf(row.type)

        fun mimeType(c: Int, name: String) = if (c == CONTACTS) "contact"
            else MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(name).extension.lowercase()) ?: ""
    }

    fun start(counts: List<Int>) = activity.runOnUiThread {
        this.counts = counts
        counts.forEachIndexed { c, n ->
            groups[c].visibility = if (n == 0) View.GONE else View.VISIBLE
            totals[c].text = "$n ${activity.getString(R.string.items)}"
            bars[c].max = n
            statuses[c].text = "0/$n"
        }
    }

    /** The i-th item (from 1) of category c is through; [all] items overall so far. */
    fun item(c: Int, i: Int, all: Int) = activity.runOnUiThread {
        bars[c].progress = i
        statuses[c].text = "$i/${counts[c]}"
        if (i == counts[c]) {
            statuses[c].setText(R.string.completed)
            bars[c].visibility = View.INVISIBLE
            ticks[c].visibility = View.VISIBLE
        }
        bar.progress = all * 100 / counts.sum()
        percent.text = "${bar.progress}%"
    }

    fun finish() = activity.runOnUiThread {
        bar.visibility = View.INVISIBLE
        percent.visibility = View.INVISIBLE
        complete.visibility = View.VISIBLE
        status.setText(R.string.completed)
        done.visibility = View.VISIBLE
    }
}
