/*
 * Polls the recorder's peak amplitude once per interval, converts it to decibels and writes the
 * value into the fragment's view model and pointer view. sample reposts itself through the handler
 * only while recorder is non-null, so a null recorder ends the loop. If no listener is set, values
 * are computed but not published.
 */
package com.bradelio.ruler.common

import android.media.MediaRecorder
import android.os.Handler
import com.bradelio.ruler.module.home.decibelmeter.DecibelMeterFragment
import kotlin.math.log10
import kotlin.math.max

class SoundLevelRecorder(val fragment: DecibelMeterFragment) {
    interface SampleListener
    var recorder: MediaRecorder? = null
    /**
     * Uses the external cache when available, else the internal cache; needs the fragment to be
     * attached.
     */
    val outputPath: String = (fragment.context!!.externalCacheDir
        ?: fragment.context!!.cacheDir).absolutePath + "/decibel.3gp"
    var timestamp: Long = 0
    val handler = Handler()
    var listener: SampleListener? = null

    val referenceAmplitude = 1
    val intervalMs = 1000
    val sampleTask = Runnable { sample() }

    // 读取一次振幅并换算成分贝，只要录音器存在就按间隔继续采样
    fun sample() {
        recorder?.apply {
            // maxAmplitude gives the peak since its previous call; with a reference of 1, ratio
            // equals that raw peak.
            val ratio: Double = maxAmplitude.toDouble() / referenceAmplitude
            // A peak of 0 or 1 skips the update, but the next sample is still scheduled.
            if (ratio > 1) {
                // Example: a peak of 1000 gives 20 × 3 = 60 dB.
                val decibel = Math.rint(20 * log10(ratio))
                listener?.apply {
                    // Running mean: old average × old count + new value, over the new count. For
                    // example, an average of 50 over 2 samples plus 62 gives 162 / 3 = 54.
                    fragment.binding.apply {
                        // 获取当前的分贝值
                        fragment.viewModel.curDecibel.value = decibel.toInt()
                        // 添加分贝值到列表
                        fragment.viewModel.decibelAttributeList.add(decibel.toInt())
                        // 获取当前的最大分贝值
                        fragment.viewModel.maxDecibel.value = max(
                            fragment.viewModel.maxDecibel.value!!, decibel.toInt()
                        )
                        // 获取当前的平均分贝值
                        fragment.viewModel.averageDecibel.value =
                            (fragment.viewModel.averageDecibel.value!! *
                                    (fragment.viewModel.decibelAttributeList.size - 1) +
                                    decibel.toInt()) /
                                    fragment.viewModel.decibelAttributeList.size
                        decibelPointer.apply {
                            pivotX = width / 2.0f
                            pivotY = height - width / 2.0f
                            // 0 dB points at -130 degrees, 70 dB at -40 and 140 dB at 50.
                            rotation = -130 + decibel.toInt() * 1.2857143f
                        }
                    }
                }
            }
            handler.postDelayed(sampleTask, intervalMs.toLong())
        }
    }
}
