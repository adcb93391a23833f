/*
 * Fills the Room table with transfer rows, opens HistoryActivity and reads back what its two tabs
 * show. openTabs waits until the ViewPager holds both pages, checks the tab titles, then flattens
 * each page into the texts of its TextViews in view order. Tests check that only "sent" and
 * "receive" rows appear, so a scan row for the same path is left out. They also check that mime
 * types map to category labels, that rows group under their date, and that an empty tab shows a
 * placeholder.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ft.base_app.database.AllFilesEntity
import com.ft.base_app.database.DatabaseHelper
import com.ft.base_app.file_modules.file_utils.AllFilesUtils
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao get() = DatabaseHelper.Db.getDB(app).smartSwitchDao()

    @After
    fun tearDown() {
        DatabaseHelper.Db.getInstance()?.close()
        DatabaseHelper.Db.setInstance(null)
    }

    /**
     * The name is the last path segment and the size is 1. Only the mime type, the received marker
     * and the date vary between rows.
     */
    private fun row(path: String, type: String, mime: String, date: String, rcv: String = "") = runBlocking {
        dao.insertAllFiles(AllFilesEntity(0, path, path.substringAfterLast('/'), 1, type, false, false, false, "",
            mimeType = mime, rcvOrBoth = rcv, rcvDate = date))
    }

    /** The texts of each tab's page, in screen order. */
    private fun openTabs(): List<List<String>> {
        val activity = Robolectric.buildActivity(HistoryActivity::class.java, HistoryActivity.getIntentForHistory(app)).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        // Pages are created asynchronously. Each round advances the looper clock 20 ms so delayed
        // posts run, within a 10-second deadline.
        while (activity.binding.viewPager.childCount < 2) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // Gives the page contents time to bind once both pages exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val tabs = activity.binding.tabLayout
        assertEquals(listOf("Sent files", "Received files"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        return (0..1).map { texts(activity.binding.viewPager.getChildAt(it)) }
    }

    /**
     * Walks children in index order; a ViewGroup adds only its children's texts, not any of its
     * own.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun sentAndReceivedTabsListTodaysTransfers() {
        val today = AllFilesUtils.getCurrentDate()
        row("/dcim/a.jpg", "sent", "image/jpeg", today)
        row("+15550001", "receive", "contact", today, "received")
        // A scan row for the same path, with no mime type and no date, must not appear in either
        // tab.
        row("/dcim/a.jpg", "Image", "", "")

        // Each page reads as a date header, then each row's name, category label and date, so the
        // date appears twice for a one-row group.
        assertEquals(listOf(listOf(today, "a.jpg", "Images", today), listOf(today, "+15550001", "Contacts", today)), openTabs())
    }

    @Test
    fun rowsGroupUnderTheirOwnDateAndAnEmptyTabSaysSo() {
        // a.mp3 and c.pdf share a date and so one header: header, a.mp3, Audio, date, c.pdf,
        // Documents, date, then b.mp4 under its own header.
        row("/m/a.mp3", "sent", "audio/mpeg", "01/02/2024 - 10:00 AM")
        row("/m/b.mp4", "sent", "video/mp4", "02/02/2024 - 11:30 PM")
        row("/m/c.pdf", "sent", "application/pdf", "01/02/2024 - 10:00 AM")

        assertEquals(listOf(
            listOf("01/02/2024 - 10:00 AM", "a.mp3", "Audio", "01/02/2024 - 10:00 AM", "c.pdf", "Documents", "01/02/2024 - 10:00 AM",
                "02/02/2024 - 11:30 PM", "b.mp4", "Videos", "02/02/2024 - 11:30 PM"),
            listOf("No files found")), openTabs())
    }
}
