/*
 * Drives a kinship calculator screen: each relation button appends a term to a chain rooted at 我,
 * and refreshDisplay joins the chain into an expression and resolves it with computeRelation,
 * which walks a male or female table chosen by the user's own gender. The chain, isSelfFemale and
 * isNextFemale are state shared by all click branches, and isNextFemale decides which of the
 * husband and wife buttons can be pressed next. The query button reverses the chain to find what 我
 * is called from the target's side. Only the result branch enables it, and only on a known result;
 * relation, delete and clear presses disable it again.
 */
package com.bradelio.ruler.module.home.relation

import android.os.Bundle
import android.view.View
import com.bradelio.ruler.R
import com.bradelio.ruler.databinding.FragmentRelationBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import relationdata.RelationShipData
import statusbar.ImmersiveBarHelper

/**
 * 关系计算页面
 */
class RelationFragment : MYBaseFragment<FragmentRelationBinding, RelationViewModel>() {

    /**
     * Order matters: indices 0 and 1 are the husband and wife buttons toggled by
     * updateGenderButtons, and index 10 is the query button.
     */
    private val buttons: ArrayList<View> = ArrayList()
    //已选的关系序列
    private val selectedRelations: ArrayList<String> = ArrayList()
    //表达式
    private var expressionText = ""
    // 结果
    private var result = ""
    // 指定自己的性别
    private var isSelfFemale = false
    // 点选的下一个关系的性别
    var isNextFemale = false

    override val viewModel: RelationViewModel by viewModel()

    companion object {
        //默认能点的下标，把自己的性别和下一个要点的保持一致
        const val DEFAULT_INDEX = 0

        // Only these five terms count as male; 我 and every other term return false, so callers
        // treat them as female unless they test 我 separately.
        fun isMasculine(relation: String): Boolean {
            return (relation == "爸爸" || relation == "弟弟"
                    || relation == "哥哥" || relation == "丈夫"
                    || relation == "儿子")
        }
    }

    override fun isSupportLazy() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveBarHelper.setup(requireActivity())
        // Exposes the fragment to the layout binding, and the lifecycle owner lets the binding
        // follow the view model's values.
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // 初始化按钮引用
        buttons.add(binding.btnHusband)
        buttons.add(binding.btnWife)
        buttons.add(binding.btnDad)
        buttons.add(binding.btnMom)
        buttons.add(binding.btnBroB)
        buttons.add(binding.btnBroS)
        buttons.add(binding.btnSisB)
        buttons.add(binding.btnSisS)
        buttons.add(binding.btnSon)
        buttons.add(binding.btnDaughter)
        buttons.add(binding.btnQuery)
        buttons.add(binding.btnResult)
        buttons.add(binding.btnClear)

        // The chain always starts with 我, so its size is at least 1; delete keeps that entry and
        // computeRelation uses it as the starting row.
        selectedRelations.add("我")
        //初始化关系
        updateGenderButtons()
    }

    /**
     * 性别按钮显示处理，默认只显示一个
     */
    private fun updateGenderButtons() {
        // After a female term only the husband button is enabled, and after a male one only the
        // wife button; e.g. choosing 妈妈 leaves 丈夫 pressable and 妻子 disabled.
        if (isNextFemale) {
            buttons[DEFAULT_INDEX + 1].isEnabled = false
            buttons[DEFAULT_INDEX].isEnabled = true
        } else {
            buttons[DEFAULT_INDEX].isEnabled = false
            buttons[DEFAULT_INDEX + 1].isEnabled = true
        }
    }

    /**
     * Index 10 is btnQuery in the order built in onActivityCreated.
     */
    private fun disableQueryButton() {
        buttons[10].isEnabled = false
    }

    /**
     * Once result holds the unknown string, relation and query presses are ignored and only clear,
     * delete and result still act, so a chain can't grow past a step that can't be resolved.
     */
    fun onClick(v: View) {
        if (v.id == R.id.btn_clear || v.id == R.id.btn_delete || v.id == R.id.btn_result || result != getString(
                R.string.relation_unknown
            )
        ) {
            when (v.id) {
                R.id.btn_husband -> {
                    disableQueryButton()
                    selectedRelations.add("丈夫")
                    isNextFemale = false
                }

                R.id.btn_wife -> {
                    disableQueryButton()
                    selectedRelations.add("妻子")
                    isNextFemale = true
                }

                R.id.btn_dad -> {
                    disableQueryButton()
                    selectedRelations.add("爸爸")
                    isNextFemale = false
                }

                R.id.btn_mom -> {
                    disableQueryButton()
                    selectedRelations.add("妈妈")
                    isNextFemale = true
                }

                R.id.btn_bro_b -> {
                    disableQueryButton()
                    selectedRelations.add("哥哥")
                    isNextFemale = false
                }

                R.id.btn_bro_s -> {
                    disableQueryButton()
                    selectedRelations.add("弟弟")
                    isNextFemale = false
                }

                R.id.btn_sis_s -> {
                    disableQueryButton()
                    selectedRelations.add("妹妹")
                    isNextFemale = true
                }

                R.id.btn_sis_b -> {
                    disableQueryButton()
                    selectedRelations.add("姐姐")
                    isNextFemale = true
                }

                R.id.btn_son -> {
                    disableQueryButton()
                    selectedRelations.add("儿子")
                    isNextFemale = false
                }

                R.id.btn_daughter -> {
                    disableQueryButton()
                    selectedRelations.add("女儿")
                    isNextFemale = true
                }

                R.id.btn_query -> {
                    if (expressionText == getString(R.string.relation_initial_expr)) {
                        // 首选项为空时不能点击查询按钮
                        disableQueryButton()
                        refreshDisplay()
                        buttons[10].isEnabled = false
                        return
                    }
                    // 反向推算：自己相对于目标的关系
                    val targetRelations = ArrayList<String>()
                    targetRelations.add("我")
                    // Walks from the end of the chain back to the entry after 我 and inverts each
                    // term by the gender of the term before it. E.g. [我, 爸爸, 女儿]: at i=2 the
                    // previous term 爸爸 is male, so 女儿 becomes 爸爸; at i=1 the previous term is 我
                    // and, for a male user, 爸爸 becomes 儿子, giving [我, 爸爸, 儿子].
                    var i = selectedRelations.size - 1
                    while (i > 0) {
                        // 我 counts as male here only when isSelfFemale is false; any other term
                        // goes through isMasculine. A term with no case in the chosen branch adds
                        // nothing.
                        if ((selectedRelations[i - 1] == "我" && !isSelfFemale) || isMasculine(
                                selectedRelations[i - 1]
                            )
                        ) {
                            when (selectedRelations[i]) {
                                "儿子", "女儿" -> targetRelations.add("爸爸")
                                "弟弟", "妹妹" -> targetRelations.add("哥哥")
                                "哥哥", "姐姐" -> targetRelations.add("弟弟")
                                "爸爸", "妈妈" -> targetRelations.add("儿子")
                                "妻子" -> targetRelations.add("丈夫")
                            }
                        } else {
                            when (selectedRelations[i]) {
                                "儿子", "女儿" -> targetRelations.add("妈妈")
                                "弟弟", "妹妹" -> targetRelations.add("姐姐")
                                "哥哥", "姐姐" -> targetRelations.add("妹妹")
                                "爸爸", "妈妈" -> targetRelations.add("女儿")
                                "丈夫" -> targetRelations.add("妻子")
                            }
                        }
                        i--
                    }
                    // 只判断目标相对于自己是不是男性，而非性别按钮
                    computeRelation(
                        targetRelations,
                        !isMasculine(selectedRelations[selectedRelations.size - 1])
                    )
                    // The reversed result is written straight to the views rather than through
                    // refreshDisplay, which would recompute from the forward chain.
                    binding.tvInput.text = ""
                    binding.tvResult.text = result
                    return
                }

                R.id.btn_result -> {
                    // A chain holding only 我 has no result to show.
                    if (selectedRelations.size <= 1) {
                        return
                    }
                    if (expressionText != getString(R.string.relation_initial_expr) && result != getString(
                            R.string.relation_unknown
                        )
                    ) {
                        buttons[10].isEnabled = true
                        refreshDisplay()
                    }
                    // This must come after refreshDisplay, because refreshDisplay hides the result
                    // panel; in the other order the panel would stay hidden.
                    viewModel.showResult.value = true
                    return
                }

                R.id.btn_clear -> {
                    disableQueryButton()
                    // The user's own gender is copied from isNextFemale at the moment of clearing,
                    // and it then picks the male or female table for the next chain.
                    isSelfFemale = isNextFemale
                    updateGenderButtons()
                    // 性别切换时清空表达式
                    selectedRelations.clear()
                    selectedRelations.add("我")
                    result = ""
                    refreshDisplay()
                    viewModel.showResult.value = false
                    return
                }

                R.id.btn_delete -> {
                    disableQueryButton()
                    delete()
                    // The next gender comes from the new last term; when only 我 remains,
                    // isMasculine returns false and isNextFemale becomes true.
                    isNextFemale = !isMasculine(selectedRelations[selectedRelations.size - 1])
                    updateGenderButtons()
                    return
                }

                else -> return
            }
            // This tail runs only for the ten relation buttons: it re-enables the right spouse
            // button and recomputes the expression and result.
            updateGenderButtons()
            refreshDisplay()
        }
    }

    /**
     * 计算关系
     * @param selfRelations 目标相对于自己的关系
     * @param isFemale 为 true 时使用女性关系表
     */
    private fun computeRelation(selfRelations: ArrayList<String>, isFemale: Boolean) {
        // 男性和女性的关系表不同
        val relation: Array<Array<String>> = if (isFemale) {
            RelationShipData().relationShipDataByWoman
        } else RelationShipData().relationShipDataByMan
        // x is the current relation. Each pass finds its row by column 0 and the next term's
        // column by row 0, then reads that cell. E.g. [我, 爸爸, 妈妈] first reads the cell at row 我
        // and column 爸爸, then uses that text as the row for column 妈妈.
        var x = selfRelations[0]
        // row and col start at 0 and keep the previous pass's value when a search finds no match,
        // since they are only assigned on a match.
        var row = 0
        var col = 0
        for (i in 1 until selfRelations.size) {
            for (j in relation.indices) {
                if (relation[j][0] == x) {
                    row = j
                    break
                }
            }
            for (k in relation[0].indices) {
                if (relation[0][k] == selfRelations[i]) {
                    col = k
                    break
                }
            }
            x = relation[row][col]
            // 结果不在表的首列中时无法继续推算
            var inFirstColumn = false
            for (j in relation.indices) {
                if (x == relation[j][0]) {
                    inFirstColumn = true
                    break
                }
            }
            if (!inFirstColumn) {
                x = "未知亲戚"
                break
            }
        }
        // An empty cell and a break out of the loop both end as the localized unknown string,
        // which onClick then uses to block further relation presses.
        if (x == "未知亲戚" || x == "") {
            x = getString(R.string.relation_unknown)
        }
        result = x
    }

    /**
     * 刷新表达式
     */
    private fun refreshDisplay() {
        // 关系链接处理
        expressionText = ""
        result = ""
        // Joins the terms with 的, e.g. [我, 爸爸, 妈妈] gives 我的爸爸的妈妈; the last-index check keeps a
        // trailing 的 off.
        for (i in selectedRelations.indices) {
            expressionText += selectedRelations[i]
            if (i == selectedRelations.size - 1) {
                break
            }
            expressionText += "的"
        }
        // 关系链过长时不再计算
        if (selectedRelations.size > 8) {
            result = getString(R.string.relation_unknown)
        } else if (selectedRelations.size > 1) {
            // For a chain of only 我 no lookup runs, so result stays empty.
            computeRelation(selectedRelations, isSelfFemale)
        }
        binding.tvInput.text = expressionText
        binding.tvResult.text = result
        viewModel.showHint.value = false
        // Every refresh hides the result panel; the result branch sets it again afterwards.
        if (viewModel.showResult.value == true) {
            viewModel.showResult.value = false
        }
    }

    private fun delete() {
        // Does nothing on a chain of only 我, so the root entry is never removed; refreshDisplay
        // then resets result and recomputes it from the shortened chain.
        if (selectedRelations.size > 1) {
            selectedRelations.removeAt(selectedRelations.size - 1)
            computeRelation(selectedRelations, isSelfFemale)
            refreshDisplay()
        }
    }
}
