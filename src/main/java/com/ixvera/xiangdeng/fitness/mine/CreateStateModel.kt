package com.ixvera.xiangdeng.fitness.mine

/**
 * Description:我的状态数据
 */
class CreateStateModel(
    var course: Any? = null,
    var id:String = "",
    var identity:String = "",
    var other:Any? = null,
    var phone:String = "",
    var reason:String = "",
    var remark:String = "",
    var status:Int =  0,
    var type :String = "",
    var name :String = ""
)
