/*
 * ButterKnife binding for ZuJiFra: the constructor looks up each bound view by id in the inflated
 * layout and assigns it to the matching field. unbind clears those fields and may be called once
 * only.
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

public class ZuJiFra_ViewBinding implements Unbinder {
  private ZuJiFra target;

  public ZuJiFra_ViewBinding(ZuJiFra target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails if the id is missing or the view has another type; the
    // quoted field name is used in that error.
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    target.imAllCheck = Utils.findRequiredViewAsType(source, R.id.imAllCheck, "field 'imAllCheck'", ImageView.class);
    target.tvSelate = Utils.findRequiredViewAsType(source, R.id.tvSelate, "field 'tvSelate'", TextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.llButton, "field 'llButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZuJiFra target = this.target;
    // The target is nulled first, so a second unbind call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.tvTime = null;
    target.llTime = null;
    target.imAllCheck = null;
    target.tvSelate = null;
    target.llButton = null;
  }
}
