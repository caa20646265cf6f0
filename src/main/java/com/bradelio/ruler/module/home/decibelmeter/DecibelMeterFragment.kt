/*
 * When the activity is created, it starts a MediaRecorder on the microphone that writes to the
 * recorder object's outputPath, makes this fragment the sample listener, and posts the first
 * sample task after intervalMs. When the view is destroyed, it cancels the pending task, then
 * stops and releases the recorder. Both steps work on the same recorder, handler and sampleTask
 * held by SoundLevelRecorder.
 */
package com.bradelio.ruler.module.home.decibelmeter

import android.media.MediaRecorder
import android.os.Bundle
import com.bradelio.ruler.common.SoundLevelRecorder
import com.bradelio.ruler.databinding.FragmentDecibelMeterBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import com.welsalia.base.util.FragmentNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Records from the microphone while the screen is shown; SoundLevelRecorder samples it every
 * second and reports here.
 */
class DecibelMeterFragment : MYBaseFragment<FragmentDecibelMeterBinding, DecibelMeterViewModel>(),
    SoundLevelRecorder.SampleListener {

    override val viewModel: DecibelMeterViewModel by viewModel()
    private var soundLevelRecorder: SoundLevelRecorder? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        soundLevelRecorder = SoundLevelRecorder(this).apply {
            // MediaRecorder needs this order: source, output format, encoder, file, then prepare
            // before start.
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                setOutputFile(outputPath)
                prepare()
                start()
            }
            listener = this@DecibelMeterFragment
            handler.postDelayed(sampleTask, intervalMs.toLong())
        }
    }

    /** 打开分贝标准页 */
    fun openStandard() {
        FragmentNavigator(this).startFragment(StandardFragment::class.java)
    }

    override fun onDestroyView() {
        soundLevelRecorder?.apply {
            // Removed first, so no queued run is left once the recorder below is stopped.
            handler.removeCallbacks(sampleTask)
            recorder?.apply { stop(); release() }
            // The field is cleared once the recorder is released, so nothing keeps it.
            recorder = null
        }
        super.onDestroyView()
    }
}
