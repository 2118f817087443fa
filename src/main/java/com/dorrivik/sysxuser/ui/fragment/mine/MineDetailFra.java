/*
 * Shows a user profile for the uid passed in the fragment arguments: a collapsing header with
 * profile details above three swipeable child tabs, each given the same uid. onCreateView binds
 * the views and calls initView. initView sizes the status-bar spacer, builds the pager, wires the
 * header scroll effect and the click handlers, and starts the first profile request. Each profile
 * response is stored in the bean field, which the overflow menu, follow and block actions read.
 * Those actions post a request and, on success, call getRefreshSuserInfoByUid, which fetches the
 * profile again and repaints the header.
 */
package com.dorrivik.sysxuser.ui.fragment.mine;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.MyFragmentPagerAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.SpotsCallBack;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.biz.RJump;
import com.dorrivik.sysxuser.im.C2CChatActivity;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.ui.fragment.fra.ShopDongtaiFra;
import com.dorrivik.sysxuser.ui.fragment.fra.ShopFenGuanFra;
import com.dorrivik.sysxuser.ui.fragment.fra.ShopJuBaoFrontFra;
import com.dorrivik.sysxuser.ui.fragment.fra.ShopPingjiaFra;
import com.dorrivik.sysxuser.ui.fragment.fra.ShopProductFra;
import com.dorrivik.sysxuser.utils.GlideUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.dorrivik.sysxuser.view.NormalDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Host fragment for the profile screen; rootView and act come from TitleFragment, and taps on the
 * header, counters and tab headers all go through the single onClick below.
 */
public class MineDetailFra extends TitleFragment implements View.OnClickListener {

    /**
     * Views bound by ButterKnife in onCreateView and released in onDestroyView; they may only be
     * touched while the view exists, which is why the network callbacks check getView() first.
     */
    @BindView(R.id.riIcon)
    RoundedImageView riIcon;
    @BindView(R.id.imShiming)
    ImageView imShiming;
    @BindView(R.id.tvShiming)
    TextView tvShiming;
    @BindView(R.id.riHead)
    RoundedImageView riHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.imPingTai)
    ImageView imPingTai;
    @BindView(R.id.tvPingtai)
    TextView tvPingtai;
    @BindView(R.id.tvLaiguo)
    TextView tvLaiguo;
    @BindView(R.id.tvStar)
    TextView tvStar;
    @BindView(R.id.tv80)
    TextView tv80;
    @BindView(R.id.tvFensi)
    TextView tvFensi;
    @BindView(R.id.tvGuanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tvSite)
    TextView tvSite;
    @BindView(R.id.tvJiaru)
    TextView tvJiaru;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvShopGuanzhu)
    TextView tvShopGuanzhu;
    @BindView(R.id.rbStar)
    RatingBar rbStar;
    @BindView(R.id.imBaoBei)
    ImageView imBaoBei;
    @BindView(R.id.imPingjia)
    ImageView imPingjia;
    @BindView(R.id.imDongTai)
    ImageView imDongTai;
    @BindView(R.id.tvBaoBei)
    TextView tvBaoBei;
    @BindView(R.id.tvPingjia)
    TextView tvPingjia;
    @BindView(R.id.tvDongtai)
    TextView tvDongtai;
    @BindView(R.id.viPager)
    ViewPager viPager;
    @BindView(R.id.rlBaoBei)
    RelativeLayout rlBaoBei;
    @BindView(R.id.rlPingjia)
    RelativeLayout rlPingjia;
    @BindView(R.id.rlDongtai)
    RelativeLayout rlDongtai;
    @BindView(R.id.imFinish)
    ImageView imFinish;
    @BindView(R.id.imMore)
    ImageView imMore;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.llVisible)
    RelativeLayout llVisible;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viTool)
    View viTool;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.viZhanwei)
    View viZhanwei;

    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can release the bindings.
     */
    Unbinder unbinder;

    /**
     * The three child pages in tab order: index 0 ShopProductFra, 1 ShopPingjiaFra, 2
     * ShopDongtaiFra. These indices match the switch positions in onPageSelected and onClick.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * User id read from the fragment arguments; it is sent with both profile requests and passed
     * on to the child tabs, the fans/follow screen and the report screen.
     */
    private String uid;
    /**
     * Last profile response, null until the first request succeeds. The overflow menu and the
     * follow action do nothing while it is null, and the block, chat and follow requests use its
     * suid rather than uid.
     */
    private ResultBean bean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the Fragment framework adds the returned view to
        // container itself.
        rootView = inflater.inflate(R.layout.fra_mine_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // act comes from TitleFragment; the call is skipped when it is null.
        if (act != null)
            act.hideNaviBar();

        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when no such resource exists, so the height then stays 0 and the spacer collapses.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // The cast requires viTool's parent to be a LinearLayout. The spacer gets exactly the
        // status bar height, e.g. a 72 px status bar gives a 72 px spacer.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viTool.getLayoutParams();
        layoutParams.height = statusBarHeight;
        viTool.setLayoutParams(layoutParams);

        // Precondition: the fragment must be created with arguments holding "uid". With no
        // arguments, getArguments() returns null and this line throws.
        uid = getArguments().getString("uid");
        // One Bundle instance becomes the arguments of all three child pages, so each reads the
        // same uid.
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        ShopProductFra fra1 = new ShopProductFra();
        fra1.setArguments(bundle);
        ShopPingjiaFra fra2 = new ShopPingjiaFra();
        fra2.setArguments(bundle);
        ShopDongtaiFra fra3 = new ShopDongtaiFra();
        fra3.setArguments(bundle);
        // fragments is a field and initView runs on every onCreateView, so clearing it first keeps
        // a recreated view from holding six pages instead of three.
        fragments.clear();
        fragments.add(fra1);
        fragments.add(fra2);
        fragments.add(fra3);
        List<String> titles = new ArrayList<>();
        // The adapter gets an empty title list; the tab row here is made of the rlBaoBei,
        // rlPingjia and rlDongtai views.
        viPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), titles, fragments));
        // A limit of 2 keeps two pages alive on each side of the current one. With three pages,
        // all of them stay created and none has its view destroyed when switching.
        viPager.setOffscreenPageLimit(2);
        viPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        imBaoBei.setVisibility(View.VISIBLE);
                        imPingjia.setVisibility(View.GONE);
                        imDongTai.setVisibility(View.GONE);
                        tvBaoBei.setTypeface(Typeface.DEFAULT_BOLD);
                        tvPingjia.setTypeface(Typeface.DEFAULT);
                        tvDongtai.setTypeface(Typeface.DEFAULT);
                        break;
                    case 1:
                        imBaoBei.setVisibility(View.GONE);
                        imPingjia.setVisibility(View.VISIBLE);
                        imDongTai.setVisibility(View.GONE);
                        tvBaoBei.setTypeface(Typeface.DEFAULT);
                        tvPingjia.setTypeface(Typeface.DEFAULT_BOLD);
                        tvDongtai.setTypeface(Typeface.DEFAULT);
                        break;
                    case 2:
                        imBaoBei.setVisibility(View.GONE);
                        imPingjia.setVisibility(View.GONE);
                        imDongTai.setVisibility(View.VISIBLE);
                        tvBaoBei.setTypeface(Typeface.DEFAULT);
                        tvPingjia.setTypeface(Typeface.DEFAULT);
                        tvDongtai.setTypeface(Typeface.DEFAULT_BOLD);
                        break;
                }
            }
        });

        // verticalOffset is 0 when the app bar is fully expanded and becomes more negative, in
        // pixels, as it collapses.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.e("TAG", "onOffsetChanged: " + verticalOffset);
                // Beyond 800 px of collapse the title row gets a white background; otherwise its
                // background is removed. E.g. an offset of -900 gives a white title row while
                // viZhanwei stays hidden.
                if (verticalOffset < -800) {
                    llTitle.setBackgroundColor(requireContext().getResources().getColor(R.color.white));
                } else {
                    llTitle.setBackground(null);
                }
                // viZhanwei is shown only beyond 1000 px of collapse. Between -800 and -1000 the
                // title row is white while viZhanwei is still hidden; at -1200 both apply.
                if (verticalOffset < -1000) {
                    viZhanwei.setVisibility(View.VISIBLE);
                } else {
                    viZhanwei.setVisibility(View.GONE);
                }
            }
        });
        // Starts the first profile load before the click handlers are attached. Until it succeeds,
        // bean stays null, and the menu and follow handlers check for that.
        getSuserInfoByUid();

        imFinish.setOnClickListener(this);
        imMore.setOnClickListener(this);

        tvFensi.setOnClickListener(this);
        tvGuanzhu.setOnClickListener(this);
        tvShopGuanzhu.setOnClickListener(this);

        rlBaoBei.setOnClickListener(this);
        rlPingjia.setOnClickListener(this);
        rlDongtai.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Created up front for whichever branch needs it. The popup's select listener captures
        // this same Bundle, so the popup's entries are added only when an item is chosen.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.imFinish:
                act.finishSelf();
                break;
            case R.id.imMore:
                // The menu needs bean.ispingbi to choose its second label, so a tap before the
                // profile has loaded is ignored.
                if (bean == null) {
                    break;
                }
                String[] strings = new String[3];
                strings[0] = "举报";
                // ispingbi "0" offers the first label and leads to the confirm dialog below. Any
                // other value offers the second label and posts the same request without asking.
                if (bean.ispingbi.equals("0")) {
                    strings[1] = "屏蔽";
                } else {
                    strings[1] = "解除屏蔽";
                }
                strings[2] = "消息";
                // Shows the three entries as a list anchored to imMore with no shadow background;
                // the position passed to onSelect is the index into strings.
                new XPopup.Builder(getContext())
                        .hasShadowBg(false)
                        .atView(imMore)
                        .asAttachList(strings, null, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                switch (position) {
                                    case 0:
                                        bundle.putString("uid", uid);
                                        // Index 0 opens ShopJuBaoFrontFra with the uid argument.
                                        RJump.startFragment(getActivity(), ShopJuBaoFrontFra.class,bundle);
                                        break;
                                    case 1:
                                        // bean is read again at selection time, so this branch
                                        // follows the latest profile even if a refresh landed
                                        // while the popup was open.
                                        if (bean.ispingbi.equals("0")) {
                                            NormalDialog normalDialog = new NormalDialog(getContext(), "提示", "确认屏蔽该用户？屏蔽该用户后，对方无法给你留言、私信，并且不能拍下您的商品", "取消", "确认", true);
                                            normalDialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                                                @Override
                                                public void OnLeftClick() {

                                                }

                                                @Override
                                                public void OnRightClick() {
                                                    // Only the right button sends the request; the left
                                                    // button's handler is empty.
                                                    saveUserPingbi();
                                                }
                                            });
                                            normalDialog.show();
                                        } else {
                                            saveUserPingbi();
                                        }
                                        break;
                                    case 2:

                                        // Chat uses suid and sname from the loaded profile, not
                                        // the uid argument, as chatId and chatName.
                                        bundle.putInt("chatType", ChatInfo.TYPE_C2C);
                                        bundle.putString("chatId", bean.suid);
                                        bundle.putString("chatName", bean.sname);
                                        RJump.start(getActivity(), C2CChatActivity.class, bundle);
                                        break;
                                }
                            }
                        }, R.layout.popup_recycle, R.layout.custom_part_shadow_popup)
                        .show();
                break;
            case R.id.tvFensi:
                // tvFensi and tvGuanzhu open the same ShopFenGuanFra screen and differ only in
                // type: "1" from the fans counter, "0" from the follow counter.
                bundle.putString("type", "1");
                bundle.putString("uid", uid);
                RJump.startFragment(getActivity(), ShopFenGuanFra.class, bundle);
                break;
            case R.id.tvGuanzhu:
                bundle.putString("type", "0");
                bundle.putString("uid", uid);
                RJump.startFragment(getActivity(), ShopFenGuanFra.class, bundle);
                break;
            case R.id.tvShopGuanzhu:
                // The button text is not changed here; it changes only after the refresh that
                // follows a successful post.
                saveUserCollect();
                break;
            case R.id.rlBaoBei:
                // setCurrentItem notifies onPageSelected only when the page actually changes.
                // Styling the tab here as well keeps it right when the tapped tab is already
                // current.
                viPager.setCurrentItem(0);
                imBaoBei.setVisibility(View.VISIBLE);
                imPingjia.setVisibility(View.GONE);
                imDongTai.setVisibility(View.GONE);
                tvBaoBei.setTypeface(Typeface.DEFAULT_BOLD);
                tvPingjia.setTypeface(Typeface.DEFAULT);
                tvDongtai.setTypeface(Typeface.DEFAULT);
                break;
            case R.id.rlPingjia:
                viPager.setCurrentItem(1);
                imBaoBei.setVisibility(View.GONE);
                imPingjia.setVisibility(View.VISIBLE);
                imDongTai.setVisibility(View.GONE);
                tvBaoBei.setTypeface(Typeface.DEFAULT);
                tvPingjia.setTypeface(Typeface.DEFAULT_BOLD);
                tvDongtai.setTypeface(Typeface.DEFAULT);
                break;
            case R.id.rlDongtai:
                viPager.setCurrentItem(2);
                imBaoBei.setVisibility(View.GONE);
                imPingjia.setVisibility(View.GONE);
                imDongTai.setVisibility(View.VISIBLE);
                tvBaoBei.setTypeface(Typeface.DEFAULT);
                tvPingjia.setTypeface(Typeface.DEFAULT);
                tvDongtai.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }

    /**
     * Requires a loaded profile, since the request carries bean.suid; a tap before the first load
     * does nothing.
     */
    private void saveUserCollect() {
        if (bean == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("uid", bean.suid);

        // On success the profile is fetched again, so the follow label and fans count come from
        // the new response. On error nothing happens and the label keeps its old text. The
        // callback's bean parameter shadows the field and is not used.
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.saveUserCollect, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean bean) {
                getRefreshSuserInfoByUid();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    /**
     * Reached only from the overflow menu, which has already returned when bean was null, so
     * bean.suid is available here. The same request is sent whichever label the menu offered, and
     * the refresh that follows updates ispingbi and so the next menu label.
     */
    private void saveUserPingbi() {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", bean.suid);

        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.saveUserPingbi, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean bean) {
                getRefreshSuserInfoByUid();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    /**
     * Fetches the profile for uid again and repaints the header the same way getSuserInfoByUid
     * does, except that the avatar riHead is not reloaded. Only onSuccess acts; the other
     * callbacks are empty, so a failed refresh leaves the previous values on screen.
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
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                // The response can arrive after onDestroyView has unbound the views. In that case
                // nothing is touched and the response is not stored in bean.
                if (getView() == null) {
                    return;
                }
                // The callback parameter shadows the field, hence the qualified assignment that
                // makes this response the one the menu and the actions read.
                MineDetailFra.this.bean = bean;
                tvName.setText(bean.sname);
                tvLaiguo.setText(bean.sdate);

                // Each of these flags hides its item when it is exactly "0" and shows it for any
                // other value.
                if (bean.isplate.equals("0")) {
                    imPingTai.setVisibility(View.GONE);
                    tvPingtai.setVisibility(View.GONE);
                } else {
                    imPingTai.setVisibility(View.VISIBLE);
                    tvPingtai.setVisibility(View.VISIBLE);
                }

                if (bean.isAuth.equals("0")) {
                    imShiming.setVisibility(View.GONE);
                    tvShiming.setVisibility(View.GONE);
                } else {
                    imShiming.setVisibility(View.VISIBLE);
                    tvShiming.setVisibility(View.VISIBLE);
                }

                if (bean.isFellow.equals("0")) {
                    tvShopGuanzhu.setText("+关注");
                } else {
                    tvShopGuanzhu.setText("已关注");
                }

                // score must parse as a float: e.g. "4.5" fills 4.5 stars and shows "4.5分", and
                // fans "12" shows "12粉丝".
                rbStar.setRating(Float.parseFloat(bean.score));
                tvStar.setText(bean.score + "分");
                tvFensi.setText(bean.fans + "粉丝");
                tvGuanzhu.setText(bean.fellow + "关注");

                // The age text needs both an isage other than "0" and a non-empty age; if either
                // check fails, it is hidden.
                if (bean.isage.equals("0")) {
                    tv80.setVisibility(View.GONE);
                } else {
                    tv80.setText(bean.age);
                    if (StringUtil.isEmpty(bean.age)) {
                        tv80.setVisibility(View.GONE);
                    } else {
                        tv80.setVisibility(View.VISIBLE);
                        tv80.setText(bean.age);
                    }
                }

                if (bean.isweizhi.equals("0")) {
                    tvSite.setVisibility(View.GONE);
                } else {
                    // Location is shown only when both province and city are non-empty, as their
                    // plain concatenation with no separator.
                    if (StringUtil.isEmpty(bean.province) || StringUtil.isEmpty(bean.city)) {
                        tvSite.setVisibility(View.GONE);
                    } else {
                        tvSite.setVisibility(View.VISIBLE);
                        tvSite.setText(bean.province + bean.city);
                    }
                }

                // introduce is shown under the same two conditions: isjianje other than "0" and
                // non-empty text.
                if (bean.isjianje.equals("0")) {
                    tvRemark.setVisibility(View.GONE);
                } else {
                    tvRemark.setText(bean.introduce);
                    if (StringUtil.isEmpty(bean.introduce)) {
                        tvRemark.setVisibility(View.GONE);
                    } else {
                        tvRemark.setVisibility(View.VISIBLE);
                        tvRemark.setText(bean.introduce);
                    }
                }

                // sex "1" and "2" pick the two labels; any other value hides the view.
                if (bean.sex.equals("1")) {
                    tvSex.setVisibility(View.VISIBLE);
                    tvSex.setText("男");
                } else if (bean.sex.equals("2")) {
                    tvSex.setVisibility(View.VISIBLE);
                    tvSex.setText("女");
                } else {
                    tvSex.setVisibility(View.GONE);
                }

                // E.g. days "30" shows "加入平台30天"; an empty value hides the view.
                if (StringUtil.isEmpty(bean.days)) {
                    tvJiaru.setVisibility(View.GONE);
                } else {
                    tvJiaru.setVisibility(View.VISIBLE);
                    tvJiaru.setText("加入平台" + bean.days + "天");
                }

                // Builds an HTML string that wraps the verification phrase and the three counts in
                // red font tags; the prefix depends only on isAuth. E.g. bad "0", sale "5" and
                // goodPing "98" render the last figure as a red "98%".
                tvInfo.setText(Html.fromHtml((bean.isAuth.equals("0") ? "该用户未完成" : "该用户已完成") + "<font color=#EA3E23>实名认证</font>，不良记录<font color=#EA3E23>" + bean.bad
                        + "</font>次，交易<font color=#EA3E23>" + bean.sale + "</font>次，好评率<font color=#EA3E23>"
                        + bean.goodPing + "%</font>"));
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * First profile load, called once from initView. It handles the fields the same way as the
     * refresh above and also loads sicon into riHead through GlideUtil.
     */
    private void getSuserInfoByUid() {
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
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                // The same guard as in the refresh: a response that arrives after the view is gone
                // changes nothing.
                if (getView() == null) {
                    return;
                }
                MineDetailFra.this.bean = bean;
                GlideUtil.setHeadImag(getContext(), bean.sicon, riHead);
                tvName.setText(bean.sname);
                tvLaiguo.setText(bean.sdate);

                if (bean.isplate.equals("0")) {
                    imPingTai.setVisibility(View.GONE);
                    tvPingtai.setVisibility(View.GONE);
                } else {
                    imPingTai.setVisibility(View.VISIBLE);
                    tvPingtai.setVisibility(View.VISIBLE);
                }

                if (bean.isAuth.equals("0")) {
                    imShiming.setVisibility(View.GONE);
                    tvShiming.setVisibility(View.GONE);
                } else {
                    imShiming.setVisibility(View.VISIBLE);
                    tvShiming.setVisibility(View.VISIBLE);
                }

                if (bean.isFellow.equals("0")) {
                    tvShopGuanzhu.setText("+关注");
                } else {
                    tvShopGuanzhu.setText("已关注");
                }

                rbStar.setRating(Float.parseFloat(bean.score));
                tvStar.setText(bean.score + "分");
                tvFensi.setText(bean.fans + "粉丝");
                tvGuanzhu.setText(bean.fellow + "关注");

                if (bean.isage.equals("0")) {
                    tv80.setVisibility(View.GONE);
                } else {
                    tv80.setText(bean.age);
                    if (StringUtil.isEmpty(bean.age)) {
                        tv80.setVisibility(View.GONE);
                    } else {
                        tv80.setVisibility(View.VISIBLE);
                        tv80.setText(bean.age);
                    }
                }

                if (bean.isweizhi.equals("0")) {
                    tvSite.setVisibility(View.GONE);
                } else {
                    if (StringUtil.isEmpty(bean.province) || StringUtil.isEmpty(bean.city)) {
                        tvSite.setVisibility(View.GONE);
                    } else {
                        tvSite.setVisibility(View.VISIBLE);
                        tvSite.setText(bean.province + bean.city);
                    }
                }

                if (bean.isjianje.equals("0")) {
                    tvRemark.setVisibility(View.GONE);
                } else {
                    tvRemark.setText(bean.introduce);
                    if (StringUtil.isEmpty(bean.introduce)) {
                        tvRemark.setVisibility(View.GONE);
                    } else {
                        tvRemark.setVisibility(View.VISIBLE);
                        tvRemark.setText(bean.introduce);
                    }
                }

                if (bean.sex.equals("1")) {
                    tvSex.setVisibility(View.VISIBLE);
                    tvSex.setText("男");
                } else if (bean.sex.equals("2")) {
                    tvSex.setVisibility(View.VISIBLE);
                    tvSex.setText("女");
                } else {
                    tvSex.setVisibility(View.GONE);
                }

                if (StringUtil.isEmpty(bean.days)) {
                    tvJiaru.setVisibility(View.GONE);
                } else {
                    tvJiaru.setVisibility(View.VISIBLE);
                    tvJiaru.setText("加入平台" + bean.days + "天");
                }

                // Sets the joined-days text again after the branch above. When days is empty the
                // view is already hidden, so the text appears only in the visible case.
                tvJiaru.setText("加入平台" + bean.days + "天");
                tvInfo.setText(Html.fromHtml((bean.isAuth.equals("0") ? "该用户未完成" : "该用户已完成") + "<font color=#EA3E23>实名认证</font>，不良记录<font color=#EA3E23>" + bean.bad
                        + "</font>次，交易<font color=#EA3E23>" + bean.sale + "</font>次，好评率<font color=#EA3E23>"
                        + bean.goodPing + "%</font>"));
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the view fields no longer point at the destroyed
        // hierarchy; later network callbacks rely on the getView() check.
        unbinder.unbind();
    }
}
