/*
 * Shows one page of the follow/fan pager: a paged list of users that are either followed by uid
 * (type "0") or follow uid (any other type). initView wires up the adapter, row actions and
 * pull-to-refresh/load-more, then requests the first page. getFellowListByUid fetches the current
 * page and either replaces or extends listBeans, then shows or hides the empty panel.
 * saveUserCollect toggles following for one row, flips that row's isfellow flag, and posts the
 * event that makes ShopFenGuanFra refresh its counts.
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
import com.dorrivik.sysxuser.adapter.ShopFenGuanAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.SpotsCallBack;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.bean.SendmessageBean;
import com.dorrivik.sysxuser.biz.RJump;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.ui.fragment.mine.MineDetailFra;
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

public class ShopFenGuanItemFra extends TitleFragment implements View.OnClickListener {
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

    /**
     * The same list instance is given to the adapter, so changing it and calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    private List<DataListBean> listBeans = new ArrayList<>();
    private ShopFenGuanAdapter shopFenGuanAdapter;
    private String type;
    /**
     * The page number is 1-based. totalPage starts at 1, so load-more stops until the server
     * reports a larger count.
     */
    private int page = 1;
    private int totalPage = 1;
    private String uid;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_shop_fenguan, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        type = getArguments().getString("type");
        uid = getArguments().getString("uid");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shopFenGuanAdapter = new ShopFenGuanAdapter(getContext(), listBeans);
        recyclerView.setAdapter(shopFenGuanAdapter);
        shopFenGuanAdapter.setOnItemClickListener(new ShopFenGuanAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, String action) {
                switch (action) {
                    case "详情":
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", listBeans.get(position).uid);
                        RJump.startFragment(getActivity(), MineDetailFra.class, bundle);
                        break;
                    case "关注":
                        saveUserCollect(position);
                        break;
                }
            }
        });

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, on page 3 of 3 load-more shows the no-more-data state. On page 1 of
                // 3, page becomes 2 and is requested, and onFailure moves it back to 1.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    page++;
                    getFellowListByUid();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1. Clearing the no-more-data flag re-enables
                // load-more after an earlier end of the list.
                page = 1;
                getFellowListByUid();
                refreshLayout.setNoMoreData(false);
            }
        });
        getFellowListByUid();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Posts the row's uid to the collect endpoint. The same call serves both follow and unfollow;
     * only the local flag decides which way the row changes.
     */
    private void saveUserCollect(int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", listBeans.get(position).uid);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.saveUserCollect, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                SendmessageBean sendmessageBean = new SendmessageBean();
                sendmessageBean.type = "商家粉关改变";
                // The event goes out before the local flag flips, so the parent's count refresh is
                // requested on every successful toggle.
                EventBus.getDefault().post(sendmessageBean);
                // A value of "0" becomes "1", and any other value becomes "0".
                if(listBeans.get(position).isfellow.equals("0")){
                    listBeans.get(position).isfellow = "1";
                }else{
                    listBeans.get(position).isfellow = "0";
                }
                shopFenGuanAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });

    }

    private void getFellowListByUid() {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNo", page);
        String url;
        // A type of "0" requests the follow list; any other value requests the fan list.
        if(type.equals("0")){
            url = Url.getFellowListByUid;
        }else{
            url = Url.getFansListByUid;
        }
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), url, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Undoes the page++ from onLoadMore, so the next load-more retries the same page.
                // Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                smart.finishLoadMore();
                smart.finishRefresh();
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // If the response has no totalPage, the previous value is kept; a non-numeric
                // value makes parseInt throw.
                if(resultBean.totalPage != null){
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 replaces the list, as on refresh or first load; later pages are appended.
                if (page == 1) {
                    listBeans.clear();
                }
                listBeans.addAll(resultBean.dataList);
                shopFenGuanAdapter.notifyDataSetChanged();
                // The empty panel depends on the whole list, not only on the page just loaded.
                if(listBeans.size()==0){
                    llNoData.setVisibility(View.VISIBLE);
                }else {
                    llNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // Sends errors through onFailure, so the page rollback and stopping the refresh
                // animations happen in one place.
                onFailure(null, e);
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

}
