/*
 * Shows a one-button dialog whose text is the wifiName label, a space and the network name passed
 * in; OK dismisses it.
 */
package com.ft.features.local_transfer.smart_switch.ss_dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ft.R

/** Shows the name of the Wi-Fi network this phone is on. */
class DialogWifiInfo(private val wifiName: String = "") : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_wifi_info, container, false)
        // With the default empty name the text is just the label and a trailing space. The !!
        // throws if the layout has no tvWifiInfoTxt.
        view.findViewById<TextView>(R.id.tvWifiInfoTxt)!!.text = getString(R.string.wifiName) + " " + wifiName
        view.findViewById<View>(R.id.btnOk)!!.setOnClickListener { dismiss() }
        return view
    }
}
