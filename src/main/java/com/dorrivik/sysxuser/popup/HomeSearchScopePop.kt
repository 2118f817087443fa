/*
 * A bubble popup, attached to an anchor view, lets the user pick between two search scopes,
 * SHANGMEN and SECOND_HAND, and reports the pick through onSelect. onCreate binds the layout,
 * makes the bubble white, and sets its shadow and arrow sizes in dp. It then wires each option
 * through bindOption. An option that equals currentScope is drawn in black fake-bold text, and the
 * other option uses the secondary color.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.elvora.extension.onClick
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopHomeSearchScopeBinding
import com.dorrivik.sysxuser.ui.fragment.main.search.HomeSearchScope
import com.dorrivik.sysxuser.utils.setTextColorRes

class HomeSearchScopePop(
    context: Context,
    private val currentScope: HomeSearchScope,
    private val onSelect: (HomeSearchScope) -> Unit
) : BubbleAttachPopupView(context) {

    private lateinit var binding: PopHomeSearchScopeBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopHomeSearchScopeBinding.bind(popupImplView)
        setBubbleBgColor(Color.WHITE)
        setBubbleShadowSize(XPopupUtils.dp2px(context, 8f))
        setArrowWidth(XPopupUtils.dp2px(context, 10f))
        setArrowHeight(XPopupUtils.dp2px(context, 6f))
        bindOption(binding.tvShangmen, HomeSearchScope.SHANGMEN)
        bindOption(binding.tvSecondHand, HomeSearchScope.SECOND_HAND)
    }

    private fun bindOption(view: TextView, scope: HomeSearchScope) {
        view.text = scope.label
        val selected = scope == currentScope
        view.setTextColorRes(if (selected) R.color.common_black else R.color.common_black_2)
        view.paint.isFakeBoldText = selected
        view.onClick {
            dismiss()
            // Every tap dismisses the popup, but onSelect fires only when the tapped scope differs
            // from currentScope. Tapping the already active option therefore just closes the
            // popup.
            if (scope != currentScope) {
                onSelect(scope)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_home_search_scope
}
