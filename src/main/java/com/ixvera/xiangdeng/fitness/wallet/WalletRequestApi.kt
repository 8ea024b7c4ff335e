/*
 * Holds the relative endpoint paths for wallet features: phone verification codes, balance
 * recharge templates and recharge, voucher sending and details, user info, agreement text, bank
 * card add/edit/delete/list, paged score, voucher, balance and withdrawal records, withdrawal
 * submission and successful-withdrawal listings. The object extends BaseRequestApi and adds only
 * these strings. Paths marked const are compile-time constants inlined at each use site.
 * URL_AGREEMENT ends in a slash so that a key can be appended to it.
 */
package com.ixvera.xiangdeng.fitness.wallet

import com.ixvera.xiangdeng.fitness.BaseRequestApi

/**
 * 钱包相关接口
 */
object WalletRequestApi : BaseRequestApi() {

    //检查验证码
    const val URL_CHECK_CODE = "/app-api/verification"
    //获取手机验证码
    const val URL_GET_CODE = "/app-api/get-phone-valid-code"

    /**
     * 获取余额充值支付
     */
    const val URL_BALANCE_TEMPLATE_LIST = "/app-api/balance/template/list"

    /**
     * 用户余额充值
     */
    const val URL_USER_BALANCE_RECHARGE = "/app-api/user/balance/recharge"

    /**
     * 课券发放
     */
    const val URL_USER_VOUCHER_SEND = "/app-api/user/voucher/send"

    /**
     * 课券发放记录包括:  课券记录, 积分记录, 储值记录
     */
    const val URL_GET_VOUCHER_DETAILS = "/app-api/user/voucher/detail"

    /**
     * 获取个人信息数据
     */
    const val URL_GET_MINE_INFO = "/app-api/user/follow/getUserInfo"
    /**
     * 根据key  (协议类型 ) 获取协议内容
     */
    const val URL_AGREEMENT = "/app-api/common/configKey/"
    /**
     * Path for binding an account. Like the bank card and record paths below, it is a plain val,
     * so it is read from the object at run time rather than inlined.
     */
    val URLbinding_ACC_DATA = "/app-api/biz/user/bindAccount"

    //绑定银行卡
    val URL_BIND_BANK_CARD = "/app-api/user/bank/add"

    //修改绑定银行卡
    val URL_EDIT_BIND_BANK_CARD = "/app-api/user/bank/edit"

    //删除银行卡
    val URL_DELETE_BIND_BANK_CARD = "/app-api/user/bank/delete"

    //获取绑定银行卡列表
    val URL_BIND_BANK_CARD_LIST = "/app-api/user/bank/list"

    //获取银行卡命名列表
    val URL_GET_BANK_NAME_LIST = "/app-api/user/bank/bankList"

    //积分明细列表
    val URL_GET_SCORE_DETAILS = "/app-api/user/score/record/page"

    //课券明细列表
    val URL_GET_VOCHER_DETAILS = "/app-api/user/voucher/record/page"

    /**
     * 提现
     */
    val URL_WITHDRAW = "/app-api/withdraw/withdraw/add"

    /**
     * 查询当前登录用户的钱包详情
     */
    val URL_GET_BALANCE_DETAILS = "/app-api/user/balance/detail"

    /**
     * 查询当前用钱包记录
     */
    val URL_GET_BALANCE_RECORDS = "/app-api/user/balanceRecord/list"
    //储值明细列表
    val URL_GET_BALANCE_RECORDS_PAGE = "/app-api/user/balanceRecord/page"

    //提现明细列表
    val URL_GET_WITHDRAW_RECORDS = "/app-api/withdraw/withdraw/page"


    /**
     * 获取提现一条动态
     */
    const val URL_GET_WALLET_DYNAMIC = "/app-api/withdraw/withdraw/successList"

}
