/*
 * Holds one share-panel entry: icon resource, display label and the action tag that the click
 * handler switches on.
 */
package com.ixvera.xiangdeng.fitness.mine.workdetails

class ShareArticle(var logo: Int, var title: String, var tag: String) {

}
