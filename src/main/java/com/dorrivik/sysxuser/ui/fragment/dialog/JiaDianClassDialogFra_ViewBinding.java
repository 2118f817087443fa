/*
 * Links JiaDianClassDialogFra's ten view fields to views in the layout that ButterKnife.bind
 * receives in its onCreateView, and clears them in unbind. Every lookup is required: a missing id
 * or a view of another type throws, and the quoted text names the field in the error.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiaDianClassDialogFra_ViewBinding implements Unbinder {
  private JiaDianClassDialogFra target;

  public JiaDianClassDialogFra_ViewBinding(JiaDianClassDialogFra target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.ryClass = Utils.findRequiredViewAsType(source, R.id.ryClass, "field 'ryClass'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JiaDianClassDialogFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second call throws at the check above. Nulling llNoData below
    // lets the dialog's network reply detect that its view has been destroyed.
    this.target = null;

    target.tvCancel = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.ryClass = null;
    target.smart = null;
    target.tvConfirm = null;
    target.llLocation = null;
  }
}
