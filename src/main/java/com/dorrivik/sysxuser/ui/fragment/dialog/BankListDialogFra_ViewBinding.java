/*
 * Fills each view field of BankListDialogFra from the inflated layout by id and clears them all on
 * unbind. ButterKnife.bind in the dialog's onCreateView creates it, and the dialog's onDestroyView
 * calls unbind. The fragment relies on these nulls: its findBankList success callback checks
 * llNoData for null to detect a view that is already gone.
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

public class BankListDialogFra_ViewBinding implements Unbinder {
    private BankListDialogFra target;

    public BankListDialogFra_ViewBinding(BankListDialogFra target, View source) {
        this.target = target;
    
        // findRequiredViewAsType throws if an id is absent from the layout or the view has another
        // type, so the layout must contain all eight ids.
        target.imDismiss = Utils.findRequiredViewAsType(source, R.id.imDismiss, "field 'imDismiss'", ImageView.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
        target.ryClass = Utils.findRequiredViewAsType(source, R.id.ryClass, "field 'ryClass'", RecyclerView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.imSearch = Utils.findRequiredViewAsType(source, R.id.imSearch, "field 'imSearch'", ImageView.class);
    }

    @Override
    public void unbind() {
        BankListDialogFra target = this.target;
        // target is nulled on the first call, so a repeated unbind throws rather than clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    
        target.imDismiss = null;
        target.ivNoData = null;
        target.tvNoData = null;
        // Reset to null here, which lets late network callbacks in the dialog see that the view is
        // gone.
        target.llNoData = null;
        target.ryClass = null;
        target.tvOk = null;
        target.etSearch = null;
        target.imSearch = null;
    }
}
