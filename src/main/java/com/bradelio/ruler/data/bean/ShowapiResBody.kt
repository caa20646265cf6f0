package com.bradelio.ruler.data.bean

/**
 * The price service's body: one row of prices per province asked for.
 */
data class ShowapiResBody(val list: List<Item0>? = null)
