/*
 * Binds the five views of the proof-of-recycling list screen into its fragment and releases them
 * again. The constructor looks up each id in the inflated source view and casts it to the field's
 * declared type, so the layout must contain every id with a matching widget class. unbind() drops
 * its own reference to the fragment first and only then nulls the fragment's fields.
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

public class HuiShouZhengMingFra_ViewBinding implements Unbinder {
  private HuiShouZhengMingFra target;

  public HuiShouZhengMingFra_ViewBinding(HuiShouZhengMingFra target, View source) {
    this.target = target;

    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HuiShouZhengMingFra target = this.target;
    // Because the target is cleared before the fields, a second unbind() call finds null here and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.smart = null;
  }
}
