package com.dorrivik.sysxuser;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.databinding.ActivityMainBindingImpl;
import com.dorrivik.sysxuser.databinding.ActivityWelcomeBindingImpl;
import com.dorrivik.sysxuser.databinding.DialogFraCategoryBindingImpl;
import com.dorrivik.sysxuser.databinding.DialogFraPushFahuoTypeBindingImpl;
import com.dorrivik.sysxuser.databinding.DialogFraPushSelectClassBindingImpl;
import com.dorrivik.sysxuser.databinding.DialogProductHaibaoBindingImpl;
import com.dorrivik.sysxuser.databinding.DialogProductSelectSkuBindingImpl;
import com.dorrivik.sysxuser.databinding.FraAboutUsBindingImpl;
import com.dorrivik.sysxuser.databinding.FraAccountSafeBindingImpl;
import com.dorrivik.sysxuser.databinding.FraAddBankBindingImpl;
import com.dorrivik.sysxuser.databinding.FraAddConsigneeBindingImpl;
import com.dorrivik.sysxuser.databinding.FraAddInvoiceHeadBindingImpl;
import com.dorrivik.sysxuser.databinding.FraAgentBindingImpl;
import com.dorrivik.sysxuser.databinding.FraAiCategoryBindingImpl;
import com.dorrivik.sysxuser.databinding.FraAppointGoodsConfirmBindingImpl;
import com.dorrivik.sysxuser.databinding.FraAppointInfoBindingImpl;
import com.dorrivik.sysxuser.databinding.FraAppointPublishBindingImpl;
import com.dorrivik.sysxuser.databinding.FraAppointResultBindingImpl;
import com.dorrivik.sysxuser.databinding.FraAuthBindingImpl;
import com.dorrivik.sysxuser.databinding.FraAuthUpdateBindingImpl;
import com.dorrivik.sysxuser.databinding.FraBindPhoneBindingImpl;
import com.dorrivik.sysxuser.databinding.FraBuyerOrderDetailBindingImpl;
import com.dorrivik.sysxuser.databinding.FraCanbonCreditExchangeBindingImpl;
import com.dorrivik.sysxuser.databinding.FraCarbonCreditBindingImpl;
import com.dorrivik.sysxuser.databinding.FraCarbonCreditDetailBindingImpl;
import com.dorrivik.sysxuser.databinding.FraCarbonCreditRecordBindingImpl;
import com.dorrivik.sysxuser.databinding.FraCarbonCreditShopBindingImpl;
import com.dorrivik.sysxuser.databinding.FraCashWheelAppendBindingImpl;
import com.dorrivik.sysxuser.databinding.FraCashWheelFailBindingImpl;
import com.dorrivik.sysxuser.databinding.FraCashWheelOpenBindingImpl;
import com.dorrivik.sysxuser.databinding.FraCashWheelSprintBindingImpl;
import com.dorrivik.sysxuser.databinding.FraCashWheelWithdraw1BindingImpl;
import com.dorrivik.sysxuser.databinding.FraCashWheelWithdraw2BindingImpl;
import com.dorrivik.sysxuser.databinding.FraCashWheelWithdraw3BindingImpl;
import com.dorrivik.sysxuser.databinding.FraChooseCouponBindingImpl;
import com.dorrivik.sysxuser.databinding.FraComplaintBindingImpl;
import com.dorrivik.sysxuser.databinding.FraConsigneeAddressListBindingImpl;
import com.dorrivik.sysxuser.databinding.FraCouponBindingImpl;
import com.dorrivik.sysxuser.databinding.FraCouponChildBindingImpl;
import com.dorrivik.sysxuser.databinding.FraCustomerCenterBindingImpl;
import com.dorrivik.sysxuser.databinding.FraDealerBindingImpl;
import com.dorrivik.sysxuser.databinding.FraDeleteAccountBindingImpl;
import com.dorrivik.sysxuser.databinding.FraDianzichanpinBindingImpl;
import com.dorrivik.sysxuser.databinding.FraDistributorBindingImpl;
import com.dorrivik.sysxuser.databinding.FraDistributorPayBindingImpl;
import com.dorrivik.sysxuser.databinding.FraDraftBindingImpl;
import com.dorrivik.sysxuser.databinding.FraEnterpriseAuthBindingImpl;
import com.dorrivik.sysxuser.databinding.FraEvaluateBindingImpl;
import com.dorrivik.sysxuser.databinding.FraFaqDetailBindingImpl;
import com.dorrivik.sysxuser.databinding.FraFeijiudiandongBindingImpl;

/**
 * Maps numeric layout ids to generated binding classes. Each case ties one id to one layout name,
 * one tag string and one binding class. The four must change together, because an id paired with
 * the wrong tag makes every use of that layout throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout id, and only ids 1 to 50 are handled. Any other id skips
     * every case and returns null instead of throwing. A handled id whose view carries a different
     * tag throws. An id that does not match the inflated view therefore fails at once and never
     * yields a binding for the wrong layout.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // The cases run from 1 to 50 with no gaps. They follow the alphabetical order of the
        // layout names, from activity_main to fra_feijiudiandong. Each id stands for exactly one
        // layout, so two cases must never share an id.
        switch(localizedLayoutId) {
            // For example, id 1 with tag "layout/activity_main_0" gives an
            // ActivityMainBindingImpl. Id 1 with "layout/activity_welcome_0" throws, even though
            // that tag is accepted under id 2.
            case 1: {
                // The literal is on the left of equals, so a null tag makes the check false
                // instead of raising NullPointerException. A null tag then reaches the throw
                // below, and the message reads "Received: null". Only this exact string passes.
                // The same name with another suffix, or a tag object that is not an equal String,
                // throws.
                if ("layout/activity_main_0".equals(tag)) {
                    // The component and view are passed to the constructor as received. This
                    // method checks neither for null.
                    return new ActivityMainBindingImpl(component, view);
                }
                // The message names the layout this id expects and the tag that was actually
                // found. An id/view mismatch can be traced from the exception alone.
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new ActivityWelcomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/dialog_fra_category_0".equals(tag)) {
                    return new DialogFraCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fra_category is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/dialog_fra_push_fahuo_type_0".equals(tag)) {
                    return new DialogFraPushFahuoTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fra_push_fahuo_type is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/dialog_fra_push_select_class_0".equals(tag)) {
                    return new DialogFraPushSelectClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fra_push_select_class is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/dialog_product_haibao_0".equals(tag)) {
                    return new DialogProductHaibaoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_product_haibao is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/dialog_product_select_sku_0".equals(tag)) {
                    return new DialogProductSelectSkuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_product_select_sku is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/fra_about_us_0".equals(tag)) {
                    return new FraAboutUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_about_us is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/fra_account_safe_0".equals(tag)) {
                    return new FraAccountSafeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_account_safe is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/fra_add_bank_0".equals(tag)) {
                    return new FraAddBankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_add_bank is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/fra_add_consignee_0".equals(tag)) {
                    return new FraAddConsigneeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_add_consignee is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/fra_add_invoice_head_0".equals(tag)) {
                    return new FraAddInvoiceHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_add_invoice_head is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/fra_agent_0".equals(tag)) {
                    return new FraAgentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_agent is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/fra_ai_category_0".equals(tag)) {
                    return new FraAiCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_ai_category is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/fra_appoint_goods_confirm_0".equals(tag)) {
                    return new FraAppointGoodsConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_appoint_goods_confirm is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/fra_appoint_info_0".equals(tag)) {
                    return new FraAppointInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_appoint_info is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/fra_appoint_publish_0".equals(tag)) {
                    return new FraAppointPublishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_appoint_publish is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/fra_appoint_result_0".equals(tag)) {
                    return new FraAppointResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_appoint_result is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/fra_auth_0".equals(tag)) {
                    return new FraAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_auth is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/fra_auth_update_0".equals(tag)) {
                    return new FraAuthUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_auth_update is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/fra_bind_phone_0".equals(tag)) {
                    return new FraBindPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_bind_phone is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/fra_buyer_order_detail_0".equals(tag)) {
                    return new FraBuyerOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_buyer_order_detail is invalid. Received: " + tag);
            }
            case 23: {
                // The tag, the class and the layout name all spell "canbon" here, while the
                // neighbouring cases spell "carbon". The check compares exact strings, so this tag
                // only matches with this spelling.
                if ("layout/fra_canbon_credit_exchange_0".equals(tag)) {
                    return new FraCanbonCreditExchangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_canbon_credit_exchange is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/fra_carbon_credit_0".equals(tag)) {
                    return new FraCarbonCreditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_carbon_credit is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/fra_carbon_credit_detail_0".equals(tag)) {
                    return new FraCarbonCreditDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_carbon_credit_detail is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/fra_carbon_credit_record_0".equals(tag)) {
                    return new FraCarbonCreditRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_carbon_credit_record is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/fra_carbon_credit_shop_0".equals(tag)) {
                    return new FraCarbonCreditShopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_carbon_credit_shop is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/fra_cash_wheel_append_0".equals(tag)) {
                    return new FraCashWheelAppendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_cash_wheel_append is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/fra_cash_wheel_fail_0".equals(tag)) {
                    return new FraCashWheelFailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_cash_wheel_fail is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/fra_cash_wheel_open_0".equals(tag)) {
                    return new FraCashWheelOpenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_cash_wheel_open is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/fra_cash_wheel_sprint_0".equals(tag)) {
                    return new FraCashWheelSprintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_cash_wheel_sprint is invalid. Received: " + tag);
            }
            case 32: {
                // The layout name already ends in a digit, so the tag ends in "_1_0". Only the
                // final "_0" is the suffix that every tag in this method carries.
                if ("layout/fra_cash_wheel_withdraw_1_0".equals(tag)) {
                    return new FraCashWheelWithdraw1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_cash_wheel_withdraw_1 is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/fra_cash_wheel_withdraw_2_0".equals(tag)) {
                    return new FraCashWheelWithdraw2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_cash_wheel_withdraw_2 is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/fra_cash_wheel_withdraw_3_0".equals(tag)) {
                    return new FraCashWheelWithdraw3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_cash_wheel_withdraw_3 is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/fra_choose_coupon_0".equals(tag)) {
                    return new FraChooseCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_choose_coupon is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/fra_complaint_0".equals(tag)) {
                    return new FraComplaintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_complaint is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/fra_consignee_address_list_0".equals(tag)) {
                    return new FraConsigneeAddressListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_consignee_address_list is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/fra_coupon_0".equals(tag)) {
                    return new FraCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_coupon is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/fra_coupon_child_0".equals(tag)) {
                    return new FraCouponChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_coupon_child is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/fra_customer_center_0".equals(tag)) {
                    return new FraCustomerCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_customer_center is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/fra_dealer_0".equals(tag)) {
                    return new FraDealerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_dealer is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/fra_delete_account_0".equals(tag)) {
                    return new FraDeleteAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_delete_account is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/fra_dianzichanpin_0".equals(tag)) {
                    return new FraDianzichanpinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_dianzichanpin is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/fra_distributor_0".equals(tag)) {
                    return new FraDistributorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_distributor is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/fra_distributor_pay_0".equals(tag)) {
                    return new FraDistributorPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_distributor_pay is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/fra_draft_0".equals(tag)) {
                    return new FraDraftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_draft is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/fra_enterprise_auth_0".equals(tag)) {
                    return new FraEnterpriseAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_enterprise_auth is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/fra_evaluate_0".equals(tag)) {
                    return new FraEvaluateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_evaluate is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/fra_faq_detail_0".equals(tag)) {
                    return new FraFaqDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_faq_detail is invalid. Received: " + tag);
            }
            case 50: {
                if ("layout/fra_feijiudiandong_0".equals(tag)) {
                    return new FraFeijiudiandongBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_feijiudiandong is invalid. Received: " + tag);
            }
        }
        // This is reached only for ids outside 1 to 50. Null here means this method has no binding
        // for the id, not that the view or its tag was wrong.
        return null;
    }
}
