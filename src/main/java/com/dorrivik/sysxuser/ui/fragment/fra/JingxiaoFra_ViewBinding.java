/*
 * Binds the dealer screen's background image, status-bar spacer, close icon, summary labels, date
 * label and three clickable rows into JingxiaoFra, then nulls them on unbind. Typed lookups cast
 * each view to its field's class, so a missing id or a wrong widget class in the layout fails when
 * the binding is built. unbind() clears its own target reference before releasing the fragment's
 * fields, so a second call throws instead of repeating the work.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class JingxiaoFra_ViewBinding implements Unbinder {
  private JingxiaoFra target;

  public JingxiaoFra_ViewBinding(JingxiaoFra target, View source) {
    this.target = target;

    target.imBg = Utils.findRequiredViewAsType(source, R.id.imBg, "field 'imBg'", ImageView.class);
    // viTool is declared as a plain View, so no cast is applied. JingxiaoFra later casts its
    // layout params to LinearLayout.LayoutParams, which puts the constraint on its parent instead.
    target.viTool = Utils.findRequiredView(source, R.id.viTool, "field 'viTool'");
    target.imFinish = Utils.findRequiredViewAsType(source, R.id.imFinish, "field 'imFinish'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRiqi = Utils.findRequiredViewAsType(source, R.id.tvRiqi, "field 'tvRiqi'", TextView.class);
    target.tvYijiuhuanxin = Utils.findRequiredViewAsType(source, R.id.tvYijiuhuanxin, "field 'tvYijiuhuanxin'", TextView.class);
    target.tvHuishou = Utils.findRequiredViewAsType(source, R.id.tvHuishou, "field 'tvHuishou'", TextView.class);
    target.tvDiakai = Utils.findRequiredViewAsType(source, R.id.tvDiakai, "field 'tvDiakai'", TextView.class);
    target.llHuiShouzhengming = Utils.findRequiredViewAsType(source, R.id.llHuiShouzhengming, "field 'llHuiShouzhengming'", LinearLayout.class);
    target.llHuiShouyuan = Utils.findRequiredViewAsType(source, R.id.llHuiShouyuan, "field 'llHuiShouyuan'", LinearLayout.class);
    target.llRiqi = Utils.findRequiredViewAsType(source, R.id.llRiqi, "field 'llRiqi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JingxiaoFra target = this.target;
    // A null target means unbind() has already run once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBg = null;
    target.viTool = null;
    target.imFinish = null;
    target.tvName = null;
    target.tvRiqi = null;
    target.tvYijiuhuanxin = null;
    target.tvHuishou = null;
    target.tvDiakai = null;
    target.llHuiShouzhengming = null;
    target.llHuiShouyuan = null;
    target.llRiqi = null;
  }
}
