/*
 * Wraps a list of City entries that starts empty rather than null.
 */
package com.dorrivik.sysxuser.bean;

import java.util.ArrayList;
import java.util.List;

public class CityModel {
    public List<City> cities = new ArrayList<>();
}
