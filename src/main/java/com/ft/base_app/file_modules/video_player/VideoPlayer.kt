package com.ft.base_app.file_modules.video_player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.ft.R
import java.util.Locale

class VideoPlayer : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())

    companion object {
        /**
         * Builds the intent that plays the video file at path.
         */
        fun getIntentForVideoPlayer(context: Context, path: String): Intent {
            return Intent(context, VideoPlayer::class.java).putExtra("path", path)
        }
    }

    /** Milliseconds as mm:ss. */
    private fun time(ms: Int) = String.format(Locale.ROOT, "%02d:%02d", ms / 60000, ms / 1000 % 60)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        val video = findViewById<VideoView>(R.id.videoView)
        val playPause = findViewById<ImageView>(R.id.btnPlayPause)
        val seekBar = findViewById<SeekBar>(R.id.durationSeekBar)
        val played = findViewById<TextView>(R.id.tvVideoPlayingDuration)
        val total = findViewById<TextView>(R.id.tvVideoTotalDuration)
        val showPlaying = {
            playPause.setImageResource(if (video.isPlaying) R.drawable.icon_player_pause else R.drawable.icon_player_play)
        }
        // Moves the seek bar and the played time along every half second until the screen closes.
        val tick = object : Runnable {
            override fun run() {
                seekBar.progress = video.currentPosition
                played.text = time(video.currentPosition)
                handler.postDelayed(this, 500)
            }
        }
        video.setOnPreparedListener {
            seekBar.max = video.duration
            total.text = time(video.duration)
            video.start()
            showPlaying()
            handler.post(tick)
        }
        video.setOnCompletionListener { showPlaying() }
        video.setVideoPath(intent.getStringExtra("path"))
        playPause.setOnClickListener {
            if (video.isPlaying) video.pause() else video.start()
            showPlaying()
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) video.seekTo(progress)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
