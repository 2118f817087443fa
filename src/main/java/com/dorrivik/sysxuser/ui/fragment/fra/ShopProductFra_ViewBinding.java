/*
 * Assigns the eight views the fragment binds by id from the inflated layout, and unbind sets those
 * same fields back to null. Utils.findRequiredViewAsType fails when an id is absent or its view is
 * of another type, naming the quoted field in the message.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopProductFra_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private ShopProductFra target;

    public ShopProductFra_ViewBinding(ShopProductFra target, View source) {
        this.target = target;

        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
        target.tvZai = Utils.findRequiredViewAsType(source, R.id.tvZai, "field 'tvZai'", TextView.class);
        target.tvYi = Utils.findRequiredViewAsType(source, R.id.tvYi, "field 'tvYi'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopProductFra target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind finds it null and throws.
        this.target = null;

        target.ivNoData = null;
        target.tvNoData = null;
        target.llNoData = null;
        target.recyclerView = null;
        // smart becoming null is what the fragment's callbacks check before they touch any view.
        target.smart = null;
        target.tvAll = null;
        target.tvZai = null;
        target.tvYi = null;
    }
}
