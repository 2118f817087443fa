/*
 * Shows a list of DataListBean items fetched from Url.findCollectList, with a management mode for
 * selecting items and deleting them in bulk. The host activity's right title button switches
 * between the "管理" and "完成" labels, and that label text is the only record of whether checkboxes
 * are shown. Tapping an item either toggles its isCheck and refreshes the select-all icon through
 * setAllCheck, or opens ProductDetailFra. The delete button posts the ids of the checked items to
 * delAlCollect, and a successful delete reloads the whole list, which then reapplies the current
 * mode.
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
import com.dorrivik.sysxuser.adapter.ShouCangAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.SpotsCallBack;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.biz.RJump;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.utils.ListUtil;
import com.dorrivik.sysxuser.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class ShouCangFra extends TitleFragment implements View.OnClickListener {


    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Unbinder unbinder;
    private ShouCangAdapter shouCangAdapter;
    @BindView(R.id.imAllCheck)
    ImageView imAllCheck;
    @BindView(R.id.tvShanchu)
    TextView tvShanchu;
    @BindView(R.id.llButton)
    LinearLayout llButton;
    /**
     * Shared by reference with shouCangAdapter, so it is always changed in place (clear, addAll,
     * flag edits) and followed by notifyDataSetChanged rather than replaced.
     */
    private List<DataListBean> listBeans=new ArrayList<>();
    /**
     * Mirrors the select-all icon; the icon click flips it, and setAllCheck recomputes it after
     * single-item toggles and after each reload.
     */
    private boolean isAllCheck=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_shoucang, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }

    private void initView() {
        // The right title button is the mode switch; it starts in the "管理" state with checkboxes
        // hidden.
        act.right.setVisibility(View.VISIBLE);
        act.right.setText("管理");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shouCangAdapter = new ShouCangAdapter(getContext(), listBeans);
        recyclerView.setAdapter(shouCangAdapter);
        shouCangAdapter.setOnItemClickListener(new ShouCangAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, String click) {
                // The adapter reports which part of the row was tapped as a string; any value
                // other than these two is ignored.
                switch (click) {
                    case "选择":
                        // Only this row changes, then setAllCheck rechecks every item: with three
                        // items all checked, unchecking one sets the icon to ic_check_false.
                        listBeans.get(position).isCheck = !listBeans.get(position).isCheck;
                        shouCangAdapter.notifyDataSetChanged();
                        setAllCheck();
                        break;
                    case "详情":
                        Bundle bundle = new Bundle();
                        // The detail screen gets the item's pid under "id", while deletion sends
                        // the item's id field.
                        bundle.putString("id", listBeans.get(position).pid);
                        RJump.startFragment(getActivity(), ProductDetailFra.class, bundle);
                        break;
                }
            }
        });

        act.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on the label text itself, so this switch and the one in
                // findCollectList both depend on these exact strings.
                switch (act.right.getText().toString()) {
                    case "管理":
                        act.right.setText("完成");
                        llButton.setVisibility(View.VISIBLE);
                        // Only checkbox visibility changes here; existing isCheck values are kept
                        // when entering or leaving the mode.
                        for (int i = 0; i < listBeans.size(); i++) {
                            listBeans.get(i).isShowCheck = true;
                        }
                        shouCangAdapter.notifyDataSetChanged();
                        break;

                    case "完成":
                        act.right.setText("管理");
                        llButton.setVisibility(View.GONE);
                        for (int i = 0; i < listBeans.size(); i++) {
                            listBeans.get(i).isShowCheck = false;
                        }
                        shouCangAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        findCollectList();
        imAllCheck.setOnClickListener(this);
        tvShanchu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imAllCheck:
                // Flips the flag and then writes the same value to every item, overwriting any
                // individual choices.
                isAllCheck=!isAllCheck;
                if (isAllCheck){
                    imAllCheck.setImageResource(R.mipmap.ic_check_true);
                }else {
                    imAllCheck.setImageResource(R.mipmap.ic_check_false);
                }
                for (int i=0;i<listBeans.size();i++){
                    listBeans.get(i).isCheck=isAllCheck;
                }
                shouCangAdapter.notifyDataSetChanged();
                break;
            case R.id.tvShanchu:
                // Gathers the id field of every checked item, in list order.
                List<String> list=new ArrayList<>();
                for (int i=0;i<listBeans.size();i++){
                    if (listBeans.get(i).isCheck){
                        list.add(listBeans.get(i).id);
                    }
                }
                // With nothing selected a toast is shown and no request is sent.
                if (ListUtil.isEmpty(list)){
                    ToastUtil.show("请选择商品");
                    return;
                }
                delAlCollect(list);
                break;
        }
    }
    private void delAlCollect(List<String> list) {
        Map<String, Object> param = new HashMap<>();
        // The ids go out as a JSON array under the "ids" key.
        param.put("ids",list);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.delAlCollect, param, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean rspData) {
                // Rows are not removed locally; the list is fetched again so it matches the
                // server. On error nothing changes on screen.
                findCollectList();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    private void setAllCheck() {
        // Starts true and is cleared by any unchecked item, so an empty list leaves it true and
        // shows ic_check_true.
        isAllCheck=true;
        for (int i=0;i<listBeans.size();i++){
            if (listBeans.get(i).isCheck==false){
                isAllCheck=false;
            }
        }
        if (isAllCheck){
            imAllCheck.setImageResource(R.mipmap.ic_check_true);
        }else {
            imAllCheck.setImageResource(R.mipmap.ic_check_false);
        }
    }

    private void findCollectList() {
        Map<String, Object> param = new HashMap<>();
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findCollectList, param, new BaseCallback<ResultBean>() {
            @Override
            public void onSuccess(Response response, ResultBean bean) {
                // Refills the shared list in place so the adapter's reference stays valid.
                listBeans.clear();
                listBeans.addAll(bean.dataList);
                // Reapplies the mode from the label: both branches clear every isCheck, and only
                // isShowCheck follows the mode, so after a delete in management mode the
                // checkboxes stay visible but empty.
                switch (act.right.getText().toString()) {
                    case "管理":
                        for (int i=0;i<listBeans.size();i++){
                            listBeans.get(i).isShowCheck=false;
                            listBeans.get(i).isCheck=false;
                        }
                        break;
                    case "完成":
                        for (int i=0;i<listBeans.size();i++){
                            listBeans.get(i).isShowCheck=true;
                            listBeans.get(i).isCheck=false;
                        }
                        break;
                }
                shouCangAdapter.notifyDataSetChanged();
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
                // Runs after every isCheck is cleared, so a non-empty list sets the icon to
                // unchecked and an empty one to checked.
                setAllCheck();
            }

            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onResponse(Response response) {
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, nulling the view fields.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "我的收藏";
    }
}
