/*
 * Shows one paged list of reward entries, filtered by the "type" argument its parent supplies,
 * with pull-to-refresh and load-more. initView reads the argument, attaches an adapter that shares
 * listBeans, and issues the first request. findInviteAmountList posts type and page, and its
 * callback replaces the list on page 1 or appends otherwise, updates totalPage, stops both
 * spinners and toggles the empty-state block. page and totalPage are shared between the refresh
 * listener and the callback, so the listener changes page before each request and the callback
 * reads it back.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.JianglijinItemAdapter;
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

/**
 * 奖励金明细状态项
 */
public class JianglijinItemFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    Unbinder unbinder;

    /**
     * The adapter receives this same list object, so the callback mutates it in place and then
     * calls notifyDataSetChanged().
     */
    private List<DataListBean> listBeans=new ArrayList<>();
    /**
     * A 1-based page number that is sent with each request. totalPage starts at 1, so a load-more
     * gesture before any response arrives just reports no more data.
     */
    private int page=1;
    private int totalPage=1;
    private JianglijinItemAdapter jianglijinItemAdapter;
    private String type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_jianglijin_item, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // This relies on the creator having set an arguments Bundle; if none was set,
        // getArguments() returns null and this line throws.
        type = getArguments().getString("type");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        jianglijinItemAdapter = new JianglijinItemAdapter(getContext(), listBeans);
        recyclerView.setAdapter(jianglijinItemAdapter);
        jianglijinItemAdapter.setOnItemClickListener(new JianglijinItemAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {

            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with totalPage 3 and page 3 the footer switches to no-more-data;
                // with page 2, page becomes 3 and that page is requested.
                if(page>=totalPage){
                    refreshLayout.setNoMoreData(true);
                }else{
                    page++;
                    findInviteAmountList();
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success handler clear the list instead of
                // appending. setNoMoreData(false) re-enables load-more after an earlier
                // end-of-list.
                page=1;
                findInviteAmountList();
                refreshLayout.setNoMoreData(false);
            }
        });

        findInviteAmountList();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    private void findInviteAmountList() {
        Map<String, Object> params = new HashMap<>();
        params.put("type",type);
        params.put("pageNo", page);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findInviteAmountList, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // This undoes the increment made by onLoadMore, so the next load-more asks for the
                // same page again. For example, a failed page 3 returns page to 2, while page 1
                // stays 1.
                if(page>1){
                    page--;
                }
                // Both spinners are stopped because the callback cannot tell whether a refresh, a
                // load-more or the initial call started the request.
                smart.finishLoadMore();
                smart.finishRefresh();
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // totalPage keeps its last value when the response omits it. A non-numeric value
                // makes parseInt throw NumberFormatException.
                if(resultBean.totalPage!=null){
                    totalPage=Integer.parseInt(resultBean.totalPage);
                }
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 replaces the whole list; later pages are appended after the rows already
                // shown.
                if(page==1){
                    listBeans.clear();
                }
                listBeans.addAll(resultBean.dataList);
                jianglijinItemAdapter.notifyDataSetChanged();

                // The empty-state block depends on the accumulated list, not the latest page, so
                // an empty later page leaves earlier rows showing.
                if(listBeans.size()==0){
                    llNoData.setVisibility(View.VISIBLE);
                }else{
                    llNoData.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // HTTP errors take the same rollback-and-stop path as transport failures.
                onFailure(null, e);
            }

            @Override
            public void onResponse(Response response) {
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
