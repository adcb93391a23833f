/*
 * Presses back on the dashboard and checks that DialogExit, found by its tag, appears before
 * anything closes. Cancel removes it and leaves the dashboard running, while Yes finishes the
 * dashboard.
 */
package com.ft.base_app.fragment_dialogs

import android.os.Looper
import android.view.View
import com.ft.R
import com.ft.base_app.base_activities.DashboardActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogExitTest {
    @Test
    fun backAsksBeforeLeavingCancelStaysYesCloses() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Idles the main looper so the dialog's fragment transaction has run before the tag
        // lookup. The cast fails if no exit dialog was added.
        fun pressBack(): DialogExit {
            dashboard.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            return dashboard.supportFragmentManager.findFragmentByTag("ExitDialogFragment") as DialogExit
        }

        val first = pressBack()
        assertTrue(first.dialog!!.isShowing)
        assertFalse(dashboard.isFinishing)
        first.dialog!!.findViewById<View>(R.id.btnExitCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(dashboard.supportFragmentManager.findFragmentByTag("ExitDialogFragment"))
        assertFalse(dashboard.isFinishing)

        pressBack().dialog!!.findViewById<View>(R.id.btnExitYes).performClick()
        // No idle is needed here because isFinishing turns true as soon as finish is called.
        assertTrue(dashboard.isFinishing)
    }
}
