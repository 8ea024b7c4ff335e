/*
 * Pairs a nullable user id with a required non-null name. @JvmField makes userId a plain Java
 * field with no getter or setter.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

import java.io.Serializable

class ZanNamesBean(@JvmField var userId: String?,var userName: String) : Serializable
