package com.dorrivik.sysxuser;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two lookup tables in nested static classes. Java initializes a nested class only on its
 * first active use, so each table is built the first time its holder is touched, not when this
 * mapper loads. The two tables are independent, and using one does not build the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps binding ids to their key names.
    private static class InnerBrLookup {
        /**
         * Capacity 1 matches the single entry put below. SparseArray grows if more keys are added,
         * so the number only sizes the first allocation. An absent key makes get return null, not
         * an exception.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Key 0 maps to "_all". Ids are plain ints, so a second put with key 0 would replace
            // this name rather than add one. New ids need distinct keys.
            sKeys.put(0, "_all");
        }
    }

    // Maps layout keys to layout resource ids.
    private static class InnerLayoutIdLookup {
        /**
         * The 268 passed here equals the number of puts below, one per line. HashMap rounds the
         * capacity up to a power of two, giving 512 buckets. With the default 0.75 load factor
         * that allows 384 entries before a rehash. So the 268 entries load without resizing, and
         * up to 116 more could be added before one happens. Past that, lookups stay correct; the
         * table just rehashes once while loading. Lookups are exact string matches, and a key not
         * in the table makes get return null.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(268);

        static {
            // Every key is "layout/" plus the resource name plus "_0". Each maps to the R.layout
            // field with that same name, for example "layout/activity_main_0" to
            // R.layout.activity_main. A new entry must follow the same pattern exactly. A key with
            // a different case, a missing prefix or no "_0" suffix is simply another string, and
            // get returns null for the spelling that was meant. The entries are sorted by name,
            // but HashMap ignores insertion order, so placement affects only readability. Sorting
            // also keeps accidental duplicates next to each other, where they are easy to spot.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
            sKeys.put("layout/dialog_fra_category_0", R.layout.dialog_fra_category);
            sKeys.put("layout/dialog_fra_push_fahuo_type_0", R.layout.dialog_fra_push_fahuo_type);
            sKeys.put("layout/dialog_fra_push_select_class_0", R.layout.dialog_fra_push_select_class);
            sKeys.put("layout/dialog_product_haibao_0", R.layout.dialog_product_haibao);
            sKeys.put("layout/dialog_product_select_sku_0", R.layout.dialog_product_select_sku);
            sKeys.put("layout/fra_about_us_0", R.layout.fra_about_us);
            sKeys.put("layout/fra_account_safe_0", R.layout.fra_account_safe);
            sKeys.put("layout/fra_add_bank_0", R.layout.fra_add_bank);
            sKeys.put("layout/fra_add_consignee_0", R.layout.fra_add_consignee);
            sKeys.put("layout/fra_add_invoice_head_0", R.layout.fra_add_invoice_head);
            sKeys.put("layout/fra_agent_0", R.layout.fra_agent);
            sKeys.put("layout/fra_ai_category_0", R.layout.fra_ai_category);
            sKeys.put("layout/fra_appoint_goods_confirm_0", R.layout.fra_appoint_goods_confirm);
            sKeys.put("layout/fra_appoint_info_0", R.layout.fra_appoint_info);
            sKeys.put("layout/fra_appoint_publish_0", R.layout.fra_appoint_publish);
            sKeys.put("layout/fra_appoint_result_0", R.layout.fra_appoint_result);
            sKeys.put("layout/fra_auth_0", R.layout.fra_auth);
            sKeys.put("layout/fra_auth_update_0", R.layout.fra_auth_update);
            sKeys.put("layout/fra_bind_phone_0", R.layout.fra_bind_phone);
            sKeys.put("layout/fra_buyer_order_detail_0", R.layout.fra_buyer_order_detail);
            sKeys.put("layout/fra_canbon_credit_exchange_0", R.layout.fra_canbon_credit_exchange);
            sKeys.put("layout/fra_carbon_credit_0", R.layout.fra_carbon_credit);
            sKeys.put("layout/fra_carbon_credit_detail_0", R.layout.fra_carbon_credit_detail);
            sKeys.put("layout/fra_carbon_credit_record_0", R.layout.fra_carbon_credit_record);
            sKeys.put("layout/fra_carbon_credit_shop_0", R.layout.fra_carbon_credit_shop);
            sKeys.put("layout/fra_cash_wheel_append_0", R.layout.fra_cash_wheel_append);
            sKeys.put("layout/fra_cash_wheel_fail_0", R.layout.fra_cash_wheel_fail);
            sKeys.put("layout/fra_cash_wheel_open_0", R.layout.fra_cash_wheel_open);
            sKeys.put("layout/fra_cash_wheel_sprint_0", R.layout.fra_cash_wheel_sprint);
            // The "_0" suffix is added even when the resource name already ends in a number.
            // fra_cash_wheel_withdraw_1 therefore becomes "layout/fra_cash_wheel_withdraw_1_0",
            // not "layout/fra_cash_wheel_withdraw_1". The same holds for the _2 and _3 lines that
            // follow, and for any later name ending in a digit. Dropping either part of the key
            // breaks the lookup for that layout.
            sKeys.put("layout/fra_cash_wheel_withdraw_1_0", R.layout.fra_cash_wheel_withdraw_1);
            sKeys.put("layout/fra_cash_wheel_withdraw_2_0", R.layout.fra_cash_wheel_withdraw_2);
            sKeys.put("layout/fra_cash_wheel_withdraw_3_0", R.layout.fra_cash_wheel_withdraw_3);
            sKeys.put("layout/fra_choose_coupon_0", R.layout.fra_choose_coupon);
            sKeys.put("layout/fra_complaint_0", R.layout.fra_complaint);
            sKeys.put("layout/fra_consignee_address_list_0", R.layout.fra_consignee_address_list);
            sKeys.put("layout/fra_coupon_0", R.layout.fra_coupon);
            sKeys.put("layout/fra_coupon_child_0", R.layout.fra_coupon_child);
            sKeys.put("layout/fra_customer_center_0", R.layout.fra_customer_center);
            sKeys.put("layout/fra_dealer_0", R.layout.fra_dealer);
            sKeys.put("layout/fra_delete_account_0", R.layout.fra_delete_account);
            sKeys.put("layout/fra_dianzichanpin_0", R.layout.fra_dianzichanpin);
            sKeys.put("layout/fra_distributor_0", R.layout.fra_distributor);
            sKeys.put("layout/fra_distributor_pay_0", R.layout.fra_distributor_pay);
            sKeys.put("layout/fra_draft_0", R.layout.fra_draft);
            sKeys.put("layout/fra_enterprise_auth_0", R.layout.fra_enterprise_auth);
            sKeys.put("layout/fra_evaluate_0", R.layout.fra_evaluate);
            sKeys.put("layout/fra_faq_detail_0", R.layout.fra_faq_detail);
            sKeys.put("layout/fra_feijiudiandong_0", R.layout.fra_feijiudiandong);
            sKeys.put("layout/fra_feijiujiaju_0", R.layout.fra_feijiujiaju);
            sKeys.put("layout/fra_feijiujidong_0", R.layout.fra_feijiujidong);
            sKeys.put("layout/fra_finance_0", R.layout.fra_finance);
            sKeys.put("layout/fra_finance_detail_0", R.layout.fra_finance_detail);
            sKeys.put("layout/fra_finance_search_0", R.layout.fra_finance_search);
            sKeys.put("layout/fra_fu_shopitem_0", R.layout.fra_fu_shopitem);
            sKeys.put("layout/fra_goods_detail_0", R.layout.fra_goods_detail);
            sKeys.put("layout/fra_group_buy_product_push_0", R.layout.fra_group_buy_product_push);
            sKeys.put("layout/fra_group_chat_0", R.layout.fra_group_chat);
            sKeys.put("layout/fra_home_0", R.layout.fra_home);
            sKeys.put("layout/fra_home_search_0", R.layout.fra_home_search);
            sKeys.put("layout/fra_huishou_order_detail_0", R.layout.fra_huishou_order_detail);
            sKeys.put("layout/fra_huishouyuan_0", R.layout.fra_huishouyuan);
            sKeys.put("layout/fra_huodong_detail_0", R.layout.fra_huodong_detail);
            sKeys.put("layout/fra_income_0", R.layout.fra_income);
            sKeys.put("layout/fra_invoice_head_0", R.layout.fra_invoice_head);
            sKeys.put("layout/fra_jiadianhuanxin_0", R.layout.fra_jiadianhuanxin);
            sKeys.put("layout/fra_login_0", R.layout.fra_login);
            sKeys.put("layout/fra_mine_0", R.layout.fra_mine);
            sKeys.put("layout/fra_motor_vehicle_recylce_0", R.layout.fra_motor_vehicle_recylce);
            sKeys.put("layout/fra_msg_0", R.layout.fra_msg);
            sKeys.put("layout/fra_my_promote_0", R.layout.fra_my_promote);
            sKeys.put("layout/fra_ok_0", R.layout.fra_ok);
            sKeys.put("layout/fra_order_0", R.layout.fra_order);
            sKeys.put("layout/fra_order_child_0", R.layout.fra_order_child);
            // The key "layout/fra_order_child_2_0" is distinct from "layout/fra_order_child_0" on
            // the line above. The names share a prefix but are separate resources, and each needs
            // its own entry. Merging them into one key would let the later put overwrite the
            // earlier value.
            sKeys.put("layout/fra_order_child_2_0", R.layout.fra_order_child_2);
            sKeys.put("layout/fra_order_detail_0", R.layout.fra_order_detail);
            sKeys.put("layout/fra_order_service_0", R.layout.fra_order_service);
            sKeys.put("layout/fra_pay_0", R.layout.fra_pay);
            sKeys.put("layout/fra_peixun_item_0", R.layout.fra_peixun_item);
            sKeys.put("layout/fra_phonekefu_0", R.layout.fra_phonekefu);
            sKeys.put("layout/fra_product_detail_0", R.layout.fra_product_detail);
            sKeys.put("layout/fra_product_enter_order_0", R.layout.fra_product_enter_order);
            sKeys.put("layout/fra_promote_poster_0", R.layout.fra_promote_poster);
            // fra_promote_poster2 has no underscore before its digit, so its key is
            // "layout/fra_promote_poster2_0". It must not be written as
            // "layout/fra_promote_poster_2_0". The same applies to fra_promoter_info2 two lines
            // below. The key copies the resource name character for character and then appends
            // "_0".
            sKeys.put("layout/fra_promote_poster2_0", R.layout.fra_promote_poster2);
            sKeys.put("layout/fra_promoter_info_0", R.layout.fra_promoter_info);
            sKeys.put("layout/fra_promoter_info2_0", R.layout.fra_promoter_info2);
            sKeys.put("layout/fra_publish_ai_analyzing_0", R.layout.fra_publish_ai_analyzing);
            sKeys.put("layout/fra_publish_ai_appoint_0", R.layout.fra_publish_ai_appoint);
            sKeys.put("layout/fra_publish_ai_confirm_0", R.layout.fra_publish_ai_confirm);
            sKeys.put("layout/fra_publish_ai_estimate_question_0", R.layout.fra_publish_ai_estimate_question);
            sKeys.put("layout/fra_push_manager_0", R.layout.fra_push_manager);
            sKeys.put("layout/fra_push_select_0", R.layout.fra_push_select);
            sKeys.put("layout/fra_recycler_order_child_list_0", R.layout.fra_recycler_order_child_list);
            sKeys.put("layout/fra_recycler_order_list_0", R.layout.fra_recycler_order_list);
            sKeys.put("layout/fra_scan_0", R.layout.fra_scan);
            sKeys.put("layout/fra_scan_host_0", R.layout.fra_scan_host);
            sKeys.put("layout/fra_scan_result_0", R.layout.fra_scan_result);
            sKeys.put("layout/fra_sec_hand_0", R.layout.fra_sec_hand);
            sKeys.put("layout/fra_select_address_map_0", R.layout.fra_select_address_map);
            sKeys.put("layout/fra_select_detail_address_0", R.layout.fra_select_detail_address);
            sKeys.put("layout/fra_seller_order_detail_0", R.layout.fra_seller_order_detail);
            sKeys.put("layout/fra_set_0", R.layout.fra_set);
            sKeys.put("layout/fra_shop_0", R.layout.fra_shop);
            sKeys.put("layout/fra_shop_auth_0", R.layout.fra_shop_auth);
            sKeys.put("layout/fra_shop_detail_0", R.layout.fra_shop_detail);
            sKeys.put("layout/fra_shop_group_buy_0", R.layout.fra_shop_group_buy);
            sKeys.put("layout/fra_shop_order_0", R.layout.fra_shop_order);
            sKeys.put("layout/fra_shop_order_list_0", R.layout.fra_shop_order_list);
            sKeys.put("layout/fra_shop_search_0", R.layout.fra_shop_search);
            sKeys.put("layout/fra_shouchu_order_0", R.layout.fra_shouchu_order);
            sKeys.put("layout/fra_sign_in_0", R.layout.fra_sign_in);
            sKeys.put("layout/fra_spare_publish_0", R.layout.fra_spare_publish);
            sKeys.put("layout/fra_spare_result_0", R.layout.fra_spare_result);
            sKeys.put("layout/fra_supply_auth_0", R.layout.fra_supply_auth);
            sKeys.put("layout/fra_system_notification_0", R.layout.fra_system_notification);
            sKeys.put("layout/fra_tanjifen_huoxiao_0", R.layout.fra_tanjifen_huoxiao);
            sKeys.put("layout/fra_tgy_auth_0", R.layout.fra_tgy_auth);
            sKeys.put("layout/fra_total_assets_0", R.layout.fra_total_assets);
            sKeys.put("layout/fra_tui_shopitem_0", R.layout.fra_tui_shopitem);
            sKeys.put("layout/fra_unbind_bank_0", R.layout.fra_unbind_bank);
            sKeys.put("layout/fra_user_home_0", R.layout.fra_user_home);
            sKeys.put("layout/fra_userinfo_0", R.layout.fra_userinfo);
            sKeys.put("layout/fra_video_play_0", R.layout.fra_video_play);
            sKeys.put("layout/fra_waste_recovery_0", R.layout.fra_waste_recovery);
            sKeys.put("layout/fra_webview_0", R.layout.fra_webview);
            sKeys.put("layout/fra_withdrawal_0", R.layout.fra_withdrawal);
            sKeys.put("layout/fra_withdrawal_result_0", R.layout.fra_withdrawal_result);
            sKeys.put("layout/fra_y_auth_0", R.layout.fra_y_auth);
            sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
            sKeys.put("layout/item_activity_0", R.layout.item_activity);
            sKeys.put("layout/item_ai_confirm_recycle_0", R.layout.item_ai_confirm_recycle);
            sKeys.put("layout/item_ai_price_detail_second_0", R.layout.item_ai_price_detail_second);
            sKeys.put("layout/item_ai_price_detail_waste_0", R.layout.item_ai_price_detail_waste);
            sKeys.put("layout/item_appoint_time_left_0", R.layout.item_appoint_time_left);
            sKeys.put("layout/item_appoint_time_right_0", R.layout.item_appoint_time_right);
            sKeys.put("layout/item_banner_home_bg_0", R.layout.item_banner_home_bg);
            sKeys.put("layout/item_banner_home_more_0", R.layout.item_banner_home_more);
            sKeys.put("layout/item_banner_home_notice_0", R.layout.item_banner_home_notice);
            sKeys.put("layout/item_banner_home_sec_more_0", R.layout.item_banner_home_sec_more);
            sKeys.put("layout/item_banner_home_waste_more_0", R.layout.item_banner_home_waste_more);
            sKeys.put("layout/item_banner_promoter_0", R.layout.item_banner_promoter);
            sKeys.put("layout/item_cash_wheel_eco_medal_0", R.layout.item_cash_wheel_eco_medal);
            sKeys.put("layout/item_cash_wheel_withdraw_money_0", R.layout.item_cash_wheel_withdraw_money);
            sKeys.put("layout/item_cash_wheel_withdraw_step_0", R.layout.item_cash_wheel_withdraw_step);
            sKeys.put("layout/item_category_0", R.layout.item_category);
            sKeys.put("layout/item_category_left_0", R.layout.item_category_left);
            sKeys.put("layout/item_category_right_0", R.layout.item_category_right);
            sKeys.put("layout/item_choose_coupon_0", R.layout.item_choose_coupon);
            sKeys.put("layout/item_consignee_list_0", R.layout.item_consignee_list);
            sKeys.put("layout/item_draft_0", R.layout.item_draft);
            sKeys.put("layout/item_finance_0", R.layout.item_finance);
            sKeys.put("layout/item_finance_v2_log_0", R.layout.item_finance_v2_log);
            sKeys.put("layout/item_finance_v2_month_header_0", R.layout.item_finance_v2_month_header);
            sKeys.put("layout/item_goods_other_0", R.layout.item_goods_other);
            sKeys.put("layout/item_goods_pic_0", R.layout.item_goods_pic);
            sKeys.put("layout/item_goods_sign_0", R.layout.item_goods_sign);
            sKeys.put("layout/item_group_buy_0", R.layout.item_group_buy);
            sKeys.put("layout/item_help_title_0", R.layout.item_help_title);
            sKeys.put("layout/item_home_information_0", R.layout.item_home_information);
            sKeys.put("layout/item_home_search_guess_0", R.layout.item_home_search_guess);
            sKeys.put("layout/item_home_search_hot_rank_0", R.layout.item_home_search_hot_rank);
            sKeys.put("layout/item_home_search_result_large_0", R.layout.item_home_search_result_large);
            sKeys.put("layout/item_home_search_result_waste_0", R.layout.item_home_search_result_waste);
            sKeys.put("layout/item_home_search_suggest_0", R.layout.item_home_search_suggest);
            sKeys.put("layout/item_home_waste_0", R.layout.item_home_waste);
            sKeys.put("layout/item_income_0", R.layout.item_income);
            sKeys.put("layout/item_income_filter_chip_0", R.layout.item_income_filter_chip);
            sKeys.put("layout/item_invoice_head_0", R.layout.item_invoice_head);
            sKeys.put("layout/item_mine_join_0", R.layout.item_mine_join);
            sKeys.put("layout/item_mine_order_0", R.layout.item_mine_order);
            sKeys.put("layout/item_mine_role_0", R.layout.item_mine_role);
            sKeys.put("layout/item_my_order_buying_0", R.layout.item_my_order_buying);
            sKeys.put("layout/item_my_order_other_0", R.layout.item_my_order_other);
            sKeys.put("layout/item_new_comer_gift_0", R.layout.item_new_comer_gift);
            sKeys.put("layout/item_order_more_0", R.layout.item_order_more);
            sKeys.put("layout/item_order_service_resaon_0", R.layout.item_order_service_resaon);
            sKeys.put("layout/item_order_specs_0", R.layout.item_order_specs);
            sKeys.put("layout/item_promote_record_0", R.layout.item_promote_record);
            sKeys.put("layout/item_promoter_commission_row_0", R.layout.item_promoter_commission_row);
            sKeys.put("layout/item_promoter_task_0", R.layout.item_promoter_task);
            sKeys.put("layout/item_qiandao_0", R.layout.item_qiandao);
            sKeys.put("layout/item_quotation_0", R.layout.item_quotation);
            sKeys.put("layout/item_recycle_scope_chip_0", R.layout.item_recycle_scope_chip);
            sKeys.put("layout/item_recycle_scope_row_0", R.layout.item_recycle_scope_row);
            sKeys.put("layout/item_recycle_scope_select_all_0", R.layout.item_recycle_scope_select_all);
            sKeys.put("layout/item_recycler_goods_1_0", R.layout.item_recycler_goods_1);
            sKeys.put("layout/item_recycler_goods_2_0", R.layout.item_recycler_goods_2);
            sKeys.put("layout/item_recycler_operate_0", R.layout.item_recycler_operate);
            sKeys.put("layout/item_recycler_order_0", R.layout.item_recycler_order);
            sKeys.put("layout/item_recycler_order_2_0", R.layout.item_recycler_order_2);
            sKeys.put("layout/item_sec_category_left_0", R.layout.item_sec_category_left);
            sKeys.put("layout/item_sec_category_right_0", R.layout.item_sec_category_right);
            sKeys.put("layout/item_second_hand_right_0", R.layout.item_second_hand_right);
            sKeys.put("layout/item_select_detail_address_0", R.layout.item_select_detail_address);
            sKeys.put("layout/item_select_view_model_0", R.layout.item_select_view_model);
            sKeys.put("layout/item_select_view_tab_0", R.layout.item_select_view_tab);
            sKeys.put("layout/item_seller_order_0", R.layout.item_seller_order);
            sKeys.put("layout/item_shop_cart_0", R.layout.item_shop_cart);
            sKeys.put("layout/item_shop_cart_quantity_0", R.layout.item_shop_cart_quantity);
            sKeys.put("layout/item_shop_cart_weight_0", R.layout.item_shop_cart_weight);
            sKeys.put("layout/item_shop_recommend_0", R.layout.item_shop_recommend);
            sKeys.put("layout/item_tan_product_0", R.layout.item_tan_product);
            sKeys.put("layout/item_tanjifenduihuan_0", R.layout.item_tanjifenduihuan);
            sKeys.put("layout/item_trade_in_0", R.layout.item_trade_in);
            sKeys.put("layout/item_trade_in_2_0", R.layout.item_trade_in_2);
            sKeys.put("layout/item_waste_category_left_0", R.layout.item_waste_category_left);
            sKeys.put("layout/item_waste_category_right_0", R.layout.item_waste_category_right);
            sKeys.put("layout/item_withdrawal_faq_0", R.layout.item_withdrawal_faq);
            sKeys.put("layout/item_xitong_0", R.layout.item_xitong);
            sKeys.put("layout/item_youhuiwei_0", R.layout.item_youhuiwei);
            sKeys.put("layout/item_youhuiyi_0", R.layout.item_youhuiyi);
            sKeys.put("layout/layout_home_search_empty_0", R.layout.layout_home_search_empty);
            sKeys.put("layout/layout_home_search_help_bar_0", R.layout.layout_home_search_help_bar);
            sKeys.put("layout/layout_home_search_landing_0", R.layout.layout_home_search_landing);
            sKeys.put("layout/layout_home_search_result_0", R.layout.layout_home_search_result);
            sKeys.put("layout/layout_home_search_sort_bar_0", R.layout.layout_home_search_sort_bar);
            // Names here use several prefixes, such as activity_, dialog_, fra_, include_, item_,
            // layout_, merge_ and pop_. The table treats them all alike, since only the full
            // string matters. Putting the same name twice would leave one entry, with the later
            // value winning. The map would then hold fewer entries than there are put lines.
            sKeys.put("layout/layout_recyclerview_0", R.layout.layout_recyclerview);
            sKeys.put("layout/merge_refresh_no_data_0", R.layout.merge_refresh_no_data);
            sKeys.put("layout/pop_address_tip_0", R.layout.pop_address_tip);
            sKeys.put("layout/pop_ai_category_0", R.layout.pop_ai_category);
            sKeys.put("layout/pop_ai_estimate_tip_0", R.layout.pop_ai_estimate_tip);
            sKeys.put("layout/pop_ai_price_detail_0", R.layout.pop_ai_price_detail);
            sKeys.put("layout/pop_amount_tip_0", R.layout.pop_amount_tip);
            sKeys.put("layout/pop_appoint_confirm_0", R.layout.pop_appoint_confirm);
            sKeys.put("layout/pop_appoint_time_0", R.layout.pop_appoint_time);
            sKeys.put("layout/pop_carbon_credit_exchange_method_0", R.layout.pop_carbon_credit_exchange_method);
            sKeys.put("layout/pop_cash_wheel_eco_medal_0", R.layout.pop_cash_wheel_eco_medal);
            sKeys.put("layout/pop_cash_wheel_fail_1_0", R.layout.pop_cash_wheel_fail_1);
            sKeys.put("layout/pop_cash_wheel_fail_2_0", R.layout.pop_cash_wheel_fail_2);
            sKeys.put("layout/pop_cash_wheel_fail_3_0", R.layout.pop_cash_wheel_fail_3);
            sKeys.put("layout/pop_cash_wheel_fail_4_0", R.layout.pop_cash_wheel_fail_4);
            sKeys.put("layout/pop_cash_wheel_invite_0", R.layout.pop_cash_wheel_invite);
            sKeys.put("layout/pop_cash_wheel_qr_0", R.layout.pop_cash_wheel_qr);
            sKeys.put("layout/pop_cash_wheel_share_0", R.layout.pop_cash_wheel_share);
            sKeys.put("layout/pop_com_category_0", R.layout.pop_com_category);
            sKeys.put("layout/pop_commission_0", R.layout.pop_commission);
            sKeys.put("layout/pop_confirm_order_0", R.layout.pop_confirm_order);
            sKeys.put("layout/pop_confirm_quotation_0", R.layout.pop_confirm_quotation);
            sKeys.put("layout/pop_contact_recycler_0", R.layout.pop_contact_recycler);
            sKeys.put("layout/pop_deal_price_0", R.layout.pop_deal_price);
            sKeys.put("layout/pop_delete_account_0", R.layout.pop_delete_account);
            sKeys.put("layout/pop_distributor_pay_0", R.layout.pop_distributor_pay);
            sKeys.put("layout/pop_distributor_qrcode_0", R.layout.pop_distributor_qrcode);
            sKeys.put("layout/pop_goods_info_0", R.layout.pop_goods_info);
            sKeys.put("layout/pop_home_search_scope_0", R.layout.pop_home_search_scope);
            sKeys.put("layout/pop_income_filter_0", R.layout.pop_income_filter);
            sKeys.put("layout/pop_invite_code_0", R.layout.pop_invite_code);
            sKeys.put("layout/pop_new_comer_0", R.layout.pop_new_comer);
            sKeys.put("layout/pop_new_comer_tips_0", R.layout.pop_new_comer_tips);
            sKeys.put("layout/pop_order_more_0", R.layout.pop_order_more);
            sKeys.put("layout/pop_poster_0", R.layout.pop_poster);
            sKeys.put("layout/pop_privacy_agreement_0", R.layout.pop_privacy_agreement);
            sKeys.put("layout/pop_promoter_0", R.layout.pop_promoter);
            sKeys.put("layout/pop_promoter_share_0", R.layout.pop_promoter_share);
            sKeys.put("layout/pop_publish_0", R.layout.pop_publish);
            sKeys.put("layout/pop_recycle_scope_0", R.layout.pop_recycle_scope);
            sKeys.put("layout/pop_red_envelope_0", R.layout.pop_red_envelope);
            sKeys.put("layout/pop_seller_fix_price_0", R.layout.pop_seller_fix_price);
            sKeys.put("layout/pop_shop_cart_0", R.layout.pop_shop_cart);
            sKeys.put("layout/pop_shop_category_0", R.layout.pop_shop_category);
            sKeys.put("layout/pop_thlz_0", R.layout.pop_thlz);
            sKeys.put("layout/pop_tips_0", R.layout.pop_tips);
            sKeys.put("layout/pop_tips_2_0", R.layout.pop_tips_2);
            sKeys.put("layout/pop_unbind_rebind_0", R.layout.pop_unbind_rebind);
            sKeys.put("layout/pop_vehicle_recycle_confirm_0", R.layout.pop_vehicle_recycle_confirm);
            sKeys.put("layout/pop_withdraw_tip_0", R.layout.pop_withdraw_tip);
            // This is the 268th put, matching the capacity given when the map was created. Raise
            // that number when lines are added, so it still equals the count of puts. Otherwise
            // the growth margin worked out at the declaration changes, though lookups keep working
            // either way.
            sKeys.put("layout/pop_withdrawal_0", R.layout.pop_withdrawal);
        }
    }

}
