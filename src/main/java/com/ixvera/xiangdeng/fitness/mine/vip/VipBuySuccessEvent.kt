package com.ixvera.xiangdeng.fitness.mine.vip

//会员购买成功
class VipBuySuccessEvent
