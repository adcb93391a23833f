/*
 * Lets the user choose which categories of found files (images, videos, audio, documents,
 * contacts) to send, keeping every choice as the isSelected flag on rows read through
 * smartSwitchDao. On create it shows a loading dialog and, on an IO coroutine, loads the stored
 * paths and runs the scan, then either selects everything or prunes rows whose files are gone. A
 * second IO coroutine meanwhile selects or deselects all rows depending on the show extra. Each
 * checkbox hides behind a progress bar, runs a select or deselect call on IO, and then calls
 * observeFiles, which re-reads the table and pushes counts and check states to the views on the UI
 * thread.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import com.ft.R
import com.ft.base_app.app_utils.AppHelper
import com.ft.base_app.database.AllFilesEntity
import com.ft.base_app.database.DatabaseHelper
import com.ft.base_app.file_modules.activities.FileExplorerActivity
import com.ft.base_app.file_modules.file_utils.AllFilesUtils
import com.ft.base_app.fragment_dialogs.DialogLoading
import com.ft.databinding.ActivitySmartSwitchFileSelectionBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SmartSwitchFileSelection : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener or coroutine that uses it is created, so the
     * lateinit is always set by the time those run.
     */
    lateinit var binding: ActivitySmartSwitchFileSelectionBinding

    /**
     * Filled only by observeFiles, one list per category, always on the UI thread inside
     * runOnUiThread.
     */
    private val videolist = ArrayList<AllFilesEntity>()
    private val musiclist = ArrayList<AllFilesEntity>()
    private val doclist = ArrayList<AllFilesEntity>()
    private val conlist = ArrayList<AllFilesEntity>()
    private val imagelist = ArrayList<AllFilesEntity>()


    companion object {
        // Intent extra name; onCreate reads it with default false, so an Intent built without this
        // helper opens the screen with selection controls hidden.
        const val showKey = "show"
        // Builds the launch Intent; passing show true opens the screen with every row preselected
        // and the category checkboxes visible.
        fun getIntentForSmartSelection(
            context: Context,
            show: Boolean,
        ) = Intent(context, SmartSwitchFileSelection::class.java)
            .putExtra(showKey, show)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartSwitchFileSelectionBinding.inflate(layoutInflater)
        AppHelper.activityTransitions(
            window,
            AppHelper.TransitionType.Slide.toString()
        )
        setContentView(binding.root)

        val loadingDialog = DialogLoading()
        // Read once here and captured by the coroutine and the branch below, so later Intent
        // changes do not affect this screen.
        val show = intent.getBooleanExtra(showKey, false)

        // Shown before the background work starts; each branch of the coroutine below dismisses it
        // once the scan returns.
        loadingDialog.show(supportFragmentManager, "LoadingDialog")
        // Runs independently of the coroutine launched further down, so the select or deselect
        // there may reach the table before or after the rows this scan adds.
        CoroutineScope(Dispatchers.IO).launch {
            // Loaded before the scan, which skips the paths it holds.
            AllFilesUtils.getDatabaseList(this@SmartSwitchFileSelection)
            // If getDB returns null the safe-call chain yields null, which is not 0, so the else
            // branch runs and only prunes; a count of 0 means an empty table and the first branch.
            if (DatabaseHelper.Db.getDB(this@SmartSwitchFileSelection)?.smartSwitchDao()
                    ?.dbHaveFiles() == 0
            ) {
                // Runs on this IO coroutine, so the dialog stays up until it returns.
                AllFilesUtils.retrieveAllFiles(this@SmartSwitchFileSelection)
                runOnUiThread {
                    try {
                        // The scan may end after the screen's state was saved.
                        if (loadingDialog.isVisible) {
                            loadingDialog.dismissAllowingStateLoss()
                        }
                        // With show true and a table that was empty, every row was just added by
                        // the scan, so selection is rerun here to include them, then counts are
                        // refreshed.
                        if (show) {
                            binding.chkAll.isChecked = true
                            // UI work is done, so the selection goes back onto IO instead of
                            // blocking the main thread.
                            CoroutineScope(Dispatchers.IO).launch {
                                selectAllFiles(binding)
                                observeFiles()
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
            } else {
                // The table already had rows, so this scan runs only before the check that removes
                // entries for deleted files.
                AllFilesUtils.retrieveAllFiles(this@SmartSwitchFileSelection)
                // Checks isAdded here, while the other branch checks isVisible; both keep dismiss
                // from running on a dialog that is not attached.
                runOnUiThread { if (loadingDialog.isAdded) loadingDialog.dismissAllowingStateLoss() }
                // Drop database entries whose files no longer exist on disk
                AllFilesUtils.allDBPaths.forEach { path ->
                    // Contact numbers and package names are not file paths.
                    if (File(path).isAbsolute && !File(path).exists()) {
                        // Each stale path costs a separate getDB lookup and delete call on this IO
                        // thread; for example three missing files mean three deleteByPath calls.
                        DatabaseHelper.Db.getDB(this@SmartSwitchFileSelection)
                            ?.smartSwitchDao()
                            ?.deleteByPath(path)
                    }
                }
            }
        }

        // Without show the screen only lists counts: every category checkbox, the all box and that
        // label are hidden, and all rows are cleared so nothing starts out selected.
        if (!show) {
            binding.chkCons.visibility = View.GONE
            binding.chkDocs.visibility = View.GONE
            binding.chkVideo.visibility = View.GONE
            binding.chkMusic.visibility = View.GONE
            binding.chkImages.visibility = View.GONE
            binding.chkAll.visibility = View.GONE
            binding.textView45.visibility = View.GONE
            // observeFiles must follow the deselect in the same coroutine so the send count and
            // totals read the updated flags.
            CoroutineScope(Dispatchers.IO).launch {
                DatabaseHelper.Db.getDB(this@SmartSwitchFileSelection)?.smartSwitchDao()?.deSelectAll()
                observeFiles()
            }
        } else {
            // The all box is checked at once for immediate feedback; observeFiles later sets it
            // from the table, which can uncheck it if some rows stay unselected.
            binding.chkAll.isChecked = true
            CoroutineScope(Dispatchers.IO).launch {
                DatabaseHelper.Db.getDB(this@SmartSwitchFileSelection)?.smartSwitchDao()?.selectAll()
                observeFiles()
            }
        }

        binding.run {

            // The category strings passed here, Image, Video, Audio, Doc and Con, are the same
            // keys observeFiles passes to getAllByCat.
            btnImages.setOnClickListener {
                startActivity(
                    FileExplorerActivity.getIntentFileExplorerActivity(
                        this@SmartSwitchFileSelection,
                        "Image",
                        true
                    ),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this@SmartSwitchFileSelection)
                        .toBundle()
                )
            }
            btnVideos.setOnClickListener {
                startActivity(
                    FileExplorerActivity.getIntentFileExplorerActivity(
                        this@SmartSwitchFileSelection,
                        "Video",
                        true
                    ),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this@SmartSwitchFileSelection)
                        .toBundle()
                )
            }
            btnMusic.setOnClickListener {
                startActivity(
                    FileExplorerActivity.getIntentFileExplorerActivity(
                        this@SmartSwitchFileSelection,
                        "Audio",
                        true
                    ),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this@SmartSwitchFileSelection)
                        .toBundle()
                )
            }
            btnDocs.setOnClickListener {
                startActivity(
                    FileExplorerActivity.getIntentFileExplorerActivity(
                        this@SmartSwitchFileSelection,
                        "Doc",
                        true
                    ),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this@SmartSwitchFileSelection)
                        .toBundle()
                )
            }
            btnCons.setOnClickListener {
                startActivity(
                    FileExplorerActivity.getIntentFileExplorerActivity(
                        this@SmartSwitchFileSelection,
                        "Con",
                        true
                    ),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this@SmartSwitchFileSelection)
                        .toBundle()
                )
            }
            btnBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            // On a checkbox click isChecked already holds the new state, so checked means select
            // and unchecked means deselect; the box is disabled and hidden behind its progress bar
            // before the IO call, and this listener does not show or enable it again.
            chkVideo.setOnClickListener {
                if (binding.chkVideo.isChecked) {
                    binding.chkVideo.isEnabled = false
                    binding.chkVideo.visibility = View.INVISIBLE
                    binding.progressVideos.visibility = View.VISIBLE
                    CoroutineScope(Dispatchers.IO).launch {
                        selectVideos(binding)
                        observeFiles()
                    }
                } else {
                    binding.chkVideo.isEnabled = false
                    binding.chkVideo.visibility = View.INVISIBLE
                    binding.progressVideos.visibility = View.VISIBLE
                    CoroutineScope(Dispatchers.IO).launch {
                        deselectVideo(this@SmartSwitchFileSelection, binding)
                        observeFiles()
                    }
                }
            }
            chkMusic.setOnClickListener {
                if (binding.chkMusic.isChecked) {
                    binding.chkMusic.isEnabled = false
                    binding.chkMusic.visibility = View.INVISIBLE
                    binding.progressMusic.visibility = View.VISIBLE
                    CoroutineScope(Dispatchers.IO).launch {
                        // Same pattern as videos, with the activity passed in as context along
                        // with the binding.
                        selectAudio(this@SmartSwitchFileSelection, binding)
                        observeFiles()
                    }
                } else {
                    binding.chkMusic.isEnabled = false
                    binding.chkMusic.visibility = View.INVISIBLE
                    binding.progressMusic.visibility = View.VISIBLE
                    CoroutineScope(Dispatchers.IO).launch {
                        deselectAudio(this@SmartSwitchFileSelection, binding)
                        observeFiles()
                    }
                }
            }
            chkCons.setOnClickListener {
                if (binding.chkCons.isChecked) {
                    binding.chkCons.isEnabled = false
                    binding.chkCons.visibility = View.INVISIBLE
                    binding.progressCons.visibility = View.VISIBLE
                    CoroutineScope(Dispatchers.IO).launch {
                        selectCon(this@SmartSwitchFileSelection, binding)
                        observeFiles()
                    }
                } else {
                    binding.chkCons.isEnabled = false
                    binding.chkCons.visibility = View.INVISIBLE
                    binding.progressCons.visibility = View.VISIBLE
                    CoroutineScope(Dispatchers.IO).launch {
                        // The contacts deselect takes only the binding, unlike the other
                        // categories, which also pass the activity.
                        deSelectAndUpdate(binding)
                        observeFiles()
                    }
                }
            }
            chkDocs.setOnClickListener {
                if (binding.chkDocs.isChecked) {
                    binding.chkDocs.isEnabled = false
                    binding.chkDocs.visibility = View.INVISIBLE
                    binding.progressDocs.visibility = View.VISIBLE
                    CoroutineScope(Dispatchers.IO).launch {
                        selectDocs(this@SmartSwitchFileSelection, binding)
                        observeFiles()
                    }
                } else {
                    binding.chkDocs.isEnabled = false
                    binding.chkDocs.visibility = View.INVISIBLE
                    binding.progressDocs.visibility = View.VISIBLE
                    CoroutineScope(Dispatchers.IO).launch {
                        deselectDocs(this@SmartSwitchFileSelection, binding)
                        observeFiles()
                    }
                }
            }
            chkImages.setOnClickListener {
                if (binding.chkImages.isChecked) {
                    binding.chkImages.isEnabled = false
                    binding.chkImages.visibility = View.INVISIBLE
                    binding.progressImages.visibility = View.VISIBLE
                    CoroutineScope(Dispatchers.IO).launch {
                        selectImages(this@SmartSwitchFileSelection, binding)
                        observeFiles()
                    }
                } else {
                    binding.chkImages.isEnabled = false
                    binding.chkImages.visibility = View.INVISIBLE
                    binding.progressImages.visibility = View.VISIBLE
                    CoroutineScope(Dispatchers.IO).launch {
                        deselectImages(this@SmartSwitchFileSelection, binding)
                        observeFiles()
                    }
                }
            }
            // Covers every category at once; observeFiles afterwards recomputes each category box
            // from the table rather than copying this box's state.
            chkAll.setOnClickListener {
                if (binding.chkAll.isChecked) {
                    binding.chkAll.isEnabled = false
                    binding.chkAll.visibility = View.INVISIBLE
                    binding.progressAll.visibility = View.VISIBLE
                    CoroutineScope(Dispatchers.IO).launch {
                        selectAllFiles(binding)
                        observeFiles()
                    }
                } else {
                    binding.chkAll.isEnabled = false
                    binding.chkAll.visibility = View.INVISIBLE
                    binding.progressAll.visibility = View.VISIBLE
                    CoroutineScope(Dispatchers.IO).launch {
                        deselectAllFiles(binding)
                        observeFiles()
                    }
                }
            }
            // Only the send button gets the shared button touch handling set up below.
            btnSendFile.setOnClickListener {
                // checkSelectionAndStart runs on an IO coroutine, so it is not tied to this click's UI
                // thread.
                CoroutineScope(Dispatchers.IO).launch {
                    checkSelectionAndStart()
                }
            }
        }
        val buttons: Array<Button> = arrayOf(
            binding.btnSendFile
        )
        AppHelper.touchForButton(buttons, this@SmartSwitchFileSelection)
        // Category rows get their own touch handling, separate from the send button's.
        backOnTouchChangeBottom()
    }


    private fun backOnTouchChangeBottom()
    {
        // Rows and labels are listed in the same category order, images, videos, music, docs,
        // contacts, so the arrays line up by index.
        val rows = arrayOf<ConstraintLayout>(
            binding.btnImages,
            binding.btnVideos,
            binding.btnMusic,
            binding.btnDocs,
            binding.btnCons,
        )

        val labels = arrayOf<TextView>(
            binding.tvImg,
            binding.tvVideo,
            binding.tvMusic,
            binding.tvDoc,
            binding.tvCon,
        )
        AppHelper.touchForSettings(rows, labels, this@SmartSwitchFileSelection)
    }

    /**
     * Each block reads on the calling IO thread, then hands the result to the UI thread.
     */
    private suspend fun observeFiles() {
        // For example 12 selected rows give the send text followed by " (12)"; if getDB returns
        // null, the concatenation shows "(null)".
        val countList = DatabaseHelper.Db.getDB(this)?.smartSwitchDao()?.tFileSelected()
        runOnUiThread {
            binding.btnSendFile.text =
                getString(R.string.send) + " (" + countList + ")"
        }

        val allFiles = DatabaseHelper.Db.getDB(this)?.smartSwitchDao()?.getAllFiles()
        runOnUiThread {
            // all returns true for an empty list, so with no rows the all box is checked; a null
            // result from a missing database becomes false through the == true comparison.
            binding.chkAll.isChecked = allFiles?.all { it.isSelected } == true
        }

        val videos = DatabaseHelper.Db.getDB(this)?.smartSwitchDao()?.getAllByCat("Video")
        runOnUiThread {
            // Checked only when every video row is selected; one unselected row leaves the box
            // unchecked.
            binding.chkVideo.isChecked = videos?.all { it.isSelected } == true
            // addAll appends without clearing, so each refresh adds the rows again.
            videolist.addAll(videos ?: arrayListOf())
            // Shows the bare count, for example "5", while the other categories append the items
            // string.
            binding.tvTVideos.text = "${videos?.size}"
        }

        val images = DatabaseHelper.Db.getDB(this)?.smartSwitchDao()?.getAllByCat("Image")
        runOnUiThread {
            binding.chkImages.isChecked = images?.all { it.isSelected } == true
            imagelist.addAll(images ?: arrayListOf())
            // For example 5 image rows give "5" followed by the items string; a null list prints
            // "null" in place of the number.
            binding.tvTImages.text = "${images?.size} ${getString(R.string.items)}"
        }


        val audios = DatabaseHelper.Db.getDB(this)?.smartSwitchDao()?.getAllByCat("Audio")
        runOnUiThread {
            binding.chkMusic.isChecked = audios?.all { it.isSelected } == true
            musiclist.addAll(audios ?: arrayListOf())
            binding.tvTMusic.text = "${audios?.size} ${getString(R.string.items)}"
        }

        val docs = DatabaseHelper.Db.getDB(this)?.smartSwitchDao()?.getAllByCat("Doc")
        runOnUiThread {
            binding.chkDocs.isChecked = docs?.all { it.isSelected } == true
            doclist.addAll(docs ?: arrayListOf())
            binding.tvTDocs.text = "${docs?.size} ${getString(R.string.items)}"
        }

        val cons = DatabaseHelper.Db.getDB(this)?.smartSwitchDao()?.getAllByCat("Con")
        runOnUiThread {
            // Contacts use the same rule: checked only when the query returns rows that are all
            // selected or returns an empty list.
            binding.chkCons.isChecked = cons?.all { it.isSelected } == true
            conlist.addAll(cons ?: arrayListOf())
            binding.tvTCons.text = "${cons?.size} ${getString(R.string.items)}"
        }
    }
}
