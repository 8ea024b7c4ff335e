/*
 * Fills each ECG row with the index name, its value as a whole number and its grade text.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.EcgDataBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

/**
 * The measured ECG indices: name, value and grade.
 */
class EcgDiganosisValueAdapter : CommonQuickAdapter<EcgDataBean>(R.layout.item_ecg_diganosis_value) {
    /**
     * %.0f rounds rather than truncates, so 72.6 shows as 73, written with the default locale's
     * digits.
     */
    override fun convert(holder: BaseViewHolder, item: EcgDataBean) {
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_value, String.format(Locale.getDefault(), "%.0f", item.value))
            .setText(R.id.tv_grade, item.level)
    }
}
