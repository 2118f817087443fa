/*
 * Shows three rows, each opening another screen through RJump.startFragment. initView attaches
 * this fragment as the click listener of all three rows. onClick picks the destination by view id:
 * OpenFapiaoFra, InvoiceHeadFra or FapiaoJiluFra. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.biz.RJump;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.ui.fragment.mine.InvoiceHeadFra;

public class FapiaoFra extends TitleFragment implements View.OnClickListener {

    @BindView(R.id.llKaifapiao)
    LinearLayout llKaifapiao;
    @BindView(R.id.llTiatou)
    LinearLayout llTiatou;
    @BindView(R.id.llJilu)
    LinearLayout llJilu;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_fapiao, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        llKaifapiao.setOnClickListener(this);
        llTiatou.setOnClickListener(this);
        llJilu.setOnClickListener(this);
    }

    @Override
    public String getTitleName() {
        return "票据夹";
    }

    @Override
    public void onClick(View v) {
        // Each case opens its fragment without arguments; ids other than the three rows fall
        // through with no action.
        switch (v.getId()) {
            case R.id.llKaifapiao:

                RJump.startFragment(getActivity(), OpenFapiaoFra.class);
                break;
            case R.id.llTiatou:
                RJump.startFragment(getActivity(), InvoiceHeadFra.class);
                break;
            case R.id.llJilu:
                RJump.startFragment(getActivity(), FapiaoJiluFra.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
