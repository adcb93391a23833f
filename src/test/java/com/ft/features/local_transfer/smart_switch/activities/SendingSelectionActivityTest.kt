/*
 * Opens SendingSelectionActivity for an "old" phone and follows its two buttons. Wi-Fi should open
 * Connection carrying the same phone type, and hotspot should open GenerateHotSpotActivity. Each
 * nextStartedActivity call returns and removes the intent from the preceding click.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.view.View
import com.ft.R
import com.ft.features.local_transfer.smart_switch.activities.hotspot.GenerateHotSpotActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SendingSelectionActivityTest {
    @Test
    fun wifiDirectKeepsThePhoneTypeAndHotspotOpensTheHotspotScreen() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(SendingSelectionActivity::class.java,
            SendingSelectionActivity.getIntentSendingSelectionActivity(app, "old")).setup().get()
        screen.findViewById<View>(R.id.btnWifi).performClick()
        val wifi = shadowOf(app).nextStartedActivity
        assertEquals(Connection::class.java.name, wifi.component!!.className)
        // The phone type must pass through unchanged.
        assertEquals("old", wifi.getStringExtra(Connection.phoneKey))
        screen.findViewById<View>(R.id.btnHotspot).performClick()
        assertEquals(GenerateHotSpotActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
