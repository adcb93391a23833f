/*
 * Drives DashboardActivity against the real DatabaseHelper singleton and a faked size for the data
 * partition. It seeds one sent row and two received rows, then waits for the counts to appear. It
 * then checks the storage figures, the two counters, where each button leads and the subscription
 * toast.
 */
package com.ft.base_app.base_activities

import android.os.Environment
import android.os.Looper
import com.ft.base_app.database.AllFilesEntity
import com.ft.base_app.database.DatabaseHelper
import com.ft.base_app.localization.LocalizationActivity
import com.ft.features.local_transfer.smart_switch.activities.FileOrSmartTransferSelection
import com.ft.features.local_transfer.smart_switch.activities.HistoryActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Closing and clearing the singleton keeps the rows seeded here out of the next test's
     * database.
     */
    @After
    fun tearDown() {
        DatabaseHelper.Db.getInstance()?.close()
        DatabaseHelper.Db.setInstance(null)
    }

    @Test
    fun showsStorageAndTransferCountsAndOpensEachScreen() {
        // 4096-byte blocks: 1000 in all, 250 free to apps.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250)
        val dao = DatabaseHelper.Db.getDB(app).smartSwitchDao()
        runBlocking {
            // A row counts as received only when its type is "receive" and its rcvOrBoth is
            // "received", so these rows give Sent 1 and Received 2.
            dao.insertAllFiles(AllFilesEntity(0, "/s", "s", 1, "sent", false, false, false, ""))
            dao.insertAllFiles(AllFilesEntity(0, "/r1", "r1", 1, "receive", false, false, false, "", rcvOrBoth = "received"))
            dao.insertAllFiles(AllFilesEntity(0, "/r2", "r2", 1, "receive", false, false, false, "", rcvOrBoth = "received"))
        }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val b = dashboard.binding
        val deadline = System.currentTimeMillis() + 5000
        // The counts arrive after setup. So the loop keeps draining the main looper until the
        // received text is set or 5 s pass.
        while (b.tvReceivedFiles.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Used space is 1000 − 250 = 750 blocks, which is 75 % of 1000. 750 × 4096 = 3,072,000
        // bytes ÷ 1,048,576 ≈ 2.93, and 4,096,000 bytes ≈ 3.91, so the screen shows sizes in
        // 1024-based megabytes.
        assertEquals(75, b.storageProgress.progress)
        assertEquals("75%", b.tvStorageProgress.text.toString())
        assertEquals("2.93 Mb used of 3.91 Mb", b.tvSpaceUsed.text.toString())
        assertEquals("Sent files 1", b.tvSentFiles.text.toString())
        assertEquals("Received files 2", b.tvReceivedFiles.text.toString())

        val opened = listOf(b.btnPhoneClone, b.btnFileShare, b.btnSetting, b.btnLang, b.btnViewHistory).map {
            it.performClick()
            // Each click is followed at once by taking the next started intent, so the list lines
            // up with the buttons in order.
            shadowOf(app).nextStartedActivity
        }
        assertEquals(
            listOf(FileOrSmartTransferSelection::class.java, FileOrSmartTransferSelection::class.java,
                SettingsActivity::class.java, LocalizationActivity::class.java, HistoryActivity::class.java).map { it.name },
            opened.map { it.component!!.className })
        // Phone clone and file share open the same screen and differ only in the smart extra.
        assertEquals(listOf(true, false), opened.take(2).map { it.getBooleanExtra("smart", false) })

        b.btnSubsLarge.performClick()
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast())
    }
}
