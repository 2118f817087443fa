/*
 * Catch-all reply object. It inherits result and resultNote from BaseBean and adds a wide set of
 * fields, from paging counts and tokens to order, refund, bill and user details. String fields
 * start as empty strings, so an absent key reads as empty text. List and DataListBean fields have
 * no initializer and stay null when absent. Nested rows reuse DataListBean, its nested DataBean,
 * NoticeListBean and CityJsonBean. The Gson annotations on the token fields show the object is
 * mapped from JSON that may spell those keys in more than one way.
 */
package com.dorrivik.sysxuser.bean;

import com.google.gson.annotations.SerializedName;
import com.dorrivik.sysxuser.ui.fragment.mine.bean.NoticeListBean;

import java.io.Serializable;
import java.util.List;

/**
 * BaseBean does not implement Serializable, so Java serialization skips result and resultNote. On
 * reading back, BaseBean's no-arg constructor rebuilds them and they come back null.
 */
public class ResultBean extends BaseBean implements Serializable {
    /**
     * Paging counts are Strings, so callers must parse them, and the "" default makes
     * Integer.parseInt throw NumberFormatException.
     */
    public String totalPage = "";
    public String totalCount = "";
    public String pageSize = "";
    /**
     * Like the other lists here, this has no initializer and stays null when the key is absent,
     * unlike the String fields.
     */
    public List<DataListBean> dataList;
    public List<DataListBean> bannerList;
    public List<DataListBean> newsList;
    public List<String> miaoshuList;
    /**
     * orderList holds NoticeListBean entries, not DataListBean.
     */
    public List<NoticeListBean> orderList;
    public List<DataListBean> commentList;
    public List<DataListBean> otnList;
    /**
     * orderInfo and iteamList hold DataListBean.DataBean rows directly, the same element type that
     * DataListBean's own lists of these names use.
     */
    public List<DataListBean.DataBean> orderInfo;
    public List<DataListBean.DataBean> iteamList;
    public List<String> images;
    public List<String> imgs;
    public List<DataListBean> secondList;
    public List<DataListBean> wasteList;
    /**
     * areaTree holds CityJsonBean entries, a different type from the City list in CityModel.
     */
    public List<CityJsonBean> areaTree;
    public List<String> urls;
    public List<String> refundTimes;
    public List<String> refundImages;
    /**
     * Flags such as isNewAward are Strings, so checks compare text, and the "" default matches no
     * non-empty value.
     */
    public String isNewAward = "";
    public String isNewAwardAmount = "";
    public String number = "";
    public List<DataListBean> lxList;
    public List<DataListBean> pinfo;
    public String version = "";
    public String url = "";
    public String spreadCounts = "";
    public String teamCounts = "";
    public String unread = "";
    public List<DataListBean> ptList;
    public List<DataListBean> ppList;
    public List<DataListBean> mallList;
    /**
     * Gson reads this from appToken, apptoken or app_token. If a reply carries more than one of
     * them, the last one read wins, and writing always uses appToken.
     */
    @SerializedName(value = "appToken", alternate = {"apptoken", "app_token"})
    public String appToken = "";
    /**
     * Read from sessionKey or session_key and written as sessionKey.
     */
    @SerializedName(value = "sessionKey", alternate = {"session_key"})
    public String sessionKey = "";
    public String token = "";
    public String uid = "";
    public String isExist = "";
    public String isBind = "";
    public String sZtAddress = "";
    public String isac = "";
    public String img = "";
    public String id = "";
    public String skuname = "";
    public String title = "";
    public String introduce = "";
    public String content = "";
    public String sPhone = "";
    public String jumpUrl = "";
    /**
     * A single nested record that is null when absent, so check it before dereferencing.
     */
    public DataListBean dataInfo;
    public String details = "";
    public String date = "";
    public String isCanOpen = "";
    public String isCanReceive = "";
    /**
     * This is a primitive boolean, so an absent key or a JSON null leaves it false and it never
     * reads as null.
     */
    public boolean inviteFlag = false;
    public String man = "";
    public String jian = "";
    public String endDate = "";
    public String sprovince = "";
    public String scity = "";
    public String sregion = "";
    public String productType = "";
    public String slat = "";
    public String slon = "";
    public String video = "";
    public String chengse = "";
    public String stockType = "";
    public String isbt = "";
    public String issp = "";
    public String stock = "";
    //商品详情
    public String want = "";
    public String view = "";
    public String isCang = "";
    public String inviteId = "";
    public String price = "";
    public String discountAmount = "";
    public String couponId = "";
    public String originalPrice = "";
    public String price2 = "";
    public String cateId1 = "";
    public String cateId2 = "";
    public String cateId3 = "";
    public String cateName1 = "";
    public String cateName2 = "";
    public String cateName3 = "";
    public String isAuth = "";
    public String isSupply = "";
    public String isAuth2 = "";
    public String postType = "";
    public String postFee = "";
    //费用结算
    public String suid = "";
    public String suPhone = "";
    public String sname = "";
    public String sicon = "";
    public String sdate = "";
    public String isFellows = "";
    //服务站地址
    public String  ztAddress= "";
    public String hszizhi = "";
    public String hszhengshu = "";
    public String name = "";
    public String phone = "";
    public String address = "";
    public String isplate = "";
    public String xinLevel = "";
    public String bad = "";
    public String sale = "";
    public String goodPing = "";
    public String score = "";
    public String state = "";
    public String spnum = "";
    public String comments = "";
    public String isjianje = "";
    public String isage = "";
    public String ispingbi = "";
    public String isweizhi = "";
    public String xuzhi = "";
    public String qrcode = "";
    public String orderSn = "";
    public String yugu = "";
    public String yuguAmount = "";
    public String isping = "";
    public String orderType = "";
    public String isreport = "";
    public String orderId = "";
    public String amount = "";
    public String preAmount = "";
    public String lastToPay = "";
    public String certifyId = "";

    public String attach = "";
    public String isFellow = "";
    public String days = "";
    public String inviteCode = "";
    public String fans = "";
    public String fellow = "";
    //用户信息
    public String province = "";
    public String city = "";
    public String region = "";
    public String regionJia = "";
    public String age = "";
    public String sex = "";
    public String icon = "";
    public String friendsInvited = "";
    public String valid = "";
    public String uicon = "";
    public String nickname = "";
    public String point = "";
    public String value = "";
    public String redEnvelopeLimit = "";
    public String needPay = "";
    public String limitQuantity = "";
    public String isSign = "";
    public String cang = "";
    public String foot = "";
    public String couponNum = "";
    public String ordernum = "";
    /**
     * isbank is the only boxed Integer here and starts at 0. A JSON null can still set it to null,
     * so unboxing it may throw NullPointerException.
     */
    public Integer isbank = 0;
    public String mallnum = "";
    public String unionid = "";
    public String alname = "";
    public String alno = "";
    public String wxid = "";
    //银行卡
    public String isMoren = "";
    public String isJia = "";
    public String jiaState = "";
    public String isShopAuth = "";
    public String isHsy = "";
    public String isHsqy = "";
    public String istui = "";
    public String dealerState = "";
    public String realname = "";
    public String idcard = "";
    public String authState = "";
    public String zhuanCount = "";
    public String msgVtx = "";
    public String msgTx = "";
    public String image = "";

    public String code = "";
    public String logo = "";
    public String kfPhone = "";
    public String email = "";
    public String kfid = "";
    public String pointDate = "";
    public String deliveryCompany = "";
    /**
     * data is a plain String here, unlike the typed payload in BaseBean2, so a JSON object or
     * array under this key fails to parse into it.
     */
    public String data = "";
    public String type = "";
    public String isDistributor = "";
    public String integral = "";
    public String todayPoint = "";
    public String signDay = "";
    public String signRules = "";
    public String activityId = "";
    public String startDate = "";
    public String per = "";
    public String yqnum = "";
    public String yqamount = "";
    public String balanceHs = "";
    public String balanceMall = "";
    public String balancePross = "";
    public String min = "";
    public String fee = "";
    /**
     * These String lists are null when absent, like the other lists.
     */
    public List<String> chengseList;
    public List<String> phoneList;
    public List<String> csList;
    public List<String> searchList;
    public List<String> reasonList;


    //账单
    public String shouru = "";
    public String zhichu = "";
    public String cateName = "";
    public String cateCount = "";
    public String yikai = "";
    public String daikai = "";
    public String pid = "";
    public String createDate = "";
    public String qty = "";
    public String money = "";
    public String payDate = "";
    //我的商品
    public String couponAmount = "";
    public String deliverySn = "";
    public String deliveryCode = "";
    public String ztname = "";
    public String ztphone = "";
    public String ztdate = "";
    public String lat = "";
    public String lng = "";

    public String lastToComplete = "";
    public String lastRefundComplete = "";
    public String lastRefundVerify = "";
    //商品订单
    public String uname = "";
    public String uphone = "";
    public String uaddress = "";

    public String deliveryDate = "";
    public String cancelDate = "";
    public String cancelReason = "";
    public String confirmDate = "";
    public String commentDate = "";
    public String remark = "";
    public String addressId = "";
    public String shopAddId = "";
    public String shopReName = "";
    public String shopRePhone = "";
    public String shopAddress = "";

    //售后
    public String refund = "";
    public String oldState = "";
    public String payType = "";
    public String refundReason = "";
    public String refundContent = "";
    public String refundPhone = "";
    public String refundDeliverySn = "";
    public String refundDeliveryCode = "";
    public String refundDeliveryCompany = "";
    public String yuDate = "";
    public String gujiaDate = "";
    public String doorDate = "";
    public String doneDate = "";
    public String pingDate = "";

    public String hsid = "";
    public String hsname = "";
    public String hsphone = "";
    public String hscate = "";
    public String hsweight = "";
    public String hsstar = "";
    public String hslat = "";
    public String hslng = "";
    /**
     * body and activity reuse DataListBean for single nested records and are null when absent.
     */
    public DataListBean body;
    public DataListBean activity;
}
