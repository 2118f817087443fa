/*
 * Lets the user file an after-sales request for one order, whose id comes from the fragment's "id"
 * argument. The reason list is fetched from the server into a single-choice list, and tapping a
 * row sets reason. Adding photos runs through a permission check, the PictureSelector gallery,
 * path extraction in onActivityResult, Luban compression and a multipart upload. The URLs the
 * server returns are appended to images, which is both the grid adapter's data and the list that
 * saveOrderRefund sends. onClick submits only when a reason, a description, at least one uploaded
 * image and a contact are all present.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.JuBaoLiexingAdpter;
import com.dorrivik.sysxuser.adapter.UpLoadImageAdapter;
import com.dorrivik.sysxuser.base.http.BaseCallback;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.SpotsCallBack;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.base.permission.PermissionDescription;
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor;
import com.dorrivik.sysxuser.base.pictureselector.GlideEngine;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.utils.ListUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.dorrivik.sysxuser.utils.ToastUtil;
import com.dorrivik.sysxuser.view.NormalDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import top.zibin.luban.Luban;

/**
 * 售后申请
 */
public class OrderShouhouFra extends TitleFragment implements View.OnClickListener {

    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it to
     * release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.ryLeixing)
    RecyclerView ryLeixing;
    private JuBaoLiexingAdpter juBaoLiexingAdpter;
    /**
     * Rows shown by juBaoLiexingAdpter. getOrderReportList fills this list, and the row click
     * handler flips isCheck on its items.
     */
    private List<DataListBean> listBeans = new ArrayList<>();
    @BindView(R.id.etYuanyin)
    EditText etYuanyin;
    @BindView(R.id.ryUpload)
    RecyclerView ryUpload;
    private UpLoadImageAdapter imageAdapter;
    /**
     * Holds uploaded image URLs, not local paths. uploadFiles grows it, OnDeleteClick shrinks it,
     * and its size sets how many more images the gallery allows.
     */
    private List<String> images = new ArrayList<>();
    @BindView(R.id.etLianxi)
    EditText etLianxi;
    @BindView(R.id.tvWancheng)
    TextView tvWancheng;
    /**
     * reason holds the title of the tapped reason row and stays null until a row is tapped, which
     * blocks submission in onClick.
     */
    private String id, reason;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation must come before ButterKnife.bind, which looks up the views in rootView;
        // initView then uses the bound fields.
        rootView = inflater.inflate(R.layout.fra_shouhou, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public String getTitleName() {
        return "售后";
    }

    private void initView() {
        // The caller must pass arguments that contain "id", because getArguments() is dereferenced
        // directly.
        id = getArguments().getString("id");
        ryLeixing.setLayoutManager(new LinearLayoutManager(getContext()));
        juBaoLiexingAdpter = new JuBaoLiexingAdpter(getContext(), listBeans);
        ryLeixing.setAdapter(juBaoLiexingAdpter);
        juBaoLiexingAdpter.setOnItemClickListener(new JuBaoLiexingAdpter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Keeps the choice single: clear every row, then mark the tapped one. For example,
                // tapping row 2 after row 0 leaves only row 2 checked, with reason set to its
                // title.
                for (int i = 0; i < listBeans.size(); i++) {
                    listBeans.get(i).isCheck = false;
                }
                listBeans.get(position).isCheck = true;
                reason = listBeans.get(position).title;
                juBaoLiexingAdpter.notifyDataSetChanged();
            }
        });
        imageAdapter = new UpLoadImageAdapter(mContext, images, 9, 100, 3);
        // Shows uploaded images in a three-column grid.
        ryUpload.setLayoutManager(new GridLayoutManager(mContext, 3));
        ryUpload.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new UpLoadImageAdapter.OnItemClickListener() {
            @Override
            public void OnDeleteClick(int pos) {
                // A position past the end leaves the list unchanged, but the adapter is still
                // refreshed.
                if (images.size() > pos) {
                    images.remove(pos);
                }
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void OnAddClick() {
                // Both image and video read permissions are requested together as one set.
                IPermission[] permissions = new IPermission[]{
                        PermissionLists.getReadMediaImagesPermission(),
                        PermissionLists.getReadMediaVideoPermission()
                };

                // When both are already granted, the explanation dialog is skipped and the picker
                // opens directly.
                if (XXPermissions.isGrantedPermissions(getContext(), permissions)) {
                    pmsSuccessImage();
                } else {
                    // The dialog explains why permission is needed before asking. The left button
                    // does nothing, so the picker stays closed.
                    NormalDialog dialog = new NormalDialog(getContext(), "温馨提示", "使用上传图片功能需要相机、存储权限，是否请求权限？", "取消", "确定", true);
                    dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                        @Override
                        public void OnLeftClick() {

                        }

                        @Override
                        public void OnRightClick() {
                            XXPermissions.with(getContext())
                                    .permissions(permissions)
                                    .interceptor(new PermissionInterceptor()).description(new PermissionDescription())
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                                            // One denied permission is enough to show the toast,
                                            // even if the other was granted, and the picker does
                                            // not open.
                                            if (!deniedList.isEmpty()) {
                                                Toaster.show("权限被拒绝");
                                            } else {
                                                pmsSuccessImage();
                                            }
                                        }
                                    });
                        }
                    }).show();
                }
            }
        });
        // The reason list loads asynchronously. Until it arrives, no row exists, so reason cannot
        // be set.
        getOrderReportList();
        tvWancheng.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvWancheng:
                // Checks run in a fixed order (reason, description, at least one uploaded image,
                // contact) and stop at the first failure with its own toast.
                if (StringUtil.isEmpty(reason)) {
                    ToastUtil.show("请选择售后类型");
                    return;
                }
                if (StringUtil.isEmpty(etYuanyin.getText().toString())) {
                    ToastUtil.show("请填写退款描述");
                    return;
                }
                if (images.size() == 0) {
                    ToastUtil.show("请上传商品图片");
                    return;
                }
                if (StringUtil.isEmpty(etLianxi.getText().toString())) {
                    ToastUtil.show("请填写联系方式");
                    return;
                }
                saveOrderRefund();
                break;
        }
    }

    private void saveOrderRefund() {
        // The body carries the order id, the selected reason title, the description text, the list
        // of uploaded image URLs and the contact text.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("reason", reason);
        params.put("content", etYuanyin.getText().toString());
        params.put("images", images);
        params.put("phone", etLianxi.getText().toString());
        // Only onSuccess has a body: it shows a toast and then calls act.finishSelf(). onError is
        // empty.
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.saveOrderRefund, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                ToastUtil.show("已申请售后");
                act.finishSelf();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void getOrderReportList() {
        // No fields are sent; the request body is an empty map.
        HashMap<String, Object> params = new HashMap<>();
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.getOrderReportList, params, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Clearing first means a repeated response replaces the rows instead of appending
                // to them. Each returned string becomes one unchecked row.
                listBeans.clear();
                for (int i = 0; i < resultBean.reasonList.size(); i++) {
                    DataListBean dataListBean = new DataListBean();
                    dataListBean.title = resultBean.reasonList.get(i);
                    dataListBean.isCheck = false;
                    listBeans.add(dataListBean);
                }

                juBaoLiexingAdpter.notifyDataSetChanged();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker's request code is handled; a cancelled pick
        // changes nothing.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<String> pathList = new ArrayList<>();
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            // Each picked item contributes the first non-empty value among real path, sandbox path
            // and path, and items with none are dropped. For example, an item with an empty real
            // path and a sandbox path contributes its sandbox path.
            for (int i = 0; i < result.size(); i++) {
                if (!StringUtil.isEmpty(result.get(i).getRealPath())) {
                    pathList.add(result.get(i).getRealPath());
                } else if (!StringUtil.isEmpty(result.get(i).getSandboxPath())) {
                    pathList.add(result.get(i).getSandboxPath());
                } else if (!StringUtil.isEmpty(result.get(i).getPath())) {
                    pathList.add(result.get(i).getPath());
                }
            }
            if (pathList.isEmpty()) {
                return;
            }
            // Only the first path is checked for an existing file. If that file is missing,
            // nothing is uploaded.
            if (!new File(pathList.get(0)).exists()) {
                return;
            }
            PictureMimeType.getMimeType(result.get(0).getMimeType());//图片还是视频
            uploadFiles(pathList);
        }
    }

    private void uploadFiles(List<String> pathList) {
        List<String> sourceList = new ArrayList<>();
        List<File> fileList = new ArrayList<>();
        // Luban gets its own copy of the path list.
        sourceList.addAll(pathList);
        try {
            // get() compresses synchronously and returns the output files. On IOException a toast
            // is shown and no upload is made.
            fileList.addAll(Luban.with(getContext()).load(sourceList).get());
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.show("图片压缩失败");
            return;
        }
        Map<String, List<File>> params = new HashMap<>();
        // The "files" entry is added only when compression produced files; otherwise the map stays
        // empty.
        if (!ListUtil.isEmpty(fileList)) {
            params.put("files", fileList);
        }
        OkHttpHelper.Companion.getInstance().post_file(getContext(), Url.uploadFiles, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Returned URLs are appended, not substituted, so earlier uploads stay in the grid
                // and in the submit payload.
                images.addAll(resultBean.urls);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }


    public void pmsSuccessImage() {
        // The pick limit is 9 minus the images already uploaded, so 4 uploaded leaves room for 5
        // more. The selection comes back in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(9 - images.size())// 最大图片选择数量 int
                .setMinSelectNum(1)// 最小选择数量 int
                .setMaxVideoSelectNum(1) // 视频最大选择数量 int
                .setImageSpanCount(3)// 每行显示个数 int
                .isDisplayCamera(true)// 是否显示拍照按钮 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so they do not outlive the fragment's view.
        unbinder.unbind();
    }
}
