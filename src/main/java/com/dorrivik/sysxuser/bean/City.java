package com.dorrivik.sysxuser.bean;

/**
 * A city of the city picker, read from the city2.json asset; the list is sorted by pinyin.
 */
public class City {
    public String name;
    public String pinyin;
    public double lat;
    public double lng;
}
