/*
 * Plays short sound effects from raw resources in two ways. One builds a new MediaPlayer per call,
 * which releases itself on completion or after an I/O failure. The other builds a SoundPool that
 * replaces, and releases, the one from the previous call. Resources are loaded through the
 * application from Utils.getApp().
 */
package com.ixvera.xiangdeng.fitness.base.utils

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Build
import com.blankj.utilcode.util.Utils
import java.io.IOException

object SoundUtils {

    /**
     * @desc 使用MediaPlayer播放音效
     * @param rawId 音效的资源id
     */
    fun playSoundByMedia(rawId: Int) {
        try {
            val player = MediaPlayer()
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // beepListener releases the player once it finishes, so nothing here keeps a reference
            // to it.
            player.setOnCompletionListener(beepListener)

            try {
                val file =
                    Utils.getApp().resources.openRawResourceFd(rawId)
                player.setDataSource(file.fileDescriptor, file.startOffset, file.length)
                file.close()
                player.setVolume(0.5f, 0.5f)
                // prepare is synchronous, so start can follow right away.
                player.prepare()
                player.start()
            } catch (e: IOException) {
                player.release()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * @desc 使用SoundPool播放音效
     * @param rawId 音效的资源id
     */
    fun playSound(rawId: Int) {
        var soundPool: SoundPool
        // Releasing the previous pool also stops any sound it is still playing.
        lastSoundPool?.release()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build()
                ).build()
        } else {
            // Pre-Lollipop constructor: one stream, system stream type, and a source quality
            // argument of 5.
            soundPool = SoundPool(1, AudioManager.STREAM_SYSTEM,5);
        }

        //第三个参数为优先级
        soundPool.load(Utils.getApp(), rawId, 1)
        lastSoundPool = soundPool

        // Playback waits until loading ends; play uses sample id 1 at full volume on both
        // channels, priority 0, no loop and normal rate.
        soundPool.setOnLoadCompleteListener { soundPool, sampleId, status ->
            soundPool.play(1, 1f, 1f, 0, 0, 1f)
        }
    }

    /**
     * The most recent pool, kept only so the next playSound call can release it.
     */
    private var lastSoundPool: SoundPool? = null

    /**
     * On completion the player rewinds to the start and is released.
     */
    private val beepListener =
        MediaPlayer.OnCompletionListener { mp ->
            mp.seekTo(0)
            mp.release()
        }

}
