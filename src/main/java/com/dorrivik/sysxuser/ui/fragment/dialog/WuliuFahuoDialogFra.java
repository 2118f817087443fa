/*
 * Collects a courier choice and a tracking number and hands both to the caller. onCreateView seeds
 * the two fields from setOnItemClick's values and starts loading the courier list. The load fills
 * two parallel lists, which showWuliu feeds to a wheel picker, and a pick rewrites express and
 * expressCode. tvOk checks both inputs before it calls back and closes, and onResume styles the
 * window as a full-width sheet at the bottom.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dorrivik.sysxuser.R;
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
 * Bottom dialog for picking a courier from a server list and entering a tracking number. Call
 * setOnItemClick before showing it, because onCreateView reads express and expressNo; tvOk skips
 * an unset onItemClick, as after the system recreates the dialog.
 */
public class WuliuFahuoDialogFra extends DialogFragment implements View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.imDismiss)
    ImageView imDismiss;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvLeixing)
    TextView tvLeixing;
    @BindView(R.id.etDanhao)
    EditText etDanhao;
    @BindView(R.id.tvOk)
    TextView tvOk;
    View frView;
    Window window;
    private OnItemClick onItemClick;
    /**
     * express and expressCode always move together, coming either both from setOnItemClick or both
     * from one list entry in the picker. expressNo only seeds the number field, and the callback
     * reads the field rather than this value.
     */
    private String express, expressCode, expressNo;

    /**
     * wulius and wuliuStrings are parallel: entry i of wuliuStrings is the express of entry i of
     * wulius, so one picker index selects in both. They start empty and change only on a
     * successful load.
     */
    private List<DataListBean> wulius = new ArrayList<>();
    private List<String> wuliuStrings = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar before the view is returned, since Android does not allow window
        // features to be requested once content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_wuliu_fahuo, null);
        unbinder = ButterKnife.bind(this, frView);

        // Both values may be null if setOnItemClick never ran, and TextView then shows empty text.
        tvLeixing.setText(express);
        etDanhao.setText(expressNo);
        imDismiss.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        tvLeixing.setOnClickListener(this);
        // Runs on every view creation, and a success replaces both lists.
        geteExpressList();
        return frView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imDismiss:
                dismiss();
                break;
            case R.id.tvOk:
                // The courier check reads the label, not express, so a seeded label counts as a
                // choice even without a pick.
                if (StringUtil.isEmpty(tvLeixing.getText().toString())){
                    ToastUtil.show("请选择物流类型");
                    return;
                }
                if (StringUtil.isEmpty(etDanhao.getText().toString())){
                    ToastUtil.show("请输入物流单号");
                    return;
                }
                if (onItemClick != null) {
                    // The number is read from the field at tap time, so edits made in the dialog
                    // replace the seeded expressNo.
                    onItemClick.onItemClick(express, expressCode, etDanhao.getText().toString());
                }
                dismiss();
                break;
            case R.id.tvLeixing:
                showWuliu();
                break;
        }
    }

    /**
     * Builds a new picker on each tap and anchors it in the dialog's decor view so it draws over
     * the dialog. The options are the current wuliuStrings, which are empty until a load succeeds.
     */
    private void showWuliu() {
        OptionsPickerView picker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the row index in the single column, and because the lists are
                // parallel it picks the label and both courier fields. Picking the third row, for
                // example, reads index 2 from each list.
                tvLeixing.setText(wuliuStrings.get(options1));
                express = wulius.get(options1).express;
                expressCode = wulius.get(options1).expressCode;
            }
        }).setTitleText("").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setDecorView((ViewGroup) getDialog().getWindow().getDecorView())
                .build();
        picker.setPicker(wuliuStrings);
        picker.show();
    }

    /**
     * Posts an empty parameter map to the courier-list endpoint. Only onSuccess acts, and the
     * other callbacks do nothing.
     */
    private void geteExpressList() {
        HashMap<String, String> params = new HashMap<>();
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.geteExpressList, params, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Clearing before adding makes a repeat load replace the entries instead of
                // appending them, which keeps the two lists parallel.
                wulius.clear();
                wulius.addAll(resultBean.dataList);
                wuliuStrings.clear();
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    wuliuStrings.add(resultBean.dataList.get(i).express);
                }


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
     * Stores the seed values and callback in plain fields rather than fragment arguments, and
     * returns this for chaining.
     */
    public WuliuFahuoDialogFra setOnItemClick( String express, String expressCode, String expressNo,OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        this.express = express;
        this.expressCode = expressCode;
        this.expressNo = expressNo;
        return this;
    }

    /**
     * Runs on each resume, when the dialog's window exists. The transparent background lets the
     * layout's own shape show, and the width is set here because the root was inflated without a
     * parent.
     */
    @Override
    public void onResume() {
        super.onResume();
        //当前dialog的对象
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        //设置宽度铺满全屏
        wl.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(wl);//更新dialog这个对象的属性
    }

    public interface OnItemClick {
        /**
         * Receives the courier name, its code and the number typed in the field.
         */
        void onItemClick(String express,String expressCode, String expressNo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view fields, which are null after this.
        unbinder.unbind();
    }
}
