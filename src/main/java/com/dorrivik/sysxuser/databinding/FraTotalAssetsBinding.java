/*
 * Holds typed references to the views of the fra_total_assets layout and offers static factories
 * that inflate that layout or wrap a root view already inflated from it. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the ones that take
 * it. Those end in ViewDataBinding.inflateInternal or the superclass bind helper, both keyed by
 * R.layout.fra_total_assets, and they yield the concrete subclass, whose constructor fills every
 * final field below.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public abstract class FraTotalAssetsBinding extends ViewDataBinding {
  /**
   * Declared as a CardView, while the cv-prefixed fields below are ConstraintLayouts; code that
   * casts or styles these views must follow the declared types, not the prefixes.
   */
  @NonNull
  public final CardView clAccumulateIncome;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout cvCommission;

  @NonNull
  public final ConstraintLayout cvRedEnvelope;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A nested binding for the included title bar, not a view; the views inside the include are
   * reached through its own fields, and rlTitle is the view that holds the include.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvAccumulateIncome;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommission1;

  @NonNull
  public final TextView tvCommission2;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneySign;

  @NonNull
  public final TextView tvRedEnvelope;

  @NonNull
  public final TextView tvRedEnvelope1;

  @NonNull
  public final TextView tvRedEnvelope2;

  @NonNull
  public final TextView tvRedEnvelope3;

  @NonNull
  public final TextView tvRedEnvelopeUse;

  /**
   * Each argument lands in the field of the same name, so the subclass must pass the views in
   * exactly this order; with eleven TextViews in a row, a swapped pair is not caught by the type
   * checker. _localFieldCount goes to ViewDataBinding as the number of observed fields, which is 1
   * in the subclass.
   */
  protected FraTotalAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView clAccumulateIncome, ConstraintLayout clInfo, ConstraintLayout cvCommission,
      ConstraintLayout cvRedEnvelope, ImageView iv1, ImageView iv2, RelativeLayout rlTitle,
      IncludeTitleBarBinding title, TextView tvAccumulateIncome, TextView tvCommission,
      TextView tvCommission1, TextView tvCommission2, TextView tvDetails, TextView tvMoney,
      TextView tvMoneySign, TextView tvRedEnvelope, TextView tvRedEnvelope1,
      TextView tvRedEnvelope2, TextView tvRedEnvelope3, TextView tvRedEnvelopeUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccumulateIncome = clAccumulateIncome;
    this.clInfo = clInfo;
    this.cvCommission = cvCommission;
    this.cvRedEnvelope = cvRedEnvelope;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.rlTitle = rlTitle;
    this.title = title;
    this.tvAccumulateIncome = tvAccumulateIncome;
    this.tvCommission = tvCommission;
    this.tvCommission1 = tvCommission1;
    this.tvCommission2 = tvCommission2;
    this.tvDetails = tvDetails;
    this.tvMoney = tvMoney;
    this.tvMoneySign = tvMoneySign;
    this.tvRedEnvelope = tvRedEnvelope;
    this.tvRedEnvelope1 = tvRedEnvelope1;
    this.tvRedEnvelope2 = tvRedEnvelope2;
    this.tvRedEnvelope3 = tvRedEnvelope3;
    this.tvRedEnvelopeUse = tvRedEnvelopeUse;
  }

  /**
   * root supplies layout parameters for the inflated root and, when attachToRoot is true, also
   * receives the inflated tree as a child.
   */
  @NonNull
  public static FraTotalAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraTotalAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly, with no
    // cast at the call site.
    return ViewDataBinding.<FraTotalAssetsBinding>inflateInternal(inflater, R.layout.fra_total_assets, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container; the caller attaches the returned root view itself.
   */
  @NonNull
  public static FraTotalAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraTotalAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraTotalAssetsBinding>inflateInternal(inflater, R.layout.fra_total_assets, null, false, component);
  }

  /**
   * Expects a view that is the root of an inflated fra_total_assets tree.
   */
  public static FraTotalAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraTotalAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind helper is declared to return ViewDataBinding.
    return (FraTotalAssetsBinding)bind(component, view, R.layout.fra_total_assets);
  }
}
