/*
 * Tests SmartSwitchFileSelection against a real storage scan, a ClonePhoneBook provider of two
 * contacts, and rows written straight to the DAO. The screen refreshes asynchronously, so the
 * helpers wait. until polls a condition while pumping the main looper. refreshed waits for the
 * send-button label and a filled contacts counter. tap blanks that counter first so a stale value
 * cannot satisfy the wait. Tests cover scanned counts, category boxes that clear and restore only
 * their own rows, received rows that count toward sending but not toward category totals, the
 * sizes the scan stores, and a toast when nothing is selected. setUp empties the AllFilesUtils
 * static lists and tearDown resets the database singleton.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.ft.R
import com.ft.base_app.database.AllFilesEntity
import com.ft.base_app.database.DatabaseHelper
import com.ft.base_app.file_modules.activities.FileExplorerActivity
import com.ft.base_app.file_modules.file_utils.AllFilesUtils
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Two people with numbers, as the phone's contacts app holds them. */
class ClonePhoneBook : ContentProvider() {
    override fun onCreate() = true
    /**
     * Ignores the projection, selection and sort and always returns the same two rows.
     */
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER)).apply {
            addRow(arrayOf("1", "Ann", "+111")); addRow(arrayOf("2", "Bob", "+222"))
        }
    override fun getType(uri: Uri) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class SmartSwitchFileSelectionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao get() = DatabaseHelper.Db.getDB(app).smartSwitchDao()
    private val categories = listOf("Image", "Video", "Audio", "Doc", "Con")

    @Before
    fun setUp() {
        // These static lists outlive a test; emptying them keeps a scan from seeing an earlier
        // test's paths.
        AllFilesUtils.allDBPaths = arrayListOf()
        AllFilesUtils.allCons = arrayListOf()
    }

    @After
    fun tearDown() {
        DatabaseHelper.Db.getInstance()?.close()
        DatabaseHelper.Db.setInstance(null)
    }

    private fun until(what: String, ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!ok()) {
            // check throws IllegalStateException naming what was awaited.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun open(show: Boolean = true): SmartSwitchFileSelection =
        Robolectric.buildActivity(SmartSwitchFileSelection::class.java,
            SmartSwitchFileSelection.getIntentForSmartSelection(app, show)).setup().get()

    private fun selected(type: String) = runBlocking { dao.getAllByCat(type).map { it.isSelected } }

    /** Waits for a whole refresh: contacts are the last row it fills. */
    private fun refreshed(s: SmartSwitchFileSelection, send: String) =
        until(send) { s.binding.btnSendFile.text == send && s.binding.tvTCons.text.isNotEmpty() }

    /** Taps a box and waits until its update has run and the screen is refreshed. */
    private fun tap(s: SmartSwitchFileSelection, box: CheckBox, send: String) {
        // The send label alone may already match before the update runs, so the blanked counter
        // forces the wait onto a new refresh.
        s.binding.tvTCons.text = ""
        box.performClick()
        refreshed(s, send)
        // The box must be usable again once its update and refresh have finished.
        assertEquals(true, box.isEnabled)
    }

    @Test
    fun phoneCloneScansThisPhoneSelectsByCategoryAndSends() {
        Robolectric.buildContentProvider(ClonePhoneBook::class.java).create(ContactsContract.AUTHORITY)
        val dcim = File(Environment.getExternalStorageDirectory(), "DCIM").apply { mkdirs() }
        // Seven files, but "Send (8)" is 3 images, 1 video, 1 audio, 1 document and 2 contacts;
        // notes.txt adds nothing to any count.
        listOf("a.jpg", "b.png", "c.jpeg", "d.mp4", "e.mp3", "f.pdf", "notes.txt").forEach { File(dcim, it).writeText(it) }

        val s = open()
        until("the scanned rows") { s.binding.btnSendFile.text == "Send (8)" && s.binding.tvTCons.text == "2 items" }
        with(s.binding) {
            // The video counter is expected to read "1" with no " items" suffix, unlike the
            // others.
            assertEquals(listOf("3 items", "1", "1 items", "1 items", "2 items"),
                listOf(tvTImages, tvTVideos, tvTMusic, tvTDocs, tvTCons).map { it.text.toString() })
            assertEquals(List(6) { true }, listOf(chkAll, chkImages, chkVideo, chkMusic, chkDocs, chkCons).map { it.isChecked })

            // Unticking video drops the count from 8 to 7, and ticking it again restores 8 along
            // with the row's flag.
            tap(s, chkVideo, "Send (7)")
            assertEquals(listOf(false), selected("Video"))
            tap(s, chkVideo, "Send (8)")
            assertEquals(listOf(true), selected("Video"))

            btnImages.performClick()
            val images = Robolectric.buildActivity(FileExplorerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val rec = images.findViewById<RecyclerView>(R.id.fileExploreRec)
            until("the image list") { rec.adapter?.itemCount == 3 }
            // Measures and lays the list out by hand so a view holder exists for position 0.
            rec.measure(0, 0); rec.layout(0, 0, 1080, 1920)
            rec.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.chkSelected).performClick()
            // A tick changed in the explorer is written to the DAO, so the selection screen sees
            // it.
            until("one image unticked") { selected("Image").count { !it } == 1 }
            btnSendFile.performClick()
        }
        until("the connection-type screen") {
            shadowOf(app).nextStartedActivity?.component?.className == SendingSelectionActivity::class.java.name
        }
    }

    /** A row of this phone: a real file under storage, or for "Con" a number. */
    private fun own(name: String, type: String, extra: (String) -> AllFilesEntity? = { null }): String {
        // A contact's path is its name; any other type gets a real file whose text is its name.
        val path = if (type == "Con") name else File(Environment.getExternalStorageDirectory(), name)
            .apply { parentFile!!.mkdirs(); writeText(name) }.path
        runBlocking { dao.insertAllFiles(extra(path) ?: AllFilesEntity(0, path, name, 1, type, true, false, false, "")) }
        return path
    }

    @Test
    fun theScanHasStoredEveryFileAndContactWhenItReturns() {
        Robolectric.buildContentProvider(ClonePhoneBook::class.java).create(ContactsContract.AUTHORITY)
        val dcim = File(Environment.getExternalStorageDirectory(), "DCIM").apply { mkdirs() }
        listOf("a.jpg", "d.mp4").forEach { File(dcim, it).writeText(it) }
        // Called directly; every row must be stored by the time it returns. Each file's size is
        // the length of its own name written as text: "a.jpg" gives 5 bytes.
        AllFilesUtils.retrieveAllFiles(app)
        // A contact's size is 0, not its id.
        assertEquals(listOf("+111" to 0L, "+222" to 0L, "a.jpg" to 5L, "d.mp4" to 5L),
            runBlocking { dao.getAllFiles() }.map { File(it.path).name to it.size }.sortedBy { it.first })
    }

    @Test
    fun countsAndTicksComeFromThisPhonesRowsOfEachCategory() {
        val mine = own("own.jpg", "Image")
        listOf("got1.jpg", "got2.jpg").forEach { name ->
            own(name, "receive") { AllFilesEntity(0, it, name, 1, "receive", true, false, false, "",
                mimeType = "image/jpeg", rcvOrBoth = "received") }
        }
        runBlocking { dao.insertAllFiles(AllFilesEntity(0, mine, "own.jpg", 1, "sent", true, false, false, "")) }
        val s = open()
        // 4 counts the own image, the two received rows and the sent row.
        refreshed(s, "Send (4)")
        // Waits for the rescan's loading dialog to close, so the counts read afterwards are final.
        until("the loading dialog closed after the rescan") { s.supportFragmentManager.findFragmentByTag("LoadingDialog") == null }
        assertEquals("1 items", s.binding.tvTImages.text.toString())
        // Unticking images removes only the Image row, taking the count from 4 to 3.
        tap(s, s.binding.chkImages, "Send (3)")
        assertEquals("1 items", s.binding.tvTImages.text.toString())
        assertEquals(false, s.binding.chkImages.isChecked)
        assertEquals(listOf(false), selected("Image"))
        // Received rows stay selected when the image box is cleared.
        assertEquals(listOf(true, true), selected("receive"))
    }

    @Test
    fun eachCategoryBoxClearsAndRestoresOnlyItsOwnRows() {
        // One selected row per category, named x.Image, x.Video and so on.
        categories.forEach { own("x.$it", it) }
        val s = open()
        refreshed(s, "Send (5)")
        val boxes = with(s.binding) { listOf(chkImages, chkVideo, chkMusic, chkDocs, chkCons) }
        boxes.forEachIndexed { i, box ->
            tap(s, box, "Send (4)")
            // After clearing box i, only category i's row is false; every other row is still true.
            assertEquals(categories.map { listOf(it != categories[i]) }, categories.map(::selected))
            tap(s, box, "Send (5)")
        }
        // The all box clears every category, so the count drops to 0.
        tap(s, s.binding.chkAll, "Send (0)")
        assertEquals(categories.map { listOf(false) }, categories.map(::selected))
    }

    @Test
    fun sendWithNothingSelectedAsksForFiles() {
        own("a.jpg", "Image")
        val s = open(show = false)
        // Opening with the flag false is expected to deselect every row.
        until("every row cleared") { runBlocking { dao.anyFileSelected() } == 0 }
        s.binding.btnSendFile.performClick()
        until("the toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.selectFiles) }
        // No screen opens; the toast is the only response.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
