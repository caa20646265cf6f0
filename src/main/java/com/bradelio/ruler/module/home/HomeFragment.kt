/*
 * Hosts the home screen. It binds itself and its view model into the data-binding layout, and
 * registers login and VIP observers on its lifecycle. Behind a feature switch it shows a native
 * ad. It also offers a helper that runs an action only after a rewarded video is watched to the
 * end. The navigation callables in this package take this fragment as their host and start each
 * tool screen through it.
 */
package com.bradelio.ruler.module.home

import android.os.Bundle
import com.welsalia.common.topon.TopOnRewardAdHelper
import com.welsalia.common.util.FeatureSwitch
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.bradelio.ruler.databinding.FragmentHomeBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.ImmersiveBarHelper
import util.ToastUtil

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    override val viewModel: HomeViewModel by viewModel()


    companion object {
        // CheckAudioPermissionAndOpen checks and requests exactly this list before opening the
        // decibel meter.
        val audioPermissions = listOf(
            "android.permission.RECORD_AUDIO"
        )
    }

    private var nativeAdHelper: NativeAdHelper2? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveBarHelper.setup(requireActivity())
        binding.page = this
        binding.viewModel = viewModel
        // Giving the binding a lifecycle owner lets LiveData-backed expressions in the layout
        // refresh while the fragment is active.
        binding.lifecycleOwner = this
        lifecycle.addObserver(loginResultObserver.value)
        lifecycle.addObserver(vipResultObserver.value)

        if (FeatureSwitch.isEnabled("home_native_ad")) {
            // The helper is created at most once per fragment instance and reused if
            // onActivityCreated runs again.
            if (nativeAdHelper == null) {
                nativeAdHelper = NativeAdHelper2(requireActivity())
            }
            nativeAdHelper?.show(
                "YOUR_NATIVE_AD_ID",
                binding.nativeAdView
            )
        }
    }

    override fun shouldRequireLogin() = false

    /**
     * 激励视频播放完成后执行一个任务
     */
    fun runAfterRewardAd(actionSwitcher: String, action: () -> Unit) {

        TopOnRewardAdHelper.showRewardAd( // 单独看激励视频工具类
            requireActivity(),
            "YOUR_REWARD_AD_ID",
            actionSwitcher,
            null,
            null,
            { _, rewarded ->
                if (rewarded) {
                    // The action runs only when the callback reports a reward; otherwise the user
                    // gets a toast and the action is dropped.
                    action()
                } else {
                    ToastUtil.showToast(this, "请坚持看完哟,否则无法使用该功能!~")
                }
            },
            false,
            null
        )
    }

}
