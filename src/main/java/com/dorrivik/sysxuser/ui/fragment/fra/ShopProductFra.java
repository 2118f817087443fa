/*
 * Shows a two-column grid of DataListBean items for the uid in the fragment arguments, filtered by
 * one of three TextViews and paged through the SmartRefreshLayout. Filter clicks, pull-to-refresh,
 * load-more and the first load all call findProductByUidList, which posts pageNo, uid and state
 * and snapshots page and state for its callbacks. onSuccess applies a response only while those
 * snapshots still match the live fields, and finishFailedLoad makes the same check before rolling
 * back page. Tapping a grid item opens ProductDetailFra with that item's id.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.ShopProductAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.biz.RJump;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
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
 * One onClick serves the three filter TextViews; rootView comes from TitleFragment.
 */
public class ShopProductFra extends TitleFragment implements View.OnClickListener {

    Unbinder unbinder;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.tvZai)
    TextView tvZai;
    @BindView(R.id.tvYi)
    TextView tvYi;
    private ShopProductAdapter shopProductAdapter;
    /**
     * 1-based page of the latest request; raised by onLoadMore, reset to 1 by refresh and filter
     * clicks, and stepped back by finishFailedLoad.
     */
    private int page = 1;
    /**
     * Starts at 1, so load-more before any response sets no-more-data without a request.
     */
    private int totalPage = 1;
    private String uid;
    /**
     * Given to the adapter once and only cleared or appended to afterwards, each time followed by
     * notifyDataSetChanged.
     */
    private List<DataListBean> productBeans = new ArrayList<>();
    /**
     * Posted as state: empty for tvAll, "0" for tvZai and "1" for tvYi.
     */
    private String state = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_shop_product, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        uid = getArguments().getString("uid");
        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        shopProductAdapter = new ShopProductAdapter(getContext(), productBeans);
        recyclerView.setAdapter(shopProductAdapter);
        shopProductAdapter.setOnItemClickListener(new ShopProductAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                Bundle bundle = new Bundle();
                // position indexes productBeans directly, so the list must match what the adapter
                // last displayed.
                bundle.putString("id", productBeans.get(position).id);
                RJump.startFragment(getActivity(), ProductDetailFra.class, bundle);
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 4 and page 4 this only sets no-more-data; at page 3 it moves to 4
                // and fetches.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    page++;
                    findProductByUidList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onSuccess replace the rows, and clearing no-more-data allows
                // load-more again.
                page = 1;
                findProductByUidList();
                refreshLayout.setNoMoreData(false);
            }
        });

        tvAll.setOnClickListener(this);
        tvZai.setOnClickListener(this);
        tvYi.setOnClickListener(this);

        findProductByUidList();
    }

    @Override
    public void onClick(View v) {
        // Each case sets its state, resets page to 1 and the no-more-data flag, fetches, then
        // highlights the clicked TextView and returns the other two to the eeeeee background with
        // #333333 text.
        switch (v.getId()) {
            case R.id.tvAll:
                state = "";
                page = 1;
                smart.setNoMoreData(false);
                findProductByUidList();
                tvAll.setBackgroundResource(R.drawable.bg_rect_f5d3cf_14dp);
                tvAll.setTextColor(Color.parseColor("#EA3E23"));
                tvZai.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvZai.setTextColor(Color.parseColor("#333333"));
                tvYi.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvYi.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.tvZai:
                state = "0";
                page = 1;
                smart.setNoMoreData(false);
                findProductByUidList();
                tvAll.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvAll.setTextColor(Color.parseColor("#333333"));
                tvZai.setBackgroundResource(R.drawable.bg_rect_f5d3cf_14dp);
                tvZai.setTextColor(Color.parseColor("#EA3E23"));
                tvYi.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvYi.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.tvYi:
                state = "1";
                page = 1;
                smart.setNoMoreData(false);
                findProductByUidList();
                tvAll.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvAll.setTextColor(Color.parseColor("#333333"));
                tvZai.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvZai.setTextColor(Color.parseColor("#333333"));
                tvYi.setBackgroundResource(R.drawable.bg_rect_f5d3cf_14dp);
                tvYi.setTextColor(Color.parseColor("#EA3E23"));
                break;
        }
    }

    /**
     * Posts pageNo, uid and state. onSuccess updates the grid; failures only finish the refresh layout.
     */
    private void findProductByUidList() {
        // Captured before sending, because a filter click or scroll may change page or state while
        // the request is in flight.
        final int reqPage = page;
        final String reqState = state;
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("uid", uid);
        params.put("state", state);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findProductByUidList, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                finishFailedLoad(reqPage, reqState);
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Drops the response when the view is gone or a newer page or filter was requested
                // since this call.
                if (smart == null || reqPage != page || !reqState.equals(state)) {
                    return;
                }
                // A null totalPage keeps the old count; otherwise the string must parse as a
                // decimal int.
                if (resultBean.totalPage != null) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 replaces the grid contents; any later page appends to them.
                if (page == 1) {
                    productBeans.clear();
                }
                productBeans.addAll(resultBean.dataList);
                shopProductAdapter.notifyDataSetChanged();

                // Judged on the whole list, so an empty later page after existing items keeps the
                // empty view hidden.
                if (productBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                finishFailedLoad(reqPage, reqState);
            }

        });
    }

    /**
     * Shared by onFailure and onError. A superseded request or a destroyed view returns without
     * touching anything; otherwise a failed load-more steps page back. For example, page 2 failing
     * returns page to 1, so the next load-more requests page 2 again.
     */
    private void finishFailedLoad(int reqPage, String reqState) {
        if (smart == null || reqPage != page || !reqState.equals(state)) {
            return;
        }
        // A failed page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        smart.finishRefresh();
        smart.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; smart becoming null is what the pending callbacks check.
        unbinder.unbind();
    }

}
