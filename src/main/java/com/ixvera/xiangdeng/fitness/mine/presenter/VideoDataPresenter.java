/*
 * Fetches one page of video items and hands the outcome to an IVideoDataView. The tiktokType given
 * to the constructor fixes which request getVideoDataList makes: 0 sends a paged GET for the home
 * list, 1 sends a POST for the logged-in user's list, and other values send nothing. Both requests
 * run asynchronously. A reply whose body or data is null, or a failed request, reaches the view as
 * getVideoDataListError; otherwise the item list goes to getVideoDataListResponse.
 */
package com.ixvera.xiangdeng.fitness.mine.presenter;

import android.app.Activity;
import android.util.Log;

import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.xiangdeng.fitness.BaseRequestApi;
import com.ixvera.xiangdeng.fitness.base.http.MyBasePageListResponse;
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse;
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger;
import com.ixvera.xiangdeng.fitness.mine.video.bean.VideoListData;

public class VideoDataPresenter {

  private final IVideoDataView mView;
  private final Activity mContext;
  private final int tiktokType;

  public VideoDataPresenter(Activity context, IVideoDataView view, int tiktokType) {
    mView = view;
    mContext = context;
    this.tiktokType = tiktokType;
  }

  /**
   * For type 1, objectId is sent as the list type; curPage is the page number for both endpoints.
   */
  public void getVideoDataList(int objectId, int curPage) {
    switch (tiktokType) {
      case 0:
        //首页接口
        getHomeVideoList(objectId, curPage, "");
        break;
      case 1:
        //用户视频接口
        getUserVideoList(objectId, curPage);
        break;
      // Type 3 only logs, so the view receives neither a response nor an error callback.
      case 3:
        Log.e("api2", "搜索结果接口");
        //搜索结果接口
        break;
      default:
        break;
    }
  }

  /**
   * Page size is fixed at 10 and uid is sent as the id parameter; items are read from the page's
   * records field.
   */
  public void getHomeVideoList(int objectId, int curPage, String uid) {
    ProRequest.get(mContext)
        .setUrl(BaseRequestApi.Companion.getUrl("/app-api/dynamics/info/videoPage"))
        .addParam("pageNum", curPage)
        .addParam("pageSize", 10)
        .addParam("id", uid)
        .build()
        .getAsync(new ICallback<MyBasePageListResponse<VideoItemBean>>() {
          @Override
          public void onSuccess(MyBasePageListResponse<VideoItemBean> data) {
            if (data != null && data.data != null) {
              if (mView != null) {
                mView.getVideoDataListResponse(data.data.records);
              }
            } else {
              mView.getVideoDataListError();
            }
          }

          @Override
          public void onFail(int code, String msg) {
            mView.getVideoDataListError();
          }
        });
  }

  public void getUserVideoList(int type, int page) {
    ProRequest.RequestBuilder requestBuilder = ProRequest.get(mContext)
        .setUrl(BaseRequestApi.Companion.getUrl("/app-api/health/care/add"))
        .addParam("be_user_id", AccountManger.Companion.getInstance().getUserId())
        .addParam("page", page)
        .addParam("list_rows", 10);
    if (type == 4) {
      // type 4 is requested as type 1 with check 0
      requestBuilder.addParam("type", 1);
      requestBuilder.addParam("check", 0);
    } else {
      requestBuilder.addParam("type", type);
    }
    requestBuilder.build()
        .postAsync(new ICallback<MyBaseResponse<VideoListData>>() {
          @Override
          public void onSuccess(MyBaseResponse<VideoListData> data) {
            if (data != null && data.data != null) {
              if (mView != null) {
                mView.getVideoDataListResponse(data.data.data);
              }
            } else {
              mView.getVideoDataListError();
            }
          }

          @Override
          public void onFail(int code, String msg) {
            // The failure code and message are dropped, so every failure looks the same to the
            // view.
            mView.getVideoDataListError();
          }
        });
  }

  public void getSingleVideoData(String seeNum) {
  }
}
