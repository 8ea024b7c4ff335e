/*
 * Carries a single integer falg value, which is zero until set.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

class CheckPayPassBean {

  var falg: Int = 0

}
