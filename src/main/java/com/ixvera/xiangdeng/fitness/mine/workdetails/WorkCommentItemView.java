/*
 * Custom LinearLayout row that inflates the item_work_details_comment layout into itself and shows
 * a single piece of text through setContent.
 */
package com.ixvera.xiangdeng.fitness.mine.workdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.xiangdeng.fitness.mine.R;

public class WorkCommentItemView extends LinearLayout {

    private TextView titleView;

    public WorkCommentItemView(Context context) {
        super(context);
        inflateView(context);
    }

    public WorkCommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public WorkCommentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    public WorkCommentItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateView(context);
    }

    /**
     * Each of the four constructors calls this, so titleView is set before setContent can run.
     * With attachToRoot true the inflater returns this view itself, so findViewById searches the
     * rows that were just added to it.
     */
    private void inflateView(Context context) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_work_details_comment,this,true);
        titleView = itemView.findViewById(R.id.tv_title);
    }


    /**
     * Only replaces the text of the tv_title view; the row keeps no other state.
     */
    public void setContent(String content) {
        titleView.setText(content);
    }

}
