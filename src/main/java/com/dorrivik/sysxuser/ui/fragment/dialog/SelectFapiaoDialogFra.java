/*
 * Bottom dialog that shows one invoice header in a card and lets the user confirm it, edit it, or
 * open the header list. When its view is created it registers with EventBus and requests the
 * header list, then shows the first entry. Later EventBus messages can replace the shown header
 * or, after a deletion, request the list again. The shown header is kept in id and bean, which the
 * edit and confirm buttons read. Confirm hands id to the callback set with setOnItemClick and
 * closes the dialog.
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.bean.SendmessageBean;
import com.dorrivik.sysxuser.biz.RJump;
import com.dorrivik.sysxuser.ui.fragment.mine.AddInvoiceHeadFra;
import com.dorrivik.sysxuser.ui.fragment.mine.InvoiceHeadFra;
import com.dorrivik.sysxuser.utils.AppUtil;
import com.dorrivik.sysxuser.utils.ListUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.dorrivik.sysxuser.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectFapiaoDialogFra extends DialogFragment implements View.OnClickListener {


    public SelectFapiaoDialogFra() {
    }

    Unbinder unbinder;
    View frView;

    Window window;
    @BindView(R.id.imDismiss)
    ImageView imDismiss;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContet)
    TextView tvContet;
    @BindView(R.id.tvShuihao)
    TextView tvShuihao;
    @BindView(R.id.tvBianji)
    TextView tvBianji;
    @BindView(R.id.cvFapiao)
    CardView cvFapiao;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    /**
     * Id of the header in the card. Null or empty means nothing is selected, and confirm then
     * stops at the toast.
     */
    private String id;
    private OnItemClick onItemClick;
    /**
     * Full header shown in the card, passed to the edit screen. It becomes null when the fetched
     * list is empty.
     */
    private DataListBean bean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this comes before the
        // view is inflated and returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_fra_select_fapiao, null);
        unbinder = ButterKnife.bind(this, frView);
        // EventBus throws if the same subscriber registers twice, so the check keeps a second
        // onCreateView on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Called after binding, so the view fields already exist when the response arrives.
        findInvoiceHeaderList();
        imDismiss.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvBianji.setOnClickListener(this);
        return frView;
    }

    @Override
    public void onClick(View view) {
        // A fresh bundle is made on every click, but only the edit and cancel cases fill and use
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.imDismiss:
                dismiss();
                break;
            case R.id.tvBianji:
                bundle.putSerializable("bean", bean);
                bundle.putString("type", "0");
                RJump.startFragment(getActivity(), AddInvoiceHeadFra.class, bundle);
                break;
            // Cancel does not dismiss. The dialog stays open and registered, so it can still
            // receive the messages handled in event.
            case R.id.tvCancel:
                bundle.putString("type", "0");
                RJump.startFragment(getActivity(), InvoiceHeadFra.class, bundle);
                break;
            case R.id.tvConfirm:
                // Blocks confirm when no header is loaded, for example after an empty list has
                // cleared id.
                if (StringUtil.isEmpty(id)) {
                    ToastUtil.show("请选择发票抬头");
                    return;
                }
                // The callback is optional. Without one, confirm only closes the dialog.
                if (onItemClick != null) {
                    onItemClick.onItemClick(id);
                }
                dismiss();
                break;
        }
    }


    /**
     * Runs on the main thread, so the views can be set directly. The message's type must not be
     * null, or the first equals call throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(SendmessageBean sendmessageBean) {
        if (sendmessageBean.type.equals("选择发票") || sendmessageBean.type.equals("编辑发票")) {
            cvFapiao.setVisibility(View.VISIBLE);
            bean = sendmessageBean.dataBean;
            id = sendmessageBean.dataBean.id;
            String type;
            // An hcate of "0" gives the label "个人" and any other value gives "单位". The label is
            // shown only when icate is "0"; for example hcate "1" with icate "0" gives
            // "普通发票抬头-单位".
            if (sendmessageBean.dataBean.hcate.equals("0")) {
                type = "个人";
            } else {
                type = "单位";
            }

            if (sendmessageBean.dataBean.icate.equals("0")) {
                tvTitle.setText("普通发票抬头-" + type);
            } else {
                tvTitle.setText("增值税专用发票");
            }

            tvContet.setText(sendmessageBean.dataBean.title);
            tvShuihao.setText(sendmessageBean.dataBean.taxno);
        } else if (sendmessageBean.type.equals("删除发票")) {
            findInvoiceHeaderList();
        }
    }

    /**
     * 发票抬头列表
     */
    private void findInvoiceHeaderList() {
        // Sends an empty parameter map. The first header in the returned list becomes the default
        // selection. On an empty list the card is hidden, and id and bean are cleared.
        Map<String, String> params = new HashMap<>();
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findInvoiceHeaderList, params, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            // Failures and errors are ignored, so the card, id and bean keep whatever they held
            // before the request.
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Unbinding sets the view fields to null, so a response that arrives after the
                // view is destroyed is dropped here.
                if (cvFapiao == null) {
                    return;
                }

                // With an empty list the card is hidden and the selection cleared, so confirm
                // shows the toast instead of passing a stale id.
                if (ListUtil.isEmpty(resultBean.dataList)) {
                    cvFapiao.setVisibility(View.GONE);
                    bean = null;
                    id = null;

                } else {

                    cvFapiao.setVisibility(View.VISIBLE);
                    // Only element 0 is used, and it is treated just like a header received in
                    // event.
                    bean = resultBean.dataList.get(0);
                    id = resultBean.dataList.get(0).id;
                    String type;
                    if (resultBean.dataList.get(0).hcate.equals("0")) {
                        type = "个人";
                    } else {
                        type = "单位";
                    }

                    if (resultBean.dataList.get(0).icate.equals("0")) {
                        tvTitle.setText("普通发票抬头-" + type);
                    } else {
                        tvTitle.setText("增值税专用发票");
                    }

                    tvContet.setText(resultBean.dataList.get(0).title);
                    tvShuihao.setText(resultBean.dataList.get(0).taxno);
                }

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
     * Returns this so it can be chained after construction. Confirm skips the callback while it
     * is unset, as after the system recreates the dialog.
     */
    public SelectFapiaoDialogFra setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is set on every resume and is read from the dialog, which exists by this
        // point in the lifecycle.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        // Bottom gravity combined with full screen width makes the dialog a sheet along the bottom
        // edge.
        windowParams.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(windowParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView, so events stop reaching views that are about
        // to be cleared by unbind.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();

    }

    /**
     * Receives the id of the confirmed header.
     */
    public interface OnItemClick {
        void onItemClick(String id);
    }
}
