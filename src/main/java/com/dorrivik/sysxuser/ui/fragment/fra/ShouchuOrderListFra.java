/*
 * Builds a seven-tab order screen: a horizontal RecyclerView tab strip above a ViewPager holding
 * seven ShouchuOrderFra pages, each given a "state" argument. The selected tab is recorded in
 * listBeans, where exactly one isCheck is true. Tapping a tab marks it and moves the pager, and
 * swiping the pager marks the matching tab and scrolls the strip, so tab i and page i stay paired.
 * Both lists must be built in the same order for that pairing to hold.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.MyFragmentPagerAdapter;
import com.dorrivik.sysxuser.adapter.TabAdapter;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.ui.fragment.mine.ShouchuOrderFra;

import java.util.ArrayList;
import java.util.List;

public class ShouchuOrderListFra extends TitleFragment implements View.OnClickListener {



    Unbinder unbinder;
    @BindView(R.id.ryTab)
    RecyclerView ryTab;
    @BindView(R.id.viPager)
    ViewPager viPager;
    private TabAdapter tabAdapter;
    /**
     * Tab titles and selection flags, index-aligned with fragments.
     */
    private List<DataListBean> listBeans=new ArrayList<>();
    private List<Fragment> fragments=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_shop_order_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ryTab.setLayoutManager(linearLayoutManager);
        tabAdapter=new TabAdapter(getContext(),listBeans);
        ryTab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new TabAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Clears every flag and then sets one, keeping exactly one tab selected.
                for (int i=0;i<listBeans.size();i++){
                    listBeans.get(i).isCheck=false;
                }
                listBeans.get(position).isCheck=true;
                tabAdapter.notifyDataSetChanged();
                // If the page actually changes, the pager also fires onPageSelected below, which
                // repeats this marking and scrolls the strip.
                viPager.setCurrentItem(position);
            }
        });
        // Cleared before filling because these lists outlive the view, so a recreated view would
        // otherwise append a second set of seven tabs.
        listBeans.clear();
        for (int i=0;i<7;i++){
            DataListBean dataListBean=new DataListBean();
            switch (i){
                case 0:
                    dataListBean.title="全部";
                    // Tab 0 starts selected to match the pager's initial page 0.
                    dataListBean.isCheck=true;
                    break;
                case 1:
                    dataListBean.title="待付款";
                    dataListBean.isCheck=false;
                    break;
                case 2:
                    dataListBean.title="待发货";
                    dataListBean.isCheck=false;
                    break;
                case 3:
                    dataListBean.title="待收货";
                    dataListBean.isCheck=false;
                    break;
                case 4:
                    dataListBean.title="待评价";
                    dataListBean.isCheck=false;
                    break;
                case 5:
                    dataListBean.title="已完成";
                    dataListBean.isCheck=false;
                    break;
                case 6:
                    dataListBean.title="售后/退款";
                    dataListBean.isCheck=false;
                    break;
            }
            listBeans.add(dataListBean);
        }
        tabAdapter.notifyDataSetChanged();

        // Same reason as the tab list: avoids adding seven more pages when the view is recreated.
        fragments.clear();
        for (int i=0;i<7;i++){
            ShouchuOrderFra shouchuOrderFra=new ShouchuOrderFra();
            Bundle bundle=new Bundle();
            switch (i){
                case 0:
                    // Page index maps to state: 0 gets the empty string, 1 to 4 get "0" to "3", 5
                    // gets "5" and 6 gets "6".
                    bundle.putString("state","");
                    break;
                case 1:
                    bundle.putString("state","0");
                    break;
                case 2:
                    bundle.putString("state","1");
                    break;
                case 3:
                    bundle.putString("state","2");
                    break;
                case 4:
                    bundle.putString("state","3");
                    break;
                case 5:
                    bundle.putString("state","5");
                    break;
                case 6:
                    bundle.putString("state","6");
                    break;
            }
            shouchuOrderFra.setArguments(bundle);
            fragments.add(shouchuOrderFra);
        }

        // Uses the child fragment manager so the seven pages are owned by this fragment rather
        // than the activity.
        viPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), new ArrayList<>(), fragments));
        // Keeps up to two pages on each side of the current one alive.
        viPager.setOffscreenPageLimit(2);
        viPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i=0;i<listBeans.size();i++){
                    listBeans.get(i).isCheck=false;
                }
                // A swipe to page 4 clears all flags and marks tab 4 only.
                listBeans.get(position).isCheck=true;
                tabAdapter.notifyDataSetChanged();
                // Scrolls the strip so the selected tab comes into view.
                ryTab.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "我的订单";
    }
}
