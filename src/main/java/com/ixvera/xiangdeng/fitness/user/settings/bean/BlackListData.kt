/*
 * Wraps a nullable list of BlackListBean entries, which stays null until assigned.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

class BlackListData {

  var list: List<BlackListBean>? = null

}
