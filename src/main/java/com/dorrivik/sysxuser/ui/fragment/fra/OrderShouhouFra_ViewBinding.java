/*
 * ButterKnife binding for OrderShouhouFra. The constructor assigns each annotated view field by id
 * from the source view, and fails if a view is missing or has the wrong type. unbind clears those
 * fields and may run only once.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class OrderShouhouFra_ViewBinding implements Unbinder {
  private OrderShouhouFra target;

  public OrderShouhouFra_ViewBinding(OrderShouhouFra target, View source) {
    this.target = target;

    target.ryLeixing = Utils.findRequiredViewAsType(source, R.id.ryLeixing, "field 'ryLeixing'", RecyclerView.class);
    target.etYuanyin = Utils.findRequiredViewAsType(source, R.id.etYuanyin, "field 'etYuanyin'", EditText.class);
    target.ryUpload = Utils.findRequiredViewAsType(source, R.id.ryUpload, "field 'ryUpload'", RecyclerView.class);
    target.etLianxi = Utils.findRequiredViewAsType(source, R.id.etLianxi, "field 'etLianxi'", EditText.class);
    target.tvWancheng = Utils.findRequiredViewAsType(source, R.id.tvWancheng, "field 'tvWancheng'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderShouhouFra target = this.target;
    // A second unbind throws, because target has already been set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryLeixing = null;
    target.etYuanyin = null;
    target.ryUpload = null;
    target.etLianxi = null;
    target.tvWancheng = null;
  }
}
