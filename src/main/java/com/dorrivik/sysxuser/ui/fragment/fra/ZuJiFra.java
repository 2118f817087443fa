/*
 * Shows the user's list of items for one chosen month, fetched from the server, and lets the user
 * select items and delete them in bulk. The month text in tvTime is the query state: the month
 * picker rewrites it and findMyFootList reads it, then flattens the server's date groups into
 * listBeans, which is shared with the adapter. The text of the host activity's right title button
 * ("管理" or "完成") is the mode state. The click handlers and the load callback all read that text to
 * decide whether each bean's isShowCheck flag is on. After a successful delete the list is loaded
 * again, and setAllCheck keeps the select-all icon in step after every change to the selection.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.toast.Toaster;
import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.ZuJiAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.SpotsCallBack;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.biz.RJump;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.utils.ListUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class ZuJiFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.imAllCheck)
    ImageView imAllCheck;
    @BindView(R.id.tvSelate)
    TextView tvSelate;
    @BindView(R.id.llButton)
    LinearLayout llButton;
    /**
     * Set in onCreateView and released in onDestroyView; releasing it nulls the bound views, which
     * the null checks in the load callbacks rely on.
     */
    Unbinder unbinder;
    private ZuJiAdapter zuJiAdapter;
    /**
     * Cleared and refilled in place and never reassigned, so the instance handed to the adapter is
     * always the one being updated.
     */
    private List<DataListBean.DataBean> listBeans = new ArrayList<>();
    private TimePickerView timePickerView;
    private String date;
    /**
     * True only when every bean has isCheck set. Flipped directly by the select-all icon and
     * recomputed by setAllCheck.
     */
    private boolean isAllCheck = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_zuji, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        act.right.setVisibility(View.VISIBLE);
        act.right.setText("管理");

        // Builds the initial query month in the same yyyy-MM form the picker produces.
        // Calendar.MONTH is zero-based, so March gives 2+1=3, which is padded to "-03", while
        // November gives "-11" unpadded.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);//获取年份
        int month = calendar.get(Calendar.MONTH) + 1;//获取月份

        if (month < 10) {
            tvTime.setText(year + "-0" + month);
        } else {
            tvTime.setText(year + "-" + month);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        zuJiAdapter = new ZuJiAdapter(getContext(), listBeans);
        recyclerView.setAdapter(zuJiAdapter);
        zuJiAdapter.setOnItemClickListener(new ZuJiAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, String tag) {
                // Tags come from the adapter. "详情" opens the product detail page and "选择" toggles
                // one bean's selection.
                switch (tag) {
                    case "详情":
                        Bundle bundle = new Bundle();
                        // Passes the bean's pid; deletion uses the separate id field.
                        bundle.putString("id", listBeans.get(position).pid);
                        RJump.startFragment(getActivity(), ProductDetailFra.class, bundle);
                        break;
                    case "选择":
                        listBeans.get(position).isCheck = !listBeans.get(position).isCheck;
                        zuJiAdapter.notifyDataSetChanged();
                        setAllCheck();
                        break;
                }
            }
        });
        // Month-only picker (only the year and month flags are true) whose end limit is now, so
        // future months cannot be chosen. The picked month is written to tvTime before reloading,
        // because findMyFootList takes its date from that text.
        timePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                String dateStr = simpleDateFormat.format(date);
                tvTime.setText(dateStr);
                findMyFootList();
            }
        }).setRangDate(null, Calendar.getInstance())
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        act.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own text holds the mode. Switching mode only shows or hides
                // checkboxes; the existing isCheck values are left as they are.
                switch (act.right.getText().toString()) {
                    case "管理":
                        act.right.setText("完成");
                        llButton.setVisibility(View.VISIBLE);
                        for (int i = 0; i < listBeans.size(); i++) {
                            listBeans.get(i).isShowCheck = true;
                        }
                        zuJiAdapter.notifyDataSetChanged();
                        break;
                    case "完成"://完成
                        act.right.setText("管理");
                        llButton.setVisibility(View.GONE);
                        for (int i = 0; i < listBeans.size(); i++) {
                            listBeans.get(i).isShowCheck = false;
                        }
                        zuJiAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        imAllCheck.setOnClickListener(this);
        tvSelate.setOnClickListener(this);
        llTime.setOnClickListener(this);
        // Initial load for the current month, once the adapter and listeners are in place.
        findMyFootList();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imAllCheck:
                // Applies the new state to every bean. On an empty list only the icon changes.
                isAllCheck = !isAllCheck;
                if (isAllCheck) {
                    imAllCheck.setImageResource(R.mipmap.ic_check_true);
                } else {
                    imAllCheck.setImageResource(R.mipmap.ic_check_false);
                }
                for (int i = 0; i < listBeans.size(); i++) {
                    listBeans.get(i).isCheck = isAllCheck;
                }
                zuJiAdapter.notifyDataSetChanged();
                break;
            case R.id.llTime:
                timePickerView.show();
                break;
            case R.id.tvSelate:
                // Collects the ids of the checked beans; with nothing checked, a toast is shown
                // and no request is sent.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isCheck) {
                        list.add(listBeans.get(i).id);
                    }
                }
                if (ListUtil.isEmpty(list)) {
                    Toaster.show("请选择商品");
                    return;
                }
                delAllFoot(list);
                break;
        }
    }

    /**
     * Posts {"ids": [...]} as JSON. On success the whole list is reloaded from the server rather
     * than edited locally; onError does nothing here.
     */
    private void delAllFoot(List<String> list) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", list);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.delAllFoot, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                findMyFootList();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Starts from true and clears it on the first unchecked bean, so an empty list also counts as
     * all checked and shows the checked icon.
     */
    private void setAllCheck() {
        isAllCheck = true;
        for (int i = 0; i < listBeans.size(); i++) {
            if (!listBeans.get(i).isCheck) {
                isAllCheck = false;
            }
        }
        if (isAllCheck) {
            imAllCheck.setImageResource(R.mipmap.ic_check_true);
        } else {
            imAllCheck.setImageResource(R.mipmap.ic_check_false);
        }
    }

    /**
     * A null llNoData means the views were already unbound, so a late callback returns without
     * touching the UI. Otherwise the list is emptied, the empty-state view is shown and the icon
     * is resynced.
     */
    private void showLoadError() {
        if (llNoData == null) {
            return;
        }
        listBeans.clear();
        zuJiAdapter.notifyDataSetChanged();
        llNoData.setVisibility(View.VISIBLE);
        setAllCheck();
    }

    private void findMyFootList() {
        Map<String, Object> map = new HashMap<>();
        // Page 1 with a very large page size, so the whole month is fetched in one request.
        map.put("date", tvTime.getText().toString());
        map.put("pageNo", 1);
        map.put("pageSize", "1000000");
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findMyFootList, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                showLoadError();
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Same unbound-view guard as showLoadError.
                if (llNoData == null) {
                    return;
                }
                listBeans.clear();
                // The response is grouped by date. Each group's date is copied onto its items
                // before they are appended, so a flattened item keeps its group's date.
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    for (int j = 0; j < resultBean.dataList.get(i).footList.size(); j++) {
                        resultBean.dataList.get(i).footList.get(j).date = resultBean.dataList.get(i).date;
                    }
                    listBeans.addAll(resultBean.dataList.get(i).footList);
                }
                // New beans follow the current mode: checkboxes are shown only in "完成" mode, and
                // the selection starts cleared in both modes.
                switch (act.right.getText().toString()) {
                    case "管理":
                        for (int i = 0; i < listBeans.size(); i++) {
                            listBeans.get(i).isShowCheck = false;
                            listBeans.get(i).isCheck = false;
                        }
                        break;
                    case "完成":
                        for (int i = 0; i < listBeans.size(); i++) {
                            listBeans.get(i).isShowCheck = true;
                            listBeans.get(i).isCheck = false;
                        }
                        break;
                }
                zuJiAdapter.notifyDataSetChanged();
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }

                // With every isCheck now false, the icon shows unchecked unless the list is empty.
                setAllCheck();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                showLoadError();
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so a request still running is ignored by the llNoData checks.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        // Title text supplied to TitleFragment.
        return "我的足迹";
    }
}
