/*
 * Shows a paged, searchable, pull-to-refresh list from Url.findNewsList and opens ZiXunDetailFra
 * for a tapped row. Every request sends the current text of etSearch as key and page as pageNo.
 * Refresh, load-more, the keyboard search action and the search icon therefore all use whatever is
 * typed at that moment. A search or refresh sets page back to 1, and the response then replaces
 * the list; later pages are appended. listBeans is shared with ZixunAdapter and only changed in
 * place.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.ZixunAdapter;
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
 * Describe: 资讯
 */

public class ZixunFra extends TitleFragment implements View.OnClickListener {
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
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.imSearch)
    ImageView imSearch;

    private ZixunAdapter zixunAdapter;
    /**
     * The same instance is given to ZixunAdapter, so it is only cleared and added to in place.
     */
    private List<DataListBean> listBeans = new ArrayList<>();
    /**
     * One-based page number sent as pageNo. It is raised by load-more and lowered again in
     * onError.
     */
    private int page = 1;
    /**
     * Last page from the server. Starting at 1, it blocks load-more until a response reports more
     * pages.
     */
    private int totalPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_zixun, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();

        return rootView;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        zixunAdapter = new ZixunAdapter(getContext(), listBeans);
        recyclerView.setAdapter(zixunAdapter);
        zixunAdapter.setOnItemClickListener(new ZixunAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                Bundle bundle = new Bundle();
                // The detail screen reads this String with getString("id").
                bundle.putSerializable("id", listBeans.get(position).id);
                RJump.startFragment(getActivity(), ZiXunDetailFra.class, bundle);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a search. Returning true consumes it, and
                // other actions fall through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    page = 1;
                    findNewsList();
                    return true;
                }
                return false;

            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 2 and page 2, nothing is requested. With page 1, page becomes 2
                // and page 2 is fetched with the current search text.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    return;
                } else page++;
                findNewsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                findNewsList();
                // Load-more may have been turned off on the last page of the previous search, so
                // it is turned on again.
                refreshLayout.setNoMoreData(false);
            }
        });
        // Icon taps go to onClick, which runs the same page-1 search as the keyboard action.
        imSearch.setOnClickListener(this);
        findNewsList();
    }

    @Override
    public void onClick(View view) {
        // imSearch is the only view routed here. Other ids do nothing.
        switch (view.getId()) {
            case R.id.imSearch:
                hideKeyboard();
                page = 1;
                findNewsList();
                break;
        }


    }

    @Override
    public String getTitleName() {
        return "资讯";
    }

    private void findNewsList() {
        Map<String, Object> map = new HashMap<>();
        // The text is read at send time, not kept from the last search. Editing the box and then
        // loading more sends the new text.
        map.put("key", etSearch.getText().toString());
        map.put("pageNo", page);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findNewsList, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // A transport failure is passed to onError with no response and code -1, so both
                // paths share one page rollback.
                onError(null, -1, e);
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                if (resultBean.totalPage != null) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                smart.finishLoadMore();
                smart.finishRefresh();
                // A page-1 response replaces the rows, which covers the first load, a refresh and
                // a new search. Higher pages are appended.
                if (page == 1) {
                    listBeans.clear();
                }
                listBeans.addAll(resultBean.dataList);
                zixunAdapter.notifyDataSetChanged();
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else llNoData.setVisibility(View.GONE);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Once the views are unbound, it returns before changing page.
                if (smart == null) return;
                // Undoes the load-more increment. If page 2 fails, page returns to 1, so the next
                // load-more asks for 2 again.
                if (page > 1) page--;
                smart.finishLoadMore();
                smart.finishRefresh();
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
