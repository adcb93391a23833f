/*
 * Launches VideoPlayer with the intent its own helper builds, then drives the VideoView shadow by
 * hand: the test sets a duration and calls the prepared listener itself. Once prepared, the screen
 * must show the total time, size the seekbar and start playing. The play/pause button then toggles
 * both playback and its icon.
 */
package com.ft.base_app.file_modules.video_player

import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import com.ft.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    @Test
    fun playsTheVideoWithItsTimesAndPausesOnTap() {
        val intent = VideoPlayer.getIntentForVideoPlayer(RuntimeEnvironment.getApplication(), "/sdcard/clip.mp4")
        val activity = Robolectric.buildActivity(VideoPlayer::class.java, intent).setup().get()
        val video = activity.findViewById<VideoView>(R.id.videoView)!!
        val button = activity.findViewById<ImageView>(R.id.btnPlayPause)!!
        val shadow = shadowOf(video)
        assertEquals("/sdcard/clip.mp4", shadow.videoPath)

        // 125 000 ms is 125 s, which is 2 min 5 s, hence "02:05". The seekbar max stays in
        // milliseconds.
        shadow.setDuration(125_000)
        shadow.onPreparedListener.onPrepared(null)
        assertEquals("02:05", activity.findViewById<TextView>(R.id.tvVideoTotalDuration)!!.text.toString())
        assertEquals(125_000, activity.findViewById<SeekBar>(R.id.durationSeekBar)!!.max)
        assertEquals(true, video.isPlaying)
        // createdFromResId tells which drawable resource the button was last given, so the icon is
        // checked by id.
        assertEquals(R.drawable.icon_player_pause, shadowOf(button.drawable).createdFromResId)

        button.performClick()
        assertEquals(false, video.isPlaying)
        assertEquals(R.drawable.icon_player_play, shadowOf(button.drawable).createdFromResId)
        button.performClick()
        assertEquals(true, video.isPlaying)
    }
}
