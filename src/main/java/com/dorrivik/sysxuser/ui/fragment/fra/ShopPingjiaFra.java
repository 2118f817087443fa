/*
 * Shows a paged, filterable list of DataListBean rows for the uid passed in the fragment
 * arguments, fetched from Url.getProductCommentByUid. Five filter TextViews each set state and
 * reset page to 1, while the SmartRefreshLayout handles page-1 refreshes and page increments.
 * Every path ends in getProductCommentByUid, which posts uid, state and pageNo. The fields page,
 * totalPage and state are shared between the listeners and the asynchronous callbacks, so each
 * request snapshots its own page and state and the callbacks compare those against the live fields
 * before changing anything. Callbacks also check smart for null, because onDestroyView unbinds and
 * nulls every bound view.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.ShopPingJiaAdapter;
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
 * Implements OnClickListener itself so that one onClick serves all five filter TextViews; rootView
 * is inherited from TitleFragment and assigned in onCreateView.
 */
public class ShopPingjiaFra extends TitleFragment implements View.OnClickListener {

    /**
     * Holds what ButterKnife.bind returns in onCreateView; it is released in onDestroyView, and a
     * second unbind on the same binding throws.
     */
    Unbinder unbinder;
    @BindView(R.id.tvQuanbu)
    TextView tvQuanbu;
    @BindView(R.id.tvYoutu)
    TextView tvYoutu;
    @BindView(R.id.tvHaoping)
    TextView tvHaoping;
    @BindView(R.id.tvZhongping)
    TextView tvZhongping;
    @BindView(R.id.tvChaping)
    TextView tvChaping;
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
    private ShopPingJiaAdapter shopPingJiaAdapter;
    /**
     * Backing list handed to the adapter once at construction; afterwards it is only cleared and
     * appended to, never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<DataListBean> pingjiaBeans = new ArrayList<>();
    /**
     * 1-based page of the most recent request: raised by onLoadMore, reset to 1 by refresh and
     * filter clicks, and stepped back when a current load-more fails.
     */
    private int page = 1;
    /**
     * Page count from the last accepted response; starting at 1 means a load-more before any
     * response stops at page 1 and sends no request.
     */
    private int totalPage = 1;
    private String uid;
    /**
     * Value posted as state: empty for tvQuanbu and "0" to "3" for the other four TextViews; the
     * callbacks compare it by equals to detect stale responses.
     */
    private String state = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_shop_pingjia, container, false);
        // Binding must come before initView, which dereferences the bound views straight away.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Requires an arguments Bundle; without a "uid" key, getString leaves uid null.
        uid = getArguments().getString("uid");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shopPingJiaAdapter = new ShopPingJiaAdapter(getContext(), pingjiaBeans);
        recyclerView.setAdapter(shopPingJiaAdapter);
        shopPingJiaAdapter.setOnItemClickListener(new ShopPingJiaAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {

            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3 and page 3 this only sets no-more-data and sends nothing; with
                // page 2 it moves to 3 and fetches that page.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    page++;
                    getProductCommentByUid();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page first makes onSuccess clear the list instead of appending, and
                // setNoMoreData(false) re-enables load-more after an earlier end was reached.
                page = 1;
                getProductCommentByUid();
                refreshLayout.setNoMoreData(false);
            }
        });
        tvQuanbu.setOnClickListener(this);
        tvYoutu.setOnClickListener(this);
        tvHaoping.setOnClickListener(this);
        tvZhongping.setOnClickListener(this);
        tvChaping.setOnClickListener(this);

        // First load uses page 1 and an empty state.
        getProductCommentByUid();
    }

    @Override
    public void onClick(View v) {
        // Cleared before the switch, so any filter click re-enables load-more for the newly chosen
        // filter.
        smart.setNoMoreData(false);
        switch (v.getId()) {
            // Each case sets its state value and page 1, fetches, then gives the clicked TextView
            // the f5d3cf background with #EA3E23 text, and the other four the eeeeee background
            // with #333333.
            case R.id.tvQuanbu:
                state = "";
                page = 1;
                getProductCommentByUid();
                tvQuanbu.setBackgroundResource(R.drawable.bg_rect_f5d3cf_14dp);
                tvQuanbu.setTextColor(Color.parseColor("#EA3E23"));
                tvYoutu.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvYoutu.setTextColor(Color.parseColor("#333333"));
                tvHaoping.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvHaoping.setTextColor(Color.parseColor("#333333"));
                tvZhongping.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvZhongping.setTextColor(Color.parseColor("#333333"));
                tvChaping.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvChaping.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.tvYoutu:
                state = "0";
                page = 1;
                getProductCommentByUid();
                tvQuanbu.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvQuanbu.setTextColor(Color.parseColor("#333333"));
                tvYoutu.setBackgroundResource(R.drawable.bg_rect_f5d3cf_14dp);
                tvYoutu.setTextColor(Color.parseColor("#EA3E23"));
                tvHaoping.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvHaoping.setTextColor(Color.parseColor("#333333"));
                tvZhongping.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvZhongping.setTextColor(Color.parseColor("#333333"));
                tvChaping.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvChaping.setTextColor(Color.parseColor("#333333"));

                break;
            case R.id.tvHaoping:
                state = "1";
                page = 1;
                getProductCommentByUid();
                tvQuanbu.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvQuanbu.setTextColor(Color.parseColor("#333333"));
                tvYoutu.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvYoutu.setTextColor(Color.parseColor("#333333"));
                tvHaoping.setBackgroundResource(R.drawable.bg_rect_f5d3cf_14dp);
                tvHaoping.setTextColor(Color.parseColor("#EA3E23"));
                tvZhongping.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvZhongping.setTextColor(Color.parseColor("#333333"));
                tvChaping.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvChaping.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.tvZhongping:
                state = "2";
                page = 1;
                getProductCommentByUid();
                tvQuanbu.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvQuanbu.setTextColor(Color.parseColor("#333333"));
                tvYoutu.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvYoutu.setTextColor(Color.parseColor("#333333"));
                tvHaoping.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvHaoping.setTextColor(Color.parseColor("#333333"));
                tvZhongping.setBackgroundResource(R.drawable.bg_rect_f5d3cf_14dp);
                tvZhongping.setTextColor(Color.parseColor("#EA3E23"));
                tvChaping.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvChaping.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.tvChaping:
                state = "3";
                page = 1;
                getProductCommentByUid();
                tvQuanbu.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvQuanbu.setTextColor(Color.parseColor("#333333"));
                tvYoutu.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvYoutu.setTextColor(Color.parseColor("#333333"));
                tvHaoping.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvHaoping.setTextColor(Color.parseColor("#333333"));
                tvZhongping.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp);
                tvZhongping.setTextColor(Color.parseColor("#333333"));
                tvChaping.setBackgroundResource(R.drawable.bg_rect_f5d3cf_14dp);
                tvChaping.setTextColor(Color.parseColor("#EA3E23"));
                break;
        }
    }

    /**
     * Posts uid, state and pageNo. Only onSuccess changes the list; onSuccess, onFailure and
     * onError finish the refresh layout.
     */
    private void getProductCommentByUid() {
        // Values come from the fields at call time, so callers must update page and state before
        // calling.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("state", state);
        params.put("pageNo", page);
        // Snapshot taken at send time; a later click or scroll can change page and state before
        // this request returns, and the callbacks compare against these copies.
        final int requestPage = page;
        final String requestState = state;
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.getProductCommentByUid, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // smart is null once onDestroyView has unbound the views, so nothing else is
                // touched.
                if (smart == null) {
                    return;
                }
                // Both indicators are finished even when this request has been superseded.
                smart.finishLoadMore();
                smart.finishRefresh();
                // Rolls back only this request's own page step. With page 1 and totalPage 3,
                // load-more raises page to 2; if that fails, page returns to 1 and the next
                // load-more asks for page 2 again. A failed page 1 stays at 1.
                if (requestPage == page && requestState.equals(state) && page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Views are gone after onDestroyView; a response for an older tab or page is dropped.
                if (smart == null || requestPage != page || !requestState.equals(state)) {
                    return;
                }
                // totalPage arrives as a string: null keeps the previous count, otherwise it must
                // parse as a decimal int.
                if (resultBean.totalPage != null) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 comes from a first load, a refresh or a filter change, so old rows are
                // replaced; later pages append.
                if (page == 1) {
                    pingjiaBeans.clear();
                }
                pingjiaBeans.addAll(resultBean.dataList);
                shopPingJiaAdapter.notifyDataSetChanged();

                // The empty view depends on the whole list, so an empty later page after existing
                // rows leaves it hidden.
                if (pingjiaBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // Errors follow the failure path, passing null because no Request is available.
                onFailure(null, e);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls every bound view, including smart, which any still-pending callbacks
        // test before touching the UI.
        super.onDestroyView();
        unbinder.unbind();
    }
}
