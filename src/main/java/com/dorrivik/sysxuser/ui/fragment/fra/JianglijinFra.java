/*
 * Hosts the reward-detail screen as two swipeable pages, each a JianglijinItemFra told by a "type"
 * argument which list to load. Two custom header rows act as tabs and are kept in step with the
 * ViewPager from both directions. Tapping a header styles it and moves the pager, while swiping
 * styles the headers through onPageSelected. ButterKnife binds the views in onCreateView before
 * initView touches them, and onDestroyView releases them.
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
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖励金明细
 */
public class JianglijinFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    @BindView(R.id.tvHuoqu)
    TextView tvHuoqu;
    @BindView(R.id.viHuoqu)
    View viHuoqu;
    @BindView(R.id.llHuoqu)
    LinearLayout llHuoqu;
    @BindView(R.id.tvTixian)
    TextView tvTixian;
    @BindView(R.id.viTixian)
    View viTixian;
    @BindView(R.id.llTixian)
    LinearLayout llTixian;
    Unbinder unbinder;

    /**
     * Holds the two page fragments handed to the pager adapter; it is cleared before refilling, so
     * a view created again does not end up with four pages.
     */
    private List<Fragment> fragments=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_jianglijin, container, false);
        // Binding must happen before initView(), which dereferences every bound field.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public String getTitleName() {
        return "奖励金明细";
    }

    private void initView() {
        // The first page gets type "0" and the second type "1"; each item fragment reads this in
        // its own initView and sends it to the server as the list filter.
        JianglijinItemFra jianglijinItemFra1=new JianglijinItemFra();
        Bundle bundle1=new Bundle();
        bundle1.putString("type","0");
        jianglijinItemFra1.setArguments(bundle1);

        JianglijinItemFra jianglijinItemFra2=new JianglijinItemFra();
        Bundle bundle2=new Bundle();
        bundle2.putString("type","1");
        jianglijinItemFra2.setArguments(bundle2);

        fragments.clear();
        fragments.add(jianglijinItemFra1);
        fragments.add(jianglijinItemFra2);

        // An empty title list is passed because the headers are the custom LinearLayouts bound
        // above, not adapter-provided titles.
        MyFragmentPagerAdapter myFragmentPagerAdapter=new MyFragmentPagerAdapter(getChildFragmentManager(),new ArrayList<String>(),fragments);
        viewPage.setAdapter(myFragmentPagerAdapter);
        // With only two pages, a limit of 2 keeps both pages as live neighbours, so switching tabs
        // does not tear one down.
        viewPage.setOffscreenPageLimit(2);
        viewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights the left header and shows its underline; any other
                // position highlights the right one. INVISIBLE rather than GONE keeps the hidden
                // underline's space so the headers do not shift.
                if(position==0){
                    tvHuoqu.setTextColor(Color.parseColor("#EA3E23"));
                    tvTixian.setTextColor(Color.parseColor("#333333"));
                    viHuoqu.setVisibility(View.VISIBLE);
                    viTixian.setVisibility(View.INVISIBLE);
                }else {
                    tvHuoqu.setTextColor(Color.parseColor("#333333"));
                    tvTixian.setTextColor(Color.parseColor("#EA3E23"));
                    viHuoqu.setVisibility(View.INVISIBLE);
                    viTixian.setVisibility(View.VISIBLE);
                }

            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        llHuoqu.setOnClickListener(this);
        llTixian.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llHuoqu:
                // The styling is applied here directly as well, because setCurrentItem() on the
                // page already shown does not fire onPageSelected.
                tvHuoqu.setTextColor(Color.parseColor("#EA3E23"));
                tvTixian.setTextColor(Color.parseColor("#333333"));
                viHuoqu.setVisibility(View.VISIBLE);
                viTixian.setVisibility(View.INVISIBLE);
                viewPage.setCurrentItem(0);

                break;
            case R.id.llTixian:
                tvHuoqu.setTextColor(Color.parseColor("#333333"));
                tvTixian.setTextColor(Color.parseColor("#EA3E23"));
                viHuoqu.setVisibility(View.INVISIBLE);
                viTixian.setVisibility(View.VISIBLE);
                viewPage.setCurrentItem(1);
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so the fragment holds no references to a destroyed view
        // hierarchy.
        unbinder.unbind();
    }

}
