/*
 * A prize-wheel screen. On creation it hides the navigation bar, sizes a spacer to the status bar
 * height, and shows either the remaining free spins from the "zhuanCount" argument or a points
 * cost fetched by getParamValue. findZhuanList builds the wheel entries in listBeans and hands
 * them to the LuckWheelView. A tap on imBegin posts saveZhuanPan, and its result id is matched
 * against listBeans to set the rotate index and the prize text in info, which the item-click
 * dialog shows. A spin result can only be matched after findZhuanList has filled the list.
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

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.view.LuckWheelView;
import com.dorrivik.sysxuser.view.NormalDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description 抽奖
 */
public class LunPanFra extends TitleFragment implements View.OnClickListener {

    Unbinder unbinder;
    @BindView(R.id.imBg)
    ImageView imBg;
    @BindView(R.id.viTool)
    View viTool;
    @BindView(R.id.imFinish)
    ImageView imFinish;
    @BindView(R.id.tvCishu)
    TextView tvCishu;
    @BindView(R.id.imBegin)
    ImageView imBegin;
    @BindView(R.id.luckView)
    LuckWheelView luckView;
    /**
     * The spin count as a string from the fragment arguments, parsed with Integer.parseInt when it
     * is checked.
     */
    private String zhuanCount;
    /**
     * Wheel entries in the order given to luckView; an entry's index is the value passed to
     * setRotateIndex.
     */
    private List<DataListBean> listBeans = new ArrayList<>();
    /**
     * The text of the last matched prize; it is null until a spin result matches an entry.
     */
    private String info;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_lunpan, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        if (act != null) {
            act.hideNaviBar();
        }
        // Looks up the platform dimension status_bar_height; if it is not found, the spacer height
        // stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;//状态栏高度
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // The cast requires viTool's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viTool.getLayoutParams();
        layoutParams.height = statusBarHeight;
        viTool.setLayoutParams(layoutParams);

        // The argument must be a numeric string: "3" shows three free spins, while "0" calls
        // getParamValue, which shows the points cost per spin instead.
        zhuanCount = getArguments().getString("zhuanCount");
        if (Integer.parseInt(zhuanCount) > 0) {
            tvCishu.setText("免费次数：" + zhuanCount + "次");
        } else {
            getParamValue();
        }

        luckView.setOnItemClickListener(new LuckWheelView.OnItemClickListener() {
            @Override
            public void OnItemClickListener() {
                // The left button text is empty, and both button handlers do nothing.
                NormalDialog dialog = new NormalDialog(getContext(), "温馨提示", info, "", "确认",
                        true);
                dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                    @Override
                    public void OnLeftClick() {

                    }

                    @Override
                    public void OnRightClick() {

                    }
                }).show();
            }
        });

        findZhuanList();

        imFinish.setOnClickListener(this);
        imBegin.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imBegin://抽奖

                // Each tap posts a spin request; the wheel and label change only when it succeeds.
                saveZhuanPan();

                break;
            case R.id.imFinish://完成
                act.finishSelf();
                break;
        }
    }

    //转盘抽奖
    private void saveZhuanPan() {
        // The spin request carries an empty body.
        HashMap<String, Object> map = new HashMap<>();

        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.saveZhuanPan, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {

                // Every entry is checked, so if several share the id, the last match sets the
                // index and info. If none matches, the wheel index and info stay unchanged.
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).id.equals(resultBean.id)) {
                        luckView.setRotateIndex(i);
                        info = listBeans.get(i).info;
                    }
                }
                // The label is refreshed from the count returned by the server, with the same
                // fallback to getParamValue as in initView.
                if (Integer.parseInt(resultBean.zhuanCount) > 0) {
                    tvCishu.setText("免费次数：" + resultBean.zhuanCount + "次");
                } else {
                    getParamValue();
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

    //交互参数详情
    private void getParamValue() {

        Map<String, Object> map = new HashMap<>();
        map.put("id", "11");

        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.getParamValue, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // content is shown as the number of points one spin costs.
                tvCishu.setText("消耗" + resultBean.content + "积分转一次");
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }

        });
    }

    //查询转盘设置列表
    private void findZhuanList() {

        HashMap<String, Object> map = new HashMap<>();

        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findZhuanList, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Clearing first keeps a repeated load from duplicating entries.
                listBeans.clear();
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    DataListBean dataListBean = new DataListBean();
                    dataListBean.id = resultBean.dataList.get(i).id;
                    // type "0" labels the entry with integral plus a points suffix, "1" with
                    // amount plus a currency suffix, "2" with title, and "3" with fixed text. Any
                    // other type leaves info null, but the entry is still added.
                    switch (resultBean.dataList.get(i).type) {
                        case "0":
                            dataListBean.info = resultBean.dataList.get(i).integral + "积分";
                            break;
                        case "1":
                            dataListBean.info = resultBean.dataList.get(i).amount + "元";
                            break;
                        case "2":
                            dataListBean.info = resultBean.dataList.get(i).title;
                            break;
                        case "3":
                            dataListBean.info = "谢谢惠顾";
                            break;
                    }
                    listBeans.add(dataListBean);
                }
                // Items are handed to the wheel only after the whole list is built, so wheel
                // indices match listBeans indices.
                luckView.setItems(listBeans);

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }

        });
    }

}
