package com.ixvera.xiangdeng.fitness.base.event

// 修改手机号已完成
class ModifyPhoneComplete
