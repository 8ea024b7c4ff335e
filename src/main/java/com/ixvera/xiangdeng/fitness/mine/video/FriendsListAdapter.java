/*
 * Shows each FriendsUserBean as a select-user row with its nickname and a circular avatar.
 */
package com.ixvera.xiangdeng.fitness.mine.video;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.mine.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FriendsListAdapter extends CommonQuickAdapter<FriendsUserBean> {

    public FriendsListAdapter() {
        super(R.layout.item_select_user);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FriendsUserBean item) {
        helper.setText(R.id.tv_name, item.nickname);
        CircleImageView civImg = helper.getView(R.id.civ_user);
        // The avatar is loaded as a network image, with ava_default passed as the default image.
        ImageLoader.loadNetImage(getContext(), item.avatar, R.mipmap.ava_default, civImg);
    }
}
