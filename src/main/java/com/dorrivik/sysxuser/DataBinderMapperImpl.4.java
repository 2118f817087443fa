package com.dorrivik.sysxuser;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.databinding.ItemDraftBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemFinanceBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemFinanceV2LogBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemFinanceV2MonthHeaderBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemGoodsOtherBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemGoodsPicBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemGoodsSignBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemGroupBuyBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemHelpTitleBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemHomeInformationBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemHomeSearchGuessBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemHomeSearchHotRankBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemHomeSearchResultLargeBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemHomeSearchResultWasteBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemHomeSearchSuggestBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemHomeWasteBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemIncomeBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemIncomeFilterChipBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemInvoiceHeadBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemMineJoinBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemMineOrderBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemMineRoleBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemMyOrderBuyingBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemMyOrderOtherBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemNewComerGiftBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemOrderMoreBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemOrderServiceResaonBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemOrderSpecsBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemPromoteRecordBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemPromoterCommissionRowBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemPromoterTaskBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemQiandaoBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemQuotationBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemRecycleScopeChipBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemRecycleScopeRowBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemRecycleScopeSelectAllBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemRecyclerGoods1BindingImpl;
import com.dorrivik.sysxuser.databinding.ItemRecyclerGoods2BindingImpl;
import com.dorrivik.sysxuser.databinding.ItemRecyclerOperateBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemRecyclerOrder2BindingImpl;
import com.dorrivik.sysxuser.databinding.ItemRecyclerOrderBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemSecCategoryLeftBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemSecCategoryRightBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemSecondHandRightBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemSelectDetailAddressBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemSelectViewModelBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemSelectViewTabBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemSellerOrderBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemShopCartBindingImpl;
import com.dorrivik.sysxuser.databinding.ItemShopCartQuantityBindingImpl;

/**
 * Maps layout ids to the generated binding classes for this module's item layouts, checking each
 * root view's tag against the expected layout before constructing the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout ids 151-200: checks the root view tag before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // Ids run one after another from 151 to 200, in alphabetical order of the layout names, from
    // item_draft to item_shop_cart_quantity. Duplicate case labels do not compile, so each id
    // selects exactly one branch. Each branch checks exactly one tag and builds exactly one
    // binding class, and the three must stay in step.
    switch (internalId) {
          // Every case ends in either a return or a throw, so no case falls through into the next
          // one. As a result, an id between 151 and 200 never yields null.
          case  151: {
            // The literal comes first in the equals call so a null tag just fails the comparison
            // instead of throwing NullPointerException. A root view with no tag therefore reaches
            // the IllegalArgumentException below, and the message reads "Received: null". Every
            // case in this switch relies on the same ordering.
            if ("layout/item_draft_0".equals(tag)) {
              // A new binding object is created on every successful call, and nothing is cached in
              // this class. Two calls with the same view and id therefore return two distinct
              // bindings.
              return new ItemDraftBindingImpl(component, view);
            }
            // A mismatched tag means the view was not inflated from the layout this id names.
            // Failing here stops a binding from being built over a view hierarchy it does not fit.
            // The received tag is included in the message so the mismatch can be traced.
            throw new IllegalArgumentException("The tag for item_draft is invalid. Received: " + tag);
          }
          case  152: {
            if ("layout/item_finance_0".equals(tag)) {
              return new ItemFinanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_finance is invalid. Received: " + tag);
          }
          case  153: {
            if ("layout/item_finance_v2_log_0".equals(tag)) {
              return new ItemFinanceV2LogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_finance_v2_log is invalid. Received: " + tag);
          }
          case  154: {
            if ("layout/item_finance_v2_month_header_0".equals(tag)) {
              return new ItemFinanceV2MonthHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_finance_v2_month_header is invalid. Received: " + tag);
          }
          case  155: {
            if ("layout/item_goods_other_0".equals(tag)) {
              return new ItemGoodsOtherBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_other is invalid. Received: " + tag);
          }
          case  156: {
            if ("layout/item_goods_pic_0".equals(tag)) {
              return new ItemGoodsPicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_pic is invalid. Received: " + tag);
          }
          case  157: {
            if ("layout/item_goods_sign_0".equals(tag)) {
              return new ItemGoodsSignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_sign is invalid. Received: " + tag);
          }
          case  158: {
            if ("layout/item_group_buy_0".equals(tag)) {
              return new ItemGroupBuyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_group_buy is invalid. Received: " + tag);
          }
          case  159: {
            if ("layout/item_help_title_0".equals(tag)) {
              return new ItemHelpTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_help_title is invalid. Received: " + tag);
          }
          case  160: {
            if ("layout/item_home_information_0".equals(tag)) {
              return new ItemHomeInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_information is invalid. Received: " + tag);
          }
          case  161: {
            if ("layout/item_home_search_guess_0".equals(tag)) {
              return new ItemHomeSearchGuessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_search_guess is invalid. Received: " + tag);
          }
          case  162: {
            if ("layout/item_home_search_hot_rank_0".equals(tag)) {
              return new ItemHomeSearchHotRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_search_hot_rank is invalid. Received: " + tag);
          }
          case  163: {
            if ("layout/item_home_search_result_large_0".equals(tag)) {
              return new ItemHomeSearchResultLargeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_search_result_large is invalid. Received: " + tag);
          }
          case  164: {
            if ("layout/item_home_search_result_waste_0".equals(tag)) {
              return new ItemHomeSearchResultWasteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_search_result_waste is invalid. Received: " + tag);
          }
          case  165: {
            if ("layout/item_home_search_suggest_0".equals(tag)) {
              return new ItemHomeSearchSuggestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_search_suggest is invalid. Received: " + tag);
          }
          case  166: {
            if ("layout/item_home_waste_0".equals(tag)) {
              return new ItemHomeWasteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_waste is invalid. Received: " + tag);
          }
          case  167: {
            if ("layout/item_income_0".equals(tag)) {
              return new ItemIncomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_income is invalid. Received: " + tag);
          }
          case  168: {
            if ("layout/item_income_filter_chip_0".equals(tag)) {
              return new ItemIncomeFilterChipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_income_filter_chip is invalid. Received: " + tag);
          }
          case  169: {
            if ("layout/item_invoice_head_0".equals(tag)) {
              return new ItemInvoiceHeadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invoice_head is invalid. Received: " + tag);
          }
          case  170: {
            if ("layout/item_mine_join_0".equals(tag)) {
              return new ItemMineJoinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_join is invalid. Received: " + tag);
          }
          case  171: {
            if ("layout/item_mine_order_0".equals(tag)) {
              return new ItemMineOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_order is invalid. Received: " + tag);
          }
          case  172: {
            if ("layout/item_mine_role_0".equals(tag)) {
              return new ItemMineRoleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_role is invalid. Received: " + tag);
          }
          case  173: {
            if ("layout/item_my_order_buying_0".equals(tag)) {
              return new ItemMyOrderBuyingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_order_buying is invalid. Received: " + tag);
          }
          case  174: {
            if ("layout/item_my_order_other_0".equals(tag)) {
              return new ItemMyOrderOtherBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_order_other is invalid. Received: " + tag);
          }
          case  175: {
            if ("layout/item_new_comer_gift_0".equals(tag)) {
              return new ItemNewComerGiftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_comer_gift is invalid. Received: " + tag);
          }
          case  176: {
            if ("layout/item_order_more_0".equals(tag)) {
              return new ItemOrderMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_more is invalid. Received: " + tag);
          }
          case  177: {
            if ("layout/item_order_service_resaon_0".equals(tag)) {
              return new ItemOrderServiceResaonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_service_resaon is invalid. Received: " + tag);
          }
          case  178: {
            if ("layout/item_order_specs_0".equals(tag)) {
              return new ItemOrderSpecsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_specs is invalid. Received: " + tag);
          }
          case  179: {
            if ("layout/item_promote_record_0".equals(tag)) {
              return new ItemPromoteRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promote_record is invalid. Received: " + tag);
          }
          case  180: {
            if ("layout/item_promoter_commission_row_0".equals(tag)) {
              return new ItemPromoterCommissionRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promoter_commission_row is invalid. Received: " + tag);
          }
          case  181: {
            if ("layout/item_promoter_task_0".equals(tag)) {
              return new ItemPromoterTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promoter_task is invalid. Received: " + tag);
          }
          case  182: {
            if ("layout/item_qiandao_0".equals(tag)) {
              return new ItemQiandaoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_qiandao is invalid. Received: " + tag);
          }
          case  183: {
            if ("layout/item_quotation_0".equals(tag)) {
              return new ItemQuotationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_quotation is invalid. Received: " + tag);
          }
          case  184: {
            if ("layout/item_recycle_scope_chip_0".equals(tag)) {
              return new ItemRecycleScopeChipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recycle_scope_chip is invalid. Received: " + tag);
          }
          case  185: {
            if ("layout/item_recycle_scope_row_0".equals(tag)) {
              return new ItemRecycleScopeRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recycle_scope_row is invalid. Received: " + tag);
          }
          case  186: {
            if ("layout/item_recycle_scope_select_all_0".equals(tag)) {
              return new ItemRecycleScopeSelectAllBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recycle_scope_select_all is invalid. Received: " + tag);
          }
          case  187: {
            // The tag is the layout name followed by "_0", even when the name already ends in a
            // digit. For example, item_recycler_goods_1 gives "layout/item_recycler_goods_1_0",
            // where "_1" belongs to the name and "_0" is appended. The tag must be written out
            // this way in full, or a correctly inflated view would throw.
            if ("layout/item_recycler_goods_1_0".equals(tag)) {
              return new ItemRecyclerGoods1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recycler_goods_1 is invalid. Received: " + tag);
          }
          case  188: {
            if ("layout/item_recycler_goods_2_0".equals(tag)) {
              return new ItemRecyclerGoods2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recycler_goods_2 is invalid. Received: " + tag);
          }
          case  189: {
            if ("layout/item_recycler_operate_0".equals(tag)) {
              return new ItemRecyclerOperateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recycler_operate is invalid. Received: " + tag);
          }
          case  190: {
            if ("layout/item_recycler_order_0".equals(tag)) {
              return new ItemRecyclerOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recycler_order is invalid. Received: " + tag);
          }
          case  191: {
            // item_recycler_order (id 190) and item_recycler_order_2 (id 191) are separate layouts
            // with separate tags. A view tagged "layout/item_recycler_order_0" does not match
            // here, so passing a view to the other id throws instead of building the wrong
            // binding.
            if ("layout/item_recycler_order_2_0".equals(tag)) {
              return new ItemRecyclerOrder2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recycler_order_2 is invalid. Received: " + tag);
          }
          case  192: {
            if ("layout/item_sec_category_left_0".equals(tag)) {
              return new ItemSecCategoryLeftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sec_category_left is invalid. Received: " + tag);
          }
          case  193: {
            if ("layout/item_sec_category_right_0".equals(tag)) {
              return new ItemSecCategoryRightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sec_category_right is invalid. Received: " + tag);
          }
          case  194: {
            if ("layout/item_second_hand_right_0".equals(tag)) {
              return new ItemSecondHandRightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_second_hand_right is invalid. Received: " + tag);
          }
          case  195: {
            if ("layout/item_select_detail_address_0".equals(tag)) {
              return new ItemSelectDetailAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_detail_address is invalid. Received: " + tag);
          }
          case  196: {
            if ("layout/item_select_view_model_0".equals(tag)) {
              return new ItemSelectViewModelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_view_model is invalid. Received: " + tag);
          }
          case  197: {
            if ("layout/item_select_view_tab_0".equals(tag)) {
              return new ItemSelectViewTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_view_tab is invalid. Received: " + tag);
          }
          case  198: {
            if ("layout/item_seller_order_0".equals(tag)) {
              return new ItemSellerOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seller_order is invalid. Received: " + tag);
          }
          case  199: {
            if ("layout/item_shop_cart_0".equals(tag)) {
              return new ItemShopCartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shop_cart is invalid. Received: " + tag);
          }
          case  200: {
            if ("layout/item_shop_cart_quantity_0".equals(tag)) {
              return new ItemShopCartQuantityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shop_cart_quantity is invalid. Received: " + tag);
          }
    }
    // This line is reached only when internalId falls outside 151 to 200. A tag mismatch inside
    // that range always throws, so null here means only "id not handled by this method". Callers
    // must not read it as a bad tag.
    return null;
  }

}
