/*
 * Extends BaseResponse with a nullable CodeData payload.
 */
package com.ixvera.xiangdeng.fitness.wallet

import com.ixvera.network.noHttp.bean.BaseResponse

/**
 * data has no default, so every caller must pass it, even as null.
 */
class MineCodeResponse(
    var data: CodeData?
) : BaseResponse()
