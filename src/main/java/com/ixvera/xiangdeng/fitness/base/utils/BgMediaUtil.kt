/*
 * Holds one MediaPlayer for looping background audio, shared by every caller through getInstance.
 * Either playMedia overload creates it on demand, and stopMedia tears it down and sets it to null,
 * so the other methods then do nothing until the next play call. Each play call prepares the
 * player in the background and starts it in the prepared callback. Progress and duration are
 * reported in whole seconds, while seeks take milliseconds.
 */
package com.ixvera.xiangdeng.fitness.base.utils

import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.R

class BgMediaUtil private constructor() {

    /**
     * Null until a play call creates it, and null again after stopMedia; every method below reads
     * it.
     */
    private var playMedia: MediaPlayer? = null

    fun getPlayMedia(): MediaPlayer? {
        return playMedia
    }

    interface OnMediaPrepareListener {
        /**
         * 播放器准备好
         */
        fun onPrepare(max: Int)

        /**
         * 播放完成
         */
        fun onComplete()
    }

    /**
     * Plays the bundled raw resource in a loop, reusing an existing player after reset instead of
     * releasing it; exceptions, such as one from a null activity, are only printed.
     */
    fun playMedia(activity: Activity?) {
        try {
            if (playMedia == null) {
                playMedia = MediaPlayer()
            } else {
                playMedia!!.reset()
            }
            playMedia!!.setLooping(true)
            playMedia!!.setDataSource(
                activity!!, Uri.parse(
                    "android.resource://" +
                            "com.ixvera.sapce" + "/" + R.raw.qishibao_call2
                )
            )
            playMedia!!.prepareAsync()
            playMedia!!.setOnPreparedListener { mp ->
                Log.e("api2", "开始播放")
                mp.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always releases any current player first, so a fresh instance is built; an empty or null url
     * shows a toast and leaves no player at all.
     */
    fun playMedia(activity: Activity?, url: String?) {
        stopMedia()

        if (TextUtils.isEmpty(url)) {
            ToastUtils.showCustom(activity, "音乐地址不存在")
            return
        }

        try {
            if (playMedia == null) {
                playMedia = MediaPlayer()
            }
            playMedia!!.setLooping(true)
            playMedia!!.setDataSource(url)
            playMedia!!.prepareAsync()
            playMedia!!.setOnPreparedListener { mp ->
                Log.e("api2", "开始播放")
                mp.start()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the length in seconds to the listener at once and registers for completion; while
     * looping is on, MediaPlayer does not report completion, so onComplete needs
     * setMediaPlayerLoop(false) first.
     */
    fun resumePlayMedia(listener: OnMediaPrepareListener?) {
        if (playMedia != null) {
            listener!!.onPrepare(getMediaMax())
            playMedia!!.setOnCompletionListener {
                Log.e("api2", "onCompletion")
                listener?.onComplete()
            }
        }
    }

    /**
     * 无线制播放
     */
    fun setMediaPlayerLoop(loop: Boolean) {
        playMedia?.setLooping(loop)
    }

    /**
     * Integer division truncates, e.g. 185400 ms gives 185.
     */
    fun getMediaMax(): Int {
        return if (playMedia != null) {
            //转换成秒
            playMedia!!.duration / 1000
        } else {
            0
        }
    }

    fun getProgress(): Int {
        return if (playMedia != null) {
            //转换成秒
            playMedia!!.currentPosition / 1000
        } else {
            0
        }
    }

    /**
     * Takes a position in milliseconds, unlike getProgress, which returns seconds.
     */
    fun setSeekTo(seek: Int) {
        playMedia?.seekTo(seek)
    }

    /**
     * Stops and releases the player; afterwards only a playMedia call brings it back.
     */
    fun stopMedia() {
        playMedia?.let {
            Log.e("api2 ", "播放停止")
            playMedia!!.stop()
            playMedia!!.release()
            playMedia = null
        }
    }

    fun pauseMedia() {
        if (playMedia != null) {
            if (playMedia!!.isPlaying) {
                playMedia!!.pause()
            }
        }

    }

    fun resumeMedia() {
        playMedia?.start()
    }

    /**
     * Seeks 30000 ms back from the current position, which is in milliseconds; forwardMedia does
     * the same in the other direction.
     */
    fun backMedia() {
        if (playMedia != null) {
            val currentPosition = playMedia!!.currentPosition
            //后退30秒
            playMedia!!.seekTo(currentPosition - 30 * 1000)
        }
    }

    fun forwardMedia() {
        if (playMedia != null) {
            val currentPosition = playMedia!!.currentPosition
            //快进30秒
            playMedia!!.seekTo(currentPosition + 30 * 1000)
        }
    }

    /**
     * 设置播放倍率  player.setPlaybackParams(playbackParams);//音频变速
     */
    fun setPlaySpeed(speed: Float): Boolean {
        // Returns true only on API 23+ when the params were applied; a missing player or a
        // rejected speed throws inside the try and yields false.
        var isPlay = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val playbackParams = playMedia!!.playbackParams
                playbackParams.speed = speed
                playMedia!!.playbackParams = playbackParams
                isPlay = true
            } catch (e: Exception) {
                Log.e("api2", "setPlaySpeed: ", e)
            }

        }
        return isPlay
    }

    companion object {
        //单例实例
        private var mInstance: BgMediaUtil? = null

        /**
         * The outer null check skips the lock once the instance exists; the inner check stops two
         * threads that both passed the outer check from each building an instance.
         */
        fun getInstance(): BgMediaUtil? {
            // 锁死代码块，防止多线程同时执行，故在单例实例初始化的代码上加上线程锁
            if (mInstance == null) {
                synchronized(BgMediaUtil::class.java) {
                    if (mInstance == null) {
                        //防止多线程
                        mInstance = BgMediaUtil()
                    }
                }
            }
            return mInstance
        }
    }
}
