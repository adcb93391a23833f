package com.ft.base_app.file_modules.dialogs

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import com.ft.R
import com.ft.databinding.DialogAudioPlayerBinding
import java.io.File

/**
 * Plays the audio file at path from the moment it opens; the player is released when it closes.
 */
class DialogAudioPlayer(private val path: String = "") : DialogFragment() {

    lateinit var binding: DialogAudioPlayerBinding
    lateinit var player: MediaPlayer
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAudioPlayerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAudioName.text = File(path).name
        player = MediaPlayer()
        player.setDataSource(path)
        player.prepare()
        player.start()
        binding.seekbarAudioPlayer.max = player.duration
        showPlaying()
        player.setOnCompletionListener { showPlaying() }
        // Moves the seek bar along every half second until the dialog closes.
        handler.post(object : Runnable {
            override fun run() {
                binding.seekbarAudioPlayer.progress = player.currentPosition
                handler.postDelayed(this, 500)
            }
        })
        binding.btnPlayPauseAudioPlayer.setOnClickListener {
            if (player.isPlaying) player.pause() else player.start()
            showPlaying()
        }
        binding.seekbarAudioPlayer.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) player.seekTo(progress)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    private fun showPlaying() {
        binding.btnPlayPauseAudioPlayer.setImageResource(
            if (player.isPlaying) R.drawable.icon_player_pause else R.drawable.icon_player_play
        )
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        player.release()
        super.onDestroyView()
    }
}
