/*
 * Lists ECG diagnosis entries, showing each entry's type as its name and its result as the
 * explanation text.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.EcgAiDiagnoseItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EcgDiganosisDiseaseAdapter : CommonQuickAdapter<EcgAiDiagnoseItemBean>(R.layout.item_ecg_diganosis_disease) {

    override fun convert(holder: BaseViewHolder, item: EcgAiDiagnoseItemBean) {
        holder.setText(R.id.tv_name, item.type)
            .setText(R.id.tv_explain, item.result)
    }
}
