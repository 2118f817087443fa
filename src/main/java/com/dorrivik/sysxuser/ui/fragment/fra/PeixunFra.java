/*
 * Two-page screen: a ViewPager holds two PeixunItemFra pages told apart by a "type" argument of
 * "0" or "1", with two tapable headers above them. Header styling (text colour plus the visibility
 * of an indicator view) is set both by onPageSelected on swipe and by onClick on tap, using the
 * same two colours, so both places must change together. The pages are rebuilt in initView on
 * every onCreateView.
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
import com.dorrivik.sysxuser.ui.fragment.mine.PeixunItemFra;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训发展
 */
public class PeixunFra extends TitleFragment implements View.OnClickListener {

    Unbinder unbinder;
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    @BindView(R.id.tvPeixun)
    TextView tvPeixun;
    @BindView(R.id.viPeixun)
    View viPeixun;
    @BindView(R.id.llPeixun)
    LinearLayout llPeixun;
    @BindView(R.id.tvLishi)
    TextView tvLishi;
    @BindView(R.id.viLishi)
    View viLishi;
    @BindView(R.id.llLishi)
    LinearLayout llLishi;

    /**
     * Pages handed to the pager adapter. initView clears the list before refilling it, so a
     * recreated view does not stack duplicate pages.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_peixun, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public String getTitleName() {
        return "培训发展";
    }

    private void initView() {
        PeixunItemFra peixunItemFra = new PeixunItemFra();
        Bundle bundle = new Bundle();
        bundle.putString("type", "0");
        peixunItemFra.setArguments(bundle);

        PeixunItemFra lishiItemFra = new PeixunItemFra();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");
        lishiItemFra.setArguments(bundle1);

        fragments.clear();
        fragments.add(peixunItemFra);
        fragments.add(lishiItemFra);

        // Pages are added through the child fragment manager, so they follow this fragment's lifecycle.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), new ArrayList<>(), fragments);
        viewPage.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither page is destroyed when the user switches
        // between them.
        viewPage.setOffscreenPageLimit(2);
        // setOnPageChangeListener keeps a single listener, replacing any previously set one.
        viewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights the first header and 1 the second; with two pages no other
                // position occurs.
                switch (position) {
                    case 0:
                        // "#EA3E23" marks the selected header text and "#333333" the unselected
                        // one, and only the selected header's indicator is visible.
                        tvPeixun.setTextColor(Color.parseColor("#EA3E23"));
                        tvLishi.setTextColor(Color.parseColor("#333333"));

                        viPeixun.setVisibility(View.VISIBLE);
                        viLishi.setVisibility(View.INVISIBLE);

                        break;
                    case 1:
                        tvPeixun.setTextColor(Color.parseColor("#333333"));
                        tvLishi.setTextColor(Color.parseColor("#EA3E23"));

                        viPeixun.setVisibility(View.INVISIBLE);
                        viLishi.setVisibility(View.VISIBLE);

                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        llPeixun.setOnClickListener(this);
        llLishi.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llPeixun:
                // setCurrentItem fires onPageSelected only when the page actually changes, so this
                // styling is still needed when the user taps the header of the page already shown.
                viewPage.setCurrentItem(0);
                tvPeixun.setTextColor(Color.parseColor("#EA3E23"));
                tvLishi.setTextColor(Color.parseColor("#333333"));

                viPeixun.setVisibility(View.VISIBLE);
                viLishi.setVisibility(View.INVISIBLE);
                break;
            case R.id.llLishi:
                viewPage.setCurrentItem(1);
                tvPeixun.setTextColor(Color.parseColor("#333333"));
                tvLishi.setTextColor(Color.parseColor("#EA3E23"));

                viPeixun.setVisibility(View.INVISIBLE);
                viLishi.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the view is destroyed.
        unbinder.unbind();
    }
}
