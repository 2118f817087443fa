/*
 * Binds the four views named by ShopJuBaoFra's @BindView fields, looking each up by id in source,
 * with ButterKnife failing the bind if one is missing or of the wrong type; unbind sets those
 * fields back to null.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class ShopJuBaoFra_ViewBinding implements Unbinder {
  private ShopJuBaoFra target;

  public ShopJuBaoFra_ViewBinding(ShopJuBaoFra target, View source) {
    this.target = target;

    target.ryLeixing = Utils.findRequiredViewAsType(source, R.id.ryLeixing, "field 'ryLeixing'", RecyclerView.class);
    target.etYuanyin = Utils.findRequiredViewAsType(source, R.id.etYuanyin, "field 'etYuanyin'", EditText.class);
    target.ryUpload = Utils.findRequiredViewAsType(source, R.id.ryUpload, "field 'ryUpload'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopJuBaoFra target = this.target;
    // Clearing target makes each binding single-use: a second unbind finds null and throws, so
    // every onCreateView needs a fresh bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryLeixing = null;
    target.etYuanyin = null;
    target.ryUpload = null;
    target.tvSubmit = null;
  }
}
