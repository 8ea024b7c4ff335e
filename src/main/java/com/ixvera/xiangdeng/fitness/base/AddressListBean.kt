/*
 * Holds one address record as a Serializable value, with each region level kept as an id and name
 * pair.
 */
package com.ixvera.xiangdeng.fitness.base

import java.io.Serializable

/**
 * Every field has a default, so an instance can be built empty; isSelected is the only mutable
 * field.
 */
data class AddressListBean(
    val id: String? = null,
    var isSelected: Boolean = false,
    val userId: String? = null,
    val sex: Int = 0,
    val addressLabel: String? = null,
    val reciverName: String? = null,
    val reciverTelephone: String? = null,
    val isDefault: Int = 0,
    val lng: String? = null,
    val lat: String? = null,
    val areapId: String? = null,
    val areap: String? = null,
    val areacId: String? = null,
    val areac: String? = null,
    val areaxId: String? = null,
    val areax: String? = null,
    val detailedAddress: String? = null
) : Serializable
