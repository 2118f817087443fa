package com.dorrivik.sysxuser;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.databinding.FraSelectDetailAddressBindingImpl;
import com.dorrivik.sysxuser.databinding.FraSellerOrderDetailBindingImpl;
import com.dorrivik.sysxuser.databinding.FraSetBindingImpl;
import com.dorrivik.sysxuser.databinding.FraShopAuthBindingImpl;
import com.dorrivik.sysxuser.databinding.FraShopBindingImpl;
import com.dorrivik.sysxuser.databinding.FraShopDetailBindingImpl;
import com.dorrivik.sysxuser.databinding.FraShopGroupBuyBindingImpl;
import com.dorrivik.sysxuser.databinding.FraShopOrderBindingImpl;
import com.dorrivik.sysxuser.databinding.FraShopOrderListBindingImpl;
import com.dorrivik.sysxuser.databinding.FraShopSearchBindingImpl;
import com.dorrivik.sysxuser.databinding.FraShouchuOrderBindingImpl;
import com.dorrivik.sysxuser.databinding.FraSignInBindingImpl;
import com.dorrivik.sysxuser.databinding.FraSparePublishBindingImpl;
import com.dorrivik.sysxuser.databinding.FraSpareResultBindingImpl;
import com.dorrivik.sysxuser.databinding.FraSupplyAuthBindingImpl;
import com.dorrivik.sysxuser.databinding.FraSystemNotificationBindingImpl;
import com.dorrivik.sysxuser.databinding.FraTanjifenHuoxiaoBindingImpl;
import com.dorrivik.sysxuser.databinding.FraTgyAuthBindingImpl;
import com.dorrivik.sysxuser.databinding.FraTotalAssetsBindingImpl;
import com.dorrivik.sysxuser.databinding.FraTuiShopitemBindingImpl;
import com.dorrivik.sysxuser.databinding.FraUnbindBankBindingImpl;
import com.dorrivik.sysxuser.databinding.FraUserHomeBindingImpl;
import com.dorrivik.sysxuser.databinding.FraUserinfoBindingImpl;
import com.dorrivik.sysxuser.databinding.FraVideoPlayBindingImpl;
import com.dorrivik.sysxuser.databinding.FraWasteRecoveryBindingImpl;
import com.dorrivik.sysxuser.databinding.FraWebviewBindingImpl;
import com.dorrivik.sysxuser.databinding.FraWithdrawalBindingImpl;
import com.dorrivik.sysxuser.databinding.FraWithdrawalResultBindingImpl;
import com.dorrivik.sysxuser.databinding.FraYAuthBindingImpl;
import com.dorrivik.sysxuser.databinding.IncludeTitleBarBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemActivityBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemAiConfirmRecycleBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemAiPriceDetailSecondBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemAiPriceDetailWasteBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemAppointTimeLeftBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemAppointTimeRightBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemBannerHomeBgBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemBannerHomeMoreBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemBannerHomeNoticeBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemBannerHomeSecMoreBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemBannerHomeWasteMoreBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemBannerPromoterBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemCashWheelEcoMedalBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemCashWheelWithdrawMoneyBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemCashWheelWithdrawStepBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemCategoryBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemCategoryLeftBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemCategoryRightBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemChooseCouponBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemConsigneeListBindingImpl;

/**
 * Maps a layout's internal id and its root view tag to the binding class for that layout. Each id
 * here belongs to exactly one layout, and the tag string checked under it must name that same
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for ids 101 through 150. The id picks the class, and the tag confirms the
   * view really came from that layout. For example, id 104 with tag "layout/fra_shop_0" yields a
   * FraShopBindingImpl. Id 104 with "layout/fra_shop_auth_0" throws, even though that tag is valid
   * for id 105. Any id outside 101..150 yields null rather than an exception.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run without gaps from 101 to 150, and across this range the layout names follow
    // alphabetical order. Adding, removing or renaming a layout means every case and its tag
    // string must stay paired. A shifted id would build the wrong class or reject a correct tag.
    switch(internalId) {
      case  101: {
        // The literal is on the left, so a null tag compares false instead of throwing
        // NullPointerException. A view with no tag therefore ends in the IllegalArgumentException
        // below, with "null" in its message. The "_0" suffix is part of the expected string, so a
        // tag that names the right layout without it is still rejected.
        if ("layout/fra_select_detail_address_0".equals(tag)) {
          // A new binding object is created on every call and nothing is cached, so two calls for
          // the same view yield two distinct bindings.
          return new FraSelectDetailAddressBindingImpl(component, view);
        }
        // Fails loudly rather than returning null, so an id paired with the wrong view surfaces
        // here and not later as a null binding. The message includes the received tag to show
        // which layout the view actually came from.
        throw new IllegalArgumentException("The tag for fra_select_detail_address is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fra_seller_order_detail_0".equals(tag)) {
          return new FraSellerOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_seller_order_detail is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fra_set_0".equals(tag)) {
          return new FraSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_set is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fra_shop_0".equals(tag)) {
          return new FraShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shop is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fra_shop_auth_0".equals(tag)) {
          return new FraShopAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shop_auth is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fra_shop_detail_0".equals(tag)) {
          return new FraShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shop_detail is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fra_shop_group_buy_0".equals(tag)) {
          return new FraShopGroupBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shop_group_buy is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fra_shop_order_0".equals(tag)) {
          return new FraShopOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shop_order is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fra_shop_order_list_0".equals(tag)) {
          return new FraShopOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shop_order_list is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fra_shop_search_0".equals(tag)) {
          return new FraShopSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shop_search is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fra_shouchu_order_0".equals(tag)) {
          return new FraShouchuOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shouchu_order is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fra_sign_in_0".equals(tag)) {
          return new FraSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_sign_in is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fra_spare_publish_0".equals(tag)) {
          return new FraSparePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_spare_publish is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fra_spare_result_0".equals(tag)) {
          return new FraSpareResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_spare_result is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fra_supply_auth_0".equals(tag)) {
          return new FraSupplyAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_supply_auth is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fra_system_notification_0".equals(tag)) {
          return new FraSystemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_system_notification is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fra_tanjifen_huoxiao_0".equals(tag)) {
          return new FraTanjifenHuoxiaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_tanjifen_huoxiao is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fra_tgy_auth_0".equals(tag)) {
          return new FraTgyAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_tgy_auth is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fra_total_assets_0".equals(tag)) {
          return new FraTotalAssetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_total_assets is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fra_tui_shopitem_0".equals(tag)) {
          return new FraTuiShopitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_tui_shopitem is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fra_unbind_bank_0".equals(tag)) {
          return new FraUnbindBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_unbind_bank is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fra_user_home_0".equals(tag)) {
          return new FraUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_user_home is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fra_userinfo_0".equals(tag)) {
          return new FraUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_userinfo is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fra_video_play_0".equals(tag)) {
          return new FraVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_video_play is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fra_waste_recovery_0".equals(tag)) {
          return new FraWasteRecoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_waste_recovery is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fra_webview_0".equals(tag)) {
          return new FraWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_webview is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fra_withdrawal_0".equals(tag)) {
          return new FraWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_withdrawal is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fra_withdrawal_result_0".equals(tag)) {
          return new FraWithdrawalResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_withdrawal_result is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fra_y_auth_0".equals(tag)) {
          return new FraYAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_y_auth is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/include_title_bar_0".equals(tag)) {
          // Unlike every other case, this binding is constructed from an array of root views, so
          // the single view is wrapped in a one-element array to fit that form.
          return new IncludeTitleBarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_activity_0".equals(tag)) {
          return new ItemActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_ai_confirm_recycle_0".equals(tag)) {
          return new ItemAiConfirmRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_confirm_recycle is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_ai_price_detail_second_0".equals(tag)) {
          return new ItemAiPriceDetailSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_price_detail_second is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_ai_price_detail_waste_0".equals(tag)) {
          return new ItemAiPriceDetailWasteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_price_detail_waste is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_appoint_time_left_0".equals(tag)) {
          return new ItemAppointTimeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_time_left is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_appoint_time_right_0".equals(tag)) {
          return new ItemAppointTimeRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_time_right is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_banner_home_bg_0".equals(tag)) {
          return new ItemBannerHomeBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_home_bg is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_banner_home_more_0".equals(tag)) {
          return new ItemBannerHomeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_home_more is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_banner_home_notice_0".equals(tag)) {
          return new ItemBannerHomeNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_home_notice is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_banner_home_sec_more_0".equals(tag)) {
          return new ItemBannerHomeSecMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_home_sec_more is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_banner_home_waste_more_0".equals(tag)) {
          return new ItemBannerHomeWasteMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_home_waste_more is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_banner_promoter_0".equals(tag)) {
          return new ItemBannerPromoterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_promoter is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_cash_wheel_eco_medal_0".equals(tag)) {
          return new ItemCashWheelEcoMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_wheel_eco_medal is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_cash_wheel_withdraw_money_0".equals(tag)) {
          return new ItemCashWheelWithdrawMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_wheel_withdraw_money is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_cash_wheel_withdraw_step_0".equals(tag)) {
          return new ItemCashWheelWithdrawStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_wheel_withdraw_step is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_category_left_0".equals(tag)) {
          return new ItemCategoryLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_left is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_category_right_0".equals(tag)) {
          return new ItemCategoryRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_right is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_choose_coupon_0".equals(tag)) {
          return new ItemChooseCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_coupon is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/item_consignee_list_0".equals(tag)) {
          return new ItemConsigneeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consignee_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not in 101..150. Every listed case either returns a binding
    // or throws, so null here always means this method does not handle the id.
    return null;
  }

}
