/*
 * Builds a screen whose image grid has five columns, backed by the images list through
 * UpLoadImageAdapter. A delete click on a grid cell removes that entry from images and refreshes
 * the grid. The adapter is created with requireContext, so initView must run while the fragment is
 * attached. Views are bound in onCreateView and released in onDestroyView.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.UpLoadImageAdapter;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;

import java.util.ArrayList;
import java.util.List;

public class FabuDetailFra extends TitleFragment implements View.OnClickListener{

    @BindView(R.id.ryImage)
    RecyclerView ryImage;
    @BindView(R.id.llFenlei)
    LinearLayout llFenlei;
    @BindView(R.id.llCanshu)
    LinearLayout llCanshu;
    @BindView(R.id.llFahuo)
    LinearLayout llFahuo;
    @BindView(R.id.llChengse)
    LinearLayout llChengse;
    @BindView(R.id.llShuliang)
    LinearLayout llShuliang;
    @BindView(R.id.tvCun)
    TextView tvCun;
    @BindView(R.id.tvFa)
    TextView tvFa;
    Unbinder unbinder;
    private UpLoadImageAdapter imageAdapter;
    /**
     * Shared with the adapter, so changes must be made to this instance and followed by a notify
     * call.
     */
    private List<String> images=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_fabu_detail, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // The last constructor argument, 5, equals the span count given to the GridLayoutManager
        // below.
        imageAdapter = new UpLoadImageAdapter(requireContext(),images,10,70,5);
        ryImage.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        ryImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new UpLoadImageAdapter.OnItemClickListener() {
            @Override
            public void OnDeleteClick(int position) {
                // Skips the removal when position is out of range for the list; the grid is refreshed
                // either way.
                if(images.size()>position){
                    images.remove(position);
                }
                // A full refresh is used rather than an item-removed notice, which also keeps the
                // grid in step when nothing was removed.
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void OnAddClick() {
            }
        });
    }
    @Override
    public String getTitleName() {
        return "宝贝详情";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so the fragment holds none after its view is gone.
        unbinder.unbind();
    }
}
