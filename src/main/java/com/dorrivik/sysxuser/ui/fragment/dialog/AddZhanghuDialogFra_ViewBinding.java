/*
 * Fills each view field of AddZhanghuDialogFra from the inflated layout by id and clears them
 * again on unbind. The dialog's onCreateView creates this binding through ButterKnife.bind, and
 * its onDestroyView calls unbind.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class AddZhanghuDialogFra_ViewBinding implements Unbinder {
    private AddZhanghuDialogFra target;

    public AddZhanghuDialogFra_ViewBinding(AddZhanghuDialogFra target, View source) {
        this.target = target;
    
        // findRequiredViewAsType throws when an id is absent or a view has another type, so a
        // wrong layout fails at once rather than on a later click.
        target.imDismiss = Utils.findRequiredViewAsType(source, R.id.imDismiss, "field 'imDismiss'", ImageView.class);
        target.imWechat = Utils.findRequiredViewAsType(source, R.id.imWechat, "field 'imWechat'", ImageView.class);
        target.llWechat = Utils.findRequiredViewAsType(source, R.id.llWechat, "field 'llWechat'", LinearLayout.class);
        target.imAlipay = Utils.findRequiredViewAsType(source, R.id.imAlipay, "field 'imAlipay'", ImageView.class);
        target.llAlipay = Utils.findRequiredViewAsType(source, R.id.llAlipay, "field 'llAlipay'", LinearLayout.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    }

    @Override
    public void unbind() {
        AddZhanghuDialogFra target = this.target;
        // The first unbind nulls target, so calling it twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    
        target.imDismiss = null;
        target.imWechat = null;
        target.llWechat = null;
        target.imAlipay = null;
        target.llAlipay = null;
        target.tvPay = null;
    }
}
