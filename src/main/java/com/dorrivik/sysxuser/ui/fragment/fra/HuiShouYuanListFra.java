/*
 * Lets the user pick recyclers from one list that is not paged. initView reads the preselected
 * ids, sets up the adapter and loads the list once; each load marks a bean as checked when its id
 * is in ids. Taps toggle isCheck on the shared bean list. The right-hand title button collects the
 * checked beans into the activity result and finishes the activity.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.actlink.NaviRightListener;
import com.dorrivik.sysxuser.adapter.HuiShouYuanListAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 选择回收员: the enterprise's recyclers. The ids in the "ids" argument start checked; 确定 returns
 * the checked ones as "huiList" with result code 456.
 */
public class HuiShouYuanListFra extends TitleFragment implements NaviRightListener {

    private List<DataListBean> listBeans = new ArrayList<>();
    /**
     * Empty by default, so without an "ids" argument nothing starts checked.
     */
    private List<String> ids = new ArrayList<>();
    private HuiShouYuanListAdapter adapter;
    private View llNoData;

    @Override
    public String getTitleName() {
        return "选择回收员";
    }

    @Override
    public CharSequence rightText() {
        return "确定";
    }

    @Override
    public void onRightClicked(View v) {
        // The result keeps the server's order; an empty selection still returns an empty list with
        // the same code.
        ArrayList<DataListBean> huiList = new ArrayList<>();
        for (DataListBean bean : listBeans) {
            if (bean.isCheck) huiList.add(bean);
        }
        Intent intent = new Intent();
        // An ArrayList is Serializable, so this uses the Serializable overload of putExtra.
        intent.putExtra("huiList", huiList);
        act.setResult(456, intent);
        act.finishSelf();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_huishouyuan_list, container, false);
        initView();
        return rootView;
    }

    @SuppressWarnings("unchecked")
    private void initView() {
        // The argument must be a List of id strings; anything else fails on the cast.
        if (getArguments() != null && getArguments().getSerializable("ids") != null) {
            ids = (List<String>) getArguments().getSerializable("ids");
        }
        llNoData = rootView.findViewById(R.id.llNoData);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HuiShouYuanListAdapter(getContext(), listBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HuiShouYuanListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Flips the flag on the bean itself and redraws only that row, so the choice stays
                // in listBeans until 确定 reads it.
                listBeans.get(position).isCheck = !listBeans.get(position).isCheck;
                adapter.notifyItemChanged(position);
            }
        });
        findHsqyHsyList();
    }

    private void findHsqyHsyList() {
        Map<String, Object> params = new HashMap<>();
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findHsqyHsyList, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The list is rebuilt from the response, so the checks come from ids again and
                // earlier taps are not kept.
                listBeans.clear();
                if (resultBean.dataList != null) {
                    for (DataListBean bean : resultBean.dataList) {
                        // contains uses equals, so a row is checked only when its id exactly
                        // matches one of the strings.
                        bean.isCheck = ids.contains(bean.id);
                        listBeans.add(bean);
                    }
                }
                adapter.notifyDataSetChanged();
                llNoData.setVisibility(listBeans.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }

            @Override
            public void onResponse(Response response) {
            }
        });
    }
}
