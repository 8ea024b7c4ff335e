/*
 * Popup that lists the logged-in user's attention list ten rows at a time, lets the user search it
 * by nickname, and returns the tapped user. The refresh, load-more and search handlers all share
 * the page and keyword fields and call getMyFriendSList. That method posts the request and fills
 * the adapter from the response. A tapped row goes to the callback stored by show(listener), and
 * then the popup closes. If the popup is opened with plain show(), no callback is set and a tap
 * only dismisses it.
 */
package com.ixvera.xiangdeng.fitness.mine.video;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.ListItemDecoration;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.xiangdeng.fitness.BaseRequestApi;
import com.ixvera.xiangdeng.fitness.base.BasePopup;
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger;
import com.ixvera.xiangdeng.fitness.mine.R;
import com.ixvera.xiangdeng.fitness.home.databinding.DialogShareFriendsBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SelectFriendsDialog extends BasePopup<DialogShareFriendsBinding> {


    /**
     * One-based page number sent as pageNum. Load-more raises it before the request, while refresh
     * and search reset it to 1.
     */
    private int page = 1;
    private FriendsListAdapter mAdapter;
    private OnSelectUserCallback mCallback;
    /**
     * Last submitted search text, kept so that later refreshes and load-mores use the same filter.
     * It stays null until a search is submitted; the first load passes an empty string instead.
     */
    private String keyword;

    public SelectFriendsDialog(Activity activity) {
        super(activity, 3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_friends;
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("选择好友");
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mAdapter = new FriendsListAdapter();
        binding.rvUser.setAdapter(mAdapter);
        binding.rvUser.addItemDecoration(new ListItemDecoration(AppManager.Companion.getAppManager().currentActivity(), RecyclerView.VERTICAL));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The row's data is read from the adapter at the tapped position and cast to
                // FriendsUserBean.
                FriendsUserBean bean = (FriendsUserBean) adapter.getData().get(position);
                if (mCallback != null) {
                    mCallback.callback(bean);
                }
                dismiss();
            }
        });

        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, page 2 becomes 3 before the request; if that request fails, onFail
                // takes it back to 2, so the next pull asks for the same page again.
                page++;
                getMyFriendSList(keyword);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMyFriendSList(keyword);
            }
        });

        binding.edSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the IME search action triggers this; other editor actions return false and
                // are left to the default handling.
                keyword = binding.edSearch.getText().toString();
                KeyboardUtils.hideSoftInput(binding.edSearch);
                page = 1;
                getMyFriendSList(keyword);
                return true;
            }
            return false;
        });
        // First load uses page 1 and no nickname filter.
        getMyFriendSList("");
    }


    /**
     * Sends the logged-in user id as homeBelongUserId together with the current page, a fixed page
     * size of 10 and the given nickname. The result lands asynchronously in the callbacks below,
     * which read the page field as it is at that moment.
     */
    public void getMyFriendSList(String nickname) {
        ProRequest.get(AppManager.Companion.getAppManager().currentActivity())
                .setUrl(BaseRequestApi.Companion.getUrl("/clothing-app/api/v1/user/userFollowersFans/attentionList"))
                .addParam("homeBelongUserId", AccountManger.Companion.getInstance().getUserId())
                .addParam("pageNum", page)
                .addParam("pageSize", "10")
                .addParam("nickname", nickname)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<FriendsUserBean>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<FriendsUserBean> data) {
                        // Both indicators are stopped because this one callback serves refresh,
                        // load-more and search alike.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // A null response or a null data body leaves the list unchanged, although
                        // the indicators have already stopped.
                        if (data != null && data.data != null) {
                            // Page 1 results go through addNewData; later pages are appended with
                            // addData.
                            if (page == 1) {
                                mAdapter.addNewData(data.data.rows);
                            } else {
                                mAdapter.addData(data.data.rows);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // Rolls back a failed load-more so the page count matches the rows
                        // actually shown; at page 1 it stays 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * The callback must be stored before show so a tap can reach it.
     */
    public void show(SelectFriendsDialog.OnSelectUserCallback listener) {
        this.mCallback = listener;
        show();
    }

    public interface OnSelectUserCallback {
        void callback(FriendsUserBean data);

    }
}
