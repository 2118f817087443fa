package com.dorrivik.sysxuser;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.databinding.FraFeijiujiajuBindingImpl;
import com.dorrivik.sysxuser.databinding.FraFeijiujidongBindingImpl;
import com.dorrivik.sysxuser.databinding.FraFinanceBindingImpl;
import com.dorrivik.sysxuser.databinding.FraFinanceDetailBindingImpl;
import com.dorrivik.sysxuser.databinding.FraFinanceSearchBindingImpl;
import com.dorrivik.sysxuser.databinding.FraFuShopitemBindingImpl;
import com.dorrivik.sysxuser.databinding.FraGoodsDetailBindingImpl;
import com.dorrivik.sysxuser.databinding.FraGroupBuyProductPushBindingImpl;
import com.dorrivik.sysxuser.databinding.FraGroupChatBindingImpl;
import com.dorrivik.sysxuser.databinding.FraHomeBindingImpl;
import com.dorrivik.sysxuser.databinding.FraHomeSearchBindingImpl;
import com.dorrivik.sysxuser.databinding.FraHuishouOrderDetailBindingImpl;
import com.dorrivik.sysxuser.databinding.FraHuishouyuanBindingImpl;
import com.dorrivik.sysxuser.databinding.FraHuodongDetailBindingImpl;
import com.dorrivik.sysxuser.databinding.FraIncomeBindingImpl;
import com.dorrivik.sysxuser.databinding.FraInvoiceHeadBindingImpl;
import com.dorrivik.sysxuser.databinding.FraJiadianhuanxinBindingImpl;
import com.dorrivik.sysxuser.databinding.FraLoginBindingImpl;
import com.dorrivik.sysxuser.databinding.FraMineBindingImpl;
import com.dorrivik.sysxuser.databinding.FraMotorVehicleRecylceBindingImpl;
import com.dorrivik.sysxuser.databinding.FraMsgBindingImpl;
import com.dorrivik.sysxuser.databinding.FraMyPromoteBindingImpl;
import com.dorrivik.sysxuser.databinding.FraOkBindingImpl;
import com.dorrivik.sysxuser.databinding.FraOrderBindingImpl;
import com.dorrivik.sysxuser.databinding.FraOrderChild2BindingImpl;
import com.dorrivik.sysxuser.databinding.FraOrderChildBindingImpl;
import com.dorrivik.sysxuser.databinding.FraOrderDetailBindingImpl;
import com.dorrivik.sysxuser.databinding.FraOrderServiceBindingImpl;
import com.dorrivik.sysxuser.databinding.FraPayBindingImpl;
import com.dorrivik.sysxuser.databinding.FraPeixunItemBindingImpl;
import com.dorrivik.sysxuser.databinding.FraPhonekefuBindingImpl;
import com.dorrivik.sysxuser.databinding.FraProductDetailBindingImpl;
import com.dorrivik.sysxuser.databinding.FraProductEnterOrderBindingImpl;
import com.dorrivik.sysxuser.databinding.FraPromotePoster2BindingImpl;
import com.dorrivik.sysxuser.databinding.FraPromotePosterBindingImpl;
import com.dorrivik.sysxuser.databinding.FraPromoterInfo2BindingImpl;
import com.dorrivik.sysxuser.databinding.FraPromoterInfoBindingImpl;
import com.dorrivik.sysxuser.databinding.FraPublishAiAnalyzingBindingImpl;
import com.dorrivik.sysxuser.databinding.FraPublishAiAppointBindingImpl;
import com.dorrivik.sysxuser.databinding.FraPublishAiConfirmBindingImpl;
import com.dorrivik.sysxuser.databinding.FraPublishAiEstimateQuestionBindingImpl;
import com.dorrivik.sysxuser.databinding.FraPushManagerBindingImpl;
import com.dorrivik.sysxuser.databinding.FraPushSelectBindingImpl;
import com.dorrivik.sysxuser.databinding.FraRecyclerOrderChildListBindingImpl;
import com.dorrivik.sysxuser.databinding.FraRecyclerOrderListBindingImpl;
import com.dorrivik.sysxuser.databinding.FraScanBindingImpl;
import com.dorrivik.sysxuser.databinding.FraScanHostBindingImpl;
import com.dorrivik.sysxuser.databinding.FraScanResultBindingImpl;
import com.dorrivik.sysxuser.databinding.FraSecHandBindingImpl;
import com.dorrivik.sysxuser.databinding.FraSelectAddressMapBindingImpl;

/**
 * Maps a layout id together with the tag found on its root view to the binding class for that
 * layout. Only the fifty layouts imported above are known here, each with its own binding
 * implementation class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Covers layout ids 51 through 100 only. The component is handed unchanged to whichever binding
   * constructor is chosen, so it may be null here exactly when the binding classes accept null.
   * Three results are possible: a new binding when id and tag agree, an IllegalArgumentException
   * when the id is known but the tag is not the expected one, and null when the id is outside this
   * range.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases run consecutively from 51 to 100 in alphabetical order of the layout names, one
    // case per layout. The id picks the layout and the tag only confirms it. A wrong id with a
    // matching tag for some other layout still fails, because each case compares against its own
    // single string.
    switch(localizedLayoutId) {
      case  51: {
        // The comparison is called on the string literal, so a null tag gives false instead of a
        // NullPointerException. A view with no tag therefore ends up in the throw below, not in a
        // crash inside this check. The match is exact and case-sensitive, including the "layout/"
        // prefix and the "_0" suffix.
        if ("layout/fra_feijiujiaju_0".equals(tag)) {
          return new FraFeijiujiajuBindingImpl(component, view);
        }
        // The received tag is put into the message as is, so a missing tag reads as "Received:
        // null". This makes a view inflated from a different layout than its id claims easy to
        // tell apart from one that lost its tag.
        throw new IllegalArgumentException("The tag for fra_feijiujiaju is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fra_feijiujidong_0".equals(tag)) {
          return new FraFeijiujidongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_feijiujidong is invalid. Received: " + tag);
      }
      // This tag starts with the same text as the one in case 75. Only exact equality keeps
      // "fra_order_child_2_0" from being taken for "fra_order_child_0". Any switch to prefix or
      // contains matching would bind the wrong class here.
      case  53: {
        if ("layout/fra_finance_0".equals(tag)) {
          return new FraFinanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_finance is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fra_finance_detail_0".equals(tag)) {
          return new FraFinanceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_finance_detail is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fra_finance_search_0".equals(tag)) {
          return new FraFinanceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_finance_search is invalid. Received: " + tag);
      }
      // The tag differs from the one in case 95 only by "_child" in the middle. Exact matching
      // keeps the child list layout from being bound with the class for the plain list layout.
      case  56: {
        if ("layout/fra_fu_shopitem_0".equals(tag)) {
          return new FraFuShopitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_fu_shopitem is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fra_goods_detail_0".equals(tag)) {
          return new FraGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_goods_detail is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fra_group_buy_product_push_0".equals(tag)) {
          return new FraGroupBuyProductPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_group_buy_product_push is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fra_group_chat_0".equals(tag)) {
          return new FraGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_group_chat is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fra_home_0".equals(tag)) {
          return new FraHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_home is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fra_home_search_0".equals(tag)) {
          return new FraHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_home_search is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fra_huishou_order_detail_0".equals(tag)) {
          return new FraHuishouOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_huishou_order_detail is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fra_huishouyuan_0".equals(tag)) {
          return new FraHuishouyuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_huishouyuan is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fra_huodong_detail_0".equals(tag)) {
          return new FraHuodongDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_huodong_detail is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fra_income_0".equals(tag)) {
          return new FraIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_income is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fra_invoice_head_0".equals(tag)) {
          return new FraInvoiceHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_invoice_head is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fra_jiadianhuanxin_0".equals(tag)) {
          return new FraJiadianhuanxinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_jiadianhuanxin is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fra_login_0".equals(tag)) {
          return new FraLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_login is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fra_mine_0".equals(tag)) {
          return new FraMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_mine is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fra_motor_vehicle_recylce_0".equals(tag)) {
          return new FraMotorVehicleRecylceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_motor_vehicle_recylce is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fra_msg_0".equals(tag)) {
          return new FraMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_msg is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fra_my_promote_0".equals(tag)) {
          return new FraMyPromoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_my_promote is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fra_ok_0".equals(tag)) {
          return new FraOkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_ok is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fra_order_0".equals(tag)) {
          return new FraOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_order is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fra_order_child_0".equals(tag)) {
          return new FraOrderChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_order_child is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fra_order_child_2_0".equals(tag)) {
          return new FraOrderChild2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_order_child_2 is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fra_order_detail_0".equals(tag)) {
          return new FraOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_order_detail is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fra_order_service_0".equals(tag)) {
          return new FraOrderServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_order_service is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fra_pay_0".equals(tag)) {
          return new FraPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_pay is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fra_peixun_item_0".equals(tag)) {
          return new FraPeixunItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_peixun_item is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fra_phonekefu_0".equals(tag)) {
          return new FraPhonekefuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_phonekefu is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fra_product_detail_0".equals(tag)) {
          return new FraProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_product_detail is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fra_product_enter_order_0".equals(tag)) {
          return new FraProductEnterOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_product_enter_order is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fra_promote_poster_0".equals(tag)) {
          return new FraPromotePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_promote_poster is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fra_promote_poster2_0".equals(tag)) {
          return new FraPromotePoster2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_promote_poster2 is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fra_promoter_info_0".equals(tag)) {
          return new FraPromoterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_promoter_info is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fra_promoter_info2_0".equals(tag)) {
          return new FraPromoterInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_promoter_info2 is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fra_publish_ai_analyzing_0".equals(tag)) {
          return new FraPublishAiAnalyzingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_publish_ai_analyzing is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fra_publish_ai_appoint_0".equals(tag)) {
          return new FraPublishAiAppointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_publish_ai_appoint is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fra_publish_ai_confirm_0".equals(tag)) {
          return new FraPublishAiConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_publish_ai_confirm is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fra_publish_ai_estimate_question_0".equals(tag)) {
          return new FraPublishAiEstimateQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_publish_ai_estimate_question is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fra_push_manager_0".equals(tag)) {
          return new FraPushManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_push_manager is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fra_push_select_0".equals(tag)) {
          return new FraPushSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_push_select is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fra_recycler_order_child_list_0".equals(tag)) {
          return new FraRecyclerOrderChildListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_recycler_order_child_list is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fra_recycler_order_list_0".equals(tag)) {
          return new FraRecyclerOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_recycler_order_list is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fra_scan_0".equals(tag)) {
          return new FraScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_scan is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fra_scan_host_0".equals(tag)) {
          return new FraScanHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_scan_host is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fra_scan_result_0".equals(tag)) {
          return new FraScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_scan_result is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fra_sec_hand_0".equals(tag)) {
          return new FraSecHandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_sec_hand is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/fra_select_address_map_0".equals(tag)) {
          return new FraSelectAddressMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_select_address_map is invalid. Received: " + tag);
      }
    }
    // Reached only when no case above matched, that is for an id below 51 or above 100. In that
    // situation no exception is thrown. Callers must read null as "not a layout handled here" and
    // must not treat it as a binding. This differs from a known id with a bad tag, which always
    // throws before this line.
    return null;
  }

}
