/*
 * Shows a bottom popup listing the courses passed in at construction, using QueryCurseAdapter. The
 * list and click handling are set up in onCreate. Tapping a row's root view opens a course detail
 * screen through ARouter with the course id in a Bundle. It uses the creator's own detail route
 * when isMySelf is true and the general one otherwise. The close icon dismisses the popup.
 */
package com.ixvera.lib.tiktok.course;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

public class QueryCoursePopup extends BottomPopupView {

    private ArrayList<VideoItemBean.VideoItemCourseBean> mData;
    private final QueryCurseAdapter curseAdapter;

    private final boolean mIsMySelf;

    public QueryCoursePopup(Context context, ArrayList<VideoItemBean.VideoItemCourseBean> data, boolean isMySelf) {
        super(context);
        this.mData = data;
        mIsMySelf = isMySelf;
        // Built here, but it gets its RecyclerView and data only in onCreate, once the popup's
        // layout exists.
        curseAdapter = new QueryCurseAdapter(R.layout.item_course_query);

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setAdapter(curseAdapter);
        curseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VideoItemBean.VideoItemCourseBean item = curseAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            if (mIsMySelf) {
                ARouter.getInstance().build("/creator/mine_course_details").with(bundle).navigation();
            } else {
                ARouter.getInstance().build("/course/CourseDetailsActivity").with(bundle).navigation();
            }
        });
        curseAdapter.setList(mData);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_query_course;
    }
}
