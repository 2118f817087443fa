/*
 * Finds each view the fragment binds by id in the inflated layout and assigns it to the matching
 * field, then clears those same fields on unbind. Utils.findRequiredViewAsType fails when an id is
 * absent or its view is of another type, and the quoted field string names the field in that
 * error.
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

public class ShopPingjiaFra_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which makes any later unbind call throw.
     */
    private ShopPingjiaFra target;

    public ShopPingjiaFra_ViewBinding(ShopPingjiaFra target, View source) {
        this.target = target;

        target.tvQuanbu = Utils.findRequiredViewAsType(source, R.id.tvQuanbu, "field 'tvQuanbu'", TextView.class);
        target.tvYoutu = Utils.findRequiredViewAsType(source, R.id.tvYoutu, "field 'tvYoutu'", TextView.class);
        target.tvHaoping = Utils.findRequiredViewAsType(source, R.id.tvHaoping, "field 'tvHaoping'", TextView.class);
        target.tvZhongping = Utils.findRequiredViewAsType(source, R.id.tvZhongping, "field 'tvZhongping'", TextView.class);
        target.tvChaping = Utils.findRequiredViewAsType(source, R.id.tvChaping, "field 'tvChaping'", TextView.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShopPingjiaFra target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the guard above rejects a repeat call.
        this.target = null;

        // Afterwards the fragment's view fields are null, which its network callbacks detect
        // through smart.
        target.tvQuanbu = null;
        target.tvYoutu = null;
        target.tvHaoping = null;
        target.tvZhongping = null;
        target.tvChaping = null;
        target.ivNoData = null;
        target.tvNoData = null;
        target.llNoData = null;
        target.recyclerView = null;
        target.smart = null;
    }
}
