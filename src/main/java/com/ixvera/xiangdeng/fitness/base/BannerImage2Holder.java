/*
 * Holds one banner page's image and root frame and loads a remote bitmap into the image with
 * Glide. Once the bitmap's real size is known, it resizes the view: landscape bitmaps fill the
 * screen width, and others take a fixed height.
 */
package com.ixvera.xiangdeng.fitness.base;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.wx.wheelview.util.WheelUtils;

import org.jetbrains.annotations.NotNull;

public class BannerImage2Holder extends RecyclerView.ViewHolder {

    public AppCompatImageView image;
    public FrameLayout root;

    public BannerImage2Holder(@NonNull View view) {
        super(view);
        this.image = view.findViewById(R.id.image);
        root = view.findViewById(R.id.root);
    }

    public void setImg(AppCompatActivity activity,String url) {
        // The same drawable serves as placeholder and error image, and dontAnimate shows the
        // bitmap without a fade.
        Glide.with(activity).asBitmap().load(url).placeholder(R.mipmap.icon_img_defalut)
                .skipMemoryCache(false)
                .dontAnimate()
                .error(R.mipmap.icon_img_defalut).into(
                new BitmapImageViewTarget(image) {
                    @Override
                    public void onResourceReady(@NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                        // The super call puts the bitmap into the view before its layout
                        // parameters change.
                        super.onResourceReady(resource, transition);
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        Log.i("kkk", "width =" + width + "，height =" + height);
                        // This cast requires the image's parent in the inflated layout to be a
                        // FrameLayout.
                        FrameLayout.LayoutParams imageLayoutParams= (FrameLayout.LayoutParams) image.getLayoutParams();
                        // -2 is WRAP_CONTENT. A 1080x720 bitmap gets the full screen width with
                        // wrapped height, while a 720x1080 or 800x800 bitmap gets a 415dp height
                        // with wrapped width.
                        imageLayoutParams.height = width > height  ? -2 : WheelUtils.dip2px(activity, 415);
                        imageLayoutParams.width = width > height  ? DensityUtil.getScreenWidth(image.getContext()) : -2;
                        imageLayoutParams.gravity= Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                        image.setLayoutParams(imageLayoutParams);
                        // This check uses >= unlike the size rule above, so square bitmaps get the
                        // 45dp top and bottom padding along with landscape ones, while portrait
                        // bitmaps get none.
                        image.setPadding(0, width >= height ? WheelUtils.dip2px(activity, 45) : 0, 0, width >= height ? WheelUtils.dip2px(activity, 45) : 0);
                    }
                }
        );
    }
}
