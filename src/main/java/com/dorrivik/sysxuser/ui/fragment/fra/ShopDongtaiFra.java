/*
 * Shows a paged list of trend entries for the user id passed as the argument uid, with
 * pull-to-refresh and load-more. page and totalPage are shared between the refresh layout's
 * listener and the request callbacks. Refresh resets page to 1, and load-more increments it only
 * while pages remain. A successful request replaces or appends to the list, while a failed one
 * rolls page back. After each successful load, the empty-state view is shown if the accumulated
 * list is empty and hidden otherwise.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.ShopDongtaiAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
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

public class ShopDongtaiFra extends TitleFragment implements View.OnClickListener{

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


    Unbinder unbinder;
    private ShopDongtaiAdapter shopDongtaiAdapter;

    private List<DataListBean> dongtaiBeans = new ArrayList<>();
    /**
     * page is the page being requested and starts at 1. totalPage also starts at 1, so load-more
     * stops until the first response reports the real count.
     */
    private int page = 1;
    private int totalPage = 1;
    private String uid;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_shop_dongtai, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView(){
        uid = getArguments().getString("uid");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shopDongtaiAdapter = new ShopDongtaiAdapter(getContext(), dongtaiBeans);
        recyclerView.setAdapter(shopDongtaiAdapter);
        shopDongtaiAdapter.setOnItemClickListener(new ShopDongtaiAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
            }
        });

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with totalPage 3, load-more at page 3 only marks that there is no
                // more data, while at page 2 it requests page 3.
                if(page>=totalPage){
                    refreshLayout.setNoMoreData(true);
                }else{
                    page++;
                    getProductTrendByUid();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess clear the list before adding. The
                // no-more-data flag is reset so load-more works again after an earlier end.
                page = 1;
                getProductTrendByUid();
                refreshLayout.setNoMoreData(false);
            }
        });

        getProductTrendByUid();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }


    /**
     * 根据用户id分页查询动态
     */
    private void getProductTrendByUid(){
        // The request sends uid and the current page as pageNo. The callbacks read page again, so
        // it must still hold the value that was sent.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNo", page);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.getProductTrendByUid, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                onLoadFailed();
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // totalPage arrives as a string and is parsed here. When it is absent, the
                // previous value is kept.
                if (resultBean.totalPage != null) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                // smart is nulled by unbind, so a response that arrives after the view is
                // destroyed stops here. totalPage has still been updated above.
                if (smart == null) {
                    return;
                }
                smart.finishLoadMore();
                smart.finishRefresh();

                // Page 1 replaces the list and later pages append to it.
                if (page == 1) {
                    dongtaiBeans.clear();
                }
                dongtaiBeans.addAll(resultBean.dataList);
                shopDongtaiAdapter.notifyDataSetChanged();

                if (dongtaiBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                onLoadFailed();
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }



    /**
     * Undoes the increment from onLoadMore so the same page is requested again next time. Page 1
     * is never decremented, so a failed refresh keeps page at 1. The layout's indicators are
     * stopped only while the view still exists.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page--;
        }
        if (smart == null) {
            return;
        }
        smart.finishLoadMore();
        smart.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }



}
