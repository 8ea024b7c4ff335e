/*
 * Serializable holder for a list of video items kept in the public data field.
 */
package com.ixvera.xiangdeng.fitness.mine.video.bean;

import com.ixvera.lib.tiktok.bean.VideoItemBean;

import java.io.Serializable;
import java.util.List;

public class VideoListData implements Serializable {
    public List<VideoItemBean> data;
}
