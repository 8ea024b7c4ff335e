/*
 * Uses the same holder as BannerImage2Adapter but inflates item_home_banner2, so that layout must
 * also supply the image and root ids the holder looks up. Binding is left to subclasses.
 */
package com.ixvera.xiangdeng.fitness.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BannerImage3Adapter<Banner> extends BannerAdapter<Banner, BannerImage2Holder> {
    public BannerImage3Adapter(List<Banner> mData) {
        super(mData);
    }

    @Override
    public BannerImage2Holder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner2, parent, false);
        return new BannerImage2Holder(view);
    }
}
