/*
 * Shows a paged, pull-to-refresh list of the user's products fetched from Url.findMyProductList
 * with state "1", and deletes a product after the user confirms in a NormalDialog. listBeans is
 * the one list shared by the adapter, the load callbacks and the delete callback. page and
 * totalPage drive paging: refresh resets page to 1, and load-more raises it only while it is below
 * totalPage. The first page replaces the list and later pages are appended, while onListFailed
 * moves page back so a failed load-more can be retried. The header count comes from totalCount in
 * each response, not from the list size.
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
import com.dorrivik.sysxuser.adapter.XiajiaAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.SpotsCallBack;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.view.NormalDialog;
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
 * Describe: 已下架宝贝
 */

public class YiXiaJiaFra extends TitleFragment implements View.OnClickListener {
    /**
     * These views are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbinder.unbind in onDestroyView, so network callbacks that arrive after that see null
     * fields.
     */
    @BindView(R.id.ryBaoBei)
    RecyclerView ryBaoBei;
    /**
     * Returned by ButterKnife.bind. onDestroyView calls unbind on it, and that throws
     * IllegalStateException if it has already been called once.
     */
    Unbinder unbinder;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    private XiajiaAdapter xiajiaAdapter;
    /**
     * The same instance is handed to XiajiaAdapter, so it is only changed in place (clear, addAll,
     * removeIf) and then followed by notifyDataSetChanged. Assigning a new list here would leave
     * the adapter showing the old one.
     */
    private List<DataListBean> listBeans = new ArrayList<>();
    /**
     * One-based page number sent as pageNo. It is raised before a load-more request and lowered
     * again by onListFailed if that request fails.
     */
    private int page = 1;
    /**
     * Last page reported by the server. It starts at 1, so load-more is refused until a response
     * reports a larger value.
     */
    private int totalPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_yixiajia, container, false);
        // Binding must come before initView, because initView uses ryBaoBei and smart right away.
        unbinder = ButterKnife.bind(this, rootView);
        initView();

        return rootView;
    }

    private void initView() {
        ryBaoBei.setLayoutManager(new LinearLayoutManager(getContext()));
        xiajiaAdapter = new XiajiaAdapter(getContext(), listBeans);
        ryBaoBei.setAdapter(xiajiaAdapter);
        xiajiaAdapter.setOnItemClickListener(new XiajiaAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // The row is looked up by position when the tap happens, before the dialog is
                // shown.
                DataListBean item = listBeans.get(position);
                NormalDialog normalDialog = new NormalDialog(getContext(), "提示", "确认删除该商品？", "取消", "确认", true);
                normalDialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                    @Override
                    public void OnRightClick() {
                        // The item captured at click time is sent, so a reload meanwhile cannot
                        // change which product is deleted.
                        saveProductDel(item);
                    }

                    @Override
                    public void OnLeftClick() {

                    }
                });
                normalDialog.show();
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3 and page 3, no request is sent and the footer switches to
                // no-more-data. With page 2, page becomes 3 and that page is requested.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    return;
                } else page++;
                findMyProductList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onSuccess clear the list before adding, so the response replaces
                // the rows instead of being appended.
                page = 1;
                findMyProductList();
                // Load-more may have been turned off on the last page, so it is turned on again
                // here.
                refreshLayout.setNoMoreData(false);
            }
        });
        // First load on view creation, with page still at 1.
        findMyProductList();
    }

    @Override
    public void onClick(View view) {

    }
    @Override
    public String getTitleName() {
        return "已下架";
    }
    /**
     * Sends only the item's id to Url.saveProductDel. A delete does not change page or totalPage.
     */
    private void saveProductDel(DataListBean item) {
        Map<String, String> map = new HashMap<>();
        map.put("id", item.id);
        // onError below is empty, so a failed delete leaves both the list and the screen
        // unchanged.
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.saveProductDel, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The row with that id is removed locally instead of reloading. notifyDataSetChanged
                // rebinds every row, so the positions after it shift down by one.
                listBeans.removeIf(b -> item.id.equals(b.id));
                xiajiaAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int i, Exception e) {

            }
        });
    }

    /**
     * Requests page number `page`. The shared callback either merges the result into listBeans or
     * hands failure to onListFailed.
     */
    private void findMyProductList() {
        Map<String, Object> map = new HashMap<>();
        // The state filter is fixed at "1" for every request from this screen.
        map.put("state", "1");
        map.put("pageNo", page);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findMyProductList, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                onListFailed();
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // When totalPage is absent from the response, the previous value is kept.
                if (resultBean.totalPage != null) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                // After onDestroyView the bound views are null. totalPage is still updated above,
                // but every UI change below is skipped.
                if (smart == null) {
                    return;
                }
                tvNum.setText("已下架宝贝（" + resultBean.totalCount + "）");
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 comes from the first load or from a refresh, so old rows are dropped. Any
                // higher page is added after the rows already held.
                if (page == 1) {
                    listBeans.clear();
                }
                listBeans.addAll(resultBean.dataList);
                xiajiaAdapter.notifyDataSetChanged();
                // The no-data layout depends on the merged list, not on the response alone. An
                // empty page 3 still shows the earlier rows.
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else llNoData.setVisibility(View.GONE);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                onListFailed();
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }
    /**
     * Reverses the increment done by onLoadMore. If page 3 fails, page goes back to 2 and the next
     * load-more asks for 3 again. Page never drops below 1.
     */
    private void onListFailed() {
        if (page > 1) {
            page--;
        }
        // The refresh indicators are stopped only if the views are still bound.
        if (smart != null) {
            smart.finishLoadMore();
            smart.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the callbacks' null checks can spot a destroyed view.
        unbinder.unbind();
    }
}
