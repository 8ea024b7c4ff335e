/*
 * Holds the platform's contact phone, picture and time; every field may be null.
 */
package com.ixvera.xiangdeng.fitness.mine.chat

data class Chat(val phone: String? = null,
                val picture: String? = null,
                val time: String? = null)
