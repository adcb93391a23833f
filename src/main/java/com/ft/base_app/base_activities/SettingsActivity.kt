/*
 * Shows the settings screen, where each row opens a dialog fragment, an external intent or another
 * activity. Themes and the privacy policy open as dialog fragments through supportFragmentManager.
 * Invite and feedback hand off to other apps with links built from packageName. Touch feedback for
 * the rows and their labels is delegated to AppHelper.touchForSettings through two arrays in
 * matching order.
 */
package com.ft.base_app.base_activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import com.ft.base_app.app_utils.AppHelper
import com.ft.base_app.fragment_dialogs.DialogPrivacyPolicy
import com.ft.base_app.localization.LocalizationActivity
import com.ft.base_app.shared_prefrences.SharedPrefs
import com.ft.base_app.themes.DialogChangeTheme
import com.ft.databinding.ActivitySettingsBinding
import com.ft.features.local_transfer.smart_switch.activities.HistoryActivity

class SettingsActivity : AppCompatActivity() {
    lateinit var binding: ActivitySettingsBinding
    var languageLauncher: ActivityResultLauncher<Intent>? = null

    companion object {
        /**
         * Returns a plain Intent with no extras, so callers can open this screen without building
         * the intent themselves.
         */
        fun getIntentForSettingsActivity(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        AppHelper.activityTransitions(window, "slide")
        setContentView(binding.root)
        SharedPrefs.getPrefsString(this, "selected_language", "en")

        binding.btnBack.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back behaviour.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnThemes.setOnClickListener {
            val dialog = DialogChangeTheme()
            // The tag lets the fragment manager find this dialog again by name.
            dialog.show(supportFragmentManager, "ThemesDialogFragment")
        }

        binding.btnInvite.setOnClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // The text/plain type lets any app that accepts shared text appear in the chooser. The
            // link uses packageName, so it always points to this app's own listing.
            sendIntent.type = "text/plain"

            // Adjust subject and message for Google Play link
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this app on the Google Play Store")
            val playStoreLink = "https://play.google.com/store/apps/details?id=" + packageName
            sendIntent.putExtra(Intent.EXTRA_TEXT, playStoreLink)
            // createChooser shows the picker every time instead of reusing a remembered default
            // app.
            startActivity(Intent.createChooser(sendIntent, "Share via"))
        }

        binding.btnFeedback.setOnClickListener {
            val likeIntent = Intent(Intent.ACTION_VIEW)
            // The market scheme needs an installed app that handles it. Without one, startActivity
            // throws ActivityNotFoundException and the user is told instead.
            likeIntent.data = Uri.parse("market://details?id=" + packageName)
            try {
                startActivity(likeIntent)
            } catch (e: ActivityNotFoundException) {
                AppHelper.toast(this, "Play Store not found")
            }
        }
        binding.btnLanguage.setOnClickListener {
            val i = Intent(this, LocalizationActivity::class.java)
            // Passes a "from" value other than the launcher's "splash", so LocalizationActivity
            // can tell which screen opened it.
            i.putExtra("from", "abc")
            startActivity(i, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
        }
        binding.btnSubsLarge.setOnClickListener {
            AppHelper.toast(this, "Coming Soon")
        }
        binding.btnHistory.setOnClickListener {
            startActivity(HistoryActivity.getIntentForHistory(this))
        }
        binding.btnPP.setOnClickListener {
            val dialog = DialogPrivacyPolicy()
            dialog.show(supportFragmentManager, "PPDialogFragment")
        }
        //----------------------------btn click animation------------------------------//
        backOnTouchChangeBottom()
    }
    private fun backOnTouchChangeBottom() {
        // Both arrays list the rows in the same order (history, language, themes, feedback,
        // privacy, invite), which keeps each layout at index i paired with the label at index i
        // for AppHelper.touchForSettings.
        val llCons = arrayOf<ConstraintLayout>(binding.btnHistory, binding.btnLanguage, binding.btnThemes, binding.btnFeedback, binding.btnPP, binding.btnInvite)
        val textViews = arrayOf<TextView>(binding.tvHis, binding.tvLang, binding.tvTheme, binding.tvFeed, binding.tvPP, binding.tvInvite)
        AppHelper.touchForSettings(llCons, textViews, this)
    }
}
