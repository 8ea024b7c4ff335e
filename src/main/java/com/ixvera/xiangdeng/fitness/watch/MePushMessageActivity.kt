/*
 * Builds the push settings screen from NotificationManagerUtils. The switch shows the master
 * setting and stores it on each change. The list gets one row per entry of TYPES, each ticked from
 * the character at the same index of the stored state. Tapping a row flips it and writes every row
 * back as a '1'/'0' char array, so the stored order must stay that of TYPES.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.watch.adapter.MultipleChliceAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.SelectBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityMePushMessageBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.utils.NotificationManagerUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Message push settings: the master switch and, for each kind of message, whether it goes to the
 * watch (read by MPhoneStateListener when a call comes in).
 */
class MePushMessageActivity : BaseActivity<ActivityMePushMessageBinding>() {
    private val listAdapter: MultipleChliceAdapter by lazy { MultipleChliceAdapter() }

    override fun initViewsAndEvents() {
        initTitle("消息推送")
        binding.switchMessage.isChecked = NotificationManagerUtils.getIsSwitch(this)
        binding.switchMessage.setOnCheckedChangeListener { _, isChecked ->
            NotificationManagerUtils.setIsSwitch(this, isChecked)
        }
        val states = NotificationManagerUtils.getAllSwitchState(this)
        // A layout manager already set, such as one from the layout file, is kept.
        if (binding.rvContent.layoutManager == null) binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = listAdapter
        listAdapter.addNewData(NotificationManagerUtils.TYPES.mapIndexed { i, name ->
            SelectBean().apply {
                this.name = name
                // Position i of TYPES reads character i of the stored states, so the stored value
                // needs at least as many characters as TYPES has names; any character other than
                // '1' shows as off.
                isSelect = states[i] == '1'
            }
        })
        listAdapter.setOnItemClickListener { _, _, position ->
            listAdapter.data[position].isSelect = !listAdapter.data[position].isSelect
            listAdapter.notifyItemChanged(position)
            NotificationManagerUtils.setAllSwitchState(this,
                listAdapter.data.map { if (it.isSelect) '1' else '0' }.toCharArray())
        }
    }

    override fun onClickEvent(view: View?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if (event.belState == ConnectWatchEvent.DISCONNECT) finish()
    }
}
