/*
 * Shows a bottom popup listing share actions for a post and routes each tapped entry by its tag.
 * onCreate builds the item list and attaches the grid adapter. The adapter's child-click listener
 * dismisses the popup and then, by tag, starts the poster or report screen, sends a web message
 * through WXHelper, or copies the share URL. Most actions first require AccountManger's checkLogin
 * on the current activity to return true, and CallBack.onShare fires only after the weixin or
 * circle send. The constructor fields are mutable and read at tap time, so changing them after
 * creation changes what gets shared.
 */
package com.ixvera.xiangdeng.fitness.mine.workdetails

import android.content.Context
import android.content.Intent
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.DialogWorkDetailsShareBinding
import com.ixvera.xiangdeng.fitness.mine.report.ReportArticleOrCommentActivity
import com.ixvera.xiangdeng.fitness.mine.workdetails.poster.PosterWorkDetailsActivity
import com.ixvera.xiangdeng.fitness.mine.workdetails.poster.ShareInfo
import com.ixvera.xiangdeng.fitness.utils.WXHelper
import com.lxj.xpopup.core.BottomPopupView

class ShareWorkDetailsShareDialog(
    context: Context,
    var postId: String? = null,
    var share_url: String?,
    var title: String?,
    var content: String?,
    var paths: String? = null,
    var postUserId: String? = null,
    var listener: CallBack?,
    ) : BottomPopupView(context) {

    /**
     * Bound lazily on first access, which happens inside initView from onCreate, so the popup's
     * content view is only read once the popup is being created.
     */
    private val binding by lazy { DialogWorkDetailsShareBinding.bind(popupImplView) }

    /**
     * Creating the adapter also installs it on the recycler view with a four-column grid layout.
     */
    private val mShareWorkAdapter by lazy {
        ShareWorkAdapter(binding.recyclerView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_work_details_share
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        // i is the adapter position of the tapped cell. The popup is dismissed before any branch
        // runs, so every tag closes it, including a tag no branch matches.
        mShareWorkAdapter.setOnItemChildClickListener { _, _, i ->
            val data = mShareWorkAdapter.getItem(i)
            dismiss()
            when (data.tag) {
                "poster" -> {
                    // The poster screen opens only when there is a current activity and checkLogin
                    // returns true for it. It receives a ShareInfo built from the dialog's fields
                    // under the "data" extra.
                    AppManager.getAppManager()?.currentActivity()?.run {
                        if (AccountManger.getInstance().checkLogin(this)) {
                            val intent = Intent(this, PosterWorkDetailsActivity::class.java)
                            // The qualified title is needed because inside run the receiver is the
                            // activity, whose own title property would otherwise shadow the
                            // dialog's.
                            val shareInfo = ShareInfo(postId, share_url, this@ShareWorkDetailsShareDialog.title, content, paths)
                            intent.putExtra("data", shareInfo)
                            this.startActivity(intent)
                        }
                    }
                }
                "circle" -> {
                    if (AccountManger.getInstance().checkLogin(AppManager.getAppManager()?.currentActivity())) {
                        // This matches the weixin branch except for the last argument, 1 here and
                        // 0 there. onShare is called only after the login check passes.
                        WXHelper.shareInstance()
                            .sendWebMessage(activity, title, content, paths, share_url, 1)
                        listener?.onShare()
                        dismiss()
                    }
                }
                "qq" -> {
                    if (AccountManger.getInstance().checkLogin(AppManager.getAppManager()?.currentActivity())) {
                        AppManager.getAppManager()?.currentActivity()
                    }
                }
                "weixin" -> {
                    if (AccountManger.getInstance().checkLogin(AppManager.getAppManager()?.currentActivity())) {
                        WXHelper.shareInstance()
                            .sendWebMessage(activity, title, content, paths, share_url, 0)
                        listener?.onShare()
                        dismiss()
                    }
                }
                "sina" -> {
                    AccountManger.getInstance().checkLogin(AppManager.getAppManager()?.currentActivity())
                }
                "repot" -> {
                    // Reporting skips the login check and passes postId, which may be null, as the
                    // "id" extra.
                    AppManager.getInstance()?.currentActivity()?.run {
                        val intent = Intent(this, ReportArticleOrCommentActivity::class.java)
                        intent.putExtra("id", postId)
                        this.startActivity(intent)
                    }
                }
                "copy_link" -> {
                    AppManager.getInstance()?.currentActivity()?.run {
                        // A null share_url leaves the run block early, so nothing is copied and no
                        // toast is shown.
                        val text = share_url ?: return@run
                        StringUtils.copyToClipBoard(this, text)
                        ToastUtils.show(this, "已复制到剪贴板")
                    }
                }
                "cancel" -> {
                    dismiss()
                }
            }
        }

        // Insertion order is grid order. With four columns, eight entries fill two rows, and
        // without the report entry the second row holds three.
        val data: MutableList<ShareArticle> = ArrayList()
        data.add(
            ShareArticle(
                R.mipmap.icon_share_article_poster,
                "生成海报",
                "poster"
            )
        )
        data.add(ShareArticle(R.mipmap.icon_share_article_weixin, "微信", "weixin"))
        data.add(
            ShareArticle(
                R.mipmap.icon_share_article_circle,
                "朋友圈",
                "circle"
            )
        )
        data.add(ShareArticle(R.mipmap.icon_share_article_qq, "QQ", "qq"))
        data.add(ShareArticle(R.mipmap.icon_share_article_sina, "微博", "sina"))
        data.add(
            ShareArticle(
                R.mipmap.icon_share_article_copy_link,
                "复制链接",
                "copy_link"
            )
        )
        // Only offer reporting on posts written by someone else
        if (AccountManger.getInstance().userInfo?.userId != postUserId) {
            // If userInfo is null and postUserId is also null, the values compare equal and the
            // report entry is hidden. A null userInfo with a non-null postUserId shows it.
            data.add(ShareArticle(R.mipmap.icon_share_article_repot, "举报", "repot"))
        }
        data.add(ShareArticle(R.mipmap.icon_share_article_cancel, "取消", "cancel"))
        mShareWorkAdapter.setList(data)
    }

    /**
     * Implemented by the caller to learn that a weixin or circle share was sent.
     */
    interface CallBack {
        fun onShare()
    }
}
