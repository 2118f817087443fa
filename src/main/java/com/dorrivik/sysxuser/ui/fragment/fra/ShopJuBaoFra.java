/*
 * Lets the user pick one reason from a list passed in the arguments, type a description, attach up
 * to 9 images, and post all of it with the given uid to Url.saveProdReport. Attaching images runs
 * as a chain: the add tile checks media permissions, opens PictureSelector, the pick returns
 * through onActivityResult, the chosen files are compressed with Luban and uploaded to
 * Url.uploadFiles, and the returned URLs are appended to images. The images list therefore holds
 * server URLs rather than local paths, and saveProdReport sends that list. After a successful
 * submit, an EventBus message tells ShopJuBaoFrontFra to finish its activity, and then this screen
 * finishes.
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
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.SpotsCallBack;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.base.permission.PermissionDescription;
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor;
import com.dorrivik.sysxuser.base.pictureselector.GlideEngine;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.bean.SendmessageBean;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.utils.ListUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.dorrivik.sysxuser.view.NormalDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class ShopJuBaoFra extends TitleFragment implements View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.ryLeixing)
    RecyclerView ryLeixing;

    @BindView(R.id.etYuanyin)
    EditText etYuanyin;

    @BindView(R.id.ryUpload)
    RecyclerView ryUpload;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    private JuBaoLiexingAdpter juBaoLiexingAdpter;
    /**
     * Rows shown by ryLeixing. initView rebuilds them from list with every row unchecked, and
     * after any tap exactly one row has isCheck set.
     */
    private List<DataListBean> listBeans = new ArrayList<>();
    private String uid;
    /**
     * Reason titles from the 'list' argument; initView replaces this field before its only use, so
     * the empty initial list is not read.
     */
    private List<String> list = new ArrayList<>();
    private UpLoadImageAdapter imageAdapter;
    /**
     * URLs returned by uploadFiles, in upload order; the image adapter displays them and
     * saveProdReport sends them as 'images'.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Title of the tapped row. It stays null until a row is tapped, which is what onClick checks
     * to block submitting without a reason.
     */
    private String reason;
    @Override
    public String getTitleName() {
        return "举报";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_shop_jubao, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Expects arguments holding 'uid' and a serializable 'list' of strings, which is how
        // ShopJuBaoFrontFra builds its bundle.
        uid = getArguments().getString("uid");
        list = (List<String>) getArguments().getSerializable("list");
        ryLeixing.setLayoutManager(new LinearLayoutManager(getContext()));
        juBaoLiexingAdpter = new JuBaoLiexingAdpter(getContext(), listBeans);
        ryLeixing.setAdapter(juBaoLiexingAdpter);
        juBaoLiexingAdpter.setOnItemClickListener(new JuBaoLiexingAdpter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Unchecks every row before checking the tapped one so only one reason is
                // selected; the whole list is redrawn because the old selection could be any row.
                for (int j = 0; j < listBeans.size(); j++) {
                    listBeans.get(j).isCheck = false;
                }
                listBeans.get(position).isCheck = true;
                reason = listBeans.get(position).title;
                juBaoLiexingAdpter.notifyDataSetChanged();
            }
        });

        listBeans.clear();
        for (int i = 0; i < list.size(); i++) {
            DataListBean dataListBean = new DataListBean();
            dataListBean.title = list.get(i);
            dataListBean.isCheck = false;
            listBeans.add(dataListBean);
        }
        juBaoLiexingAdpter.notifyDataSetChanged();

        imageAdapter = new UpLoadImageAdapter(mContext, images, 9, 90, 3);
        ryUpload.setLayoutManager(new GridLayoutManager(mContext, 3));
        ryUpload.setAdapter(imageAdapter);
        //上传图片回调
        imageAdapter.setOnItemClickListener(new UpLoadImageAdapter.OnItemClickListener() {
            @Override
            public void OnDeleteClick(int position) {
                // Removes an item only when position is inside images; the adapter is notified
                // either way.
                if (images.size() > position) {
                    images.remove(position);
                }
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void OnAddClick() {
                IPermission[] perms = new IPermission[]{
                        PermissionLists.getReadMediaImagesPermission(),
                        PermissionLists.getReadMediaVideoPermission(),
                };
                // Both read-media permissions must already be granted to go straight to the
                // gallery; otherwise a dialog asks first, and only its right button starts the
                // request.
                if (!XXPermissions.isGrantedPermissions(getContext(), perms)) {
                    NormalDialog dialog = new NormalDialog(getContext(), "温馨提示", "使用上传图片功能需要相机、存储权限，是否请求权限？", "取消", "确定", true);
                    dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                        @Override
                        public void OnLeftClick() {
                        }

                        @Override
                        public void OnRightClick() {
                            XXPermissions.with(getContext())
                                    .permissions(perms)
                                    .interceptor(new PermissionInterceptor())
                                    .description(new PermissionDescription())
                                    .request(new OnPermissionCallback() {

                                        @Override
                                        public void onResult(List<IPermission> granted, List<IPermission> denied) {
                                            // Any denied permission ends here with a toast, so the
                                            // gallery opens only when every requested permission
                                            // was granted.
                                            if (!denied.isEmpty()) {
                                                Toaster.show("权限被拒绝");
                                                return;
                                            }
                                            pmsSuccessImage();
                                        }
                                    });

                        }
                    }).show();
                } else {
                    pmsSuccessImage();
                }
            }
        });


        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // Checks the selected reason first, then the typed text; if either is empty, a
                // toast is shown and no request is made.
                if (StringUtil.isEmpty(reason)) {
                Toaster.show("请选择举报类型");
                return;
                }
                if (StringUtil.isEmpty(etYuanyin.getText().toString())) {
                    Toaster.show("请填写举报原因");
                    return;
                }
                saveProdReport();
                break;
        }
    }

    private void saveProdReport(){
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("reason", reason);
        map.put("content", etYuanyin.getText().toString());
        // images may be empty, since nothing here requires an attachment before submitting.
        map.put("images", images);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.saveProdReport, map, new SpotsCallBack<ResultBean>(getContext()) {

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The type '已举报' is the exact value ShopJuBaoFrontFra.event compares against
                // before finishing its activity, so the two strings must stay identical.
                SendmessageBean sendmessageBean=new SendmessageBean();
                sendmessageBean.type="已举报";
                EventBus.getDefault().post(sendmessageBean);
                Toaster.show("已举报");
                act.finishSelf();

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> paths = new ArrayList<>();
                // Each item contributes its first non-empty path, trying the real path, then the
                // sandbox path, then the plain path; an item with none is dropped, so 3 picks
                // where one has no path give 2 paths.
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                for (int i = 0; i < selectList.size(); i++) {
                    if (!StringUtil.isEmpty(selectList.get(i).getRealPath())) {
                        paths.add(selectList.get(i).getRealPath());
                    } else if (!StringUtil.isEmpty(selectList.get(i).getSandboxPath())) {
                        paths.add(selectList.get(i).getSandboxPath());
                    } else if (!StringUtil.isEmpty(selectList.get(i).getPath())) {
                        paths.add(selectList.get(i).getPath());
                    }

                }

                // Returns without uploading when no item had a path, or when the first path's file
                // is missing; the remaining paths are not checked for existence here.
                if (paths.isEmpty()) {
                    return;
                }

                File file = new File(paths.get(0));
                if (!file.exists()) {
                    return;
                }

                PictureMimeType.getMimeType(selectList.get(0).getMimeType());
                uploadFiles(paths);
            }
        }
    }

    /**
     * Compresses the given local files and sends them in one post_file call; on success every URL
     * in resultBean.urls is appended to images, so the grid grows by however many URLs the server
     * returns.
     */
    private void uploadFiles(List<String> files) {
        List<String> fileList = new ArrayList<>();
        List<File> compressedFiles = new ArrayList<>();
        fileList.addAll(files);
        try {
            // Luban compresses the files before upload. If it throws, nothing is sent.
            compressedFiles.addAll(Luban.with(getContext())
                    .load(fileList).get());
        } catch (IOException e) {
            e.printStackTrace();
            Toaster.show("图片压缩失败");
            return;
        }
        Map<String, List<File>> map = new HashMap<>();
        // If compression yields no files, the 'files' key is left out, but the upload request is
        // still sent.
        if (!ListUtil.isEmpty(compressedFiles)) {
            map.put("files", compressedFiles);
        }

        OkHttpHelper.Companion.getInstance().post_file(getContext(), Url.uploadFiles, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {

                images.addAll(resultBean.urls);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Opens the image gallery with a cap of 9 minus what is already attached; for example, 4
     * attached images leave room for 5. The selection is handled in onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    public void pmsSuccessImage() {
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(9 - images.size())
                .setMinSelectNum(1)
                .setMaxVideoSelectNum(1)
                .setImageSpanCount(3)
                .isDisplayCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; a second unbind on the same binding throws,
        // as ShopJuBaoFra_ViewBinding shows.
        unbinder.unbind();
    }
}
