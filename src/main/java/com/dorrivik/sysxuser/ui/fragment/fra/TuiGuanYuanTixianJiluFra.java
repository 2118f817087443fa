/*
 * Shows a paged list of withdrawal records fetched from the server, with pull to refresh and load
 * more. onCreateView inflates the layout, binds the views and calls initView, which wires the
 * adapter and the refresh listener and requests page 1. Each successful response from
 * findInviteBalanceList goes into listBeans, the list the adapter was given. Failures go through
 * onLoadFailed, which rolls back the page counter. The listener and the callbacks share page and
 * totalPage.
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
import com.dorrivik.sysxuser.adapter.QianbaoMingXiItemAdapter;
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

// 提现记录
public class TuiGuanYuanTixianJiluFra extends TitleFragment implements View.OnClickListener {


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
    private QianbaoMingXiItemAdapter qianbaoMingXiItemAdapter;
    /**
     * The callbacks change this list in place and then notify the adapter it was handed to.
     */
    private List<DataListBean> listBeans = new ArrayList<>();
    /**
     * Number of the page last requested: it starts at 1, load more raises it and refresh resets
     * it.
     */
    private int page = 1;
    /**
     * Last total page count sent by the server; it stays 1 until a response carries one, so load
     * more sends nothing before then.
     */
    private int totalPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recyclerview, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        qianbaoMingXiItemAdapter = new QianbaoMingXiItemAdapter(getContext(), listBeans);
        recyclerView.setAdapter(qianbaoMingXiItemAdapter);
        qianbaoMingXiItemAdapter.setOnItemClickListener(new QianbaoMingXiItemAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {

            }
        });

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with page 3 of 3 already loaded, no request is sent and the footer is
                // marked as having no more data.
                if (page >= totalPage) {
                    refreshlayout.setNoMoreData(true);
                    return;
                }
                // page is raised before the request so the callback sees the new number;
                // onLoadFailed lowers it again if the request fails.
                page++;
                findInviteBalanceList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                findInviteBalanceList();
                // Clears the no-more-data flag set by an earlier load more, so paging works again
                // after a refresh.
                refreshlayout.setNoMoreData(false);
            }
        });

        findInviteBalanceList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    private void findInviteBalanceList() {
        Map<String, Object> params = new HashMap();
        params.put("pageNo", page);
        params.put("kind", "1");
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findInviteBalanceList, params, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }


            @Override
            public void onFailure(Request request, Exception e) {
                onLoadFailed();
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // smart is null once onDestroyView has unbound the views, so a response that
                // arrives late is dropped here.
                if (smart == null) {
                    return;
                }
                if (resultBean.totalPage != null) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 replaces the list contents; later pages are appended.
                if (page == 1) {
                    listBeans.clear();
                }
                listBeans.addAll(resultBean.dataList);
                qianbaoMingXiItemAdapter.notifyDataSetChanged();
                // The empty view shows only when the combined list has no rows.
                if (listBeans.size() == 0) {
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

    private void onLoadFailed() {
        // Example: a failed load of page 2 sets page back to 1, so the next load more asks for
        // page 2 again; a failed page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        if (smart != null) {
            smart.finishLoadMore();
            smart.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which the callbacks detect by checking smart.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "提现记录";
    }
}
