package com.ixvera.xiangdeng.fitness.exercise.achievegoal

/**
 *
 * 确认计划后发送
 */
class ConfirmPlanEvent {
}
