/*
 * Creates banner pages from item_home_banner4, each held by a BannerImage4Holder that shows either
 * a video player or an image, and leaves binding data to subclasses.
 */
package com.ixvera.xiangdeng.fitness.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BannerImage4Adapter<Banner> extends BannerAdapter<Banner, BannerImage4Holder> {
    public BannerImage4Adapter(List<Banner> mData) {
        super(mData);
    }

    @Override
    public BannerImage4Holder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner4, parent, false);
        return new BannerImage4Holder(view);
    }

}
