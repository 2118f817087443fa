/*
 * Lists the user's invoice records in pages inside a SmartRefreshLayout. page holds the page last
 * asked for and totalPage the count from the latest response. Pull-to-refresh resets page to 1,
 * and load-more either advances page or marks the end. findInvoiceList posts pageNo; its callback
 * rolls page back on failure, replaces the shared list on page 1 and appends on later pages, then
 * toggles the empty view.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.FapiaoJiluAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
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
 * 开票记录: the invoices the user has asked for, paged.
 */
public class FapiaoJiluFra extends TitleFragment {
    private LinearLayout llNoData;
    private SmartRefreshLayout smart;

    /**
     * The same list object is handed to the adapter, so it is changed in place and each change is
     * followed by a notify call.
     */
    private List<DataListBean> listBeans = new ArrayList<>();
    private int page = 1;
    /**
     * Starts at 1, so a load-more before the first response reports no more data. Example: a
     * totalPage of "3" lets page go 1, 2, 3, after which load-more stops.
     */
    private int totalPage = 1;
    private FapiaoJiluAdapter adapter;

    @Override
    public String getTitleName() {
        return "开票记录";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_fapiao_jilu, container, false);
        initView();
        return rootView;
    }

    private void initView() {
        llNoData = rootView.findViewById(R.id.llNoData);
        smart = rootView.findViewById(R.id.smart);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FapiaoJiluAdapter(getContext(), listBeans);
        recyclerView.setAdapter(adapter);
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Reaching the last page marks the end without sending a request.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    page++;
                    findInvoiceList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                findInvoiceList();
                // Clears an earlier end-of-data mark, so load-more works again after a refresh.
                refreshLayout.setNoMoreData(false);
            }
        });
        // The first page is loaded as soon as the view is built.
        findInvoiceList();
    }

    private void findInvoiceList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findInvoiceList, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Undoes the page++ of a failed load-more so the next attempt asks for the same
                // page; page 1 never drops to 0. Example: page 3 fails and page goes back to 2.
                if (page > 1) page--;
                smart.finishLoadMore();
                smart.finishRefresh();
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // An empty totalPage keeps the previous count; a present value must be a decimal
                // integer for parseInt.
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 replaces the list so a refresh does not duplicate rows; later pages are
                // appended.
                if (page == 1) {
                    listBeans.clear();
                }
                if (resultBean.dataList != null) {
                    listBeans.addAll(resultBean.dataList);
                }
                adapter.notifyDataSetChanged();
                // The empty view shows only when no rows are held after this response.
                llNoData.setVisibility(listBeans.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Error responses get the same rollback and stop both indicators.
                if (page > 1) page--;
                smart.finishLoadMore();
                smart.finishRefresh();
            }

            @Override
            public void onResponse(Response response) {
            }
        });
    }
}
