/*
 * Pairs a type string with a payload of generic type T; both can be reassigned.
 */
package com.ixvera.xiangdeng.fitness.home

class Home2<T> {
    var type: String
    var data: T

    constructor(
        type: String,
        data: T
    ) {
        this.type = type;
        this.data = data
    }
}
