/*
 * Lets the user pick one value for each product parameter and hands the completed list back to the
 * caller. Before the view is created, the caller passes the parameter groups and a callback
 * through setOnItemClick. onCreateView builds one DataListBean per group with an empty value, and
 * the adapter's click listener fills in the chosen value at the same index. Confirming checks that
 * every entry has a value, then calls back and dismisses; the close icon dismisses without a
 * callback.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.PushCanshuAdapter;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.utils.AppUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.dorrivik.sysxuser.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PushCanshuDialogFra extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.imDismiss)
    ImageView imDismiss;
    @BindView(R.id.ryClass)
    RecyclerView ryClass;
    Unbinder unbinder;
    Window window;
    View frView;
    private OnItemClick onItemClick;
    private PushCanshuAdapter pushCanshuAdapter;
    @BindView(R.id.tvOk)
    TextView tvOk;
    /**
     * Parallel to paramss: entry i holds the name of group i and the value picked for it, which
     * stays empty until chosen.
     */
    private List<DataListBean> listBeans = new ArrayList<>();
    /**
     * setOnItemClick replaces this list outright, so the adapter sees the caller's groups only if
     * setOnItemClick runs before onCreateView.
     */
    private List<DataListBean.DataBean> paramss = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //根据xml文件的布局，生成View对象
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_fra_push_canshu, null);
        unbinder = ButterKnife.bind(this, frView);

        ryClass.setLayoutManager(new LinearLayoutManager(getContext()));
        pushCanshuAdapter = new PushCanshuAdapter(getContext(), paramss);
        ryClass.setAdapter(pushCanshuAdapter);
        pushCanshuAdapter.setOnItemClickListener(new PushCanshuAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, int position1) {
                // position indexes the group and position1 the option within that group's
                // contents; for example, (2, 0) stores the first option of group 2 in listBeans
                // entry 2. This relies on listBeans having one entry per group, which the loop
                // below sets up.
                listBeans.get(position).pname = paramss.get(position).title;
                listBeans.get(position).pvalue = paramss.get(position).contents.get(position1);
            }
        });
        // Cleared first so that a second onCreateView on the same instance starts again from empty
        // values instead of appending to the old ones.
        listBeans.clear();
        for (int i = 0; i < paramss.size(); i++) {
            DataListBean dataListBean = new DataListBean();
            dataListBean.pname = paramss.get(i).title;
            dataListBean.pvalue = "";
            listBeans.add(dataListBean);
        }
        imDismiss.setOnClickListener(this);
        tvOk.setOnClickListener(this);

        return frView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imDismiss:
                dismiss();
                break;
            case R.id.tvOk:
                for (int i = 0; i < listBeans.size(); i++) {
                    // The first entry with an empty value stops the confirm with a prompt naming
                    // that group, and the dialog stays open. With no groups at all the loop passes
                    // and an empty list is sent.
                    if (StringUtil.isEmpty(listBeans.get(i).pvalue)) {
                        ToastUtil.show("请选择" + listBeans.get(i).pname);
                        return;
                    }
                }
                if (onItemClick != null) {
                    onItemClick.onItemClick(listBeans);
                }
                dismiss();
                break;
        }
    }

    /**
     * Both the groups and the callback must be set here before show; the list is kept by
     * reference, not copied.
     */
    public PushCanshuDialogFra setOnItemClick(List<DataListBean.DataBean> paramss1, OnItemClick onItemClick1) {
        onItemClick = onItemClick1;
        paramss = paramss1;
        return this;
    }

    public interface OnItemClick {

        void onItemClick(List<DataListBean> listBeans);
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
