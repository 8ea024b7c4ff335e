package com.ixvera.xiangdeng.fitness.base.event

// 登录成功
class LoginSuccessEvent
