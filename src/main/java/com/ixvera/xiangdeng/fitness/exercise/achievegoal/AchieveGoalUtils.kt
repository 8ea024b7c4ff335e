/*
 * Picks one entry of a result list from a progress value by splitting 100 into equal integer
 * bands, one per entry; a null or empty list gives null.
 */
package com.ixvera.xiangdeng.fitness.exercise.achievegoal

import android.util.Log
import com.ixvera.xiangdeng.fitness.exercise.UserTelesisResults
import com.google.gson.Gson

object AchieveGoalUtils {
    fun parse(
        arrayList: ArrayList<UserTelesisResults>?,
        progress: Int
    ): UserTelesisResults? {
        if (arrayList == null) return null
        if (arrayList.size <= 0) return null
        if (progress <= 0) return arrayList.getOrNull(0)
        // With 3 entries each band is 100/3 = 33, so progress 70 gives 70/33 = 2 and progress 100
        // gives 3, which the clamp below turns into the last index, 2.
        val pointAvg = 100.div(arrayList.size)
        Log.i("AchiveGoalUtils","arrayList = ${arrayList.size} pointAvg =${pointAvg}")
        val progressIndex = progress.div(pointAvg)
        Log.i("AchiveGoalUtils","progress = ${progress} pointAvg =${pointAvg} progressIndex=${progressIndex}")

        val tempIdex = if(progressIndex>=0){
            progressIndex
        }else{
            0
        }
        val index = if (tempIdex >= arrayList.size) {
            arrayList.size - 1
        } else {
            tempIdex
        }
        val userTelesisResults = arrayList.getOrNull(index)
        Log.i("AchiveGoalUtils","userTelesisResults = ${Gson().toJson(userTelesisResults)}")

        return userTelesisResults
    }

}
