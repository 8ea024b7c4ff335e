package com.ixvera.base.adapter.listview

/**
 * View types returned by getItemViewType should stay within 0 until getViewTypeCount(), as the
 * Adapter contract requires.
 */
interface MultiItemTypeSupport<T> {
    /**
     * 和Adapter里面getViewTypeCount含义相同，返回的item种类的数量
     *
     * @return 返回的item种类的数量
     */
    fun getViewTypeCount(): Int

    /**
     * 返回对应各个条目的item的类型值
     *
     * @param position
     * @param t
     * @return
     */
    fun getItemViewType(position: Int, t: T): Int

    /**
     * 不同类型item的布局文件
     *
     * @param position
     * @param t
     * @return
     */
    fun getLayoutId(position: Int, t: T): Int
}
