/*
 * Assigns the fragment's six bound view fields by looking up each id in the source view and
 * checking the view's type, and clears the same fields on unbind. target is held only from
 * construction until the first unbind. A second unbind finds it null and throws
 * IllegalStateException.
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

public class OpenFapiaoFra_ViewBinding implements Unbinder {
    private OpenFapiaoFra target;

    public OpenFapiaoFra_ViewBinding(OpenFapiaoFra target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from source or the view is of another
        // class. The quoted field name is used in that error.
        target.ryBaoBei = Utils.findRequiredViewAsType(source, R.id.ryBaoBei, "field 'ryBaoBei'", RecyclerView.class);
        target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tvOpen, "field 'tvOpen'", TextView.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OpenFapiaoFra target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so any later call hits the check above
        // instead of clearing again.
        this.target = null;

        target.ryBaoBei = null;
        target.tvOpen = null;
        target.ivNoData = null;
        target.tvNoData = null;
        target.llNoData = null;
        target.smart = null;
    }
}
