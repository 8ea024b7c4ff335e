package com.ixvera.xiangdeng.fitness.mine.vip

/**
 *  @ClassName:MemberList
 *  @Description: 会员套餐
 */

data class MemberList(
    var id: String? = null,
    var type: Long? = null,
    var memberName: String? = null,
    var goodsName: String? = null,
    var goodsId: String? = null,
    var picture: String? = null,
    var originalPrice: String? = null,
    var discountPrice: String? = null,
    var voucherAmount: String? = null,
    //权益
    var memberPrivilege: String? = null,
    var memberCategory: String? = null,
    var validDateStr: String? = null,
    var validDate: Long? = null,
    var skuList: MutableList<VipSkuList>? = null,
    var specList: List<VipSpecList>? = null,
    var isSelect: Boolean,
)
