/*
 * Carries a code, message and data payload, each defaulting to null.
 */
package com.bradelio.ruler.data.bean

data class ResultBean(
    val code: Int? = null, val msg: String? = null, val data: ResultDataBean? = null
)
