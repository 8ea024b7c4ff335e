/*
 * A row layout that inflates its item layout into itself and shows a round avatar and three text
 * lines. Every constructor calls inflateView, so the child views are looked up once at
 * construction. setContent then fills the texts and starts a network image load into the avatar,
 * with a default mipmap as the fallback image.
 */
package com.ixvera.xiangdeng.fitness.shopping.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.shopping.R;

public class ExchangeRollItemView extends LinearLayout {

    private CircleImageView ivHeader;
    private TextView text1;
    private TextView text2;
    private TextView text3;

    public ExchangeRollItemView(Context context) {
        super(context);
        inflateView(context);
    }

    public ExchangeRollItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public ExchangeRollItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    public ExchangeRollItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateView(context);
    }

    private void inflateView(Context context) {
        // With attachToRoot true the call returns this layout itself, so the lookups below search
        // the children just added to this row.
        final View v = LayoutInflater.from(context).inflate(R.layout.item_score_text, this,true);
        text1 = v.findViewById(R.id.tv_text1);
        text2 = v.findViewById(R.id.tv_text2);
        text3 = v.findViewById(R.id.tv_text3);
        ivHeader = v.findViewById(R.id.iv_user_logo);
    }

    /**
     * Each text replaces the previous one, so a reused row shows none of its old content.
     */
    public void setContent(String url, String content1, String content2, String content3) {
        text1.setText(content1);
        text2.setText(content2);
        text3.setText(content3);
        ImageLoader.loadNetImage(getContext(), url, R.mipmap.ava_default, ivHeader);
    }
}
