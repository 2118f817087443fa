/*
 * Message record with sender, receiver, content, location and paging fields that can carry a
 * ResultBean or DataListBean; the one-argument constructor sets only type.
 */
package com.dorrivik.sysxuser.bean;

public  class SendmessageBean {
    public SendmessageBean(){}
    public SendmessageBean(String type){
        this.type=type;
    }
    public String from;
    public String content;
    public String type;
    public String area;
    public String lng;
    public String lat;
    public String city;
    public String to;
    public String time;
    public String pageNo;
    public ResultBean bean;
    public DataListBean dataBean;
}
