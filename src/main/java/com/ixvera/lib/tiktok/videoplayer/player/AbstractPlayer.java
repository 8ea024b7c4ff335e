package com.ixvera.lib.tiktok.videoplayer.player;

import android.view.Surface;

/**
 * The media engine behind a VideoView: plays one address on a surface and reports its progress to
 * the listener.
 */
public abstract class AbstractPlayer {
    protected PlayerEventListener listener;

    public void setPlayerEventListener(PlayerEventListener listener) {
        this.listener = listener;
    }

    public abstract void setDataSource(String path) throws Exception;

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract void release();

    public abstract boolean isPlaying();

    public abstract void setLooping(boolean looping);

    public abstract void setSurface(Surface surface);

    public interface PlayerEventListener {
        void onPrepared();

        void onCompletion();

        void onError();
    }
}
