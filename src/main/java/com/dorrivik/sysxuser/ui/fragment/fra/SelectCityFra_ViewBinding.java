/*
 * Finds the three views the fragment binds, by id in the inflated layout, and assigns them to its
 * fields; a missing view or one of the wrong type makes the lookup fail. unbind later sets those
 * fields and its own target back to null.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.view.SideBar;

public class SelectCityFra_ViewBinding implements Unbinder {
  private SelectCityFra target;

  public SelectCityFra_ViewBinding(SelectCityFra target, View source) {
    this.target = target;

    target.sortListView = Utils.findRequiredViewAsType(source, R.id.citys, "field 'sortListView'", RecyclerView.class);
    target.contact_dialog = Utils.findRequiredViewAsType(source, R.id.contact_dialog, "field 'contact_dialog'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBar.class);
  }

  @Override
  public void unbind() {
    SelectCityFra target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortListView = null;
    target.contact_dialog = null;
    target.sideBar = null;
  }
}
