package com.ft.base_app.file_modules.activities

import android.os.Environment
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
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
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class FilesActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao get() = DatabaseHelper.Db.getDB(app).smartSwitchDao()

    @Before
    fun reset() = DatabaseHelper.Db.setInstance(null)

    @After
    fun close() {
        DatabaseHelper.Db.getInstance()?.close()
        DatabaseHelper.Db.setInstance(null)
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Writes a real file on external storage and its received row, as a finished transfer does. */
    private fun received(name: String): String {
        val file = File(Environment.getExternalStorageDirectory(), "Received/$name")
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(2048))
        runBlocking {
            dao.insertAllFiles(AllFilesEntity(0, file.path, name, file.length(), "receive", false, false, false, "",
                mimeType = TransferProgress.mimeType(0, name), rcvOrBoth = "received", rcvDate = "01/01/2024 - 10:00 am"))
        }
        return file.path
    }

    private fun receiveAll(): List<String> = listOf(
        received("a.jpg"), received("b.png"), received("c.gif"), received("clip.mp4"), received("song.mp3"),
        received("doc.pdf"), received("game.apk")
    )

    private fun open() = Robolectric.buildActivity(FilesActivity::class.java,
        FilesActivity.getIntentForFilesActivity(app)).setup().get()

    private fun RecyclerView.count() = adapter?.itemCount ?: -1

    @Test
    fun fileShareListsReceivedFilesInRowsAndTabs() {
        receiveAll()
        val activity = open()
        val b = activity.binding
        waitFor { b.docsRecH.count() == 1 }
        assertEquals("3 items ", b.tvTotalImage.text.toString())
        assertEquals(listOf(3, 1, 1, 1, 0), listOf(b.imageRecH, b.videRecH, b.audioRecH, b.docsRecH, b.consRecH).map { it.count() })

        assertEquals(5, b.fileTabLayout.tabCount)
        val counts = mutableListOf<Int>()
        for (tab in 0 until 5) {
            b.filesViewPager.currentItem = tab
            val rec = when (tab) {
                0 -> { waitFor { activity.tab<ImageFragment>() != null }; activity.tab<ImageFragment>()!!.binding.imageRec }
                1 -> { waitFor { activity.tab<VideosFragment>() != null }; activity.tab<VideosFragment>()!!.binding.videoRec }
                2 -> { waitFor { activity.tab<AudioFragment>() != null }; activity.tab<AudioFragment>()!!.binding.audioRec }
                3 -> { waitFor { activity.tab<DocumentsFragment>() != null }; activity.tab<DocumentsFragment>()!!.binding.docsRec }
                else -> { waitFor { activity.tab<AppsFragment>() != null }; activity.tab<AppsFragment>()!!.binding.appsRec }
            }
            waitFor { rec.count() > 0 }
            counts += rec.count()
        }
        assertEquals(listOf(3, 1, 1, 1, 1), counts)
    }

    private inline fun <reified T> FilesActivity.tab() =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun RecyclerView.tapRow() = findViewHolderForAdapterPosition(0)!!.itemView.performClick()

    @Test
    fun rowsOpenTheirViewersAndViewAllOpensTheCategory() {
        val paths = receiveAll()
        val activity = open()
        val b = activity.binding
        waitFor { b.docsRecH.count() == 1 && b.audioRecH.findViewHolderForAdapterPosition(0) != null }
        val started = shadowOf(app)

        b.imageRecH.tapRow()
        val image = started.nextStartedActivity
        assertEquals(ImageViewer::class.java.name, image.component!!.className)
        assertEquals(paths[0], image.getStringExtra("path"))

        b.videRecH.tapRow()
        val video = started.nextStartedActivity
        assertEquals(VideoPlayer::class.java.name, video.component!!.className)
        assertEquals(paths[3], video.getStringExtra("path"))

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(paths[4]), ShadowMediaPlayer.MediaInfo(60_000, 0))
        b.audioRecH.tapRow()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("AudioPlayer") as DialogAudioPlayer
        assertEquals(true, dialog.player.isPlaying)

        b.btnAllImages.performClick()
        val all = started.nextStartedActivity
        assertEquals(FileExplorerActivity::class.java.name, all.component!!.className)
        assertEquals("Image", all.getStringExtra("category"))
    }

    @Test
    fun sendOpensTheConnectionTypeOnlyWithASelection() {
        val paths = receiveAll()
        val activity = open()
        val b = activity.binding
        waitFor { b.imageRecH.findViewHolderForAdapterPosition(1) != null }
        val started = shadowOf(app)

        b.btnSendFile.performClick()
        waitFor { org.robolectric.shadows.ShadowToast.getLatestToast() != null }
        assertEquals(null, started.nextStartedActivity)

        b.imageRecH.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<android.widget.CheckBox>(com.ft.R.id.chkSelected)!!.performClick()
        waitFor { runBlocking { dao.getAllSelectedFiles() }.isNotEmpty() }
        assertEquals(listOf(paths[1]), runBlocking { dao.getAllSelectedFiles() }.map { it.path })

        b.btnSendFile.performClick()
        waitFor { started.peekNextStartedActivity() != null }
        val send = started.nextStartedActivity
        assertEquals(SendingSelectionActivity::class.java.name, send.component!!.className)
        assertEquals("old", send.getStringExtra("phone"))
    }

    @Test
    fun appsTabListsOnlyReceivedApkAndZipFiles() {
        received("game.apk"); received("pack.zip"); received("doc.pdf")
        runBlocking { dao.insertAllFiles(AllFilesEntity(0, "/sdcard/own.zip", "own.zip", 9, "Doc", false, false, false, "", mimeType = "application/zip")) }
        val activity = open()
        activity.binding.filesViewPager.currentItem = 4
        waitFor { activity.tab<AppsFragment>()?.binding?.appsRec?.findViewHolderForAdapterPosition(0) != null }
        val rec = activity.tab<AppsFragment>()!!.binding.appsRec
        val names = (0 until rec.count()).map { (rec.findViewHolderForAdapterPosition(it) as FileRecAdapter.Holder).name.text.toString() }
        assertEquals(listOf("game.apk", "pack.zip"), names)
    }
}
