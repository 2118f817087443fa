/*
 * Shows a centered dialog where the user searches by phone number, checks rows from the results
 * and hands the chosen uids back to the caller. The tvChazhao button validates etSousuo and calls
 * findPlateHsyList. That call's success callback refills listBeans, the same list the adapter
 * draws from, and refreshes the adapter. Row taps toggle isCheck on those beans, and tvConfirm
 * later scans them. A caller registers OnItemClick through the chained setOnItemClick before
 * showing the dialog. tvConfirm passes the checked uids on and dismisses, while tvCancel only
 * dismisses.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.AddHuiShouAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.utils.AppUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.dorrivik.sysxuser.utils.ToastUtil;
import com.dorrivik.sysxuser.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class AddHuiShouDialogFra extends DialogFragment implements View.OnClickListener {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the bound
     * view fields.
     */
    Unbinder unbinder;
    View frView;
    @BindView(R.id.tvChazhao)
    TextView tvChazhao;
    @BindView(R.id.ryList)
    RecyclerView ryList;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.etSousuo)
    EditText etSousuo;

    Window window;
    private AddHuiShouAdapter addHuiShouAdapter;

    private OnItemClick onItemClick;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested before the view is returned, so the dialog shows only the inflated layout
        // without a title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout size is not applied here; the window width
        // is set in onResume instead.
        frView = inflater.inflate(R.layout.dialog_add_huishou, null);
        unbinder = ButterKnife.bind(this, frView);

        ryList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets listBeans itself, not a copy; listBeans is a field initializer, so it
        // is already set when this runs even though it is declared further down.
        addHuiShouAdapter = new AddHuiShouAdapter(getContext(), listBeans);
        ryList.setAdapter(addHuiShouAdapter);
        addHuiShouAdapter.setOnItemClickListener(new AddHuiShouAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, String type) {
                // Each tap flips the row's isCheck, so tapping twice unchecks it; the type
                // argument is not used, and the whole list is redrawn.
                listBeans.get(position).isCheck = !listBeans.get(position).isCheck;
                addHuiShouAdapter.notifyDataSetChanged();
            }
        });

        tvChazhao.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        return frView;
    }

    private List<DataListBean> listBeans = new ArrayList<>();


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvChazhao:
                // An empty field stops with a toast before any request; a non-empty value must
                // also pass Utils.INSTANCE.isPhoneNumberValid before the search is sent.
                if (StringUtil.isEmpty(etSousuo.getText().toString())) {
                    ToastUtil.show("请输入回收员手机号");
                    return;
                }
                if (!Utils.INSTANCE.isPhoneNumberValid(etSousuo.getText().toString())) {
                    ToastUtil.show("请输入正确的回收员手机号");
                    return;
                }
                findPlateHsyList(etSousuo.getText().toString());
                break;
            case R.id.tvConfirm:
                // Collects uids of checked rows in list order; with none checked the callback
                // still fires, with an empty list.
                List<String> uids = new ArrayList<>();
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isCheck) {
                        uids.add(listBeans.get(i).uid);
                    }
                }
                if (onItemClick != null) {
                    onItemClick.onItemClick(uids);
                }
                dismiss();
                break;
        }
    }

    /**
     * Sends the phone number as JSON to Url.findPlateHsyList and asks for a single page of up to
     * 100000 rows.
     */
    private void findPlateHsyList(String phone) {
        Map params = new HashMap<>();
        params.put("pageSize", "100000");
        params.put("phone", phone);

        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findPlateHsyList, params, new BaseCallback<ResultBean>() {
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
                // The previous results and their isCheck flags are dropped, so rows checked before
                // a new search are lost.
                listBeans.clear();
                listBeans.addAll(resultBean.dataList);
                addHuiShouAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }

        });
    }

    /**
     * Receives the uids of the rows checked when tvConfirm is pressed.
     */
    public interface OnItemClick {
        void onItemClick(List<String> uids);
    }

    /**
     * Returns this so it can be chained before show; the listener lives only in this field, so
     * tvConfirm skips the callback while it is unset.
     */
    public AddHuiShouDialogFra setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog window exists by onResume. It gets a transparent background, the ani_bottom
        // animation and a centered width 80 less than the screen width, e.g. 1080 gives 1000.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtil.getScreenWidth(getContext()) - 80;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; a second call would throw, so it relies on onDestroyView running
        // once per onCreateView.
        unbinder.unbind();
    }
}
