/*
 * Binds the single ryLeixing field of ShopJuBaoFrontFra to its required view; unbind sets it and
 * the target to null, and a second call throws IllegalStateException.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class ShopJuBaoFrontFra_ViewBinding implements Unbinder {
  private ShopJuBaoFrontFra target;

  public ShopJuBaoFrontFra_ViewBinding(ShopJuBaoFrontFra target, View source) {
    this.target = target;

    target.ryLeixing = Utils.findRequiredViewAsType(source, R.id.ryLeixing, "field 'ryLeixing'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopJuBaoFrontFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryLeixing = null;
  }
}
