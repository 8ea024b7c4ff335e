package com.ixvera.xiangdeng.fitness.wallet

import java.io.Serializable

/**
 * The data of MineCodeResponse; no screen reads its fields.
 */
class CodeData : Serializable
