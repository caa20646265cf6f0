/*
 * Runs the polygon-marking step of area measurement on a photo loaded from the file_path argument.
 * The fragment listens to the measuring view: closing or reopening the polygon updates the tip
 * step and whether measuring may start, and tapping a side opens a dialog whose number sets the
 * view's scale from that side's drawn length.
 */
package com.bradelio.ruler.module.home.area

import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import com.bradelio.ruler.databinding.DialogAreaLineLengthInputBinding
import com.bradelio.ruler.databinding.FragmentAreaBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import com.bradelio.ruler.widget.AreaMeasureView
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import kotlin.math.hypot

/**
 * Marks a polygon on the photo ("file_path"); one side's real length scales it, and start (in the
 * binding) works out the area.
 */
class AreaFragment : MYBaseFragment<FragmentAreaBinding, AreaViewModel>(), AreaMeasureView.Listener {
    override val viewModel: AreaViewModel by viewModel()

    /** Where start writes the snapshot that the result screen shows. */
    val mAreaResultImagePath by lazy { File(requireContext().cacheDir, "area_result.jpg").path }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.areaMeasureLayout.background =
            BitmapDrawable(resources, BitmapFactory.decodeFile(requireArguments().getString("file_path")))
        binding.areaMeasureView.mListener = this
    }

    override fun onClosedChanged(closed: Boolean) {
        viewModel.oTipsStep.value = if (closed) 2 else 1
        // An mScale of 0f counts as no side length given, so measuring stays off until a length is
        // entered.
        viewModel.mStartMeasurement.value = closed && binding.areaMeasureView.mScale != 0f
    }

    /** Asks the real length of side [index] and scales the drawing by it. */
    override fun onEdgeClick(index: Int) {
        val dialog = Dialog(requireContext())
        val input = DialogAreaLineLengthInputBinding.inflate(layoutInflater, null, false)
        input.tvConfirm.setOnClickListener {
            // Text that is not a number leaves the dialog open and changes nothing.
            val length = input.etLength.text.toString().toFloatOrNull() ?: return@setOnClickListener
            val view = binding.areaMeasureView
            val a = view.mPointList[index]
            val b = view.mPointList[index + 1]
            // Real units per drawn unit: a side drawn 200 long and entered as 4 gives a scale of
            // 0.02.
            view.mScale = length / hypot(b.x - a.x, b.y - a.y)
            // Each entry pairs the side with its entered length; entering the same side again adds
            // another pair.
            view.mEdgeList.add(index to length)
            view.invalidate()
            viewModel.mStartMeasurement.value = true
            dialog.dismiss()
        }
        dialog.setContentView(input.root)
        dialog.show()
    }

    override fun shouldShowAd() = false
}
