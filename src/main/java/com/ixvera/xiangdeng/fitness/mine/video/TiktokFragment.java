/*
 * Shows a vertical, page-by-page feed of short videos in a RecyclerView, moving one shared
 * VideoView into whichever page is selected and playing it there. The layout manager's slide
 * listener calls playVideo for the first page and for each page selected later, and curPos stops
 * the same page from restarting. With videoType 0 the list is fetched page by page through
 * VideoDataPresenter: pull-to-refresh resets to page 1, and reaching the last three positions
 * requests the next page. With any other type, the list passed to the constructor is shown.
 * Adapter callbacks start like, collect, follow, comment and share requests, and their success
 * handlers update the item bean and the row's views in place.
 */
package com.ixvera.xiangdeng.fitness.mine.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.lib.tiktok.adapter.TikTokListAdapter;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.lib.tiktok.listener.OnPageSlideListener;
import com.ixvera.lib.tiktok.util.CustomLayoutManager;
import com.ixvera.lib.tiktok.util.Utils;
import com.ixvera.lib.tiktok.videoplayer.player.VideoView;
import com.ixvera.lib.tiktok.widget.TikTokController;
import com.ixvera.lib.tiktok.widget.TikTokView;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.xiangdeng.fitness.BaseRequestApi;
import com.ixvera.xiangdeng.fitness.base.BaseFragment;
import com.ixvera.xiangdeng.fitness.base.event.RefreshDynamicLikeEvent;
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse;
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger;
import com.ixvera.xiangdeng.fitness.mine.R;
import com.ixvera.xiangdeng.fitness.mine.databinding.FragmentTiktokBinding;
import com.ixvera.xiangdeng.fitness.mine.presenter.IVideoDataView;
import com.ixvera.xiangdeng.fitness.mine.presenter.VideoDataPresenter;
import com.ixvera.xiangdeng.fitness.mine.workdetails.ShareWorkDetailsShareDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IVideoDataView so the presenter hands feed results to getVideoDataListResponse and
 * getVideoDataListError, and implements the adapter's click listener so buttons on each page call
 * back here.
 */
public class TiktokFragment extends BaseFragment<FragmentTiktokBinding> implements IVideoDataView, TikTokListAdapter.onAdapterClickListener {

    private TikTokListAdapter mAdapter;

    private boolean isRefresh;

    /**
     * Set by pauseVideo only when the player was prepared or playing, so onResume resumes only
     * playback that onPause actually interrupted.
     */
    private boolean isPause;//是否是暂停播放

    /**
     * Set from outside through setHiddenStatus; while true, playVideo returns at once and onResume
     * does not resume.
     */
    private boolean isHidden;

    private VideoDataPresenter mPresenter;

    private VideoItemBean itemBean;//通用视频信息

    /**
     * Adapter position of the page now playing, or -1 when none is. Refresh and a first-page
     * result reset it to -1, so position 0 of the new list is not mistaken for the page already
     * playing.
     */
    private int curPos = -1;
    /**
     * The only player: playVideo releases it, detaches it from the previous page's container and
     * adds it to the new one.
     */
    private VideoView mVideoView;
    private TikTokController mController;

    /**
     * Passed to the VideoDataPresenter constructor.
     */
    private final int tikTokType = 0;

    private List<VideoItemBean> mVideoList;
    /**
     * 0 means a paged feed from the presenter with refresh and load-more; any other value shows
     * mVideoList with both turned off.
     */
    private int mVideoType;
    /**
     * Position to scroll to and play after a one-second delay when videoType is not 0; it is -1
     * from the id constructor and 0 from the list constructors.
     */
    private int starPos;
    /**
     * Sent with every getHomeVideoList request.
     */
    private String mVideoId;
    private String mUserId;

    /**
     * One-based index of the last requested page; it is incremented before a load-more request and
     * decremented again if that request fails.
     */
    private int page = 1;

    /**
     * Blocks a second load-more request while one is pending; both presenter callbacks clear it.
     */
    private boolean isLoadingMore;

    /**
     * Used when the system recreates the page; the values that the other constructors set come
     * back from the arguments in initViewsAndEvents.
     */
    public TiktokFragment() {
    }

    /**
     * Leaves the list null and sets starPos to -1; the id travels with each feed request.
     */
    public TiktokFragment(int videoType, String id) {
        this.starPos = -1;
        this.mVideoType = videoType;
        this.mVideoId = id;
        keepInArguments();
    }

    /**
     * Shows the given list starting at its first item.
     */
    public TiktokFragment(int videoType, List<VideoItemBean> list) {
        this.mVideoType = videoType;
        this.starPos = 0;
        this.mVideoList = list;
        keepInArguments();
    }

    /**
     * Wraps the single item in a one-element list so it takes the same path as the list
     * constructor.
     */
    public TiktokFragment(int videoType, VideoItemBean itemBean) {
        this.mVideoType = videoType;
        this.itemBean = itemBean;
        this.starPos = 0;
        mVideoList = new ArrayList<>();
        mVideoList.add(itemBean);
        keepInArguments();
    }

    /**
     * Copies the constructor values into the arguments Bundle, which initViewsAndEvents reads back
     * whichever constructor made the fragment.
     */
    private void keepInArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("videoType", mVideoType);
        bundle.putInt("starPos", starPos);
        bundle.putString("id", mVideoId);
        // Copied into an ArrayList because putSerializable needs a Serializable and the List
        // interface is not one; a null list stays null.
        bundle.putSerializable("list", mVideoList == null ? null : new ArrayList<>(mVideoList));
        setArguments(bundle);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * 隐藏时不能播放
     */
    public void setHiddenStatus(boolean hiddenStatus) {
        this.isHidden = hiddenStatus;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // Arguments override the fields, so a fragment rebuilt with the empty constructor gets the
        // same type, start position, id and list.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mVideoType = arguments.getInt("videoType");
            starPos = arguments.getInt("starPos");
            mVideoId = arguments.getString("id");
            mVideoList = (List<VideoItemBean>) arguments.getSerializable("list");
        }

        mPresenter = new VideoDataPresenter(getActivity(), this, tikTokType);
        // Only the paged feed gets pull-to-refresh and load-more.
        if (mVideoType == 0) {
            binding.refreshLayout.setEnableLoadMore(true);
            binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Resetting page and curPos before asking for page 1 makes the response
                    // replace the list and lets the first page play again.
                    isRefresh = true;
                    page = 1;
                    curPos = -1;
                    mPresenter.getHomeVideoList(mVideoType, page, mVideoId);
                }
            });
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setEnableRefresh(false);
        }
        // Must run before any page is selected, because playVideo uses mVideoView and mController
        // without a null check.
        initVideoView();

        //监听页面滑动
        CustomLayoutManager layoutManager = new CustomLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        binding.rcvTikTok.setLayoutManager(layoutManager);
        mAdapter = new TikTokListAdapter();
        // The adapter gets a user id only when someone is logged in.
        if (AccountManger.Companion.getInstance().isLogin()) {
            mAdapter.setUserId(AccountManger.Companion.getInstance().getUserId());
        }
        mAdapter.setOnAdapterClickListener(this);
        binding.rcvTikTok.setAdapter(mAdapter);
        binding.rcvTikTok.setNestedScrollingEnabled(true);

        layoutManager.setOnPageSlideListener(new OnPageSlideListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {

            }


            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.e("api2", isBottom + "onPageSelected:" + position);
                playVideo(position);
                if (mVideoType == 0) {
                    // With fewer than 3 items, the next page loads only when the last item is
                    // reached and there is more than one item. With 3 or more, it loads on each of
                    // the last three positions. For 10 items, selecting 7, 8 or 9 increments page
                    // and sends a request unless one is already pending.
                    if (mAdapter.getData().size() < 3) {
                        if (!isLoadingMore && mAdapter.getData().size() > 1 && position == mAdapter.getData().size() - 1) {
                            isLoadingMore = true;
                            page++;
                            mPresenter.getHomeVideoList(mVideoType, page, mVideoId);
                        }
                    } else {
                        if (!isLoadingMore && (position == mAdapter.getData().size() - 3 || position == mAdapter.getData().size() - 2 || position == mAdapter.getData().size() - 1)) {
                            isLoadingMore = true;
                            page++;
                            mPresenter.getHomeVideoList(mVideoType, page, mVideoId);
                        }
                    }
                }

            }

            @Override
            public void onFirstSelected(int position, boolean isBottom) {
                Log.e("api2", isBottom + "onFirstSelected:" + position);
                playVideo(position);
            }
        });
        // The feed's first page arrives later in getVideoDataListResponse. Otherwise the given
        // list is added at once, and playback starts after 1000 ms, giving the RecyclerView time
        // to lay out the item view that playVideo looks up.
        if (mVideoType == 0) {
            mPresenter.getHomeVideoList(mVideoType, page, mVideoId);
        } else {
            mAdapter.addNewData(mVideoList);
            binding.rcvTikTok.scrollToPosition(starPos);
            binding.rcvTikTok.postDelayed(new Runnable() {

                @Override
                public void run() {
                    playVideo(starPos);
                }
            }, 1000);
        }

    }

    /**
     * 初始化VideoView
     */
    private void initVideoView() {
        mVideoView = new VideoView(getActivity());
        mVideoView.setLooping(true);
        mController = new TikTokController(getActivity());
    }

    private void playVideo(int position) {
        // Selecting the playing page again, or any page while hidden, does nothing; if
        // onFirstSelected and onPageSelected both report position 0, the video starts only once.
        if (position == this.curPos || this.isHidden) return;
        VideoItemBean item = mAdapter.getData().get(position);
        // With no attached children there is no container to hold the player, so nothing starts
        // and curPos keeps its old value.
        if (binding.rcvTikTok.getChildCount() == 0) {
            return;
        }
        // Uses the first attached child as the page that hosts the player, not a view found by
        // adapter position.
        View itemView = binding.rcvTikTok.getChildAt(0);
        if (itemView == null) return;
        FrameLayout frameLayout = itemView.findViewById(R.id.video_container);
        TikTokView tikTokView = itemView.findViewById(R.id.tiktok_View);
        ImageView playBtn = tikTokView.findViewById(R.id.play_btn);
        // The player must leave its old parent before frameLayout.addView, because Android throws
        // IllegalStateException when a view that already has a parent is added again.
        mVideoView.release();
        Utils.removeViewFormParent(mVideoView);
        mController.addControlComponent(tikTokView, true);
        mVideoView.setVideoController(mController);
        mVideoView.setUrl(item.linkAddress);
        // Index 0 puts the player below the container's other children.
        frameLayout.addView(mVideoView, 0);
        mVideoView.start();
        curPos = position;
        // Posts the current item on EventBus so subscribers learn which video is playing.
        EventBus.getDefault().post(item);
        if (mVideoType == 1) {
            repeatVideoData(item);
        }
        isPause = false;
        // Each call sets a new listener on this page's button, which pauses or starts depending on
        // whether the player is playing at the moment of the click.
        playBtn.setOnClickListener(new View.OnClickListener() {
            boolean isPlaying = true;

            @Override
            public void onClick(View view) {
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                    isPlaying = false;
                } else {
                    mVideoView.start();
                    isPlaying = true;
                }
            }
        });
    }


    private void pauseVideo() {
        if (mVideoView != null) {
            // Marks the pause only if something was actually loaded or playing, so a fresh or
            // released player is not resumed later.
            if (mVideoView.isPrepare() || mVideoView.isPlaying()) {
                isPause = true;
            }
            mVideoView.pause();
        }
    }

    private void resumeVideo() {
        if (mVideoView != null) {
            isPause = false;
            mVideoView.resume();
        }
    }

    @Override
    public void onClickEvent(View view) {

    }

    /**
     * The dialog's callback writes the new comment total into this row's counter text.
     */
    private void showCommentPop(VideoItemBean itemBean, TextView txt_comment_number, int position) {
        //评论
        new XPopup.Builder(AppManager.Companion.getAppManager().currentActivity()).moveUpToKeyboard(false)
                .asCustom(new CommentVideoDialog(AppManager.Companion.getAppManager().currentActivity(), itemBean.id,
                        totalNumber -> txt_comment_number.setText(totalNumber))).show();
    }

    /**
     * 用户主页
     */
    public void goUserIndex() {
        // Does nothing before any page has played; otherwise it opens the profile of the playing
        // item's author, not necessarily the bean that was clicked.
        if (curPos == -1) return;
        VideoItemBean item = mAdapter.getData().get(curPos);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.userId);
        ARouter.getInstance().build("/mine/TaProfileActivity")
                .with(bundle).navigation();
    }


    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only playback that pauseVideo stopped, and never while the fragment is marked
        // hidden.
        if (isPause && !isHidden) {
            resumeVideo();
        }
    }

    @Override
    public void headClick(VideoItemBean bean, int position) {
        goUserIndex();
    }

    @Override
    public void livingClick(VideoItemBean bean, int position) {

    }

    @Override
    public void foodLinkClick(VideoItemBean bean, int position) {

    }

    @Override
    public void goodsClick(VideoItemBean bean, int position) {

    }

    @Override
    public void followClick(VideoItemBean bean, TextView tv) {
        followMaster(bean, tv);
    }

    @Override
    public void collectClick(VideoItemBean bean, TextView txt_heart_number, ImageView collectIv) {
        // Each of these actions needs a login check first; follow and share do not have one here.
        if (AccountManger.Companion.getInstance().checkLogin(mActivity)) {
            collectVideo(bean, txt_heart_number, collectIv);
        }
    }

    @Override
    public void likeClick(VideoItemBean bean, int position, TextView textView, ImageView imageView) {
        if (AccountManger.Companion.getInstance().checkLogin(mActivity)) {
            likeVideoList(bean, textView, imageView);
        }
    }

    @Override
    public void commentClick(VideoItemBean bean, int position, TextView textView) {
        if (AccountManger.Companion.getInstance().checkLogin(mActivity)) {
            showCommentPop(bean, textView, position);
        }
    }

    @Override
    public void shareClick(VideoItemBean bean, int position, TextView textView) {
        showMorePop(bean, textView);
    }

    public void showMorePop(VideoItemBean bean, TextView textView) {
        if (mAdapter == null) return;
        // Returns before any page has played (curPos -1) or when curPos lies outside the current
        // list.
        if (curPos < 0 || mAdapter.getData().size() <= curPos) return;
        new XPopup.Builder(getActivity())
                .asCustom(new ShareWorkDetailsShareDialog(getActivity(), bean.id, "http://www.share-host.example/share/#/pages/dynamic/dynamic?id=" + bean.id, bean.content, "", bean.coverImage, bean.userId,
                        () -> addTrans(bean, textView))).show();

    }

    private void addShaer(String shareId, TextView textView) {
    }

    private void addTrans(VideoItemBean bean, TextView textView) {
        // Posts the item id; on success it reads the number shown in textView and writes it back
        // plus one, so "12" becomes "13". Non-numeric text makes parseInt throw
        // NumberFormatException.
        ProRequest.get(getActivity()).setUrl(BaseRequestApi.Companion.getUrl("/app-api/dynamics/info/trans")).addParam("id", bean.id).build().postBodyAsync(true, new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data.isSucc()) {
                    String trans = textView.getText().toString();
                    textView.setText("" + (Integer.parseInt(trans) + 1));
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Only calls super here, so hiding the fragment does not pause playback; the hidden state for
     * playback comes through setHiddenStatus.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 动态点赞
     */
    public void likeVideoList(VideoItemBean item, TextView txt_heart_number, ImageView iv_heart) {
        // Changes nothing until the server reports success, then flips isLike from its local value
        // and adjusts likeNum; an unlike at 0 stays at 0. It then posts RefreshDynamicLikeEvent
        // with the new state so other screens can match it.
        ProRequest.get(getActivity()).setUrl(BaseRequestApi.Companion.getUrl("/app-api/dynamics/info/like/")).addParam("id", item.id).build().postBodyAsync(true, new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data.isSucc()) {
                    if (item.isLike == 1) {
                        item.isLike = 0;
                        item.likeNum -= 1;
                        if (item.likeNum < 0) {
                            item.likeNum = 0;
                        }
                        txt_heart_number.setText("" + item.likeNum);
                        iv_heart.setImageResource(R.mipmap.icon_heard_white);
                    } else {
                        item.isLike = 1;
                        item.likeNum += 1;
                        txt_heart_number.setText("" + item.likeNum);
                        iv_heart.setImageResource(R.mipmap.icon_heard_red);
                    }
                    EventBus.getDefault().post(new RefreshDynamicLikeEvent(item.id, item.isLike, item.likeNum));
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * /app-api/user/user/collect/add
     * 视频收藏
     */
    public void collectVideo(VideoItemBean item, TextView txt_collect_number, ImageView iv_collect) {
        // Sends type 1 with the item id and the logged-in user's id; a refused request or a
        // network failure shows the message as a toast.
        HashMap<String, Object> param = new HashMap<>();
        param.put("objId", item.id);
        param.put("type", 1);
        param.put("userId", AccountManger.Companion.getInstance().getUserInfo().getUserId());
        ProRequest.get(AppManager.Companion.getAppManager().currentActivity())
                .setUrl(BaseRequestApi.Companion.getUrl("/app-api/user/user/collect/add")).addParams(param).build().postBodyAsync(true,
                new ICallback<MyBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Object> response) {
                        if (!response.isSucc()) {
                            ToastUtils.show(mActivity, response.getMessage());
                        } else {
                            // collectNum is a string: an empty value counts as "0", an uncollect
                            // of "5" gives "4", an uncollect of "0" stays "0", and a collect of ""
                            // gives "1".
                            if (item.isCollect == 1) {
                                item.isCollect = 0;
                                if (TextUtils.isEmpty(item.collectNum)) {
                                    item.collectNum = "0";
                                }
                                if (Integer.parseInt(item.collectNum) - 1 < 0) {
                                    item.collectNum = "0";
                                } else {
                                    item.collectNum = "" + (Integer.parseInt(item.collectNum) - 1);
                                }


                                iv_collect.setImageResource(R.mipmap.icon_collect);
                                txt_collect_number.setText(String.valueOf(StringUtils.Companion.toInt(item.collectNum)));
                            } else {
                                if (TextUtils.isEmpty(item.collectNum)) {
                                    item.collectNum = "0";
                                }
                                item.collectNum = "" + (Integer.parseInt(item.collectNum) + 1);
                                item.isCollect = 1;
                                iv_collect.setImageResource(R.mipmap.icon_collected);
                                txt_collect_number.setText(String.valueOf(StringUtils.Companion.toInt(item.collectNum)));
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.show(mActivity, msg);
                    }
                });
    }

    /**
     * /app-api/user/follow/follow
     */
    public void followMaster(VideoItemBean item, TextView tv_follow) {
        // Server failures show a toast; on success isFans flips, and the follow button is shown
        // when the user is no longer a fan and hidden after following.
        HashMap<String, Object> param = new HashMap<>();
        param.put("followId", item.userId);
        param.put("userId", AccountManger.Companion.getInstance().getUserInfo().getUserId());
        ProRequest.get(AppManager.Companion.getAppManager().currentActivity())
                .setUrl(BaseRequestApi.Companion.getUrl("/app-api/user/follow/follow")).addParams(param).build().postBodyAsync(true, new ICallback<MyBaseResponse<Object>>() {
            @Override
            public void onSuccess(MyBaseResponse<Object> response) {
                if (!response.isSucc()) {
                    ToastUtils.show(mActivity, response.getMessage());
                } else {
                    if (item.isFans == 1) {
                        item.isFans = 0;
                        tv_follow.setVisibility(View.VISIBLE);
                    } else {
                        item.isFans = 1;
                        tv_follow.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.show(mActivity, msg);
            }
        });
    }

    /**
     * Ends the refresh animation and clears isLoadingMore so the next load-more can fire. Page 1
     * replaces the list, hides the empty view and resets curPos; later pages are appended.
     */
    @Override
    public void getVideoDataListResponse(List<VideoItemBean> dataList) {
        binding.refreshLayout.finishRefresh();
        isLoadingMore = false;
        if (page == 1) {
            this.page = 1;
            isRefresh = true;
            curPos = -1;
            binding.includeNoData.getRoot().setVisibility(View.GONE);
            mAdapter.setList(dataList);
        } else {
            mAdapter.addData(dataList);
        }
    }

    /**
     * Undoes the load-more increment, so the same page is asked for on the next trigger: if page 3
     * fails, page goes back to 2 and the next trigger requests 3 again. A failed first page shows
     * the no-data view.
     */
    @Override
    public void getVideoDataListError() {
        binding.refreshLayout.finishRefresh();
        isLoadingMore = false;
        if (page > 1) {
            page--;
        } else {
            binding.includeNoData.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public void repeatVideoData(VideoItemBean item) {


    }


}
