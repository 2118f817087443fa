/*
 * Adds one weight radio listener to each created row. The listener turns the checked radio id into
 * a weight type and reports it through AiConfirmRecycleCallbacks.onWeightChange.
 */
package com.dorrivik.sysxuser.ui

import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.ItemAiConfirmRecycleBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiConfirmItemUi

/**
 * onCreate 绑定回调：绑定权重单选列表监听。
 */
internal class AiConfirmRecycleOnCreate(private val callbacks: AiConfirmRecycleCallbacks) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        val binding = holder.getBinding<ItemAiConfirmRecycleBinding>()
        val listener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
            val position = holder.layoutPosition
            if (position == RecyclerView.NO_POSITION) return@OnCheckedChangeListener
            // Radio ids that map to a blank type are ignored.
            val type = aiConfirmWeightTypeFromRadioId(checkedId).takeIf { it.isNotBlank() }
                ?: return@OnCheckedChangeListener
            val item = holder.getModel<AiConfirmItemUi>()
            callbacks.onWeightChange(position, item, type)
        }
        binding.rgWeight.setTag(R.id.tag_ai_confirm_weight_listener, listener)
        binding.rgWeight.setOnCheckedChangeListener(listener)
    }
}
