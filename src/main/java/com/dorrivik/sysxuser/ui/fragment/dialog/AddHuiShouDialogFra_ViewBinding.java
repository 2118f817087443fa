/*
 * Fills each view field of AddHuiShouDialogFra from the inflated layout by id and nulls those
 * fields again on unbind. ButterKnife.bind in the dialog's onCreateView creates this binding, and
 * the dialog's onDestroyView calls unbind.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class AddHuiShouDialogFra_ViewBinding implements Unbinder {
    private AddHuiShouDialogFra target;

    public AddHuiShouDialogFra_ViewBinding(AddHuiShouDialogFra target, View source) {
        this.target = target;
    
        // findRequiredViewAsType throws if an id is missing from the layout or the view has a
        // different type, so a layout mismatch fails at bind time.
        target.tvChazhao = Utils.findRequiredViewAsType(source, R.id.tvChazhao, "field 'tvChazhao'", TextView.class);
        target.ryList = Utils.findRequiredViewAsType(source, R.id.ryList, "field 'ryList'", RecyclerView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        target.etSousuo = Utils.findRequiredViewAsType(source, R.id.etSousuo, "field 'etSousuo'", EditText.class);
    }

    @Override
    public void unbind() {
        AddHuiShouDialogFra target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    
        target.tvChazhao = null;
        target.ryList = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.etSousuo = null;
    }
}
