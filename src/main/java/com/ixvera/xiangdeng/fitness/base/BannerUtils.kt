/*
 * Turns a banner's numeric type and link into navigation. Type 1 with a non-empty link opens the
 * in-app web page. Other types are mapped by getPath to an ARouter route, with the link passed as
 * "id". Unmapped types do nothing.
 */
package com.ixvera.xiangdeng.fitness.base

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.base.baseapp.AppManager

object BannerUtils {
    /**
     * @param type 0无 1 H5链接 2 商品券详情 3打卡上传工作详情 4挑戰詳情 5课程详情 6门店详情, 8充会员, 9 临近效期, 10 调理订单详情, 11积分商城, 12列表视频
     * @param link 可以是id或Url
     */
    fun goTo(type:Int,link:String?,title:String?){
        if (type==0) return
        // For type 1 the path is the link itself, but it matters only when the link is empty: it
        // is then "" and the else branch returns without navigating.
        val path=getPath(type,link)
        if (type==1&&!TextUtils.isEmpty(link)){
            val bundle=Bundle()
            bundle.putString("title",title)
            bundle.putString("link",link)
            openWebActivity(bundle)
        }else{
            val bundle=Bundle()
            //用于显示对应的详情页面
            if (TextUtils.isEmpty(path))return    //不符合的id，不跳转
            // A null or empty link still navigates, just without the "id" extra.
            if (!TextUtils.isEmpty(link)) bundle.putString("id",link)
            routeActivity(path,bundle)
        }
    }

    private fun openWebActivity(bundle: Bundle){
         // Starts from the activity AppManager reports as current; if none is reported, nothing
         // opens.
         AppManager.getAppManager()?.currentActivity()?.apply {
             val intent = Intent(this, WebViewActivity::class.java)
             intent.putExtras(bundle)
             startActivity(intent)
         }
    }
    fun routeActivity(path:String,bundle: Bundle?){
        ARouter.getInstance().build(path)
            .with(bundle)
            .navigation()
    }
    fun routeActivity(path:String){
        ARouter.getInstance().build(path)
            .navigation()
    }

    private fun getPath(bannerType: Int,link: String?): String {
        return when(bannerType){
            1-> if (TextUtils.isEmpty(link)) "" else link!!  //url
            2-> "/shopping/VoucherGoodsDetailsActivity"  //代金券详情
            3-> "/mine/WorkDetailsActivity" //打卡上传工作详情
            4-> "/home/ChallengeDetailsActivity"    //挑戰詳情
            5-> "/course/CourseDetailsActivity"
            6-> "/store/StoreDetailsActivity"
            8-> "/member/select"
            9-> "/shopping/ShoppingHealthActivity"  //臨近效期
            10-> "/shopping/ShoppingOptimizationDetailsActivity"
            11->"/shopping/ScoreShoppingActivity"
            12-> "/mine/activity_video"

            else -> ""
        }
    }


}
