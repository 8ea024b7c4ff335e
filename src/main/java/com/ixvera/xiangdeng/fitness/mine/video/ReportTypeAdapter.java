/*
 * Renders each ReportTypeModel title as a tag styled by its isSelect flag. It only displays that
 * flag, so selecting a type and refreshing the list are up to the caller.
 */
package com.ixvera.xiangdeng.fitness.mine.video;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.xiangdeng.fitness.mine.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReportTypeAdapter extends CommonQuickAdapter<ReportTypeModel> {

    public ReportTypeAdapter() {
        super(R.layout.item_report_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReportTypeModel item) {
        TextView tv = helper.getView(R.id.tv_title);
        tv.setText(item.title);
        // Both branches set the background and the text colour, so a recycled view never keeps the
        // other state's look.
        if (item.isSelect){
            tv.setBackgroundResource(R.drawable.shape_feedback_4radius);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            tv.setBackgroundResource(R.drawable.feedback_select_no_type_4dp);
            tv.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
    }
}
