/*
 * Shows cart items in a RecyclerView with two row layouts: weight rows for items whose type is
 * "1", and quantity rows with minus and plus buttons for all other items. On a weight row, typed
 * text is written straight into the item's count through one text watcher per holder. Quantity
 * changes and deletes are passed out through the callbacks, each of which receives the position,
 * the item and this adapter. The constructor's type value chooses the layout: 0 shows name,
 * subsidy and reference price, and any other value shows only the second name view.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemShopCartQuantityBinding
import com.dorrivik.sysxuser.databinding.ItemShopCartWeightBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.MoneyInputFilter
import com.dorrivik.sysxuser.utils.afterTextChangedStr
import com.dorrivik.sysxuser.utils.isZero
import com.dorrivik.sysxuser.utils.setTextWithSelection
import com.dorrivik.sysxuser.utils.text

class ShopCartChildAdapter(
    val mContext: Context,
    val type: Int,
    datas: List<DetailCategoryBean>,
    val weightCall: (position: Int, bean: DetailCategoryBean, adapter: ShopCartChildAdapter) -> Unit,
    val quantityCall: (position: Int, value: String, bean: DetailCategoryBean, adapter: ShopCartChildAdapter) -> Unit,
    val deleteCall: (position: Int, bean: DetailCategoryBean, adapter: ShopCartChildAdapter) -> Unit,
) :
    CommonAdapter<DetailCategoryBean>(mContext, datas) {

    override fun getItemCount(): Int = datas.size

    override fun getItemViewType(position: Int): Int {
        val data = datas[position]
        // Any type other than "1", including null, gives a quantity row.
        return if (data.type == "1") TYPE_WEIGHT else TYPE_QUANTITY
    }

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        // Only the two constants from getItemViewType reach this method, so the else branch guards
        // against any other value.
        return when (viewType) {
            TYPE_WEIGHT -> {
                val binding = ItemShopCartWeightBinding.inflate(inflater, parent, false)
                WeightHolder(binding)
            }

            TYPE_QUANTITY -> {
                val binding = ItemShopCartQuantityBinding.inflate(inflater, parent, false)
                Quantityholder(binding)
            }

            else ->
                throw IllegalArgumentException("未知的条目类型")
        }

    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        val bean = datas[position]

        when (holder) {
            is WeightHolder -> {
                holder.binding.run {
                    GlideUtil.setImag(mContext, bean.icon, ivLogo)
                    tvName.text = bean.title
                    tvRefPirce.text = "参考价 ￥" + bean.userRefPriceMin + "~" + bean.userRefPriceMax + "/kg"
                    // Clear boundBean before setting the text so the existing watcher returns
                    // early. On a recycled holder it would otherwise copy this item's count into
                    // the previously bound item.
                    holder.boundBean = null
                    // A null count shows "1", but bean.count stays null until the user edits the
                    // field.
                    edtCount.setTextWithSelection(bean.count ?: "1")
                    holder.boundBean = bean
                    if (type == 0) {
                        tvName.visible()
                        tvSubsidy.visible()
                        tvRefPirce.visible()
                        tvName2.gone()

                        subsidy(tvSubsidy, bean.price1, bean.organizer, "kg")
                    } else {
                        tvName.gone()
                        tvSubsidy.gone()
                        tvRefPirce.gone()
                        tvName2.text = bean.title
                        tvName2.visible()
                    }

                    // Assigning a new array replaces the filters on each bind instead of adding to
                    // them.
                    edtCount.filters = arrayOf(MoneyInputFilter(9999.0, 2))
                    // The watcher is added once per holder. It reads holder.boundBean instead of
                    // capturing bean, so after the holder is rebound it writes to the current
                    // item.
                    if (!holder.hasWatcher) {
                        holder.hasWatcher = true
                        edtCount.afterTextChangedStr {
                            val current = holder.boundBean ?: return@afterTextChangedStr
                            // Empty or zero text stores "" rather than null. On the next bind the
                            // field then shows empty text, because only null falls back to "1".
                            if (it.isEmpty() || isZero(it)) {
                                current.count = ""
                                Toaster.show("请输入有效重量")
                            } else {
                                current.count = it
                            }
                        }
                    }
                    // The click listener captures the position and item from this bind.
                    ivDelete.onClick {
                        deleteCall(position, bean, this@ShopCartChildAdapter)
                    }
                }
            }

            is Quantityholder -> {
                holder.binding.run {
                    GlideUtil.setImag(mContext, bean.icon, ivLogo)
                    tvName.text = bean.title
                    tvName2.text = bean.title
                    tvRefPirce.text = "参考价 ￥" + bean.userRefPriceMin + "~" + bean.userRefPriceMax + "/件"
                    // Quantity rows have no text watcher, so typed edits never reach the item.
                    // Only the button clicks report a value, through quantityCall.
                    edtCount.setText(bean.count ?: "1")
                    if (type == 0) {
                        tvName.visible()
                        tvSubsidy.visible()
                        tvRefPirce.visible()
                        tvName2.gone()

                        subsidy(tvSubsidy, bean.price1, bean.organizer, "件")
                    } else {
                        tvName.gone()
                        tvSubsidy.gone()
                        tvRefPirce.gone()
                        tvName2.visible()
                    }

                    ivReduce.onClick {
                        // Empty text counts as 1. With "3" the field becomes "2". With "1" it
                        // stays "1", but quantityCall still fires with "1".
                        val count = if (edtCount.text.toString().isEmpty()) 1
                        else edtCount.text.toString().toInt()
                        if (count > 1) {
                            edtCount.setTextWithSelection("${count - 1}")
                        }
                        quantityCall(position, edtCount.text(), bean, this@ShopCartChildAdapter)
                    }
                    ivAdd.onClick {
                        val count = if (edtCount.text.toString().isEmpty()) 1
                        else edtCount.text.toString().toInt()
                        // Empty text counts as 1, so a click turns "" into "2".
                        edtCount.setTextWithSelection("${count + 1}")
                        quantityCall(position, edtCount.text(), bean, this@ShopCartChildAdapter)
                    }
                    ivDelete.onClick {
                        deleteCall(position, bean, this@ShopCartChildAdapter)
                    }
                }
            }

        }
    }

    // 格式化补贴价格
    fun subsidy(tv: TextView, price1: String?, organizer: String?, unit: String) {
        // A zero price hides the subsidy view. Otherwise organizer "2" gives the government label.
        // For example, price1 "0.5" with unit "kg" reads "政府补贴 +￥0.5/kg".
        if (isZero(price1)) {
            tv.gone()
        } else {
            tv.visible()
            if (organizer == "2") {
                tv.text = ("政府补贴 +￥$price1/$unit")
            } else {
                tv.text = ("补贴 +￥$price1/$unit")
            }
        }
    }


    companion object {
        /**
         * These view type values are returned by getItemViewType and matched in
         * baseCreateViewHolder.
         */
        const val TYPE_WEIGHT = 1
        const val TYPE_QUANTITY = 2

    }

    inner class WeightHolder(binding: ItemShopCartWeightBinding) :
        CommonHolder(binding.root) {
        val binding: ItemShopCartWeightBinding = binding
        /**
         * Holds the item the watcher writes to. It is null while bind sets the text.
         */
        var boundBean: DetailCategoryBean? = null
        /**
         * Keeps the watcher from being added again each time this holder is rebound.
         */
        var hasWatcher = false
    }

    /**
     * Holds only the binding, because quantity edits go through the buttons and need no watcher
     * state.
     */
    inner class Quantityholder(binding: ItemShopCartQuantityBinding) :
        CommonHolder(binding.root) {
        val binding: ItemShopCartQuantityBinding = binding
    }
}
