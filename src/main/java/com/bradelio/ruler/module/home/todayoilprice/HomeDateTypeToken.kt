package com.bradelio.ruler.module.home.todayoilprice

import com.welsalia.base.net.convert.c

/**
 * 描述: json 对象格式
 *
 */
class HomeDateTypeToken : c<Map<String, Any>>()
