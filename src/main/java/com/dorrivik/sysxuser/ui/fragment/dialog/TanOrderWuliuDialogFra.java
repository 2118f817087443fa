/*
 * Shows an order's shipment tracking entries as a list inside a bottom-anchored dialog. The caller
 * passes the order bean and a callback through setOnItemClick before showing; onCreateView binds
 * the views, attaches the adapter to listBeans and calls getOrderDelivery, which posts the courier
 * details and fills listBeans when the response arrives. A failed request leaves the list as it
 * was, empty on a fresh dialog. onResume sizes and places the window, and onDestroyView releases
 * the bound views.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.TanOrderWuliuAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataBean;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.WuliuBean;
import com.dorrivik.sysxuser.utils.AppUtil;
import com.dorrivik.sysxuser.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class TanOrderWuliuDialogFra extends DialogFragment implements View.OnClickListener {
    View frView;
    Unbinder unbinder;
    @BindView(R.id.ryWuliu)
    RecyclerView ryWuliu;
    @BindView(R.id.imDismiss)
    ImageView imDismiss;

    Window window;
    private OnItemClick onItemClick;
    private TanOrderWuliuAdapter tanOrderWuliuAdapter;
    /**
     * Given to the adapter once at creation; later updates change its contents in place rather
     * than replacing the list.
     */
    private List<DataBean> listBeans = new ArrayList<>();
    /**
     * Order whose shipment is shown; while it is null, getOrderDelivery sends no request.
     */
    private DataListBean dataListBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_fra_tan_order_wuliu, null);
        unbinder = ButterKnife.bind(this, frView);

        ryWuliu.setLayoutManager(new LinearLayoutManager(getContext()));
        tanOrderWuliuAdapter = new TanOrderWuliuAdapter(getContext(), listBeans);
        ryWuliu.setAdapter(tanOrderWuliuAdapter);
        // Item clicks are received but nothing is done with them.
        tanOrderWuliuAdapter.setOnItemClickListener(new TanOrderWuliuAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int pos) {

            }
        });

        // A new request is sent each time the view is created while an order is set, for example
        // when the dialog is recreated.
        getOrderDelivery();

        imDismiss.setOnClickListener(this);
        return frView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imDismiss:
                dismiss();
                break;
            case R.id.tvOk:
                onItemClick.onItemClick("");
                dismiss();
                break;
        }
    }

    private void getOrderDelivery() {
        // Without an order there is nothing to query, so the list stays empty.
        if (dataListBean == null) {
            return;
        }
        Map map = new HashMap();
        // An empty refund field or refund "0" queries deliveryCode and deliverySn with buyname;
        // any other value, e.g. "1", queries refundDeliveryCode and refundDeliverySn with salename
        // instead.
        if(StringUtil.isEmpty(dataListBean.refund)) {
            map.put("deliveryCode",dataListBean.deliveryCode);
            map.put("deliverySn",dataListBean.deliverySn);
            map.put("uname",dataListBean.buyname);
        }else{
            if(dataListBean.refund.equals("0")){
                map.put("deliveryCode",dataListBean.deliveryCode);
                map.put("deliverySn",dataListBean.deliverySn);
                map.put("uname",dataListBean.buyname);
            }else{
                map.put("deliveryCode",dataListBean.refundDeliveryCode);
                map.put("deliverySn",dataListBean.refundDeliverySn);
                map.put("uname",dataListBean.salename);
            }
        }
        // Posts the map as JSON to Url.getOrderDelivery; only onSuccess changes the list, and the
        // other callbacks do nothing.
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.getOrderDelivery,map,new BaseCallback<WuliuBean>(){
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, WuliuBean listBean) {
                // Clearing first makes a repeated request replace the entries instead of
                // appending; listBean.data must be non-null for addAll.
                listBeans.clear();
                listBeans.addAll(listBean.data);
                tanOrderWuliuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {
            }
        });
    }

    /**
     * Chainable; sets both the order and the callback, and must run before the view is created,
     * because the request is made only from onCreateView.
     */
    public TanOrderWuliuDialogFra setOnItemClick(DataListBean dataListBean, OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        this.dataListBean=dataListBean;
        return this;
    }

    /**
     * Called with an empty string from the tvOk branch of onClick.
     */
    public interface OnItemClick {
        void onItemClick(String fukuanfangshi);
    }

    /**
     * Runs on every resume: transparent window background, ani_bottom animation style, bottom
     * gravity and full screen width from AppUtil.
     */
    @Override
    public void onResume() {
        super.onResume();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(params);
    }

    /**
     * Releases the bound views; a second unbind would throw, so this pairs with the single bind in
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
