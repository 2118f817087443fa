/*
 * Bottom dialog that lists orders from the findLiaoProdList request and lets the user check one
 * row and return it. Single selection is kept as isCheck flags on the beans in listBeans: the row
 * click handler clears all flags and then sets one, and the confirm button searches for the set
 * flag. The list is filled in place when the response arrives and the adapter is then notified.
 * Confirm passes the chosen bean to the callback set with setOnItemClick.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.SelectOrderAdapter;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.SpotsCallBack;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.utils.AppUtil;
import com.dorrivik.sysxuser.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class SelectOrderDialogFra extends DialogFragment implements View.OnClickListener {


    public SelectOrderDialogFra() {
    }

    Unbinder unbinder;
    View frView;
    @BindView(R.id.imDismiss)
    ImageView imDismiss;
    @BindView(R.id.ryOrder)
    RecyclerView ryOrder;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;


    Window window;
    private OnItemClick onItemClick;

    private SelectOrderAdapter selectOrderAdapter;
    /**
     * The adapter is given this same list. The code changes its contents in place and then calls
     * notifyDataSetChanged, so this field is never reassigned.
     */
    private List<DataListBean> listBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_fra_select_order, null);
        unbinder = ButterKnife.bind(this, frView);
        ryOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        selectOrderAdapter = new SelectOrderAdapter(getContext(), listBeans);
        ryOrder.setAdapter(selectOrderAdapter);
        selectOrderAdapter.setOnItemClickListener(new SelectOrderAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, String num) {
                // All flags are cleared before the tapped row is set, so at most one row is
                // checked. For example, tapping position 2 after position 0 leaves only position 2
                // checked. The num argument is not used.
                for (int i = 0; i < listBeans.size(); i++) {
                    listBeans.get(i).isCheck = false;
                }
                listBeans.get(position).isCheck = true;
                selectOrderAdapter.notifyDataSetChanged();
            }
        });
        findLiaoProdList();
        imDismiss.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        return frView;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imDismiss:
                dismiss();
                break;
            case R.id.tvOk:
                // The new bean is only a placeholder. It is replaced by the checked row, and the
                // isCheck flag decides whether anything was found.
                DataListBean dataListBean = new DataListBean();
                boolean isCheck = false;
                // The loop keeps the last checked row, which is the only one because the click
                // handler allows just one.
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isCheck) {
                        dataListBean = listBeans.get(i);
                        isCheck = true;
                    }
                }
                if (!isCheck) {
                    ToastUtil.show("请选择订单");
                    return;
                }
                // setOnItemClick must have been called before the user confirms.
                onItemClick.onItemClick(dataListBean);
                dismiss();
                break;
        }

    }

    /**
     * 可选订单
     */
    private void findLiaoProdList() {
        Map<String, String> params = new HashMap<>();
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findLiaoProdList, params, new SpotsCallBack<ResultBean>(getContext()) {

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The contents are replaced rather than appended, so a repeated request does not
                // duplicate rows.
                listBeans.clear();
                listBeans.addAll(resultBean.dataList);
                selectOrderAdapter.notifyDataSetChanged();
                // The view fields are null after unbind. In that case the empty-state view is not
                // updated.
                if (llNoData == null) {
                    return;
                }
                // The empty-state layout is shown only when the response list has no items.
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
            }

            // Errors are ignored, and the list keeps its previous contents.
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });

    }


    public SelectOrderDialogFra setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the dialog a full-width sheet at the bottom with a transparent background. This is
        // applied again on every resume.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(windowParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. The response handler checks llNoData against that null.
        unbinder.unbind();

    }

    public interface OnItemClick {
        void onItemClick(DataListBean dataListBean);
    }
}
