/*
 * Keeps a process-wide stack of activities in the companion object so that screens can be looked
 * up, finished or counted from anywhere. Activities are visible to the other methods only after
 * addActivity has pushed them. Lookups "from the top" read the last element pushed, and bulk
 * finishing walks from top to bottom. The single instance is reached through appManager,
 * getAppManager() or getInstance(), and the first such access also replaces the stack with a new
 * empty one.
 */
package com.ixvera.base.baseapp

import android.app.ActivityManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import java.util.Stack

class AppManager private constructor() {

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: AppCompatActivity?) {
        // Creates the stack lazily, so adding works even if the singleton accessor has not run
        // yet.
        if (activityStack == null) {
            activityStack = Stack()
        }
        activityStack?.add(activity)
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    fun currentActivity(): AppCompatActivity? {
        var activity: AppCompatActivity? = null
        try {
            // lastElement throws on an empty stack, and the catch turns that into a null result.
            activity = activityStack?.lastElement()
        } catch (ignored: Exception) {
        }
        return activity
    }

    //获取到上一个界面
    fun preActivity(): AppCompatActivity? {
        // This is the entry just below the top. With a single activity the index is -1, so null is
        // returned, but a null stack throws here.
        val index = activityStack!!.size - 2
        return if (index >= 0) activityStack?.get(index) else null
    }

    //结束当前Activity（堆栈中最后一个压入的）
    fun finishActivity() {
        // Unlike the lookups, this throws on a null or empty stack instead of returning quietly.
        val activity: AppCompatActivity = activityStack!!.lastElement()!!
        finishActivity(activity)
    }

    //结束指定的Activity
    fun finishActivity(activity: AppCompatActivity?) {
        if (activity != null) {
            // The entry is removed before finish is called, so later lookups no longer see this
            // activity.
            activityStack?.remove(activity)
            activity.finish()
        }
    }

    //移除activity
    fun removeActivity(activity: AppCompatActivity?) {
        if (activity != null) {
            activityStack?.remove(activity)
        }
    }

    //结束指定类名的Activity
    fun finishActivity(cls: Class<*>) {
        try {
            val activityStack = activityStack
            // Only the first match from the bottom is finished. The break also stops iteration
            // right after remove has changed the stack.
            for (activity in activityStack!!) {
                if (activity!!.javaClass == cls) {
                    finishActivity(activity)
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //结束所有Activity
    fun finishAllActivity() {
        if (activityStack!!.size > 0) {
            // finish does not remove entries, so the clear call below is what empties the stack.
            for (i in activityStack!!.indices.reversed()) {
                activityStack!![i]?.finish()
            }
        }
        activityStack?.clear()
    }

    //结束所有Activity，除了activity里面的界面，其它都结束
    fun finishAllActivity(activity: Class<*>) {
        // Unlike the other overload, finished entries stay in the stack. For example, with [A, B,
        // C] and activity = B, C and A are finished but all three remain listed.
        for (i in activityStack!!.indices.reversed()) {
            if (activityStack!![i] != null && activityStack!![i]!!.javaClass != activity) {
                activityStack!![i]!!.finish()
            }
        }
    }

    /**
     * 返回到指定activity
     *
     * @param cls Activity.class
     */
    fun returnToActivity(cls: Class<*>) {
        while (true) {
            if (activityStack?.size == 0) {
                break
            }
            if (activityStack?.peek()?.javaClass == cls) {
                break
            }
            // finishActivity pops the top on each pass, until cls is on top or the stack is empty.
            activityStack?.let { finishActivity(it.peek()) }
        }
    }

    /**
     * 判断某个Activity是否已经打开
     *
     * @param cls Activity.class
     * @return true:Activity已经打开
     */
    fun isOpenActivity(cls: Class<*>): Boolean {
        if (activityStack == null) {
            return false
        }
        for (i in activityStack!!.indices) {
            val activity = activityStack!![i]
            val aClass = activity?.javaClass
            // This is an identity check on the class, so a subclass of cls does not count as open.
            if (cls === aClass) {
                return true
            }
        }
        return false
    }

    //退出应用程序
    fun AppExit(context: Context, isBackground: Boolean?) {
        try {
            finishAllActivity()
            val activityMgr =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityMgr.restartPackage(context.packageName)
        } catch (e: Exception) {
        } finally {
            // The process is terminated with status 0 only when isBackground is false.
            if (!isBackground!!) {
                System.exit(0)
            }
        }
    }

    //清空集合
    fun clearAll() {
        if (activityStack != null && activityStack != null) {
            activityStack!!.clear()
        }
    }

    companion object {
        var activityStack: Stack<AppCompatActivity?>? = null

        @Volatile
        var instance: AppManager? = null
            @JvmName("instanceField") get
            @JvmName("instanceField") set


        /**
         * 单一实例
         */
        val appManager: AppManager?
            @JvmName("appManagerProperty") get() {
                // Double-checked locking on the class object, with @Volatile making the new
                // instance visible to other threads.
                if (instance == null) {
                    synchronized(AppManager::class.java) {
                        if (instance == null) {
                            instance = AppManager()
                            // Any activities added before this first access are discarded here.
                            activityStack = Stack()
                        }
                    }
                }
                return instance
            }

        /**
         * Callers reach the instance as appManager, getAppManager() and getInstance() alike.
         */
        @JvmStatic
        fun getAppManager(): AppManager? = appManager

        @JvmStatic
        fun getInstance(): AppManager? = appManager

        //获得指定的Activity
        fun getActivity(cls: Class<*>): AppCompatActivity? {
            if (activityStack != null)
                for (activity in activityStack!!) {
                    // Matches the exact runtime class and returns the match lowest in the stack.
                    if (activity!!.javaClass == cls) {
                        return activity
                    }
                }
            return null
        }
    }
}
