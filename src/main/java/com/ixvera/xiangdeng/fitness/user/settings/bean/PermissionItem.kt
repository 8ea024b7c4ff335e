package com.ixvera.xiangdeng.fitness.user.settings.bean

/**
 * 权限管理的一行: its name, what it is used for and the permissions that it asks for.
 */
class PermissionItem {
    var name: String? = null
    var description: String? = null
    var permissionGroup: Array<String>? = null
}
