/*
 * Function object that builds a new NewHomeMessageAdapter on every invocation, so no adapter is
 * shared.
 */
package com.ixvera.xiangdeng.fitness.home

import com.ixvera.xiangdeng.fitness.home.adapter.NewHomeMessageAdapter

object NewHomeFragmentMessageAdapterProvider : () -> NewHomeMessageAdapter {
    override fun invoke(): NewHomeMessageAdapter {
        return NewHomeMessageAdapter()
    }
}
