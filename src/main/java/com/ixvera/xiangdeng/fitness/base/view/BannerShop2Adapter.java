/*
 * Base for banner adapters that inflates each page from item_home_banner_shop and leaves data
 * binding to subclasses.
 */
package com.ixvera.xiangdeng.fitness.base.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.xiangdeng.fitness.base.BannerImage2Holder;
import com.ixvera.xiangdeng.fitness.base.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner 轮播图抽象类 功能：数据绑定
 */
public abstract class BannerShop2Adapter<Banner> extends BannerAdapter<Banner, BannerImage2Holder> {

    public BannerShop2Adapter(List<Banner> datas) {
        super(datas);
    }

    @Override
    public BannerImage2Holder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, since the banner's pager attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner_shop, parent, false);
        return new BannerImage2Holder(view);
    }
}
