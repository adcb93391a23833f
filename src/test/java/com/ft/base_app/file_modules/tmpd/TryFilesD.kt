package com.ft.base_app.file_modules.tmpd

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.widget.ImageView
import com.ft.R
import com.ft.base_app.database.AllFilesEntity
import com.ft.base_app.database.DatabaseHelper
import com.ft.base_app.file_modules.activities.FilesActivity
import com.ft.base_app.file_modules.activities.ImageViewer
import com.ft.features.local_transfer.smart_switch.activities.TransferProgress
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TryFilesD {
    val app = RuntimeEnvironment.getApplication()
    private fun waitFor(ms: Long = 8000, what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!what()) {
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return true
    }
    private fun png(f: File) { f.parentFile!!.mkdirs(); val b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888); b.eraseColor(Color.RED); f.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }

    @Test
    fun tryIt() {
        DatabaseHelper.Db.setInstance(null)
        val ext = Environment.getExternalStorageDirectory()
        val pics = listOf("a.png", "b.png", "c.png").map { File(ext, "Received/$it").also(::png) }
        File(ext, "DCIM/own.png").also(::png)
        File(ext, "Received/clip.mp4").writeBytes(ByteArray(5000))
        val dao = DatabaseHelper.Db.getDB(app).smartSwitchDao()
        println("mime apk=" + TransferProgress.mimeType(0, "x.apk") + " zip=" + TransferProgress.mimeType(0, "x.zip") + " docx=" + TransferProgress.mimeType(0, "x.docx"))
        // first: empty DB path with loading dialog
        val a0 = Robolectric.buildActivity(FilesActivity::class.java).setup().get()
        println("loading shown=" + waitFor(2000) { a0.supportFragmentManager.findFragmentByTag("LoadingDialog") != null })
        println("loading gone=" + waitFor { a0.supportFragmentManager.findFragmentByTag("LoadingDialog") == null })
        waitFor(1500) { false }
        println("rows after scan: " + runBlocking { dao.getAllFiles() }.map { it.type + ":" + it.name })
        runBlocking {
            pics.forEach { dao.insertAllFiles(AllFilesEntity(0, it.path, it.name, it.length(), "receive", false, false, false, "", mimeType = "image/png", rcvOrBoth = "received")) }
            dao.insertAllFiles(AllFilesEntity(0, File(ext, "Received/clip.mp4").path, "clip.mp4", 5000, "receive", false, false, false, "", mimeType = "video/mp4", rcvOrBoth = "received"))
        }
        val a = Robolectric.buildActivity(FilesActivity::class.java).setup().get()
        waitFor { a.binding.imageRecH.findViewHolderForAdapterPosition(2) != null }
        waitFor(1500) { false }
        val root = a.window.decorView
        println("size ${root.width}x${root.height}")
        val bm = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888); root.draw(Canvas(bm))
        File("/tmp/d_files.png").outputStream().use { bm.compress(Bitmap.CompressFormat.PNG, 100, it) }
        (a.binding.filesViewPager.parent.parent as android.view.View).scrollTo(0, 100000)
        waitFor(1000) { false }
        root.draw(Canvas(bm))
        File("/tmp/d_files2.png").outputStream().use { bm.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val iv = Robolectric.buildActivity(ImageViewer::class.java, ImageViewer.getIntentForImageViewer(app, pics[0].path)).setup().get()
        println("viewer drawable=" + waitFor { iv.findViewById<ImageView>(R.id.mainImg).drawable != null })
        DatabaseHelper.Db.getInstance()?.close(); DatabaseHelper.Db.setInstance(null)
    }
}
