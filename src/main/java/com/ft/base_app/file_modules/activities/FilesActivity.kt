/*
 * Shows a hub of stored files: five horizontal lists (videos, images, audio, documents, contacts)
 * filled from the smartSwitch DAO, a tab pager of per-category fragments, and buttons that open a
 * full explorer for each category or the sending screen. On create it scans files through
 * AllFilesUtils on IO coroutines. It shows a loading dialog only when the database reports no
 * files; otherwise it prunes rows whose absolute paths no longer exist on disk. Selection toggles
 * in every list are written back through updateValue, and the send button reads that stored
 * selection before moving on. init builds the adapters before the recycler views and the loading
 * coroutine touch them.
 */
package com.ft.base_app.file_modules.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ft.R
import com.ft.base_app.app_utils.AppHelper
import com.ft.base_app.database.DatabaseHelper
import com.ft.base_app.file_modules.adapters.AudioRecAdapter
import com.ft.base_app.file_modules.adapters.ContactRecAdapter
import com.ft.base_app.file_modules.adapters.DocsRecAdapter
import com.ft.base_app.file_modules.adapters.ImageRecAdapter
import com.ft.base_app.file_modules.adapters.VideoRecAdapter
import com.ft.base_app.file_modules.dialogs.DialogAudioPlayer
import com.ft.base_app.file_modules.file_utils.AllFilesUtils
import com.ft.base_app.file_modules.file_utils.FileSelectionListener
import com.ft.base_app.file_modules.fragments.AppsFragment
import com.ft.base_app.file_modules.fragments.AudioFragment
import com.ft.base_app.file_modules.fragments.DocumentsFragment
import com.ft.base_app.file_modules.fragments.ImageFragment
import com.ft.base_app.file_modules.fragments.VideosFragment
import com.ft.base_app.file_modules.video_player.VideoPlayer
import com.ft.base_app.fragment_dialogs.DialogLoading
import com.ft.databinding.ActivityFilesBinding
import com.ft.features.local_transfer.smart_switch.activities.SendingSelectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

class FilesActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before anything else reads it; every view access below goes through
     * this binding.
     */
    lateinit var binding: ActivityFilesBinding
    /**
     * The five adapters are lateinit and assigned only in initializeAdapters. Reading one earlier
     * throws UninitializedPropertyAccessException, which is why init calls initializeAdapters
     * first.
     */
    private lateinit var docsAdapter: DocsRecAdapter
    private lateinit var audioAdapter: AudioRecAdapter
    private lateinit var videoAdapter: VideoRecAdapter
    private lateinit var imageAdapter: ImageRecAdapter
    private lateinit var consAdapter: ContactRecAdapter

    companion object {
        /**
         * Builds a plain explicit intent with no extras, so the activity needs nothing from its
         * caller.
         */
        fun getIntentForFilesActivity(context: Context): Intent {
            return Intent(context, FilesActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilesBinding.inflate(layoutInflater)
        AppHelper.activityTransitions(window, AppHelper.TransitionType.Slide.toString())
        setContentView(binding.root)
        // Created once so that the show block and the later dismiss block refer to the same dialog
        // instance.
        val loadingScreen = DialogLoading()
        // Runs alongside the coroutine below with no ordering between the two. Both reach
        // AllFilesUtils, and the loop further down reads AllFilesUtils.allDBPaths. Both end with
        // this screen.
        lifecycleScope.launch(Dispatchers.IO) {
            AllFilesUtils.getDatabaseList(this@FilesActivity)
        }
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        lifecycleScope.launch(Dispatchers.IO) {
            // The DAO is reached through a safe call, so the count is nullable. A null result is
            // not equal to 0 and therefore takes the else branch, as a populated database would.
            val existingMediaCount = DatabaseHelper.Db.getDB(this@FilesActivity).smartSwitchDao()?.dbHaveFiles()

            if (existingMediaCount == 0) {
                // The dialog is shown and dismissed through runOnUiThread because this coroutine
                // runs on the IO dispatcher. Once the screen's state is saved it is not shown, and
                // its dismissal may lose that state.
                runOnUiThread {
                    if (!supportFragmentManager.isStateSaved) loadingScreen.show(supportFragmentManager, "LoadingDialog")
                }
                AllFilesUtils.retrieveAllFiles(this@FilesActivity)
                // Checking isAdded first means nothing is dismissed when the show above was
                // skipped because state had already been saved.
                runOnUiThread {
                    if (loadingScreen.isAdded) loadingScreen.dismissAllowingStateLoss()
                }
            } else {
                // A child of the IO coroutine, so it inherits the IO dispatcher and is cancelled
                // with lifecycleScope when the activity is destroyed. The parent coroutine does
                // not wait on it before finishing its own block.
                launch {
                    AllFilesUtils.retrieveAllFiles(this@FilesActivity)
                    for (currentPath in AllFilesUtils.allDBPaths) {
                        val file = File(currentPath)
                        // Contact numbers and package names are not file paths.
                        if (file.isAbsolute && !file.exists()) {
                            // For example, an absolute path to an image that has since been
                            // deleted gets its row removed. An existing file keeps its row, and a
                            // relative string such as a phone number is skipped whatever its
                            // value.
                            DatabaseHelper.Db.getDB(this@FilesActivity).smartSwitchDao()?.deleteByPath(currentPath)
                        }
                    }
                }
            }
        }


        init()


    }

    /**
     * Wires the buttons, builds the adapters and recycler layouts, sets up the pager, and then
     * loads every category from the database. The order matters because the final coroutine calls
     * updateItemList on the adapters.
     */
    private fun init() {

        // Each "all" button opens the explorer with its own category string ("Video", "Audio",
        // "Doc", "Image", "Con") and the same boolean, using a scene transition.
        binding.btnAllVideos.setOnClickListener {
            startActivity(
                FileExplorerActivity.getIntentFileExplorerActivity(
                    this,
                    "Video",
                    true
                ), ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
            )
        }
        binding.btnAllAudios.setOnClickListener {
            startActivity(
                FileExplorerActivity.getIntentFileExplorerActivity(
                    this,
                    "Audio",
                    true
                ), ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
            )
        }
        binding.btnAllDocs.setOnClickListener {
            startActivity(
                FileExplorerActivity.getIntentFileExplorerActivity(
                    this,
                    "Doc",
                    true
                ), ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
            )
        }
        binding.btnAllImages.setOnClickListener {
            startActivity(
                FileExplorerActivity.getIntentFileExplorerActivity(
                    this,
                    "Image",
                    true
                ), ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
            )
        }
        binding.btnAllCon.setOnClickListener {
            startActivity(
                FileExplorerActivity.getIntentFileExplorerActivity(
                    this,
                    "Con",
                    true
                ), ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
            )
        }
        binding.btnSendFile.setOnClickListener {
            // The check runs on IO because it queries the database. The result decides between
            // opening the sending screen and showing a toast, and both branches hop back to the UI
            // thread to do so.
            CoroutineScope(Dispatchers.IO).launch {
                val anySelected =
                    DatabaseHelper.Db.getDB(this@FilesActivity).smartSwitchDao()?.anyFileSelected()
                // Only a count above zero opens the sending screen; for example, a count of 0
                // shows the selectFiles toast instead.
                if (anySelected!! > 0) {
                    runOnUiThread {
                        startActivity(
                            SendingSelectionActivity.getIntentSendingSelectionActivity(
                                this@FilesActivity,
                                "old"
                            ), ActivityOptionsCompat.makeSceneTransitionAnimation(this@FilesActivity).toBundle()
                        )
                    }
                } else {
                    runOnUiThread {
                        AppHelper.toast(this@FilesActivity, getString(R.string.selectFiles))
                    }
                }
            }
        }




        initializeAdapters()
        setRecyclerLayouts()

        // The tabs list the received files of each category in full.
        val titles = arrayOf(getString(R.string.image), getString(R.string.video), getString(R.string.audio), getString(R.string.document), "Apps")
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state; the other pages stop at started.
        binding.filesViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]
            // A new fragment is created only when the pager asks for one. Positions 0 to 3 map to
            // the four media fragments, and position 4, the last of the five titles, falls to the
            // else branch and gets AppsFragment.
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> ImageFragment()
                1 -> VideosFragment()
                2 -> AudioFragment()
                3 -> DocumentsFragment()
                else -> AppsFragment()
            }
        }
        // The tabs take their labels from getPageTitle, so their order follows the titles array.
        binding.fileTabLayout.setupWithViewPager(binding.filesViewPager)

        // The five queries run one after another on a single IO coroutine, and each posts its own
        // UI update. The sections therefore fill in turn: contacts, videos, images, audio, then
        // documents. A null list from the DAO is passed to its adapter as an empty list.
        lifecycleScope.launch(Dispatchers.IO) {
            val contactsList =
                DatabaseHelper.Db.getDB(this@FilesActivity).smartSwitchDao()?.getAllContacts()
            runOnUiThread {
                // Logs the contact count at error level so it shows up in filtered logs.
                Timber.e("contactsupdated:" + contactsList?.size)
                binding.tvTotalCon.text =
                    contactsList?.size.toString() + " " + getString(R.string.items) + " "
                consAdapter.updateItemList(contactsList ?: arrayListOf())
            }

            val videos = DatabaseHelper.Db.getDB(this@FilesActivity).smartSwitchDao()?.getAllVideos()
            runOnUiThread {
                binding.tvTotalVideo.text = videos?.size.toString() + " " + getString(R.string.items) + " "
                videoAdapter.updateItemList(videos ?: arrayListOf())
            }

            val images = DatabaseHelper.Db.getDB(applicationContext).smartSwitchDao()?.getAllImages()
            runOnUiThread {
                binding.tvTotalImage.text = images?.size.toString() + " " + getString(R.string.items) + " "
                imageAdapter.updateItemList(images ?: arrayListOf())
            }

            val audios = DatabaseHelper.Db.getDB(this@FilesActivity).smartSwitchDao()?.getAllAudios()
            runOnUiThread {
                binding.tvTotalAudio.text = audios?.size.toString() + " " + getString(R.string.items) + " "
                audioAdapter.updateItemList(audios ?: arrayListOf())
            }

            val docFiles =
                DatabaseHelper.Db.getDB(this@FilesActivity).smartSwitchDao()?.getAllDocuments()
            runOnUiThread {
                binding.tvTotalDoc.text =
                    docFiles?.size.toString() + " " + getString(R.string.items) + " "
                docsAdapter.updateItemList(docFiles ?: arrayListOf())
            }
        }
    }

    /**
     * Every adapter starts with an empty list and the same "small" and true arguments, and is
     * filled later by updateItemList. Each selected callback persists the toggle through
     * updateValue on a fresh IO scope that is separate from lifecycleScope.
     */
    private fun initializeAdapters() {
        videoAdapter = VideoRecAdapter(emptyList(), "small", true, this@FilesActivity,
            object : FileSelectionListener {
                // Tapping a video opens the video player activity for that path.
                override fun clicked(path: String) {
                    startActivity(
                        VideoPlayer.getIntentForVideoPlayer(
                            this@FilesActivity,
                            path
                        ), ActivityOptionsCompat.makeSceneTransitionAnimation(this@FilesActivity).toBundle()
                    )
                }

                override fun selected(isSelected: Boolean, path: String) {
                    CoroutineScope(Dispatchers.IO).launch {
                        DatabaseHelper.Db.getDB(this@FilesActivity).smartSwitchDao()
                            ?.updateValue(path, isSelected)
                    }
                }

            })
        imageAdapter = ImageRecAdapter(emptyList(), "small", true, this@FilesActivity,
            object : FileSelectionListener {
                // Tapping an image opens the image viewer for that path with a scene transition.
                override fun clicked(path: String) {
                    startActivity(
                        ImageViewer.getIntentForImageViewer(
                            this@FilesActivity,
                            path
                        ), ActivityOptionsCompat.makeSceneTransitionAnimation(this@FilesActivity).toBundle()
                    )
                }

                override fun selected(isSelected: Boolean, path: String) {
                    CoroutineScope(Dispatchers.IO).launch {
                        DatabaseHelper.Db.getDB(this@FilesActivity).smartSwitchDao()
                            ?.updateValue(path, isSelected)
                    }
                }
            })
        audioAdapter = AudioRecAdapter(emptyList(), "small", true, this@FilesActivity,
            object : FileSelectionListener {
                // Audio plays in a dialog over this screen rather than in a separate activity.
                override fun clicked(path: String) {
                    DialogAudioPlayer(
                        path
                    ).show(supportFragmentManager, "AudioPlayer")
                }

                override fun selected(isSelected: Boolean, path: String) {
                    CoroutineScope(Dispatchers.IO).launch {
                        DatabaseHelper.Db.getDB(this@FilesActivity).smartSwitchDao()
                            ?.updateValue(path, isSelected)
                    }
                }
            })
        docsAdapter = DocsRecAdapter(emptyList(), "small", true, this@FilesActivity,
            object : FileSelectionListener {
                // The documents adapter overrides only selected, so a tap on a document does
                // nothing here apart from the selection write.
                override fun selected(isSelected: Boolean, path: String) {
                    CoroutineScope(Dispatchers.IO).launch {
                        DatabaseHelper.Db.getDB(this@FilesActivity).smartSwitchDao()
                            ?.updateValue(path, isSelected)
                    }

                }
            })
        consAdapter = ContactRecAdapter(emptyList(), "small", true, this@FilesActivity,
            object : FileSelectionListener {
                // For contacts the path argument is whatever identifier the contact adapter
                // passes. It is stored through the same updateValue call as the file paths.
                override fun selected(isSelected: Boolean, path: String) {

                    CoroutineScope(Dispatchers.IO).launch {
                        DatabaseHelper.Db.getDB(this@FilesActivity).smartSwitchDao()
                            ?.updateValue(path, isSelected)
                    }
                }

            })


    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
     * attached to two RecyclerViews. All five scroll horizontally in normal order.
     */
    private fun setRecyclerLayouts() {
        binding.videRecH.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.videRecH.adapter = videoAdapter

        binding.imageRecH.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.imageRecH.adapter = imageAdapter
        binding.audioRecH.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.audioRecH.adapter = audioAdapter
        binding.docsRecH.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.docsRecH.adapter = docsAdapter
        binding.consRecH.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.consRecH.adapter = consAdapter
    }


}
