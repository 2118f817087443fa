/*
 * Lists the products of a category in a two-column grid, loaded page by page from a server and
 * refreshed or extended through a SmartRefreshLayout. Four controls write into shared fields: the
 * default-order popup, the distance popup, the price tab (which toggles ascending and descending)
 * and a price and time filter dialog. Each one resets the page to 1 and calls
 * findProductByCateList. That method builds the request from those fields on every call. Its
 * success callback either replaces the list when loading page 1 or appends later pages, then shows
 * or hides the empty view.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.ShopProductAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.biz.RJump;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.ui.fragment.dialog.ShopShaixuanDialogFra;
import com.dorrivik.sysxuser.utils.MMkvUtils;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class ShopClassDetailFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.llMoren)
    LinearLayout llMoren;
    @BindView(R.id.tvMoren)
    TextView tvMoren;
    @BindView(R.id.llJuli)
    LinearLayout llJuli;
    @BindView(R.id.tvJuli)
    TextView tvJuli;
    @BindView(R.id.llJiage)
    LinearLayout llJiage;
    @BindView(R.id.tvJiage)
    TextView tvJiage;
    @BindView(R.id.imJiaShang)
    ImageView imJiaShang;
    @BindView(R.id.imJiaXia)
    ImageView imJiaXia;
    @BindView(R.id.imShaixuan)
    ImageView imShaixuan;
    @BindView(R.id.llShaixuan)
    LinearLayout llShaixuan;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * All four are read from the arguments. id1 to id3 are sent as cateId1 to cateId3, and name is
     * both the title text and the switch between the two request URLs.
     */
    private String id1, id2, id3, name;
    /**
     * Handed to the adapter at setup. After that it is only changed in place, each time followed
     * by notifyDataSetChanged.
     */
    private List<DataListBean> productBeans = new ArrayList<>();
    /**
     * page is the page to request next and starts at 1. totalPage stays 1 until a response reports
     * it, so a load more before the first success only marks that there is no more data.
     */
    private int page = 1;
    private int totalPage = 1;
    private ShopProductAdapter shopProductAdapter;
    /**
     * Position picked in the default-order popup, as a string "0" to "2". setSelect never clears
     * it, so it goes with every later request.
     */
    private String type;
    /**
     * Sort key sent to the server: empty after the default tab, "2" for distance and "1" for
     * price. It starts null, which the price tab treats the same as a non-price sort.
     */
    private String orderBy;
    private String sortBy;//0降序,1升序
    private PopupWindow popupWindow;
    /**
     * Filter values sent with every request. distance comes from the distance popup and the other
     * three from the filter dialog; any still null is put into the request map as null.
     */
    private String distance, minPrice, maxPrice, timeType;
    private String city;

    @Override
    public String getTitleName() {
        return "分类名称";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_shop_class_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        id1 = getArguments().getString("id1");
        id2 = getArguments().getString("id2");
        id3 = getArguments().getString("id3");
        name = getArguments().getString("name");
        city = getArguments().getString("city");
        // Replaces the title text with the category name passed in the arguments.
        act.titleTv.setText(name);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(shopProductAdapter = new ShopProductAdapter(getContext(), productBeans));
        shopProductAdapter.setOnItemClickListener(new ShopProductAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                Bundle b = new Bundle();
                // The tapped position indexes the same list the adapter shows, and that product's
                // id is passed to the detail screen as "id".
                b.putString("id", productBeans.get(position).id);
                RJump.startFragment(getActivity(), ProductDetailFra.class, b);
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3, two load mores fetch pages 2 and 3. A third finds 3
                // >= 3 and only marks that there is no more data.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    page++;
                    findProductByCateList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and onSuccess clears the list for page 1, so the old
                // items are replaced rather than kept.
                page = 1;
                findProductByCateList();
                refreshLayout.setNoMoreData(false);
            }
        });
        // The first load goes out with null sort fields and no filters.
        findProductByCateList();
        llMoren.setOnClickListener(this);
        llJuli.setOnClickListener(this);
        llJiage.setOnClickListener(this);
        imShaixuan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llMoren:
                String[] moren = new String[]{"综合排序", "最近更新", "离我最近"};
                new XPopup.Builder(getContext()).hasShadowBg(false) // 去掉半透明背景
                        .atView(llMoren) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .asAttachList(moren, null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        tvMoren.setText(text);
                                        // The popup position becomes the type string. setSelect(0)
                                        // then clears distance and the order fields and reloads.
                                        type = position + "";
                                        setSelect(0);
                                    }
                                }, R.layout.popup_recycle, R.layout.custom_part_shadow_popup)
                        .show();
                break;
            case R.id.llJuli:
                ShowSite();
                break;
            case R.id.llJiage:
                setSelect(2);
                break;
            case R.id.imShaixuan:
                ShopShaixuanDialogFra fragment = new ShopShaixuanDialogFra();
                fragment.setOnItemClick(new ShopShaixuanDialogFra.OnItemClick() {
                    @Override
                    public void onItemClick(String min, String max, String time) {
                        minPrice = min;
                        maxPrice = max;
                        timeType = time;
                        page = 1;
                        findProductByCateList();
                    }
                });
                fragment.show(getChildFragmentManager(), "");
                break;
        }
    }

    /**
     * Highlights one tab (0 default, 1 distance, 2 price) and updates the order fields for it.
     * Callers of case 1 must set distance and the distance label first, because case 1 keeps
     * distance.
     */
    private void setSelect(int type) {
        switch (type) {
            case 0:
                tvMoren.setTextColor(getResources().getColor(R.color.common_red_1));
                tvJuli.setTextColor(getResources().getColor(R.color.common_black_2));
                tvJiage.setTextColor(getResources().getColor(R.color.common_black_2));
                imJiaShang.setImageResource(R.mipmap.ic_shop_up_false);
                imJiaXia.setImageResource(R.mipmap.ic_shop_down_false);
                tvJuli.setText("距离");
                // Leaving the distance sort also drops the distance filter. An empty orderBy makes
                // the next price tap start ascending.
                distance = null;
                orderBy = "";
                sortBy = "";
                break;
            case 1:
                tvMoren.setTextColor(getResources().getColor(R.color.common_black_2));
                tvJuli.setTextColor(getResources().getColor(R.color.common_red_1));
                tvJiage.setTextColor(getResources().getColor(R.color.common_black_2));
                imJiaShang.setImageResource(R.mipmap.ic_shop_up_false);
                imJiaXia.setImageResource(R.mipmap.ic_shop_down_false);
                tvMoren.setText("默认");
                // The distance sort sends orderBy "2" with sortBy "0", and both price arrows are
                // turned off.
                orderBy = "2";
                sortBy = "0";
                break;
            case 2:
                tvMoren.setTextColor(getResources().getColor(R.color.common_black_2));
                tvJuli.setTextColor(getResources().getColor(R.color.common_black_2));
                tvJiage.setTextColor(getResources().getColor(R.color.common_red_1));
                tvJuli.setText("距离");
                // Choosing the price sort drops any distance filter and resets the distance label.
                distance = null;
                tvMoren.setText("默认");
                // The first price tap after another sort, where orderBy is not "1", sets ascending;
                // later taps only flip sortBy between "1" and "0" and leave orderBy unchanged.
                if (!"1".equals(orderBy)) {
                    orderBy = "1";
                    sortBy = "1";
                    imJiaShang.setImageResource(R.mipmap.ic_shop_up_true);
                    imJiaXia.setImageResource(R.mipmap.ic_shop_down_false);
                } else {
                    if (sortBy.equals("1")) {
                        sortBy = "0";
                        imJiaShang.setImageResource(R.mipmap.ic_shop_up_false);
                        imJiaXia.setImageResource(R.mipmap.ic_shop_down_true);
                    } else {
                        sortBy = "1";
                        imJiaShang.setImageResource(R.mipmap.ic_shop_up_true);
                        imJiaXia.setImageResource(R.mipmap.ic_shop_down_false);
                    }
                }
                break;
        }
        // Every tab change restarts at page 1, so onSuccess replaces the list instead of appending
        // to it.
        page = 1;
        findProductByCateList();
    }

    /**
     * Builds a new drop-down under the distance tab on every call, with three preset distances and
     * a stepper with a confirm button. Each choice sets distance and the tab label, applies the
     * distance sort through setSelect(1) and dismisses the popup.
     */
    public void ShowSite() {
        popupWindow = new PopupWindow(getContext());
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Keeps the activity window fully opaque behind the popup.
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);
        View view = getLayoutInflater().inflate(R.layout.popup_show_site, null);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside touch lets a tap outside the popup dismiss
        // it. With focusable false the popup does not take focus from the window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        popupWindow.showAsDropDown(llJuli);
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tv5 = view.findViewById(R.id.tv5);
        TextView tv10 = view.findViewById(R.id.tv10);
        TextView tvJian = view.findViewById(R.id.tvJian);
        TextView tvDistance = view.findViewById(R.id.tvDistance);
        TextView tvJia = view.findViewById(R.id.tvJia);
        TextView tvEnter = view.findViewById(R.id.tvEnter);
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvJuli.setText("3KM");
                distance = "3";
                setSelect(1);
                popupWindow.dismiss();
            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvJuli.setText("5KM");
                distance = "5";
                setSelect(1);
                popupWindow.dismiss();
            }
        });
        tv10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvJuli.setText("10KM");
                distance = "10";
                setSelect(1);
                popupWindow.dismiss();
            }
        });
        // A one-element array holds the stepper count so the click listeners can change it. It
        // starts at 1, minus stops at 1, and plus has no upper limit.
        final int[] number = {1};
        tvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (number[0] <= 1) return;
                number[0]--;
                tvDistance.setText(number[0] + "");
            }
        });
        tvJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number[0]++;
                tvDistance.setText(number[0] + "");
            }
        });
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmed value is the stepper's displayed text, not number[0]. Before any
                // stepper tap, whatever the layout shows in tvDistance is what gets sent.
                distance = tvDistance.getText().toString();
                tvJuli.setText(distance + "KM");
                setSelect(1);
                popupWindow.dismiss();
            }
        });
    }

    private void findProductByCateList() {
        // A reload from page 1 is a new result set, so load more is enabled again.
        if (page == 1) smart.setNoMoreData(false);
        Map<String, Object> param = new HashMap<>();
        param.put("key", "");
        param.put("type", type);
        // Category ids are sent only when all three are non-empty. When id2 equals id3, cateId3 is
        // sent empty; for example, ids 5, 12, 12 send cateId1 5, cateId2 12 and an empty cateId3.
        if (!StringUtil.isEmpty(id1) && !StringUtil.isEmpty(id2) && !StringUtil.isEmpty(id3)) {
            param.put("cateId1", id1);
            param.put("cateId2", id2);
            if (id2.equals(id3)) {
                param.put("cateId3", "");
            } else {
                param.put("cateId3", id3);
            }
        }
        param.put("lng", lng);
        param.put("lat", lat);
        param.put("minPrice", minPrice);
        param.put("maxPrice", maxPrice);
        param.put("distance", distance);
        param.put("timeType", timeType);
        param.put("orderBy", orderBy);
        param.put("sortBy", sortBy);
        // pageNo goes as a number, while pageSize goes as the string "10".
        param.put("pageNo", page);
        param.put("pageSize", 10 + "");
        String url = "";
        // For this category name, products come from a different URL and carry a city: the city
        // argument if non-empty, otherwise the stored "city" value, or an empty string if that is
        // missing too.
        if (name.equals("补贴专区")) {
            if (StringUtil.isEmpty(city)) {
                param.put("city", MMkvUtils.INSTANCE.getString("city", ""));
            } else {
                param.put("city", city);
            }
            url = Url.findIndexBtProdList;
        } else {
            url = Url.findProductByCateList;
        }
        // Only onSuccess updates the list. A failure or error ends the refresh and load-more
        // states and steps page back.
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), url, param, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Page 1 is never stepped below 1, and a stepped-back page makes the next load
                // more ask for the same page again.
                if (page > 1) {
                    page--;
                }
                smart.finishLoadMore();
                smart.finishRefresh();
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // totalPage changes only when the response includes it; otherwise the previous
                // value is kept.
                if (resultBean.totalPage != null) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 replaces the list and later pages append. For example, after pages 1 and
                // 2 hold 20 items, a refresh that returns 10 leaves exactly those 10.
                if (page == 1) {
                    productBeans.clear();
                }
                productBeans.addAll(resultBean.dataList);
                shopProductAdapter.notifyDataSetChanged();
                // The empty view depends on the merged list, so a later page that returns nothing
                // still shows the items already loaded.
                if (productBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // Errors go through the same path as failures, with a null request, so the page
                // step-back and state ends happen here too.
                onFailure(null, e);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind throws.
        unbinder.unbind();
    }

}
