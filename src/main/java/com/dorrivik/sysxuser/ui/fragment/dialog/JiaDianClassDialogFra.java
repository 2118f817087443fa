/*
 * Shows a bottom-anchored dialog that loads categories from the server and lets the user check
 * several, filter them by title and confirm. setOnItemClick supplies the list type, the ids to
 * pre-check and a callback. alllistBeans holds every loaded item and listBeans holds the subset
 * the adapter shows. Both lists share the same item objects, so a check toggled in the shown list
 * is also seen in the full list that confirm reads.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.toast.Toaster;
import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.JiaDianClassAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.utils.AppUtil;
import com.dorrivik.sysxuser.utils.ListUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class JiaDianClassDialogFra extends DialogFragment implements View.OnClickListener {

    Window window;
    Unbinder unbinder;
    View frView;


    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;


    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.ryClass)
    RecyclerView ryClass;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;


    /**
     * This list is only cleared and refilled, never reassigned, since it is the list given to the
     * adapter's constructor.
     */
    private List<DataListBean> listBeans = new ArrayList<>();

    /**
     * Holds every item from the last successful load. Filters copy from here, so clearing the
     * query restores all items with their checks.
     */
    private List<DataListBean> alllistBeans = new ArrayList<>();

    private JiaDianClassAdapter jiaDianClassAdapter;
    private String type;

    /**
     * Ids to pre-check, compared with each item's id only when a load succeeds.
     */
    private List<String> ids = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_fra_category, null);
        unbinder = ButterKnife.bind(this, frView);

        ryClass.setLayoutManager(new LinearLayoutManager(getContext()));
        jiaDianClassAdapter = new JiaDianClassAdapter(getContext(), listBeans);
        ryClass.setAdapter(jiaDianClassAdapter);
        jiaDianClassAdapter.setOnItemClickListener(new JiaDianClassAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // position indexes the filtered listBeans, not alllistBeans. Flipping the shared
                // object's flag changes it in both lists, and only this row is redrawn.
                listBeans.get(position).isCheck = !listBeans.get(position).isCheck;
                jiaDianClassAdapter.notifyItemChanged(position);
            }
        });


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是“搜索”键    
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // An empty query restores the full list. Otherwise an item stays when its
                    // title contains the query as a case-sensitive substring, so query ab keeps
                    // cab but drops Ab. Kept items keep their order and their checks.
                    if (StringUtil.isEmpty(etSearch.getText().toString())) {

                        listBeans.clear();
                        listBeans.addAll(alllistBeans);

                    } else {

                        listBeans.clear();

                        for (int i = 0; i < alllistBeans.size(); i++) {

                            if (alllistBeans.get(i).title.contains(etSearch.getText().toString())) {
                                listBeans.add(alllistBeans.get(i));
                            }
                        }

                    }

                    jiaDianClassAdapter.notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        });

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        tvSearch.setOnClickListener(this);

        // The location row is hidden each time this view is created.
        llLocation.setVisibility(View.GONE);


        // Loads items each time the view is created. type must already be set by setOnItemClick,
        // since findJdCateList reads it.
        findJdCateList();
        return frView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Items are collected from the full list, so checked items hidden by a search are
                // returned too.
                List<DataListBean> listBeansTemp = new ArrayList<>();
                for (int i = 0; i < alllistBeans.size(); i++) {
                    if (alllistBeans.get(i).isCheck) {
                        listBeansTemp.add(alllistBeans.get(i));
                    }
                }
                // With nothing checked, a toast appears, the callback is not called and the dialog
                // stays open.
                if (ListUtil.isEmpty(listBeansTemp)) {
                    Toaster.show("请至少选择一个分类！");
                    return;
                }
                onItemClick.onItemClick(listBeansTemp);
                dismiss();

                break;
            case R.id.tv_search:

                // Uses the same filter as the keyboard search action.
                if (StringUtil.isEmpty(etSearch.getText().toString())) {

                    listBeans.clear();
                    listBeans.addAll(alllistBeans);

                } else {

                    listBeans.clear();

                    for (int i = 0; i < alllistBeans.size(); i++) {

                        if (alllistBeans.get(i).title.contains(etSearch.getText().toString())) {
                            listBeans.add(alllistBeans.get(i));
                        }
                    }

                }
                jiaDianClassAdapter.notifyDataSetChanged();

                break;
        }
    }


    private OnItemClick onItemClick;

    /**
     * Must run before show: findJdCateList uses type to pick the URL and ids to pre-check items,
     * and confirm calls onItemClick.
     */
    public JiaDianClassDialogFra setOnItemClick(String type, List<String> ids, OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        this.ids = ids;
        this.type = type;


        return this;
    }


    public interface OnItemClick {
        void onItemClick(List<DataListBean> bean);
    }


    /**
     * 家电分类查询
     */
    private void findJdCateList() {
        Map<String, String> params = new HashMap<>();

        String url = "";
        // A type of 0 selects findJdCateList and any other value selects findJiajuCateList. The
        // request posts an empty parameter map.
        if (type.equals("0")) {
            url = Url.findJdCateList;
        } else {
            url = Url.findJiajuCateList;
        }
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), url, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            // A failed reply or an error reply leaves the lists and the empty-state view as they
            // were.
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // unbind nulls llNoData once the view is destroyed, so a null here drops a late
                // reply before it touches views or lists.
                if (llNoData == null) {
                    return;
                }
                // Both lists are cleared first, so each successful reply replaces the items
                // instead of appending to them.
                listBeans.clear();
                alllistBeans.clear();
                listBeans.addAll(resultBean.dataList);
                alllistBeans.addAll(resultBean.dataList);

                // Every item's check is reset from ids. For ids 2 and 5 and items with ids 1, 2
                // and 5, items 2 and 5 start checked and item 1 unchecked. listBeans holds every
                // item at this point, so alllistBeans is covered too.
                for (int i = 0; i < listBeans.size(); i++) {
                    if (ids.contains(listBeans.get(i).id)) {
                        listBeans.get(i).isCheck = true;
                    } else {

                        listBeans.get(i).isCheck = false;

                    }
                }


                jiaDianClassAdapter.notifyDataSetChanged();

                // The empty-state layout shows only when the reply had no items.
                if (ListUtil.isEmpty(listBeans)) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);//无背景
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams params;
        params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }
}
