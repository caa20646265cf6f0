/*
 * Wraps a no-argument action as a (Float) -> Unit callback; the Float is ignored.
 */
package com.bradelio.ruler.module.main

/**
 * 广告动作回调处理类
 * @param action 回调时执行的动作
 */
class AdActionCallback(private val action: () -> Unit) : (Float) -> Unit {
    override fun invoke(value: Float) {
        action()
    }
}
