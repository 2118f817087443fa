/*
 * Looks up eleven views by id in the given root view, stores them into the matching fields of a
 * WoFabuFra, and sets them all to null on unbind. WoFabuFra.initView uses these fields right after
 * binding, and its list callbacks check smart for null so they stop touching views after unbind.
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

public class WoFabuFra_ViewBinding implements Unbinder {
  private WoFabuFra target;

  public WoFabuFra_ViewBinding(WoFabuFra target, View source) {
    this.target = target;

    target.imBg = Utils.findRequiredViewAsType(source, R.id.imBg, "field 'imBg'", ImageView.class);
    // viTool is looked up as a plain View, so any view type under that id is accepted; WoFabuFra
    // only changes its layout params.
    target.viTool = Utils.findRequiredView(source, R.id.viTool, "field 'viTool'");
    target.imFinish = Utils.findRequiredViewAsType(source, R.id.imFinish, "field 'imFinish'", ImageView.class);
    target.llCaoGao = Utils.findRequiredViewAsType(source, R.id.llCaoGao, "field 'llCaoGao'", LinearLayout.class);
    target.llYixiajia = Utils.findRequiredViewAsType(source, R.id.llYixiajia, "field 'llYixiajia'", LinearLayout.class);
    target.ryBaoBei = Utils.findRequiredViewAsType(source, R.id.ryBaoBei, "field 'ryBaoBei'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    // Every lookup throws an exception naming the field if its id is missing from the layout or,
    // for the typed lookups, the view has another type.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WoFabuFra target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBg = null;
    target.viTool = null;
    target.imFinish = null;
    target.llCaoGao = null;
    target.llYixiajia = null;
    target.ryBaoBei = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.tvNum = null;
    target.smart = null;
  }
}
