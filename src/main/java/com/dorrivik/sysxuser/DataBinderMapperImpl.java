/*
 * Resolves data-binding objects for this module's layouts. getDataBinder looks up a layout
 * resource id in INTERNAL_LAYOUT_ID_LOOKUP to get an internal id from 1 to 268, requires the root
 * view to carry a tag, then picks one of six internalGetViewDataBinding methods by (internalId -
 * 1) / 50. That method builds the binding class whose expected tag string equals the view's tag.
 * getLayoutId runs the reverse path, from a tag string through InnerLayoutIdLookup to a resource
 * id, and convertBrIdToString reads InnerBrLookup. The lookup tables and the switch cases must
 * stay in step, or a layout is either answered with null or never reached.
 */
package com.dorrivik.sysxuser;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
 * Serves as the DataBinderMapper for the layouts registered below. Its lookups answer null or 0
 * for layouts, tags or ids they do not hold, and collectDependencies names three further mappers
 * that are consulted for layouts outside this table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids 251 to 268 are named constants, while ids 1 to 250 appear as bare numbers; both
   * forms feed the same lookup and switch. Each id here must stay within 251..300 so that (id - 1)
   * / 50 = 5 routes it to internalGetViewDataBinding5, for example (251 - 1) / 50 = 5.
   */
  private static final int LAYOUT_POPORDERMORE = 251;

  /**
   * 252 is used both by the static lookup entry for pop_poster and by the matching case label, so
   * changing it here moves both together.
   */
  private static final int LAYOUT_POPPOSTER = 252;

  /**
   * (253 - 1) / 50 = 5, which keeps pop_privacy_agreement in the last group.
   */
  private static final int LAYOUT_POPPRIVACYAGREEMENT = 253;

  /**
   * Must differ from every other internal id; a duplicate would make two case labels equal and the
   * switch would not compile.
   */
  private static final int LAYOUT_POPPROMOTER = 254;

  /**
   * 255 sits in the same group as the constants around it; the group is fixed by integer division,
   * not by the prefix of the name.
   */
  private static final int LAYOUT_POPPROMOTERSHARE = 255;

  /**
   * Referenced twice, by the static block and by internalGetViewDataBinding5, so there is one
   * place to change it.
   */
  private static final int LAYOUT_POPPUBLISH = 256;

  /**
   * (257 - 1) / 50 = 5; moving it below 251 would send it to internalGetViewDataBinding4, which
   * has no case for it.
   */
  private static final int LAYOUT_POPRECYCLESCOPE = 257;

  /**
   * 258 is also the value SparseIntArray returns for pop_red_envelope, and getDataBinder only
   * accepts values above 0.
   */
  private static final int LAYOUT_POPREDENVELOPE = 258;

  /**
   * Ids stay consecutive; a gap would not break routing, but every id needs both a lookup entry
   * and a case.
   */
  private static final int LAYOUT_POPSELLERFIXPRICE = 259;

  /**
   * (260 - 1) / 50 = 5 by integer division, the same group as 251 and 268.
   */
  private static final int LAYOUT_POPSHOPCART = 260;

  /**
   * Shared by the lookup and the switch, like the other named ids in this run.
   */
  private static final int LAYOUT_POPSHOPCATEGORY = 261;

  /**
   * 262 identifies pop_thlz in both tables; the name is used as it stands.
   */
  private static final int LAYOUT_POPTHLZ = 262;

  /**
   * pop_tips takes 263 and pop_tips_2 takes 264; the two layouts have separate tags and separate
   * cases.
   */
  private static final int LAYOUT_POPTIPS = 263;

  /**
   * 264 routes to group 5 because (264 - 1) / 50 = 5.
   */
  private static final int LAYOUT_POPTIPS2 = 264;

  /**
   * Internal id for pop_unbind_rebind, checked against the layout/pop_unbind_rebind_0 tag in group
   * 5.
   */
  private static final int LAYOUT_POPUNBINDREBIND = 265;

  /**
   * 266 keeps pop_vehicle_recycle_confirm in the last group with the other named ids.
   */
  private static final int LAYOUT_POPVEHICLERECYCLECONFIRM = 266;

  /**
   * pop_withdraw_tip (267) and pop_withdrawal (268) are different layouts with different tags.
   */
  private static final int LAYOUT_POPWITHDRAWTIP = 267;

  /**
   * 268 is the highest internal id and equals the number of registered layouts; it is also the
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_POPWITHDRAWAL = 268;

  /**
   * Sized for 268 entries, one per layout, so filling it in the static block needs no growth.
   * SparseIntArray.get returns 0 for a missing key, which is why no layout may be given internal
   * id 0: getDataBinder reads 0 as not registered.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(268);

  static {
    // Each layout resource id maps to the internal id of its case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
    // Internal ids run consecutively from 1 in the same order as the switch cases. Each must be
    // unique: two layouts sharing an id would reach the same case, and the one whose tag differs
    // would always throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, 2);
    // Id 3; (3 - 1) / 50 = 0, so this layout is served by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fra_category, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fra_push_fahuo_type, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fra_push_select_class, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_haibao, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_select_sku, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_about_us, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_account_safe, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_add_bank, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_add_consignee, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_add_invoice_head, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_agent, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_ai_category, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_appoint_goods_confirm, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_appoint_info, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_appoint_publish, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_appoint_result, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_auth, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_auth_update, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_bind_phone, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_buyer_order_detail, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_canbon_credit_exchange, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_carbon_credit, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_carbon_credit_detail, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_carbon_credit_record, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_carbon_credit_shop, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_cash_wheel_append, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_cash_wheel_fail, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_cash_wheel_open, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_cash_wheel_sprint, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_cash_wheel_withdraw_1, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_cash_wheel_withdraw_2, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_cash_wheel_withdraw_3, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_choose_coupon, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_complaint, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_consignee_address_list, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_coupon, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_coupon_child, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_customer_center, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_dealer, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_delete_account, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_dianzichanpin, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_distributor, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_distributor_pay, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_draft, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_enterprise_auth, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_evaluate, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_faq_detail, 49);
    // 50 is the last id of the first group: (50 - 1) / 50 = 0 by integer division.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_feijiudiandong, 50);
    // 51 opens the second group: (51 - 1) / 50 = 1, so this layout is served by
    // internalGetViewDataBinding1, not by the first method, which stops at 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_feijiujiaju, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_feijiujidong, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_finance, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_finance_detail, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_finance_search, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_fu_shopitem, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_goods_detail, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_group_buy_product_push, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_group_chat, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_home, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_home_search, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_huishou_order_detail, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_huishouyuan, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_huodong_detail, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_income, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_invoice_head, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_jiadianhuanxin, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_login, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_mine, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_motor_vehicle_recylce, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_msg, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_my_promote, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_ok, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_order, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_order_child, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_order_child_2, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_order_detail, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_order_service, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_pay, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_peixun_item, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_phonekefu, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_product_detail, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_product_enter_order, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_promote_poster, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_promote_poster2, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_promoter_info, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_promoter_info2, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_publish_ai_analyzing, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_publish_ai_appoint, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_publish_ai_confirm, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_publish_ai_estimate_question, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_push_manager, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_push_select, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_recycler_order_child_list, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_recycler_order_list, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_scan, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_scan_host, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_scan_result, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_sec_hand, 99);
    // 100 ends the second group, since (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_select_address_map, 100);
    // 101 begins the third group, (101 - 1) / 50 = 2, handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_select_detail_address, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_seller_order_detail, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_set, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_shop, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_shop_auth, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_shop_detail, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_shop_group_buy, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_shop_order, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_shop_order_list, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_shop_search, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_shouchu_order, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_sign_in, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_spare_publish, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_spare_result, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_supply_auth, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_system_notification, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_tanjifen_huoxiao, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_tgy_auth, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_total_assets, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_tui_shopitem, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_unbind_bank, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_user_home, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_userinfo, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_video_play, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_waste_recovery, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_webview, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_withdrawal, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_withdrawal_result, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_y_auth, 129);
    // include_title_bar takes id 130, one of only two ids that the View[] overload of
    // getDataBinder also accepts; the other is 219.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_confirm_recycle, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_price_detail_second, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_price_detail_waste, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appoint_time_left, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appoint_time_right, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_home_bg, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_home_more, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_home_notice, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_home_sec_more, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_home_waste_more, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_promoter, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_wheel_eco_medal, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_wheel_withdraw_money, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_wheel_withdraw_step, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_left, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_right, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_coupon, 149);
    // 150 closes the third group: (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consignee_list, 150);
    // 151 starts the fourth group: (151 - 1) / 50 = 3, handled by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_v2_log, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_v2_month_header, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_other, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_pic, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_sign, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_buy, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_title, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_information, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search_guess, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search_hot_rank, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search_result_large, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search_result_waste, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search_suggest, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_waste, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_filter_chip, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_head, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_join, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_order, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_role, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_buying, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_other, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_comer_gift, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_more, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_service_resaon, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_specs, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promote_record, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promoter_commission_row, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promoter_task, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiandao, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quotation, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_scope_chip, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_scope_row, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_scope_select_all, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_goods_1, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_goods_2, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_operate, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_order, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_order_2, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sec_category_left, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sec_category_right, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_hand_right, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_detail_address, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_view_model, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_view_tab, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_order, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart, 199);
    // 200 is the last id of the fourth group: (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart_quantity, 200);
    // 201 starts the fifth group: (201 - 1) / 50 = 4, handled by internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart_weight, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_recommend, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tan_product, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tanjifenduihuan, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_in, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_in_2, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_waste_category_left, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_waste_category_right, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_faq, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xitong, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_youhuiwei, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_youhuiyi, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_search_empty, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_search_help_bar, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_search_landing, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_search_result, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_search_sort_bar, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyclerview, 218);
    // merge_refresh_no_data takes id 219, the second id with a case in the View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_refresh_no_data, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_address_tip, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_ai_category, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_ai_estimate_tip, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_ai_price_detail, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_amount_tip, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_appoint_confirm, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_appoint_time, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_carbon_credit_exchange_method, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cash_wheel_eco_medal, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cash_wheel_fail_1, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cash_wheel_fail_2, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cash_wheel_fail_3, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cash_wheel_fail_4, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cash_wheel_invite, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cash_wheel_qr, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cash_wheel_share, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_com_category, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_commission, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_confirm_order, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_confirm_quotation, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_contact_recycler, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_deal_price, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_delete_account, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_distributor_pay, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_distributor_qrcode, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_goods_info, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_home_search_scope, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_income_filter, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_invite_code, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_new_comer, 249);
    // 250 is the last bare-number id and the last in group 4: (250 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_new_comer_tips, 250);
    // From here on the values come from the named constants, all falling in group 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_order_more, LAYOUT_POPORDERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_poster, LAYOUT_POPPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_privacy_agreement, LAYOUT_POPPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_promoter, LAYOUT_POPPROMOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_promoter_share, LAYOUT_POPPROMOTERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_publish, LAYOUT_POPPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_recycle_scope, LAYOUT_POPRECYCLESCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_red_envelope, LAYOUT_POPREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_seller_fix_price, LAYOUT_POPSELLERFIXPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_shop_cart, LAYOUT_POPSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_shop_category, LAYOUT_POPSHOPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_thlz, LAYOUT_POPTHLZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_tips, LAYOUT_POPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_tips_2, LAYOUT_POPTIPS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_unbind_rebind, LAYOUT_POPUNBINDREBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_vehicle_recycle_confirm, LAYOUT_POPVEHICLERECYCLECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_withdraw_tip, LAYOUT_POPWITHDRAWTIP);
    // Last of the 268 entries; its value equals the table's initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_withdrawal, LAYOUT_POPWITHDRAWAL);
  }


    /**
     * Handles internal ids 1 to 50. Each case compares the view's tag with the tag string its
     * layout is expected to carry and only then constructs that layout's binding; a mismatch
     * throws IllegalArgumentException instead of building a binding over the wrong view tree. The
     * tag is never null here because getDataBinder rejects a null tag first.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Only ids 1 to 50 have cases; any other value drops out of the switch to the final return
        // null.
        switch(localizedLayoutId) {
            // Id 1, the smallest internal id; (1 - 1) / 50 = 0 routes it here.
            case 1: {
                // equals is called on the literal, so a tag that is not a String fails the test
                // and reaches the exception below rather than causing a ClassCastException.
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                // The message names the layout and echoes the received tag, the main clue when a
                // view is paired with the wrong layout id.
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // Id 2; 1 / 50 = 0, so getDataBinder sends it here.
            case 2: {
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new ActivityWelcomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            }
            // Id 3; reached from the lookup entry for dialog_fra_category.
            case 3: {
                if ("layout/dialog_fra_category_0".equals(tag)) {
                    return new DialogFraCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fra_category is invalid. Received: " + tag);
            }
            // Id 4; (4 - 1) / 50 = 0.
            case 4: {
                if ("layout/dialog_fra_push_fahuo_type_0".equals(tag)) {
                    return new DialogFraPushFahuoTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fra_push_fahuo_type is invalid. Received: " + tag);
            }
            // Id 5; a tag for any other layout throws rather than returning null.
            case 5: {
                if ("layout/dialog_fra_push_select_class_0".equals(tag)) {
                    return new DialogFraPushSelectClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fra_push_select_class is invalid. Received: " + tag);
            }
            // Id 6; the tag must match exactly, including the trailing _0.
            case 6: {
                if ("layout/dialog_product_haibao_0".equals(tag)) {
                    return new DialogProductHaibaoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_product_haibao is invalid. Received: " + tag);
            }
            // Id 7; last of the ids whose layout names start with dialog.
            case 7: {
                if ("layout/dialog_product_select_sku_0".equals(tag)) {
                    return new DialogProductSelectSkuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_product_select_sku is invalid. Received: " + tag);
            }
            // Id 8; (8 - 1) / 50 = 0 keeps it in this method.
            case 8: {
                if ("layout/fra_about_us_0".equals(tag)) {
                    return new FraAboutUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_about_us is invalid. Received: " + tag);
            }
            // Id 9; reached only when the view carries a non-null tag.
            case 9: {
                if ("layout/fra_account_safe_0".equals(tag)) {
                    return new FraAccountSafeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_account_safe is invalid. Received: " + tag);
            }
            // Id 10; the comparison is case-sensitive, as String.equals is.
            case 10: {
                if ("layout/fra_add_bank_0".equals(tag)) {
                    return new FraAddBankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_add_bank is invalid. Received: " + tag);
            }
            // Id 11; (11 - 1) / 50 = 0.
            case 11: {
                if ("layout/fra_add_consignee_0".equals(tag)) {
                    return new FraAddConsigneeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_add_consignee is invalid. Received: " + tag);
            }
            // Id 12; a mismatched tag throws and no binding is created.
            case 12: {
                if ("layout/fra_add_invoice_head_0".equals(tag)) {
                    return new FraAddInvoiceHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_add_invoice_head is invalid. Received: " + tag);
            }
            // Id 13; reached from the lookup entry for fra_agent.
            case 13: {
                if ("layout/fra_agent_0".equals(tag)) {
                    return new FraAgentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_agent is invalid. Received: " + tag);
            }
            // Id 14; (14 - 1) / 50 = 0.
            case 14: {
                if ("layout/fra_ai_category_0".equals(tag)) {
                    return new FraAiCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_ai_category is invalid. Received: " + tag);
            }
            // Id 15; first of the four ids whose layout names start with fra_appoint.
            case 15: {
                if ("layout/fra_appoint_goods_confirm_0".equals(tag)) {
                    return new FraAppointGoodsConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_appoint_goods_confirm is invalid. Received: " + tag);
            }
            // Id 16; routes here because 15 / 50 = 0.
            case 16: {
                if ("layout/fra_appoint_info_0".equals(tag)) {
                    return new FraAppointInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_appoint_info is invalid. Received: " + tag);
            }
            // Id 17; the tag must equal the string below exactly.
            case 17: {
                if ("layout/fra_appoint_publish_0".equals(tag)) {
                    return new FraAppointPublishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_appoint_publish is invalid. Received: " + tag);
            }
            // Id 18; (18 - 1) / 50 = 0.
            case 18: {
                if ("layout/fra_appoint_result_0".equals(tag)) {
                    return new FraAppointResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_appoint_result is invalid. Received: " + tag);
            }
            // Id 19; fra_auth and fra_auth_update (id 20) are separate cases with separate tags.
            case 19: {
                if ("layout/fra_auth_0".equals(tag)) {
                    return new FraAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_auth is invalid. Received: " + tag);
            }
            // Id 20; a tag of layout/fra_auth_0 here would throw, even though it is a prefix of
            // the expected one.
            case 20: {
                if ("layout/fra_auth_update_0".equals(tag)) {
                    return new FraAuthUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_auth_update is invalid. Received: " + tag);
            }
            // Id 21; (21 - 1) / 50 = 0.
            case 21: {
                if ("layout/fra_bind_phone_0".equals(tag)) {
                    return new FraBindPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_bind_phone is invalid. Received: " + tag);
            }
            // Id 22; reached from the lookup entry for fra_buyer_order_detail.
            case 22: {
                if ("layout/fra_buyer_order_detail_0".equals(tag)) {
                    return new FraBuyerOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_buyer_order_detail is invalid. Received: " + tag);
            }
            // Id 23; the tag string keeps the layout name exactly as it is spelled in the
            // resource.
            case 23: {
                if ("layout/fra_canbon_credit_exchange_0".equals(tag)) {
                    return new FraCanbonCreditExchangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_canbon_credit_exchange is invalid. Received: " + tag);
            }
            // Id 24; first of four ids whose layout names start with fra_carbon_credit.
            case 24: {
                if ("layout/fra_carbon_credit_0".equals(tag)) {
                    return new FraCarbonCreditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_carbon_credit is invalid. Received: " + tag);
            }
            // Id 25; (25 - 1) / 50 = 0.
            case 25: {
                if ("layout/fra_carbon_credit_detail_0".equals(tag)) {
                    return new FraCarbonCreditDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_carbon_credit_detail is invalid. Received: " + tag);
            }
            // Id 26; a mismatched tag throws and names fra_carbon_credit_record.
            case 26: {
                if ("layout/fra_carbon_credit_record_0".equals(tag)) {
                    return new FraCarbonCreditRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_carbon_credit_record is invalid. Received: " + tag);
            }
            // Id 27; 26 / 50 = 0 routes it here.
            case 27: {
                if ("layout/fra_carbon_credit_shop_0".equals(tag)) {
                    return new FraCarbonCreditShopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_carbon_credit_shop is invalid. Received: " + tag);
            }
            // Id 28; first of seven ids whose layout names start with fra_cash_wheel.
            case 28: {
                if ("layout/fra_cash_wheel_append_0".equals(tag)) {
                    return new FraCashWheelAppendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_cash_wheel_append is invalid. Received: " + tag);
            }
            // Id 29; (29 - 1) / 50 = 0.
            case 29: {
                if ("layout/fra_cash_wheel_fail_0".equals(tag)) {
                    return new FraCashWheelFailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_cash_wheel_fail is invalid. Received: " + tag);
            }
            // Id 30; reached from the lookup entry for fra_cash_wheel_open.
            case 30: {
                if ("layout/fra_cash_wheel_open_0".equals(tag)) {
                    return new FraCashWheelOpenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_cash_wheel_open is invalid. Received: " + tag);
            }
            // Id 31; the tag comparison happens before any binding object exists.
            case 31: {
                if ("layout/fra_cash_wheel_sprint_0".equals(tag)) {
                    return new FraCashWheelSprintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_cash_wheel_sprint is invalid. Received: " + tag);
            }
            // Id 32; the tag is the layout name plus _0, so withdraw_1 becomes withdraw_1_0.
            case 32: {
                if ("layout/fra_cash_wheel_withdraw_1_0".equals(tag)) {
                    return new FraCashWheelWithdraw1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_cash_wheel_withdraw_1 is invalid. Received: " + tag);
            }
            // Id 33; (33 - 1) / 50 = 0.
            case 33: {
                if ("layout/fra_cash_wheel_withdraw_2_0".equals(tag)) {
                    return new FraCashWheelWithdraw2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_cash_wheel_withdraw_2 is invalid. Received: " + tag);
            }
            // Id 34; the numbered layouts 32 to 34 each have their own case and tag.
            case 34: {
                if ("layout/fra_cash_wheel_withdraw_3_0".equals(tag)) {
                    return new FraCashWheelWithdraw3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_cash_wheel_withdraw_3 is invalid. Received: " + tag);
            }
            // Id 35; 34 / 50 = 0 keeps it in the first group.
            case 35: {
                if ("layout/fra_choose_coupon_0".equals(tag)) {
                    return new FraChooseCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_choose_coupon is invalid. Received: " + tag);
            }
            // Id 36; reached from the lookup entry for fra_complaint.
            case 36: {
                if ("layout/fra_complaint_0".equals(tag)) {
                    return new FraComplaintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_complaint is invalid. Received: " + tag);
            }
            // Id 37; (37 - 1) / 50 = 0.
            case 37: {
                if ("layout/fra_consignee_address_list_0".equals(tag)) {
                    return new FraConsigneeAddressListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_consignee_address_list is invalid. Received: " + tag);
            }
            // Id 38; fra_coupon and fra_coupon_child (id 39) are distinct tags.
            case 38: {
                if ("layout/fra_coupon_0".equals(tag)) {
                    return new FraCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_coupon is invalid. Received: " + tag);
            }
            // Id 39; a layout/fra_coupon_0 tag here would throw.
            case 39: {
                if ("layout/fra_coupon_child_0".equals(tag)) {
                    return new FraCouponChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_coupon_child is invalid. Received: " + tag);
            }
            // Id 40; (40 - 1) / 50 = 0.
            case 40: {
                if ("layout/fra_customer_center_0".equals(tag)) {
                    return new FraCustomerCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_customer_center is invalid. Received: " + tag);
            }
            // Id 41; reached only for a non-null tag.
            case 41: {
                if ("layout/fra_dealer_0".equals(tag)) {
                    return new FraDealerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_dealer is invalid. Received: " + tag);
            }
            // Id 42; reached from the lookup entry for fra_delete_account.
            case 42: {
                if ("layout/fra_delete_account_0".equals(tag)) {
                    return new FraDeleteAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_delete_account is invalid. Received: " + tag);
            }
            // Id 43; the layout name is used in the tag as it stands.
            case 43: {
                if ("layout/fra_dianzichanpin_0".equals(tag)) {
                    return new FraDianzichanpinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_dianzichanpin is invalid. Received: " + tag);
            }
            // Id 44; (44 - 1) / 50 = 0.
            case 44: {
                if ("layout/fra_distributor_0".equals(tag)) {
                    return new FraDistributorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_distributor is invalid. Received: " + tag);
            }
            // Id 45; differs from fra_distributor (id 44) only in its suffix, and each has its own
            // tag.
            case 45: {
                if ("layout/fra_distributor_pay_0".equals(tag)) {
                    return new FraDistributorPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_distributor_pay is invalid. Received: " + tag);
            }
            // Id 46; 45 / 50 = 0.
            case 46: {
                if ("layout/fra_draft_0".equals(tag)) {
                    return new FraDraftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_draft is invalid. Received: " + tag);
            }
            // Id 47; (47 - 1) / 50 = 0.
            case 47: {
                if ("layout/fra_enterprise_auth_0".equals(tag)) {
                    return new FraEnterpriseAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_enterprise_auth is invalid. Received: " + tag);
            }
            // Id 48; a mismatched tag throws IllegalArgumentException.
            case 48: {
                if ("layout/fra_evaluate_0".equals(tag)) {
                    return new FraEvaluateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_evaluate is invalid. Received: " + tag);
            }
            // Id 49; reached from the lookup entry for fra_faq_detail.
            case 49: {
                if ("layout/fra_faq_detail_0".equals(tag)) {
                    return new FraFaqDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_faq_detail is invalid. Received: " + tag);
            }
            // Id 50, the last case here; (50 - 1) / 50 = 0, while 51 already moves to the next
            // method.
            case 50: {
                if ("layout/fra_feijiudiandong_0".equals(tag)) {
                    return new FraFeijiudiandongBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_feijiudiandong is invalid. Received: " + tag);
            }
        }
        // Reached only if the id has no case here; getDataBinder's grouping never sends such an
        // id, so from that caller this null shows up only if the lookup and the cases disagree.
        return null;
    }


  /**
   * Handles internal ids 51 to 100 with the same tag test as the first group: build the binding on
   * an exact match, throw IllegalArgumentException otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Ids outside 51..100 match no case and fall to return null.
    switch(localizedLayoutId) {
      // Id 51; (51 - 1) / 50 = 1, the first id routed to this method.
      case  51: {
        // As in every case, the literal's equals accepts any Object, so a non-String tag simply
        // fails.
        if ("layout/fra_feijiujiaju_0".equals(tag)) {
          return new FraFeijiujiajuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_feijiujiaju is invalid. Received: " + tag);
      }
      // Id 52; (52 - 1) / 50 = 1.
      case  52: {
        if ("layout/fra_feijiujidong_0".equals(tag)) {
          return new FraFeijiujidongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_feijiujidong is invalid. Received: " + tag);
      }
      // Id 53; first of three ids whose layout names start with fra_finance.
      case  53: {
        if ("layout/fra_finance_0".equals(tag)) {
          return new FraFinanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_finance is invalid. Received: " + tag);
      }
      // Id 54; 53 / 50 = 1.
      case  54: {
        if ("layout/fra_finance_detail_0".equals(tag)) {
          return new FraFinanceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_finance_detail is invalid. Received: " + tag);
      }
      // Id 55; reached from the lookup entry for fra_finance_search.
      case  55: {
        if ("layout/fra_finance_search_0".equals(tag)) {
          return new FraFinanceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_finance_search is invalid. Received: " + tag);
      }
      // Id 56; (56 - 1) / 50 = 1.
      case  56: {
        if ("layout/fra_fu_shopitem_0".equals(tag)) {
          return new FraFuShopitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_fu_shopitem is invalid. Received: " + tag);
      }
      // Id 57; a mismatched tag throws naming fra_goods_detail.
      case  57: {
        if ("layout/fra_goods_detail_0".equals(tag)) {
          return new FraGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_goods_detail is invalid. Received: " + tag);
      }
      // Id 58; 57 / 50 = 1.
      case  58: {
        if ("layout/fra_group_buy_product_push_0".equals(tag)) {
          return new FraGroupBuyProductPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_group_buy_product_push is invalid. Received: " + tag);
      }
      // Id 59; (59 - 1) / 50 = 1.
      case  59: {
        if ("layout/fra_group_chat_0".equals(tag)) {
          return new FraGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_group_chat is invalid. Received: " + tag);
      }
      // Id 60; fra_home and fra_home_search (id 61) have separate tags.
      case  60: {
        if ("layout/fra_home_0".equals(tag)) {
          return new FraHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_home is invalid. Received: " + tag);
      }
      // Id 61; a layout/fra_home_0 tag here throws.
      case  61: {
        if ("layout/fra_home_search_0".equals(tag)) {
          return new FraHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_home_search is invalid. Received: " + tag);
      }
      // Id 62; (62 - 1) / 50 = 1.
      case  62: {
        if ("layout/fra_huishou_order_detail_0".equals(tag)) {
          return new FraHuishouOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_huishou_order_detail is invalid. Received: " + tag);
      }
      // Id 63; reached from the lookup entry for fra_huishouyuan.
      case  63: {
        if ("layout/fra_huishouyuan_0".equals(tag)) {
          return new FraHuishouyuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_huishouyuan is invalid. Received: " + tag);
      }
      // Id 64; 63 / 50 = 1.
      case  64: {
        if ("layout/fra_huodong_detail_0".equals(tag)) {
          return new FraHuodongDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_huodong_detail is invalid. Received: " + tag);
      }
      // Id 65; (65 - 1) / 50 = 1.
      case  65: {
        if ("layout/fra_income_0".equals(tag)) {
          return new FraIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_income is invalid. Received: " + tag);
      }
      // Id 66; the tag must match exactly.
      case  66: {
        if ("layout/fra_invoice_head_0".equals(tag)) {
          return new FraInvoiceHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_invoice_head is invalid. Received: " + tag);
      }
      // Id 67; reached from the lookup entry for fra_jiadianhuanxin.
      case  67: {
        if ("layout/fra_jiadianhuanxin_0".equals(tag)) {
          return new FraJiadianhuanxinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_jiadianhuanxin is invalid. Received: " + tag);
      }
      // Id 68; (68 - 1) / 50 = 1.
      case  68: {
        if ("layout/fra_login_0".equals(tag)) {
          return new FraLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_login is invalid. Received: " + tag);
      }
      // Id 69; 68 / 50 = 1.
      case  69: {
        if ("layout/fra_mine_0".equals(tag)) {
          return new FraMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_mine is invalid. Received: " + tag);
      }
      // Id 70; the tag string keeps the layout name exactly as it is spelled in the resource.
      case  70: {
        if ("layout/fra_motor_vehicle_recylce_0".equals(tag)) {
          return new FraMotorVehicleRecylceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_motor_vehicle_recylce is invalid. Received: " + tag);
      }
      // Id 71; (71 - 1) / 50 = 1.
      case  71: {
        if ("layout/fra_msg_0".equals(tag)) {
          return new FraMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_msg is invalid. Received: " + tag);
      }
      // Id 72; a mismatched tag throws and no binding is built.
      case  72: {
        if ("layout/fra_my_promote_0".equals(tag)) {
          return new FraMyPromoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_my_promote is invalid. Received: " + tag);
      }
      // Id 73; reached from the lookup entry for fra_ok.
      case  73: {
        if ("layout/fra_ok_0".equals(tag)) {
          return new FraOkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_ok is invalid. Received: " + tag);
      }
      // Id 74; first of five ids whose layout names start with fra_order.
      case  74: {
        if ("layout/fra_order_0".equals(tag)) {
          return new FraOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_order is invalid. Received: " + tag);
      }
      // Id 75; fra_order_child precedes fra_order_child_2 (id 76) in both the lookup and the
      // switch.
      case  75: {
        if ("layout/fra_order_child_0".equals(tag)) {
          return new FraOrderChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_order_child is invalid. Received: " + tag);
      }
      // Id 76; the _2 layout has its own tag, so a layout/fra_order_child_0 tag here throws.
      case  76: {
        if ("layout/fra_order_child_2_0".equals(tag)) {
          return new FraOrderChild2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_order_child_2 is invalid. Received: " + tag);
      }
      // Id 77; (77 - 1) / 50 = 1.
      case  77: {
        if ("layout/fra_order_detail_0".equals(tag)) {
          return new FraOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_order_detail is invalid. Received: " + tag);
      }
      // Id 78; 77 / 50 = 1.
      case  78: {
        if ("layout/fra_order_service_0".equals(tag)) {
          return new FraOrderServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_order_service is invalid. Received: " + tag);
      }
      // Id 79; reached from the lookup entry for fra_pay.
      case  79: {
        if ("layout/fra_pay_0".equals(tag)) {
          return new FraPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_pay is invalid. Received: " + tag);
      }
      // Id 80; (80 - 1) / 50 = 1.
      case  80: {
        if ("layout/fra_peixun_item_0".equals(tag)) {
          return new FraPeixunItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_peixun_item is invalid. Received: " + tag);
      }
      // Id 81; the layout name is used in the tag as it stands.
      case  81: {
        if ("layout/fra_phonekefu_0".equals(tag)) {
          return new FraPhonekefuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_phonekefu is invalid. Received: " + tag);
      }
      // Id 82; 81 / 50 = 1.
      case  82: {
        if ("layout/fra_product_detail_0".equals(tag)) {
          return new FraProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_product_detail is invalid. Received: " + tag);
      }
      // Id 83; (83 - 1) / 50 = 1.
      case  83: {
        if ("layout/fra_product_enter_order_0".equals(tag)) {
          return new FraProductEnterOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_product_enter_order is invalid. Received: " + tag);
      }
      // Id 84; fra_promote_poster and fra_promote_poster2 (id 85) need different tags.
      case  84: {
        if ("layout/fra_promote_poster_0".equals(tag)) {
          return new FraPromotePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_promote_poster is invalid. Received: " + tag);
      }
      // Id 85; here the 2 belongs to the layout name, so the tag ends in poster2_0.
      case  85: {
        if ("layout/fra_promote_poster2_0".equals(tag)) {
          return new FraPromotePoster2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_promote_poster2 is invalid. Received: " + tag);
      }
      // Id 86; fra_promoter_info and fra_promoter_info2 (id 87) are separate cases.
      case  86: {
        if ("layout/fra_promoter_info_0".equals(tag)) {
          return new FraPromoterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_promoter_info is invalid. Received: " + tag);
      }
      // Id 87; (87 - 1) / 50 = 1.
      case  87: {
        if ("layout/fra_promoter_info2_0".equals(tag)) {
          return new FraPromoterInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_promoter_info2 is invalid. Received: " + tag);
      }
      // Id 88; first of four ids whose layout names start with fra_publish_ai.
      case  88: {
        if ("layout/fra_publish_ai_analyzing_0".equals(tag)) {
          return new FraPublishAiAnalyzingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_publish_ai_analyzing is invalid. Received: " + tag);
      }
      // Id 89; 88 / 50 = 1.
      case  89: {
        if ("layout/fra_publish_ai_appoint_0".equals(tag)) {
          return new FraPublishAiAppointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_publish_ai_appoint is invalid. Received: " + tag);
      }
      // Id 90; (90 - 1) / 50 = 1.
      case  90: {
        if ("layout/fra_publish_ai_confirm_0".equals(tag)) {
          return new FraPublishAiConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_publish_ai_confirm is invalid. Received: " + tag);
      }
      // Id 91; a mismatched tag throws naming fra_publish_ai_estimate_question.
      case  91: {
        if ("layout/fra_publish_ai_estimate_question_0".equals(tag)) {
          return new FraPublishAiEstimateQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_publish_ai_estimate_question is invalid. Received: " + tag);
      }
      // Id 92; reached from the lookup entry for fra_push_manager.
      case  92: {
        if ("layout/fra_push_manager_0".equals(tag)) {
          return new FraPushManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_push_manager is invalid. Received: " + tag);
      }
      // Id 93; (93 - 1) / 50 = 1.
      case  93: {
        if ("layout/fra_push_select_0".equals(tag)) {
          return new FraPushSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_push_select is invalid. Received: " + tag);
      }
      // Id 94; the child list (94) and the list (95) have distinct tags.
      case  94: {
        if ("layout/fra_recycler_order_child_list_0".equals(tag)) {
          return new FraRecyclerOrderChildListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_recycler_order_child_list is invalid. Received: " + tag);
      }
      // Id 95; 94 / 50 = 1.
      case  95: {
        if ("layout/fra_recycler_order_list_0".equals(tag)) {
          return new FraRecyclerOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_recycler_order_list is invalid. Received: " + tag);
      }
      // Id 96; first of three ids whose layout names start with fra_scan.
      case  96: {
        if ("layout/fra_scan_0".equals(tag)) {
          return new FraScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_scan is invalid. Received: " + tag);
      }
      // Id 97; (97 - 1) / 50 = 1.
      case  97: {
        if ("layout/fra_scan_host_0".equals(tag)) {
          return new FraScanHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_scan_host is invalid. Received: " + tag);
      }
      // Id 98; reached from the lookup entry for fra_scan_result.
      case  98: {
        if ("layout/fra_scan_result_0".equals(tag)) {
          return new FraScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_scan_result is invalid. Received: " + tag);
      }
      // Id 99; 98 / 50 = 1.
      case  99: {
        if ("layout/fra_sec_hand_0".equals(tag)) {
          return new FraSecHandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_sec_hand is invalid. Received: " + tag);
      }
      // Id 100, the last case here; (100 - 1) / 50 = 1, while 101 moves to the next group.
      case  100: {
        if ("layout/fra_select_address_map_0".equals(tag)) {
          return new FraSelectAddressMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_select_address_map is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in 51..100; from getDataBinder that happens only if
    // the tables disagree.
    return null;
  }



  /**
   * Handles internal ids 101 to 150. The layout at 130 is built with a one-element View array; all
   * the others take the single root view.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The parameter is named internalId here, but it carries the same value the other helpers call
    // localizedLayoutId.
    switch(internalId) {
      // Id 101; (101 - 1) / 50 = 2, the first id routed here.
      case  101: {
        if ("layout/fra_select_detail_address_0".equals(tag)) {
          return new FraSelectDetailAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_select_detail_address is invalid. Received: " + tag);
      }
      // Id 102; reached from the lookup entry for fra_seller_order_detail.
      case  102: {
        if ("layout/fra_seller_order_detail_0".equals(tag)) {
          return new FraSellerOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_seller_order_detail is invalid. Received: " + tag);
      }
      // Id 103; (103 - 1) / 50 = 2.
      case  103: {
        if ("layout/fra_set_0".equals(tag)) {
          return new FraSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_set is invalid. Received: " + tag);
      }
      // Id 104; first of seven ids whose layout names start with fra_shop.
      case  104: {
        if ("layout/fra_shop_0".equals(tag)) {
          return new FraShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shop is invalid. Received: " + tag);
      }
      // Id 105; 104 / 50 = 2.
      case  105: {
        if ("layout/fra_shop_auth_0".equals(tag)) {
          return new FraShopAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shop_auth is invalid. Received: " + tag);
      }
      // Id 106; a mismatched tag throws naming fra_shop_detail.
      case  106: {
        if ("layout/fra_shop_detail_0".equals(tag)) {
          return new FraShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shop_detail is invalid. Received: " + tag);
      }
      // Id 107; (107 - 1) / 50 = 2.
      case  107: {
        if ("layout/fra_shop_group_buy_0".equals(tag)) {
          return new FraShopGroupBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shop_group_buy is invalid. Received: " + tag);
      }
      // Id 108; fra_shop_order and fra_shop_order_list (id 109) have separate tags.
      case  108: {
        if ("layout/fra_shop_order_0".equals(tag)) {
          return new FraShopOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shop_order is invalid. Received: " + tag);
      }
      // Id 109; a layout/fra_shop_order_0 tag here throws.
      case  109: {
        if ("layout/fra_shop_order_list_0".equals(tag)) {
          return new FraShopOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shop_order_list is invalid. Received: " + tag);
      }
      // Id 110; (110 - 1) / 50 = 2.
      case  110: {
        if ("layout/fra_shop_search_0".equals(tag)) {
          return new FraShopSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shop_search is invalid. Received: " + tag);
      }
      // Id 111; the layout name is used in the tag as it stands.
      case  111: {
        if ("layout/fra_shouchu_order_0".equals(tag)) {
          return new FraShouchuOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shouchu_order is invalid. Received: " + tag);
      }
      // Id 112; 111 / 50 = 2.
      case  112: {
        if ("layout/fra_sign_in_0".equals(tag)) {
          return new FraSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_sign_in is invalid. Received: " + tag);
      }
      // Id 113; fra_spare_publish and fra_spare_result (id 114) are distinct.
      case  113: {
        if ("layout/fra_spare_publish_0".equals(tag)) {
          return new FraSparePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_spare_publish is invalid. Received: " + tag);
      }
      // Id 114; (114 - 1) / 50 = 2.
      case  114: {
        if ("layout/fra_spare_result_0".equals(tag)) {
          return new FraSpareResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_spare_result is invalid. Received: " + tag);
      }
      // Id 115; reached from the lookup entry for fra_supply_auth.
      case  115: {
        if ("layout/fra_supply_auth_0".equals(tag)) {
          return new FraSupplyAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_supply_auth is invalid. Received: " + tag);
      }
      // Id 116; 115 / 50 = 2.
      case  116: {
        if ("layout/fra_system_notification_0".equals(tag)) {
          return new FraSystemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_system_notification is invalid. Received: " + tag);
      }
      // Id 117; (117 - 1) / 50 = 2.
      case  117: {
        if ("layout/fra_tanjifen_huoxiao_0".equals(tag)) {
          return new FraTanjifenHuoxiaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_tanjifen_huoxiao is invalid. Received: " + tag);
      }
      // Id 118; a mismatched tag throws and no binding is built.
      case  118: {
        if ("layout/fra_tgy_auth_0".equals(tag)) {
          return new FraTgyAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_tgy_auth is invalid. Received: " + tag);
      }
      // Id 119; 118 / 50 = 2.
      case  119: {
        if ("layout/fra_total_assets_0".equals(tag)) {
          return new FraTotalAssetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_total_assets is invalid. Received: " + tag);
      }
      // Id 120; reached from the lookup entry for fra_tui_shopitem.
      case  120: {
        if ("layout/fra_tui_shopitem_0".equals(tag)) {
          return new FraTuiShopitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_tui_shopitem is invalid. Received: " + tag);
      }
      // Id 121; (121 - 1) / 50 = 2.
      case  121: {
        if ("layout/fra_unbind_bank_0".equals(tag)) {
          return new FraUnbindBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_unbind_bank is invalid. Received: " + tag);
      }
      // Id 122; fra_user_home and fra_userinfo (id 123) are different layouts.
      case  122: {
        if ("layout/fra_user_home_0".equals(tag)) {
          return new FraUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_user_home is invalid. Received: " + tag);
      }
      // Id 123; 122 / 50 = 2.
      case  123: {
        if ("layout/fra_userinfo_0".equals(tag)) {
          return new FraUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_userinfo is invalid. Received: " + tag);
      }
      // Id 124; (124 - 1) / 50 = 2.
      case  124: {
        if ("layout/fra_video_play_0".equals(tag)) {
          return new FraVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_video_play is invalid. Received: " + tag);
      }
      // Id 125; reached from the lookup entry for fra_waste_recovery.
      case  125: {
        if ("layout/fra_waste_recovery_0".equals(tag)) {
          return new FraWasteRecoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_waste_recovery is invalid. Received: " + tag);
      }
      // Id 126; 125 / 50 = 2.
      case  126: {
        if ("layout/fra_webview_0".equals(tag)) {
          return new FraWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_webview is invalid. Received: " + tag);
      }
      // Id 127; fra_withdrawal and fra_withdrawal_result (id 128) need different tags.
      case  127: {
        if ("layout/fra_withdrawal_0".equals(tag)) {
          return new FraWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_withdrawal is invalid. Received: " + tag);
      }
      // Id 128; (128 - 1) / 50 = 2.
      case  128: {
        if ("layout/fra_withdrawal_result_0".equals(tag)) {
          return new FraWithdrawalResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_withdrawal_result is invalid. Received: " + tag);
      }
      // Id 129; the last id whose layout name starts with fra.
      case  129: {
        if ("layout/fra_y_auth_0".equals(tag)) {
          return new FraYAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_y_auth is invalid. Received: " + tag);
      }
      // Id 130; 129 / 50 = 2.
      case  130: {
        if ("layout/include_title_bar_0".equals(tag)) {
          // This binding's constructor takes a View array, so the single root is wrapped in a
          // one-element array; the View[] overload of getDataBinder passes all the views instead.
          return new IncludeTitleBarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      }
      // Id 131; first of the ids whose layout names start with item.
      case  131: {
        if ("layout/item_activity_0".equals(tag)) {
          return new ItemActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
      }
      // Id 132; (132 - 1) / 50 = 2.
      case  132: {
        if ("layout/item_ai_confirm_recycle_0".equals(tag)) {
          return new ItemAiConfirmRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_confirm_recycle is invalid. Received: " + tag);
      }
      // Id 133; the second and waste variants (133, 134) are separate cases.
      case  133: {
        if ("layout/item_ai_price_detail_second_0".equals(tag)) {
          return new ItemAiPriceDetailSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_price_detail_second is invalid. Received: " + tag);
      }
      // Id 134; 133 / 50 = 2.
      case  134: {
        if ("layout/item_ai_price_detail_waste_0".equals(tag)) {
          return new ItemAiPriceDetailWasteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_price_detail_waste is invalid. Received: " + tag);
      }
      // Id 135; left and right time items (135, 136) carry distinct tags.
      case  135: {
        if ("layout/item_appoint_time_left_0".equals(tag)) {
          return new ItemAppointTimeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_time_left is invalid. Received: " + tag);
      }
      // Id 136; (136 - 1) / 50 = 2.
      case  136: {
        if ("layout/item_appoint_time_right_0".equals(tag)) {
          return new ItemAppointTimeRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_time_right is invalid. Received: " + tag);
      }
      // Id 137; first of five ids whose layout names start with item_banner_home.
      case  137: {
        if ("layout/item_banner_home_bg_0".equals(tag)) {
          return new ItemBannerHomeBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_home_bg is invalid. Received: " + tag);
      }
      // Id 138; 137 / 50 = 2.
      case  138: {
        if ("layout/item_banner_home_more_0".equals(tag)) {
          return new ItemBannerHomeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_home_more is invalid. Received: " + tag);
      }
      // Id 139; (139 - 1) / 50 = 2.
      case  139: {
        if ("layout/item_banner_home_notice_0".equals(tag)) {
          return new ItemBannerHomeNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_home_notice is invalid. Received: " + tag);
      }
      // Id 140; a mismatched tag throws naming item_banner_home_sec_more.
      case  140: {
        if ("layout/item_banner_home_sec_more_0".equals(tag)) {
          return new ItemBannerHomeSecMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_home_sec_more is invalid. Received: " + tag);
      }
      // Id 141; 140 / 50 = 2.
      case  141: {
        if ("layout/item_banner_home_waste_more_0".equals(tag)) {
          return new ItemBannerHomeWasteMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_home_waste_more is invalid. Received: " + tag);
      }
      // Id 142; reached from the lookup entry for item_banner_promoter.
      case  142: {
        if ("layout/item_banner_promoter_0".equals(tag)) {
          return new ItemBannerPromoterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_promoter is invalid. Received: " + tag);
      }
      // Id 143; (143 - 1) / 50 = 2.
      case  143: {
        if ("layout/item_cash_wheel_eco_medal_0".equals(tag)) {
          return new ItemCashWheelEcoMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_wheel_eco_medal is invalid. Received: " + tag);
      }
      // Id 144; 143 / 50 = 2.
      case  144: {
        if ("layout/item_cash_wheel_withdraw_money_0".equals(tag)) {
          return new ItemCashWheelWithdrawMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_wheel_withdraw_money is invalid. Received: " + tag);
      }
      // Id 145; money (144) and step (145) items have separate tags.
      case  145: {
        if ("layout/item_cash_wheel_withdraw_step_0".equals(tag)) {
          return new ItemCashWheelWithdrawStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_wheel_withdraw_step is invalid. Received: " + tag);
      }
      // Id 146; item_category, item_category_left and item_category_right (146 to 148) are three
      // different cases.
      case  146: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      // Id 147; (147 - 1) / 50 = 2.
      case  147: {
        if ("layout/item_category_left_0".equals(tag)) {
          return new ItemCategoryLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_left is invalid. Received: " + tag);
      }
      // Id 148; a layout/item_category_0 tag here throws.
      case  148: {
        if ("layout/item_category_right_0".equals(tag)) {
          return new ItemCategoryRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_right is invalid. Received: " + tag);
      }
      // Id 149; 148 / 50 = 2.
      case  149: {
        if ("layout/item_choose_coupon_0".equals(tag)) {
          return new ItemChooseCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_coupon is invalid. Received: " + tag);
      }
      // Id 150, the last case here; (150 - 1) / 50 = 2, while 151 moves on.
      case  150: {
        if ("layout/item_consignee_list_0".equals(tag)) {
          return new ItemConsigneeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consignee_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in 101..150; from getDataBinder that happens only if
    // the tables disagree.
    return null;
  }


  /**
   * Maps layout ids to the generated binding classes for this module's item layouts, checking each
   * root view's tag against the expected layout before constructing the binding.
   */
  // Layout ids 151-200: checks the root view tag before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // Ids outside 151..200 match no case and fall to return null.
    switch (internalId) {
          // Id 151; (151 - 1) / 50 = 3, the first id routed here.
          case  151: {
            if ("layout/item_draft_0".equals(tag)) {
              return new ItemDraftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_draft is invalid. Received: " + tag);
          }
          // Id 152; item_finance and the two v2 items (153, 154) are separate cases.
          case  152: {
            if ("layout/item_finance_0".equals(tag)) {
              return new ItemFinanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_finance is invalid. Received: " + tag);
          }
          // Id 153; 152 / 50 = 3.
          case  153: {
            if ("layout/item_finance_v2_log_0".equals(tag)) {
              return new ItemFinanceV2LogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_finance_v2_log is invalid. Received: " + tag);
          }
          // Id 154; (154 - 1) / 50 = 3.
          case  154: {
            if ("layout/item_finance_v2_month_header_0".equals(tag)) {
              return new ItemFinanceV2MonthHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_finance_v2_month_header is invalid. Received: " + tag);
          }
          // Id 155; first of three ids whose layout names start with item_goods.
          case  155: {
            if ("layout/item_goods_other_0".equals(tag)) {
              return new ItemGoodsOtherBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_other is invalid. Received: " + tag);
          }
          // Id 156; reached from the lookup entry for item_goods_pic.
          case  156: {
            if ("layout/item_goods_pic_0".equals(tag)) {
              return new ItemGoodsPicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_pic is invalid. Received: " + tag);
          }
          // Id 157; 156 / 50 = 3.
          case  157: {
            if ("layout/item_goods_sign_0".equals(tag)) {
              return new ItemGoodsSignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_sign is invalid. Received: " + tag);
          }
          // Id 158; (158 - 1) / 50 = 3.
          case  158: {
            if ("layout/item_group_buy_0".equals(tag)) {
              return new ItemGroupBuyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_group_buy is invalid. Received: " + tag);
          }
          // Id 159; a mismatched tag throws naming item_help_title.
          case  159: {
            if ("layout/item_help_title_0".equals(tag)) {
              return new ItemHelpTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_help_title is invalid. Received: " + tag);
          }
          // Id 160; 159 / 50 = 3.
          case  160: {
            if ("layout/item_home_information_0".equals(tag)) {
              return new ItemHomeInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_information is invalid. Received: " + tag);
          }
          // Id 161; first of five ids whose layout names start with item_home_search.
          case  161: {
            if ("layout/item_home_search_guess_0".equals(tag)) {
              return new ItemHomeSearchGuessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_search_guess is invalid. Received: " + tag);
          }
          // Id 162; (162 - 1) / 50 = 3.
          case  162: {
            if ("layout/item_home_search_hot_rank_0".equals(tag)) {
              return new ItemHomeSearchHotRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_search_hot_rank is invalid. Received: " + tag);
          }
          // Id 163; large (163) and waste (164) results have separate tags.
          case  163: {
            if ("layout/item_home_search_result_large_0".equals(tag)) {
              return new ItemHomeSearchResultLargeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_search_result_large is invalid. Received: " + tag);
          }
          // Id 164; 163 / 50 = 3.
          case  164: {
            if ("layout/item_home_search_result_waste_0".equals(tag)) {
              return new ItemHomeSearchResultWasteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_search_result_waste is invalid. Received: " + tag);
          }
          // Id 165; (165 - 1) / 50 = 3.
          case  165: {
            if ("layout/item_home_search_suggest_0".equals(tag)) {
              return new ItemHomeSearchSuggestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_search_suggest is invalid. Received: " + tag);
          }
          // Id 166; reached from the lookup entry for item_home_waste.
          case  166: {
            if ("layout/item_home_waste_0".equals(tag)) {
              return new ItemHomeWasteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_waste is invalid. Received: " + tag);
          }
          // Id 167; item_income and item_income_filter_chip (168) are distinct.
          case  167: {
            if ("layout/item_income_0".equals(tag)) {
              return new ItemIncomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_income is invalid. Received: " + tag);
          }
          // Id 168; 167 / 50 = 3.
          case  168: {
            if ("layout/item_income_filter_chip_0".equals(tag)) {
              return new ItemIncomeFilterChipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_income_filter_chip is invalid. Received: " + tag);
          }
          // Id 169; (169 - 1) / 50 = 3.
          case  169: {
            if ("layout/item_invoice_head_0".equals(tag)) {
              return new ItemInvoiceHeadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invoice_head is invalid. Received: " + tag);
          }
          // Id 170; first of three ids whose layout names start with item_mine.
          case  170: {
            if ("layout/item_mine_join_0".equals(tag)) {
              return new ItemMineJoinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_join is invalid. Received: " + tag);
          }
          // Id 171; 170 / 50 = 3.
          case  171: {
            if ("layout/item_mine_order_0".equals(tag)) {
              return new ItemMineOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_order is invalid. Received: " + tag);
          }
          // Id 172; (172 - 1) / 50 = 3.
          case  172: {
            if ("layout/item_mine_role_0".equals(tag)) {
              return new ItemMineRoleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_role is invalid. Received: " + tag);
          }
          // Id 173; buying (173) and other (174) order items need different tags.
          case  173: {
            if ("layout/item_my_order_buying_0".equals(tag)) {
              return new ItemMyOrderBuyingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_order_buying is invalid. Received: " + tag);
          }
          // Id 174; 173 / 50 = 3.
          case  174: {
            if ("layout/item_my_order_other_0".equals(tag)) {
              return new ItemMyOrderOtherBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_order_other is invalid. Received: " + tag);
          }
          // Id 175; (175 - 1) / 50 = 3.
          case  175: {
            if ("layout/item_new_comer_gift_0".equals(tag)) {
              return new ItemNewComerGiftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_comer_gift is invalid. Received: " + tag);
          }
          // Id 176; reached from the lookup entry for item_order_more.
          case  176: {
            if ("layout/item_order_more_0".equals(tag)) {
              return new ItemOrderMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_more is invalid. Received: " + tag);
          }
          // Id 177; the tag string keeps the layout name exactly as it is spelled in the resource.
          case  177: {
            if ("layout/item_order_service_resaon_0".equals(tag)) {
              return new ItemOrderServiceResaonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_service_resaon is invalid. Received: " + tag);
          }
          // Id 178; 177 / 50 = 3.
          case  178: {
            if ("layout/item_order_specs_0".equals(tag)) {
              return new ItemOrderSpecsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_specs is invalid. Received: " + tag);
          }
          // Id 179; (179 - 1) / 50 = 3.
          case  179: {
            if ("layout/item_promote_record_0".equals(tag)) {
              return new ItemPromoteRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promote_record is invalid. Received: " + tag);
          }
          // Id 180; a mismatched tag throws naming item_promoter_commission_row.
          case  180: {
            if ("layout/item_promoter_commission_row_0".equals(tag)) {
              return new ItemPromoterCommissionRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promoter_commission_row is invalid. Received: " + tag);
          }
          // Id 181; 180 / 50 = 3.
          case  181: {
            if ("layout/item_promoter_task_0".equals(tag)) {
              return new ItemPromoterTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promoter_task is invalid. Received: " + tag);
          }
          // Id 182; the layout name is used in the tag as it stands.
          case  182: {
            if ("layout/item_qiandao_0".equals(tag)) {
              return new ItemQiandaoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_qiandao is invalid. Received: " + tag);
          }
          // Id 183; (183 - 1) / 50 = 3.
          case  183: {
            if ("layout/item_quotation_0".equals(tag)) {
              return new ItemQuotationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_quotation is invalid. Received: " + tag);
          }
          // Id 184; first of three ids whose layout names start with item_recycle_scope.
          case  184: {
            if ("layout/item_recycle_scope_chip_0".equals(tag)) {
              return new ItemRecycleScopeChipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recycle_scope_chip is invalid. Received: " + tag);
          }
          // Id 185; 184 / 50 = 3.
          case  185: {
            if ("layout/item_recycle_scope_row_0".equals(tag)) {
              return new ItemRecycleScopeRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recycle_scope_row is invalid. Received: " + tag);
          }
          // Id 186; (186 - 1) / 50 = 3.
          case  186: {
            if ("layout/item_recycle_scope_select_all_0".equals(tag)) {
              return new ItemRecycleScopeSelectAllBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recycle_scope_select_all is invalid. Received: " + tag);
          }
          // Id 187; the trailing _1 belongs to the layout name, so the tag ends in goods_1_0.
          case  187: {
            if ("layout/item_recycler_goods_1_0".equals(tag)) {
              return new ItemRecyclerGoods1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recycler_goods_1 is invalid. Received: " + tag);
          }
          // Id 188; a layout/item_recycler_goods_1_0 tag here throws.
          case  188: {
            if ("layout/item_recycler_goods_2_0".equals(tag)) {
              return new ItemRecyclerGoods2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recycler_goods_2 is invalid. Received: " + tag);
          }
          // Id 189; 188 / 50 = 3.
          case  189: {
            if ("layout/item_recycler_operate_0".equals(tag)) {
              return new ItemRecyclerOperateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recycler_operate is invalid. Received: " + tag);
          }
          // Id 190; item_recycler_order and item_recycler_order_2 (191) are separate cases.
          case  190: {
            if ("layout/item_recycler_order_0".equals(tag)) {
              return new ItemRecyclerOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recycler_order is invalid. Received: " + tag);
          }
          // Id 191; (191 - 1) / 50 = 3.
          case  191: {
            if ("layout/item_recycler_order_2_0".equals(tag)) {
              return new ItemRecyclerOrder2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recycler_order_2 is invalid. Received: " + tag);
          }
          // Id 192; left and right second-category items (192, 193) carry distinct tags.
          case  192: {
            if ("layout/item_sec_category_left_0".equals(tag)) {
              return new ItemSecCategoryLeftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sec_category_left is invalid. Received: " + tag);
          }
          // Id 193; 192 / 50 = 3.
          case  193: {
            if ("layout/item_sec_category_right_0".equals(tag)) {
              return new ItemSecCategoryRightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sec_category_right is invalid. Received: " + tag);
          }
          // Id 194; (194 - 1) / 50 = 3.
          case  194: {
            if ("layout/item_second_hand_right_0".equals(tag)) {
              return new ItemSecondHandRightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_second_hand_right is invalid. Received: " + tag);
          }
          // Id 195; reached from the lookup entry for item_select_detail_address.
          case  195: {
            if ("layout/item_select_detail_address_0".equals(tag)) {
              return new ItemSelectDetailAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_detail_address is invalid. Received: " + tag);
          }
          // Id 196; 195 / 50 = 3.
          case  196: {
            if ("layout/item_select_view_model_0".equals(tag)) {
              return new ItemSelectViewModelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_view_model is invalid. Received: " + tag);
          }
          // Id 197; (197 - 1) / 50 = 3.
          case  197: {
            if ("layout/item_select_view_tab_0".equals(tag)) {
              return new ItemSelectViewTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_view_tab is invalid. Received: " + tag);
          }
          // Id 198; a mismatched tag throws naming item_seller_order.
          case  198: {
            if ("layout/item_seller_order_0".equals(tag)) {
              return new ItemSellerOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seller_order is invalid. Received: " + tag);
          }
          // Id 199; first of three ids whose layout names start with item_shop_cart.
          case  199: {
            if ("layout/item_shop_cart_0".equals(tag)) {
              return new ItemShopCartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shop_cart is invalid. Received: " + tag);
          }
          // Id 200, the last case here; (200 - 1) / 50 = 3, while 201 moves on.
          case  200: {
            if ("layout/item_shop_cart_quantity_0".equals(tag)) {
              return new ItemShopCartQuantityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shop_cart_quantity is invalid. Received: " + tag);
          }
    }
    // Reached only for an id without a case in 151..200; from getDataBinder that happens only if
    // the tables disagree.
    return null;
  }



  /**
   * Handles internal ids 201 to 250. The layout at 219 is built with a one-element View array; all
   * the others take the single root view.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Ids outside 201..250 match no case and fall to return null.
    switch(localizedLayoutId) {
      // Id 201; (201 - 1) / 50 = 4, the first id routed here.
      case  201: {
        if ("layout/item_shop_cart_weight_0".equals(tag)) {
          return new ItemShopCartWeightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart_weight is invalid. Received: " + tag);
      }
      // Id 202; reached from the lookup entry for item_shop_recommend.
      case  202: {
        if ("layout/item_shop_recommend_0".equals(tag)) {
          return new ItemShopRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_recommend is invalid. Received: " + tag);
      }
      // Id 203; 202 / 50 = 4.
      case  203: {
        if ("layout/item_tan_product_0".equals(tag)) {
          return new ItemTanProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tan_product is invalid. Received: " + tag);
      }
      // Id 204; the layout name is used in the tag as it stands.
      case  204: {
        if ("layout/item_tanjifenduihuan_0".equals(tag)) {
          return new ItemTanjifenduihuanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tanjifenduihuan is invalid. Received: " + tag);
      }
      // Id 205; item_trade_in and item_trade_in_2 (206) need different tags.
      case  205: {
        if ("layout/item_trade_in_0".equals(tag)) {
          return new ItemTradeInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_in is invalid. Received: " + tag);
      }
      // Id 206; (206 - 1) / 50 = 4.
      case  206: {
        if ("layout/item_trade_in_2_0".equals(tag)) {
          return new ItemTradeIn2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_in_2 is invalid. Received: " + tag);
      }
      // Id 207; left and right waste-category items (207, 208) carry distinct tags.
      case  207: {
        if ("layout/item_waste_category_left_0".equals(tag)) {
          return new ItemWasteCategoryLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_waste_category_left is invalid. Received: " + tag);
      }
      // Id 208; 207 / 50 = 4.
      case  208: {
        if ("layout/item_waste_category_right_0".equals(tag)) {
          return new ItemWasteCategoryRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_waste_category_right is invalid. Received: " + tag);
      }
      // Id 209; (209 - 1) / 50 = 4.
      case  209: {
        if ("layout/item_withdrawal_faq_0".equals(tag)) {
          return new ItemWithdrawalFaqBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_faq is invalid. Received: " + tag);
      }
      // Id 210; reached from the lookup entry for item_xitong.
      case  210: {
        if ("layout/item_xitong_0".equals(tag)) {
          return new ItemXitongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_xitong is invalid. Received: " + tag);
      }
      // Id 211; 210 / 50 = 4.
      case  211: {
        if ("layout/item_youhuiwei_0".equals(tag)) {
          return new ItemYouhuiweiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_youhuiwei is invalid. Received: " + tag);
      }
      // Id 212; the last id whose layout name starts with item.
      case  212: {
        if ("layout/item_youhuiyi_0".equals(tag)) {
          return new ItemYouhuiyiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_youhuiyi is invalid. Received: " + tag);
      }
      // Id 213; first of five ids whose layout names start with layout_home_search.
      case  213: {
        if ("layout/layout_home_search_empty_0".equals(tag)) {
          return new LayoutHomeSearchEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_search_empty is invalid. Received: " + tag);
      }
      // Id 214; (214 - 1) / 50 = 4.
      case  214: {
        if ("layout/layout_home_search_help_bar_0".equals(tag)) {
          return new LayoutHomeSearchHelpBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_search_help_bar is invalid. Received: " + tag);
      }
      // Id 215; 214 / 50 = 4.
      case  215: {
        if ("layout/layout_home_search_landing_0".equals(tag)) {
          return new LayoutHomeSearchLandingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_search_landing is invalid. Received: " + tag);
      }
      // Id 216; a mismatched tag throws naming layout_home_search_result.
      case  216: {
        if ("layout/layout_home_search_result_0".equals(tag)) {
          return new LayoutHomeSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_search_result is invalid. Received: " + tag);
      }
      // Id 217; (217 - 1) / 50 = 4.
      case  217: {
        if ("layout/layout_home_search_sort_bar_0".equals(tag)) {
          return new LayoutHomeSearchSortBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_search_sort_bar is invalid. Received: " + tag);
      }
      // Id 218; reached from the lookup entry for layout_recyclerview.
      case  218: {
        if ("layout/layout_recyclerview_0".equals(tag)) {
          return new LayoutRecyclerviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
      }
      // Id 219; 218 / 50 = 4.
      case  219: {
        if ("layout/merge_refresh_no_data_0".equals(tag)) {
          // Like include_title_bar at 130, this binding takes a View array, so the single root is
          // wrapped; the View[] overload of getDataBinder handles the several-view case.
          return new MergeRefreshNoDataBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for merge_refresh_no_data is invalid. Received: " + tag);
      }
      // Id 220; first of the ids whose layout names start with pop.
      case  220: {
        if ("layout/pop_address_tip_0".equals(tag)) {
          return new PopAddressTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_address_tip is invalid. Received: " + tag);
      }
      // Id 221; (221 - 1) / 50 = 4.
      case  221: {
        if ("layout/pop_ai_category_0".equals(tag)) {
          return new PopAiCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_ai_category is invalid. Received: " + tag);
      }
      // Id 222; 221 / 50 = 4.
      case  222: {
        if ("layout/pop_ai_estimate_tip_0".equals(tag)) {
          return new PopAiEstimateTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_ai_estimate_tip is invalid. Received: " + tag);
      }
      // Id 223; a mismatched tag throws naming pop_ai_price_detail.
      case  223: {
        if ("layout/pop_ai_price_detail_0".equals(tag)) {
          return new PopAiPriceDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_ai_price_detail is invalid. Received: " + tag);
      }
      // Id 224; (224 - 1) / 50 = 4.
      case  224: {
        if ("layout/pop_amount_tip_0".equals(tag)) {
          return new PopAmountTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_amount_tip is invalid. Received: " + tag);
      }
      // Id 225; pop_appoint_confirm and pop_appoint_time (226) are separate cases.
      case  225: {
        if ("layout/pop_appoint_confirm_0".equals(tag)) {
          return new PopAppointConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_appoint_confirm is invalid. Received: " + tag);
      }
      // Id 226; 225 / 50 = 4.
      case  226: {
        if ("layout/pop_appoint_time_0".equals(tag)) {
          return new PopAppointTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_appoint_time is invalid. Received: " + tag);
      }
      // Id 227; (227 - 1) / 50 = 4.
      case  227: {
        if ("layout/pop_carbon_credit_exchange_method_0".equals(tag)) {
          return new PopCarbonCreditExchangeMethodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_carbon_credit_exchange_method is invalid. Received: " + tag);
      }
      // Id 228; first of eight ids whose layout names start with pop_cash_wheel.
      case  228: {
        if ("layout/pop_cash_wheel_eco_medal_0".equals(tag)) {
          return new PopCashWheelEcoMedalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cash_wheel_eco_medal is invalid. Received: " + tag);
      }
      // Id 229; the trailing _1 is part of the layout name, so the tag ends in fail_1_0.
      case  229: {
        if ("layout/pop_cash_wheel_fail_1_0".equals(tag)) {
          return new PopCashWheelFail1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cash_wheel_fail_1 is invalid. Received: " + tag);
      }
      // Id 230; a fail_1 tag here would throw, since each numbered layout has its own tag.
      case  230: {
        if ("layout/pop_cash_wheel_fail_2_0".equals(tag)) {
          return new PopCashWheelFail2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cash_wheel_fail_2 is invalid. Received: " + tag);
      }
      // Id 231; (231 - 1) / 50 = 4.
      case  231: {
        if ("layout/pop_cash_wheel_fail_3_0".equals(tag)) {
          return new PopCashWheelFail3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cash_wheel_fail_3 is invalid. Received: " + tag);
      }
      // Id 232; 231 / 50 = 4.
      case  232: {
        if ("layout/pop_cash_wheel_fail_4_0".equals(tag)) {
          return new PopCashWheelFail4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cash_wheel_fail_4 is invalid. Received: " + tag);
      }
      // Id 233; reached from the lookup entry for pop_cash_wheel_invite.
      case  233: {
        if ("layout/pop_cash_wheel_invite_0".equals(tag)) {
          return new PopCashWheelInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cash_wheel_invite is invalid. Received: " + tag);
      }
      // Id 234; (234 - 1) / 50 = 4.
      case  234: {
        if ("layout/pop_cash_wheel_qr_0".equals(tag)) {
          return new PopCashWheelQrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cash_wheel_qr is invalid. Received: " + tag);
      }
      // Id 235; 234 / 50 = 4.
      case  235: {
        if ("layout/pop_cash_wheel_share_0".equals(tag)) {
          return new PopCashWheelShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cash_wheel_share is invalid. Received: " + tag);
      }
      // Id 236; (236 - 1) / 50 = 4.
      case  236: {
        if ("layout/pop_com_category_0".equals(tag)) {
          return new PopComCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_com_category is invalid. Received: " + tag);
      }
      // Id 237; a mismatched tag throws naming pop_commission.
      case  237: {
        if ("layout/pop_commission_0".equals(tag)) {
          return new PopCommissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_commission is invalid. Received: " + tag);
      }
      // Id 238; pop_confirm_order and pop_confirm_quotation (239) are distinct.
      case  238: {
        if ("layout/pop_confirm_order_0".equals(tag)) {
          return new PopConfirmOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_confirm_order is invalid. Received: " + tag);
      }
      // Id 239; 238 / 50 = 4.
      case  239: {
        if ("layout/pop_confirm_quotation_0".equals(tag)) {
          return new PopConfirmQuotationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_confirm_quotation is invalid. Received: " + tag);
      }
      // Id 240; (240 - 1) / 50 = 4.
      case  240: {
        if ("layout/pop_contact_recycler_0".equals(tag)) {
          return new PopContactRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_contact_recycler is invalid. Received: " + tag);
      }
      // Id 241; reached from the lookup entry for pop_deal_price.
      case  241: {
        if ("layout/pop_deal_price_0".equals(tag)) {
          return new PopDealPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_deal_price is invalid. Received: " + tag);
      }
      // Id 242; 241 / 50 = 4.
      case  242: {
        if ("layout/pop_delete_account_0".equals(tag)) {
          return new PopDeleteAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_delete_account is invalid. Received: " + tag);
      }
      // Id 243; pop_distributor_pay and pop_distributor_qrcode (244) need different tags.
      case  243: {
        if ("layout/pop_distributor_pay_0".equals(tag)) {
          return new PopDistributorPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_distributor_pay is invalid. Received: " + tag);
      }
      // Id 244; (244 - 1) / 50 = 4.
      case  244: {
        if ("layout/pop_distributor_qrcode_0".equals(tag)) {
          return new PopDistributorQrcodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_distributor_qrcode is invalid. Received: " + tag);
      }
      // Id 245; 244 / 50 = 4.
      case  245: {
        if ("layout/pop_goods_info_0".equals(tag)) {
          return new PopGoodsInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_goods_info is invalid. Received: " + tag);
      }
      // Id 246; (246 - 1) / 50 = 4.
      case  246: {
        if ("layout/pop_home_search_scope_0".equals(tag)) {
          return new PopHomeSearchScopeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_home_search_scope is invalid. Received: " + tag);
      }
      // Id 247; a mismatched tag throws naming pop_income_filter.
      case  247: {
        if ("layout/pop_income_filter_0".equals(tag)) {
          return new PopIncomeFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_income_filter is invalid. Received: " + tag);
      }
      // Id 248; 247 / 50 = 4.
      case  248: {
        if ("layout/pop_invite_code_0".equals(tag)) {
          return new PopInviteCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_invite_code is invalid. Received: " + tag);
      }
      // Id 249; pop_new_comer and pop_new_comer_tips (250) are separate cases.
      case  249: {
        if ("layout/pop_new_comer_0".equals(tag)) {
          return new PopNewComerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_new_comer is invalid. Received: " + tag);
      }
      // Id 250, the last case here; (250 - 1) / 50 = 4, while 251 moves to the named-constant
      // group.
      case  250: {
        if ("layout/pop_new_comer_tips_0".equals(tag)) {
          return new PopNewComerTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_new_comer_tips is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in 201..250; from getDataBinder that happens only if
    // the tables disagree.
    return null;
  }

  /**
   * Handles internal ids 251 to 268, whose case labels are the named constants declared at the top
   * of the class, so each label always equals the value stored in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Any id outside 251..268 matches no constant and falls to return null.
    switch(internalId) {
      // These cases have no braces and no break; each ends in return or throw, so control never
      // falls into the next case.
      case  LAYOUT_POPORDERMORE:
        if ("layout/pop_order_more_0".equals(tag)) {
          return new PopOrderMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_order_more is invalid. Received: " + tag);
      // 252; (252 - 1) / 50 = 5.
      case  LAYOUT_POPPOSTER:
        if ("layout/pop_poster_0".equals(tag)) {
          return new PopPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_poster is invalid. Received: " + tag);
      // 253; a mismatched tag throws naming pop_privacy_agreement.
      case  LAYOUT_POPPRIVACYAGREEMENT:
        if ("layout/pop_privacy_agreement_0".equals(tag)) {
          return new PopPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_privacy_agreement is invalid. Received: " + tag);
      // pop_promoter (254) and pop_promoter_share (255) have separate tags.
      case  LAYOUT_POPPROMOTER:
        if ("layout/pop_promoter_0".equals(tag)) {
          return new PopPromoterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_promoter is invalid. Received: " + tag);
      // 255; 254 / 50 = 5.
      case  LAYOUT_POPPROMOTERSHARE:
        if ("layout/pop_promoter_share_0".equals(tag)) {
          return new PopPromoterShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_promoter_share is invalid. Received: " + tag);
      // 256; reached from the lookup entry for pop_publish.
      case  LAYOUT_POPPUBLISH:
        if ("layout/pop_publish_0".equals(tag)) {
          return new PopPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_publish is invalid. Received: " + tag);
      // 257; (257 - 1) / 50 = 5.
      case  LAYOUT_POPRECYCLESCOPE:
        if ("layout/pop_recycle_scope_0".equals(tag)) {
          return new PopRecycleScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_recycle_scope is invalid. Received: " + tag);
      // 258; 257 / 50 = 5.
      case  LAYOUT_POPREDENVELOPE:
        if ("layout/pop_red_envelope_0".equals(tag)) {
          return new PopRedEnvelopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_red_envelope is invalid. Received: " + tag);
      // 259; a mismatched tag throws naming pop_seller_fix_price.
      case  LAYOUT_POPSELLERFIXPRICE:
        if ("layout/pop_seller_fix_price_0".equals(tag)) {
          return new PopSellerFixPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_seller_fix_price is invalid. Received: " + tag);
      // pop_shop_cart (260) and pop_shop_category (261) are distinct layouts.
      case  LAYOUT_POPSHOPCART:
        if ("layout/pop_shop_cart_0".equals(tag)) {
          return new PopShopCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_shop_cart is invalid. Received: " + tag);
      // 261; (261 - 1) / 50 = 5.
      case  LAYOUT_POPSHOPCATEGORY:
        if ("layout/pop_shop_category_0".equals(tag)) {
          return new PopShopCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_shop_category is invalid. Received: " + tag);
      // 262; the layout name is used in the tag as it stands.
      case  LAYOUT_POPTHLZ:
        if ("layout/pop_thlz_0".equals(tag)) {
          return new PopThlzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_thlz is invalid. Received: " + tag);
      // 263; pop_tips and pop_tips_2 differ, so a layout/pop_tips_2_0 tag here throws.
      case  LAYOUT_POPTIPS:
        if ("layout/pop_tips_0".equals(tag)) {
          return new PopTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_tips is invalid. Received: " + tag);
      // 264; the trailing _2 is part of the layout name, so the tag ends in tips_2_0.
      case  LAYOUT_POPTIPS2:
        if ("layout/pop_tips_2_0".equals(tag)) {
          return new PopTips2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_tips_2 is invalid. Received: " + tag);
      // 265; 264 / 50 = 5.
      case  LAYOUT_POPUNBINDREBIND:
        if ("layout/pop_unbind_rebind_0".equals(tag)) {
          return new PopUnbindRebindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_unbind_rebind is invalid. Received: " + tag);
      // 266; (266 - 1) / 50 = 5.
      case  LAYOUT_POPVEHICLERECYCLECONFIRM:
        if ("layout/pop_vehicle_recycle_confirm_0".equals(tag)) {
          return new PopVehicleRecycleConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_vehicle_recycle_confirm is invalid. Received: " + tag);
      // 267; pop_withdraw_tip and pop_withdrawal are separate cases.
      case  LAYOUT_POPWITHDRAWTIP:
        if ("layout/pop_withdraw_tip_0".equals(tag)) {
          return new PopWithdrawTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_withdraw_tip is invalid. Received: " + tag);
      // 268, the highest internal id; (268 - 1) / 50 = 5.
      case  LAYOUT_POPWITHDRAWAL:
        if ("layout/pop_withdrawal_0".equals(tag)) {
          return new PopWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_withdrawal is invalid. Received: " + tag);
    }
    // Reached for an id outside 251..268; from getDataBinder this happens only if the tables
    // disagree.
    return null;
  }

  /**
   * Builds the binding for one inflated root view. The resource id becomes an internal id through
   * the static SparseIntArray, the view must carry a non-null tag, and the internal id picks a
   * helper by integer division by 50. Returns null when the layout is not registered here and
   * throws when the tag is missing or belongs to another layout. Example: fra_home has internal id
   * 60, (60 - 1) / 50 = 1, so internalGetViewDataBinding1 checks for layout/fra_home_0 and builds
   * FraHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is not one of the 268 registered layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered layouts skip the tag check and fall through to return null, so this mapper
    // reports them as not handled instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is passed to the helper, which compares it with
      // its expected string.
      final Object tag = view.getTag();
      // The null check runs before any group is chosen, so a registered layout with an untagged
      // root always fails here, with a RuntimeException rather than the helpers'
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers ids 1 to 50; for example id 8 gives 7 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers 51 to 100; for example id 68 gives 67 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Group 2 covers 101 to 150, including 130, which the helper wraps in a View array.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Group 3 covers 151 to 200; for example id 199 gives 198 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Group 4 covers 201 to 250, including 219, the other View-array layout.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Group 5 covers 251 to 268; 268 gives 267 / 50 = 5, and no registered id reaches group 6.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts, or if an id ever fell outside groups 0 to 5.
    return null;
  }

  /**
   * Builds a binding for a layout whose inflation produced several root views. Only
   * include_title_bar (130) and merge_refresh_no_data (219) are handled; every other registered
   * layout returns null here even though the single-view overload accepts it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload; 0 again means the layout is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views go to the binding constructor
      // unchecked.
      final Object tag = views[0].getTag();
      // As in the single-view path, a missing tag throws before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No grouping is needed here because only two ids have cases.
      switch(localizedLayoutId) {
        // The whole array goes to the constructor, unlike the single-view path, which wraps one
        // view.
        case  130: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        // Same pattern for id 219: tag check on the first view, then every view passed on.
        case  219: {
          if ("layout/merge_refresh_no_data_0".equals(tag)) {
            return new MergeRefreshNoDataBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_refresh_no_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layouts and for every registered id other than 130 and 219.
    return null;
  }

  /**
   * Maps a tag string back to a layout resource id, the reverse of the tag checks above, and
   * answers 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before InnerLayoutIdLookup is touched.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 268-entry map is built
    // on the first call here rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is turned into 0; unboxing tmpVal directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding id to its name through InnerBrLookup. Only id 0 is registered, giving
   * "_all"; SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list of three other mappers on every call; these cover layouts that the lookup
   * tables here do not contain.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mapper from the androidx.databinding baseAdapters library is listed first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.galtalin.baselibrary package comes second.
    result.add(new com.galtalin.baselibrary.DataBinderMapperImpl());
    // The mapper from the com.drake.brv package comes last; the list is returned without further
    // changes.
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }



    // Maps binding ids to their key names.
    private static class InnerBrLookup {
        /**
         * Capacity 1 fits the single entry added below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Binding id 0 is the only id named by this mapper.
            sKeys.put(0, "_all");
        }
    }

    // Maps layout keys to layout resource ids.
    private static class InnerLayoutIdLookup {
        /**
         * HashMap(268) rounds its table up to 512 buckets with a resize threshold of 384 at the
         * default 0.75 load factor, so inserting the 268 keys causes no rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(268);

        static {
            // Keys are the same tag strings the switch cases test, so a tag resolved here leads to
            // a resource id whose internal id selects the case expecting that tag.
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
            // The key for id 50; an entry missing here would make getLayoutId return 0 for that
            // tag while getDataBinder still builds its binding.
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
            sKeys.put("layout/fra_order_child_2_0", R.layout.fra_order_child_2);
            sKeys.put("layout/fra_order_detail_0", R.layout.fra_order_detail);
            sKeys.put("layout/fra_order_service_0", R.layout.fra_order_service);
            sKeys.put("layout/fra_pay_0", R.layout.fra_pay);
            sKeys.put("layout/fra_peixun_item_0", R.layout.fra_peixun_item);
            sKeys.put("layout/fra_phonekefu_0", R.layout.fra_phonekefu);
            sKeys.put("layout/fra_product_detail_0", R.layout.fra_product_detail);
            sKeys.put("layout/fra_product_enter_order_0", R.layout.fra_product_enter_order);
            sKeys.put("layout/fra_promote_poster_0", R.layout.fra_promote_poster);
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
            // Entries follow the same order as INTERNAL_LAYOUT_ID_LOOKUP, which keeps the two
            // tables easy to compare line by line.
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
            // include_title_bar resolves like any other tag here, though its binding takes a View
            // array.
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
            // The key for id 150, the end of the third group.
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
            // The key for id 200, the end of the fourth group.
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
            sKeys.put("layout/layout_recyclerview_0", R.layout.layout_recyclerview);
            // merge_refresh_no_data, like include_title_bar, is one of the two layouts the View[]
            // overload of getDataBinder accepts.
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
            // The key for id 250, the last layout with a bare-number internal id.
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
            // The 268th entry; the map then holds one key per registered layout, matching
            // INTERNAL_LAYOUT_ID_LOOKUP one for one.
            sKeys.put("layout/pop_withdrawal_0", R.layout.pop_withdrawal);
        }
    }
}
