/*
 * Callbacks a video-list presenter uses to deliver a loaded page or failure.
 */
package com.ixvera.xiangdeng.fitness.mine.presenter;

import com.ixvera.lib.tiktok.bean.VideoItemBean;

import java.util.List;

public interface IVideoDataView {

  void getVideoDataListResponse(List<VideoItemBean> listBean);

  void getVideoDataListError();
}
