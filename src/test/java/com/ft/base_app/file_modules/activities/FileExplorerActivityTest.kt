/*
 * Opens FileExplorerActivity on the "Doc" category while the database holds only a received pdf.
 * It checks that the screen shows its empty view instead of listing that pdf.
 */
package com.ft.base_app.file_modules.activities

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ft.R
import com.ft.base_app.database.AllFilesEntity
import com.ft.base_app.database.DatabaseHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileExplorerActivityTest {
    @After
    fun tearDown() {
        // Clearing the singleton keeps this test's row out of later tests.
        DatabaseHelper.Db.getInstance()?.close()
        DatabaseHelper.Db.setInstance(null)
    }

    @Test
    fun aCategoryWithNoRowsOfThisPhoneShowsTheNoFilesView() {
        val app = RuntimeEnvironment.getApplication()
        // A received pdf is not one of this phone's documents.
        runBlocking { DatabaseHelper.Db.getDB(app).smartSwitchDao().insertAllFiles(AllFilesEntity(0, "/got.pdf", "got.pdf", 1,
            "receive", false, false, false, "", mimeType = "application/pdf", rcvOrBoth = "received")) }
        val screen = Robolectric.buildActivity(FileExplorerActivity::class.java,
            FileExplorerActivity.getIntentFileExplorerActivity(app, "Doc", true)).setup().get()
        val rec = screen.findViewById<RecyclerView>(R.id.fileExploreRec)
        val end = System.currentTimeMillis() + 10_000
        // The list gets its adapter once the read finishes. check fails the test with
        // IllegalStateException if that takes longer than 10 s.
        while (rec.adapter == null) {
            check(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layNoFiles).visibility)
        // Finishing the read with nothing to show leaves an adapter with zero items, not a missing
        // adapter.
        assertEquals(0, rec.adapter!!.itemCount)
    }
}
