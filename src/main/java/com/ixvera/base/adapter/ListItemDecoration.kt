package com.ixvera.base.adapter

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A thin divider between list items, in the list's orientation (RecyclerView.VERTICAL = 1).
 */
class ListItemDecoration(context: Context?, orientation: Int) : DividerItemDecoration(context!!, orientation)
