/*
 * Holds a single HomeEdit as the payload for a location refresh.
 */
package com.ixvera.xiangdeng.fitness.home

import com.ixvera.xiangdeng.fitness.label.HomeEdit

class RefreshLocationChange(val data: HomeEdit)
