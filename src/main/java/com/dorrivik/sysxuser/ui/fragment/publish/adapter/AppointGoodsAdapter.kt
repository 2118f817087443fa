/*
 * Shows a RecyclerView list of goods, each row with an editable count, using one of two row
 * layouts picked from each bean's type. Weight rows accept a decimal amount; quantity rows accept
 * a whole number and have reduce and add buttons. Every edit is checked, written back into the
 * row's bean, and reported through the constructor callback with the row's position. The adapter
 * keeps the RecyclerView it is attached to, so the keyboard's next action can move focus to the
 * following row's editor. A price-only payload refreshes just the reference price and subsidy text
 * without rebinding the editor.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.setMargins
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemShopCartQuantityBinding
import com.dorrivik.sysxuser.databinding.ItemShopCartWeightBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.MoneyInputFilter
import com.dorrivik.sysxuser.utils.Utils
import com.dorrivik.sysxuser.utils.isZero
import com.dorrivik.sysxuser.utils.setSelectionToEnd
import com.dorrivik.sysxuser.utils.setTextWithSelection
import com.dorrivik.sysxuser.utils.text

import unnamed.toSafeInt

/**
 * The type argument "1" shows the title, reference price and subsidy views and hides tvName2; any
 * other value does the reverse. call runs after every count change, including ones that were
 * rejected and reset.
 */
class AppointGoodsAdapter(val mContext: Context,val type:String,datas: MutableList<DetailCategoryBean>,val call: ((Int, DetailCategoryBean) -> Unit)) : CommonAdapter<DetailCategoryBean>(mContext,datas) {

    companion object {
        // Payload that refreshes only the price and subsidy views
        const val PAYLOAD_PRICE = "payload_price"
        /**
         * getItemViewType maps a bean type of "1" to TYPE_WEIGHT and everything else to
         * TYPE_QUANTITY.
         */
        const val TYPE_WEIGHT = 1
        const val TYPE_QUANTITY = 2
    }

    /**
     * Set only while attached. When it is null, focusEditTextAt returns without moving focus.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * getItemViewType only returns the two known types, so the throwing branch is reached only if
     * a caller passes some other viewType.
     */
    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return when (viewType) {
            TYPE_WEIGHT -> {
                val binding = ItemShopCartWeightBinding.inflate(inflater, parent, false)
                WeightHolder(binding)
            }
            TYPE_QUANTITY -> {
                val binding = ItemShopCartQuantityBinding.inflate(inflater, parent, false)
                Quantityholder(binding)
            }
            else -> {
                throw IllegalArgumentException("未知的条目类型")
            }
        }
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        val bean = datas[position]

        if (holder is WeightHolder) {
            val binding = holder.binding

            GlideUtil.setImag(mContext, bean.icon, binding.ivLogo)
            binding.ivLogo.setMargins(Utils.getDp(10))
            binding.ivDelete.gone()

            binding.tvName.text = bean.title
            binding.tvName2.text = bean.title
            binding.tvRefPirce.text="参考价 ￥${bean.referenceAmount}/kg"

            if (type == "1") {
                binding.tvName.visible()
                binding.tvSubsidy.visible()
                binding.tvRefPirce.visible()
                binding.tvName2.gone()
                subsidy(binding.tvSubsidy, bean.referenceSubsidyAmount,bean.organizer,"kg")
            } else {
                binding.tvName.gone()
                binding.tvSubsidy.gone()
                binding.tvRefPirce.gone()
                binding.tvName2.visible()
            }


            // The watcher's lambda captures this bean and position, so it has to be replaced on
            // every bind of a recycled view.
            bindCountEditor(binding.edtCount, bean, position, isWeight = true) { input ->
                onCountChanged(bean, position, input, isWeight = true)
            }
            bindEditorImeAction(binding.edtCount, position)
        }
        else if (holder is Quantityholder) {
            val binding = holder.binding

            GlideUtil.setImag(mContext, bean.icon, binding.ivLogo)
            binding.ivLogo.setMargins(Utils.getDp(10))
            binding.ivDelete.gone()
            binding.tvName.text = bean.title
            binding.tvName2.text = bean.title
            binding.tvRefPirce.text = "参考价 ￥${bean.referenceAmount}/件"

            // coerceAtLeast(1) raises any parsed value below 1 to 1, so a stored count of -3
            // displays and is saved as "1".
            val normalizedCount = formatQuantityDisplay(bean.count)
            // The normalised count is written into the bean during bind without calling call.
            bean.count = normalizedCount
            bindCountEditor(binding.edtCount, bean, position, isWeight = false) { input ->
                onCountChanged(bean, position, input, isWeight = false)
            }

            if (type == "1") {
                binding.tvName.visible()
                binding.tvSubsidy.visible()
                binding.tvRefPirce.visible()
                binding.tvName2.gone()
                subsidy(binding.tvSubsidy, bean.referenceSubsidyAmount,bean.organizer,"件")
            } else {
                binding.tvName.gone()
                binding.tvSubsidy.gone()
                binding.tvRefPirce.gone()
                binding.tvName2.visible()
            }

            // The count is lowered only while it is above 1, but onCountChanged and call run on
            // every tap, even at 1.
            binding.ivReduce.onClick {
                val currentCount = binding.edtCount.text.toString().toSafeInt(1).coerceAtLeast(1)
                if (currentCount > 1) {
                    binding.edtCount.setTextWithSelection("${currentCount - 1}")
                }
                onCountChanged(bean, position, binding.edtCount.text(), isWeight = false)
            }

            // No upper limit is applied to the quantity here.
            binding.ivAdd.onClick {
                val currentCount = binding.edtCount.text.toString().toSafeInt(1).coerceAtLeast(1)
                binding.edtCount.setTextWithSelection("${currentCount + 1}")
                onCountChanged(bean, position, binding.edtCount.text(), isWeight = false)
            }
        }
    }

    /**
     * Weight rows keep the raw input unless it is empty or zero, in which case the count is
     * cleared and a toast is shown. Quantity rows store the parsed number, and a value of 0 or
     * less becomes "1" with a toast. The callback always fires afterwards.
     */
    private fun onCountChanged(
        bean: DetailCategoryBean,
        position: Int,
        input: String,
        isWeight: Boolean,
    ) {
        if (isWeight) {
            if (input.isEmpty() || isZero(input)) {
                bean.count = ""
                Toaster.show("请输入有效重量")
            } else {
                bean.count = input
            }
        } else {
            val count = input.toSafeInt(0)
            if (count <= 0) {
                // Only the bean is reset to "1". The editor keeps the invalid text until the row
                // is rebound.
                bean.count = "1"
                Toaster.show("请输入有效数量")
            } else {
                bean.count = count.toString()
            }
        }
        call(position, bean)
    }

    /**
     * The previous watcher is kept in a view tag and removed before the text is set, so a recycled
     * editor can't write into the bean of the row it showed before. The new watcher is added only
     * after the text is set, so that setting the text doesn't report as user input.
     */
    private fun bindCountEditor(
        editText: EditText,
        bean: DetailCategoryBean,
        position: Int,
        isWeight: Boolean,
        onUserInput: (String) -> Unit,
    ) {
        // Weight input is limited to 9999.0 with two decimal places by MoneyInputFilter.
        if (isWeight) editText.filters = arrayOf(MoneyInputFilter(9999.0, 2))

        val oldWatcher = editText.getTag(R.id.tag_appoint_count_watcher)
        if (oldWatcher is TextWatcher) {
            editText.removeTextChangedListener(oldWatcher)
        }

        // A focused editor keeps what the user is typing. Rebinding only overwrites an editor that
        // is not focused.
        if (!editText.hasFocus()) {
            val display = if (isWeight) {
                bean.count?.takeIf { it.isNotBlank() } ?: ""
            } else {
                formatQuantityDisplay(bean.count)
            }
            if (editText.text.toString() != display) {
                editText.setTextWithSelection(display)
            } else {
                editText.setSelectionToEnd()
            }
        }

        // afterTextChanged fires on every change, including deleting the text down to empty, which
        // makes a weight row clear its count and show a toast.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                onUserInput(s?.toString().orEmpty())
            }
        }
        editText.setTag(R.id.tag_appoint_count_watcher, watcher)
        editText.addTextChangedListener(watcher)
    }

    /**
     * The last row gets Done and every other row gets Next. With 5 items, position 4 satisfies 4
     * >= 4 and gets Done.
     */
    private fun bindEditorImeAction(editText: EditText, position: Int) {
        val isLast = position >= datas.size - 1
        editText.imeOptions = if (isLast) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT

        editText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    focusEditTextAt(position + 1)
                    true
                }
                EditorInfo.IME_ACTION_DONE -> {
                    editText.clearFocus()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * The adapter scrolls first and posts the focus request, because the target row may not be
     * laid out until after the scroll. If its holder still can't be found, nothing happens.
     */
    private fun focusEditTextAt(position: Int) {
        if (position < 0 || position >= datas.size) return
        val rv = recyclerView ?: return

        rv.scrollToPosition(position)
        rv.post {
            val nextHolder = rv.findViewHolderForAdapterPosition(position) ?: return@post
            // The lookup is by the id edt_count, so a row whose layout lacks that id gets no
            // focus.
            val nextEdit = nextHolder.itemView.findViewById<EditText>(R.id.edt_count) ?: return@post
            nextEdit.requestFocus()
            nextEdit.setSelectionToEnd()
        }
    }

    /**
     * The short path is taken only when every payload is PAYLOAD_PRICE. Mixed or empty payloads
     * get a full bind through super, which rebinds the editor as well.
     */
    override fun onBindViewHolder(holder: CommonHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && payloads.all { it == PAYLOAD_PRICE }) {
            bindPriceViews(holder, datas[position])
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Only the reference price and subsidy text change. subsidy() may still show or hide
     * tvSubsidy, but no other view's visibility is touched.
     */
    private fun bindPriceViews(holder: CommonHolder, bean: DetailCategoryBean) {
        if (holder is WeightHolder) {
            val binding = holder.binding
            binding.tvRefPirce.text = "参考价 ￥${bean.referenceAmount}/kg"
            if (type == "1") {
                subsidy(binding.tvSubsidy, bean.referenceSubsidyAmount, bean.organizer, "kg")
            }
        } else if (holder is Quantityholder) {
            val binding = holder.binding
            binding.tvRefPirce.text = "参考价 ￥${bean.referenceAmount}/件"
            if (type == "1") {
                subsidy(binding.tvSubsidy, bean.referenceSubsidyAmount, bean.organizer, "件")
            }
        }
    }

    private fun formatQuantityDisplay(count: String?): String {
        return count.toSafeInt(1).coerceAtLeast(1).toString()
    }

    /**
     * The subsidy line is shown only when price is non-empty and not zero. An organizer of "2"
     * gets the government subsidy label and any other value the plain label.
     */
    fun subsidy(tv: TextView, price: String?, organizer: String?, unit: String) {
        if (!isZero(price) && !price.isNullOrEmpty()) {
            tv.visible()
            if (organizer == "2") {
                tv.text = "政府补贴 +￥$price/$unit"
            } else {
                tv.text = "补贴 +￥$price/$unit"
            }
        } else {
            tv.gone()
        }
    }

    /**
     * This is bounds-checked, so an out-of-range position returns false instead of throwing. It
     * uses the same "1" rule as getItemViewType.
     */
    fun isWeightHolderType(position: Int): Boolean {
        return position >= 0 && position < datas.size && datas[position].type == "1"
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * A type of null or anything other than "1" falls through to TYPE_QUANTITY.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = datas[position]
        return when (bean.type) {
            "1" -> TYPE_WEIGHT
            else -> TYPE_QUANTITY
        }
    }

    /**
     * Each holder exposes its binding so baseBindHolder and bindPriceViews can reach the row's
     * views.
     */
    class WeightHolder(val binding: ItemShopCartWeightBinding) : CommonHolder(binding.root)

    class Quantityholder(val binding: ItemShopCartQuantityBinding) : CommonHolder(binding.root)

}
