/*
 * Opens a full-screen XPopup image viewer over the top activity for a list of image sources,
 * loading them with Glide.
 */
package com.ixvera.xiangdeng.fitness.base.utils;

import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageShowUtils {
    public static void showImage(List<String> list) {
        ImageShowUtils.showImage(list, 0);
    }

    public static void showImage(List<String> list, int imgPos) {
        // With no source view, RecyclerView or id, the viewer opens without a source view and its
        // source is never updated while paging.
        ImageShowUtils.showImage(null, imgPos, list, null, 0);
    }

    /**
     * The list is copied into a new ArrayList before it is handed to the viewer.
     */
    public static void showImage(ImageView imageView, int imgPos, List<String> data, RecyclerView recyclerView, int imgId) {
        new XPopup.Builder(ActivityUtils.getTopActivity())
                .asImageViewer(imageView, imgPos, new ArrayList<>(data), new OnSrcViewUpdateListener() {

                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        Log.e("apis", "onSrcViewUpdate: " + popupView);
                        // As the user pages, the viewer position is used directly as a
                        // RecyclerView child index. The getChildCount check keeps getChildAt in
                        // range, and the instanceof check skips children without an ImageView
                        // under imgId.
                        if (imgId > 0 && recyclerView != null && recyclerView.getChildCount() > position && recyclerView.getChildAt(position).findViewById(imgId) instanceof ImageView) {
                            ImageView im = (ImageView) recyclerView.getChildAt(position).findViewById(imgId);
                            popupView.updateSrcView(im);
                        }
                    }
                }, new SmartGlideImageLoader()).show();
    }

}
