package com.ixvera.lib.tiktok.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One video of the feed: its author, its text and cover, its play address, the counts and the
 * viewer's like/collect/follow state, the courses it links to and the comments shown over it.
 */
public class VideoItemBean implements Serializable {
    public String id;
    public String userId;
    public String nickname;
    public String avatar;
    public String content;
    public String coverImage;
    public String linkAddress;
    public String transNum;
    public String collectNum;
    public String commentNum;
    public int likeNum;
    /** 1 when the viewer liked it. */
    public int isLike;
    /** 1 when the viewer collected it. */
    public int isCollect;
    /** 1 when the viewer follows the author. */
    public int isFans;
    /** The viewer's relation to the author: 1 or 2 is followed. */
    public int status;
    /** 1 when pinned to the top of the author's page. */
    public int isTop;
    public List<VideoItemCourseBean> courseList;
    public List<VideoCommentBean> commentList;

    /**
     * A course that the video links to.
     */
    public static class VideoItemCourseBean implements Serializable {
        private String id;
        private String name;
        private String lecturer;
        private String people;
        private String isMoney;
        private String picture;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLecturer() {
            return lecturer;
        }

        public String getPeople() {
            return people;
        }

        /** "0" for a free course. */
        public String getIsMoney() {
            return isMoney;
        }

        public String getPicture() {
            return picture;
        }
    }

    /**
     * A comment shown scrolling over the video.
     */
    public static class VideoCommentBean implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
