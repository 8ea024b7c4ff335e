/*
 * Renders a numbered self-test questionnaire. Each row offers five answers in a radio group and
 * writes the chosen answer's score back into the item's fraction. That stored fraction is what
 * sets the checked button when a row is bound again, so answers survive scrolling and reuse.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import android.widget.RadioGroup
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.app.SelfTestBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HealthSelfTestAdapter : CommonQuickAdapter<SelfTestBean>(R.layout.item_health_self_test) {

    override fun convert(holder: BaseViewHolder, item: SelfTestBean) {
        // The number comes from the item's index in data plus one, so the first question reads
        // "1.".
        holder.setText(R.id.tv_title, "${getItemPosition(item) + 1}.${item.title}")
            .setText(R.id.radio_button1, item.answer1)
            .setText(R.id.radio_button2, item.answer2)
            .setText(R.id.radio_button3, item.answer3)
            .setText(R.id.radio_button4, item.answer4)
            .setText(R.id.radio_button5, item.answer5)
            .getView<RadioGroup>(R.id.radio_group)
            .apply {
                // A reused row still shows the previous question's answer. With no listener set, it
                // is replaced by this item's own answer, or cleared while unanswered (-1).
                setOnCheckedChangeListener(null)
                // Fraction is matched against the five scores in order. If two answers share a
                // score, the first matching button is checked. For example, with fraction1 =
                // fraction2 = 3 and fraction 3, button 1 is checked. check(-1) clears the group.
                check(
                    when (item.fraction) {
                        -1 -> -1
                        item.fraction1 -> R.id.radio_button1
                        item.fraction2 -> R.id.radio_button2
                        item.fraction3 -> R.id.radio_button3
                        item.fraction4 -> R.id.radio_button4
                        item.fraction5 -> R.id.radio_button5
                        else -> -1
                    }
                )
            }
            .setOnCheckedChangeListener { group, i ->
                when (i) {
                    // The listener is attached after check, so only user changes reach it. A
                    // checked id outside the five buttons, such as -1 from a cleared group,
                    // matches no branch and leaves fraction unchanged.
                    R.id.radio_button1 -> {
                        item.fraction = item.fraction1
                    }

                    R.id.radio_button2 -> {
                        item.fraction = item.fraction2
                    }

                    R.id.radio_button3 -> {
                        item.fraction = item.fraction3
                    }

                    R.id.radio_button4 -> {
                        item.fraction = item.fraction4
                    }

                    R.id.radio_button5 -> {
                        item.fraction = item.fraction5
                    }
                }
            }
    }
}
