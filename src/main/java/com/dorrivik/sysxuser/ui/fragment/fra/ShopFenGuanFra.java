/*
 * Shows one user's follow list and fan list as two swipeable pages under a two-tab header, for the
 * user given by the "uid" argument. initView reads the "type" and "uid" arguments and creates two
 * ShopFenGuanItemFra pages with types "0" and "1". It puts them in a ViewPager, opens the page
 * chosen by "type" and keeps the header styling in step through both swipes and taps. The follow
 * and fan counts in the tab labels come from getRefreshSuserInfoByUid. They are fetched again
 * whenever a matching SendmessageBean arrives on EventBus; ShopFenGuanItemFra posts that event
 * after a follow toggle. The EventBus registration made in initView is removed in onDestroyView.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.MyFragmentPagerAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.bean.SendmessageBean;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.utils.MMkvUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopFenGuanFra extends TitleFragment implements View.OnClickListener {

    /**
     * Bound in onCreateView and set to null again by unbind, so none of the bound views may be
     * touched after onDestroyView.
     */
    @BindView(R.id.viewPage)
    ViewPager viewPage;

    /**
     * Holds the two child pages: index 0 is the follow list (type "0") and index 1 is the fan list
     * (type "1"). It is a field, so initView clears it before refilling, and a recreated view does
     * not end up with four pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The starting page as a string taken from the arguments. It is parsed with Integer.parseInt,
     * so a non-numeric value throws; 0 selects the follow tab and any other number selects the fan
     * tab.
     */
    private String type;
    @BindView(R.id.tvGuanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.viGuanzhu)
    View viGuanzhu;
    @BindView(R.id.llGuanzhu)
    LinearLayout llGuanzhu;
    @BindView(R.id.tvFensi)
    TextView tvFensi;
    @BindView(R.id.viFensi)
    View viFensi;
    @BindView(R.id.llFensi)
    LinearLayout llFensi;
    /**
     * The user whose lists and counts are shown. The same value is passed to both child pages and
     * compared with the stored login uid to pick the label wording.
     */
    private String uid;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_shop_fen_guan, container, false);
        // The binding must happen before initView, because initView reads and styles the bound
        // views.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public String getTitleName() {
        return "关注和粉丝";
    }

    private void initView() {
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getArguments() must be non-null and hold both keys; a missing "type" makes the parseInt
        // calls below fail.
        type = getArguments().getString("type");
        uid = getArguments().getString("uid");

        ShopFenGuanItemFra shopFenGuanItemFra = new ShopFenGuanItemFra();
        Bundle bundle = new Bundle();
            bundle.putString("type", "0");
        bundle.putString("uid", uid);
        shopFenGuanItemFra.setArguments(bundle);

        ShopFenGuanItemFra shopFenGuanItemFra2 = new ShopFenGuanItemFra();
        Bundle bundle2 = new Bundle();
            bundle2.putString("type", "1");
        bundle2.putString("uid", uid);
        shopFenGuanItemFra2.setArguments(bundle2);

        fragments.clear();
        fragments.add(shopFenGuanItemFra);
        fragments.add(shopFenGuanItemFra2);
        // Uses the child fragment manager so the pages belong to this fragment, and passes an
        // empty title list.
        viewPage.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), new ArrayList<>(), fragments));
        // With only two pages, a limit of 2 keeps the hidden page alive, so switching tabs does
        // not recreate it or reload its list.
        viewPage.setOffscreenPageLimit(2);
        // The page listener is attached only after this call, so the header is styled by hand
        // here. For example, type "1" opens the fan page and highlights the fan tab.
        viewPage.setCurrentItem(Integer.parseInt(type));
        if (Integer.parseInt(type) == 0) {
            tvGuanzhu.setTextColor(Color.parseColor("#EA3E23"));
            tvFensi.setTextColor(Color.parseColor("#333333"));
            viGuanzhu.setVisibility(View.VISIBLE);
            viFensi.setVisibility(View.INVISIBLE);
        } else {
            tvGuanzhu.setTextColor(Color.parseColor("#333333"));
            tvFensi.setTextColor(Color.parseColor("#EA3E23"));
            viGuanzhu.setVisibility(View.INVISIBLE);
            viFensi.setVisibility(View.VISIBLE);
        }
        // Any position other than 0 is treated as the fan tab. This matches the two-page adapter
        // built above.
        viewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tvGuanzhu.setTextColor(Color.parseColor("#EA3E23"));
                    tvFensi.setTextColor(Color.parseColor("#333333"));
                    viGuanzhu.setVisibility(View.VISIBLE);
                    viFensi.setVisibility(View.INVISIBLE);
                } else {
                    tvGuanzhu.setTextColor(Color.parseColor("#333333"));
                    tvFensi.setTextColor(Color.parseColor("#EA3E23"));
                    viGuanzhu.setVisibility(View.INVISIBLE);
                    viFensi.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Fills in the counts in the tab labels once the views are ready.
        getRefreshSuserInfoByUid();
        llGuanzhu.setOnClickListener(this);
        llFensi.setOnClickListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering mirrors the registration in initView and stops events before unbind sets
        // the views to null.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // A tap styles the header directly and then switches the page. The page listener may apply
        // the same styling again, which has no further effect.
        switch (v.getId()) {
            case R.id.llGuanzhu:
                tvGuanzhu.setTextColor(Color.parseColor("#EA3E23"));
                tvFensi.setTextColor(Color.parseColor("#333333"));
                viGuanzhu.setVisibility(View.VISIBLE);
                viFensi.setVisibility(View.INVISIBLE);
                viewPage.setCurrentItem(0);
                break;
            case R.id.llFensi:
                tvGuanzhu.setTextColor(Color.parseColor("#333333"));
                tvFensi.setTextColor(Color.parseColor("#EA3E23"));
                viGuanzhu.setVisibility(View.INVISIBLE);
                viFensi.setVisibility(View.VISIBLE);
                viewPage.setCurrentItem(1);
                break;
        }
    }

    /**
     * Posts uid to the user-info endpoint and writes the returned fellow and fans counts into the
     * tab labels. Failures and errors are ignored, so the labels keep their previous text.
     */
    private void getRefreshSuserInfoByUid() {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.getSuserInfoByUid, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {

                // Compares uid with the login uid stored under "uid" (default ""). A match gives
                // the own-account label wording; any other uid gives the other-user wording.
                if (uid.equals(MMkvUtils.INSTANCE.getString("uid",""))) {
                    tvGuanzhu.setText("我的关注（" + resultBean.fellow + "）");
                    tvFensi.setText("我的粉丝（" + resultBean.fans + "）");
                } else {
                    tvGuanzhu.setText("TA的关注（" + resultBean.fellow + "）");
                    tvFensi.setText("TA的粉丝（" + resultBean.fans + "）");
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
     * Runs on the main thread, so it may update the labels directly. Only the type string posted
     * by ShopFenGuanItemFra.saveUserCollect triggers a new count request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(SendmessageBean sendmessageBean) {
        if (sendmessageBean.type.equals("商家粉关改变")) {
            getRefreshSuserInfoByUid();
        }
    }
}
