/*
 * Shows a popup with a paged comment list, pull-to-refresh and load-more, and a comment input box.
 * It is sized to 70% of the screen height. Tapping a top-level comment or a reply sets the reply
 * target fields videoId, parentId and toUserId and opens the keyboard with a "reply to" hint. The
 * send button and the keyboard's send action both call sendComment. Each constructor registers the
 * instance with RxBus and then builds its views. The refresh and load-more callbacks request pages
 * through getCommentList, and loadDataSuccess applies the results by the option constants, keeping
 * nowPage in step.
 */
package com.ixvera.lib.tiktok.comment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.lib.tiktok.comment.adapter.VideoCommentAdapter;
import com.ixvera.lib.tiktok.comment.bean.CommentBean;
import com.ixvera.lib.tiktok.comment.bean.CommentChildBean;
import com.ixvera.lib.tiktok.util.DensityUtil;
import com.ixvera.lib.tiktok.util.KeyboardUtils;
import com.ixvera.lib.tiktok.util.ScreenUtils;
import com.ixvera.lib.tiktok.widget.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CommentPop extends BasePopupWindow implements View.OnClickListener {

    /**
     * Holds the same comments the adapter shows. The click handlers index into it by adapter
     * position, so it must stay in step with the adapter's list.
     */
    private List<CommentBean> mCommentList = new ArrayList<>();
    private RecyclerView rvComment;
    private VideoCommentAdapter videoCommnetAdapter;
    private final int commentNum = 0;
    /**
     * The last page loaded. Load-more requests nowPage + 1; a refresh or first load resets it to
     * 1, and it is incremented only when a load-more returns data.
     */
    private int nowPage = 0;
    private SmartRefreshLayout smartRefreshLayout;
    public EditText etInputComment;
    private TextView tvMsg;
    private VideoItemBean videoBean;
    private String mAvatar;

    /**
     * These option values tell loadDataSuccess to replace the list (first load or refresh) or to
     * append to it (loading more).
     */
    public static final int OPTION_FIRST_LOADING = 1;
    public static final int OPTION_LOADING = 3;
    public static final int OPTION_REFRESH = 2;
    private TextView tvComment;
    private final Activity context;
    private OnLongClickListener mListener;
    private OnAvatarClickListener mAvatarListener;
    private String mUserId;

    public CommentPop(Activity context) {
        super(context);
        RxBus.get().register(this);
        this.context = context;
        initView();
    }

    /**
     * Stores the message-count view, the viewer's id and avatar, then builds the views. The avatar
     * must be assigned before initView, because initView loads it into the header image.
     */
    public CommentPop(Activity context, TextView tvMsg, VideoItemBean videoBean, String userId, String avatar) {
        super(context);
        RxBus.get().register(this);
        this.context = context;
        this.tvMsg = tvMsg;
        // parentId starts as "0" until a comment or reply is tapped, which overwrites it.
        this.parentId = "0";
        this.mUserId = userId;
        this.mAvatar = avatar;
        initView();
    }

    private void initView() {
        View contentView = getContentView();
        ImageView ivDelete = contentView.findViewById(R.id.iv_delete);
        tvComment = contentView.findViewById(R.id.tv_comment_num);
        rvComment = contentView.findViewById(R.id.rv_comment);
        CircleImageView ivSelfHead = contentView.findViewById(R.id.iv_self_head);
        TextView tvSend = contentView.findViewById(R.id.tv_send);
        etInputComment = contentView.findViewById(R.id.et_input_comment);
        smartRefreshLayout = contentView.findViewById(R.id.refresh_layout);
        LinearLayout rlParent = contentView.findViewById(R.id.rl_parent);
        ViewGroup.LayoutParams layoutParams = rlParent.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The popup body is 70% of the screen height; a 2000 px screen gives a 1400 px panel.
        layoutParams.height = (int) (DensityUtil.getScreenHeight(context) * 0.7);
        rlParent.setLayoutParams(layoutParams);
        etInputComment.setHint("留下你的精彩评论…");
        ImageLoader.loadNetImage(getContext(), mAvatar, R.mipmap.ava_default, ivSelfHead);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // On the keyboard's send action, empty text shows a toast. Otherwise the text is sent
        // untrimmed, the keyboard closes, and the field and hint are reset. Both branches return
        // true, which consumes the action.
        etInputComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = v.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showCustom(context, "评论内容不能为空");
                    } else {
                        sendComment(content);
                        ScreenUtils.closeKeybord(etInputComment, context);
                        etInputComment.setText("");
                        etInputComment.setHint("留下你的精彩评论…");
                    }
                    return true;
                }
                return false;
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCommentList(1, OPTION_REFRESH);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCommentList(nowPage + 1, OPTION_LOADING);
            }
        });
        initCommentRV();
        ivDelete.setOnClickListener(this);
        tvSend.setOnClickListener(this);
    }

    /**
     * Wires the comment adapter: a tap on a top-level comment or on a reply selects the reply
     * target, "more" loads another page of replies, and long presses go to mListener. mListener is
     * still null while the constructor runs, so setOnLongClickListener later re-pushes the
     * listener to the adapter.
     */
    private void initCommentRV() {
        videoCommnetAdapter = new VideoCommentAdapter();
        rvComment.setLayoutManager(new LinearLayoutManager(context));
        rvComment.setAdapter(videoCommnetAdapter);
        videoCommnetAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CommentBean commentBean = mCommentList.get(position);
                videoId = commentBean.video_id + "";
                // Replying to a top-level comment uses that comment's id as the parent.
                parentId = commentBean.id;
                toUserId = commentBean.uid + "";
                etInputComment.setHint("回复" + commentBean.nickname + ":");
                KeyboardUtils.showInput(etInputComment, context);
            }
        });
        videoCommnetAdapter.setChild(new VideoCommentAdapter.Child() {
            @Override
            public void child(int i, int j) {
                CommentBean commentBean = mCommentList.get(i);
                CommentChildBean child = commentBean.child.get(j);
                videoId = child.video_id;
                // Replying to a reply keeps the reply's own parent_id, so the new comment stays
                // under the same top-level comment, and it is addressed to the reply's author.
                parentId = child.parent_id;
                toUserId = child.uid;
                etInputComment.setHint("回复" + child.nickname + ":");
                KeyboardUtils.showInput(etInputComment, context);
            }

            @Override
            public void more(int i, int j) {
                // Post-increment: with childPage at 1, page 1 is requested and childPage becomes 2
                // for the next tap.
                int page = mCommentList.get(i).childPage++;
                getReplyCommentList(page, j, i);
            }
        });
        videoCommnetAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                CommentBean bean = mCommentList.get(position);
                if (mListener != null) {
                    mListener.longClick(bean.id, bean.uid + "", bean.content);
                }
                // Returns false, so the long press is reported as not consumed.
                return false;
            }
        });
        videoCommnetAdapter.setOnChildLongClickListener(mListener);
        videoCommnetAdapter.setDel(new VideoCommentAdapter.Del() {
            @Override
            public void del(int pos) {

            }
        });

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_comment_list);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_send) {
            // The send button trims the text before the empty check, unlike the keyboard action.
            // It does not clear the field or reset the hint.
            String content = etInputComment.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showCustom(context, "评论内容不能为空");
            } else {
                sendComment(content);
                ScreenUtils.closeKeybord(etInputComment, context);
            }
        } else if (view.getId() == R.id.iv_delete) {
            etInputComment.setHint("留下你的精彩评论…");
            dismiss();
        }
    }

    /**
     * 获取一级评论列表
     *
     * @param page
     */
    public void getCommentList(int page, final int option) {
    }

    private String videoId, parentId;
    private String toUserId;

    /**
     * 获取二级评论列表
     *
     * @param page
     */
    public void getReplyCommentList(int page, final int childPosition, final int groupPosition) {

    }

    /**
     * A first load or refresh ends the refresh animation, sets nowPage to 1 and makes data the
     * shown list. A load-more ends the footer animation and appends data only when it is
     * non-empty, so an empty page leaves nowPage unchanged.
     */
    private void loadDataSuccess(List<CommentBean> data, int option) {
        switch (option) {
            case OPTION_FIRST_LOADING:
            case OPTION_REFRESH:
                smartRefreshLayout.finishRefresh();
                mCommentList.clear();
                nowPage = 1;
                // After this line mCommentList is the caller's list object itself, not a copy, so
                // later appends modify that list.
                mCommentList = data;
                videoCommnetAdapter.setList(data);
                videoCommnetAdapter.notifyDataSetChanged();
                break;
            case OPTION_LOADING:

                smartRefreshLayout.finishLoadMore();
                if (data != null && data.size() > 0) {
                    nowPage++;
                    mCommentList.addAll(data);
                    videoCommnetAdapter.setList(mCommentList);
                    videoCommnetAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 发送一级评论
     *
     * @param content
     */
    private void sendComment(String content) {
    }


    public interface OnLongClickListener {
        void longClick(String id, String uid, String content);
    }

    public interface OnAvatarClickListener {

        void avatarClick(String userId, String nickname);
    }

    /**
     * Also forwards the listener to the adapter for long presses on replies, because initCommentRV
     * already ran with a null listener.
     */
    public void setOnLongClickListener(OnLongClickListener listener) {
        this.mListener = listener;
        if (videoCommnetAdapter != null) {
            videoCommnetAdapter.setOnChildLongClickListener(listener);
        }
    }

    /**
     * The avatar listener is stored and passed straight to the comment adapter, which handles the
     * avatar taps.
     */
    public void setOnAvatarClickListener(OnAvatarClickListener listener) {
        mAvatarListener = listener;
        if (videoCommnetAdapter != null) {
            videoCommnetAdapter.setOnAvatarClickListener(listener);
        }
    }
}
