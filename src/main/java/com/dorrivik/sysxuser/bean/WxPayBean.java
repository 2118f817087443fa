package com.dorrivik.sysxuser.bean;

/**
 * Url.orderPay response for WeChat: the prepay parameters the WeChat SDK's PayReq takes.
 */
public class WxPayBean extends BaseBean {

    public Body body;

    public static class Body {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
