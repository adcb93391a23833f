/*
 * Opens DialogAudioPlayer on a file whose length the MediaPlayer shadow knows, then follows the
 * player through start, progress, pause and release. The idle calls after show and dismiss run the
 * fragment transactions and posted work on the main looper. Without them the dialog would be
 * neither shown nor torn down before the asserts.
 */
package com.ft.base_app.file_modules.dialogs

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class DialogAudioPlayerTest {
    @Test
    fun playsTheFilePausesOnTapAndReleasesOnClose() {
        // Without registered media info the shadow cannot prepare this path. The 60 000 ms length
        // becomes the seekbar's max.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/song.mp3"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = DialogAudioPlayer("/sdcard/song.mp3")
        dialog.show(activity.supportFragmentManager, "AudioPlayer")
        shadowOf(Looper.getMainLooper()).idle()
        val player = shadowOf(dialog.player)
        assertEquals("song.mp3", dialog.binding.tvAudioName.text.toString())
        assertEquals(60_000, dialog.binding.seekbarAudioPlayer.max)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Only a lower bound is checked, so the test does not depend on how often the seekbar is
        // updated within the two seconds.
        assertEquals(true, dialog.binding.seekbarAudioPlayer.progress >= 1500)
        dialog.binding.btnPlayPauseAudioPlayer.performClick()
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.state)

        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // END is the player's state after release, so closing the dialog frees the player.
        assertEquals(ShadowMediaPlayer.State.END, player.state)
    }
}
