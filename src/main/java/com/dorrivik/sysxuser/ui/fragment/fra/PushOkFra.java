/*
 * Inflates a fixed success layout under its title. initView and onClick add no behaviour, so the
 * screen shows only what the layout contains.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;

/**
 * 发布成功
 */
public class PushOkFra extends TitleFragment implements View.OnClickListener {
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_push_ok, container, false);
        // No fields here are annotated, so the bind only produces the Unbinder that onDestroyView
        // later releases.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public String getTitleName() {
        return "发布成功";
    }

    private void initView() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
