/*
 * Carries a nullable HomeEdit list for the location tab bar; receivers must handle null.
 */
package com.ixvera.xiangdeng.fitness.home

import com.ixvera.xiangdeng.fitness.label.HomeEdit

class RefreshLocationSetTarBarDataEvent(val data: List<HomeEdit>?)
