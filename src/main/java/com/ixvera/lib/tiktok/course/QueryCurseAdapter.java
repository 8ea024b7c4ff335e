/*
 * Binds one course row: title, lecturer, viewer count, free or paid label and cover image, with
 * the root view registered for child clicks.
 */
package com.ixvera.lib.tiktok.course;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class QueryCurseAdapter extends CommonQuickAdapter<VideoItemBean.VideoItemCourseBean> {

    public QueryCurseAdapter(int layoutResId) {
        super(layoutResId);
        // Registering root as a child-click view is what lets QueryCoursePopup's item child click
        // listener fire when a row is tapped.
        addChildClickViewIds(R.id.root);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoItemBean.VideoItemCourseBean item) {
        // A getIsMoney value of "0" shows 免费; any other value shows 付费.
        holder.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_name, "讲师:" + item.getLecturer())
                .setText(R.id.tv_look, item.getPeople() + "人已观看")
                .setText(R.id.tv_type, item.getIsMoney().equals("0") ? "免费" : "付费");

        RadiusImageView ivRadius = holder.getView(R.id.radius);
        Glide.with(ivRadius).load(item.getPicture()).placeholder(R.mipmap.banner_default).into(ivRadius);
    }
}
