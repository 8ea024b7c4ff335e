/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.ixvera.xiangdeng.order.serivce

class RefreshTimeEvent
