package com.dorrivik.sysxuser;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.databinding.IncludeTitleBarBindingImpl;
import com.dorrivik.sysxuser.databinding.MergeRefreshNoDataBindingImpl;
import com.dorrivik.sysxuser.databinding.PopOrderMoreBindingImpl;
import com.dorrivik.sysxuser.databinding.PopPosterBindingImpl;
import com.dorrivik.sysxuser.databinding.PopPrivacyAgreementBindingImpl;
import com.dorrivik.sysxuser.databinding.PopPromoterBindingImpl;
import com.dorrivik.sysxuser.databinding.PopPromoterShareBindingImpl;
import com.dorrivik.sysxuser.databinding.PopPublishBindingImpl;
import com.dorrivik.sysxuser.databinding.PopRecycleScopeBindingImpl;
import com.dorrivik.sysxuser.databinding.PopRedEnvelopeBindingImpl;
import com.dorrivik.sysxuser.databinding.PopSellerFixPriceBindingImpl;
import com.dorrivik.sysxuser.databinding.PopShopCartBindingImpl;
import com.dorrivik.sysxuser.databinding.PopShopCategoryBindingImpl;
import com.dorrivik.sysxuser.databinding.PopThlzBindingImpl;
import com.dorrivik.sysxuser.databinding.PopTips2BindingImpl;
import com.dorrivik.sysxuser.databinding.PopTipsBindingImpl;
import com.dorrivik.sysxuser.databinding.PopUnbindRebindBindingImpl;
import com.dorrivik.sysxuser.databinding.PopVehicleRecycleConfirmBindingImpl;
import com.dorrivik.sysxuser.databinding.PopWithdrawTipBindingImpl;
import com.dorrivik.sysxuser.databinding.PopWithdrawalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids and tags to their binding classes for this module's layouts. Layouts from other
 * modules are resolved by the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids 251 to 268 run without gaps and match the cases in internalGetViewDataBinding5.
   * Changing one moves it out of that method's range or out of the lookup.
   */
  private static final int LAYOUT_POPORDERMORE = 251;

  private static final int LAYOUT_POPPOSTER = 252;

  private static final int LAYOUT_POPPRIVACYAGREEMENT = 253;

  private static final int LAYOUT_POPPROMOTER = 254;

  private static final int LAYOUT_POPPROMOTERSHARE = 255;

  private static final int LAYOUT_POPPUBLISH = 256;

  private static final int LAYOUT_POPRECYCLESCOPE = 257;

  private static final int LAYOUT_POPREDENVELOPE = 258;

  private static final int LAYOUT_POPSELLERFIXPRICE = 259;

  private static final int LAYOUT_POPSHOPCART = 260;

  private static final int LAYOUT_POPSHOPCATEGORY = 261;

  private static final int LAYOUT_POPTHLZ = 262;

  private static final int LAYOUT_POPTIPS = 263;

  private static final int LAYOUT_POPTIPS2 = 264;

  private static final int LAYOUT_POPUNBINDREBIND = 265;

  private static final int LAYOUT_POPVEHICLERECYCLECONFIRM = 266;

  private static final int LAYOUT_POPWITHDRAWTIP = 267;

  private static final int LAYOUT_POPWITHDRAWAL = 268;

  /**
   * Sized for the 268 internal ids. Internal ids start at 1 because 0 is the lookup's "not found"
   * value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(268);

  /**
   * Handles internal ids 251 to 268. Any other id reaches the final return null, so a new constant
   * here must stay within 251 to 300 to be routed to this method.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_POPORDERMORE:
        // The tag must be exactly the layout path with the "_0" suffix. Any other non-null tag is
        // rejected with an exception rather than returning null.
        if ("layout/pop_order_more_0".equals(tag)) {
          return new PopOrderMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_order_more is invalid. Received: " + tag);
      case  LAYOUT_POPPOSTER:
        if ("layout/pop_poster_0".equals(tag)) {
          return new PopPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_poster is invalid. Received: " + tag);
      case  LAYOUT_POPPRIVACYAGREEMENT:
        if ("layout/pop_privacy_agreement_0".equals(tag)) {
          return new PopPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_privacy_agreement is invalid. Received: " + tag);
      case  LAYOUT_POPPROMOTER:
        if ("layout/pop_promoter_0".equals(tag)) {
          return new PopPromoterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_promoter is invalid. Received: " + tag);
      case  LAYOUT_POPPROMOTERSHARE:
        if ("layout/pop_promoter_share_0".equals(tag)) {
          return new PopPromoterShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_promoter_share is invalid. Received: " + tag);
      case  LAYOUT_POPPUBLISH:
        if ("layout/pop_publish_0".equals(tag)) {
          return new PopPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_publish is invalid. Received: " + tag);
      case  LAYOUT_POPRECYCLESCOPE:
        if ("layout/pop_recycle_scope_0".equals(tag)) {
          return new PopRecycleScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_recycle_scope is invalid. Received: " + tag);
      case  LAYOUT_POPREDENVELOPE:
        if ("layout/pop_red_envelope_0".equals(tag)) {
          return new PopRedEnvelopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_red_envelope is invalid. Received: " + tag);
      case  LAYOUT_POPSELLERFIXPRICE:
        if ("layout/pop_seller_fix_price_0".equals(tag)) {
          return new PopSellerFixPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_seller_fix_price is invalid. Received: " + tag);
      case  LAYOUT_POPSHOPCART:
        if ("layout/pop_shop_cart_0".equals(tag)) {
          return new PopShopCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_shop_cart is invalid. Received: " + tag);
      case  LAYOUT_POPSHOPCATEGORY:
        if ("layout/pop_shop_category_0".equals(tag)) {
          return new PopShopCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_shop_category is invalid. Received: " + tag);
      case  LAYOUT_POPTHLZ:
        if ("layout/pop_thlz_0".equals(tag)) {
          return new PopThlzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_thlz is invalid. Received: " + tag);
      case  LAYOUT_POPTIPS:
        if ("layout/pop_tips_0".equals(tag)) {
          return new PopTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_tips is invalid. Received: " + tag);
      case  LAYOUT_POPTIPS2:
        if ("layout/pop_tips_2_0".equals(tag)) {
          return new PopTips2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_tips_2 is invalid. Received: " + tag);
      case  LAYOUT_POPUNBINDREBIND:
        if ("layout/pop_unbind_rebind_0".equals(tag)) {
          return new PopUnbindRebindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_unbind_rebind is invalid. Received: " + tag);
      case  LAYOUT_POPVEHICLERECYCLECONFIRM:
        if ("layout/pop_vehicle_recycle_confirm_0".equals(tag)) {
          return new PopVehicleRecycleConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_vehicle_recycle_confirm is invalid. Received: " + tag);
      case  LAYOUT_POPWITHDRAWTIP:
        if ("layout/pop_withdraw_tip_0".equals(tag)) {
          return new PopWithdrawTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_withdraw_tip is invalid. Received: " + tag);
      case  LAYOUT_POPWITHDRAWAL:
        if ("layout/pop_withdrawal_0".equals(tag)) {
          return new PopWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_withdrawal is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled here,
    // and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tagged root view is required. An untagged view for a known layout fails at once instead
      // of being treated as unknown.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Picks the group from the internal id, e.g. 251 gives (251 - 1) / 50 = 5 and 250 gives
        // 249 / 50 = 4, so ids 251 to 300 all go to group 5.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array is treated as "no binding". Only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only ids 130 and 219 accept several root views. Any other known id still returns null
      // here.
      switch(localizedLayoutId) {
        case  130: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        case  219: {
          if ("layout/merge_refresh_no_data_0".equals(tag)) {
            return new MergeRefreshNoDataBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_refresh_no_data is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers must treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below. A new dependency only needs another add
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galtalin.baselibrary.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps tag strings to layout ids. A missing key yields null, which getLayoutId turns into 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(268);

  }
}
