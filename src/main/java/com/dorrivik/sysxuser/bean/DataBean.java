/*
 * Flat record of status, context, area, time and ftime strings; WuliuBean keeps a list of these.
 */
package com.dorrivik.sysxuser.bean;

public class DataBean {

    public String status;
    public String context;
    public String areaCode;
    public String areaName;
    public String time;
    public String ftime;

}
