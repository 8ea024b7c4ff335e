/*
 * Inflates the page layout into itself and switches the cover and play mark on the play states
 * that TikTokController hands to onPlayStateChanged, while setDanmuData fills the comment text
 * separately. The three child views are looked up once in the constructor and kept in final
 * fields.
 */
package com.ixvera.lib.tiktok.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.videoplayer.player.VideoView;

import java.util.List;

/**
 * The controls of one page of the video feed: the cover (iv_thumb) until the video plays, a play
 * mark (play_btn) while it is paused, and the comments (danmu) over the picture.
 */
public class TikTokView extends FrameLayout implements TikTokController.ControlComponent {
    private final View thumb;
    private final View playBtn;
    private final TextView danmu;

    public TikTokView(@NonNull Context context) {
        this(context, null);
    }

    public TikTokView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching the inflated layout to this view (true) is what lets the findViewById calls
        // below find the three children, so they must come after it.
        LayoutInflater.from(context).inflate(R.layout.layout_tiktok_view, this, true);
        thumb = findViewById(R.id.iv_thumb);
        playBtn = findViewById(R.id.play_btn);
        danmu = findViewById(R.id.tv_danmu);
    }

    public void setDanmuData(List<String> content) {
        // A null list clears the text, and each entry gets its own line, so ["a", "b"] shows as
        // two lines.
        danmu.setText(content == null ? "" : TextUtils.join("\n", content));
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PLAYING:
                thumb.setVisibility(GONE);
                playBtn.setVisibility(GONE);
                break;
            // Pausing only shows the play mark and leaves the cover alone, so after playback has
            // started the cover stays hidden.
            case VideoView.STATE_PAUSED:
                playBtn.setVisibility(VISIBLE);
                break;
            // Idle and error bring the cover back and hide the play mark; any other state leaves
            // both views as they are.
            case VideoView.STATE_IDLE:
            case VideoView.STATE_ERROR:
                thumb.setVisibility(VISIBLE);
                playBtn.setVisibility(GONE);
                break;
            default:
                break;
        }
    }
}
