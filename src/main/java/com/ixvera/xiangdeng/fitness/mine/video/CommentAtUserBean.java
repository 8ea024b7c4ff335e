/*
 * Serializable id and name of a user the adapters highlight in comment text.
 */
package com.ixvera.xiangdeng.fitness.mine.video;

import java.io.Serializable;

public class CommentAtUserBean implements Serializable {
  public String id;
  public String name;
}
