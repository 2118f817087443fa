/*
 * Shows a bottom sheet of banks fetched from Url.findBankList, filtered by the text in etSearch,
 * and returns the chosen banks to the caller. A request is sent once when the view is created and
 * again on each keyboard search action or imSearch tap. Its success callback refills listBeans,
 * which the adapter shares, and shows or hides llNoData. Tapping a row reports just that bean and
 * dismisses, while tvOk reports every bean whose isCheck is set.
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

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.BankListAdapter;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.SpotsCallBack;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.utils.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class BankListDialogFra extends DialogFragment implements View.OnClickListener {

    Unbinder unbinder;
    View frView;
    @BindView(R.id.imDismiss)
    ImageView imDismiss;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.imSearch)
    ImageView imSearch;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.ryClass)
    RecyclerView ryClass;
    @BindView(R.id.tvOk)
    TextView tvOk;
    private String yxid;

    Window window;
    private BankListAdapter bankListAdapter;

    private OnItemClick onItemClick;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_fra_bank_list, null);
        unbinder = ButterKnife.bind(this, frView);

        // Only the IME search action starts a query and is consumed; other actions return false so
        // the default handling still runs.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    findBankList();
                    return true;
                }
                return false;
            }
        });

        ryClass.setLayoutManager(new LinearLayoutManager(getContext()));
        bankListAdapter = new BankListAdapter(getContext(), listBeans);
        ryClass.setAdapter(bankListAdapter);
        bankListAdapter.setOnItemClickListener(new BankListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Wraps the tapped bean in a new one-item list so a row tap uses the same callback
                // type as tvOk; isCheck is not consulted.
                List<DataListBean> dataListBeans = new ArrayList<>();
                dataListBeans.add(listBeans.get(position));
                if (onItemClick != null) {
                    onItemClick.onItemClick(dataListBeans);
                }
                dismiss();
            }
        });

        imDismiss.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        imSearch.setOnClickListener(this);
        // Initial load uses whatever etSearch currently holds as the key.
        findBankList();
        return frView;
    }


    /**
     * Shared with bankListAdapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<DataListBean> listBeans = new ArrayList<>();


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imDismiss:
                dismiss();
                break;
            case R.id.imSearch:
                findBankList();
                break;
            case R.id.tvOk:
                // No code in this class sets isCheck, so which beans are checked comes from the
                // adapter; with none checked the listener receives an empty list.
                List<DataListBean> dataListBeans = new ArrayList<>();
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isCheck) {
                        dataListBeans.add(listBeans.get(i));
                    }
                }
                if (onItemClick != null) {
                    onItemClick.onItemClick(dataListBeans);
                }
                dismiss();
                break;
        }
    }


    private void findBankList() {
        // The raw field text is sent as key, so an empty field sends an empty key.
        Map params = new HashMap<>();
        params.put("key", etSearch.getText().toString());
        // SpotsCallBack is built with this dialog's context; only onSuccess and onError are
        // overridden here.
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findBankList, params, new SpotsCallBack<ResultBean>(getContext()) {

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // llNoData is nulled by unbind in onDestroyView, so a reply that arrives after the
                // view is gone returns before touching the list or any view.
                if (llNoData == null) {
                    return;
                }
                listBeans.clear();
                listBeans.addAll(resultBean.dataList);
                bankListAdapter.notifyDataSetChanged();

                // No results show llNoData and any results hide it, e.g. 0 banks gives VISIBLE, 3
                // banks gives GONE.
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    /**
     * Receives one bean for a row tap, or the checked beans for tvOk.
     */
    public interface OnItemClick {
        void onItemClick(List<DataListBean> banks);
    }

    /**
     * A row or the OK button skips the callback while it is unset, as after the system recreates
     * the dialog.
     */
    public BankListDialogFra setOnItemClick(String yxid, OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        this.yxid = yxid;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Window setup waits for onResume, when the dialog window exists; bottom gravity and full
        // screen width make a full-width sheet.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is what makes the llNoData check in onSuccess catch late
        // replies.
        unbinder.unbind();
    }
}
