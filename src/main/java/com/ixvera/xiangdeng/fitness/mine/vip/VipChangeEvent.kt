package com.ixvera.xiangdeng.fitness.mine.vip

/**
 *  @ClassName:VipChangeEvent
 *  @Description: 会员变更
 */
class VipChangeEvent
