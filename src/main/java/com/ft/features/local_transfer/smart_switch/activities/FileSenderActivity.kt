/*
 * Sends every selected row to the paired phone on an IO coroutine, over SocketHandler's socket,
 * mirroring what FileReceiverActivity reads. Rows are split by TransferProgress category, and the
 * per-category counts are sent and used to start the progress views. Each item is then written and
 * recorded as a new sent row before its progress update. The socket is closed when writing ends;
 * any exception, including a missing socket, shows a failure toast.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ft.base_app.app_utils.AppHelper
import com.ft.base_app.base_activities.DashboardActivity
import com.ft.base_app.database.AllFilesEntity
import com.ft.base_app.database.DatabaseHelper
import com.ft.base_app.file_modules.file_utils.AllFilesUtils
import com.ft.databinding.ActivityFileSenderBinding
import com.ft.features.local_transfer.smart_switch.activities.TransferProgress.Companion.CONTACTS
import com.ft.features.local_transfer.smart_switch.activities.TransferProgress.Companion.categories
import com.ft.features.local_transfer.smart_switch.connection.SocketHandler
import java.io.BufferedOutputStream
import java.io.DataOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sends every selected row over the paired socket: first the count of each category, then each
 * item in category order, a file as name, length and bytes, a contact as name and number.
 */
class FileSenderActivity : AppCompatActivity() {
    lateinit var binding: ActivityFileSenderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFileSenderBinding.inflate(layoutInflater)
        AppHelper.activityTransitions(window, AppHelper.TransitionType.Slide.toString())
        setContentView(binding.root)
        val socket = SocketHandler.socket
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnDone.setOnClickListener {
            startActivity(DashboardActivity.getIntentForDashboard(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        // The views are passed in the same category order as on the receiving screen: images,
        // videos, music, documents, contacts.
        val progress = binding.run {
            TransferProgress(this@FileSenderActivity,
                arrayOf(layoutImagesSending, layoutVideosSending, layoutMusicSending, layoutDocSending, layoutContactSending),
                arrayOf(tvTotalImagesSending, tvTotalVideoSending, tvTotalMusicSending, tvTotalDocSending, tvTotalContactsSending),
                arrayOf(progressBarImage, progressBarVideo, progressBarMusic, progressBarDoc, progressBarCon),
                arrayOf(tvImageSendingStatus, tvVideoSendingStatus, tvMusicSendingStatus, tvDocSendingStatus, tvConSendingStatus),
                arrayOf(imgImageCompleted, imgVideoCompleted, imgMusicCompleted, imgDocCompleted, imgConCompleted),
                progressBar, tvPercentage, tvSendingStatus, imgSendingComplete, btnDone)
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                socket!!.use {
                    val dao = DatabaseHelper.Db.getDB(this@FileSenderActivity).smartSwitchDao()
                    // A selected row whose category is outside the category indices ends up in no
                    // list and is never sent.
                    val selected = dao.getAllSelectedFiles()
                    // A received file the scan also catalogued shares its tick with that row: sent once.
                    val lists = categories.indices.map { c -> selected.filter { TransferProgress.category(it) == c }.distinctBy { it.path } }
                    val out = DataOutputStream(BufferedOutputStream(it.getOutputStream()))
                    // One int per category, in index order, is what the receiver reads before
                    // anything else.
                    lists.forEach { list -> out.writeInt(list.size) }
                    // Flushed on its own so the counts reach the receiver before the first file
                    // fills the buffer.
                    out.flush()
                    progress.start(lists.map { list -> list.size })
                    var all = 0
                    lists.forEachIndexed { c, list ->
                        list.forEachIndexed { i, row ->
                            out.writeUTF(row.name)
                            // For a contact, the row's path holds the phone number, sent as the
                            // second string. Names and numbers must fit writeUTF's limit of 65535
                            // encoded bytes, or it throws and the transfer fails.
                            if (c == CONTACTS) {
                                out.writeUTF(row.path)
                            } else {
                                val file = File(row.path)
                                // The length goes first so the receiver knows where this file's
                                // bytes end; copyTo then writes the file up to its end.
                                out.writeLong(file.length())
                                file.inputStream().use { input -> input.copyTo(out) }
                            }
                            // Pushes each item out fully before its history row and progress
                            // update.
                            out.flush()
                            // A new row, so this phone's own row stays for the next send.
                            dao.insertAllFiles(AllFilesEntity(0, row.path, row.name, row.size, "sent", false, false, false, "",
                                mimeType = TransferProgress.mimeType(c, row.name), rcvDate = AllFilesUtils.getCurrentDate()))
                            // i + 1 makes the position 1-based, as in the receiver's loop, and all
                            // keeps the running total across categories.
                            progress.item(c, i + 1, ++all)
                        }
                    }
                }
                // Reached only when every item was written and the socket closed without an
                // exception.
                progress.finish()
            } catch (e: Exception) {
                Timber.e(e)
                runOnUiThread { AppHelper.toast(this@FileSenderActivity, "Transfer failed, please connect again") }
            }
        }
    }
}
