/*
 * Shows a list of categories fetched from Url.getProductReportList when the view is created;
 * tapping one opens ShopJuBaoFra with that category's reasonList and the uid from this fragment's
 * arguments. It also handles SendmessageBean events on the main thread and finishes its activity
 * when the type is '已举报', which ShopJuBaoFra posts after a successful submit, so the user does not
 * return to this list.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.JuBaoFontLiexingAdpter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.bean.SendmessageBean;
import com.dorrivik.sysxuser.biz.RJump;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.galtalin.baselibrary.listener.IEventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopJuBaoFrontFra extends TitleFragment implements View.OnClickListener, IEventBus {
    Unbinder unbinder;
    @BindView(R.id.ryLeixing)
    RecyclerView ryLeixing;

    private JuBaoFontLiexingAdpter juBaoLiexingAdpter;
    /**
     * Filled only by the success callback in getProductReportList; until then it is empty, so
     * there is no row to tap.
     */
    private List<DataListBean> listBeans = new ArrayList<>();
    private String uid;

    @Override
    public String getTitleName() {
        return "举报";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_shop_font_jubao, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // uid is only stored here and then passed on to ShopJuBaoFra in the click bundle.
        uid = getArguments().getString("uid");
        ryLeixing.setLayoutManager(new LinearLayoutManager(getContext()));
        juBaoLiexingAdpter = new JuBaoFontLiexingAdpter(getContext(), listBeans);
        ryLeixing.setAdapter(juBaoLiexingAdpter);
        juBaoLiexingAdpter.setOnItemClickListener(new JuBaoFontLiexingAdpter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // The 'list' and 'uid' keys must match what ShopJuBaoFra.initView reads; the
                // tapped row's reasonList becomes the choices offered there.
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) listBeans.get(position).reasonList);
                bundle.putString("uid",uid);
                RJump.startFragment(getActivity(), ShopJuBaoFra.class, bundle);
            }
        });

        getProductReportList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(SendmessageBean bean) {
        // bean.type is the receiver here, so a null type would throw.
        if (bean.type.equals("已举报")) {
           // Closes this fragment's activity after a successful submission; events of any other
           // type are ignored.
           act.finish();

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Posts an empty body. On success the rows are replaced wholesale with resultBean.dataList;
     * every other callback is empty, so a failed request leaves the list empty with no message.
     */
    private void getProductReportList() {
        Map<String, Object> map = new HashMap<>();
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.getProductReportList, map, new BaseCallback<ResultBean>() {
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
            public void onSuccess(Response response, ResultBean resultBean) {
                listBeans.clear();
                listBeans.addAll(resultBean.dataList);
                juBaoLiexingAdpter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView; ShopJuBaoFrontFra_ViewBinding throws if this
        // runs twice for one bind.
        unbinder.unbind();
    }
}
