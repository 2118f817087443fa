/*
 * Shows a two-level category picker: first-level categories on the left, and second-level groups
 * with their children on the right. On creation it reads type and id from the arguments, sets the
 * title, wires both adapters and fetches the first level. The success callback for that request
 * selects a left item and then chains into fetching the second level for the selected id. Tapping
 * a left item reselects it and refetches the right side. Tapping a child on the right opens
 * ShopClassDetailFra with three ids and the child's name. The field id starts as the passed-in id
 * and then tracks the selected first-level category.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.ShopClassLeftAdapter;
import com.dorrivik.sysxuser.adapter.ShopClassRightAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.biz.RJump;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class ShopClassFra extends TitleFragment implements View.OnClickListener{

    @BindView(R.id.ryLeft)
    RecyclerView ryLeft;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.ryRight)
    RecyclerView ryRight;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;


    Unbinder unbinder;
    private ShopClassLeftAdapter shopClassLeftAdapter;
    private ShopClassRightAdapter shopClassRightAdapter;

    /**
     * The same list objects are passed to the adapters. They are only ever cleared and refilled,
     * never reassigned.
     */
    private List<DataListBean> leftlist = new ArrayList<>();
    private List<DataListBean> rightlist = new ArrayList<>();
    /**
     * A type of "0" picks one title and any other value picks the other. id is the first-level
     * category to preselect and may be empty.
     */
    private String type;
    private String id;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_shopclass, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView(){
        // The arguments Bundle must carry type. id is optional because findCategoryFirst falls
        // back to the first item when it is empty.
        type = getArguments().getString("type");
        id = getArguments().getString("id");
        // act may be null, in which case the title is left as it is.
        if (act!=null){
            if(type.equals("0")){
                act.titleTv.setText("闲置物品分类");
            }else{
                act.titleTv.setText("筛选");
            }
        }


        ryLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        shopClassLeftAdapter = new ShopClassLeftAdapter(getContext(), leftlist);
        ryLeft.setAdapter(shopClassLeftAdapter);
        shopClassLeftAdapter.setOnItemClickListener(new ShopClassLeftAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // This keeps a single selection: every flag is cleared before the tapped item is
                // marked. id then moves to that item before the right list is refetched for it.
                for (int i = 0; i < leftlist.size(); i++) {
                    leftlist.get(i).isCheck = false;
                }
                leftlist.get(position).isCheck = true;
                id = leftlist.get(position).id;
                shopClassLeftAdapter.notifyDataSetChanged();
                findCategorySecond();
            }
        });

        ryRight.setLayoutManager(new LinearLayoutManager(getContext()));
        shopClassRightAdapter = new ShopClassRightAdapter(getContext(), rightlist);
        ryRight.setAdapter(shopClassRightAdapter);
        shopClassRightAdapter.setOnItemClickListener(new ShopClassRightAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int groupPosition, int childPosition) {
                // id1 is the selected first-level id, id2 is the group's own id and id3 is the
                // child's id. For a group that had no children, the filler child added in
                // findCategorySecond makes id2 and id3 equal.
                Bundle bundle = new Bundle();
                bundle.putString("id1",id);
                bundle.putString("id2",rightlist.get(groupPosition).id);
                bundle.putString("id3",rightlist.get(groupPosition).childList.get(childPosition).id);
                bundle.putString("name",rightlist.get(groupPosition).childList.get(childPosition).name);
                RJump.startFragment(getActivity(), ShopClassDetailFra.class, bundle);
            }
        });
        // Only the first level is fetched here. The second level is requested from the first
        // request's success callback, so the right list stays empty until that request succeeds.
        findCategoryFirst();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Loads every first-level category with an empty parameter map. The failure and error
     * callbacks do nothing, so both lists keep whatever they showed before.
     */
    private void findCategoryFirst() {
        HashMap<String, Object> params = new HashMap<>();
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findCategoryFirst, params, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                leftlist.clear();
                leftlist.addAll(resultBean.dataList);
                // With no preselected id, the first item is selected and its id is adopted. For
                // example, with items A and B and an empty id, A is selected and id becomes A's
                // id. An empty result stops after refreshing, so no second-level request is sent.
                if(StringUtil.isEmpty(id)){
                    if(leftlist.isEmpty()){
                        shopClassLeftAdapter.notifyDataSetChanged();
                        return;
                    }
                    leftlist.get(0).isCheck = true;
                    id = leftlist.get(0).id;
                }else{
                    // With a preselected id, the matching item is flagged and all others are
                    // cleared. If nothing matches, no item is flagged, but id is kept and still
                    // sent to findCategorySecond.
                    for (int i = 0; i < leftlist.size(); i++) {
                        if(leftlist.get(i).id.equals(id)){
                            leftlist.get(i).isCheck = true;
                        }else{
                            leftlist.get(i).isCheck = false;
                        }
                    }
                }
                shopClassLeftAdapter.notifyDataSetChanged();
                findCategorySecond();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }

            @Override
            public void onResponse(Response response) {
            }
        });
    }

    /**
     * Loads the second-level groups for the current id. The right list is replaced only when the
     * request succeeds.
     */
    private void findCategorySecond() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findCategorySecond, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                rightlist.clear();
                rightlist.addAll(resultBean.dataList);
                // A second-level category without children shows itself as its only child
                for (int i = 0; i < rightlist.size(); i++) {
                    if(rightlist.get(i).childList.size()==0){
                        // For example, a group with id 7 and no children gets one child that
                        // carries id 7 and the group's own name and icon. The group therefore
                        // still has a tappable child.
                        DataListBean.DataBean dataBean = new DataListBean.DataBean();
                        dataBean.id = rightlist.get(i).id;
                        dataBean.name = rightlist.get(i).name;
                        dataBean.icon = rightlist.get(i).icon;
                        rightlist.get(i).childList.add(dataBean);
                    }
                }
                shopClassRightAdapter.notifyDataSetChanged();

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
    public String getTitleName() {
        // Returns the same fixed title whatever the type is, unlike initView, which switches on
        // type.
        return "闲置物品分类";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView. The binding throws if it is unbound a second
        // time.
        unbinder.unbind();
    }



}
