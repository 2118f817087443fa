/*
 * Shows a paged list of DataListBean items filtered by the "type" argument, with
 * SmartRefreshLayout pull-to-refresh and load-more. The page and totalPage fields drive paging:
 * refresh resets page to 1, load-more increments it up to totalPage, and findPointList replaces
 * the list for page 1 and appends for later pages. A failed request rolls page back by one so the
 * next load-more asks for the same page again. An EventBus subscription restarts from page 1 when
 * an event with the action "碳积分商品兑换成功" arrives.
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
import com.dorrivik.sysxuser.adapter.TanjiFenHuoXiaoAdapter;
import com.dorrivik.sysxuser.base.bean.EventBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TanjiFenHuoXiaoFra extends TitleFragment implements View.OnClickListener {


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
    private TanjiFenHuoXiaoAdapter tanjiFenHuoXiaoAdapter;
    private List<DataListBean> listBeans = new ArrayList<>();
    /**
     * One-based number of the page most recently requested.
     */
    private int page = 1;
    /**
     * Taken from each response; it starts at 1, so a load-more before the first response arrives
     * stops at once.
     */
    private int totalPage = 1;
    private String type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_tanjifen_huoxiao, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }

    private void initView() {
        // The guard avoids registering twice if the view is recreated; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The fragment must be created with a "type" argument, which is sent with every request.
        type = getArguments().getString("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        tanjiFenHuoXiaoAdapter = new TanjiFenHuoXiaoAdapter(getContext(), listBeans);
        recyclerView.setAdapter(tanjiFenHuoXiaoAdapter);
        tanjiFenHuoXiaoAdapter.setOnItemClickListener(new TanjiFenHuoXiaoAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {

            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to the first page and reopens load-more in case an earlier load reached
                // the end.
                page = 1;
                findPointList();
                refreshLayout.setNoMoreData(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With page 3 of 3 no request is made and the footer shows no more data; with page
                // 2 of 3 the page becomes 3 and is fetched.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    return;
                } else {
                    page++;
                }
                findPointList();
            }
        });

        findPointList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    private void findPointList() {
        Map<String, Object> param = new HashMap<>();
        param.put("type", type);
        param.put("pageNo", page);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findPointList, param, new BaseCallback<ResultBean>() {
            @Override
            public void onSuccess(Response response, ResultBean bean) {
                // smart is null after onDestroyView unbinds, so a response arriving after the view
                // is gone is dropped.
                if (smart == null) {
                    return;
                }
                if (bean.totalPage != null) {
                    // totalPage arrives as a string; when it is absent the previous value is kept.
                    totalPage = Integer.parseInt(bean.totalPage);
                }
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 replaces the list and later pages append to it.
                if (page == 1) {
                    listBeans.clear();
                }
                listBeans.addAll(bean.dataList);
                tanjiFenHuoXiaoAdapter.notifyDataSetChanged();
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                onRequestFailed();
            }

            @Override
            public void onResponse(Response response) {
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                onRequestFailed();
            }
        });
    }

    private void onRequestFailed() {
        // Undoes the increment from onLoadMore: a failed load of page 3 puts page back to 2. Page
        // 1 stays at 1.
        if (page > 1) {
            page--;
        }
        if (smart != null) {
            smart.finishLoadMore();
            smart.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBean bean) {
        // Only this action string triggers a reload; other events are ignored.
        switch (bean.getAction()) {
            case "碳积分商品兑换成功":
                page = 1;
                // Reopens load-more because paging restarts from page 1.
                smart.setNoMoreData(false);
                findPointList();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from EventBus before unbinding, so no event reaches the view fields after
        // they are nulled.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
