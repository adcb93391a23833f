package com.ft.base_app.localization

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ft.R
import com.ft.base_app.app_utils.AppHelper
import com.ft.base_app.base_activities.DashboardActivity
import com.ft.base_app.on_boarding.OnBoardingActivity
import com.ft.base_app.permissions.PermissionsActivity
import com.ft.base_app.permissions.PermissionsHandler
import com.ft.base_app.shared_prefrences.SharedPrefs
import com.ft.databinding.ActivityLocalizationBinding
import com.ft.databinding.ItemLocaleListBinding
import java.util.Locale

/**
 * Language list. Continue saves the chosen code as "selected_language" and applies it. Opened from
 * the splash ("from" = "splash") the start goes on as the launcher would; opened from the
 * dashboard or settings the app restarts on the dashboard in the new language.
 */
class LocalizationActivity : AppCompatActivity() {

    companion object {
        private val languages = listOf(
            "en" to R.drawable.english, "ar" to R.drawable.arabic, "nl" to R.drawable.dutch,
            "fi" to R.drawable.finnish, "fr" to R.drawable.french, "de" to R.drawable.german,
            "el" to R.drawable.greek, "hi" to R.drawable.hindi, "hu" to R.drawable.hungarian,
            "in" to R.drawable.indonesian, "it" to R.drawable.italian, "ja" to R.drawable.japanese,
            "ko" to R.drawable.korean, "ms" to R.drawable.malay, "fa" to R.drawable.persian,
            "tr" to R.drawable.turkish, "uk" to R.drawable.ukranian, "vi" to R.drawable.vietnamese
        )

        /**
         * Applies the saved language to the resources of [context]; Arabic and Persian also turn
         * the layout direction right to left.
         */
        fun setLocale(context: Context) {
            val locale = Locale(SharedPrefs.getPrefsString(context, "selected_language", "en"))
            Locale.setDefault(locale)
            val config = Configuration(context.resources.configuration)
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        }
    }

    lateinit var binding: ActivityLocalizationBinding
    private var selected = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocalizationBinding.inflate(layoutInflater)
        AppHelper.activityTransitions(window, AppHelper.TransitionType.Slide.toString())
        setContentView(binding.root)
        selected = SharedPrefs.getPrefsString(this, "selected_language", "en")
        binding.recView.layoutManager = LinearLayoutManager(this)
        binding.recView.adapter = LanguageAdapter()

        binding.btnSetLanguage.setOnClickListener {
            SharedPrefs.setPrefsString(this, selected, "selected_language")
            setLocale(applicationContext)
            startActivity(
                when {
                    intent.getStringExtra("from") != "splash" -> DashboardActivity.getIntentForDashboard(this)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    SharedPrefs.getPrefsBoolean(this, "FirstTime") -> OnBoardingActivity.getIntentForOnBoardings(this)
                    PermissionsHandler.appHavePermissions(this) -> DashboardActivity.getIntentForDashboard(this)
                    else -> PermissionsActivity.getIntentForPermissionsActivity(this)
                }
            )
            finish()
        }
    }

    /**
     * One row a language, named in that language; the chosen row shows its tick.
     */
    private inner class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.Holder>() {
        inner class Holder(val item: ItemLocaleListBinding) : RecyclerView.ViewHolder(item.root)

        override fun getItemCount(): Int = languages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemLocaleListBinding.inflate(layoutInflater, parent, false))

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val (code, flag) = languages[position]
            val locale = Locale(code)
            holder.item.imgCountries.setImageResource(flag)
            holder.item.tvCountries.text = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
            holder.item.selectLangCheck.visibility = if (code == selected) View.VISIBLE else View.INVISIBLE
            holder.item.root.setOnClickListener {
                selected = code
                notifyDataSetChanged()
            }
        }
    }
}
