/*
 * Lists the dealer's certificates in pages and previews a certificate's image on tap. The views
 * come from ButterKnife, bound in onCreateView and released in onDestroyView. page and totalPage
 * drive paging: refresh goes back to page 1, and load-more advances until totalPage. getJxsOpenzm
 * posts pageNo, rolls page back on failure, and clears or appends listBeans on success. The
 * adapter shares listBeans, so each change is followed by a notify call.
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

import cc.shinichi.library.ImagePreview;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.HuiShouZhengMingAdapter;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 回收证明: the dealer's recycling certificates, paged. A tap on an issued certificate shows its
 * picture.
 */
public class HuiShouZhengMingFra extends TitleFragment {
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
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;

    private List<DataListBean> listBeans = new ArrayList<>();
    /**
     * One-based number of the page last asked for.
     */
    private int page = 1;
    /**
     * Page count from the latest response; starting at 1 means load-more reports no more data
     * until a response raises it.
     */
    private int totalPage = 1;
    private HuiShouZhengMingAdapter adapter;

    @Override
    public String getTitleName() {
        return "回收证明";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_huishou_zhengming, container, false);
        // Binding must come before initView, which uses recyclerView and smart.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HuiShouZhengMingAdapter(getContext(), listBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HuiShouZhengMingAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                String img = listBeans.get(position).img;
                // Rows with no img do nothing; otherwise a one-image list opens at index 0.
                if (!StringUtil.isEmpty(img)) {
                    ImagePreview.getInstance().setContext(getContext()).setIndex(0).setImageList(Collections.singletonList(img)).start();
                }
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 2, one load-more fetches page 2 and the next one marks
                // the end.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    page++;
                    getJxsOpenzm();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getJxsOpenzm();
                // Resets an earlier end-of-data mark so load-more can run again.
                refreshLayout.setNoMoreData(false);
            }
        });
        // Loads the first page as soon as the view is built.
        getJxsOpenzm();
    }

    private void getJxsOpenzm() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.getJxsOpenzm, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Rolls back the load-more increment so the next attempt asks for the same page;
                // page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                smart.finishLoadMore();
                smart.finishRefresh();
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Keeps the old count when totalPage is empty; otherwise it must parse as a
                // decimal integer.
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                smart.finishLoadMore();
                smart.finishRefresh();
                // Only page 1 clears the list, so a refresh replaces rows and load-more appends
                // them.
                if (page == 1) {
                    listBeans.clear();
                }
                if (resultBean.dataList != null) {
                    listBeans.addAll(resultBean.dataList);
                }
                adapter.notifyDataSetChanged();
                // The empty view follows the total rows held, not just this page.
                llNoData.setVisibility(listBeans.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Error responses undo the page change the same way failures do.
                if (page > 1) {
                    page--;
                }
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
