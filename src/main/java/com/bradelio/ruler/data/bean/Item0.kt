/*
 * Holds text fields that are all nullable and default to null, so any subset can be given.
 */
package com.bradelio.ruler.data.bean

data class Item0(
    val ct: String? = null,
    val p0: String? = null,
    val p89: String? = null,
    val p90: String? = null,
    val p92: String? = null,
    val p93: String? = null,
    val p95: String? = null,
    val p97: String? = null,
    val p98: String? = null,
    val prov: String? = null
)
