package com.ft

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pInfo
import android.os.Environment
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ft.base_app.base_activities.DashboardActivity
import com.ft.base_app.database.DatabaseHelper
import com.ft.base_app.file_modules.activities.FilesActivity
import com.ft.base_app.file_modules.adapters.FileRecAdapter
import com.ft.base_app.file_modules.file_utils.AllFilesUtils
import com.ft.base_app.file_modules.fragments.AppsFragment
import com.ft.base_app.file_modules.fragments.AudioFragment
import com.ft.base_app.file_modules.fragments.DocumentsFragment
import com.ft.base_app.file_modules.fragments.ImageFragment
import com.ft.base_app.file_modules.fragments.VideosFragment
import com.ft.base_app.permissions.grantAllPermissions
import com.ft.features.local_transfer.smart_switch.activities.Connection
import com.ft.features.local_transfer.smart_switch.activities.FileOrSmartTransferSelection
import com.ft.features.local_transfer.smart_switch.activities.FileReceiverActivity
import com.ft.features.local_transfer.smart_switch.activities.FileSenderActivity
import com.ft.features.local_transfer.smart_switch.activities.HistoryActivity
import com.ft.features.local_transfer.smart_switch.activities.RecordingWifiP2pManager
import com.ft.features.local_transfer.smart_switch.activities.SendingSelectionActivity
import com.ft.features.local_transfer.smart_switch.activities.SmartSwitchFileSelection
import com.ft.features.local_transfer.smart_switch.connection.SocketHandler
import java.io.File
import java.net.InetAddress
import java.security.MessageDigest
import java.time.Duration
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** THROWAWAY two-phone trial: one JVM per phone (-Dphone=old|new or env PHONE). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWifiP2pManager::class])
class TwoPhoneTrialTmp {
    /** The phone's contacts: answers Phone queries from its people, records inserts. */
    class PhoneBook : ContentProvider() {
        companion object {
            val people = mutableListOf<Triple<String, String, String>>()
            val inserts = mutableListOf<String>()
            val raw = mutableMapOf<Long, Array<String?>>()
        }
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? =
            if (u == Phone.CONTENT_URI) MatrixCursor(arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER)).apply {
                synchronized(people) { people.forEach { addRow(arrayOf(it.first, it.second, it.third)) } }
            } else null
        override fun insert(uri: Uri, v: ContentValues?): Uri = synchronized(people) {
            inserts += "$uri $v"
            if (uri == RawContacts.CONTENT_URI) {
                val id = 100L + raw.size
                raw[id] = arrayOfNulls(2)
                return ContentUris.withAppendedId(uri, id)
            }
            val id = v!!.getAsLong(Data.RAW_CONTACT_ID)
            val r = raw[id]!!
            when (v.getAsString(Data.MIMETYPE)) {
                StructuredName.CONTENT_ITEM_TYPE -> r[0] = v.getAsString(StructuredName.DISPLAY_NAME)
                Phone.CONTENT_ITEM_TYPE -> r[1] = v.getAsString(Phone.NUMBER)
            }
            if (r[0] != null && r[1] != null) people += Triple("$id", r[0]!!, r[1]!!)
            ContentUris.withAppendedId(uri, inserts.size.toLong())
        }
        override fun getType(uri: Uri) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()
    private val dir = File("/tmp/twophone-trial").apply { mkdirs() }
    private lateinit var me: String
    private val t0 = System.currentTimeMillis()

    private fun say(s: String) {
        val line = "[$me %6.2fs] $s".format((System.currentTimeMillis() - t0) / 1000.0)
        println(line)
        File(dir, "$me.out").appendText(line + "\n")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun until(what: String, ms: Long = 60_000, ok: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!ok()) {
            if (System.currentTimeMillis() > end) {
                say("TIMEOUT waiting for $what (latest toast: ${ShadowToast.getTextOfLatestToast()})")
                throw AssertionError("timed out waiting for $what")
            }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    private fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        until("start of ${cls.simpleName}") {
            val i = shadowOf(app).nextStartedActivity
            if (i != null && i.component?.className == cls.name) found = i
            else if (i != null) say("  (also started ${i.component?.className})")
            found != null
        }
        say("-> ${cls.simpleName} ${found!!.extras?.keySet()?.associateWith { found!!.extras!!.get(it) } ?: ""}")
        return found!!
    }

    private fun mark(name: String) = File(dir, name).writeText("x")
    private fun awaitMark(name: String) = until("other phone's '$name'") { File(dir, name).exists() }

    private fun sha(f: File) = MessageDigest.getInstance("SHA-256").digest(f.readBytes()).joinToString("") { "%02x".format(it) }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun device(name: String, addr: String) = WifiP2pDevice().apply { deviceName = name; deviceAddress = addr }

    private fun group(owner: Boolean) = WifiP2pInfo().apply {
        groupFormed = true; isGroupOwner = owner; groupOwnerAddress = InetAddress.getByName("127.0.0.1")
    }

    private fun dashboard(intent: Intent? = null): DashboardActivity {
        val d = Robolectric.buildActivity(DashboardActivity::class.java, intent ?: DashboardActivity.getIntentForDashboard(app)).setup().get()
        until("dashboard counts") { d.binding.tvReceivedFiles.text.isNotEmpty() && d.binding.tvSentFiles.text.isNotEmpty() }
        say("Dashboard: '${d.binding.tvSentFiles.text}', '${d.binding.tvReceivedFiles.text}'")
        return d
    }

    /** Connection screen: waits for the other phone to be discovering, shows its name, returns the activity. */
    private fun connection(intent: Intent, myName: String, peerName: String, peerAddr: String): Connection {
        val c = Robolectric.buildActivity(Connection::class.java, intent).setup().get()
        idle()
        mark("$me-discovering")
        awaitMark("${if (me == "A") "B" else "A"}-discovering")
        c.peerList.onPeersAvailable(WifiP2pDeviceList(arrayListOf(device(peerName, peerAddr))))
        idle()
        val list = c.requireViewById<RecyclerView>(R.id.recSearchedDevices)
        until("peer row") { list.childCount > 0 }
        say("Connection ($myName) peers shown: ${(0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.device_name).text }}")
        return c
    }

    @Test
    fun phone() {
        val prop = System.getProperty("phone")
        val phone = prop ?: System.getenv("PHONE")
        me = if (phone == "old") "A" else "B"
        say("phone=$phone (system property: $prop, env PHONE: ${System.getenv("PHONE")}); storage=${Environment.getExternalStorageDirectory()}")
        grantAllPermissions()
        Robolectric.buildContentProvider(PhoneBook::class.java).create(ContactsContract.AUTHORITY)
        if (me == "A") phoneA() else phoneB()
        say("END OK")
    }

    private fun phoneA() {
        val root = Environment.getExternalStorageDirectory()
        val files = listOf("DCIM/Camera/IMG_001.jpg" to 4000, "DCIM/Camera/IMG_002.png" to 25_000, "Pictures/IMG_003.jpeg" to 9,
            "Movies/clip.mp4" to 120_000, "Music/song.mp3" to 30_000, "Documents/report.pdf" to 1500)
        val hashes = StringBuilder()
        files.forEach { (p, n) ->
            val f = File(root, p).apply { parentFile!!.mkdirs(); writeBytes(Random.nextBytes(n)) }
            say("own file ${f.name} ${f.length()} B sha256=${sha(f)}")
            hashes.append("${f.name} ${sha(f)}\n")
        }
        File(dir, "A-hashes.txt").writeText(hashes.toString())
        PhoneBook.people += listOf(Triple("1", "Ann Lee", "+15550001"), Triple("2", "Bob Stone", "+15550002"))
        say("own contacts ${PhoneBook.people}")

        val dash = dashboard()
        dash.binding.btnPhoneClone.performClick()
        val role = Robolectric.buildActivity(FileOrSmartTransferSelection::class.java, started(FileOrSmartTransferSelection::class.java)).setup().get()
        role.requireViewById<View>(R.id.btnSendData).performClick()
        var sel = Robolectric.buildActivity(SmartSwitchFileSelection::class.java, started(SmartSwitchFileSelection::class.java)).setup().get()
        showSelection(sel, "Send (8)")
        sel.binding.btnSendFile.performClick()
        val sending = Robolectric.buildActivity(SendingSelectionActivity::class.java, started(SendingSelectionActivity::class.java)).setup().get()
        sending.requireViewById<View>(R.id.btnWifi).performClick()
        val c = connection(started(Connection::class.java), "old", "New Phone (B)", "02:00:00:00:0b:01")

        c.requireViewById<RecyclerView>(R.id.recSearchedDevices).getChildAt(0).performClick()
        idle()
        val dlg = c.supportFragmentManager.findFragmentByTag("Connection") as DialogFragment?
        say("tapped B: connecting dialog showing=${dlg?.dialog?.isShowing}, connect request to ${RecordingWifiP2pManager.lastConfig?.deviceAddress} wps=${RecordingWifiP2pManager.lastConfig?.wps?.setup}")
        mark("group-formed")
        c.connectionListener.onConnectionInfoAvailable(group(owner = true))
        say("group owner: ServerClass started on 8888")

        val sender = Robolectric.buildActivity(FileSenderActivity::class.java, started(FileSenderActivity::class.java)).setup().get()
        say("connecting dialog after pairing: visible=${c.supportFragmentManager.findFragmentByTag("Connection")?.isVisible}; socket ${SocketHandler.socket?.localSocketAddress} <-> ${SocketHandler.socket?.remoteSocketAddress}")
        val s = sender.binding
        until("sender complete") {
            check(ShadowToast.getTextOfLatestToast() != "Transfer failed, please connect again") { "sender toast: transfer failed" }
            s.btnDone.visibility == View.VISIBLE
        }
        say("Sender totals: ${listOf(s.tvTotalImagesSending, s.tvTotalVideoSending, s.tvTotalMusicSending, s.tvTotalDocSending, s.tvTotalContactsSending).map { it.text }}")
        say("Sender statuses: ${listOf(s.tvImageSendingStatus, s.tvVideoSendingStatus, s.tvMusicSendingStatus, s.tvDocSendingStatus, s.tvConSendingStatus).map { it.text }}; overall '${s.tvPercentage.text}' bar=${s.progressBar.progress}; status '${s.tvSendingStatus.text}'")
        runBlocking { say("DB: countSentFile=${DatabaseHelper.Db.getDB(app).smartSwitchDao().countSentFile()}") }
        s.btnDone.performClick()
        val dash2 = dashboard(started(DashboardActivity::class.java))
        history(dash2, 0)
        dash2.binding.btnPhoneClone.performClick()
        val role2 = Robolectric.buildActivity(FileOrSmartTransferSelection::class.java, started(FileOrSmartTransferSelection::class.java)).setup().get()
        role2.requireViewById<View>(R.id.btnSendData).performClick()
        sel = Robolectric.buildActivity(SmartSwitchFileSelection::class.java, started(SmartSwitchFileSelection::class.java)).setup().get()
        showSelection(sel, null)
        runBlocking {
            val dao = DatabaseHelper.Db.getDB(app).smartSwitchDao()
            say("DB after 2nd phone-clone open: rows by type ${dao.getAllFiles().groupingBy { it.type }.eachCount()}, selected by type ${dao.getAllSelectedFiles().groupingBy { it.type }.eachCount()}")
        }
    }

    private fun showSelection(sel: SmartSwitchFileSelection, expect: String?) {
        val b = sel.binding
        try {
            until("selection ${expect ?: "counts"}", 20_000) { b.tvTCons.text.isNotEmpty() && (expect == null || b.btnSendFile.text == expect) }
        } catch (e: AssertionError) { }
        settle(1500)
        say("Phone clone selection: images '${b.tvTImages.text}', videos '${b.tvTVideos.text}', music '${b.tvTMusic.text}', docs '${b.tvTDocs.text}', contacts '${b.tvTCons.text}'; ticks all/img/vid/mus/doc/con=${listOf(b.chkAll, b.chkImages, b.chkVideo, b.chkMusic, b.chkDocs, b.chkCons).map { it.isChecked }}; button '${b.btnSendFile.text}'")
    }

    private fun history(dash: DashboardActivity, tab: Int) {
        dash.binding.btnViewHistory.performClick()
        val h = Robolectric.buildActivity(HistoryActivity::class.java, started(HistoryActivity::class.java)).setup().get()
        until("history pages") { h.binding.viewPager.childCount >= 2 }
        settle(300)
        val tabs = h.binding.tabLayout
        val pages = (0 until h.binding.viewPager.childCount).map { texts(h.binding.viewPager.getChildAt(it)) }
        val today = AllFilesUtils.getCurrentDate().substringBefore(" ")
        say("History tabs ${(0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text }}; today=$today")
        pages.forEachIndexed { i, p -> say("  page $i (${p.size} texts): $p") }
        val page = pages[tab]
        say("  ${tabs.getTabAt(tab)!!.text} tab: date headers ${page.filter { it.startsWith(today) }.distinct()}; file/contact names ${page.filterIndexed { i, t -> i + 1 < page.size && !t.startsWith(today) && page[i + 1] in listOf("Images", "Videos", "Audio", "Documents", "Contacts") }}")
    }

    private fun phoneB() {
        val own = File(Environment.getExternalStorageDirectory(), "DCIM/B_own_photo.jpg").apply { parentFile!!.mkdirs(); writeBytes(Random.nextBytes(77)) }
        say("B's own file ${own.path}")
        val dash = dashboard()
        dash.binding.btnPhoneClone.performClick()
        val role = Robolectric.buildActivity(FileOrSmartTransferSelection::class.java, started(FileOrSmartTransferSelection::class.java)).setup().get()
        role.requireViewById<View>(R.id.btnReceiveData).performClick()
        val c = connection(started(Connection::class.java), "new", "Old Phone (A)", "02:00:00:00:0a:01")
        awaitMark("group-formed")
        c.connectionListener.onConnectionInfoAvailable(group(owner = false))
        say("client: ClientClass started to 127.0.0.1:8888")
        val receiver = Robolectric.buildActivity(FileReceiverActivity::class.java, started(FileReceiverActivity::class.java)).setup().get()
        say("socket ${SocketHandler.socket?.localSocketAddress} <-> ${SocketHandler.socket?.remoteSocketAddress}")
        val r = receiver.binding
        until("receiver complete") {
            check(ShadowToast.getTextOfLatestToast() != "Transfer failed, please connect again") { "receiver toast: transfer failed" }
            r.btnDone.visibility == View.VISIBLE
        }
        say("Receiver totals: ${listOf(r.tvTotalImagesReceiving, r.tvTotalVideoReceiving, r.tvTotalMusicReceiving, r.tvTotalDocReceiving, r.tvTotalContactsReceiving).map { it.text }}")
        say("Receiver statuses: ${listOf(r.tvImageReceivingStatus, r.tvVideoReceivingStatus, r.tvMusicReceivingStatus, r.tvDocReceivingStatus, r.tvConReceivingStatus).map { it.text }}; overall '${r.tvPercentage.text}'; status '${r.tvReceivingStatus.text}'")
        val folder = File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name))
        val got = folder.listFiles()!!.sortedBy { it.name }
        awaitMark("A-hashes.txt")
        val aHashes = File(dir, "A-hashes.txt").readLines().filter { it.isNotBlank() }.associate { it.substringBefore(" ") to it.substringAfter(" ") }
        got.forEach { say("received ${it.path} ${it.length()} B sha256=${sha(it)} matchesA=${aHashes[it.name] == sha(it)}") }
        say("hash check: ${got.count { aHashes[it.name] == sha(it) }}/${aHashes.size} of A's files identical; missing ${aHashes.keys - got.map { it.name }.toSet()}")
        say("contacts written: ${PhoneBook.people.map { "${it.second} ${it.third}" }} (${PhoneBook.inserts.size} provider inserts)")
        runBlocking { say("DB: countReceiveFile=${DatabaseHelper.Db.getDB(app).smartSwitchDao().countReceiveFile()}") }
        r.btnDone.performClick()
        val dash2 = dashboard(started(DashboardActivity::class.java))
        history(dash2, 1)
        dash2.binding.btnFileShare.performClick()
        val role2 = Robolectric.buildActivity(FileOrSmartTransferSelection::class.java, started(FileOrSmartTransferSelection::class.java)).setup().get()
        role2.requireViewById<View>(R.id.btnSendData).performClick()
        val files = Robolectric.buildActivity(FilesActivity::class.java, started(FilesActivity::class.java)).setup().get()
        val b = files.binding
        until("files rows") { b.docsRecH.adapter?.itemCount ?: 0 > 0 }
        settle(1500)
        fun RecyclerView.names() = (0 until (adapter?.itemCount ?: 0)).map { (findViewHolderForAdapterPosition(it) as FileRecAdapter.Holder?)?.name?.text ?: "?" }
        say("Files rows: images '${b.tvTotalImage.text}' ${b.imageRecH.names()}, videos '${b.tvTotalVideo.text}' ${b.videRecH.names()}, audio '${b.tvTotalAudio.text}' ${b.audioRecH.names()}, docs '${b.tvTotalDoc.text}' ${b.docsRecH.names()}, contacts '${b.tvTotalCon.text}' ${b.consRecH.names()}")
        val tl = b.fileTabLayout
        (0 until tl.tabCount).forEach { i ->
            b.filesViewPager.currentItem = i
            settle(300)
            val fr = files.supportFragmentManager.fragments
            val rec = when (i) {
                0 -> fr.filterIsInstance<ImageFragment>().firstOrNull()?.binding?.imageRec
                1 -> fr.filterIsInstance<VideosFragment>().firstOrNull()?.binding?.videoRec
                2 -> fr.filterIsInstance<AudioFragment>().firstOrNull()?.binding?.audioRec
                3 -> fr.filterIsInstance<DocumentsFragment>().firstOrNull()?.binding?.docsRec
                else -> fr.filterIsInstance<AppsFragment>().firstOrNull()?.binding?.appsRec
            }
            say("Files tab '${tl.getTabAt(i)!!.text}': ${rec?.names()}")
        }
        runBlocking {
            val dao = DatabaseHelper.Db.getDB(app).smartSwitchDao()
            say("DB rows by type: ${dao.getAllFiles().groupingBy { it.type }.eachCount()}")
        }
    }
}
