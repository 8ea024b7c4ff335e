package com.ixvera.lib.tiktok.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer over a VideoView of the feed: it hands each play state to its control components (the
 * page's TikTokView, which shows the cover until the video plays and a play mark while paused).
 */
public class TikTokController extends FrameLayout {
    private final List<ControlComponent> components = new ArrayList<>();

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    /**
     * A private component stays where it is (in the page's own layout); another is laid over the
     * video.
     */
    public void addControlComponent(View view, boolean isPrivate) {
        if (view instanceof ControlComponent) {
            components.clear();
            components.add((ControlComponent) view);
        }
        if (!isPrivate) addView(view);
    }

    public void setPlayState(int state) {
        for (ControlComponent component : components) component.onPlayStateChanged(state);
    }

    public interface ControlComponent {
        void onPlayStateChanged(int playState);
    }
}
