/*
 * Empty action that MainTabChangeListener wraps in AdActionCallback for the interstitial on tab
 * "0".
 */
package com.bradelio.ruler.module.main

/**
 * 首页广告动作（空实现）
 */
object HomeAdAction : () -> Unit {
    override fun invoke() {
    }
}
