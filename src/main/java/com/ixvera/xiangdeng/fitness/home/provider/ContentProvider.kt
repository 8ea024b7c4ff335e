/*
 * Binds a home-feed row whose payload is a HomeDynamic into the item_home layout and handles the
 * like toggle for that row. convert first hides the play icon, the content block and the
 * thumbnail. It then fills in the text, badges and avatar, picks one image URL, and shows only the
 * views that the item's type and imageVideo values call for. The row click and the like click both
 * read back a JSON copy of the item that was stored in the view's tag when the row was bound.
 * addLikes posts the like request and, on success, flips the matching item in the adapter's data
 * and updates this holder's count and icon.
 */
package com.ixvera.xiangdeng.fitness.home.provider

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ToastUtils
import com.ixvera.base.widget.RadiusImageView
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.home.Home2
import com.ixvera.xiangdeng.fitness.home.HomeAdapter2
import com.ixvera.xiangdeng.fitness.home.HomeDynamic
import com.ixvera.xiangdeng.fitness.home.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson

/**
 * Registered for HomeAdapter2.VIEW_TYPE_CONTENT; it only binds rows whose data is a HomeDynamic.
 */
class ContentProvider : BaseItemProvider<Home2<Any>>() {

    override val itemViewType: Int
        get() = HomeAdapter2.VIEW_TYPE_CONTENT

    override val layoutId: Int
        get() = R.layout.item_home

    override fun convert(helper: BaseViewHolder, item: Home2<Any>) {
        // Any other payload type matches no branch, so nothing is bound and the recycled views
        // keep whatever the previous item left in them.
        when (item.data) {
            is HomeDynamic -> {
                // These three views are reset to GONE on every bind because holders are reused.
                // The checks at the end of the branch only switch views back on, so without this
                // reset a view shown for an earlier item would stay visible.
                helper.getView<AppCompatImageView>(R.id.iv_play_video).visibility = View.GONE
                helper.getView<ConstraintLayout>(R.id.constraint_content).visibility = View.GONE
                helper.getView<RadiusImageView>(R.id.iv_thumb).visibility = View.GONE

                helper.setText(
                    R.id.tv_user_nike_name,
                    if (TextUtils.isEmpty((item.data as HomeDynamic).nickname)) "" else (item.data as HomeDynamic).nickname
                )
                // The creator badge is hidden only when creatorPublish is 0; any other value shows
                // it.
                helper.setGone(R.id.iv_creator, (item.data as HomeDynamic).creatorPublish == 0)
                helper.getView<TextView>(R.id.tv_is_top).visibility =
                    if ((item.data as HomeDynamic).isTop == 1) View.VISIBLE else View.GONE
                helper.getView<ImageView>(R.id.iv_challege_logo).visibility =
                    if ((item.data as HomeDynamic).isChallenge == 1) View.VISIBLE else View.GONE
                helper.setText(
                    R.id.tv_clocking_status,
                    if (TextUtils.isEmpty((item.data as HomeDynamic).emoticonStr)) "" else (item.data as HomeDynamic).emoticonStr
                )
                // ava_default serves as both the placeholder and the error image. The row holding
                // the icon is made INVISIBLE when the URL is empty, so the layout keeps its space.
                ImageLoader.loadNetImage(
                    context,
                    (item.data as HomeDynamic).emoticonIcon,
                    R.mipmap.ava_default,
                    R.mipmap.ava_default,
                    helper.getView(R.id.iv_logo)
                )
                helper.getView<LinearLayoutCompat>(R.id.constraint_icon).visibility =
                    if (TextUtils.isEmpty((item.data as HomeDynamic).emoticonIcon)) View.INVISIBLE else View.VISIBLE
                // The listener is replaced on every bind and deserialises the tag, so a tap always
                // acts on the item bound last. An imageVideo value of 2 routes to the video
                // screen; any other value routes to WorkDetailsActivity. Both routes pass the id
                // as a string extra.
                helper.itemView.tag = Gson().toJson((item.data as HomeDynamic))
                helper.itemView.setOnClickListener {
                    val data: HomeDynamic = Gson().fromJson(
                        it.tag as String,
                        HomeDynamic::class.java
                    )
                    val bundle = Bundle()
                    bundle.putString("id", data.id.toString() + "")
                    ARouter.getInstance().build(
                        if (data.imageVideo == 2) "/mine/activity_video"
                        else "/mine/WorkDetailsActivity"
                    ).with(bundle).navigation()
                }
                // This uses the same tag pattern as the row click. The id string read here is the
                // key that addLikes matches against the adapter's items.
                helper.getView<LinearLayout>(R.id.ll_like).apply {
                    this.tag = Gson().toJson((item.data as HomeDynamic))
                    this.setOnClickListener {
                        val data: HomeDynamic = Gson().fromJson(
                            it.tag as String,
                            HomeDynamic::class.java
                        )
                        addLikes(helper, data.id.toString() + "")
                    }
                }
                ImageLoader.loadNetImage(
                    context,
                    (item.data as HomeDynamic).avatar,
                    R.mipmap.ic_logo,
                    helper.getView(R.id.iv_user_logo)
                )
                helper.setText(
                    R.id.tv_title,
                    if (TextUtils.isEmpty((item.data as HomeDynamic).content)) "" else (item.data as HomeDynamic).content
                )
                helper.setText(R.id.tv_like_num, (item.data as HomeDynamic).likeNum.toString() + "")
                helper.setImageResource(
                    R.id.iv_like,
                    if ((item.data as HomeDynamic).isLike == 1) R.mipmap.icon_likeed else R.mipmap.icon_home_like
                )
                // The cover image is used only when imageVideo is 2 and the cover is non-empty.
                // Otherwise linkAddress is used, or "" when it is null. For example, a video with
                // an empty cover falls back to linkAddress.
                val imageUrl =
                    if ((item.data as HomeDynamic).imageVideo == 2 && !TextUtils.isEmpty(
                            (item.data as HomeDynamic).coverImage
                        )
                    ) {
                        (item.data as HomeDynamic).coverImage!!
                    } else {
                        (item.data as HomeDynamic).linkAddress ?: ""
                    }
                // The target is iv_content for type 1 and iv_thumb for any other type. After a
                // load, the URL is stored under the imageview_glide tag, so rebinding with the
                // same URL skips the load call. An empty URL loads nothing and leaves the view's
                // previous image in place.
                if (!TextUtils.isEmpty(imageUrl) && imageUrl != helper.getView<RadiusImageView>(
                        if ((item.data as HomeDynamic).type == 1) R.id.iv_content else R.id.iv_thumb
                    ).getTag(com.ixvera.base.R.id.imageview_glide)
                ) {
                    ImageLoader.loadNetImage(
                        context,
                        imageUrl,
                        R.mipmap.icon_dynamic_progress,
                        R.mipmap.icon_dynamic_error,
                        helper.getView(if ((item.data as HomeDynamic).type == 1) R.id.iv_content else R.id.iv_thumb)
                    )
                    if ((item.data as HomeDynamic).type == 1) {
                        helper.getView<RadiusImageView>(R.id.iv_content)
                            .setTag(com.ixvera.base.R.id.imageview_glide, imageUrl)
                    } else {
                        helper.getView<RadiusImageView>(R.id.iv_thumb)
                            .setTag(com.ixvera.base.R.id.imageview_glide, imageUrl)
                    }
                }
                // The play icon follows the same imageVideo == 2 test that chose the cover image
                // above.
                helper.getView<AppCompatImageView>(R.id.iv_play_video).visibility =
                    if ((item.data as HomeDynamic).imageVideo == 2) View.VISIBLE else View.GONE
                // Type 1 reveals the content block and type 2 reveals the thumbnail. Any other
                // type leaves both hidden, even though an image may already have been loaded into
                // iv_thumb.
                when ((item.data as HomeDynamic).type) {
                    1 -> {
                        helper.getView<ConstraintLayout>(R.id.constraint_content).visibility =
                            View.VISIBLE
                    }
                    2 -> {
                        helper.getView<RadiusImageView>(R.id.iv_thumb).visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * This requires AppManager to report a current activity; the !! throws if there is none. The
     * new like state is derived from the local isLike value, not from the response. The update
     * covers every HomeDynamic in the adapter whose id equals datas, and the clicked holder is
     * updated directly instead of being notified through the adapter.
     */
    private fun addLikes(helper: BaseViewHolder, datas: String) {
        ProRequest.get(AppManager.getAppManager()!!.currentActivity()!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/dynamics/info/like/"))
            .addParam("id", datas)
            .build()
            .postBodyAsync(
                true,
                object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(response: MyBaseResponse<Any>) {
                        if (response.isSucc) {
                            getAdapter()?.data?.forEachIndexed { _, data ->
                                if (data.data is HomeDynamic && (data.data as HomeDynamic).id == datas) {
                                    //0取消点赞，1点赞
                                    if ((data.data as HomeDynamic).isLike == 1) {
                                        (data.data as HomeDynamic).isLike = 0
                                        (data.data as HomeDynamic).likeNum =
                                            (data.data as HomeDynamic).likeNum - 1
                                        // The count is clamped at zero. For example, with isLike 1
                                        // and likeNum 0, unliking gives -1, which is then set back
                                        // to 0.
                                        if ((data.data as HomeDynamic).likeNum < 0) {
                                            (data.data as HomeDynamic).likeNum = 0
                                        }
                                        helper.setText(
                                            R.id.tv_like_num,
                                            (data.data as HomeDynamic).likeNum.toString() + ""
                                        )
                                        helper.setImageResource(
                                            R.id.iv_like,
                                            R.mipmap.icon_home_like
                                        )
                                    } else {
                                        (data.data as HomeDynamic).isLike = 1
                                        (data.data as HomeDynamic).likeNum =
                                            (data.data as HomeDynamic).likeNum + 1
                                        helper.setText(
                                            R.id.tv_like_num,
                                            (data.data as HomeDynamic).likeNum.toString() + ""
                                        )
                                        helper.setImageResource(
                                            R.id.iv_like,
                                            R.mipmap.icon_likeed
                                        )
                                    }
                                }
                            }
                        }
                        // A server-side failure toasts response.message, and a transport failure
                        // in onFail toasts errorMsg. In both cases the toast appears only if a
                        // current activity exists, and local state is left unchanged.
                        if (!response.isSucc) {
                            AppManager.getAppManager()?.currentActivity()?.let {
                                ToastUtils.show(it, response.message)
                            }
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        AppManager.getAppManager()?.currentActivity()?.let {
                            ToastUtils.show(it, errorMsg)
                        }
                    }

                }
            )
    }
}
