/*
 * Lets the user pick phone contacts and push them to a connected watch. Once READ_CONTACTS is
 * granted, a background thread loads the phone's contacts and posts them to the main-thread
 * handler to fill the list and index bar. It then asks the watch for its stored contacts and marks
 * rows whose phone numbers match. Taps toggle selection while currSize counts checked rows against
 * maxSize. The confirm button sends the checked rows through YCBTClient behind a progress dialog,
 * and a disconnect event closes the screen.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.watch.adapter.ContactAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.MyContacts
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityContactsBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.utils.ContactUtils
import com.ixvera.xiangdeng.fitness.watch.widget.IndexBar.decoration.DividerItemDecoration
import com.ixvera.xiangdeng.fitness.watch.widget.IndexBar.decoration.TitleItemDecoration
import com.blankj.utilcode.util.ConvertUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.yucheng.ycbtsdk.YCBTClient
import com.yucheng.ycbtsdk.bean.ContactsBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactsActivity : BaseActivity<ActivityContactsBinding>() {

    private val mAdapter: ContactAdapter by lazy { ContactAdapter() }
    /**
     * Number of rows currently checked; the tap handler and getDeviceContacts both change it, so
     * it must stay equal to the count of checked rows for the limit to hold.
     */
    private var currSize: Int = 0
    private var maxSize: Int = 10
    private var progressDialog: ProgressDialog?=null

    /**
     * Created while the activity is constructed on the main thread, so its messages are handled
     * there. Message 0 appends the loaded contacts; message 1 only redraws after check flags were
     * changed elsewhere.
     */
    private val handler = Handler { message: Message ->
        if (message.what == 0) {
            mAdapter.addNewData(message.obj as java.util.ArrayList<MyContacts>)
            binding.indexBar.setmSourceDatas(mAdapter.data)
        } else if (message.what == 1) {
            mAdapter.notifyDataSetChanged()
            binding.indexBar.setmSourceDatas(mAdapter.data)
        }
        false
    }

    override fun initViewsAndEvents() {
        initTitle("通讯录")
        // The selection limit depends on the chip scheme: 10 when it reports 3, otherwise 30.
        maxSize = if (YCBTClient.getChipScheme() == 3) {
            10
        } else {
            30
        }
        binding.included.rightTitle.setOnClickListener(this)
        binding.included.rightTitle.text = "确认"
        binding.included.rightTitle.visibility = View.VISIBLE
        binding.rlRecycleView.itemAnimator = null
        binding.rlRecycleView.adapter = mAdapter
        // Unchecking is always allowed; checking is refused once the limit is reached. For
        // example, with maxSize 10 and currSize 10, tapping an unchecked row shows the toast and
        // leaves it unchecked.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.data[position].isChecked) {
                mAdapter.data[position].isChecked = false
                currSize--
            } else if (currSize >= maxSize) {
                mAdapter.data[position].isChecked = false
                mAdapter.notifyItemChanged(position)
                showToast("最多选择${maxSize}个联系人")
            } else {
                mAdapter.data[position].isChecked = true
                currSize++
            }
            mAdapter.notifyItemChanged(position)
        }
        binding.rlRecycleView.addItemDecoration(
            TitleItemDecoration(
                this@ContactsActivity,
                mAdapter.data
            ).apply {
                setmTitleHeight(ConvertUtils.dp2px(28f))
                setColorTitleBg(Color.parseColor("#F2F2F2"))
                setTitleFontSize(ConvertUtils.sp2px(16f))
                setColorTitleFont(Color.parseColor("#333333"))
                setLeftPadding(ConvertUtils.dp2px(15f))
            })
        binding.rlRecycleView.addItemDecoration(
            DividerItemDecoration(
                this@ContactsActivity,
                DividerItemDecoration.VERTICAL_LIST
            )
        )
        // The cast assumes the recycler uses a LinearLayoutManager, so changing that layout
        // manager would break the index bar setup.
        binding.indexBar.setmPressedShowTextView(binding.tvSideBarHint)
            .setNeedRealIndex(false)
            .setmLayoutManager(binding.rlRecycleView.layoutManager as LinearLayoutManager)
        //请求读取通讯录权限
        XXPermissions.with(this@ContactsActivity)
            .permission(Manifest.permission.READ_CONTACTS)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when every requested permission was granted, so contacts
                    // load only in that case.
                    if (all) {
                        showContacts()
                    } else {
                        showToast("获取联系人权限失败")

                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        showToast("被永久拒绝授权，请手动授予通讯录权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@ContactsActivity)
                    } else {
                        showToast("请授予通讯录权限")
                    }
                }
            })
    }

    private fun showContacts() {
        // Contacts are read off the main thread. The device query starts after the list is posted,
        // and its matching reads mAdapter.data, which message 0 fills once the main thread handles
        // it.
        Thread(Runnable {
            val allContacts = ContactUtils.getAllContacts(this@ContactsActivity)
            val message: Message = Message()
            message.what = 0
            message.obj = allContacts
            handler.sendMessage(message)
            getDeviceContacts()
        }).start()
    }

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.right_title -> {
                // On chip scheme 3 without auth, nothing is sent and the success toast is shown
                // directly.
                if (YCBTClient.getChipScheme() == 3 && !YCBTClient.getAuthPass()) {
                    showToast("同步成功")
                } else {
                    startSyncContacts()
                }
            }
        }
    }

    private fun startSyncContacts() {
        //电话 姓名
        val list: ArrayList<ContactsBean> = ArrayList<ContactsBean>()
        // Indexes count only checked rows, starting at 0. If the checked rows sit at positions 2
        // and 5, they are sent with indexes 0 and 1.
        var index = 0.toShort()
        for (contacts in mAdapter.data) {
            if (contacts.isChecked) {
                list.add(ContactsBean(index, contacts.name, contacts.phone))
                ++index
            }
        }
        appPushContacts(this@ContactsActivity, list)
    }

    private fun appPushContacts(context: Context, list: List<ContactsBean>) {
        // The dialog is created on the first sync and reshown on later ones; it cannot be
        // cancelled by the user.
        if (progressDialog == null) progressDialog = ProgressDialog.show(
            context,
            "", "正在同步", true, false
        ) else {
            progressDialog!!.show()
        }
        // The result callback is moved onto the UI thread because it touches the dialog and
        // toasts. Every result dismisses the dialog, but only code 0 reports success.
        YCBTClient.appNewPushContacts(
            context,
            list
        ) { i, f, contactsBeans ->
            runOnUiThread {
                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog?.dismiss()
                }
                if (i == 0) {
                    showToast("同步成功")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        // Leaves the screen when the watch disconnects, since syncing needs the connection.
        if (event.belState == ConnectWatchEvent.DISCONNECT){
            finish()
        }
    }

    private fun getDeviceContacts() {
        // The watch's contact list is requested only after auth has passed; otherwise no rows are
        // pre-checked.
        if (YCBTClient.getAuthPass()){
            YCBTClient.getDeviceContacts(this) { i: Int, v: Float, hashMap: HashMap<*, *>? ->
                if (hashMap != null && hashMap["data"] != null) {
                    // currSize is recounted from the watch's list. Each watch entry checks at most
                    // the first adapter row with the same phone number, because of the break.
                    currSize = 0
                    val list = (hashMap as HashMap<String, ArrayList<ContactsBean>>)["data"]!!
                    for (bean in list) {
                        for (o in mAdapter.data) {
                            val contacts = o as MyContacts
                            if (contacts.phone != null) {
                                if (contacts.phone == bean.number) {
                                    contacts.isChecked = true
                                    currSize++
                                    break
                                }
                            }
                        }
                    }
                    // The redraw goes through the handler so that notifyDataSetChanged runs on the
                    // main thread.
                    handler.sendEmptyMessage(1)
                }
            }
        }

    }

}
