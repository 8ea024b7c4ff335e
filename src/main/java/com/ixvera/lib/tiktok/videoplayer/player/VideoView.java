/*
 * Keeps a state machine over the STATE_ constants and a TextureView whose Surface goes to the
 * current player whenever either one appears. start drives the cycle: from IDLE or ERROR it builds
 * a fresh AndroidMediaPlayer and prepares it asynchronously. onPrepared then moves to PREPARED and
 * calls start again to play, and from PREPARED or PAUSED start simply plays. Every change goes
 * through setState, which also passes it to the controller, so the controller follows the player's
 * callbacks. release drops the player and returns to IDLE, after which start builds a new one.
 */
package com.ixvera.lib.tiktok.videoplayer.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ixvera.lib.tiktok.widget.TikTokController;

/**
 * A video on the screen: setUrl, then start; pause, resume and release as the page comes and goes.
 * Its controller (on top of the picture) is told each change of state.
 */
public class VideoView<P extends AbstractPlayer> extends FrameLayout implements AbstractPlayer.PlayerEventListener {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_ERROR = -1;

    private AbstractPlayer player;
    private TikTokController controller;
    private Surface surface;
    private String url;
    private boolean looping;
    private int state = STATE_IDLE;
    private final TextureView textureView;

    public VideoView(@NonNull Context context) {
        this(context, null);
    }

    public VideoView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
                // A new texture gets a new Surface: the old one is released first, and an existing
                // player is moved onto the new one.
                if (surface != null) surface.release();
                surface = new Surface(texture);
                if (player != null) player.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
                // Returning true tells the TextureView to release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
            }
        });
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        // The value is also kept in the field, so a player created later by start gets the same
        // setting.
        if (player != null) player.setLooping(looping);
    }

    public void setVideoController(TikTokController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        if (controller != null) {
            // The controller is detached from any other parent first, since a view can have only
            // one parent, and it is added after the TextureView so it draws on top.
            if (controller.getParent() instanceof ViewGroup) ((ViewGroup) controller.getParent()).removeView(controller);
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The new controller is told the current state at once instead of waiting for the next
            // change.
            controller.setPlayState(state);
        }
    }

    public void start() {
        // PREPARED and PAUSED restart the existing player. PREPARING and PLAYING reach the return
        // below and do nothing.
        if (state == STATE_PREPARED || state == STATE_PAUSED) {
            player.start();
            setState(STATE_PLAYING);
            return;
        }
        if (state != STATE_IDLE && state != STATE_ERROR) return;
        // A player left in ERROR is released before its replacement is made.
        if (player != null) player.release();
        player = new AndroidMediaPlayer();
        player.setPlayerEventListener(this);
        player.setLooping(looping);
        if (surface != null) player.setSurface(surface);
        try {
            player.setDataSource(url);
            player.prepareAsync();
            // The state stays PREPARING until onPrepared; failures from here on arrive through
            // onError.
            setState(STATE_PREPARING);
        } catch (Exception e) {
            // If setDataSource throws, the state becomes ERROR and a later start builds a new
            // player.
            setState(STATE_ERROR);
        }
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            player.pause();
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            player.start();
            setState(STATE_PLAYING);
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        // The state goes to IDLE even when there was no player, so the controller is reset too.
        setState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /** True while the video is being got ready. */
    public boolean isPrepare() {
        return state == STATE_PREPARING;
    }

    @Override
    public void onPrepared() {
        setState(STATE_PREPARED);
        // Playback begins as soon as preparation ends, because start now sees PREPARED and plays.
        start();
    }

    @Override
    public void onCompletion() {
        // With looping on, MediaPlayer restarts by itself and the state stays PLAYING. Without it,
        // PAUSED lets start or resume play the video again from the beginning.
        if (!looping) setState(STATE_PAUSED);
    }

    @Override
    public void onError() {
        setState(STATE_ERROR);
    }

    private void setState(int state) {
        this.state = state;
        if (controller != null) controller.setPlayState(state);
    }
}
