/*
 * Shows picture URLs as a three-column grid of fixed-size tiles loaded by Glide. setUrlList keeps
 * at most nine URLs, discards the old tiles and builds one 90 dp square ImageView per URL, with 4
 * dp margins and corners rounded by the radius set beforehand. Each tile's click reads the
 * listener field at tap time, so the listener may be set before or after the list.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine pictures, three a row; a tap on one hands its index and the whole list to the
 * OnImageLoaderListener.
 */
public class NineGridTestLayout extends GridLayout {
    private static final int MAX = 9;
    private final List<String> urlList = new ArrayList<>();
    private int radius;
    private OnImageLoaderListener listener;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    /** Corner radius of each picture, in dp. */
    public void setRadius(int radius) {
        // Read only by setUrlList, so it must be set before that call to take effect.
        this.radius = radius;
    }

    public void setUrlList(List<String> urls) {
        urlList.clear();
        // Eleven URLs keep the first nine, giving three full rows; null leaves the grid empty.
        if (urls != null) urlList.addAll(urls.subList(0, Math.min(urls.size(), MAX)));
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (90 * density);
        int margin = (int) (4 * density);
        for (int i = 0; i < urlList.size(); i++) {
            ImageView image = new ImageView(getContext());
            LayoutParams lp = new LayoutParams();
            lp.width = size;
            lp.height = size;
            lp.setMargins(margin, margin, margin, margin);
            final int index = i;
            image.setOnClickListener(v -> {
                // The listener gets a copy, so changing it leaves this layout's list alone.
                if (listener != null) listener.onImageClick(index, new ArrayList<>(urlList));
            });
            addView(image, lp);
            // Glide's RoundedCorners takes only a positive radius, so a radius of 0 still passes 1
            // pixel.
            Glide.with(image).load(urlList.get(i))
                    .transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) (radius * density))))
                    .into(image);
        }
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setOnImageLoaderListener(OnImageLoaderListener listener) {
        this.listener = listener;
    }

    public interface OnImageLoaderListener {
        void onImageClick(int index, List<String> urlList);
    }
}
