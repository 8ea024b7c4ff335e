/*
 * Binds one feedback record per list row, filling type, time, content and reply text from a
 * FeedBackItem and showing the signed-in account's avatar. It also fills a nine-image grid from a
 * comma-separated URL string. Tapping a grid image turns the row's URL list into ImageInfo entries
 * and opens ImagePreviewActivity at the tapped index. The Context given to the constructor is used
 * only for avatar loading, while the preview starts from the adapter's own getContext().
 */
package com.ixvera.xiangdeng.fitness.user.settings.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.NineGridTestLayout;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger;
import com.ixvera.xiangdeng.fitness.user.settings.R;
import com.ixvera.xiangdeng.fitness.user.settings.bean.FeedBackItem;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedbackRecordAdapter extends CommonQuickAdapter<FeedBackItem> {
    private final Context mContext;

    public FeedbackRecordAdapter(Context context) {
        super(R.layout.item_feedback_record);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackItem item) {
        NineGridTestLayout ngvLayout = helper.findView(R.id.ngv_view);
        ngvLayout.setRadius(8);

        // The type row is hidden when the type is empty. The reply block shows only when the
        // processing status equals 2, and a null process result is set as an empty string.
        helper.setText(R.id.tv_type, "反馈类型：" + item.getType())
                .setGone(R.id.tv_type, TextUtils.isEmpty(item.getType()))
                .setText(R.id.tv_time, "反馈时间：" + item.getCreateTime())
                .setText(R.id.tv_reply_connet, String.valueOf(TextUtils.isEmpty(item.getProcessResult()) ? "" : item.getProcessResult()))
                .setGone(R.id.ll_reply, item.getProcessStatus() != 2);
        TextView tvContent = (TextView) helper.getView(R.id.tv_connet);
        tvContent.setText(item.getContent());
        ImageView ivHead = (ImageView) helper.getView(R.id.iv_head);
        // The avatar comes from the current account, not from the item, and loads only when user
        // info exists; otherwise the image view keeps whatever it already shows.
        if (AccountManger.Companion.getInstance().getUserInfo() != null) {
            ImageLoader.loadNetImage(mContext, AccountManger.Companion.getInstance().getUserInfo().getAvatar(), R.mipmap.ic_logo, R.mipmap.ic_logo, ivHead);
        }

        List<String> imgUrls = new ArrayList<>();
        // String.split drops trailing empty pieces, so "a.jpg,b.jpg," gives two URLs while
        // "a.jpg,,b.jpg" keeps an empty middle entry; a null or empty string leaves the list empty
        // and the grid hidden.
        if (!TextUtils.isEmpty(item.getImgUrls())) {
            Collections.addAll(imgUrls, item.getImgUrls().split(","));
        }
        if (imgUrls.isEmpty()) {
            ngvLayout.setVisibility(View.GONE);
        } else {
            ngvLayout.setUrlList(imgUrls);
            ngvLayout.setVisibility(View.VISIBLE);

            ngvLayout.setOnImageLoaderListener((index, urlList) -> {
                // Each entry uses the same URL for thumbnail and large image; the list is an
                // ArrayList, so the Serializable cast below holds for the list itself.
                List<ImageInfo> imageInfo = new ArrayList<>();
                for (int i = 0; i < urlList.size(); i++) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(urlList.get(i));
                    info.setBigImageUrl(urlList.get(i));
                    imageInfo.add(info);
                }
                //打开预览
                Intent intentPreview = new Intent(getContext(), ImagePreviewActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
                bundle1.putInt("CURRENT_ITEM", index);
                intentPreview.putExtras(bundle1);
                getContext().startActivity(intentPreview);
            });
        }
    }
}
