/*
 * Shows a dealer summary of a name and three counts fetched from the server, optionally narrowed
 * to a date range built from two picks on a date-only picker. initView hides the host's navigation
 * bar, sizes a spacer to the status bar height, builds the picker and sends an unranged first
 * request. getJxsInfo posts sdate and edate and writes the reply into the text views. Two rows
 * open other screens, the date row shows the picker, and the close icon ends the activity.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.biz.RJump;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 经销商
 */
public class JingxiaoFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.imBg)
    ImageView imBg;
    @BindView(R.id.viTool)
    View viTool;
    @BindView(R.id.imFinish)
    ImageView imFinish;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvRiqi)
    TextView tvRiqi;
    @BindView(R.id.tvYijiuhuanxin)
    TextView tvYijiuhuanxin;
    @BindView(R.id.tvHuishou)
    TextView tvHuishou;
    @BindView(R.id.tvDiakai)
    TextView tvDiakai;
    @BindView(R.id.llHuiShouzhengming)
    LinearLayout llHuiShouzhengming;
    @BindView(R.id.llHuiShouyuan)
    LinearLayout llHuiShouyuan;
    @BindView(R.id.llRiqi)
    LinearLayout llRiqi;
    Unbinder unbinder;

    /**
     * sdate and edate hold "yyyy-MM-dd" strings and stay null until the user picks dates. They are
     * the range state shared by the picker callback and getJxsInfo.
     */
    private TimePickerView timePickerView;
    private String sdate;
    private String edate;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_jingxiaoshang, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    private void initView() {
        // The navigation bar is hidden only when the host activity reference is set.
        if(act!=null){
            act.hideNaviBar();
        }

        // The status bar height is read from the system dimen resource. If that resource is not
        // found, stateBar stays 0 and the spacer collapses.
        int stateBar = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen","android");
        if (resourceId > 0) {
            stateBar = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast requires viTool's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) viTool.getLayoutParams();
        layoutParams.height=stateBar;
        viTool.setLayoutParams(layoutParams);

        timePickerView=new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The first pick sets the start date and shows "start - ". The next pick sets the
                // end date and sends a request. A pick after a full range, or one before the
                // start date, begins a new range with that date as the start.
                if(StringUtil.isEmpty(sdate)&&StringUtil.isEmpty(edate)){
                    sdate=new SimpleDateFormat("yyyy-MM-dd").format(date);
                    tvRiqi.setText(new SimpleDateFormat("yyyy-MM-dd").format(date)+" - ");
                }else if(StringUtil.isEmpty(sdate)||!StringUtil.isEmpty(edate)
                        ||new SimpleDateFormat("yyyy-MM-dd").format(date).compareTo(sdate)<0){
                    sdate=new SimpleDateFormat("yyyy-MM-dd").format(date);
                    edate=null;
                    tvRiqi.setText(new SimpleDateFormat("yyyy-MM-dd").format(date)+" - ");
                }else{
                    edate=new SimpleDateFormat("yyyy-MM-dd").format(date);
                    tvRiqi.setText(sdate+" - "+edate);
                    // A request is sent only once a full range exists; a lone start date leaves
                    // the previously shown figures in place.
                    getJxsInfo();
                }
            }
        }).setRangDate(null, Calendar.getInstance())
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

        imFinish.setOnClickListener(this);
        llHuiShouzhengming.setOnClickListener(this);
        llHuiShouyuan.setOnClickListener(this);
        llRiqi.setOnClickListener(this);

        // Before any pick both range values are null, so the first request is sent without a
        // chosen range.
        getJxsInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imFinish:
                act.finishSelf();
                break;
            case R.id.llHuiShouzhengming:
                RJump.startFragment(getActivity(),HuiShouZhengMingFra.class);
                break;
            case R.id.llHuiShouyuan:
                RJump.startFragment(getActivity(), JingxiaoHuiShouFra.class);

                break;
            case R.id.llRiqi:
                // The picker built in initView is reused for every pick, which is why the range
                // logic above must track state across calls.
                timePickerView.show();
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private void getJxsInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("sdate", sdate);
        params.put("edate", edate);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.getJxsInfo, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {
            }

            // Failures and errors leave the text views showing whatever they held before.
            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Each of the four reply fields goes straight into its text view with no
                // conversion or null handling here.
                tvName.setText(resultBean.name);
                tvYijiuhuanxin.setText(resultBean.cateCount);
                tvHuishou.setText(resultBean.yikai);
                tvDiakai.setText(resultBean.daikai);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }

            @Override
            public void onResponse(Response response) {
            }

        });
    }

}
