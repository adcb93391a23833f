/*
 * Drives FilesActivity with real files written under Received on external storage, each with its
 * received row. The tests cover the home rows, the five tabs, opening each kind of file, sending a
 * selection, leaving while database work is still pending, and the Apps tab. Each test starts and
 * ends with no DatabaseHelper singleton, so dao opens a fresh database. The lists fill after
 * background reads, so the helpers poll the main looper until a condition holds.
 */
package com.ft.base_app.file_modules.activities

import android.os.Environment
import android.os.Looper
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ft.R
import com.ft.base_app.database.AllFilesEntity
import com.ft.base_app.database.DatabaseHelper
import com.ft.base_app.file_modules.adapters.FileRecAdapter
import com.ft.base_app.file_modules.dialogs.DialogAudioPlayer
import com.ft.base_app.file_modules.fragments.AppsFragment
import com.ft.base_app.file_modules.fragments.AudioFragment
import com.ft.base_app.file_modules.fragments.DocumentsFragment
import com.ft.base_app.file_modules.fragments.ImageFragment
import com.ft.base_app.file_modules.fragments.VideosFragment
import com.ft.base_app.file_modules.video_player.VideoPlayer
import com.ft.features.local_transfer.smart_switch.activities.SendingSelectionActivity
import com.ft.features.local_transfer.smart_switch.activities.TransferProgress
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class FilesActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each use goes through getDB and reaches the database opened after the
     * singleton was cleared.
     */
    private val dao get() = DatabaseHelper.Db.getDB(app).smartSwitchDao()
    /**
     * shadowOf(app) records the activities the app starts, and nextStartedActivity takes them off
     * in order.
     */
    private val started get() = shadowOf(app)

    @Before
    fun reset() = DatabaseHelper.Db.setInstance(null)

    @After
    fun close() {
        DatabaseHelper.Db.getInstance()?.close()
        DatabaseHelper.Db.setInstance(null)
    }

    /** Idles the main looper until what holds or 5 s pass; the assertions after it tell what failed. */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        // Sleeping lets background threads make progress, while idleFor runs what they posted to
        // the main looper. After 5 s it simply returns.
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Writes a real file on external storage and its received row, as a finished transfer does. */
    private fun received(name: String): String {
        val file = File(Environment.getExternalStorageDirectory(), "Received/$name")
        file.parentFile!!.mkdirs()
        // Category 0 makes mimeType go by the extension. Image names get a real 8×6 picture so the
        // viewers can decode it; every other file is 2048 zero bytes.
        if (TransferProgress.mimeType(0, name).startsWith("image")) ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", file)
        else file.writeBytes(ByteArray(2048))
        runBlocking {
            // The row's size is the written file's length, and its mimeType comes from the same
            // extension lookup.
            dao.insertAllFiles(AllFilesEntity(0, file.path, name, file.length(), "receive", false, false, false, "",
                mimeType = TransferProgress.mimeType(0, name), rcvOrBoth = "received", rcvDate = "01/01/2024 - 10:00 am"))
        }
        return file.path
    }

    /** Three images, a video, an mp3, a pdf and a zip, in that order. */
    private fun receiveAll() = listOf("a.jpg", "b.png", "c.gif", "clip.mp4", "song.mp3", "doc.pdf", "game.zip").map(::received)

    private fun open() = Robolectric.buildActivity(FilesActivity::class.java,
        FilesActivity.getIntentForFilesActivity(app)).setup().get()

    /**
     * -1 means there is no adapter yet, which keeps that case apart from an empty list.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: -1

    /**
     * The !! throws if row 0 is not laid out yet, so callers wait for it first.
     */
    private fun RecyclerView.tapRow() = findViewHolderForAdapterPosition(0)!!.itemView.performClick()

    /** The RecyclerView of tab i once the pager has shown it and its rows are laid out. */
    private fun FilesActivity.tabList(i: Int): RecyclerView? {
        // Setting currentItem makes the pager create that tab's fragment; until the fragment
        // exists, the lookup below gives null.
        binding.filesViewPager.currentItem = i
        val fragments = supportFragmentManager.fragments
        return when (i) {
            0 -> fragments.filterIsInstance<ImageFragment>().firstOrNull()?.binding?.imageRec
            1 -> fragments.filterIsInstance<VideosFragment>().firstOrNull()?.binding?.videoRec
            2 -> fragments.filterIsInstance<AudioFragment>().firstOrNull()?.binding?.audioRec
            3 -> fragments.filterIsInstance<DocumentsFragment>().firstOrNull()?.binding?.docsRec
            else -> fragments.filterIsInstance<AppsFragment>().firstOrNull()?.binding?.appsRec
        }
    }

    private fun FilesActivity.shownTab(i: Int): RecyclerView {
        // Waiting for row 0's holder means the fragment exists, its data has loaded and its list
        // has been laid out.
        waitFor { tabList(i)?.findViewHolderForAdapterPosition(0) != null }
        return tabList(i)!!
    }

    @Test
    fun rescanKeepsContactRowsWhosePathIsANumber() {
        received("a.jpg")
        runBlocking {
            // A contact row's path is a phone number, not a file, and its size is 0.
            dao.insertAllFiles(AllFilesEntity(0, "+15550001", "Ann", 0, "receive", false, false, false, "",
                mimeType = "contact", rcvOrBoth = "received", rcvDate = "01/01/2024 - 10:00 am"))
        }
        open()
        waitFor { runBlocking { dao.getAllByCat("Image") }.isNotEmpty() }
        // The extra half second lets work still running after the image row appears finish before
        // the contact row is checked.
        Thread.sleep(500)
        assertEquals(listOf("+15550001"), runBlocking { dao.getAllContacts() }.map { it.path })
    }

    @Test
    fun fileShareListsReceivedFilesInRowsAndTabs() {
        val paths = receiveAll()
        val activity = open()
        val b = activity.binding
        // The test waits for the docs row as the sign that the home rows have loaded.
        waitFor { b.docsRecH.count() == 1 }
        assertEquals("3 items ", b.tvTotalImage.text.toString())
        // No home row shows the zip and there are no contact rows, so the last count is 0.
        assertEquals(listOf(3, 1, 1, 1, 0), listOf(b.imageRecH, b.videRecH, b.audioRecH, b.docsRecH, b.consRecH).map { it.count() })

        assertEquals(listOf("Images", "Videos", "Audio", "Documents", "Apps"),
            (0 until b.fileTabLayout.tabCount).map { b.fileTabLayout.getTabAt(it)!!.text.toString() })
        // Unlike the home rows, the Apps tab lists the zip.
        assertEquals(listOf(3, 1, 1, 1, 1), (0 until 5).map { activity.shownTab(it).count() })

        // A picture tapped in the Images tab opens in the viewer.
        activity.shownTab(0).tapRow()
        val intent = started.nextStartedActivity
        assertEquals(paths[0], intent.getStringExtra("path"))
        val viewer = Robolectric.buildActivity(ImageViewer::class.java, intent).setup().get()
        // The drawable is only set after setup, so the test waits for it. This depends on received
        // writing a real picture.
        waitFor { viewer.findViewById<ImageView>(R.id.mainImg).drawable != null }
        assertNotNull(viewer.findViewById<ImageView>(R.id.mainImg).drawable)
    }

    @Test
    fun rowsOpenTheirViewersAndViewAllOpensTheCategory() {
        val paths = receiveAll()
        val activity = open()
        val b = activity.binding
        waitFor { b.audioRecH.findViewHolderForAdapterPosition(0) != null }

        b.imageRecH.tapRow()
        val image = started.nextStartedActivity
        assertEquals(ImageViewer::class.java.name, image.component!!.className)
        assertEquals(paths[0], image.getStringExtra("path"))

        b.videRecH.tapRow()
        val video = started.nextStartedActivity
        assertEquals(VideoPlayer::class.java.name, video.component!!.className)
        // paths[3] is clip.mp4, the fourth file received.
        assertEquals(paths[3], video.getStringExtra("path"))

        // ShadowMediaPlayer only plays data sources registered beforehand. This one lasts 60 000
        // ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(paths[4]), ShadowMediaPlayer.MediaInfo(60_000, 0))
        b.audioRecH.tapRow()
        shadowOf(Looper.getMainLooper()).idle()
        // Draining the looper lets the dialog fragment's transaction commit, so its tag can be
        // found.
        val dialog = activity.supportFragmentManager.findFragmentByTag("AudioPlayer") as DialogAudioPlayer
        assertEquals("song.mp3", dialog.binding.tvAudioName.text.toString())
        assertEquals(true, dialog.player.isPlaying)

        b.btnAllDocs.performClick()
        val all = started.nextStartedActivity
        assertEquals(FileExplorerActivity::class.java.name, all.component!!.className)
        assertEquals("Doc", all.getStringExtra("category"))
    }

    @Test
    fun sendOpensTheConnectionTypeOnlyWithASelection() {
        val paths = receiveAll()
        val activity = open()
        val b = activity.binding
        waitFor { b.imageRecH.findViewHolderForAdapterPosition(1) != null }

        b.btnSendFile.performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        // With nothing ticked, Send only shows a toast and starts nothing.
        assertEquals(app.getString(R.string.selectFiles), ShadowToast.getTextOfLatestToast())
        assertEquals(null, started.nextStartedActivity)

        // Row 1 of the home image row is b.png, the second file received.
        b.imageRecH.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.chkSelected).performClick()
        waitFor { runBlocking { dao.getAllSelectedFiles() }.isNotEmpty() }
        // The storage scan may index the received file as this phone's own row too: both rows share the tick.
        assertEquals(listOf(paths[1]), runBlocking { dao.getAllSelectedFiles() }.map { it.path }.distinct())

        b.btnSendFile.performClick()
        waitFor { started.peekNextStartedActivity() != null }
        val send = started.nextStartedActivity
        assertEquals(SendingSelectionActivity::class.java.name, send.component!!.className)
        // FilesActivity passes "old" as the phone value.
        assertEquals("old", send.getStringExtra("phone"))
    }

    @Test
    fun leavingBeforeTheDatabaseAnswersCrashesNothing() {
        // One small file on storage gives the scan something to index.
        File(Environment.getExternalStorageDirectory(), "a.jpg").apply { parentFile!!.mkdirs() }.writeText("a")
        val errors = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on any thread after the screen is gone are collected here instead of
        // ending the run.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors += e }
        try {
            // The first scan waits for the database while the screen goes to the background.
            val first = Robolectric.buildActivity(FilesActivity::class.java)
            // While this block holds Db's monitor, any code that locks the same monitor to reach
            // the database has to wait. So setup, pause and stop all finish before that code can
            // go on.
            synchronized(DatabaseHelper.Db) { first.setup().pause().stop() }
            // Releasing the monitor lets the scan continue against the stopped screen; its rows in
            // the database show that it ran.
            waitFor { runBlocking { dao.dbHaveFiles() } > 0 }
            shadowOf(Looper.getMainLooper()).idle()
            first.destroy()

            // The tabs' reads wait for the database while the screen is closed.
            val second = Robolectric.buildActivity(FilesActivity::class.java)
            synchronized(DatabaseHelper.Db) {
                // Showing tab 3 starts the documents fragment's read, which stays blocked until
                // the screen has been destroyed.
                second.setup().get().binding.filesViewPager.currentItem = 3
                shadowOf(Looper.getMainLooper()).idle()
                second.pause().stop().destroy()
            }
            // Unless an error arrives, this waits the full 5 s, which gives late callbacks time to
            // fail.
            waitFor { errors.isNotEmpty() }
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun appsTabListsOnlyReceivedApkAndZipFiles() {
        listOf("game.zip", "pack.zip", "doc.pdf").forEach(::received)
        // This phone's own zip has type Doc rather than receive, so the Apps tab leaves it out.
        runBlocking { dao.insertAllFiles(AllFilesEntity(0, "/sdcard/own.zip", "own.zip", 9, "Doc", false, false, false, "", mimeType = "application/zip")) }
        val rec = open().shownTab(4)
        // Only game.zip and pack.zip are listed; the received pdf is not.
        assertEquals(listOf("game.zip", "pack.zip"),
            (0 until rec.count()).map { (rec.findViewHolderForAdapterPosition(it) as FileRecAdapter.Holder).name.text.toString() })
    }
}
