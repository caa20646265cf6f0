package com.bradelio.ruler.data.bean

/**
 * ResultBean's data; no field of it is read.
 */
class ResultDataBean
