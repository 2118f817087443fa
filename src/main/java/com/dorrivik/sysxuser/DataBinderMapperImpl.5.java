package com.dorrivik.sysxuser;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.databinding.ItemShopCartWeightBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemShopRecommendBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemTanProductBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemTanjifenduihuanBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemTradeIn2BindingImpl;
import com.dorrivik.sysxuser.databinding.ItemTradeInBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemWasteCategoryLeftBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemWasteCategoryRightBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemWithdrawalFaqBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemXitongBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemYouhuiweiBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemYouhuiyiBindingImpl;
import com.dorrivik.sysxuser.databinding.LayoutHomeSearchEmptyBindingImpl;
import com.dorrivik.sysxuser.databinding.LayoutHomeSearchHelpBarBindingImpl;
import com.dorrivik.sysxuser.databinding.LayoutHomeSearchLandingBindingImpl;
import com.dorrivik.sysxuser.databinding.LayoutHomeSearchResultBindingImpl;
import com.dorrivik.sysxuser.databinding.LayoutHomeSearchSortBarBindingImpl;
import com.dorrivik.sysxuser.databinding.LayoutRecyclerviewBindingImpl;
import com.dorrivik.sysxuser.databinding.MergeRefreshNoDataBindingImpl;
import com.dorrivik.sysxuser.databinding.PopAddressTipBindingImpl;
import com.dorrivik.sysxuser.databinding.PopAiCategoryBindingImpl;
import com.dorrivik.sysxuser.databinding.PopAiEstimateTipBindingImpl;
import com.dorrivik.sysxuser.databinding.PopAiPriceDetailBindingImpl;
import com.dorrivik.sysxuser.databinding.PopAmountTipBindingImpl;
import com.dorrivik.sysxuser.databinding.PopAppointConfirmBindingImpl;
import com.dorrivik.sysxuser.databinding.PopAppointTimeBindingImpl;
import com.dorrivik.sysxuser.databinding.PopCarbonCreditExchangeMethodBindingImpl;
import com.dorrivik.sysxuser.databinding.PopCashWheelEcoMedalBindingImpl;
import com.dorrivik.sysxuser.databinding.PopCashWheelFail1BindingImpl;
import com.dorrivik.sysxuser.databinding.PopCashWheelFail2BindingImpl;
import com.dorrivik.sysxuser.databinding.PopCashWheelFail3BindingImpl;
import com.dorrivik.sysxuser.databinding.PopCashWheelFail4BindingImpl;
import com.dorrivik.sysxuser.databinding.PopCashWheelInviteBindingImpl;
import com.dorrivik.sysxuser.databinding.PopCashWheelQrBindingImpl;
import com.dorrivik.sysxuser.databinding.PopCashWheelShareBindingImpl;
import com.dorrivik.sysxuser.databinding.PopComCategoryBindingImpl;
import com.dorrivik.sysxuser.databinding.PopCommissionBindingImpl;
import com.dorrivik.sysxuser.databinding.PopConfirmOrderBindingImpl;
import com.dorrivik.sysxuser.databinding.PopConfirmQuotationBindingImpl;
import com.dorrivik.sysxuser.databinding.PopContactRecyclerBindingImpl;
import com.dorrivik.sysxuser.databinding.PopDealPriceBindingImpl;
import com.dorrivik.sysxuser.databinding.PopDeleteAccountBindingImpl;
import com.dorrivik.sysxuser.databinding.PopDistributorPayBindingImpl;
import com.dorrivik.sysxuser.databinding.PopDistributorQrcodeBindingImpl;
import com.dorrivik.sysxuser.databinding.PopGoodsInfoBindingImpl;
import com.dorrivik.sysxuser.databinding.PopHomeSearchScopeBindingImpl;
import com.dorrivik.sysxuser.databinding.PopIncomeFilterBindingImpl;
import com.dorrivik.sysxuser.databinding.PopInviteCodeBindingImpl;
import com.dorrivik.sysxuser.databinding.PopNewComerBindingImpl;
import com.dorrivik.sysxuser.databinding.PopNewComerTipsBindingImpl;

/**
 * Maps a layout id and root-view tag to the matching ViewDataBinding implementation class. Each
 * layout gets its own class, so adding or renaming a layout requires a new case with both its id
 * and its tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout, chosen by its layout id and checked against the tag on the
   * root view. It handles ids 201 through 250 only. A known id whose tag doesn't match throws
   * IllegalArgumentException, and an id outside that range returns null. Callers can therefore
   * tell "not mine" (null) apart from "mine but inconsistent" (exception).
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case number must stay paired with the layout whose tag it checks. Shifting one number
    // without its tag makes every later lookup hit the wrong case and throw on the tag check. The
    // ids run without gaps from 201 to 250, one per layout.
    switch(localizedLayoutId) {
      case  201: {
        // Calling equals on the literal rather than on tag means a null tag never throws
        // NullPointerException here. It fails the comparison and reaches the
        // IllegalArgumentException below, whose message then reads "Received: null".
        if ("layout/item_shop_cart_weight_0".equals(tag)) {
          return new ItemShopCartWeightBindingImpl(bindingComponent, view);
        }
        // The message includes the received tag so a mismatch can be traced to the view actually
        // inflated. A tag from another resource directory, such as
        // "layout-land/item_shop_cart_weight_0", is rejected because only the exact string above
        // is accepted.
        throw new IllegalArgumentException("The tag for item_shop_cart_weight is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_shop_recommend_0".equals(tag)) {
          return new ItemShopRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_recommend is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_tan_product_0".equals(tag)) {
          return new ItemTanProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tan_product is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_tanjifenduihuan_0".equals(tag)) {
          return new ItemTanjifenduihuanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tanjifenduihuan is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_trade_in_0".equals(tag)) {
          return new ItemTradeInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_in is invalid. Received: " + tag);
      }
      case  206: {
        // The match is exact equality, not a prefix test. That is what keeps
        // "layout/item_trade_in_0" (case 205) and "layout/item_trade_in_2_0" from matching each
        // other's case, since one name is a prefix of the other.
        if ("layout/item_trade_in_2_0".equals(tag)) {
          return new ItemTradeIn2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_in_2 is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_waste_category_left_0".equals(tag)) {
          return new ItemWasteCategoryLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_waste_category_left is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_waste_category_right_0".equals(tag)) {
          return new ItemWasteCategoryRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_waste_category_right is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_withdrawal_faq_0".equals(tag)) {
          return new ItemWithdrawalFaqBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_faq is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_xitong_0".equals(tag)) {
          return new ItemXitongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_xitong is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_youhuiwei_0".equals(tag)) {
          return new ItemYouhuiweiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_youhuiwei is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_youhuiyi_0".equals(tag)) {
          return new ItemYouhuiyiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_youhuiyi is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/layout_home_search_empty_0".equals(tag)) {
          return new LayoutHomeSearchEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_search_empty is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/layout_home_search_help_bar_0".equals(tag)) {
          return new LayoutHomeSearchHelpBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_search_help_bar is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/layout_home_search_landing_0".equals(tag)) {
          return new LayoutHomeSearchLandingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_search_landing is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/layout_home_search_result_0".equals(tag)) {
          return new LayoutHomeSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_search_result is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/layout_home_search_sort_bar_0".equals(tag)) {
          return new LayoutHomeSearchSortBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_search_sort_bar is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/layout_recyclerview_0".equals(tag)) {
          return new LayoutRecyclerviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
      }
      case  219: {
        // The tag check here works the same as for the ordinary layouts; only the constructor call
        // below differs.
        if ("layout/merge_refresh_no_data_0".equals(tag)) {
          // Unlike every other case, this constructor takes an array of root views, so the single
          // view is wrapped in a one-element array. Passing the bare view would not compile
          // against this constructor, and it must not be changed to match the other cases.
          return new MergeRefreshNoDataBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for merge_refresh_no_data is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/pop_address_tip_0".equals(tag)) {
          return new PopAddressTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_address_tip is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/pop_ai_category_0".equals(tag)) {
          return new PopAiCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_ai_category is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/pop_ai_estimate_tip_0".equals(tag)) {
          return new PopAiEstimateTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_ai_estimate_tip is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/pop_ai_price_detail_0".equals(tag)) {
          return new PopAiPriceDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_ai_price_detail is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/pop_amount_tip_0".equals(tag)) {
          return new PopAmountTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_amount_tip is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/pop_appoint_confirm_0".equals(tag)) {
          return new PopAppointConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_appoint_confirm is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/pop_appoint_time_0".equals(tag)) {
          return new PopAppointTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_appoint_time is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/pop_carbon_credit_exchange_method_0".equals(tag)) {
          return new PopCarbonCreditExchangeMethodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_carbon_credit_exchange_method is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/pop_cash_wheel_eco_medal_0".equals(tag)) {
          return new PopCashWheelEcoMedalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cash_wheel_eco_medal is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/pop_cash_wheel_fail_1_0".equals(tag)) {
          return new PopCashWheelFail1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cash_wheel_fail_1 is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/pop_cash_wheel_fail_2_0".equals(tag)) {
          return new PopCashWheelFail2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cash_wheel_fail_2 is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/pop_cash_wheel_fail_3_0".equals(tag)) {
          return new PopCashWheelFail3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cash_wheel_fail_3 is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/pop_cash_wheel_fail_4_0".equals(tag)) {
          return new PopCashWheelFail4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cash_wheel_fail_4 is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/pop_cash_wheel_invite_0".equals(tag)) {
          return new PopCashWheelInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cash_wheel_invite is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/pop_cash_wheel_qr_0".equals(tag)) {
          return new PopCashWheelQrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cash_wheel_qr is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/pop_cash_wheel_share_0".equals(tag)) {
          return new PopCashWheelShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cash_wheel_share is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/pop_com_category_0".equals(tag)) {
          return new PopComCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_com_category is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/pop_commission_0".equals(tag)) {
          return new PopCommissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_commission is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/pop_confirm_order_0".equals(tag)) {
          return new PopConfirmOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_confirm_order is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/pop_confirm_quotation_0".equals(tag)) {
          return new PopConfirmQuotationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_confirm_quotation is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/pop_contact_recycler_0".equals(tag)) {
          return new PopContactRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_contact_recycler is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/pop_deal_price_0".equals(tag)) {
          return new PopDealPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_deal_price is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/pop_delete_account_0".equals(tag)) {
          return new PopDeleteAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_delete_account is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/pop_distributor_pay_0".equals(tag)) {
          return new PopDistributorPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_distributor_pay is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/pop_distributor_qrcode_0".equals(tag)) {
          return new PopDistributorQrcodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_distributor_qrcode is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/pop_goods_info_0".equals(tag)) {
          return new PopGoodsInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_goods_info is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/pop_home_search_scope_0".equals(tag)) {
          return new PopHomeSearchScopeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_home_search_scope is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/pop_income_filter_0".equals(tag)) {
          return new PopIncomeFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_income_filter is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/pop_invite_code_0".equals(tag)) {
          return new PopInviteCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_invite_code is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/pop_new_comer_0".equals(tag)) {
          return new PopNewComerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_new_comer is invalid. Received: " + tag);
      }
      case  250: {
        // Case 250 is the last id handled; any higher id falls through to the null return after
        // the switch.
        if ("layout/pop_new_comer_tips_0".equals(tag)) {
          return new PopNewComerTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_new_comer_tips is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, meaning the id is outside 201..250. Null here is a "not
    // handled by this switch" signal, not an error, so don't replace it with a throw unless every
    // caller is changed to expect one.
    return null;
  }

}
