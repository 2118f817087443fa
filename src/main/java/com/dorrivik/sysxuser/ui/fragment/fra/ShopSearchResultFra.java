/*
 * Shows product search results in a two-column grid and queries the server again whenever the
 * keyword, sort order or filters change. The keyword comes first from the fragment arguments and
 * later from the search box. The sort header, the distance popup and the filter dialog write into
 * shared fields such as type, orderBy, sortBy, distance and the price range. Each change resets
 * page to 1 and calls findIndexFjProdList, which reads those fields through buildSearchParams and
 * posts them. A request counter lets only the newest response update the list, and a failed
 * load-more steps the page back.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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

/**
 * 搜索结果
 */
public class ShopSearchResultFra extends TitleFragment implements View.OnClickListener {

    @BindView(R.id.imSearch)
    ImageView imSearch;
    @BindView(R.id.llMoren)
    LinearLayout llMoren;
    @BindView(R.id.llJuli)
    LinearLayout llJuli;
    @BindView(R.id.llJiage)
    LinearLayout llJiage;
    @BindView(R.id.imShaixuan)
    ImageView imShaixuan;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.ryProduct)
    RecyclerView ryProduct;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvMoren)
    TextView tvMoren;
    @BindView(R.id.tvJuli)
    TextView tvJuli;
    @BindView(R.id.tvJiage)
    TextView tvJiage;
    @BindView(R.id.imJiaShang)
    ImageView imJiaShang;
    @BindView(R.id.imJiaXia)
    ImageView imJiaXia;
    @BindView(R.id.llShaixuan)
    LinearLayout llShaixuan;

    /**
     * Shared with the adapter, which reads this same list instance. It is cleared when a page-1
     * response arrives and appended to for later pages. Item clicks index into it by position.
     */
    private List<DataListBean> productBeans = new ArrayList<>();

    private ShopProductAdapter shopProductAdapter;

    Unbinder unbinder;

    /**
     * Current page number. Load-more raises it before sending, every new query resets it to 1, and
     * onRequestFailed steps it back.
     */
    private int page = 1;
    /**
     * Counts requests sent. Only the response of the latest request is applied.
     */
    private int requestSeq;
    /**
     * Taken from the last accepted response. Load-more stops asking once page has reached it.
     */
    private int totalPage = 1;
    private String search;
    private String city;
    private String timeType;
    private String minPrice;
    private String maxPrice;
    private String orderBy;
    private String distance;
    private PopupWindow popupWindow;
    private String sortBy;
    private String type;//	排序类型: 0综合排序，1最近更新，2离我最近

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_shop_search_result, container, false);
        // Binding has to happen before initView, because initView uses the bound views straight
        // away.
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }

    private void initView() {
        // Requires an arguments bundle. The string may be null, and that value is then sent as the
        // key.
        search = getArguments().getString("search");
        etSearch.setText(search);
        ryProduct.setLayoutManager(new GridLayoutManager(getContext(), 2));
        shopProductAdapter = new ShopProductAdapter(getContext(), productBeans);
        ryProduct.setAdapter(shopProductAdapter);
        shopProductAdapter.setOnItemClickListener(new ShopProductAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                Bundle bundle = new Bundle();
                // The position is an index into productBeans, so it is only valid while the
                // adapter shows that same list.
                bundle.putString("id", productBeans.get(position).id);
                RJump.startFragment(getActivity(), ProductDetailFra.class, bundle);
            }
        });
        //设置EditText的监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    search = etSearch.getText().toString();
                    page = 1;
                    findIndexFjProdList();
                    return true;
                }
                return false;
            }
        });

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with totalPage 3 and page 3, no request is sent and the footer
                // shows that there is no more data. With page 2, page becomes 3 and page 3 is
                // fetched.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    page++;
                    findIndexFjProdList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh keeps every sort and filter and only reloads from the first page.
                page = 1;
                findIndexFjProdList();
                refreshLayout.setNoMoreData(false);
            }
        });

        // Initial load, using the argument keyword with sort and filter fields still null.
        findIndexFjProdList();

        llMoren.setOnClickListener(this);
        llJuli.setOnClickListener(this);
        llJiage.setOnClickListener(this);
        imShaixuan.setOnClickListener(this);
        imSearch.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imSearch:
                hideKeyboard();
                search = etSearch.getText().toString();
                page = 1;
                findIndexFjProdList();
                break;
            case R.id.imShaixuan:
                // The dialog hands back a price range and time type. These replace the previous
                // values and the query restarts at page 1.
                new ShopShaixuanDialogFra().setOnItemClick(new ShopShaixuanDialogFra.OnItemClick() {
                    @Override
                    public void onItemClick(String minPrice, String maxPrice, String timeType) {
                        ShopSearchResultFra.this.minPrice = minPrice;
                        ShopSearchResultFra.this.maxPrice = maxPrice;
                        ShopSearchResultFra.this.timeType = timeType;
                        page = 1;
                        findIndexFjProdList();
                    }
                }).show(getChildFragmentManager(), "");
                break;
            case R.id.llJiage:
                // Each tap on the price header goes through setSelect(2), which decides the
                // direction from the current orderBy and sortBy.
                setSelect(2);
                break;
            case R.id.llJuli:
                ShowSite();
                break;
            case R.id.llMoren:
                final String[] sortTypes = {
                        "综合排序", "最近更新", "离我最近"};
                new XPopup.Builder(getContext()).hasShadowBg(false)//去掉半透明背景
                        .atView(llMoren) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .asAttachList(sortTypes,
                                null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // The list index becomes type, so choosing 最近更新 at index 1
                                        // sends "1". setSelect(0) then clears any price or
                                        // distance ordering.
                                        type = position + "";
                                        setSelect(0);
                                    }

                                }, R.layout.popup_recycle, R.layout.custom_part_shadow_popup)
                        .show();
                break;
        }
    }

    /**
     * Highlights one of the three sort headers (0 default, 1 distance, 2 price), sets orderBy and
     * sortBy to match, then always refetches page 1.
     */
    private void setSelect(int position) {
        switch (position) {
            case 0:
                tvMoren.setTextColor(getResources().getColor(R.color.common_red_1));
                tvJuli.setTextColor(getResources().getColor(R.color.common_black_2));
                tvJiage.setTextColor(getResources().getColor(R.color.common_black_2));
                imJiaShang.setImageResource(R.mipmap.ic_shop_up_false);
                imJiaXia.setImageResource(R.mipmap.ic_shop_down_false);
                // Empty strings here, unlike the initial null, mean the default ordering was
                // chosen explicitly.
                orderBy = "";
                sortBy = "";
                break;
            case 1:
                tvMoren.setTextColor(getResources().getColor(R.color.common_black_2));
                tvJuli.setTextColor(getResources().getColor(R.color.common_red_1));
                tvJiage.setTextColor(getResources().getColor(R.color.common_black_2));
                imJiaShang.setImageResource(R.mipmap.ic_shop_up_false);
                imJiaXia.setImageResource(R.mipmap.ic_shop_down_false);
                // Distance ordering always uses sortBy "0". The radius itself is in distance,
                // which the popup sets before it calls this.
                orderBy = "2";
                sortBy = "0";
                break;
            case 2:
                tvMoren.setTextColor(getResources().getColor(R.color.common_black_2));
                tvJuli.setTextColor(getResources().getColor(R.color.common_black_2));
                tvJiage.setTextColor(getResources().getColor(R.color.common_red_1));
                // The first price tap (orderBy not yet price) sorts ascending. Later taps toggle the
                // direction and swap the arrow icons.
                if (!"1".equals(orderBy)) {
                    orderBy = "1";
                    sortBy = "1";//0降序1升序
                    imJiaShang.setImageResource(R.mipmap.ic_shop_up_true);
                    imJiaXia.setImageResource(R.mipmap.ic_shop_down_false);
                } else {
                    // Example: the first tap leaves orderBy "1" and sortBy "1" (up arrow). The
                    // second tap gives sortBy "0" (down arrow), and the third gives "1" again.
                    // Choosing distance in between sets orderBy to "2", so the next price tap
                    // starts ascending again.
                    if (sortBy.equals("1")) {//升序，点击后变成降序
                        sortBy = "0";
                        imJiaShang.setImageResource(R.mipmap.ic_shop_up_false);
                        imJiaXia.setImageResource(R.mipmap.ic_shop_down_true);
                    } else {
                        sortBy = "1";//降序，点击后变成升序
                        imJiaShang.setImageResource(R.mipmap.ic_shop_up_true);
                        imJiaXia.setImageResource(R.mipmap.ic_shop_down_false);
                    }
                }
                break;
        }
        // Every sort change starts again from the first page, so results from an older order are
        // never appended.
        page = 1;
        findIndexFjProdList();

    }

    /**
     * Builds a new distance popup on every call, so the stepper counter below starts at 1 again
     * each time. Each option sets distance and then switches to distance ordering through
     * setSelect(1).
     */
    public void ShowSite() {
        popupWindow = new PopupWindow(getContext());
        //设置键盘模式：始终隐藏
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //设置背景颜色 1是正常模式
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Keeps the activity window fully opaque while the popup is shown.
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);

        //找到布局文件
        View view = getLayoutInflater().inflate(R.layout.popup_show_site, null);
        //设置宽度和高度
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setClippingEnabled(false);
        //设置键盘弹出模式 无输入框页面
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        //先弹出窗口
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
                distance = "3";
                setSelect(1);
                popupWindow.dismiss();
            }
        });

        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                distance = "5";
                setSelect(1);
                popupWindow.dismiss();
            }
        });

        tv10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                distance = "10";
                setSelect(1);
                popupWindow.dismiss();
            }
        });

        // A one-element array, so the anonymous listeners below can change the shared counter.
        final int[] number = {1};
        tvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter never goes below 1. The plus button has no upper limit.
                if (number[0] > 1) {
                    number[0]--;
                    tvDistance.setText(number[0] + "");
                }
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
                // Sends whatever the label shows. If neither stepper button was tapped, that is
                // the layout's initial text, not the counter.
                distance = tvDistance.getText().toString();
                setSelect(1);
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Sends the current query for the current page and applies the result only if no newer request
     * was started in the meantime.
     */
    private void findIndexFjProdList() {
        Map<String, Object> map = buildSearchParams();
        // The page is captured now, because page can change before the callback runs.
        final int requestPage = page;
        // Each request gets a higher number. For example, a keyword search sends 3 and a sort tap
        // then sends 4. If response 3 arrives last, it is ignored.
        final int seq = ++requestSeq;
        if (requestPage == 1) {
            // A fresh query re-enables load-more, which may have been turned off for the previous
            // result set.
            smart.setNoMoreData(false);
        }

        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findIndexFjProdList, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                onRequestFailed(seq, requestPage);
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // A response from an older request is dropped, so it cannot overwrite or append to
                // newer results.
                if (seq != requestSeq) {
                    return;
                }
                // When the response has no totalPage, the previous value is kept. Otherwise the
                // field must be a decimal integer string.
                if (resultBean.totalPage != null)
                    totalPage = Integer.parseInt(resultBean.totalPage);

                smart.finishLoadMore();
                smart.finishRefresh();

                // Page 1 replaces the list and later pages append to it. This is why the page is
                // captured at send time.
                if (requestPage == 1) {
                    productBeans.clear();
                }
                productBeans.addAll(resultBean.dataList);
                shopProductAdapter.notifyDataSetChanged();

                // The empty-state view follows the whole accumulated list, not just the latest
                // page.
                if (productBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else
                    llNoData.setVisibility(View.GONE);

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                onRequestFailed(seq, requestPage);
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * Shared by the failure and error callbacks. It stops the refresh and load-more spinners for
     * the latest request only.
     */
    private void onRequestFailed(int seq, int requestPage) {
        // smart is null once onDestroyView has unbound the views, so a late response must not
        // touch it.
        if (seq != requestSeq || smart == null) {
            return;
        }
        smart.finishLoadMore();
        smart.finishRefresh();
        // For example, if loading page 3 fails, page goes back to 2 and the next load-more asks
        // for 3 again. A failed page 1 leaves page at 1.
        if (requestPage > 1) {
            page = requestPage - 1;
        }
    }

    /**
     * Collects every query field at call time. Fields that were never set go in as null values,
     * and pageSize is always the string "10".
     */
    private Map<String, Object> buildSearchParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("key", search);
        map.put("type", type);
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("city", city);
        map.put("minPrice", minPrice);
        map.put("maxPrice", maxPrice);
        map.put("distance", distance);
        map.put("timeType", timeType);
        map.put("orderBy", orderBy);
        map.put("sortBy", sortBy);
        // Reads page at call time, so callers must set it before calling findIndexFjProdList.
        map.put("pageNo", page);
        map.put("pageSize", "10");
        return map;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. From here on, smart is null for any response still
        // arriving.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "搜索";
    }
}
