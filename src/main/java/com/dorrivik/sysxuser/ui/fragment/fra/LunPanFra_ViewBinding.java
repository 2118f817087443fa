/*
 * Looks up the wheel screen's views by id in the given root and assigns them to the fragment's
 * fields. unbind clears them again and throws if called a second time.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.view.LuckWheelView;

public class LunPanFra_ViewBinding implements Unbinder {
  private LunPanFra target;

  public LunPanFra_ViewBinding(LunPanFra target, View source) {
    this.target = target;

    target.imBg = Utils.findRequiredViewAsType(source, R.id.imBg, "field 'imBg'", ImageView.class);
    // viTool is fetched as a plain View, with no type check, because the field is declared as
    // View.
    target.viTool = Utils.findRequiredView(source, R.id.viTool, "field 'viTool'");
    target.imFinish = Utils.findRequiredViewAsType(source, R.id.imFinish, "field 'imFinish'", ImageView.class);
    target.tvCishu = Utils.findRequiredViewAsType(source, R.id.tvCishu, "field 'tvCishu'", TextView.class);
    target.imBegin = Utils.findRequiredViewAsType(source, R.id.imBegin, "field 'imBegin'", ImageView.class);
    target.luckView = Utils.findRequiredViewAsType(source, R.id.luckView, "field 'luckView'", LuckWheelView.class);
  }

  @Override
  public void unbind() {
    LunPanFra target = this.target;
    // The target is nulled first, so a repeated call reaches the exception instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBg = null;
    target.viTool = null;
    target.imFinish = null;
    target.tvCishu = null;
    target.imBegin = null;
    target.luckView = null;
  }
}
