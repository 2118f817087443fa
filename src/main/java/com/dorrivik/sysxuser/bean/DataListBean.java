/*
 * General row record shared by many list and detail payloads. Nearly every field is a public
 * String, alongside a few booleans, one long and several lists. Only routeUrl has an initializer,
 * so an unset field stays null, false or 0. Lists of the nested DataBean hold child rows such as
 * categories, items or order lines. The class and its nested type both implement Serializable, so
 * a whole instance can go through Java serialization.
 */
package com.dorrivik.sysxuser.bean;

import java.io.Serializable;
import java.util.List;

public class DataListBean implements Serializable {
    public String address;
    public String amount;
    public String attach;
    public String chejia;
    public String chekuan;
    public String cateName;
    public String cateId;
    /**
     * images and imgs further down are separate lists, so filling one leaves the other null.
     */
    public List<String> images;
    public String city;
    public String isMoren;
    public String content;
    public String createDate;
    public String date;
    public String detail;
    public String dianchi;
    public String endDate;
    public String fadongjie;
    public String icon;
    public String id;
    /**
     * Set to null explicitly, which matches the default, so a reader cannot tell a missing value
     * from one set to null.
     */
    public String routeUrl = null;
    public String info;
    public String name;
    public String orderSn;
    public String phone;
    public String sname;
    public String province;
    public String startDate;
    public String qty;
    public String hcate;
    public String icate;
    public String jygw;
    public String tjp;
    public String issp;
    public String fangshi;
    public List<Integer> highlightIndices;
    public String productType;
    public String uid;
    public String title;

    public String reply;
    public String state;
    public String score;
    public String type;
    public String yuDate;
    public String yuguAmount;
    public String payScene;
    public String lastToPay;
    public String isNewAward;
    public String isNewAwardAmount;
    public String buyname;
    public String money;
    public String price;
    public String value;
    public String logo;
    public String region;
    public String days;
    public String signDay;
    public String background;
    public String dealer;
    public String saleTime;
    public String saleCount;
    public String orderType;
    public String io;
    public String integral;
    public String expressCode;
    public String bankno;
    /**
     * Inside this class, DataBean means the nested DataListBean.DataBean below, not
     * com.dorrivik.sysxuser.bean.DataBean.
     */
    public List<DataBean> childList;
    public List<String> reasonList;
    public List<DataBean> cateList;
    public List<DataBean> saleList;
    public List<DataBean> footList;
    public String lat;
    public String lng;
    public String locationAddress;
    public String houseNumber;
    public List<String> paraList;
    public String sellerIcon;
    public String sellerName;
    /**
     * This is a primitive long, so it is 0 when never set, and 0 cannot be told apart from a real
     * zero time.
     */
    public long endTime;
    public String pname;
    public String img;
    public String bank;
    public String man;
    /**
     * isCheck and isShowCheck are false on each new instance, and nothing in this class changes
     * them.
     */
    public boolean isCheck;
    public boolean isShowCheck;
    public String isbi;
    public List<String> imgs;
    public List<DataBean> iteamList;  //普通明细
    public List<DataBean> params;
    public String xinghao;
    public String price1;
    public String price2;
    public String qita;
    public String bankname;
    public String goodsSpec;
    public String groupBuyPrice;
    public String qr_code;
    public String skuname;
    public String linkid;
    public String code;
    public String email;
    public String lssl;
    public String deliveryCompany;
    public String deliverySn;
    public String deliveryCode;
    public String isfellow;
    public String pid;
    public String roles;
    public String hsid;
    public String hscate;
    public String hsname;
    public String hsphone;
    public String isin;
    public String details;
    public String jian;
    public String pinpai;
    public String pvalue;
    public String isDefault;  //默认地址
    public String isbao;
    public String isping;//是否已评价
    public String xtks;
    public String isbt;//是否补贴商品
    public String yugu;//预估价
    public String originPrice;//原价
    /**
     * This is separate from originPrice above, so a payload that fills one leaves the other null.
     */
    public String originalPrice;
    public String isreport;//是否可举证
    public String isRead;//是否消息已读
    public String fee;//手续费

    public String distance;

    public String hsweight;

    public String hszhengshu;
    public String hszizhi;
    public String refund;
    public String postType;
    public String remarks;
    public String taxno;

    public List<DataBean> orderInfo;
    public String sregion;

    /**
     * Holds nested DataBean rows, while a field with the same name in ResultBean is a plain
     * String.
     */
    public List<DataBean> data;
    public String refundDeliverySn;
    public String refundDeliveryCode;
    /**
     * This flag is independent of isCheck, so setting one does not change the other.
     */
    public boolean isSelect;

    public String account;
    public String cate;
    public String express;
    public String introduce;
    public String limitQuantity;
    public String needPay;
    public String needPayAmount;
    public String nickname;
    public String point;
    public String redEnvelopeAmount;
    public String redEnvelopeLimit;
    public String saddress;
    public String salename;
    public String scity;
    public String sicon;
    public String sprovince;
    public String suPhone;
    public String suid;
    public String uicon;
    public String uname;
    public String uphone;
    public String url;
    public String video;
    public String ztaddress;
    public String ztdate;
    public String ztname;
    public String ztphone;

    /**
     * Child row type for the DataBean lists above. It must stay Serializable because writing a
     * DataListBean also writes these list elements, and a non-serializable element would throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable{
        public String id;
        public String pid;
        public String amount;
        public String name;
        public String qty;
        public String icon;
        public String price;
        public String title;
        public String content;
        public String date;
        public boolean isCheck;
        public boolean isShowCheck;
        public String price1;
        public String price2;
        public String weight;
        public String type;
        public String leixing;
        public String pvalue;
        public String xinghao;
        public String isbt;
        public String issp;
        public String pinpai;
        public String picon;
        public String chengse;
        public String chekuan;
        public String chejia;
        public String dianchi;
        public String fadongjie;
        public String pname;
        public String city;
        public String qita;
        /**
         * contents and images have no initializer, so they are null when absent and need a check
         * before iterating.
         */
        public List<String> contents;
        public List<String> images;
        public String video;
    }
}
