/*
 * A serializable list entry with a label and a value, passed whole to the details screen as an
 * Intent extra.
 */
package com.ixvera.xiangdeng.fitness.user.settings.contactsupport

import java.io.Serializable

class ContactSupport(
    var id: String? = null,
    var dictLabel: String? = null,
    var dictValue: String? = null,
    var isSelect: Boolean = false
) : Serializable
