/*
 * Opens the decibel meter screen from the home fragment once the audio recording permission is
 * held. If the permission is missing, it is requested with a rationale text, and the screen opens
 * only from the request callback.
 */
package com.bradelio.ruler.module.home

import com.welsalia.base.util.FragmentNavigator
import com.welsalia.permission.PermissionRequester
import com.bradelio.ruler.module.home.decibelmeter.DecibelMeterFragment
import permissions.PermissionChecker
import util.ToastUtil

class CheckAudioPermissionAndOpen(private val homeFragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        if (PermissionChecker.hasPermissions(homeFragment.requireContext(), HomeFragment.audioPermissions)) {
            FragmentNavigator(homeFragment).startFragment(DecibelMeterFragment::class.java)
        } else {
            // The first callback only shows a toast. The second opens the same screen as the
            // branch above.
            PermissionRequester.request(homeFragment,
                HomeFragment.audioPermissions, "权限说明：用于听取外部声音，\n用于读取外部声音", {
                    ToastUtil.showToast(homeFragment, "未获得权限,无法使用该权限")
                }, {
                    FragmentNavigator(homeFragment).startFragment(DecibelMeterFragment::class.java)
                })
        }
    }

}
