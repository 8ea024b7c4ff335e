/*
 * Shows one banner item as either a video player or an image, chosen by whether the URL is
 * recognised as video. The poster or picture is loaded through the shared image loader, with the
 * current activity as context.
 */
package com.ixvera.xiangdeng.fitness.base;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.base.utils.AppUtilsKt;

public class BannerImage4Holder extends RecyclerView.ViewHolder {

    public RadiusImageView image;
    public JzvdStd video;

    public BannerImage4Holder(@NonNull View view) {
        super(view);
        this.image = view.findViewById(R.id.image);
        this.video = view.findViewById(R.id.view_video);
    }

    public void setData(String url) {

        // Both views are hidden first so a recycled holder never keeps showing the view from its
        // previous item.
        video.setVisibility(View.GONE);
        image.setVisibility(View.GONE);


        if (AppUtilsKt.isVideo(url)) {
            video.setVisibility(View.VISIBLE);
            // This is a class-wide static call, not a setting on this one player.
            Jzvd.setVideoImageDisplayType(2);
            ImageLoader.loadVideoImage(AppManager.Companion.getAppManager().currentActivity(), url, R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut, video.posterImageView);
            if (!TextUtils.isEmpty(url)) {
                video.setUp(url, "");
            }
        } else {
            image.setVisibility(View.VISIBLE);
            ImageLoader.loadNetImage(AppManager.Companion.getAppManager().currentActivity(), url, R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut, image);
        }

    }
}
