/*
 * Sets and clears CaoGaoFra's view fields through ButterKnife's Unbinder contract. The constructor
 * finds each view by id in the given root view and assigns it, typed, to the matching fragment
 * field. unbind sets those fields back to null and works only once.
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

public class CaoGaoFra_ViewBinding implements Unbinder {
  private CaoGaoFra target;

  public CaoGaoFra_ViewBinding(CaoGaoFra target, View source) {
    this.target = target;

    // ButterKnife uses the quoted field name in its error when the id is missing from the layout
    // or the view has a different type.
    target.ryBaoBei = Utils.findRequiredViewAsType(source, R.id.ryBaoBei, "field 'ryBaoBei'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CaoGaoFra target = this.target;
    // A second call throws, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryBaoBei = null;
    target.tvNum = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.smart = null;
  }
}
