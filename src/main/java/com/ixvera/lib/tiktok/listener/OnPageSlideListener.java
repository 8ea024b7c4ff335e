package com.ixvera.lib.tiktok.listener;

/**
 * Paging events of CustomLayoutManager.
 */
public interface OnPageSlideListener {
    /** The page at position left the screen; isNext when the user moved on to the next one. */
    void onPageRelease(boolean isNext, int position);

    /** The page at position settled on the screen; isBottom when it is the last one. */
    void onPageSelected(int position, boolean isBottom);

    /** The first page was laid out. */
    void onFirstSelected(int position, boolean isBottom);
}
