/*
 * Runs a whole transfer between FileSenderActivity and FileReceiverActivity inside one JVM. The
 * class opens a loopback socket pair when it is built, and transfer() puts each end into the
 * static SocketHandler.socket just before building the activity that uses it, receiver first.
 * Phone A's selection is rows written to the Room DAO. Received files land under "Smart Switch" in
 * external storage, and contacts go to FakeContacts at the contacts authority. waitUntil pumps the
 * main looper until both Done buttons show. Tests cover category counts, byte-exact copies,
 * contacts, history rows, an empty selection, empty and large files, and a stream cut mid-file.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.view.View
import com.ft.base_app.database.AllFilesEntity
import com.ft.base_app.database.DatabaseHelper
import com.ft.features.local_transfer.smart_switch.connection.SocketHandler
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Records the contact rows the receiver inserts. */
class FakeContacts : ContentProvider() {
    /**
     * Keeps inserted rows in insertion order so the tests can check names and numbers in sending
     * order.
     */
    val rows = mutableListOf<ContentValues>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        rows.add(values!!)
        // The id is the 1-based row count, so each insert returns a distinct URI.
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun getType(uri: Uri) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class FileTransferTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao get() = DatabaseHelper.Db.getDB(app).smartSwitchDao()
    /**
     * Port 0 lets the system pick a free port.
     */
    private val server = ServerSocket(0)
    private val phoneA = Socket("127.0.0.1", server.localPort)
    /**
     * phoneA's connect already waits in the backlog, so accept returns at once without a second
     * thread.
     */
    private val phoneB = server.accept()
    private val received = File(Environment.getExternalStorageDirectory(), "Smart Switch")

    @After
    fun tearDown() {
        listOf(phoneA, phoneB, server).forEach { it.close() }
        SocketHandler.socket = null
        // The database singleton is static. Closing and clearing it gives the next test a fresh
        // instance instead of this test's closed one.
        DatabaseHelper.Db.getInstance()?.close()
        DatabaseHelper.Db.setInstance(null)
    }

    /** A file of phone A's storage, scanned and selected as phone clone stores it. */
    private fun file(name: String, type: String, bytes: ByteArray): File {
        // Written under DCIM and recorded with its real path and length, so the sender can read it
        // from disk.
        val file = File(Environment.getExternalStorageDirectory(), "DCIM/$name")
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
        runBlocking { dao.insertAllFiles(AllFilesEntity(0, file.path, name, file.length(), type, true, false, false, "")) }
        return file
    }

    private fun contact(name: String, number: String) = runBlocking {
        // For a contact, the path slot holds the number and the size is 0.
        dao.insertAllFiles(AllFilesEntity(0, number, name, 0, "Con", true, false, false, ""))
    }

    /** Opens B's receiver on one end of the pair and A's sender on the other; waits for both. */
    private fun transfer(): Pair<FileSenderActivity, FileReceiverActivity> {
        // The static is overwritten right after the receiver is built, so each activity must take
        // its socket during setup, or both would end up with phoneA.
        SocketHandler.socket = phoneB
        val receiver = Robolectric.buildActivity(FileReceiverActivity::class.java).setup().get()
        SocketHandler.socket = phoneA
        val sender = Robolectric.buildActivity(FileSenderActivity::class.java).setup().get()
        // A visible Done button on both sides marks the end of the transfer.
        waitUntil {
            sender.findViewById<View>(com.ft.R.id.btnDone).visibility == View.VISIBLE &&
                receiver.findViewById<View>(com.ft.R.id.btnDone).visibility == View.VISIBLE
        }
        return sender to receiver
    }

    private fun waitUntil(done: () -> Boolean) {
        // The 20-second deadline fails the test with "timed out". The sleep lets socket threads
        // progress, and idle runs the UI updates they post.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun phoneCloneSendsFilesAndContactsToTheOtherPhone() {
        // Registering under ContactsContract.AUTHORITY routes the receiver's contact inserts into
        // rows.
        val contacts = Robolectric.buildContentProvider(FakeContacts::class.java).create(ContactsContract.AUTHORITY).get()
        val files = listOf(
            file("a.jpg", "Image", Random.nextBytes(3000)), file("b.png", "Image", Random.nextBytes(20_000)),
            file("c.jpeg", "Image", Random.nextBytes(10)), file("d.mp4", "Video", Random.nextBytes(50_000)),
            file("e.mp3", "Audio", Random.nextBytes(9000)), file("f.pdf", "Doc", Random.nextBytes(700))
        )
        contact("Ann Lee", "+15550001")
        contact("Bob Stone", "+15550002")

        val (sender, receiver) = transfer()

        val s = sender.binding
        val r = receiver.binding
        // Three images (jpg, png, jpeg), then one each of video, audio and document, then two
        // contacts. The label always uses "items", even for 1.
        assertEquals(listOf("3 items", "1 items", "1 items", "1 items", "2 items"),
            listOf(s.tvTotalImagesSending, s.tvTotalVideoSending, s.tvTotalMusicSending, s.tvTotalDocSending, s.tvTotalContactsSending).map { it.text.toString() })
        assertEquals(listOf("3 items", "1 items", "1 items", "1 items", "2 items"),
            listOf(r.tvTotalImagesReceiving, r.tvTotalVideoReceiving, r.tvTotalMusicReceiving, r.tvTotalDocReceiving, r.tvTotalContactsReceiving).map { it.text.toString() })
        assertEquals("100%", s.tvPercentage.text.toString())
        assertEquals(View.VISIBLE, s.imgSendingComplete.visibility)
        assertEquals(View.VISIBLE, r.imgReceiveComplete.visibility)
        assertEquals("Completed", r.tvImageReceivingStatus.text.toString())
        // Each copy must match its source byte for byte, found by name in the received folder.
        files.forEach { assertArrayEquals(it.name, it.readBytes(), File(received, it.name).readBytes()) }
        // Display names come first, then numbers, each in the order the contacts were sent.
        assertEquals(listOf("Ann Lee", "Bob Stone", "+15550001", "+15550002"),
            contacts.rows.filter { it.getAsString(ContactsContract.Data.MIMETYPE) == StructuredName.CONTENT_ITEM_TYPE }
                .map { it.getAsString(StructuredName.DISPLAY_NAME) } +
                contacts.rows.filter { it.getAsString(ContactsContract.Data.MIMETYPE) == Phone.CONTENT_ITEM_TYPE }
                    .map { it.getAsString(Phone.NUMBER) })
        runBlocking {
            // 8 is the 6 files plus 2 contacts, recorded once as received and once as sent.
            assertEquals(8, dao.countReceiveFile())
            assertEquals(8, dao.countSentFile())
            assertEquals(listOf(3, 1, 1, 1, 2), listOf(dao.getAllImages(), dao.getAllVideos(), dao.getAllAudios(),
                dao.getAllDocuments(), dao.getAllContacts()).map { it.size })
            // A's own rows stay selected for the next send.
            assertEquals(8, dao.getAllSelectedFiles().size)
        }

        // Done on the sender returns to the dashboard.
        sender.findViewById<View>(com.ft.R.id.btnDone).performClick()
        assertEquals("com.ft.base_app.base_activities.DashboardActivity",
            shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun fileShareSendsTickedReceivedRowsByTheirMimeTypeButNoSentHistory() {
        val contacts = Robolectric.buildContentProvider(FakeContacts::class.java).create(ContactsContract.AUTHORITY).get()
        val own = file("own.jpg", "Image", Random.nextBytes(2000))
        // got.jpg has both a scan row and a received row; the expected count of 2 images means the
        // same path is sent only once.
        val got = file("got.jpg", "Image", Random.nextBytes(3000)) // the scan's own row of a received file
        val old = file("old.png", "Image", Random.nextBytes(10))
        runBlocking {
            // Removes old.png's scan row so only its "sent" history row remains, and that row must
            // not be sent.
            dao.deleteByPath(old.path)
            // The rows as FileReceiverActivity and FileSenderActivity write them, ticked on the Files screen.
            dao.insertAllFiles(AllFilesEntity(0, got.path, "got.jpg", 3000, "receive", true, false, false, "", "image/jpeg", "received"))
            dao.insertAllFiles(AllFilesEntity(0, "+15550003", "Cy Moss", 0, "receive", true, false, false, "", "contact", "received"))
            dao.insertAllFiles(AllFilesEntity(0, old.path, "old.png", 10, "sent", true, false, false, "", "image/png"))
        }

        val (sender, receiver) = transfer()

        assertEquals("2 items", sender.binding.tvTotalImagesSending.text.toString())
        assertEquals(listOf("2 items", "1 items"), listOf(receiver.binding.tvTotalImagesReceiving, receiver.binding.tvTotalContactsReceiving).map { it.text.toString() })
        listOf(own, got).forEach { assertArrayEquals(it.name, it.readBytes(), File(received, it.name).readBytes()) }
        // The ticked sent-history row produced no file on the receiving side.
        assertTrue(!File(received, "old.png").exists())
        assertEquals("Cy Moss", contacts.rows.first { it.getAsString(ContactsContract.Data.MIMETYPE) == StructuredName.CONTENT_ITEM_TYPE }
            .getAsString(StructuredName.DISPLAY_NAME))
    }

    @Test
    fun emptySelectionCompletesWithNoGroupsAndNoRows() {
        // With nothing selected, both sides must still reach Done.
        val (sender, receiver) = transfer()

        assertEquals(View.GONE, sender.binding.layoutImagesSending.visibility)
        assertEquals(View.GONE, receiver.binding.layoutContactSending.visibility)
        assertEquals(View.VISIBLE, receiver.binding.imgReceiveComplete.visibility)
        // Neither side writes any history row.
        runBlocking { assertEquals(0, dao.countSentFile() + dao.countReceiveFile()) }
    }

    @Test
    fun emptyAndMultiBufferFilesKeepTheirBytesAndBoundaries() {
        // An empty file, a 100,003-byte file with an odd length, then a 5-byte file. Any misread
        // of a length or boundary would change the bytes of the file that follows.
        val files = listOf(file("empty.pdf", "Doc", ByteArray(0)), file("big.pdf", "Doc", Random.nextBytes(100_003)),
            file("next.pdf", "Doc", Random.nextBytes(5)))

        transfer()

        files.forEach { assertArrayEquals(it.name, it.readBytes(), File(received, it.name).readBytes()) }
    }

    @Test
    fun aConnectionLostMidFileFailsWithoutCompleting() {
        SocketHandler.socket = phoneB
        val receiver = Robolectric.buildActivity(FileReceiverActivity::class.java).setup().get()
        // Writes, by hand, a header of five ints, then a file name, a declared length of 1000, and
        // only 10 bytes of data.
        java.io.DataOutputStream(phoneA.getOutputStream()).run {
            listOf(0, 0, 0, 1, 0).forEach { writeInt(it) }
            writeUTF("cut.pdf")
            writeLong(1000)
            write(ByteArray(10))
        }
        // Closing the socket ends the stream 990 bytes short of the declared length.
        phoneA.close()

        // The failure shows as this toast. The completion image stays hidden and no received row
        // is stored.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Transfer failed, please connect again" }
        assertEquals(View.INVISIBLE, receiver.binding.imgReceiveComplete.visibility)
        runBlocking { assertEquals(0, dao.countReceiveFile()) }
    }
}
