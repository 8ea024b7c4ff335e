/*
 * Wraps one MediaPlayer created with the object and passes each AbstractPlayer call straight to
 * it. The prepared, completion and error callbacks are forwarded to the listener when one is set.
 * A MediaPlayer cannot be used after release, so each new playback needs a new AndroidMediaPlayer.
 */
package com.ixvera.lib.tiktok.videoplayer.player;

import android.media.MediaPlayer;
import android.view.Surface;

/**
 * AbstractPlayer over Android's MediaPlayer.
 */
public class AndroidMediaPlayer extends AbstractPlayer {
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    public AndroidMediaPlayer() {
        mediaPlayer.setOnPreparedListener(mp -> {
            if (listener != null) listener.onPrepared();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (listener != null) listener.onCompletion();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) listener.onError();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
    }

    @Override
    public void setDataSource(String path) throws Exception {
        mediaPlayer.setDataSource(path);
    }

    @Override
    public void prepareAsync() {
        mediaPlayer.prepareAsync();
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void release() {
        mediaPlayer.release();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }
}
