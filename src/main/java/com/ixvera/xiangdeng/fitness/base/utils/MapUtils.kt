/*
 * Starts navigation to a store. If the app with GAODE_PACKAGE_NAME is installed, it is launched
 * through its route URI scheme; otherwise a browser opens the same provider's web navigation page.
 * Installed apps are found by scanning every installed package name into a shared list, refreshed
 * on each check. Judging by the route URI, X values carry latitude and Y values carry longitude.
 */
package com.ixvera.xiangdeng.fitness.base.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils

/**
 * 启动第三方地图
 */
class MapUtils {

    private var mPackageManager: PackageManager ?= null

    companion object{
        /**
         * Shared by all calls and rebuilt from scratch by initPackageManager, so it reflects only
         * the latest scan.
         */
        private val mPackageNames = mutableListOf<String>()
        private const val GAODE_PACKAGE_NAME = "com.autonavi.minimap"
        private const val BAIDU_PACKAGE_NAME = "com.baidu.BaiduMap"

        fun openMap(activity:AppCompatActivity,currLocationX:Double,currLocationY:Double,locationX:Double,locationY:Double,storeName:String) {
            if (haveGaodeMap(activity)){
                openGaodeMapToGuide(activity,currLocationX,currLocationY,locationX,locationY,storeName)
            }else{
                openBrowserToGuide(activity,currLocationX,currLocationY,locationX,locationY,storeName)
            }
        }

        /**
         * 使用高德地图导航
         */
        private fun openGaodeMapToGuide(activity:AppCompatActivity,currLocationX:Double,currLocationY:Double,locationX:Double,locationY:Double,storeName:String) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            Log.i("高德定位：","经度：${currLocationY} ,纬度：${currLocationX}")
            var stringBuffer:StringBuffer
            // A current position of 0.0 in either coordinate counts as unknown and the source is
            // left out, letting the app choose its own start; e.g. (0.0, 116.4) gives a URI
            // without slat/slon.
            if (currLocationX == 0.0 || currLocationY ==0.0){
                stringBuffer = StringBuffer("androidamap://route?sourceApplication=amap&dlat=$locationX&dlon=$locationY&dname=$storeName&dev=0&t=1")

            }else{
                stringBuffer = StringBuffer("androidamap://route?sourceApplication=amap&slat=$currLocationX&slon=$currLocationY&dlat=$locationX&dlon=$locationY&dname=$storeName&dev=0&t=1")
            }
            // If no activity can handle the URI, or starting it fails, a toast is shown instead of
            // crashing.
            try {
                intent.data = Uri.parse(stringBuffer.toString())
                activity.startActivity(intent)
            }catch (e:Exception){
                ToastUtils.show(activity, "导航启动失败")
            }
        }

        /**
         * 使用浏览器导航
         */
        private fun openBrowserToGuide(activity:AppCompatActivity,currLocationX:Double,currLocationY:Double,locationX:Double,locationY:Double,storeName:String) {
            // The web URI lists the destination as longitude then latitude (locationY,locationX),
            // the reverse of the app URI's dlat/dlon order, and does not send the current
            // position.
            val uri = Uri.parse("http://uri.amap.com/navigation?to=$locationY,$locationX,$storeName&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
        }


        /**
         * getInstalledPackages(0) returns package info without extra flags; each package name is
         * copied into the list.
         */
        fun initPackageManager(activity:AppCompatActivity) {
            mPackageNames.clear()
            val packageInfoList =
                activity.packageManager.getInstalledPackages(0)
            for (i in packageInfoList.indices) {
                val pn = packageInfoList[i]
                val packageName = pn.packageName
                mPackageNames.add(packageName)
            }
        }

        /**
         * 判断是否安装高德地图
         *
         * @return 高德地图存在返回true，不存在返回false
         */
        fun haveGaodeMap(activity:AppCompatActivity): Boolean {
            // Rescans all installed packages on every call.
            initPackageManager(activity)
            return mPackageNames.contains(GAODE_PACKAGE_NAME)
        }

        /**
         * 判断是否安装百度地图
         *
         * @return 百度地图存在返回true，不存在返回false
         */
        fun haveBaiduMap(activity:AppCompatActivity): Boolean {
            initPackageManager(activity)
            return mPackageNames.contains(BAIDU_PACKAGE_NAME)
        }
    }


}
