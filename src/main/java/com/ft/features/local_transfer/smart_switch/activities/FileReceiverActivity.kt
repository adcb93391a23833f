/*
 * Receives one transfer on an IO coroutine, over the socket held by SocketHandler. It reads a
 * count per category and starts the TransferProgress views with them. It then reads each item in
 * category order: a contact is saved to the phone's contacts, and any other item is streamed into
 * a folder named after the app under external storage. Every item gets a received row in the
 * database and a progress update. The socket is closed when reading ends or fails, and any
 * exception, including a missing socket, ends in a toast.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.content.ContentProviderOperation
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import androidx.appcompat.app.AppCompatActivity
import com.ft.R
import com.ft.base_app.app_utils.AppHelper
import com.ft.base_app.base_activities.DashboardActivity
import com.ft.base_app.database.AllFilesEntity
import com.ft.base_app.database.DatabaseHelper
import com.ft.base_app.file_modules.file_utils.AllFilesUtils
import com.ft.databinding.ActivityFileReceiverBinding
import com.ft.features.local_transfer.smart_switch.activities.TransferProgress.Companion.CONTACTS
import com.ft.features.local_transfer.smart_switch.connection.SocketHandler
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Reads what FileSenderActivity sends: files go to the app's folder on storage, contacts to the
 * phone's contacts, and each is recorded as a received row.
 */
class FileReceiverActivity : AppCompatActivity() {
    lateinit var binding: ActivityFileReceiverBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFileReceiverBinding.inflate(layoutInflater)
        AppHelper.activityTransitions(window, AppHelper.TransitionType.Slide.toString())
        setContentView(binding.root)
        val socket = SocketHandler.socket
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnDone.setOnClickListener {
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above the dashboard if it is already
            // in the task, so Done returns there rather than stacking a new copy.
            startActivity(DashboardActivity.getIntentForDashboard(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        // Each array lists its five views in the same category order, images, videos, music,
        // documents, contacts, matching the sender's screen.
        val progress = binding.run {
            TransferProgress(this@FileReceiverActivity,
                arrayOf(layoutImagesSending, layoutVideosSending, layoutMusicSending, layoutDocSending, layoutContactSending),
                arrayOf(tvTotalImagesReceiving, tvTotalVideoReceiving, tvTotalMusicReceiving, tvTotalDocReceiving, tvTotalContactsReceiving),
                arrayOf(progressBarImage, progressBarVideo, progressBarMusic, progressBarDoc, progressBarCon),
                arrayOf(tvImageReceivingStatus, tvVideoReceivingStatus, tvMusicReceivingStatus, tvDocReceivingStatus, tvConReceivingStatus),
                arrayOf(imgImageCompleted, imgVideoCompleted, imgMusicCompleted, imgDocCompleted, imgConCompleted),
                progressBar, tvPercentage, tvReceivingStatus, imgReceiveComplete, btnDone)
        }
        // Only the path is resolved here; the folder is created later, once the counts have
        // arrived.
        val folder = File(Environment.getExternalStorageDirectory(), getString(R.string.app_name))
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // If no socket is set, this throws at once and the catch below shows the failure
                // toast.
                socket!!.use {
                    val dao = DatabaseHelper.Db.getDB(this@FileReceiverActivity).smartSwitchDao()
                    val input = DataInputStream(BufferedInputStream(it.getInputStream()))
                    // The counts must be read first and in category order, because the sender
                    // writes one int per category before any item.
                    val counts = List(TransferProgress.categories.size) { input.readInt() }
                    progress.start(counts)
                    folder.mkdirs()
                    var all = 0
                    counts.forEachIndexed { c, n ->
                        for (i in 1..n) {
                            val name = input.readUTF()
                            val path: String
                            var size = 0L
                            if (c == CONTACTS) {
                                // For a contact, the second string is the phone number; it is kept
                                // in path, and size stays 0 in the stored row.
                                path = input.readUTF()
                                saveContact(name, path)
                            } else {
                                // A file of the same name already in the folder is overwritten.
                                val file = File(folder, name)
                                // The length prefix says how many bytes belong to this file, so
                                // the loop reads exactly that many and leaves the next item's name
                                // in the stream.
                                size = input.readLong()
                                file.outputStream().use { out ->
                                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                                    var left = size
                                    while (left > 0) {
                                        // Never asks for more than remains. With 20000 bytes and
                                        // an 8192-byte buffer, the reads ask for 8192, 8192, then
                                        // 3616, though any read may return fewer.
                                        val read = input.read(buffer, 0, minOf(left, buffer.size.toLong()).toInt())
                                        // A stream that ends before the announced length throws,
                                        // and the catch reports a failed transfer.
                                        if (read < 0) throw EOFException()
                                        out.write(buffer, 0, read)
                                        left -= read
                                    }
                                }
                                path = file.path
                            }
                            dao.insertAllFiles(AllFilesEntity(0, path, name, size, "receive", false, false, false, "",
                                mimeType = TransferProgress.mimeType(c, name), rcvOrBoth = "received",
                                rcvDate = AllFilesUtils.getCurrentDate()))
                            // all counts items across every category. For example, the second item
                            // of category 1, after 3 items in category 0, reports (1, 2, 5).
                            progress.item(c, i, ++all)
                        }
                    }
                }
                // Runs only after the socket is closed and every announced item was read without
                // an exception.
                progress.finish()
            } catch (e: Exception) {
                // Toasts must be shown from the UI thread, hence runOnUiThread from this IO
                // coroutine.
                Timber.e(e)
                runOnUiThread { AppHelper.toast(this@FileReceiverActivity, "Transfer failed, please connect again") }
            }
        }
    }

    /** Adds one raw contact with its name and number to the phone's contacts. */
    private fun saveContact(name: String, number: String) {
        // The two data rows back-reference operation 0, so they attach to the raw contact created
        // by the first insert in the same batch. A null account type and name make it a
        // device-local contact.
        val ops = arrayListOf(
            ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null).withValue(RawContacts.ACCOUNT_NAME, null).build(),
            ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, name).build(),
            ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, number)
                .withValue(Phone.TYPE, Phone.TYPE_MOBILE).build()
        )
        // Applies the three inserts together; a failure throws into the transfer's catch and ends
        // the whole transfer.
        contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
    }
}
