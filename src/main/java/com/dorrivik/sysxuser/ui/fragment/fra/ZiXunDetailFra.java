/*
 * Shows one item's title, date and introduction, and loads a page into a WebView. All of it comes
 * from a single Url.findNewsInfoById request made when the view is created. The id is read from
 * the fragment arguments under "id", which ZixunFra puts there when a row is tapped. The failure
 * and error callbacks do nothing, so on a failed request the views keep their layout defaults.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class ZiXunDetailFra extends TitleFragment implements View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * The id of the item to show, taken from the arguments and sent as the request's only
     * parameter.
     */
    private String id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_zixun_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // getString reads the value ZixunFra stored with putSerializable under the same key,
        // because that value is a String.
        id = getArguments().getString("id");
        findNewsInfoById();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public String getTitleName() {
        return "公告";
    }

    private void findNewsInfoById() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.findNewsInfoById, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                tvTitle.setText(resultBean.title);
                tvTime.setText(resultBean.date);
                // The introduction is shown after a fixed label prefix, while title and date are
                // set as they come.
                tvRemark.setText("简介：" + resultBean.introduce);
                // details is passed to loadUrl, so the server is expected to send a URL there
                // rather than markup.
                webView.loadUrl(resultBean.details);

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. The success callback does not check them, so it must not run
        // after this.
        unbinder.unbind();
    }
}
