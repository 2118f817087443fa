/*
 * Lets the user rate and review one order, passed in the arguments as a serializable DataListBean
 * under the key "bean". A RatingBar sets score, an EditText holds the text, and a three-column
 * grid shows the uploaded images. Adding images first checks the read-media permissions and then
 * opens PictureSelector. The picked files reach onActivityResult, are compressed with Luban and
 * uploaded, and the server's returned URLs, not local paths, are appended to images. Submitting
 * posts the bean id, score, text and those URLs to Url.saveOrderComment and finishes the screen on
 * success.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.adapter.UpLoadImageAdapter;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.http.SpotsCallBack;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.base.permission.PermissionDescription;
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor;
import com.dorrivik.sysxuser.base.pictureselector.GlideEngine;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.utils.GlideUtil;
import com.dorrivik.sysxuser.utils.ListUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.dorrivik.sysxuser.utils.ToastUtil;
import com.dorrivik.sysxuser.view.NormalDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import top.zibin.luban.Luban;

public class OrderPingjiaFra extends TitleFragment implements View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.riIcon)
    RoundedImageView riIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rbStar)
    RatingBar rbStar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.riImage)
    RecyclerView riImage;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * score is kept as the string form of the RatingBar float. "5" is sent if the bar is never
     * touched, and 3.5 stars becomes "3.5".
     */
    private String score = "5";
    private DataListBean bean;
    /**
     * Holds the URLs returned by uploadFiles. Its size also caps how many more images the picker
     * allows.
     */
    private List<String> images = new ArrayList<>();
    private UpLoadImageAdapter imageAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_pingjia, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // getArguments() must be non-null here. A missing "bean" only leaves the header image and
        // title unset.
        bean = (DataListBean) getArguments().getSerializable("bean");
        if (bean != null) {
            GlideUtil.setImag(getContext(), bean.icon, riIcon);
            tvTitle.setText(bean.title);
        }
        rbStar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                score = String.valueOf(rating);
            }
        });

        // The adapter is given the same images list that the delete and upload callbacks change,
        // and the grid uses three columns to match.
        imageAdapter = new UpLoadImageAdapter(requireContext(), images, 9, 150, 3);
        riImage.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        riImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new UpLoadImageAdapter.OnItemClickListener() {
            @Override
            public void OnDeleteClick(int pos) {
                // The bounds check ignores a position past the end of images, but the adapter is
                // refreshed either way.
                if (images.size() > pos) {
                    images.remove(pos);
                }
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void OnAddClick() {
                IPermission[] perms = {PermissionLists.getReadMediaImagesPermission(), PermissionLists.getReadMediaVideoPermission()};
                // If both read-media permissions are already granted, the picker opens at once.
                // Otherwise a dialog asks first, and its left button does nothing.
                if (XXPermissions.isGrantedPermissions(getContext(), perms)) {
                    pmsSuccessImage();
                } else {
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
                                        public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                                            // Any denied permission stops the flow with a toast,
                                            // even if the other permission was granted.
                                            if (!deniedList.isEmpty()) {
                                                ToastUtil.show("权限被拒绝");
                                                return;
                                            }
                                            pmsSuccessImage();
                                        }
                                    });
                        }
                    }).show();
                }
            }
        });
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // Only the text is required; score and images may keep their defaults.
                if (StringUtil.isEmpty(etContent.getText().toString())) {
                    ToastUtil.show("请输入评价内容");
                    return;
                }
                saveOrderComment();
                break;
        }
    }

    private void saveOrderComment() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", bean.id);
        map.put("score", score);
        map.put("content", etContent.getText().toString());
        // images holds server URLs from earlier uploads and is sent as a JSON array.
        map.put("images", images);
        OkHttpHelper.Companion.getInstance().post_json(getActivity(), Url.saveOrderComment, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean info) {
                ToastUtil.show("评价成功");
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
        // Only a result with the picker's request code and RESULT_OK is handled.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<String> listPath = new ArrayList<>();
            List<LocalMedia> resultImages = PictureSelector.obtainSelectorList(data);
            // For each picked item, the first non-empty path among the real path, sandbox path and
            // plain path is used. Items that have none are skipped.
            for (int i = 0; i < resultImages.size(); i++) {
                if (!StringUtil.isEmpty(resultImages.get(i).getRealPath())) {
                    listPath.add(resultImages.get(i).getRealPath());
                } else if (!StringUtil.isEmpty(resultImages.get(i).getSandboxPath())) {
                    listPath.add(resultImages.get(i).getSandboxPath());
                } else if (!StringUtil.isEmpty(resultImages.get(i).getPath())) {
                    listPath.add(resultImages.get(i).getPath());
                }
            }
            if (listPath.isEmpty()) {
                return;
            }
            // Only the first path is checked for existence. If that file is missing, nothing is
            // uploaded.
            if (!new File(listPath.get(0)).exists()) {
                return;
            }

            PictureMimeType.getMimeType(resultImages.get(0).getMimeType());
            uploadFiles(listPath);
        }
    }

    /**
     * Compresses the given files and posts them as the "files" part to Url.uploadFiles. On success
     * the returned urls are appended to images, so the grid shows the remote copies.
     */
    private void uploadFiles(List<String> paths) {
        List<String> sourceList = new ArrayList<>();
        List<File> compressedFiles = new ArrayList<>();
        sourceList.addAll(paths);
        try {
            // Luban's get() compresses on the calling thread. On IOException nothing is uploaded.
            compressedFiles.addAll(Luban.with(getContext()).load(sourceList).get());
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.show("图片压缩失败");
            return;
        }

        Map<String, List<File>> map = new HashMap<>();
        // If compression yields no files, the request goes out with an empty map.
        if (!ListUtil.isEmpty(compressedFiles)) {
            map.put("files", compressedFiles);
        }
        OkHttpHelper.Companion.getInstance().post_file(getContext(), Url.uploadFiles, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean info) {
                // URLs are appended after any earlier uploads, so images keeps the order in which
                // batches came back.
                images.addAll(info.urls);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    /**
     * The selection limit is 9 minus the current image count. With 4 images already uploaded the
     * picker allows 5, and with 9 it allows 0. The result comes back under
     * PictureConfig.CHOOSE_REQUEST, which onActivityResult matches.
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
        // Releases the bound views. A second unbind would throw.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "评价";
    }
}
