/*
 * Builds each file-list adapter's holders against a plain activity and checks which card each
 * adapter picks, what each row shows, and when ticks and taps reach the FileSelectionListener.
 * Every holder comes from the holder helper, which creates a holder and binds it straight away. A
 * test can therefore rebind the same holder to other positions afterwards. The listener records
 * each call as a string in calls, so the order of events is checked as one list.
 */
package com.ft.base_app.file_modules.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ft.R
import com.ft.base_app.database.AllFilesEntity
import com.ft.base_app.file_modules.file_utils.FileSelectionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileRecAdapterTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val parent = FrameLayout(activity)
    /**
     * This list is shared by the listener and the tick test, which compares it whole; JUnit makes
     * a new test instance per test, so it starts empty each time.
     */
    private val calls = mutableListOf<String>()
    private val listener = object : FileSelectionListener {
        override fun selected(isSelected: Boolean, path: String) { calls += "selected $isSelected $path" }
        override fun clicked(path: String) { calls += "clicked $path" }
    }

    /**
     * The displayed name is the text after the last slash. The size defaults to 2048 bytes and
     * selected to false, the two fields the adapters are checked on.
     */
    private fun row(path: String, size: Long = 2048, selected: Boolean = false) =
        AllFilesEntity(0, path, path.substringAfterLast('/'), size, "receive", selected, false, false, "")

    /**
     * View type 0 is passed for every adapter, so these tests only cover that type.
     */
    private fun FileRecAdapter.holder(position: Int) =
        onCreateViewHolder(parent, 0).also { onBindViewHolder(it, position) }

    @Test
    fun smallModePicksTheSmallCardsAndImagesGetThumbnails() {
        val list = listOf(row("/s/a.jpg"))
        val smallImage = ImageRecAdapter(list, "small", true, activity, listener).holder(0)
        val fullImage = ImageRecAdapter(list, "", true, activity, listener).holder(0)
        val smallAudio = AudioRecAdapter(list, "small", true, activity, listener).holder(0)
        val fullAudio = AudioRecAdapter(list, "full", true, activity, listener).holder(0)
        // Only the exact mode "small" gives the 96-wide card; both an empty mode and "full" give a
        // full-width row.
        assertEquals(96, smallImage.itemView.layoutParams.width)
        assertEquals(96, smallAudio.itemView.layoutParams.width)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, fullImage.itemView.layoutParams.width)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, fullAudio.itemView.layoutParams.width)
        // Images and videos use item_image_video*, with its play mark; the rest item_audios*.
        assertNotNull(smallImage.play)
        assertNull(fullAudio.play)
    }

    @Test
    fun tickReportsItsRowOnlyWhenTheUserChangesIt() {
        // Row a starts unticked and row b ticked, so binding one holder to 1 and then to 0 flips
        // the box both ways. calls stays empty, so setting the box while binding is not reported.
        val adapter = DocsRecAdapter(listOf(row("/s/a.pdf"), row("/s/b.pdf", selected = true)), "", true, activity, listener)
        val holder = adapter.holder(1)
        assertEquals(true, holder.chk.isChecked)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(false, holder.chk.isChecked)
        assertEquals(emptyList<String>(), calls)

        // The tick on a reports selected true and the row tap reports clicked. Rebinding to b
        // shows it ticked, so the next tick clears it and reports false for b. Rebinding to 0 then
        // shows a ticked again without any call, so the adapter kept a's new state on its row.
        holder.chk.performClick()
        holder.itemView.performClick()
        adapter.onBindViewHolder(holder, 1)
        holder.chk.performClick()
        adapter.onBindViewHolder(holder, 0)
        assertEquals(true, holder.chk.isChecked)
        assertEquals(listOf("selected true /s/a.pdf", "clicked /s/a.pdf", "selected false /s/b.pdf"), calls)
    }

    @Test
    fun rowsShowTheirKind() {
        val video = VideoRecAdapter(listOf(row("/s/v.mp4")), "small", false, activity, listener).holder(0)
        assertEquals(View.VISIBLE, video.play!!.visibility)
        // The fourth constructor argument false hides the tick box. Videos show the play mark,
        // while images keep it hidden.
        assertEquals(View.GONE, video.chk.visibility)
        assertEquals(View.GONE, ImageRecAdapter(listOf(row("/s/a.jpg")), "small", true, activity, listener).holder(0).play!!.visibility)

        val doc = DocsRecAdapter(listOf(row("/s/a.pdf", 1536)), "", true, activity, listener).holder(0)
        assertEquals("a.pdf", doc.name.text.toString())
        // 1536 / 1024 = 1.5, printed with two decimals and a Kb unit.
        assertEquals("1.50 Kb", doc.size.text.toString())
        assertEquals(R.drawable.icon_docs, shadowOf(doc.img.drawable).createdFromResId)
        assertEquals(View.VISIBLE, doc.chk.visibility)

        // For a contact, the size field shows the row's path instead of a size.
        val contact = ContactRecAdapter(listOf(row("+15550100", 7)), "small", true, activity, listener).holder(0)
        assertEquals("+15550100", contact.size.text.toString())

        // AppsRecAdapter takes no mode argument and starts empty. updateItemList gives it the two
        // rows, and they are laid out full width.
        val apps = AppsRecAdapter(listOf(), activity, listener)
        apps.updateItemList(listOf(row("/s/a.apk"), row("/s/b.zip")))
        assertEquals(2, apps.itemCount)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, apps.holder(1).itemView.layoutParams.width)
    }
}
