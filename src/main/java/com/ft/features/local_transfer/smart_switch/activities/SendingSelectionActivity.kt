/*
 * Offers two ways to connect before sending. The Wi-Fi button opens the screen that Connection
 * builds, passing on the phone value this screen received. The hotspot button opens
 * GenerateHotSpotActivity. Both buttons start their screens with the one scene-transition bundle
 * made in onCreate.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.ft.base_app.app_utils.AppHelper
import com.ft.databinding.ActivitySendingSelectionBinding
import com.ft.features.local_transfer.smart_switch.activities.hotspot.GenerateHotSpotActivity

/**
 * Picks how to connect: Wi-Fi Direct (passing the phone type on) or a hotspot.
 */
class SendingSelectionActivity : AppCompatActivity() {

    companion object {
        private const val phoneKey = "phone"
        /**
         * Callers build this screen through here so that the extra is stored under phoneKey, the
         * same key onCreate reads back.
         */
        fun getIntentSendingSelectionActivity(context: Context, phone: String): Intent =
            Intent(context, SendingSelectionActivity::class.java).putExtra(phoneKey, phone)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySendingSelectionBinding.inflate(layoutInflater)
        AppHelper.activityTransitions(window, AppHelper.TransitionType.Slide.toString())
        setContentView(binding.root)
        // The string template turns a missing extra into the four-letter text "null", not a null
        // value.
        val phone = "${intent.getStringExtra(phoneKey)}"
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        binding.btnWifi.setOnClickListener {
            startActivity(Connection.getIntentForConnectionActivity(this, phone), options)
        }
        binding.btnHotspot.setOnClickListener {
            startActivity(GenerateHotSpotActivity.getIntentForGenerateHotspot(this), options)
        }
    }
}
