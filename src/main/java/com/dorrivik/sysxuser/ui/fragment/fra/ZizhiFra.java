/*
 * Shows a name and a vertical list of images, both taken from the fragment arguments under "name"
 * and "images", and opens ImagePreview at the tapped image. No request is made. The argument list
 * becomes listBeans and is passed to both ZizhiAdapter and ImagePreview, so the two always index
 * the same list.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.ZizhiAdapter;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;

import java.util.ArrayList;

/**
 * Describe: 回收员资质
 */

public class ZizhiFra extends TitleFragment {
    Unbinder unbinder;
    @BindView(R.id.rvPic)
    RecyclerView rvPic;

    private ZizhiAdapter zizhiAdapter;
    /**
     * Replaced in initView by the list from the arguments, so this empty list is only the starting
     * value.
     */
    private ArrayList<String> listBeans = new ArrayList<>();
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvContent)
    TextView tvContent;
    private String hsname;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_huishouyuanzizhi, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();

        return rootView;
    }

    private void initView() {
        listBeans.clear();
        hsname = getArguments().getString("name");
        // The reference is swapped for the argument list. The clear above only empties the
        // starting list, and the adapter built next uses this one.
        listBeans = getArguments().getStringArrayList("images");
        tvName.setText(hsname);
        rvPic.setLayoutManager(new LinearLayoutManager(getContext()));
        zizhiAdapter = new ZizhiAdapter(getContext(), listBeans);
        rvPic.setAdapter(zizhiAdapter);
        // position is used as the start index into the same listBeans, so the preview opens on the
        // tapped image.
        zizhiAdapter.setOnItemClickListener((position, item) -> {
            ImagePreview.getInstance().setContext(getContext())
                    .setIndex(position).setImageList(listBeans).start();
        });

    }

    @Override
    public String getTitleName() {
        return "回收员资质";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
