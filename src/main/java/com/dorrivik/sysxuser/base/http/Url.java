/*
 * Holds the server addresses the app calls, as public static strings built once when the class is
 * first loaded. The backend base IP and the agreement page base WebIP go through at(). That method
 * can swap their scheme and host for the value of the sysxuser.server system property. Every API
 * field below appends a path to IP, and every agreement field appends an id to WebIP. Static
 * fields initialize in textual order, so both bases must stay above the fields built from them, or
 * those fields would begin with "null". The customer-service and rich-text addresses are plain
 * literals and ignore the property.
 */
package com.dorrivik.sysxuser.base.http;

/**
 * 请求地址类
 */
public class Url {
    /**
     * The system property sysxuser.server (e.g. "http://127.0.0.1:8080") takes the place of the
     * scheme and host of a server address; ws and wss addresses get "ws" for "http". Unset, the
     * address stays as written.
     */
    public static String at(String address) {
        // The property is read on each call. IP and WebIP call at() during class initialization,
        // so setting the property after the class has loaded changes neither them nor any field
        // already concatenated from them.
        String server = System.getProperty("sysxuser.server");
        // Null and empty both mean no override. The address comes back untouched and is never
        // parsed, so an address without a path cannot throw on this branch.
        if (server == null || server.isEmpty()) return address;
        String path = address.substring(address.indexOf('/', address.indexOf("//") + 2));
        return (address.startsWith("ws") ? server.replaceFirst("^http", "ws") : server) + path;
    }

    /**
     * Ends with a slash, so every endpoint below is written without a leading slash and joined by
     * plain concatenation. Through at(), the override changes only scheme, host and port; the
     * "/app/api/" prefix is always kept.
     */
    public static String IP = at("https://backend.example/app/api/");//后台地址


    /**
     * Not passed through at(), so the server property never changes it. The trailing '?' lets
     * callers append query parameters directly.
     */
    public static String URL_ZNKF = "https://kf.backend.example/kf.html?";//智能客服
    /**
     * Also a fixed literal outside at(). It ends in "id=", so callers append the rich-text id. The
     * route after '#' is handled by the browser page and is not sent to the server.
     */
    public static String WEB_H5 = "https://admin.backend.example/h5/#/h5/#/richText?id=";
    public static String WebIP = at("https://backend.example/app/display/agreement?id=");


    //协议id
    public static String PTXY = WebIP + "1";//平台服务协议
    public static String YSXY = WebIP + "2";//隐私政策
    public static String YHXY = WebIP + "3";//用户注册协议
    public static String HSJDXZ = WebIP + "4";//惠收急送买家规则
    public static String HSDDCXZ = WebIP + "5";//惠收当地测规则
    public static String HSFJJJXZ = WebIP + "6";//惠收分级竞价规则
    public static String HSDZCPXZ = WebIP + "7";//惠收大宗小票规则
    public static String HSJDCXZ = WebIP + "8";//惠收急订车规则
    public static String HSXZ = WebIP + "9";//惠收规则
    public static String PTRZXQ = WebIP + "10";//平台入驻详情
    public static String JYZN = WebIP + "11";//惠收交易指南
    public static String HBFGZ = WebIP + "12";//惠币服务协议
    public static String TGY_TXGZ = WebIP + "14";//推广员提现协议
    public static String USER_TXGZ = WebIP + "38";//个人提现协议
    public static String QDS_TXGZ = WebIP + "13";//渠道商提现协议
    public static String JLJTXGZ = WebIP + "14";//提现协议
    public static String HSYYSXY = WebIP + "15";//惠收益隐私协议
    public static String HSYYHXY = WebIP + "16";//惠收益用户协议
    public static String JMSM = WebIP + "17";//加盟说明
    public static String JMXY = WebIP + "18";//加盟协议
    public static String HSXY = WebIP + "19";//回收协议
    public static String SJQSXY = WebIP + "20";//商家签收协议
    public static String HSYQSXY = WebIP + "21";//回收员签收协议
    public static String HSQYQSXY = WebIP + "22";//回收企业签收协议
    public static String JXSQSXY = WebIP + "23";//经销商签收协议
    public static String BZJXY = WebIP + "24";//保证金协议
    public static String JMSQSXY = WebIP + "25";//加盟商签收协议
    public static String TGYQXY = WebIP + "26";//推广员签收协议
    public static String HSXJGZ = WebIP + "27";//惠收规则
    public static String SMGZ = WebIP + "28";//实名规则
    public static String BXFWSM = WebIP + "29";//保险服务说明
    public static String TGYXY = WebIP + "30";//推广员协议
    public static String TGGZ = WebIP + "31";//推广规则
    public static String GYSXY = WebIP + "32";//供应商协议
    public static String DSFGXQD = WebIP + "37";//第三方共享清单
    public static String QDSXY = WebIP + "42";//渠道商协议
    public static String TGY_TYXY = WebIP + "44";//推广员入驻协议
    public static String SING_RULE = WebIP + "45";//签到规则
    public static String PDD_RULE = WebIP + "46";//拼多多特产领券规则

    /**
     * These three task-rule pages use the same WebIP prefix. Their ids continue the numbering used
     * above.
     */
    public static String TGY_TASK_MER_FIRST_HS = WebIP + "47";//推广员任务-商家首次呼收规则
    public static String TGY_TASK_HSY_FIRST_HS = WebIP + "48";//推广员任务-回收员首次上门揽货
    public static String TGY_TASK_MER_FIRST_PRODUCT = WebIP + "49";//推广员任务-商家首次产品上架


    /**
     * From here on, every endpoint is IP plus a relative path. The field name and the path do not
     * always match, so check the string when searching server logs or routes.
     */
    public static String sendSms = IP + "sendSms";//验证码

    public static String smsLogin = IP + "smsLogin";//登录
    public static String wxLogin = IP + "wxLogin";//微信登录
    public static String bindphone = IP + "bindphone";//微信登录时绑定手机号

    /**
     * The field name has no version suffix, but the path is "getIndexInfoV2", so requests go to
     * the V2 route.
     */
    public static String getIndexInfo = IP + "getIndexInfoV2";//获取首页信息

    public static String getWasteCateList = IP + "getWasteCateList";//获取品类列表
    /**
     * The field is named for appointment time, but the server path is "hsOrder/visitTimeList".
     */
    public static String getAppointTime = IP + "hsOrder/visitTimeList";//获取上门时间
    /**
     * The estimate, minimum-weight and five order-submission endpoints here all sit under the
     * "hsOrder/" prefix. The older top-level order paths below, such as saveWasteOrder, are
     * separate routes.
     */
    public static String aiPricingByImage = IP + "hsOrder/aiPricingByImage";//AI智能报价
    public static String estimateItemPrice = IP + "hsOrder/estimateItemPrice";//品类预估价格
    public static String checkMinWeight = IP + "hsOrder/checkMinWeight";//品类最低回收价格
    public static String saveHsQuickOrder = IP + "hsOrder/saveHsQuickOrder";//确认信息提交急送订单
    public static String saveHsWasteOrder = IP + "hsOrder/saveHsWasteOrder";//确认信息提交分级竞价订单
    public static String saveHsSecondOrder = IP + "hsOrder/saveHsSecondOrder";//确认信息提交大宗小票二手订单
    public static String saveHsEstimateOrder = IP + "hsOrder/saveHsEstimateOrder";//确认信息提交当地测订单
    public static String saveHsCarOrder = IP + "hsOrder/saveHsCarOrder";//确认信息提交回收车订单
    public static String getWasteList = IP + "getWasteList";//获取回收类型

    /**
     * Quote sheets and pricing sheets each have their own fetch and confirm paths under
     * "hsOrder/". A quote is confirmed with confirmQuote and a pricing sheet with confirmPrice;
     * the two are not interchangeable.
     */
    public static String getUserQuoteSheet = IP + "hsOrder/getUserQuoteSheet";//获取用户报价单
    public static String getUserPricingSheet = IP + "hsOrder/getUserPricingSheet";//获取用户定价单
    public static String confirmQuote = IP + "hsOrder/confirmQuote";//用户确认报价单
    public static String confirmPrice = IP + "hsOrder/confirmPrice";//用户确认定价单

    /**
     * The waste-cart add, list, edit and delete paths form one family. The second-hand cart
     * further down uses parallel "SecondCart" paths.
     */
    public static String addWasteCart = IP + "addWasteCart";//加入回收品类

    public static String getWasteCart = IP + "getWasteCart";//回收品类列表

    public static String getAgreementList = IP + "agreement/list";//服务协议列表

    public static String delWasteCart = IP + "delWasteCart";//删除回收品类

    public static String editWasteCart = IP + "editWasteCart";//编辑回收品类

    public static String uploadFiles = IP + "uploadFiles";//上传图片

    public static String saveWasteOrder = IP + "saveWasteOrder";//创建分级竞价订单

    public static String findAddressList = IP + "findAddressList";//地址列表

    /**
     * Lives under "hsOrder/" even though it sits among the address endpoints here.
     */
    public static String recalcSubsidy = IP + "hsOrder/recalcSubsidy";//获取补贴金额

    public static String saveAddress = IP + "saveAddress";//添加地址

    public static String editAddress = IP + "editAddress";//编辑地址

    public static String delAddress = IP + "delAddress";//删除地址

    public static String findFjNetsList = IP + "findFjNetsList";//获取网点列表

    public static String getSecondCateList = IP + "getSecondCateList";//品类列表

    public static String getSecondList = IP + "getSecondList";//获取二手回收列表

    /**
     * The path is "recycle/selectView", a separate prefix from the "hsOrder/" and top-level
     * recycling routes.
     */
    public static String recycleSelectView = IP + "recycle/selectView";//二手详情基础收件信息(快递方式，备注，发票)

    public static String addSecondCart = IP + "addSecondCart";//加入二手品类

    public static String getSecondCart = IP + "getSecondCart";//回收二手品类列表

    public static String editSecondCart = IP + "editSecondCart";//编辑二手回收品类

    public static String delSecondCart = IP + "delSecondCart";//删除二手回收品类

    public static String saveSecondOrder = IP + "saveSecondOrder";//创建二手回收品类订单

    public static String findJdCateList = IP + "findJdCateList";//回收手机列表

    public static String findFjDealerList = IP + "findFjDealerList";//京东回收网点

    public static String findJdSettingList = IP + "findJdSettingList";//磨损成色列表

    public static String saveJdOrder = IP + "saveJdOrder";//保存京东预约

    public static String findJiajuSettingList = IP + "findJiajuSettingList";//大家电磨损成色列表

    public static String saveJiajuOrder = IP + "saveJiajuOrder";//保存大家电订单

    public static String findJiajuCateList = IP + "findJiajuCateList";//大家电回收品类列表

    public static String findDcCateList = IP + "findDcCateList";//电车回收品类列表

    public static String saveDianCarOrder = IP + "saveDianCarOrder";//保存电车回收订单

    public static String findDianLxList = IP + "findDianLxList";//获取电池类型及成色

    public static String saveDianOrder = IP + "saveDianOrder";//保存电池回收订单

    public static String saveJdCarOrder = IP + "saveJdCarOrder";//保存回收车订单

    public static String findNewsInfoById = IP + "findNewsInfoById";//获取资讯详情

    public static String findNewsList = IP + "findNewsList";//获取资讯列表

    /**
     * The field name mentions only activities, but the path "findActivityAndInviteList" returns
     * activities together with invitations.
     */
    public static String findActivityList = IP + "findActivityAndInviteList";//获取活动及邀请列表

    public static String findActivityInfoById = IP + "findActivityInfoById";//获取活动详情

    public static String findTanInfo = IP + "findTanInfo";//获取弹框详情

    /**
     * Shares its purpose comment with findTanInfo, but uses the "merFirstEvent/" prefix and is a
     * separate route.
     */
    public static String getFirstEvent = IP + "merFirstEvent/getFirstEvent";//获取弹框信息

    public static String saveReceiveTan = IP + "saveReceiveTan";//领取弹框信息

    /**
     * The path targets the "getAllV2" route under "homeIcon/".
     */
    public static String homeIcon = IP + "homeIcon/getAllV2";//获取logo图标

    /**
     * The heartbeat and the behaviour report (trackPoint/report) below both sit under their own
     * prefixes rather than the top level.
     */
    public static String userHeartbeat = IP + "common/userHeartbeat";//用户心跳

    public static String trackPointReport = IP + "trackPoint/report";//埋点用户行为上报


    public static String findCategoryFirst = IP + "findCategoryFirst";//获取一级分类

    /**
     * "category/search" is distinct from the top-level getSearchList further down and from
     * homePage/recycleSearch.
     */
    public static String categorySearch = IP + "category/search";//分类搜索
    public static String findIndexProdList = IP + "findIndexProdList";//首页商品分类

    public static String findCategorySecond = IP + "findCategorySecond";//以一级分类获取二级分类商品列表

    public static String findIndexFjProdList = IP + "findIndexFjProdList";//二级分类获取商品列表

    public static String findTuiProductList = IP + "findTuiProductList";//热门推荐商品列表

    public static String getSearchList = IP + "getSearchList";//搜索返回数据

    public static String clearSearch = IP + "clearSearch";//清除搜索历史

    public static String findProductByCateList = IP + "findProductByCateList";//品类搜索商品列表

    public static String findIndexBtProdList = IP + "findIndexBtProdList";//同城头部商品

    public static String getProductInfoById = IP + "getProductInfoById";//获取商品详情

    public static String saveProdCang = IP + "saveProdCang";//收藏商品

    public static String saveUserCollect = IP + "saveUserCollect";//收藏渠道商

    public static String findCouponList = IP + "findCouponList";//获取商品优惠券

    /**
     * The name refers to train, but the path "delTrainOrderCoupon" follows the same naming as
     * getTrainList and saveTrainOrder further down.
     */
    public static String delTrainOrderCoupon = IP + "delTrainOrderCoupon";//删除比价订单优惠券

    public static String saveProductOrder = IP + "saveProductOrder";//保存订单

    public static String orderPay = IP + "orderPay";//订单支付

    /**
     * This path is "apply/cancelOrder". The top-level cancelOrder field further down is a
     * different route.
     */
    public static String cancelOrderPay = IP + "apply/cancelOrder";//取消支付时取消订单

    /**
     * The path is "orderCall", a top-level route separate from orderPay and from the orderState
     * query further down.
     */
    public static String orderCall = IP + "orderCall";//订单支付广播

    public static String getSuserInfoByUid = IP + "getSuserInfoByUid";//获取其他用户信息

    public static String getFellowListByUid = IP + "getFellowListByUid";//获取对方的关注列表

    public static String getFansListByUid = IP + "getFansListByUid";//获取对方的粉丝列表

    public static String findProductByUidList = IP + "findProductByUidList";//获取对方的所有商品列表

    public static String getProductCommentByUid = IP + "getProductCommentByUid";//获取对方的评论列表

    public static String getProductTrendByUid = IP + "getProductTrendByUid";//获取对方的动态

    public static String saveUserPingbi = IP + "saveUserPingbi";//屏蔽用户

    public static String getProductReportList = IP + "getProductReportList";//获取举报类型

    public static String saveProdReport = IP + "saveProdReport";//提交商品举报

    public static String getUserInfo = IP + "getUserInfo";//获取用户信息

    /**
     * Both user-info fields exist side by side: getUserInfo targets the top-level route and this
     * one targets "merUserInfo/getUserInfo".
     */
    public static String newGetUserInfo = IP + "merUserInfo/getUserInfo"; //获取用户信息 新版本

    /**
     * The three account-cancellation routes share the "merCancel/" prefix. deleteAccount maps to
     * "merCancel/cancel", and the separate top-level "zhuxiao" path appears further down.
     */
    public static String getCancelCheck = IP + "merCancel/getCancelCheck"; //账号注销校验

    public static String getCancel = IP + "merCancel/getCancel"; //获取注销说明

    public static String deleteAccount = IP + "merCancel/cancel"; //账号注销

    /**
     * Both notice-permission fields share the "noticePermission/" prefix. The submit path is
     * "updateEnable".
     */
    public static String getNoticePermission = IP + "noticePermission/getAllByUid"; //获取通知权限列表

    public static String submitNoticePermission = IP + "noticePermission/updateEnable"; //提交通知权限列表

    /**
     * The path is "mini/qrcode".
     */
    public static String getQrcode = IP + "mini/qrcode"; //获取邀请好友二维码

    /**
     * Despite the field name, the path is "area/tree". The geocoding path further down also uses
     * the "area/" prefix.
     */
    public static String getAddressInfo = IP + "area/tree"; //获取省市区信息

    public static String authName = IP + "authName";//实名认证

    public static String saveApplyShops = IP + "saveApplyShops";//申请入驻商家

    public static String changeImage = IP + "changeImage";//修改头像

    public static String findProdCsList = IP + "findProdCsList";//员工列表

    public static String saveProductInfo = IP + "saveProductInfo";//保存商品/草稿箱

    /**
     * The group-buy family uses "groupBuy/goods/" for goods and "groupBuy/order/" for orders.
     * Related fields appear later as getDraftList, deleteDraftById, getShopList, saveShopOrder and
     * getOrderList.
     */
    public static String submitGroupBuy = IP + "groupBuy/goods/save";//提交拼团

    public static String applyAfterSale = IP + "groupBuy/order/applyAfterSale";//拼团申请售后

    public static String getShopDetail = IP + "groupBuy/goods/detail";//获取商品详情

    public static String findNoticeList = IP + "findNoticeList";//消息通知

    public static String getCustomer = IP + "getCustomer";//联系客服

    public static String addMerLocation = IP + "memberMessage/addMerLocation";//保存用户位置数据

    public static String addMerDeviceMessage = IP + "memberMessage/addMerDeviceMessage";//保存用户设备名称

    /**
     * The field name says unread count, but the path is "badges/userBadges".
     */
    public static String getUnreadCount = IP + "badges/userBadges";//消息未读数量

    /**
     * clearMsg maps to "readAllMsg" and marks everything read. The single-message counterpart is
     * readMsgById further down.
     */
    public static String clearMsg = IP + "readAllMsg";//全部已读

    public static String findPointList = IP + "findPointList";//提货点列表

    public static String getOrderDelivery = IP + "getOrderDelivery";//提货点状态
    public static String findPointProdList = IP + "findPointProdList";//积分商城列表
    public static String findPointProdInfo = IP + "findPointProdInfo";//积分商城详情
    public static String savePointProdOrder = IP + "savePointProdOrder";//积分兑换
    public static String findZhuanList = IP + "findZhuanList";//转盘抽奖列表

    public static String saveZhuanPan = IP + "saveZhuanPan";//进行抽奖

    /**
     * The path is the generic "getParamValue".
     */
    public static String getParamValue = IP + "getParamValue";//获取惠币比例

    public static String logout = IP + "logout";//退出登录

    public static String editUserInfo = IP + "editUserInfo";//编辑用户信息

    public static String updatePhoneTwo = IP + "updatePhoneTwo";//更新手机号

    public static String isPhoneExist = IP + "isPhoneExist";//检查手机号码

    public static String unBindWxid = IP + "unBindWxid";//解绑微信号

    public static String saveUserWxid = IP + "saveUserWxid";//绑定微信号

    public static String saveUserTxInfo = IP + "saveUserTxInfo";//绑定提现

    public static String saveTxMoren = IP + "saveTxMoren";//设置默认提现

    /**
     * The field name says find, and the path is "findPingbiList", the list counterpart of
     * saveUserPingbi above.
     */
    public static String findPingbiList = IP + "findPingbiList";//拉黑用户

    public static String saveMsgTx = IP + "saveMsgTx";//消息免打扰

    public static String getUserHome = IP + "getUserHome";//个人中心

    public static String getSignSetList = IP + "getSignSetList";//获取签名列表

    public static String saveUserSign = IP + "saveUserSign";//设置签名

    public static String findCollectList = IP + "findCollectList";//收藏列表

    public static String delAlCollect = IP + "delAlCollect";//清空收藏

    public static String delAllFoot = IP + "delAllFoot";//清空足迹

    public static String findMyFootList = IP + "findMyFootList";//足迹列表

    public static String findMyProductList = IP + "findMyProductList";//我的上架

    /**
     * Drafts are served from "groupBuy/goods/myList", not from the top-level product routes near
     * it.
     */
    public static String getDraftList = IP + "groupBuy/goods/myList";//草稿箱查询

    public static String saveProductXj = IP + "saveProductXj";//下架商品

    public static String findProductInfoById = IP + "findProductInfoById";//查询商品详情

    public static String saveProductDel = IP + "saveProductDel";//删除商品

    public static String deleteDraftById = IP + "groupBuy/goods/delete";//删除草稿箱

    public static String getShopList = IP + "groupBuy/goods/list";//商家商品

    public static String saveShopOrder = IP + "groupBuy/order/save";//提交订单

    public static String getOrderList = IP + "groupBuy/order/list";//订单列表

    public static String findHsyxList = IP + "findHsyxList";//回收员

    /**
     * The path is "tui/checkOpen", under the promoter prefix.
     */
    public static String getRedPacket = IP + "tui/checkOpen";//拆开红包检查是否开启

    public static String saveApplyJoin = IP + "saveApplyJoin";//申请加入

    public static String findInviteIndex = IP + "findInviteIndex";//邀请好友

    public static String findInviteList = IP + "findInviteList";//邀请记录

    public static String findInviteAmountList = IP + "findInviteAmountList";//好友消费明细

    public static String saveTxInvite = IP + "saveTxInvite";//邀请提现

    public static String findFeedBackList = IP + "findFeedBackList";//意见反馈列表

    public static String saveFeedBack = IP + "saveFeedBack";//反馈意见

    public static String findKfList = IP + "findKfList";//客服中心

    /**
     * The older top-level "saveApplyTui" and the "tui/saveApplyTui" route both remain as separate
     * fields. Check which one a screen uses before changing either.
     */
    public static String saveApplyTui = IP + "saveApplyTui";//申请推广员

    public static String newSaveApplyTui = IP + "tui/saveApplyTui";//申请推广员 新接口

    /**
     * The background image comes from "promotion/graphic/getByKey". saveInviteCode on the next
     * line sits under "tui/".
     */
    public static String getBgByKey = IP + "promotion/graphic/getByKey";//获取邀请好友页面图片
    public static String saveInviteCode = IP + "tui/saveInviteCode";//分享商品/店铺 生成海报图

    public static String findInvoiceOrderList = IP + "findInvoiceOrderList";//开立发票列表

    public static String findInvoiceHeaderList = IP + "findInvoiceHeaderList";//发票抬头列表

    /**
     * Uses the "productOrder/" prefix, unlike the other order routes here.
     */
    public static String modifyAmount = IP + "productOrder/modifyAmount";//修改订单价格

    /**
     * The path is "jmsApply/getJxsById".
     */
    public static String checkHasDLS = IP + "jmsApply/getJxsById";//检查当前是否为加盟商

    public static String saveUserOrderInvoice = IP + "saveUserOrderInvoice";//开立发票

    public static String addInvoiceHeader = IP + "addInvoiceHeader";//添加发票抬头

    public static String editInvoiceHeader = IP + "editInvoiceHeader";//编辑发票抬头

    public static String delInvoiceHeader = IP + "delInvoiceHeader";//删除发票抬头

    public static String findInvoiceList = IP + "findInvoiceList";//申请发票记录

    public static String getTrainList = IP + "getTrainList";//比价

    public static String myWallet = IP + "myWallet";//我的钱包

    public static String saveTxHs = IP + "saveTxHs";//提现回收余额

    public static String saveTxMall = IP + "saveTxMall";//提现商城余额

    public static String findHsBalanceList = IP + "findHsBalanceList";//回收余额明细

    public static String findMallBalanceList = IP + "findMallBalanceList";//商城余额明细

    public static String getApplyJxsInfo = IP + "getApplyJxsInfo";//商家入驻查询是否已经申请

    public static String getApplyShopsInfo = IP + "getApplyShopsInfo";//商家基础信息查询

    public static String getApplyJoinInfo = IP + "getApplyJoinInfo";//经销商申请情况查询

    /**
     * These three application-status lookups have no purpose comment. Their paths follow the
     * getApply...Info naming of the neighbouring fields.
     */
    public static String getApplyHsyInfo = IP + "getApplyHsyInfo";

    public static String getApplyTuiInfo = IP + "getApplyTuiInfo";

    public static String getApplyHsqyInfo = IP + "getApplyHsqyInfo";

    public static String getTrainOrder = IP + "getTrainOrder";//查看比价详情

    /**
     * Both supplier fields share the "supplier/" prefix: registration is "supplier/register" and
     * lookup is "supplier/getInfo".
     */
    public static String applySupplyAuth = IP + "supplier/register";//申请供应商

    public static String getApplySupplyInfo = IP + "supplier/getInfo";//获取供应商信息

    public static String findHsCateList = IP + "findHsCateList";//添加经销回收品类查询

    public static String saveApplyJxs = IP + "saveApplyJxs";//商家入驻提交

    public static String getJxsInfo = IP + "getJxsInfo";//入驻详情查询

    public static String getJxsOpenzm = IP + "getJxsOpenzm";//获取开店证明

    public static String findJxsHsyList = IP + "findJxsHsyList";//获取与经销商绑定的员工

    public static String saveHsyTJxsDel = IP + "saveHsyTJxsDel";//解绑回收员

    public static String findPlateHsyList = IP + "findPlateHsyList";//查询入驻平台回收员

    public static String saveHsyTJxs = IP + "saveHsyTJxs";//邀请回收员

    public static String saveApplyHsy = IP + "saveApplyHsy";//邀请加入

    public static String findWlList = IP + "findWlList";//物流服务

    public static String findHsqyHsyList = IP + "findHsqyHsyList";//回收员列表

    public static String saveHsqyHsy = IP + "saveHsqyHsy";//接单回收员

    public static String saveApplyHsqy = IP + "saveApplyHsqy";//提交提单

    /**
     * The older top-level "getTuiIndex" and the "tui/getTuiCenterIndex" route on the lines below
     * are separate fields.
     */
    public static String getTuiIndex = IP + "getTuiIndex";  //推广员中心

    //新版推广员中心
    public static String getTuiCenterIndex = IP + "tui/getTuiCenterIndex"; //推广员中心（新版）
    public static String getFaqList = IP + "tui/getFaqList"; //推广员常见问题

    public static String getTuiIncomeList = IP + "getTuiIncomeList";//推广员收入列表

    /**
     * The wallet-log fields come in two families. The first two use "balanceLog/", and the V2
     * list, search and detail routes below use "balanceLog/v2/".
     */
    public static String getMerBalanceLogList = IP + "balanceLog/getMerBalanceLogList";//钱包明细

    public static String getMerBalanceLogCount = IP + "balanceLog/getMerBalanceLogCount";//钱包统计

    public static String getMerBalanceLogListV2 = IP + "balanceLog/v2/getMerBalanceLogList";//钱包明细 新版本

    public static String searchMerBalanceLogListV2 = IP + "balanceLog/v2/searchMerBalanceLogList";//钱包明细筛选

    public static String getMerBalanceLogDetailV2 = IP + "balanceLog/v2/getMerBalanceLogDetail";//钱包明细详情

    public static String getTuiMerList = IP + "getTuiMerList";//商家列表

    /**
     * The path is "invite/getInviteList", separate from the top-level findInviteList above.
     */
    public static String getInviteList = IP + "invite/getInviteList"; //邀请好友列表

    public static String saveTxTui = IP + "saveTxTui";//推广员提现

    public static String findSaleOrderList = IP + "findSaleOrderList";//售后订单列表

    public static String saveSaleOrderClose = IP + "saveSaleOrderClose";//关闭售后

    /**
     * The path is "geteExpressList" with its extra letter, matching the field name.
     */
    public static String geteExpressList = IP + "geteExpressList";//获取物流公司名称

    public static String saveSaleOrderExpress = IP + "saveSaleOrderExpress";//用户保存物流单号

    public static String verifySaleOrderRefund = IP + "verifySaleOrderRefund";//售后校验

    public static String checkSaleOrderRefund = IP + "checkSaleOrderRefund";//申请维权

    public static String getSaleOrderInfoById = IP + "getSaleOrderInfoById";//售后退货详情

    public static String findOrderList = IP + "findOrderList";//销售订单列表

    public static String getOrderInfoById = IP + "getOrderInfoById";//获取订单详情

    public static String cancelOrder = IP + "cancelOrder";//取消订单

    public static String confirmlOrder = IP + "confirmlOrder";//确认收货

    public static String saveOrderRefundCancel = IP + "saveOrderRefundCancel";//取消售后订单

    public static String getOrderReportList = IP + "getOrderReportList";//获取售后订单原因

    public static String saveOrderRefund = IP + "saveOrderRefund";//申请售后

    public static String saveOrderComment = IP + "saveOrderComment";//订单评论提交

    /**
     * "findHsOrderList" is the top-level route. hsOrderList and hsOrderDetail on the following
     * lines use the "hsOrder/" prefix.
     */
    public static String findHsOrderList = IP + "findHsOrderList";//惠收交易订单列表

    public static String hsOrderList = IP + "hsOrder/list";//订单列表查询

    public static String hsOrderDetail = IP + "hsOrder/detail";//订单详情查询

    /**
     * These paths keep their capital first letter as written, e.g. "CancelHsOrder". Request paths
     * are case-sensitive, so normalizing the case would change the route.
     */
    public static String CancelHsOrder = IP + "CancelHsOrder";//取消回收单

    public static String ConfirmHsOrder = IP + "ConfirmHsOrder";//确认回收单

    /**
     * Both reschedule fields are kept: this one is a top-level route, while modifyScheduledTime
     * below sits under "hsOrder/".
     */
    public static String editHsOrderYuDate = IP + "editHsOrderYuDate";//修改预计上门时间

    /**
     * The user-side cancel route is "hsOrder/userCancelOrder", distinct from CancelHsOrder above.
     */
    public static String userCancelOrder = IP + "hsOrder/userCancelOrder";//用户取消订单

    public static String modifyScheduledTime = IP + "hsOrder/modifyScheduledTime";//修改上门时间

    public static String ChangeHsOrder = IP + "ChangeHsOrder";//更改回收单

    public static String ConfirmHsOrderDone = IP + "ConfirmHsOrderDone";// 回收单完成

    public static String getHsOrderReportList = IP + "getHsOrderReportList";// 惠收投诉列表

    /**
     * Complaint and evaluation submissions go to "hsOrder/report" and "hsOrder/evaluate". The
     * complaint reason list above is the top-level getHsOrderReportList.
     */
    public static String saveHsyReport = IP + "hsOrder/report";// 惠收投诉提交

    public static String saveHsyPing = IP + "hsOrder/evaluate";//商家评价回收员

    public static String findHsOrderInfoById = IP + "findHsOrderInfoById";//发单详情

    public static String quickLogin = IP + "quickLogin";//一键登录

    public static String saveTrainOrder = IP + "saveTrainOrder";//保存比价单

    public static String findLiaoProdList = IP + "findLiaoProdList";//渠道商认购规则列表

    public static String getCustMessage = IP + "getCustMessage";//个人设置信息查询

    public static String findInviteBalanceList = IP + "findInviteBalanceList";//邀请赚钱信息

    /**
     * Built from IP like the other fields, so it is an http(s) address. The ws scheme mapping in
     * at() is never applied to it.
     */
    public static String wsInfo = IP + "wsInfo";

    public static String findBankList = IP + "findBankList";//银行列表

    public static String addMerBank = IP + "addMerBank";//银行卡提交

    public static String findMerBankList = IP + "findMerBankList";//银行卡信息

    public static String orderState = IP + "orderState";//查询订单状态

    public static String findProdMsList = IP + "findProdMsList";//二手商品详情

    /**
     * The path is "category/getParams".
     */
    public static String getParams = IP + "category/getParams";//品类筛选

    /**
     * Real-name verification has three top-level routes: authName above, plus authNameApp and
     * authNameApp2 here. Each field maps to its own path.
     */
    public static String authNameApp = IP + "authNameApp";//实名认证

    public static String authNameApp2 = IP + "authNameApp2";//实名认证

    /**
     * A top-level route, separate from the "merCancel/cancel" route in deleteAccount.
     */
    public static String zhuxiao = IP + "zhuxiao";//账号注销

    public static String readMsgById = IP + "readMsgById";//单个消息已读

    public static String saveOrderRefundExpress = IP + "saveOrderRefundExpress";

    /**
     * The path is "versionUpdate".
     */
    public static String url_checkUpdate = IP + "versionUpdate";//检测版本更新

    /**
     * The path is "ocr/recognizeBankCard", separate from the bank list and bank card submission
     * routes above.
     */
    public static String ocrCard = IP + "ocr/recognizeBankCard";//银行卡识别

    public static String delMerBank = IP + "delMerBank";//删除银行卡

    /**
     * The balance and withdrawal fields here share the "merBalance/" prefix. withdraw maps to
     * "merBalance/merWithdraw", and getDistributorBalance below also uses this prefix.
     */
    public static String getTuiBalance = IP + "merBalance/getTuiBalance";//推广员中心详情入口

    public static String getMerBalance = IP + "merBalance/getMerBalance";//提现

    public static String getWithdrawOrder = IP + "merBalance/getWithdrawOrder";//提现

    public static String hasProcessWithdrawOrder = IP + "merBalance/hasProcessWithdrawOrder";//处理中的提现单

    /**
     * The path is "notice/list", separate from the top-level findNoticeList above.
     */
    public static String noticeList = IP + "notice/list";//消息列表

    public static String withdraw = IP + "merBalance/merWithdraw";//申请提现

    public static String getWithdrawServiceCharge = IP + "merBalance/getWithdrawServiceCharge";//获取手续费

    public static String cancelWithdraw = IP + "merBalance/cancelWithdraw";//取消提现


    /**
     * The distributor fields mix prefixes: centre and share ratio use "merUserInfo/", the apply,
     * code and order routes use "distributorApply/", and the balance uses "merBalance/".
     */
    public static String channelDistributorCenter = IP + "merUserInfo/getDistributorInfo"; //渠道分销员中心
    public static String getDistributorShareRadio = IP + "merUserInfo/getDistributorShareRadio"; //渠道分销员分润
    public static String generateRecommendCode = IP + "distributorApply/generateRecommendCode"; //生成推荐码
    public static String getDistributorRemainSeatAndPrice = IP + "distributorApply/getDistributorRemainSeatAndPrice"; //渠道分销员剩余分销额度和金额
    public static String createOrderApply = IP + "distributorApply/createOrderApply"; //渠道分销员下单
    public static String scanCodeVerify = IP + "distributorApply/scanCodeVerify"; //二维码验证
    public static String getDistributorBalance = IP + "merBalance/getDistributorBalance"; //渠道分销员提现详情

    /**
     * The path is "area/gaode/geocode", under the same "area/" prefix as getAddressInfo.
     */
    public static String getAddressTocode = IP + "area/gaode/geocode";//地址转经纬度

    /**
     * The gift status, hot rank and both search routes here share the "homePage/" prefix.
     */
    public static String newcomerGiftStatus = IP + "homePage/newcomerGiftStatus";//新人礼金购买功能展示

    public static String getTopAndHotRank = IP + "homePage/getTopAndHotRank";//获取热门城市

    public static String recycleSearch = IP + "homePage/recycleSearch";//搜索
    public static String recordCateSearch = IP + "homePage/recordCateSearch";//添加搜索词

    /**
     * The path is "urlLink/generate". openPromoterDirect on the next lines sits under "tui/".
     */
    public static String getUrlLink = IP + "urlLink/generate";//获取推广员专属二维码接口

    public static String openPromoterDirect = IP + "tui/openPromoterDirect";//开通推广员权限

    /**
     * The path is "messageUser/deleteNotice".
     */
    public static String deleteNotice = IP + "messageUser/deleteNotice";//单个消息删除

    //拼拼乐购

    public static String cashWheelOpen = IP + "spinFission/launch";//开启拼拼乐购
    /**
     * Like cashWheelOpen above, every cashWheel field maps to a "spinFission/" path, and several
     * names differ from their paths. Examples are cashWheelUpdateStatus to "updateStage",
     * cashWheelGiveRedEnvelope to "exitGift" and cashWheelFail to "failActivity".
     */
    public static String cashWheelStatus = IP + "spinFission/status";//查询拼拼乐购状态
    /**
     * The only route in this family with a nested path, "spinFission/notify/ack".
     */
    public static String cashWheelAck = IP + "spinFission/notify/ack";//确认已查看通知
    public static String cashWheelUpdateStatus = IP + "spinFission/updateStage";//更新活动状态（暂停）
    public static String cashWheelShareLink = IP + "spinFission/shareLink";//生成分享链接
    public static String cashWheelHelp = IP + "spinFission/help";//帮助好友
    public static String cashWheelGiveRedEnvelope = IP + "spinFission/exitGift";//赠送红包
    public static String cashWheelSpin = IP + "spinFission/spin";//自己开启拼拼乐购
    /**
     * The path is "spinFission/withdraw". cashWheelAbandonWithdraw and cashWheelWithdrawRecent
     * below are separate routes under the same prefix.
     */
    public static String cashWheelWithdraw = IP + "spinFission/withdraw";//提现跳转小程序支付
    public static String cashWheelRevive = IP + "spinFission/revive";//活动复活
    public static String cashWheelFail = IP + "spinFission/failActivity";//活动失败
    public static String cashWheelAbandonWithdraw = IP + "spinFission/abandonWithdraw";//活动放弃提现
    /**
     * Last route in the "spinFission/" family.
     */
    public static String cashWheelWithdrawRecent = IP + "spinFission/withdrawRecent";//最近提现记录


}
