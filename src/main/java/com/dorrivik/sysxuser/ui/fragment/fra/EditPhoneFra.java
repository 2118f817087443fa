/*
 * Changes the account's phone number in two steps. tvGetCode checks the number in etPhone and
 * posts it to Url.sendSms; if the result is "0", a countdown starts on the button. tvSubmit checks
 * the number and that a code was entered, then asks Url.isPhoneExist. Only when the server answers
 * "0" does updatePhoneTwo post the number and code, then show the server's note and close the
 * screen.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.toast.Toaster;
import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.SpotsCallBack;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.utils.PhoneAndPwdUtil;
import com.dorrivik.sysxuser.utils.TimerUtil;
import com.dorrivik.sysxuser.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class EditPhoneFra extends TitleFragment implements View.OnClickListener {


    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    Unbinder unbinder;
    /**
     * Current number from the arguments, used only for display; the new number is always read
     * fresh from etPhone.
     */
    private String phone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_edit_phone, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        initView();
        return rootView;
    }

    @Override
    public String getTitleName() {
        return "修改绑定手机号";
    }

    private void initView() {
        // Expects the fragment to be opened with a "phone" argument.
        phone = getArguments().getString("phone");
        tvPhone.setText("当前手机号："+phone);
        tvGetCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Both buttons run the same checks in order, empty first and then PhoneAndPwdUtil.isPhone,
        // stopping at the first failure with a toast; submit also requires a non-empty code.
        switch (v.getId()) {
            case R.id.tvGetCode:
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    Toaster.show("请输入手机号");
                    return;
                }
                if (!PhoneAndPwdUtil.isPhone(etPhone.getText().toString())) {
                    Toaster.show("请输入正确的手机号");
                    return;
                }
                getAuthCode();
                break;
            case R.id.tvSubmit:
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    Toaster.show("请输入手机号");
                    return;
                }
                if (!PhoneAndPwdUtil.isPhone(etPhone.getText().toString())) {
                    Toaster.show("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    Toaster.show("请输入验证码");
                    return;
                }
                // The existence check is the gate: updatePhoneTwo is reached only from its success
                // handler.
                isPhoneExist();
                break;
        }
    }
    private void isPhoneExist() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", etPhone.getText().toString());
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.isPhoneExist, params, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {
            }

            // Failures and error responses are ignored, so the update is simply not sent.
            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // An isExist of "0" goes on to the update; any other value shows "该手机号已注册" and
                // stops.
                if(resultBean.isExist.equals("0")){
                    updatePhoneTwo();
                }else{
                    Toaster.show("该手机号已注册");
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
     * 更换手机号提交
     */
    private void updatePhoneTwo() {
        Map<String, Object> params = new HashMap<>();
        // Phone and code are read again here, so they reflect the fields at the moment the
        // existence check returned.
        params.put("phone", etPhone.getText().toString());
        params.put("code", etCode.getText().toString());

        mOkHttpHelper.post_json(getContext(), Url.updatePhoneTwo, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Shows the server's resultNote and closes the hosting screen through
                // act.finishSelf.
                Toaster.show(resultBean.resultNote);
                act.finishSelf();

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    /**
     * 获取验证码
     */
    private void getAuthCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", etPhone.getText().toString());
        mOkHttpHelper.post_json(getContext(), Url.sendSms, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Only result "0" starts the TimerUtil countdown on tvGetCode and shows the fixed
                // toast; otherwise the server's resultNote is shown and no countdown starts.
                if (resultBean.result.equals("0")) {
                    TimerUtil timerUtil = new TimerUtil(tvGetCode);
                    timerUtil.timers();
                    ToastUtil.show("验证码已发送，请注意查收");
                } else {
                    ToastUtil.show(resultBean.resultNote);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references bound in onCreateView.
        unbinder.unbind();
    }
}
