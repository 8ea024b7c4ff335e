/*
 * Factory object whose every invoke builds a fresh WatchHomeAdapter instead of reusing an earlier
 * one.
 */
package com.ixvera.xiangdeng.fitness.watch.fragment

import com.ixvera.xiangdeng.fitness.watch.adapter.WatchHomeAdapter

object WatchHomeAdapterProvider : () -> WatchHomeAdapter {

    override fun invoke(): WatchHomeAdapter {
        return WatchHomeAdapter()
    }
}
