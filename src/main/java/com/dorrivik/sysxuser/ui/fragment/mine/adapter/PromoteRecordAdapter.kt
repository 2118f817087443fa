/*
 * Lists promotion records as numbered rows, each showing the phone number after it passes through
 * desensitizePhone, plus the date and roles. The row number comes from the list position, not from
 * the data, so it changes whenever items are reordered.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.adapter

import android.content.Context
import android.view.ViewGroup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemPromoteRecordBinding
import com.dorrivik.sysxuser.utils.Utils.desensitizePhone

class PromoteRecordAdapter(
    context: Context,
    datas: MutableList<out DataListBean>
) : CommonAdapter<DataListBean>(
    context,
    datas
) {

    private lateinit var binding: ItemPromoteRecordBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_promote_record, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {

        binding = baseBinding(holder, position) as ItemPromoteRecordBinding
        val bean = datas[position]

        // The number is one-based, so position 0 shows "1".
        binding.tvNum.text = "${position + 1}"
        // A null phone becomes an empty string before desensitizePhone, so that function always
        // receives a non-null string.
        binding.tvUser.text = bean.phone.orEmpty().desensitizePhone()
        binding.tvTime.text = bean.date
        binding.tvRole.text = bean.roles


    }


    override fun getItemCount(): Int {
        return datas.size
    }
}
