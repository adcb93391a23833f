/*
 * Checks where the buttons of FileOrSmartTransferSelection lead in each mode. In phone-clone mode,
 * send opens SmartSwitchFileSelection with its show flag true, and receive opens Connection with a
 * phone type other than "old". In file-share mode, send opens FilesActivity. nextStartedActivity
 * returns and removes intents, so each assertion reads the intent its own click produced.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.view.View
import com.ft.R
import com.ft.base_app.file_modules.activities.FilesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileOrSmartTransferSelectionTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(isSmart: Boolean) = Robolectric.buildActivity(FileOrSmartTransferSelection::class.java,
        FileOrSmartTransferSelection.getIntentForFileOrSmartSelection(app, isSmart)).setup().get()

    @Test
    fun phoneCloneSendsFromTheSelectionOrReceivesAsTheNewPhone() {
        val screen = open(true)
        screen.findViewById<View>(R.id.btnSendData).performClick()
        val send = shadowOf(app).nextStartedActivity
        assertEquals(SmartSwitchFileSelection::class.java.name, send.component!!.className)
        // The default is false, so a missing extra fails the check.
        assertEquals(true, send.getBooleanExtra(SmartSwitchFileSelection.showKey, false))

        screen.findViewById<View>(R.id.btnReceiveData).performClick()
        val receive = shadowOf(app).nextStartedActivity
        assertEquals(Connection::class.java.name, receive.component!!.className)
        // Only rules out "old"; a missing extra (null) would also pass.
        assertNotEquals("old", receive.getStringExtra(Connection.phoneKey))
    }

    @Test
    fun fileShareSendsFromFiles() {
        open(false).findViewById<View>(R.id.btnSendData).performClick()
        assertEquals(FilesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
