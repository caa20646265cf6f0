/*
 * Reads gender, height in centimetres, weight and age from the arguments, computes BMI and the
 * derived body figures once, and writes each as formatted text into the binding.
 */
package com.bradelio.ruler.module.home.bmi

import android.os.Bundle
import com.bradelio.ruler.databinding.FragmentCalcResultBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 体脂结果, from the published estimates: BMI, Deurenberg body fat, Lee skeletal muscle and
 * Mifflin-St Jeor basal metabolism.
 */
class CalcResultFragment : MYBaseFragment<FragmentCalcResultBinding, CalcResultViewModel>() {
    override val viewModel: CalcResultViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        val args = requireArguments()
        val sex = if (args.getBoolean("male")) 1 else 0
        // Height comes in centimetres, so 170 becomes 1.7 m.
        val h = args.getInt("height") / 100.0
        val w = args.getInt("weight").toDouble()
        val age = args.getInt("age")
        // For example, 60 kg at 1.70 m gives 60 / 2.89 ≈ 20.8.
        val bmi = w / (h * h)
        // The same man aged 25: 1.2·20.76 + 5.75 − 10.8 − 5.4 ≈ 14.5 percent.
        val fat = 1.2 * bmi + 0.23 * age - 10.8 * sex - 5.4
        val fatKg = w * fat / 100
        // Lee et al. 2000, Asian term -2.0
        val muscle = 0.244 * w + 7.8 * h - 0.098 * age + 6.6 * sex - 2.0 - 3.3
        // 625 × metres equals 6.25 × centimetres; the same man gives 600 + 1062.5 − 125 + 5 =
        // 1542.5, shown by %.0f as 1543.
        val bmr = 10 * w + 625 * h - 5 * age + if (sex == 1) 5 else -161
        // bone mineral taken as 5% of the lean mass
        val bone = (w - fatKg) * 0.05
        // Normal fat bands in percent, inclusive at both ends, used only for the visceral line.
        val normal = if (sex == 1) 10.0..20.0 else 20.0..30.0
        binding.dvResult.value = bmi.toFloat()
        binding.tvWeightTxt.text = "体重：%.1fkg".format(w)
        binding.tvBmiTxt.text = "BMI：%.1f".format(bmi)
        binding.tvFatRxt.text = "体脂率：%.1f%%".format(fat)
        binding.tvFatPxt.text = "脂肪量：%.1fkg".format(fatKg)
        binding.tvBoneFatTxt.text = "骨量：%.1fkg".format(bone)
        binding.tvMgTxt.text = "骨骼肌：%.1fkg".format(muscle)
        binding.tvBmiHxt.text = "基础代谢：%.0fkcal".format(bmr)
        binding.tvVisceralOxt.text = "内脏脂肪：" + if (fat < normal.start) "偏低" else if (fat > normal.endInclusive) "偏高" else "标准"
        // Upper bounds are exclusive at 18.5, 24 and 28, so a BMI of 20.8 falls in the second
        // band.
        binding.tvHint.text = "您的BMI属于" + if (bmi < 18.5) "偏瘦" else if (bmi < 24) "正常" else if (bmi < 28) "超重" else "肥胖"
    }
}
