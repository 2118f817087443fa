/*
 * Binds ZiXunDetailFra's four view fields by id with findRequiredViewAsType, which fails if a view
 * is missing or has the wrong type. unbind sets them and the target to null, and throws if it is
 * called a second time.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class ZiXunDetailFra_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private ZiXunDetailFra target;

  public ZiXunDetailFra_ViewBinding(ZiXunDetailFra target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ZiXunDetailFra target = this.target;
    // The target is set to null before the fields, so this check rejects any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvRemark = null;
    target.webView = null;
  }
}
