/*
 * Shows a city picker: cities read from a bundled JSON asset and sorted by the first letter of
 * their pinyin, a letter side bar that scrolls to the first city of that letter, and a location
 * entry in the adapter. The location entry first shows the site and coordinates passed in the
 * arguments. A successful one-shot AMap fix replaces them, and tapping the entry asks for a new
 * fix. Picking a city adds it to a stored list of at most three recent cities, then returns its
 * name and coordinates to the host activity as the result.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.addapp.pickers.util.ConvertUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.SC_CityRecyclerAdapter;
import com.dorrivik.sysxuser.bean.City;
import com.dorrivik.sysxuser.bean.CityModel;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.utils.MMkvUtils;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.dorrivik.sysxuser.utils.StringUtils;
import com.dorrivik.sysxuser.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectCityFra extends TitleFragment implements View.OnClickListener {

    @BindView(R.id.citys)
    RecyclerView sortListView;
    @BindView(R.id.contact_dialog)
    TextView contact_dialog;
    @BindView(R.id.sidebar)
    SideBar sideBar;
    Unbinder unbinder;
    private SC_CityRecyclerAdapter adapter;
    /**
     * Both are read from the arguments in initView, and site, passed through cutStr, is the text
     * the location entry shows first.
     */
    private String city, site;
    /**
     * Coordinates from the arguments; both stay 0 unless the lat and lng arguments are both
     * non-empty.
     */
    private double lat = 0, lng = 0;

    @Override
    public String getTitleName() {
        return "选择地区";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_select_city, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // initView declares Exception, and any failure, such as a non-numeric coordinate argument,
        // is rethrown unchecked, so view creation fails instead of returning a half-built list.
        try {
            initView();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


        return rootView;
    }

    private List<City> sourceDateList = new ArrayList<>();
    /**
     * Kept as a field so the side bar listener can scroll the list by adapter position.
     */
    private LinearLayoutManager linearLayoutManager;

    private void initView() throws Exception {

        sourceDateList = filledData();
        adapter = new SC_CityRecyclerAdapter(getContext(), sourceDateList);
        linearLayoutManager = new LinearLayoutManager(getContext());
        sortListView.setLayoutManager(linearLayoutManager);
        sortListView.setAdapter(adapter);

        adapter.setOnCityClickListener(new SC_CityRecyclerAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String cityStr, double lat, double lng) {
                try {
                    JSONObject jsonObject;
                    // The recent-city history is a JSON object whose "cities" array is kept oldest
                    // first. When nothing is stored yet, one default entry seeds it.
                    String hisStr = MMkvUtils.INSTANCE.getString("changyongCity", "");
                    JSONObject json;
                    if (!StringUtil.isEmpty(hisStr)) {
                        json = new JSONObject(hisStr);
                    } else {
                        json = new JSONObject("{\"cities\":[{\"name\":\"郑州市\",\"lat\":34.754125,\"lng\":113.666051}]}");
                    }
                    JSONArray jsonArray = json.optJSONArray("cities");
                    boolean isNewCity = true;
                    // Entries match by name only, so picking a stored city again leaves the
                    // history order and that city's stored coordinates unchanged.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.optJSONObject(i);
                        if (object.optString("name").equals(cityStr)) {
                            isNewCity = false;
                            break;
                        }
                    }
                    if (isNewCity) {
                        jsonObject = new JSONObject();
                        jsonObject.put("name", cityStr);
                        jsonObject.put("lat", lat);
                        jsonObject.put("lng", lng);
                        jsonArray.put(jsonObject);
                    }
                    // Each tap adds at most one city, so one removal of the oldest entry keeps the
                    // list at three. For example, [A, B, C] plus D becomes [A, B, C, D], then
                    // drops A to give [B, C, D].
                    if (jsonArray.length() > 3) {
                        jsonArray.remove(0);
                    }
                    json.put("cities", jsonArray);
                    MMkvUtils.INSTANCE.set("changyongCity", json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent it = new Intent();
                it.putExtra("cityStr", cityStr);
                it.putExtra("lat", lat);
                it.putExtra("lng", lng);
                // The result carries code 888 and the extras cityStr, lat and lng, exactly as the
                // adapter's callback passed them.
                act.setResult(888, it);
                act.finishSelf();
            }

            @Override
            public void onLocateClick() {
                // Each tap starts a new single fix. The entry shows the in-progress text until a
                // successful fix replaces it.
                mlocationClient.startLocation();
                adapter.updateLocateState(111, "正在定位…", 0, 0);
            }
        });

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s);
                // -1 means no city starts with that letter, so the list stays where it is.
                if (position != -1) {
                    // Offset 0 puts the first city of that letter at the top of the visible list.
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        // Privacy display and consent are recorded before the client is constructed, which the
        // AMap location SDK requires.
        AMapLocationClient.updatePrivacyShow(getContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getContext(), true);
        mlocationClient = new AMapLocationClient(getContext());
        mLocationOption = new AMapLocationClientOption();

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        // One-shot mode gives a single result per startLocation call, so locating again needs
        // another start.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);

        mlocationClient.setLocationOption(mLocationOption);
        adapter.updateLocateState(111, "正在定位…", 0, 0);
        mlocationClient.startLocation();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Only a successful fix updates the entry, with the city passed through cutStr
                    // and the fix's coordinates. A failed fix is only logged and leaves the
                    // entry's current text.
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        adapter.updateLocateState(888, StringUtil.cutStr(aMapLocation.getCity(), 5), aMapLocation.getLatitude(), aMapLocation.getLongitude());

                        Log.e("onLocationChanged", aMapLocation.getCountry() + aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict());

                    } else {
                        //定位失败：
                        Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        });

        // getArguments() is used without a null check, so the fragment must be started with an
        // arguments bundle.
        city = getArguments().getString("city");
        site = getArguments().getString("site");
        String latStr = getArguments().getString("lat", "");
        String lngStr = getArguments().getString("lng", "");

        if (StringUtils.isNotEmpty(latStr) && StringUtils.isNotEmpty(lngStr)) {
            lat = Double.parseDouble(latStr);
            lng = Double.parseDouble(lngStr);
        }

        // This runs last in setup, so the passed site and coordinates replace the in-progress
        // state set above until the asynchronous fix arrives and overwrites them.
        adapter.updateLocateState(888, StringUtil.cutStr(site, 5), lat, lng);

    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * 为列表填充数据
     */
    private List<City> filledData() {
        // The asset city2.json is parsed with Gson into a CityModel. If reading or parsing fails,
        // the error is printed and the empty CityModel created here is used instead.
        String dataAll = "";
        CityModel cityModel = new CityModel();
        try {
            dataAll = ConvertUtils.toString(getContext().getAssets().open("city2.json"));

            cityModel = new Gson().fromJson(dataAll, CityModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<City> mSortList = cityModel.cities;

        // Collections.sort is stable and the comparator looks only at the first pinyin character.
        // So two cities whose pinyin both start with the same letter keep their order from the
        // asset file.
        Collections.sort(mSortList, new CityComparator());

        return mSortList;

    }

    /**
     * Compares only the first character of each pinyin string, so each City needs a non-empty
     * pinyin or substring throws.
     */
    public static class CityComparator implements Comparator<City> {

        @Override
        public int compare(City lhs, City rhs) {
            String a = lhs.pinyin.substring(0, 1);
            String b = rhs.pinyin.substring(0, 1);
            return a.compareTo(b);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The location client is stopped and destroyed when the view goes away, so it does not
        // keep locating after the list is gone.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Clears the bound view fields; a second unbind throws.
        unbinder.unbind();
    }

}
