/*
 * Response that adds a nullable CodeData payload to BaseResponse.
 */
package com.ixvera.xiangdeng.fitness.gold

import com.ixvera.network.noHttp.bean.BaseResponse

class MineCodeResponse(var data: CodeData?) : BaseResponse()
