/*
 * Shows a paged, pull-to-refresh list of orders from Url.findInvoiceOrderList and lets the user
 * tick rows by toggling each bean's isCheck flag. Tapping tvOpen sends the ticked ids, together
 * with an id picked in SelectFapiaoDialogFra, to Url.saveUserOrderInvoice, and a success opens
 * FapiaoJiluFra. Paging runs on the page and totalPage fields. A refresh or onResume resets page
 * to 1, load-more raises page until it reaches totalPage, and a failed request steps page back.
 * The listBeans list is shared with OpenFapiaoAdapter, so each change to it is followed by
 * notifyDataSetChanged.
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
import com.dorrivik.sysxuser.adapter.OpenFapiaoAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.SpotsCallBack;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.biz.RJump;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.ui.fragment.dialog.SelectFapiaoDialogFra;
import com.dorrivik.sysxuser.utils.ListUtil;
import com.dorrivik.sysxuser.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class OpenFapiaoFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.ryBaoBei)
    RecyclerView ryBaoBei;
    Unbinder unbinder;
    @BindView(R.id.tvOpen)
    TextView tvOpen;
    private OpenFapiaoAdapter openFapiaoAdapter;
    /**
     * Holds the rows of every page loaded so far, and only a page-1 response clears it. The tick
     * state is kept on each bean rather than in the adapter.
     */
    private List<DataListBean> listBeans = new ArrayList<>();
    /**
     * page is 1-based and goes out as pageNo. totalPage starts at 1, so load-more stays off until
     * a response reports more pages.
     */
    private int page = 1;
    private int totalPage = 1;

    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_open_fapiao, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        ryBaoBei.setLayoutManager(new LinearLayoutManager(getContext()));
        openFapiaoAdapter = new OpenFapiaoAdapter(getContext(), listBeans);
        ryBaoBei.setAdapter(openFapiaoAdapter);
        openFapiaoAdapter.setOnItemClickListener(new OpenFapiaoAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int pos) {
                // The toggle is stored on the bean, where onClick later reads it. A page-1 reload
                // clears the list and adds new beans, so earlier ticks do not carry over.
                listBeans.get(pos).isCheck = !listBeans.get(pos).isCheck;
                openFapiaoAdapter.notifyDataSetChanged();
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with totalPage 3 and page 3, no request is made and the footer
                // shows no more data. With page 2, page becomes 3 before the request.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    page++;
                    findInvoiceOrderList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page is reset before the request so that onSuccess clears the old rows. The
                // no-more-data flag is lifted because the fresh totalPage may allow paging again.
                page = 1;
                findInvoiceOrderList();
                refreshLayout.setNoMoreData(false);
            }
        });

        findInvoiceOrderList();

        tvOpen.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvOpen:
                // Collects the ids of all ticked rows in list order. If none are ticked, a toast
                // is shown and no dialog opens.
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isCheck) {
                        ids.add(listBeans.get(i).id);
                    }
                }
                if (ListUtil.isEmpty(ids)) {
                    ToastUtil.show("请选择订单");
                    return;
                }
                SelectFapiaoDialogFra selectFapiaoDialogFra = new SelectFapiaoDialogFra();
                // The callback captures this ids list. The submitted selection is therefore the
                // one made at tap time, even if rows are toggled while the dialog is open.
                selectFapiaoDialogFra.setOnItemClick(new SelectFapiaoDialogFra.OnItemClick() {
                    @Override
                    public void onItemClick(String ihId) {
                        saveUserOrderInvoice(ids, ihId);
                    }
                });
                selectFapiaoDialogFra.show(getChildFragmentManager(), "");
                break;
        }
    }

    private void saveUserOrderInvoice(List<String> ids, String ihId) {
        Map<String, Object> map = new HashMap<>();
        // The id list and the picked id go out as one JSON body. Only a success navigates away,
        // and onError leaves the screen unchanged.
        map.put("ids", ids);
        map.put("ihid", ihId);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.saveUserOrderInvoice, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean info) {
                RJump.startFragment(getActivity(), FapiaoJiluFra.class);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    private void findInvoiceOrderList() {
        Map<String, Object> map = new HashMap<>();
        // Only the current page number is sent, so the page field must be set before this call.
        map.put("pageNo", page);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findInvoiceOrderList, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Both finish calls stop whichever indicator is running. Stepping page back lets a
                // failed load-more retry the same page. For example, if loading page 3 fails, page
                // returns to 2 and the next load-more asks for 3 again. page never drops below 1.
                smart.finishLoadMore();
                smart.finishRefresh();
                if (page > 1) page--;
            }

            @Override
            public void onSuccess(Response response, ResultBean info) {
                // totalPage arrives as a string and is left unchanged when absent.
                // Integer.parseInt throws NumberFormatException on a non-numeric value.
                if (info.totalPage != null) {
                    totalPage = Integer.parseInt(info.totalPage);
                }
                smart.finishLoadMore();
                smart.finishRefresh();
                // Only the first page replaces the list; each later page is appended to it.
                if (page == 1) {
                    listBeans.clear();
                }
                listBeans.addAll(info.dataList);
                openFapiaoAdapter.notifyDataSetChanged();
                // The empty view follows the size of the whole list, not the page just received.
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                smart.finishLoadMore();
                smart.finishRefresh();
                // Applies the same rollback as onFailure, for responses the helper reports as
                // errors.
                if (page > 1) page--;
            }

            @Override
            public void onResponse(Response response) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, which replaces the list.
        page = 1;
        // Re-enables load-more in case an earlier last page turned it off.
        smart.setNoMoreData(false);
        findInvoiceOrderList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. The binding throws if it is unbound a second time.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "开发票";
    }
}
