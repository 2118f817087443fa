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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.ChengseAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.utils.AppUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.dorrivik.sysxuser.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Offers a single-choice list of item conditions loaded from the server and returns the chosen
 * title to the caller. onCreateView binds the views, attaches an adapter over the shared listBeans
 * list and starts the request; the response replaces listBeans and refreshes the adapter. A row
 * tap marks only that row as checked and records its title in content. The confirm button requires
 * content to be non-empty before it calls back and dismisses.
 */
public class PushChengseDialogFra extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.imDismiss)
    ImageView imDismiss;
    @BindView(R.id.ryClass)
    RecyclerView ryClass;
    Unbinder unbinder;
    Window window;
    View frView;
    private OnItemClick onItemClick;
    private ChengseAdapter chengseAdapter;
    @BindView(R.id.tvOk)
    TextView tvOk;
    /**
     * Shared with ChengseAdapter, so it must be changed in place and followed by a notify call;
     * assigning a new list would leave the adapter on the old one.
     */
    private List<DataListBean> listBeans = new ArrayList<>();
    /**
     * Title of the selected row; it stays empty until a row is tapped, and that is what the
     * confirm check tests.
     */
    private String content = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //根据xml文件的布局，生成View对象
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_fra_push_chengse, null);
        unbinder = ButterKnife.bind(this, frView);

        ryClass.setLayoutManager(new LinearLayoutManager(getContext()));
        chengseAdapter = new ChengseAdapter(getContext(), listBeans);
        ryClass.setAdapter(chengseAdapter);
        chengseAdapter.setOnItemClickListener(new ChengseAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Clearing every flag before setting one keeps at most one row checked; tapping
                // row 1 after row 3 leaves only row 1 checked.
                for (int i = 0; i < listBeans.size(); i++) {
                    listBeans.get(i).isCheck = false;
                }
                listBeans.get(position).isCheck = true;
                // A full refresh redraws both the row that lost its check and the row that gained
                // it.
                chengseAdapter.notifyDataSetChanged();
                content = listBeans.get(position).title;
            }
        });

        imDismiss.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        // Started after the adapter is attached, so the adapter exists by the time onSuccess
        // notifies it.
        findProdCsList();
        return frView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imDismiss:
                dismiss();
                break;
            case R.id.tvOk:
                // If no row has been tapped, content is still empty, so the prompt shows and the
                // dialog stays open.
                if (StringUtil.isEmpty(content)) {
                    ToastUtil.show("请选择宝贝成色");
                    return;
                }
                if (onItemClick != null) {
                    onItemClick.onItemClick(content);
                }
                dismiss();
                break;
        }
    }

    public PushChengseDialogFra setOnItemClick(OnItemClick onItemClick1) {
        onItemClick = onItemClick1;
        return this;
    }

    public interface OnItemClick {

        void onItemClick(String content);
    }

    //请求网络
    private void findProdCsList() {
        // The map is empty, so the request posts no parameters.
        HashMap<String, String> map = new HashMap<>();
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findProdCsList, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {
            }

            // Failure, error and the other hooks do nothing; only onSuccess changes state.
            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Each string in chengseList becomes an unchecked row. The earlier rows are
                // dropped first, so repeated loads do not duplicate entries.
                listBeans.clear();
                for (int i = 0; i < resultBean.chengseList.size(); i++) {
                    DataListBean dataListBean = new DataListBean();
                    dataListBean.title = resultBean.chengseList.get(i);
                    dataListBean.isCheck = false;
                    listBeans.add(dataListBean);
                }
                chengseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    //自定义的参数尺寸，在图层对象创建好之后
    @Override
    public void onResume() {
        super.onResume();

        //设置窗口大小与位置
        window = getDialog().getWindow();
        //给窗口设置背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        //调整位置与尺寸
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(attributes);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
