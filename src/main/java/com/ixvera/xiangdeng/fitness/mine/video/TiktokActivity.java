/*
 * Shows one video page and the actions for it. The id extra from the intent goes to a single
 * TiktokFragment placed in a ViewPager. The title bar's right icon opens a menu for the current
 * video. The current video is whatever VideoItemBean was last delivered to change through
 * EventBus, and until one arrives the menu does nothing. The owner gets a popup to delete the
 * video or toggle its pin, which call the delete and setTop endpoints. Other users get a share
 * dialog. Pager touches also pass through a GestureDetector, and a drag that ends in finger-up may
 * call goUserIndex on the fragment.
 */
package com.ixvera.xiangdeng.fitness.mine.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.base.utils.AndroidBug5497Workaround;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.xiangdeng.fitness.base.BaseActivity;
import com.ixvera.xiangdeng.fitness.base.dialog.Listener;
import com.ixvera.xiangdeng.fitness.base.event.DeleteDynamicEvent;
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse;
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger;
import com.ixvera.xiangdeng.fitness.base.utils.AppUtilsKt;
import com.ixvera.xiangdeng.fitness.mine.MineRequestApi;
import com.ixvera.xiangdeng.fitness.mine.R;
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityTiktokBinding;
import com.ixvera.xiangdeng.fitness.mine.workdetails.ShareWorkDetailsShareDialog;
import com.ixvera.xiangdeng.fitness.mine.workdetails.WorkDetailsDialog;
import com.lxj.xpopup.XPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TiktokActivity extends BaseActivity<ActivityTiktokBinding> implements GestureDetector.OnGestureListener, View.OnTouchListener {

    private String videoListJson;
    private int position;
    private List<VideoItemBean> videoList;
    private int mType = 1;
    private int mApiType = 1;
    private int page;
    /**
     * The pager's only page, created with the id from the intent.
     */
    private TiktokFragment tiktokFragment;
    private String mUserId;
    /**
     * Video the menus act on. Only change sets it, and settingTop updates its pin state in place.
     */
    private VideoItemBean videoItemBean;
    /**
     * Turns pager touches into onScroll calls; this activity is its listener.
     */
    private GestureDetector detector;
    private float xStart;
    private float yStart;
    /**
     * Direction from the latest onScroll call, read when the finger lifts.
     */
    private boolean isRight;
    /**
     * True after at least one onScroll since the last finger-up that used it. It stops taps
     * without a drag from calling goUserIndex.
     */
    private boolean isDetector;


    private BaseFragmentAdapter mFragmentAdapter;
    private float downX;
    private float downY;
    private String id;



    @Override
    protected void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);


    }


    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("");
        initStatusBar(false);
        AndroidBug5497Workaround.Companion.assistActivity(this);
        id = getIntent().getStringExtra("id");
        binding.includeTitle.ivRight.setVisibility(View.VISIBLE);
        binding.includeTitle.ivRight.setImageResource(R.mipmap.icon_tik_more);
        binding.includeTitle.ivRight.setOnClickListener(this);
        detector = new GestureDetector(this, this);
        tiktokFragment = new TiktokFragment(0, id);
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        binding.vpVideo.setAdapter(mFragmentAdapter);
        // Every pager touch goes through onTouch, which feeds the detector.
        binding.vpVideo.setOnTouchListener(this);
        // The fragment is added before notifyDataSetChanged so the pager picks it up as its single
        // page.
        mFragmentAdapter.add(tiktokFragment);
        mFragmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickEvent(View view) {
        String uid = AccountManger.Companion.getInstance().getUserId();
        // An empty user id counts as logged out, so the login screen opens instead of either menu.
        if (TextUtils.isEmpty(uid)) {
            routeActivity("/login/login");
        } else {
            // No menu opens until change has delivered a video that has an owner id.
            if (videoItemBean == null) {
                return;
            }
            if (TextUtils.isEmpty(videoItemBean.userId)) {
                return;
            }
            // The logged-in id is compared with the video owner to pick the menu. Other users get
            // the share dialog built from the video id, share link, content, cover and owner id.
            // The owner gets the manage popup.
            if (!uid.equals(videoItemBean.userId)) {
                new XPopup.Builder(this)
                        .asCustom(new ShareWorkDetailsShareDialog(this, videoItemBean.id,
                                "http://share.app.example/share/#/pages/dynamic/dynamic?id=" + videoItemBean.id,
                                videoItemBean.content, "", videoItemBean.coverImage, videoItemBean.userId,
                                () -> {
                                }))
                        .show();

            } else {
                // The manage popup is anchored to the tapped icon with no dimmed background, and
                // it starts from the video's pin state at the moment it opens.
                new XPopup.Builder(this)
                        .atView(view)
                        .hasShadowBg(false)
                        .asCustom(new WorkDetailsDialog(this, videoItemBean.isTop, new WorkDetailsDialog.CallBack() {
                            @Override
                            public void delete() {
                                AppUtilsKt.showTwoBottomDialog(TiktokActivity.this, "提示",
                                        "确定删除动态", "取消", "确定",
                                        new Listener() {
                                            @Override
                                            public void onConfirm() {
                                                // Deletes the current video's id; the type argument
                                                // is not used by deleteDynamic.
                                                deleteDynamic(videoItemBean.id, 0);

                                            }
                                        });
                            }

                            @Override
                            public void isTop() {
                                // Passes the pin state from before the toggle; settingTop flips
                                // the stored value only when the request succeeds.
                                settingTop(videoItemBean.id, videoItemBean.isTop);
                            }
                        }))
                        .show();

            }
        }
    }


    /**
     * The server message is shown for every response that arrives. Only when the success flag is
     * set does it post DeleteDynamicEvent for the current video and close this screen.
     */
    private void deleteDynamic(String id, int type) {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.Companion.getUrl("/app-api/dynamics/info/delete"))
                .addParam("ids", id)
                .build()
                .postBodyAsync(true, new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.getMessage());
                        if (data.isSucc()) {
                            EventBus.getDefault().post(new DeleteDynamicEvent(videoItemBean.id));
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Here isTop is the pin state before the request, so a success flips it locally without
     * reloading the video.
     */
    private void settingTop(String id, int isTop) {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.Companion.getUrl("/app-api/dynamics/info/setTop"))
                .addParam("id", id)
                .build()
                .postBodyAsync(true, new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.getMessage());
                        if (data.isSucc()) {
                            // For example, isTop 0 means the video was not pinned, so this shows
                            // the pin message and stores 1; isTop 1 shows the unpin message and
                            // stores 0.
                            if (isTop == 0) {
                                toast("置顶成功");
                            } else {
                                toast("取消置顶成功");
                            }
                            videoItemBean.isTop = isTop == 0 ? 1 : 0;
                        } else {
                            toast(data.getMessage());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }


    public void changePermission(String content, int permission) {

    }

    /**
     * Null posts are ignored, so the last video received stays current.
     */
    @Subscribe
    public void change(VideoItemBean bean) {
        if (bean != null) {
            videoItemBean = bean;
        }
    }


    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Marks that a drag happened; only the direction from the last scroll step before
        // finger-up is used, and it counts as right only when mostly horizontal and positive.
        isDetector = true;
        // GestureDetector's distanceX is the previous x minus the current x. A step from x=300 to
        // x=260 with y moving 5 gives 40 > 5 and sets isRight, while a step from 260 to 300 gives
        // -40 and clears it.
        if (distanceX > Math.abs(distanceY)) {
            Log.e("api2", "右滑");
            isRight = true;
        } else {
            isRight = false;
            Log.e("api2", "左滑");
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // This is checked before the event reaches the detector, so the flags still hold what the
        // drag's move events set.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isDetector) {
                // Cleared first so each drag acts at most once.
                isDetector = false;
                if (isRight) {
                    // The pager's page, which after a rebuild is the one the system restored.
                    ((TiktokFragment) mFragmentAdapter.getItem(0)).goUserIndex();
                }
            }
        }


        // The detector sees every event, including the down event it needs in order to start
        // tracking a scroll.
        return detector.onTouchEvent(event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
