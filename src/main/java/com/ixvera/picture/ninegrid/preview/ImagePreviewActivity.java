/*
 * Reads the picture list and the start page from the intent and builds the whole screen in code: a
 * black frame holding a ViewPager2, with a page counter laid over the top. Glide loads one
 * full-size picture into each page. The counter is set once at the end of onCreate, and after that
 * by the page callback each time the page changes.
 */
package com.ixvera.picture.ninegrid.preview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.ixvera.picture.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of pictures: the extras IMAGE_INFO (a list of ImageInfo) and CURRENT_ITEM (the
 * page to start on). Swipe between them; "2/5" says where you are; a tap closes it.
 */
public class ImagePreviewActivity extends AppCompatActivity {
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ImageInfo> images = new ArrayList<>();
        int current = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing or non-list extra leaves the empty list, so the pager has no pages and the
            // counter stays blank. The elements are cast to ImageInfo without a check.
            Object list = extras.getSerializable(IMAGE_INFO);
            if (list instanceof List) images = (List<ImageInfo>) list;
            current = extras.getInt(CURRENT_ITEM, 0);
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // This is 40 dp converted to pixels; at density 2.0 the counter sits 80 px below the top.
        lp.topMargin = (int) (40 * getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        setContentView(root);

        // An effectively final copy, because images is reassigned above and the adapter and page
        // callback below must capture a variable that does not change.
        List<ImageInfo> pages = images;
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap anywhere on a page closes the preview.
                image.setOnClickListener(v -> finish());
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageInfo info = pages.get(position);
                // The full-size address is preferred, and the thumbnail is used only when that
                // address is null.
                String url = info.getBigImageUrl() != null ? info.getBigImageUrl() : info.getThumbnailUrl();
                Glide.with(holder.itemView).load(url).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Positions count from zero, so the third of five pages shows 3/5.
                indicator.setText((position + 1) + "/" + pages.size());
            }
        });
        // A start page outside the list is ignored and the pager stays on page 0; passing false
        // skips the scroll animation.
        if (current >= 0 && current < pages.size()) pager.setCurrentItem(current, false);
        // The counter is set directly here for the opening page instead of being left to the
        // callback; with no pictures it stays empty.
        indicator.setText(pages.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + pages.size());
    }
}
