/*
 * Supplies banner pages inflated from item_home_banner, each wrapped in a BannerImage2Holder, and
 * leaves binding data to holders to subclasses.
 */
package com.ixvera.xiangdeng.fitness.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BannerImage2Adapter<Banner> extends BannerAdapter<Banner, BannerImage2Holder> {
    public BannerImage2Adapter(List<Banner> mData) {
        super(mData);
    }

    @Override
    public BannerImage2Holder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the view to the banner itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false);
        return new BannerImage2Holder(view);
    }
}
