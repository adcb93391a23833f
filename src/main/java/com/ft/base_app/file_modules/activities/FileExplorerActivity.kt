package com.ft.base_app.file_modules.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ft.base_app.app_utils.AppHelper
import com.ft.base_app.database.DatabaseHelper
import com.ft.base_app.file_modules.adapters.AudioRecAdapter
import com.ft.base_app.file_modules.adapters.ContactRecAdapter
import com.ft.base_app.file_modules.adapters.DocsRecAdapter
import com.ft.base_app.file_modules.adapters.ImageRecAdapter
import com.ft.base_app.file_modules.adapters.VideoRecAdapter
import com.ft.base_app.file_modules.file_utils.FileSelectionListener
import com.ft.databinding.ActivityFileExplorerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lists this phone's rows of one category ("Image", "Video", "Audio", "Doc", "Con"); each tick is
 * written to its row at once.
 */
class FileExplorerActivity : AppCompatActivity() {

    companion object {
        private const val categoryKey = "category"
        private const val selectableKey = "selectable"
        fun getIntentFileExplorerActivity(context: Context, category: String, selectable: Boolean): Intent =
            Intent(context, FileExplorerActivity::class.java)
                .putExtra(categoryKey, category).putExtra(selectableKey, selectable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFileExplorerBinding.inflate(layoutInflater)
        AppHelper.activityTransitions(window, AppHelper.TransitionType.Slide.toString())
        setContentView(binding.root)
        val category = "${intent.getStringExtra(categoryKey)}"
        val selectable = intent.getBooleanExtra(selectableKey, false)
        val listener = object : FileSelectionListener {
            override fun selected(isSelected: Boolean, path: String) {
                CoroutineScope(Dispatchers.IO).launch {
                    DatabaseHelper.Db.getDB(this@FileExplorerActivity).smartSwitchDao().updateValue(path, isSelected)
                }
            }
        }
        binding.fileExploreRec.layoutManager = LinearLayoutManager(this)
        CoroutineScope(Dispatchers.IO).launch {
            val files = DatabaseHelper.Db.getDB(this@FileExplorerActivity).smartSwitchDao().getAllByCat(category)
            runOnUiThread {
                binding.layNoFiles.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
                val activity = this@FileExplorerActivity
                binding.fileExploreRec.adapter = when (category) {
                    "Image" -> ImageRecAdapter(files, "full", selectable, activity, listener)
                    "Video" -> VideoRecAdapter(files, "full", selectable, activity, listener)
                    "Audio" -> AudioRecAdapter(files, "full", selectable, activity, listener)
                    "Doc" -> DocsRecAdapter(files, "full", selectable, activity, listener)
                    else -> ContactRecAdapter(files, "full", selectable, activity, listener)
                }
            }
        }
    }
}
