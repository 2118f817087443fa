/*
 * Shows the user's own listed items in a paged list, with pull to refresh, load more, and row
 * actions to take an item down or edit it. initView sizes a spacer to the status bar, wires the
 * adapter and the refresh listener, requests page 1 and registers the header clicks.
 * findMyProductList fills listBeans and the count label. saveProductXj removes a row after the
 * server accepts the take-down. Both methods share listBeans with the adapter, and page and
 * totalPage keep paging inside the server's total.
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
import com.dorrivik.sysxuser.adapter.WoFabuAdapter;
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

// 我的宝贝
public class WoFabuFra extends TitleFragment implements View.OnClickListener {


    @BindView(R.id.imBg)
    ImageView imBg;
    @BindView(R.id.viTool)
    View viTool;
    @BindView(R.id.imFinish)
    ImageView imFinish;
    @BindView(R.id.llCaoGao)
    LinearLayout llCaoGao;
    @BindView(R.id.llYixiajia)
    LinearLayout llYixiajia;
    @BindView(R.id.ryBaoBei)
    RecyclerView ryBaoBei;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    Unbinder unbinder;
    private WoFabuAdapter woFabuAdapter;
    private List<DataListBean> listBeans = new ArrayList<>();
    private int page = 1;
    private int totalPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_wofabu, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Hides the host's navigation bar only when a host activity is attached.
        if (act != null) {
            act.hideNaviBar();
        }
        int statusHeight = 0;
        // getIdentifier returns 0 when the platform has no status bar height resource, and the
        // spacer then stays at height 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast requires viTool's parent to be a LinearLayout; the spacer's height is set to
        // exactly the status bar height in pixels.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viTool.getLayoutParams();
        params.height = statusHeight;
        viTool.setLayoutParams(params);

        ryBaoBei.setLayoutManager(new LinearLayoutManager(getContext()));
        woFabuAdapter = new WoFabuAdapter(getContext(), listBeans);
        ryBaoBei.setAdapter(woFabuAdapter);
        woFabuAdapter.setOnItemClickListener(new WoFabuAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, String tag) {
                // The tags must match the strings the adapter sends: "下架" asks to take the item
                // down, "编辑" opens the edit screen, and any other tag is ignored.
                switch (tag) {
                    case "下架":
                        DataListBean item = listBeans.get(position);
                        NormalDialog normalDialog = new NormalDialog(getContext(), "提示", "确认下架该商品？", "取消", "确认", true);
                        normalDialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                            @Override
                            public void OnLeftClick() {

                            }

                            @Override
                            public void OnRightClick() {
                                // Only the right-hand confirm button sends the take-down request;
                                // the left-hand handler does nothing.
                                saveProductXj(item);
                            }
                        });
                        normalDialog.show();
                        break;
                    case "编辑":
                        Bundle bundle = new Bundle();
                        // SparePublishFra receives the item's id under the key "id".
                        bundle.putString("id", listBeans.get(position).id);
                        RJump.startFragment(getActivity(), SparePublishFra.class, bundle);
                        break;
                }
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalPage 2 and page 2 loaded, load more sends nothing and marks
                // that there is no more data.
                if (page >= totalPage) {
                    refreshlayout.setNoMoreData(true);
                    return;
                }
                // page is raised before the request so the callback sees it; the list's onError
                // lowers it again on failure.
                page++;
                findMyProductList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                findMyProductList();
                // Refresh restarts at page 1 and clears any no-more-data flag, so paging resumes.
                refreshlayout.setNoMoreData(false);
            }
        });
        findMyProductList();
        imFinish.setOnClickListener(this);
        llCaoGao.setOnClickListener(this);
        llYixiajia.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imFinish:
                act.finishSelf();
                break;
            case R.id.llCaoGao:
                RJump.startFragment(getActivity(), CaoGaoFra.class);
                break;
            case R.id.llYixiajia:
                RJump.startFragment(getActivity(), YiXiaJiaFra.class);
                break;

        }
    }

    // 下架
    private void saveProductXj(DataListBean item) {
        Map<String, Object> params = new HashMap();
        // item is the row tapped before the dialog opened, so a reload meanwhile cannot change it.
        params.put("id", item.id);
        // A SpotsCallBack is used instead of a bare BaseCallback, so only onSuccess and onError
        // are overridden here.
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.saveProductXj, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // On success the row with that id is removed locally, with no reload of the list.
                listBeans.removeIf(b -> item.id.equals(b.id));
                // The whole set is reported as changed because the removed row's position is not
                // tracked.
                woFabuAdapter.notifyDataSetChanged();
            }

            // This empty handler leaves the list untouched when the take-down fails.
            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }
        });
    }


    private void findMyProductList() {
        Map<String, Object> params = new HashMap();
        params.put("state", "0");
        params.put("pageNo", page);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findMyProductList, params, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }


            @Override
            public void onFailure(Request request, Exception e) {
                // Network failures are passed to onError with a null response and code -1, so both
                // paths share the page rollback and stop the refresh animations.
                onError(null, -1, e);
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // smart is null after onDestroyView unbinds the views, so a late response returns
                // before it touches tvNum or the list.
                if (smart == null) {
                    return;
                }
                // totalPage keeps its last value when the response has none; when the value is
                // present, Integer.parseInt needs a numeric string.
                if (resultBean.totalPage != null) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                // The label shows the server's totalCount, set again on every page, and not the
                // number of rows loaded so far.
                tvNum.setText("我的宝贝（" + resultBean.totalCount + "）");
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 replaces the list contents; later pages are appended.
                if (page == 1) {
                    listBeans.clear();
                }
                listBeans.addAll(resultBean.dataList);
                woFabuAdapter.notifyDataSetChanged();
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // Example: a failed load of page 3 sets page back to 2, so the next load more asks
                // for page 3 again; page never drops below 1.
                if (page > 1) {
                    page--;
                }
                if (smart != null) {
                    smart.finishLoadMore();
                    smart.finishRefresh();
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
        // After unbind the view fields are null, which the callbacks detect by checking smart.
        unbinder.unbind();
    }
}
