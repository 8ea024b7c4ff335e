/*
 * Holds one integer flag, which is zero unless a caller supplies another value.
 */
package com.ixvera.xiangdeng.fitness.gold

class CheckPassBean (
     var falg:Int=0,
      ){

}
