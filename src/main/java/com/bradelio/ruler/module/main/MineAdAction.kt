/*
 * Empty action that MainTabChangeListener wraps in AdActionCallback for the interstitial on tab
 * "1".
 */
package com.bradelio.ruler.module.main

/**
 * 我的页面广告动作（空实现）
 */
object MineAdAction : () -> Unit {
    override fun invoke() {
    }
}
