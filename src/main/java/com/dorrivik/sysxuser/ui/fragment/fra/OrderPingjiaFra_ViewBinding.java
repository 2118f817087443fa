/*
 * Fills the seven bound view fields of OrderPingjiaFra from the source view, looking up each by id
 * and checking it against its expected class, and nulls the same fields on unbind. target is kept
 * only until the first unbind, so a second call throws IllegalStateException instead of clearing
 * twice.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderPingjiaFra_ViewBinding implements Unbinder {
    private OrderPingjiaFra target;

    public OrderPingjiaFra_ViewBinding(OrderPingjiaFra target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent from source or the view has another class. The
        // quoted field name identifies the field in that error.
        target.riIcon = Utils.findRequiredViewAsType(source, R.id.riIcon, "field 'riIcon'", RoundedImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rbStar = Utils.findRequiredViewAsType(source, R.id.rbStar, "field 'rbStar'", RatingBar.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.riImage = Utils.findRequiredViewAsType(source, R.id.riImage, "field 'riImage'", RecyclerView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderPingjiaFra target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the null check above guards every later unbind
        // call.
        this.target = null;

        target.riIcon = null;
        target.tvTitle = null;
        target.rbStar = null;
        target.etContent = null;
        target.riImage = null;
        target.tvNum = null;
        target.tvSubmit = null;
    }
}
