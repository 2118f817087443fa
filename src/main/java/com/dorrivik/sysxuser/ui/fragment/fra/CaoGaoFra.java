/*
 * Shows a paged list of items fetched from Url.findMyProductList with "state" fixed to "3", with
 * pull-to-refresh, load-more, and per-row delete and edit actions. The list in listBeans is handed
 * to CaoGaoAdapter once and then changed in place, so every load or delete ends with
 * notifyDataSetChanged. The fields page and totalPage tie the refresh and load-more handlers to
 * the response handlers: handlers move page, responses set totalPage or roll page back.
 * onCreateView must bind views before initView runs, because initView uses them and starts the
 * first fetch, and onDestroyView releases those bindings.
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
import com.dorrivik.sysxuser.adapter.CaoGaoAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.SpotsCallBack;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.biz.RJump;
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

public class CaoGaoFra extends TitleFragment implements View.OnClickListener{

    @BindView(R.id.ryBaoBei)
    RecyclerView ryBaoBei;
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
    Unbinder unbinder;
    private CaoGaoAdapter caoGaoAdapter;
    /**
     * The adapter keeps this exact instance, so it is cleared and refilled rather than replaced; a
     * new list assigned here would leave the adapter showing the old one.
     */
    private List<DataListBean> listBeans = new ArrayList<>();
    /**
     * One-based page number sent as "pageNo"; onLoadMore raises it before the request and the
     * failure handlers lower it again.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_caogao, container, false);
        // Binding has to follow inflation and come before initView, which dereferences the bound
        // fields.
        unbinder = ButterKnife.bind(this,rootView);
        initView();
        return rootView;
    }

    /**
     * 加载总页数
     */
    private int totalPage = 1;

    private void initView() {
        ryBaoBei.setLayoutManager(new LinearLayoutManager(getContext()));
        caoGaoAdapter = new CaoGaoAdapter(getContext(), listBeans);
        ryBaoBei.setAdapter(caoGaoAdapter);
        // The adapter reports a type string per click: "删除" opens a confirmation dialog and "编辑"
        // opens SparePublishFra with the row's id under key "id"; any other string is ignored.
        caoGaoAdapter.setOnItemClickListener(new CaoGaoAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, String type) {
                switch (type){
                    case "删除":
                        NormalDialog normalDialog=new NormalDialog(getContext(),"提示","确认删除该草稿？","取消","确认",true);
                        normalDialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                            @Override
                            public void OnLeftClick() {

                            }

                            @Override
                            public void OnRightClick() {
                                // Only the right-hand "确认" button leads to the delete request; the
                                // left-hand handler is empty.
                                saveProductDel(position);
                            }
                        }).show();
                        break;
                    case "编辑":
                        Bundle bundle=new Bundle();
                        bundle.putString("id",listBeans.get(position).id);
                        RJump.startFragment(getActivity(), SparePublishFra.class,bundle);
                        break;
                }
            }
        });

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // totalPage stays 1 until a response carries one, so before that any load-more
                // ends at once; with totalPage 3 and page 3 it also stops with no request.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    return;
                } else {
                    // The page is advanced before the request, so a failed load must step it back
                    // to keep page equal to the last page actually loaded.
                    page++;
                }
                findMyProductList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the list before adding, so a refresh
                // replaces rather than appends.
                page = 1;
                findMyProductList();
                // Runs right after the request is sent, not when it returns, and lifts any earlier
                // "no more data" state so load-more works again.
                refreshLayout.setNoMoreData(false);

            }
        });

        // Initial load of page 1 when the view is built.
        findMyProductList();
    }

    @Override
    public String getTitleName() {
        return "草稿箱";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    /**
     * Sends the id of the row at position and, on success, removes that same index locally instead
     * of reloading; on error the list is left as it was.
     */
    private void saveProductDel(int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", listBeans.get(position).id);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.saveProductDel, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                listBeans.remove(position);
                caoGaoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void findMyProductList() {
        final Map<String, Object> params = new HashMap<>();
        params.put("state", "3");
        params.put("pageNo", page);
        // One callback serves refresh, load-more and the first load, so each outcome closes both
        // indicators whichever started it.
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findMyProductList, params, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                smart.finishLoadMore();
                smart.finishRefresh();
                // Undoes the increment from onLoadMore: a failed page 2 falls back to 1, so the
                // next load-more asks for page 2 again; page never drops below 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // totalPage arrives as a string and is parsed; a null value keeps the previous
                // total.
                if (resultBean.totalPage != null) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                tvNum.setText("我的草稿箱（"+resultBean.totalCount+"）");
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 replaces the list, later pages append: a refresh returning 10 items after
                // 25 were shown leaves 10.
                if (page == 1) {
                    listBeans.clear();
                }
                listBeans.addAll(resultBean.dataList);
                caoGaoAdapter.notifyDataSetChanged();

                // The empty-state block depends on the whole accumulated list, not on this page's
                // size.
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
                // Same rollback as onFailure, for a response the helper reports as an error.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(Response response) {
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references set in onCreateView; the bound fields are null after this.
        unbinder.unbind();
    }
}
