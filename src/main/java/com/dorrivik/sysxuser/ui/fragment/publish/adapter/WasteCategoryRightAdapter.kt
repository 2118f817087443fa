/*
 * Binds each DetailCategoryBean into a row with a name, an icon, a reference price range, an
 * optional subsidy price, a tag and a check icon. Taps go to call together with the tapped row
 * view. The label text is built from the bean's string fields plus a unit chosen from bean.type,
 * so both price lines end with the same unit.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.elvora.extension.gone
import com.elvora.extension.invisible
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemWasteCategoryRightBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.isZero

class WasteCategoryRightAdapter(val mContext:Context, val type:Int,
                                datas:MutableList<DetailCategoryBean>,
                                val call:(itemView:View,position:Int, bean:DetailCategoryBean)->Unit):
    CommonAdapter<DetailCategoryBean>(mContext, datas) {

    /**
     * Overwritten on each bind, so it only points at the row currently being bound.
     */
    private lateinit var binding: ItemWasteCategoryRightBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_waste_category_right,parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding= baseBinding(holder,position) as ItemWasteCategoryRightBinding
        val bean = datas[position]
        binding.tvName.text = bean.title
        GlideUtil.setImag(mContext,bean.icon,binding.ivLogo)

        // The unit defaults to "kg" and switches to "件" only when bean.type is "0"; both price
        // labels end with this unit.
        var danwei="kg"
        if (bean.type=="0"){
            danwei="件"
        }
         // The subsidy prefix changes to "政府补贴" only when organizer is "2"; every other value
         // keeps "补贴".
         var biaoqian = "补贴"
        if(bean.organizer=="2"){
            biaoqian = "政府补贴"
        }
        // For example, min "10", max "20" and type "1" give the text "参考价 ￥10~20/kg".
        val jiage = bean.userRefPriceMin+"~"+ bean.userRefPriceMax
        binding.tvRefPirce.text = String.format("参考价 ￥%s/%s",jiage,danwei)
        binding.tvSubsidyPirce.text = String.format("%s +￥%s/%s",biaoqian,bean.price1,danwei)
        // A zero subsidy price hides the label with invisible() instead of gone(), whereas the
        // empty-tag case below uses gone().
        if (isZero(bean.price1)){
            binding.tvSubsidyPirce.invisible()
        } else{
            binding.tvSubsidyPirce.visible()
        }
        binding.tvTag.text = bean.tag
        // An empty or null tag removes the tag view with gone().
        if (bean.tag.isNullOrEmpty()){
            binding.tvTag.gone()
        } else{
            binding.tvTag.visible()
        }
        // The check icon follows isCheck and is set on every bind, so a recycled row never keeps
        // the previous bean's state.
        if (bean.isCheck){
            binding.ivCheck.setImageResource(R.drawable.ic_check_xy)
        } else if (!bean.isCheck){
            binding.ivCheck.setImageResource(R.drawable.ic_uncheck_xy)
        }
        // Passes the row view along with the position and bean captured when the row was bound.
        holder.itemView.onClick {
            call(holder.itemView,position,bean)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
