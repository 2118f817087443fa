/*
 * Connects a ShopSearchResultFra to its layout by looking up each annotated view by id and storing
 * it, checked against its type, in the matching field. Construction fills every field, and unbind
 * sets them back to null. The target reference doubles as the bound state, so the pair can run
 * only once.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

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

public class ShopSearchResultFra_ViewBinding implements Unbinder {
  private ShopSearchResultFra target;

  /**
   * Every lookup is required. A missing or wrongly typed view fails right here, and the quoted
   * field name is used in the error message.
   */
  public ShopSearchResultFra_ViewBinding(ShopSearchResultFra target, View source) {
    this.target = target;

    target.imSearch = Utils.findRequiredViewAsType(source, R.id.imSearch, "field 'imSearch'", ImageView.class);
    target.llMoren = Utils.findRequiredViewAsType(source, R.id.llMoren, "field 'llMoren'", LinearLayout.class);
    target.llJuli = Utils.findRequiredViewAsType(source, R.id.llJuli, "field 'llJuli'", LinearLayout.class);
    target.llJiage = Utils.findRequiredViewAsType(source, R.id.llJiage, "field 'llJiage'", LinearLayout.class);
    target.imShaixuan = Utils.findRequiredViewAsType(source, R.id.imShaixuan, "field 'imShaixuan'", ImageView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.ryProduct = Utils.findRequiredViewAsType(source, R.id.ryProduct, "field 'ryProduct'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvMoren = Utils.findRequiredViewAsType(source, R.id.tvMoren, "field 'tvMoren'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tvJuli, "field 'tvJuli'", TextView.class);
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tvJiage, "field 'tvJiage'", TextView.class);
    target.imJiaShang = Utils.findRequiredViewAsType(source, R.id.imJiaShang, "field 'imJiaShang'", ImageView.class);
    target.imJiaXia = Utils.findRequiredViewAsType(source, R.id.imJiaXia, "field 'imJiaXia'", ImageView.class);
    target.llShaixuan = Utils.findRequiredViewAsType(source, R.id.llShaixuan, "field 'llShaixuan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopSearchResultFra target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so that state is recorded before the fields themselves are set
    // to null.
    this.target = null;

    // After this, the fragment's view fields are null, which its late network callbacks check
    // through smart.
    target.imSearch = null;
    target.llMoren = null;
    target.llJuli = null;
    target.llJiage = null;
    target.imShaixuan = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.ryProduct = null;
    target.smart = null;
    target.etSearch = null;
    target.tvMoren = null;
    target.tvJuli = null;
    target.tvJiage = null;
    target.imJiaShang = null;
    target.imJiaXia = null;
    target.llShaixuan = null;
  }
}
