/*
 * Binds video feed items to full-page rows and forwards each row's user actions to one registered
 * listener. convert fills a row from a VideoItemBean: texts, counters, avatar, cover, follow, like
 * and collect state, danmaku comments and the course entry. Each click handler passes the bound
 * item, plus a position or target views where the callback takes them, to onAdapterClickListener.
 * onMessage and setMessage render the caption: a long caption is cut and gets an inline expand
 * link, and the expanded text gets a collapse link, so the two states toggle back and forth.
 */
package com.ixvera.lib.tiktok.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.lib.tiktok.course.QueryCoursePopup;
import com.ixvera.lib.tiktok.widget.TikTokView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class TikTokListAdapter extends CommonQuickAdapter<VideoItemBean> {
    /**
     * Caption length limit: text longer than this is cut to this many characters and given a
     * clickable expand suffix; text of this length or shorter is shown whole.
     */
    private final static int MAX_CONTENT_NUM = 50;
    /**
     * May be null; every click handler checks it before dispatching, so clicks do nothing until
     * setOnAdapterClickListener is called.
     */
    private onAdapterClickListener mListener;
    private int mType;
    /**
     * The viewing user's id. Each item's userId is compared with it to hide the follow button on
     * the viewer's own videos and to tell the course popup whether the viewer owns the video, so
     * set it before rows are bound.
     */
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public TikTokListAdapter() {
        super(R.layout.item_tik_tok);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        NestedScrollView scrollView = holder.getView(R.id.scrollView);
        scrollView.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoItemBean videoItemBean) {
        RadiusImageView ivHead = baseViewHolder.getView(R.id.iv_head);
        TextView tvLivingStatus = baseViewHolder.getView(R.id.tv_living_status);
        ImageView ivLike = baseViewHolder.getView(R.id.iv_like);
        ImageView ivMsg = baseViewHolder.getView(R.id.iv_msg);
        ImageView ivShare = baseViewHolder.getView(R.id.iv_share);
        ImageView ivCollect = baseViewHolder.getView(R.id.iv_collect);
        TextView tvShare = baseViewHolder.getView(R.id.tv_share);
        TextView tvCollectNum = baseViewHolder.getView(R.id.tv_collect_num);
        TextView tvMessage = baseViewHolder.getView(R.id.tv_msg_num);
        TextView tvLike = baseViewHolder.getView(R.id.tv_like_num);
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        TextView tvContent = baseViewHolder.getView(R.id.tv_content);
        NestedScrollView scrollView = baseViewHolder.getView(R.id.scrollView);
        TextView tvAddFriend = baseViewHolder.getView(R.id.iv_add_friend);
        LinearLayout ll_query_course = baseViewHolder.getView(R.id.ll_query_course);
        LinearLayout llShare = baseViewHolder.getView(R.id.ll_share);
        TikTokView tiktok_view = baseViewHolder.getView(R.id.tiktok_View);
        ImageView thumbImage = tiktok_view.findViewById(R.id.iv_thumb);

        // The course entry is shown only when the item has at least one course; a null courseList
        // counts as empty.
        ArrayList<VideoItemBean.VideoItemCourseBean> courseList = new ArrayList<>();
        if (videoItemBean.courseList != null) {
            courseList.addAll(videoItemBean.courseList);
        }
        if (courseList.size() <= 0) {
            ll_query_course.setVisibility(View.GONE);
        } else {
            ll_query_course.setVisibility(View.VISIBLE);
        }
        // Only the last setTag call is kept, so the tag holds the VideoItemBean, which the click
        // handler casts back.
        ll_query_course.setTag(courseList);
        ll_query_course.setTag(videoItemBean);

        ll_query_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read from the view's tag at click time, so the popup gets the
                // courses of the item most recently bound to this row.
                VideoItemBean videoItemBean = (VideoItemBean) v.getTag();
                ArrayList<VideoItemBean.VideoItemCourseBean> courseBeanArrayList = new ArrayList<>();
                if (videoItemBean != null && videoItemBean.courseList != null) {
                    courseBeanArrayList.addAll(videoItemBean.courseList);
                }
                AppManager appManager = AppManager.Companion.getAppManager();
                // The popup is attached to the current foreground activity. Its last argument is
                // true when the viewer's userId equals the video owner's id.
                new XPopup.Builder(appManager.currentActivity()).enableDrag(false).asCustom(new QueryCoursePopup(appManager.currentActivity(), courseBeanArrayList, userId.equals(videoItemBean.userId))).show();
            }
        });

        LinearLayout llTiktokControl = baseViewHolder.getView(R.id.ll_tiktok_control);
        tvTitle.setText(TextUtils.isEmpty(videoItemBean.nickname) ? "" : videoItemBean.nickname);
        onMessage(tvContent, TextUtils.isEmpty(videoItemBean.content) ? "" : videoItemBean.content);
        tvContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops parents from intercepting the caption's touch stream. Returning false
                // leaves the event to the TextView itself, so its scrolling and the expand or
                // collapse links still work.
                tvContent.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        tvShare.setText(videoItemBean.transNum);
        tvCollectNum.setText(videoItemBean.collectNum);
        tvMessage.setText(videoItemBean.commentNum);
        tvLike.setText(videoItemBean.likeNum + "");
        // The avatar is circle-cropped, and the default avatar is shown both while loading and
        // when loading fails.
        Glide.with(getContext()).load(videoItemBean.avatar).placeholder(R.mipmap.ava_default).error(R.mipmap.ava_default).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        tvAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.followClick(videoItemBean, tvAddFriend);
                }
            }
        });
        ImageLoader.loadNetImage(getContext(), videoItemBean.coverImage, thumbImage);
        // The follow button is hidden on the viewer's own video. For other owners, status 1 or 2
        // also hides it, with the followed background set; any other status shows the add-friend
        // button.
        if (TextUtils.equals(videoItemBean.userId, userId)) {
            tvAddFriend.setVisibility(View.INVISIBLE);
        } else {
            if (videoItemBean.status == 1 || videoItemBean.status == 2) {
                tvAddFriend.setBackgroundResource(R.mipmap.ic_followed_friend);
                tvAddFriend.setVisibility(View.INVISIBLE);
            } else {
                tvAddFriend.setVisibility(View.VISIBLE);
                tvAddFriend.setBackgroundResource(R.mipmap.ic_add_friend);
            }
        }

        //是否已收藏
        ivCollect.setImageResource(videoItemBean.isCollect == 1 ? R.mipmap.icon_collected : R.mipmap.icon_collect);
        if (videoItemBean.isLike == 1) {
            ivLike.setImageResource(R.mipmap.icon_heard_red);
        } else {
            ivLike.setImageResource(R.mipmap.icon_heard_white);
        }
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // getItemPosition runs inside the click rather than at bind time, so the
                    // listener gets the item's position at the moment of the click even if the
                    // list has shifted since binding.
                    mListener.likeClick(videoItemBean, getItemPosition(videoItemBean), tvLike, ivLike);
                }
            }
        });
        ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.collectClick(videoItemBean, tvCollectNum, ivCollect);
                }
            }
        });
        ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.commentClick(videoItemBean, getItemPosition(videoItemBean), tvMessage);
                }
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.shareClick(videoItemBean, getItemPosition(videoItemBean), tvShare);
                }
            }
        });
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.headClick(videoItemBean, getItemPosition(videoItemBean));
                }
            }
        });
        // Danmaku text is built from each comment's content in list order. setDanmuData is called
        // only when commentList is non-null.
        List<String> content = new ArrayList<>();
        if (videoItemBean.commentList != null) {
            for (int i = 0; i < videoItemBean.commentList.size(); i++) {
                content.add(videoItemBean.commentList.get(i).getContent());
            }
            tiktok_view.setDanmuData(content);
        }
    }

    public void setAdapterType(int mType) {
        this.mType = mType;
    }


    public void setOnAdapterClickListener(onAdapterClickListener listener) {
        this.mListener = listener;
    }

    /**
     * A null or empty caption is replaced by a fixed default text. A caption longer than
     * MAX_CONTENT_NUM starts collapsed (type 2); anything else is shown as is (type 1).
     */
    public void onMessage(TextView tvMessage, String message) {
        if (message == null || message.isEmpty()) {
            //默认数据
            message = "默认字符串";
        }
        if (message.length() > MAX_CONTENT_NUM) {
            //超过最大长度，折叠显示
            setMessage(tvMessage, 2, message);
        } else {
            //未超过最大长度，显示原文
            setMessage(tvMessage, 1, message);
        }
    }

    /**
     * Type 1 shows the plain text, type 2 the collapsed text with an expand link, and type 3 the
     * full text with a collapse link. Each link's click calls this method again with the other
     * type and the same message, which toggles the state. Null or empty messages leave the
     * TextView unchanged.
     */
    public void setMessage(TextView tvMessage, int type, String message) {
        if (message != null && !message.isEmpty()) {
            //未超过 MAX_CONTENT_NUM 时只显示原文
            if (message.length() <= MAX_CONTENT_NUM) {
                // Short messages always fall back to plain text, whatever type the caller asked
                // for, so they never get a toggle link.
                type = 1;
            }
            SpannableString spannableString;
            switch (type) {
                case 2:
                    //大于最大长度，并且是初始状态
                    String collapsedContent = message.substring(0, MAX_CONTENT_NUM) + "... 展开全文 ";
                    spannableString = new SpannableString(collapsedContent);
                    // Drawing keeps the link paint but turns off underlining for the toggle text.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            setMessage(tvMessage, 3, message);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    }, collapsedContent.length() - 9, collapsedContent.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    break;
                case 3:
                    String expandedContent = message + " 收起 ";
                    spannableString = new SpannableString(expandedContent);
                    // The suffix " 收起 " is 4 characters long. The span starts 3 from the end, so
                    // it covers the label and its trailing space but not the leading space.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            setMessage(tvMessage, 2, message);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    }, expandedContent.length() - 3, expandedContent.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    break;
                case 1:
                default:
                    spannableString = new SpannableString(message);
                    break;
            }
            tvMessage.setText(spannableString);
            // LinkMovementMethod is what makes the ClickableSpan respond to taps; without it the
            // toggle text would not react to clicks.
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            // The scroll reset is posted so that it runs after the new text has been laid out,
            // which puts the view back at the top when the text switches between collapsed and
            // expanded.
            tvMessage.post(new Runnable() {
                @Override
                public void run() {
                    tvMessage.scrollTo(0, 0);
                }
            });
        }
    }

    /**
     * convert dispatches only the like, comment, share, follow, collect and head callbacks. The
     * goods, living and food-link callbacks are never called from this adapter.
     */
    public interface onAdapterClickListener {
        void likeClick(VideoItemBean item, int position, TextView tv_like, ImageView iv_like);//点赞

        void commentClick(VideoItemBean item, int position, TextView tv_message_count);//评论

        void shareClick(VideoItemBean item, int position, TextView tvShare);//分享

        void followClick(VideoItemBean item, TextView tvAddFriend);//关注

        void collectClick(VideoItemBean item, TextView tvCollectNum, ImageView ivCollect);//收藏

        void goodsClick(VideoItemBean item, int position);//购物

        void livingClick(VideoItemBean item, int position);//直播间

        void headClick(VideoItemBean item, int position);//头像

        void foodLinkClick(VideoItemBean item, int position);//美食链接
    }
}
