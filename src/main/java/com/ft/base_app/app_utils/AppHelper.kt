package com.ft.base_app.app_utils

import android.content.Context
import android.net.ConnectivityManager
import android.transition.Fade
import android.transition.Slide
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ft.R

object AppHelper {
    enum class TransitionType { Slide, Fade }

    /**
     * Sets the window's enter and exit transitions; any type other than Fade slides.
     */
    fun activityTransitions(window: Window, type: String) {
        val transition = if (type.equals(TransitionType.Fade.name, true)) Fade() else Slide(Gravity.END)
        window.enterTransition = transition
        window.exitTransition = transition
    }

    fun toast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * Buttons dim while pressed.
     */
    fun touchForButton(buttons: Array<Button>, context: Context) {
        buttons.forEach { button -> onPress(button) { button.alpha = if (it) 0.7f else 1f } }
    }

    /**
     * Each row's label, paired by index, takes the app colour while its row is pressed.
     */
    fun touchForSettings(rows: Array<ConstraintLayout>, labels: Array<TextView>, context: Context) {
        val pressedColor = ContextCompat.getColor(context, R.color.appColor)
        rows.forEachIndexed { i, row ->
            val colors = labels[i].textColors
            onPress(row) { if (it) labels[i].setTextColor(pressedColor) else labels[i].setTextColor(colors) }
        }
    }

    /**
     * Reports touch-down as true and release as false; the touch still goes on to the click
     * listener.
     */
    private fun onPress(view: View, pressed: (Boolean) -> Unit) = view.setOnTouchListener { _, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> pressed(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> pressed(false)
        }
        false
    }
}
