/*
 * Connects ShouCangFra's seven @BindView fields to views in the inflated layout and clears them
 * again. The constructor looks up each id in source and casts it to the field's type. unbind nulls
 * the same fields and the stored target, so only the first unbind succeeds.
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

public class ShouCangFra_ViewBinding implements Unbinder {
  private ShouCangFra target;

  public ShouCangFra_ViewBinding(ShouCangFra target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from source or has a
    // different view type; the quoted field name is used in that message.
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imAllCheck = Utils.findRequiredViewAsType(source, R.id.imAllCheck, "field 'imAllCheck'", ImageView.class);
    target.tvShanchu = Utils.findRequiredViewAsType(source, R.id.tvShanchu, "field 'tvShanchu'", TextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.llButton, "field 'llButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShouCangFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat call fail at the check above instead of
    // writing nulls twice.
    this.target = null;

    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.imAllCheck = null;
    target.tvShanchu = null;
    target.llButton = null;
  }
}
