/*
 * Shows one challenge's details and offers a single action button whose target depends on the
 * challenge status. The screen reads the "id" extra, attaches the button listener in
 * initViewsAndEvents, then asks ChallengeDetailsPresenter to load that id. The presenter calls
 * back into loadDataComplete, which caches the result and fills the images, texts and HTML views.
 * Because the button handler reads only the cached result, a click before loading finishes, or
 * after a failed load, does nothing.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.details

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.challenge.ChallengeDetails
import com.ixvera.xiangdeng.fitness.home.challenge.ranking.ChallengeRankingActivity
import com.ixvera.xiangdeng.fitness.home.challenge.release.MyChallengeReleaseActivity
import com.ixvera.xiangdeng.fitness.home.databinding.ActivityChallengeDetailsBinding

class ChallengeDetailsActivity : BaseActivity<ActivityChallengeDetailsBinding>(), ChallengeDetailsPresenter.CallBack {
    /**
     * Created on first access in initViewsAndEvents; the activity serves as both the request
     * context and the callback target.
     */
    private val mPresenter by lazy {
        ChallengeDetailsPresenter(this, this)
    }
    /**
     * May be null; it is passed unchanged to the detail request and to whichever screen the button
     * opens.
     */
    private var mId: String? = null
    /**
     * Null until loadDataComplete runs, and set back to null when the presenter reports a failure.
     */
    private var mChallengeDetails: ChallengeDetails? = null
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // A null intent or a missing extra leaves mId null.
        mId = intent?.getStringExtra("id")
    }

    override fun initViewsAndEvents() {
        initTitle("详情")
        binding.tvPush.setOnClickListener {
            // Status 1 opens the release screen only when satisfyCondition is 1, the same test
            // that makes the button visible. Status 2 opens the ranking screen. Any other status,
            // including null, ignores the click.
            when(mChallengeDetails?.status){
                1->{//进行中
                    //如果有发布资格才可以 跳转到发布
                    if (mChallengeDetails?.satisfyCondition == 1) {
                        val intent = Intent(this, MyChallengeReleaseActivity::class.java)
                        intent.putExtra("id", mId)
                        startActivity(intent)
                    }
                }
                2->{//已结束-- 查看排名

                    val intent = Intent(this, ChallengeRankingActivity::class.java)
                    intent.putExtra("id", mId)
                    startActivity(intent)
                }
            }


        }
        // Starts the load after the listener is attached; the result arrives through
        // loadDataComplete.
        mPresenter.loadData(mId)
    }

    /**
     * With null data every text falls back to its fixed wording: a null likeNum makes "${null ?:
     * ""}人赞" render as just "人赞". Both images then show their placeholders.
     */
    override fun loadDataComplete(data: ChallengeDetails?) {
        mChallengeDetails = data
        ImageLoader.loadNetImage(this,data?.advertisementPhoto, R.mipmap.icon_img_defalut,R.mipmap.icon_img_defalut,binding.ivContent)
        ImageLoader.loadNetImage(this,data?.avatar, R.mipmap.ic_logo,R.mipmap.ic_logo,binding.ivUserLogo)
        // TextUtils.isEmpty treats null and "" alike, so either shows an empty name.
        binding.tvUserName.setText(if (TextUtils.isEmpty(data?.nickName)) "" else data?.nickName)
        binding.tvNum.setText("${data?.likeNum ?: ""}人赞")
        binding.tvDynamicNum.setText("训练动态${data?.dynamicsNum ?: ""}条")
        binding.tvSort.setText("${data?.rankingNum ?: ""}名")
        binding.tvTitle.setText(if (TextUtils.isEmpty(data?.name)) "" else data?.name)
        val startTime = if (TextUtils.isEmpty(data?.startTime)) "" else data?.startTime
        val endTime = if (TextUtils.isEmpty(data?.endTime)) "" else data?.endTime
        binding.tvTime.setText("活动时间：${startTime}至${endTime}")
        // The !! is reached only after isEmpty has returned false, so the value is non-null there.
        // The HTML loads with no base URL.
        binding.tvDesValue.loadDataWithBaseURL(null, if (TextUtils.isEmpty(data?.activityDescription)) "" else data?.activityDescription!!, "text/html",
            "utf-8", null)
        binding.tvAwardValue.loadDataWithBaseURL(null, if (TextUtils.isEmpty(data?.winningDescription)) "" else data?.winningDescription!!, "text/html",
            "utf-8", null)
        binding.webviewJoin.loadDataWithBaseURL(null, if (TextUtils.isEmpty(data?.joinCondition)) "" else data?.joinCondition!!, "text/html", "utf-8", null)
        // A null or unknown status matches no branch, so the button keeps whatever text and
        // visibility it already had.
        when(data?.status){
            0->{
                binding.tvPush.setText("")
                binding.tvPush.visibility = View.GONE
            }
            1->{//进行中
                binding.tvPush.setText("去发布")
                binding.tvPush.visibility = if (data?.satisfyCondition == 1) View.VISIBLE else View.GONE //1是达标
            }
            2->{//已结束-- 查看排名
                binding.tvPush.setText("历史排名")
                binding.tvPush.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Left empty; the only action is handled by the listener set in initViewsAndEvents.
     */
    override fun onClickEvent(view: View?) {

    }
}
