/*
 * A response wrapper whose fields are nullable but have no defaults.
 */
package com.bradelio.ruler.data.bean

data class NewOilRes(
    val showapi_fee_num: Int?,
    val showapi_res_body: ShowapiResBody?,
    val showapi_res_code: Int?,
    val showapi_res_error: String?,
    val showapi_res_id: String?
)
