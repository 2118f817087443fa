/*
 * A list screen for the collectors bound to the current dealer, fetched a page at a time from
 * Url.findJxsHsyList into listBeans. Pull-to-refresh and load-more move the shared page counter
 * and refetch. The add button opens AddHuiShouDialogFra, which returns selected uids, and a
 * confirmed item click deletes one entry by uid. After a successful add or delete, page is reset
 * to 1 and the list reloaded, so the first page replaces the old contents.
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
import com.dorrivik.sysxuser.adapter.JingxiaoHuiShouAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.SpotsCallBack;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.ui.fragment.dialog.AddHuiShouDialogFra;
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
 * @Description 经销商回收员
 */

public class JingxiaoHuiShouFra extends TitleFragment implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    Unbinder unbinder;
    /**
     * Backs the adapter and is changed in place by findJxsHsyList, which then calls
     * notifyDataSetChanged; the delete handler reads the uid from it by adapter position.
     */
    private List<DataListBean> listBeans = new ArrayList<>();
    private JingxiaoHuiShouAdapter jingxiaoHuiShouAdapter;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    /**
     * page is the 1-based number sent as pageNo. totalPage comes from the last response and starts
     * at 1, so a load-more before any response marks no more data.
     */
    private int page = 1, totalPage = 1;

    @Override
    public String getTitleName() {
        return "回收员";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_jingxiaohuishou_list, container, false);
        // Binding must happen before initView, which uses the bound views straight away.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        jingxiaoHuiShouAdapter = new JingxiaoHuiShouAdapter(getContext(), listBeans);
        recyclerView.setAdapter(jingxiaoHuiShouAdapter);

        jingxiaoHuiShouAdapter.setOnItemClickListener(new JingxiaoHuiShouAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, String type) {
                // The type argument is ignored; only the right button leads to deletion, and the
                // left handler is empty.
                NormalDialog dialog = new NormalDialog(getContext(), "提示", "确认删除该回收员？", "取消", "确认",
                        true);
                dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                    @Override
                    public void OnRightClick() {
                        // The uid is read from listBeans when the confirm button is pressed, using
                        // the position captured at click time.
                        saveHsyTJxsDel(listBeans.get(position).uid);
                    }

                    @Override
                    public void OnLeftClick() {

                    }
                }).show();
            }
        });

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3, load-more moves page from 1 to 2 and from 2 to 3 with a fetch
                // each time; at 3 it only sets no-more-data and sends no request.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    page++;
                    findJxsHsyList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the list before adding, so a refresh
                // replaces rather than appends.
                page = 1;
                findJxsHsyList();

                // Re-enables load-more after an earlier onLoadMore turned it off.
                refreshLayout.setNoMoreData(false);
            }
        });

        // Initial fetch of page 1 when the view is created.
        findJxsHsyList();

        tvAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAdd://添加
                AddHuiShouDialogFra addHuiShouDialogFra = new AddHuiShouDialogFra();
                addHuiShouDialogFra.setOnItemClick(new AddHuiShouDialogFra.OnItemClick() {
                    @Override
                    public void onItemClick(List<String> uids) {
                        saveHsyTJxs(uids);
                    }
                }).show(getChildFragmentManager(), "");
                break;
        }
    }

    //添加经销商回收员
    private void saveHsyTJxs(List<String> uids) {

        Map<String, Object> map = new HashMap<>();
        // The selected uids go as a list under the key "uids"; an error leaves the displayed list
        // as it was.
        map.put("uids", uids);

        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.saveHsyTJxs, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Reloading from page 1 makes the new entries appear in the order the server
                // returns them.
                page = 1;
                findJxsHsyList();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }

        });
    }

    //删除单个回收员
    private void saveHsyTJxsDel(String uid) {

        Map<String, Object> map = new HashMap<>();
        // Deletes a single entry, sent under the key "uid".
        map.put("uid", uid);

        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.saveHsyTJxsDel, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                page = 1;
                findJxsHsyList();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }

        });
    }

    //查询当前经销商绑定的回收员列表
    private void findJxsHsyList() {

        HashMap<String, Object> map = new HashMap<>();
        // Only the page number is sent.
        map.put("pageNo", page);

        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findJxsHsyList, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Both indicators are stopped because the same fetch serves refresh and load-more.
                smart.finishLoadMore();
                smart.finishRefresh();
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // totalPage keeps its old value when the response omits it; otherwise the string
                // is parsed as an int.
                if (resultBean.totalPage != null)
                    totalPage = Integer.parseInt(resultBean.totalPage);
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 replaces the contents; any later page, e.g. page 2 after a load-more, is
                // appended.
                if (page == 1)
                    listBeans.clear();
                listBeans.addAll(resultBean.dataList);
                jingxiaoHuiShouAdapter.notifyDataSetChanged();
                // llNoData is shown only when the whole accumulated list is empty, not when a
                // single page comes back empty.
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);

                } else {
                    llNoData.setVisibility(View.GONE);

                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                smart.finishLoadMore();
                smart.finishRefresh();
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so none may be used after this point.
        unbinder.unbind();
    }
}
