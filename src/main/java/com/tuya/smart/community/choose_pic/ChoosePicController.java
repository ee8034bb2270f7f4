/*
 * Runs a horizontal strip of pictures: it sets up the RecyclerView and its adapter, lets the user
 * pick an image through the manager, uploads the chosen file and adds the result as a bean to the
 * adapter's list. Each change to that list (upload, addPicture, delete, removal from preview,
 * setPicBeans) notifies the adapter and then passes the whole list to the change listener. The
 * host activity must forward onActivityResult and onRequestPermissionsResult here. The choosing
 * flag, set by startPicking and cleared by the picker callback, decides whether those results
 * reach the manager.
 */
package com.tuya.smart.community.choose_pic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.community.choose_pic.activity.PicPreviewActivity;
import com.tuya.smart.community.choose_pic.bean.ChoosePicBean;
import com.tuya.smart.community.choose_pic.bean.TokenInfoBean;
import com.tuya.smart.community.choose_pic.listener.OnChoosePicPreviewListener;
import com.tuya.smart.community.choose_pic.listener.OnChoosePictureChangeListener;
import com.tuya.smart.community.choose_pic.listener.OnUploadFileListener;
import com.tuya.smart.file.uploader.FileUploaderKt;
import com.tuya.smart.file.uploader.bean.FileUploadResult;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.uispecs.component.LoadingDialog;
import com.tuya.smart.utils.FragmentVisibility;
import unnamed.UiSpecsToastUtils;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.FileUploader;

public final class ChoosePicController {
    private RecyclerView recyclerView;
    private ChoosePicConfig config;
    private Activity activity;
    private ChoosePicManager manager;
    /**
     * Created in initialize and used only by fetchTokenAndUpload, first to request the upload
     * token and then to upload the file with it.
     */
    @SuppressLint("TuyaCheckDestroy")
    private FileUploader uploadBusiness;
    /**
     * Holds every temp name newTempFileName has handed out while this controller lives, so a name
     * is never reused; nothing removes entries.
     */
    private Set<String> usedFileNames = new HashSet<>();
    /**
     * True from startPicking until the picker reports success or cancel; results that arrive while
     * it is false are not forwarded to the manager.
     */
    private boolean choosing = false;
    private ChoosePicGroupAdapter adapter;
    private OnChoosePictureChangeListener changeListener;
    private OnChoosePicPreviewListener previewListener;

    /**
     * A null config is replaced by a default-built one for this.config; if activity or
     * recyclerView is null, initialize returns early and adapter, manager and uploader stay unset.
     */
    public ChoosePicController(RecyclerView recyclerView, Activity activity, ChoosePicConfig config) {
        if (config == null) {
            this.config = new ChoosePicConfig.Builder().build();
        } else {
            this.config = config;
        }
        this.recyclerView = recyclerView;
        this.activity = activity;
        initialize(config);
    }

    /**
     * get upload file parameters, then usd uploader to upload file.
     *
     * @param file    the file
     * @param options options
     */
    private void fetchTokenAndUpload(final File file, final BitmapFactory.Options options) {
        // A null or empty biz type ends the upload here: no dialog is shown and no bean is added.
        if (TextUtils.isEmpty(config.getUploadBizType())) {
            return;
        }
        // The dialog shown here is dismissed on every outcome: upload success, upload failure
        // through showLoadError, and token failure.
        LoadingDialog.show(activity);
        uploadBusiness.requestUploadToken(config.getUploadBizType(), new Business.ResultListener<TokenInfoBean>() {

            @Override
            public void onSuccess(BusinessResponse businessResponse, TokenInfoBean tokenInfoBean, String s) {
                // do upload.
                uploadBusiness.uploadFile(tokenInfoBean, file, new OnUploadFileListener() {
                    @Override
                    public void onUploadSuccess(final String fileId) {
                        // The upload callback may arrive off the main thread, so the dialog and
                        // adapter changes are posted to the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialog.dismiss();

                                final ChoosePicBean bean = new ChoosePicBean();
                                // This branch stores the local file path and the returned file id;
                                // unlike uploadFile, it sets no picture URL.
                                bean.setPicPath(file.getAbsolutePath());
                                bean.setPicTmpFileId(fileId);

                                // Options is null only when readImageBounds got a null file;
                                // otherwise it carries the size from the bounds-only decode.
                                if (null != options) {
                                    bean.setWidth(options.outWidth);
                                    bean.setHeight(options.outHeight);
                                }

                                // With a null data list, the uploaded file is not added and the
                                // listener is not called; the dialog is already gone.
                                if (adapter.getData() != null) {
                                    adapter.getData().add(bean);

                                    if (adapter.getData().size() >= config.getMaxCount()) {
                                        // Once the list holds getMaxCount() pictures, position
                                        // getMaxCount() - 1 is refreshed instead of an insert being
                                        // announced. With a max of 3, adding the third picture
                                        // notifies a change at 2, where the add cell was.
                                        adapter.notifyItemChanged(config.getMaxCount() - 1);
                                    } else {
                                        // Below the max, the new bean is announced as inserted at
                                        // its own index: with a max of 3, the second picture gives
                                        // size 2 and an insert at 1.
                                        adapter.notifyItemInserted(adapter.getData().size() - 1);
                                    }

                                    if (null != changeListener) {
                                        changeListener.onPictureChanged(adapter.getData());
                                    }
                                }

                            }
                        });
                    }

                    @Override
                    public void onUploadFailure(int errorCode, String errorMessage) {
                        showLoadError();
                    }
                });
            }

            @Override
            public void onFailure(BusinessResponse businessResponse, TokenInfoBean tokenInfoBean, String s) {
                // This token-failure callback is handled where it arrives, not posted to the UI
                // thread; the message is shown only if a response object exists.
                LoadingDialog.dismiss();
                if (businessResponse != null) {
                    UiSpecsToastUtils.showText(activity, businessResponse.getErrorMsg());
                }
            }
        });

    }


    /**
     * use uploader sdk to upload file.
     *
     * @param file    the file will upload
     * @param options the file detail info
     */
    private void uploadFile(final File file, final BitmapFactory.Options options) {
        if (TextUtils.isEmpty(config.getUploadBizType())) {
            return;
        }
        LoadingDialog.show(activity);
        // The uploader is built from the biz type and the file, and its callback reports either a
        // FileUploadResult or an error code and message.
        FileUploaderKt.createUploader(config.getUploadBizType(), file).startUpload(new ITuyaResultCallback<FileUploadResult>() {
            @Override
            public void onSuccess(final FileUploadResult result) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.dismiss();

                        ChoosePicBean bean = new ChoosePicBean();
                        // Here the pic path is the biz URL from the result rather than the local
                        // path, and the public URL fills the picture URL used by getPicUrls.
                        bean.setPicPath(result.getBizUrl());
                        bean.setPicTmpFileId(result.getFileId());
                        bean.setPicUrl(result.getPublicUrl());

                        if (null != options) {
                            bean.setWidth(options.outWidth);
                            bean.setHeight(options.outHeight);
                        }

                        if (adapter.getData() != null) {
                            adapter.getData().add(bean);

                            if (adapter.getData().size() >= config.getMaxCount()) {
                                adapter.notifyItemChanged(config.getMaxCount() - 1);
                            } else {
                                adapter.notifyItemInserted(adapter.getData().size() - 1);
                            }

                            if (null != changeListener) {
                                changeListener.onPictureChanged(adapter.getData());
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // Errors take the same UI-thread path as showLoadError: dismiss the dialog, then
                // show the load-failure toast.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.dismiss();
                        UiSpecsToastUtils.showRes(activity, ChoosePicString.image_load_failure);
                    }
                });
            }
        });
    }


    /**
     * Shared failure path for the token flow; it posts to the UI thread because the upload
     * listener may call it from another thread.
     */
    private void showLoadError() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.dismiss();
                UiSpecsToastUtils.showRes(activity, ChoosePicString.image_load_failure);
            }
        });
    }

    private String newTempFileName() {
        // A fixed prefix, 8 random characters from a 62-character alphabet and a png suffix give
        // 62^8, about 2.2 × 10^14, possible names.
        String fileName = "CHOOSE_PIC_TEMP_" + randomString(8) + ".png";
        // A name that was already handed out triggers a retry by recursion; only the name finally
        // returned is recorded.
        if (usedFileNames.contains(fileName)) {
            return newTempFileName();
        }

        usedFileNames.add(fileName);

        return fileName;
    }

    /**
     * 读取图片的尺寸信息
     *
     * @param imageFile 图片文件
     * @return 图片尺寸信息
     */
    private BitmapFactory.Options readImageBounds(File imageFile) {
        if (null == imageFile) {
            return null;
        }

        BitmapFactory.Options imageBoundsOptions = null;
        imageBoundsOptions = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight, so its return value is ignored.
        imageBoundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), imageBoundsOptions);
        return imageBoundsOptions;
    }

    private String randomString(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();

        String letters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

        for (int i = 0; i < length; i++) {
            // nextInt(62) gives indices 0 to 61, which covers the whole letters string.
            sb.append(letters.charAt(random.nextInt(62)));
        }

        return sb.toString();
    }

    private void initialize(ChoosePicConfig pConfig) {
        if (activity == null || recyclerView == null) {
            return;
        }
        // The adapter must exist before the upload and delete paths run, since they all work on
        // adapter.getData().
        setupRecyclerView();
        manager = new ChoosePicManager(activity, pConfig);
        uploadBusiness = new FileUploader();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        // With stackFromEnd the items are anchored to the end of the horizontal strip instead of
        // its start.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        // A divider is added only for a positive width: a white rectangle whose dp width is
        // converted to pixels and whose height is 0, so it only adds horizontal spacing.
        if (config.getDividerWidth() > 0) {
            DividerItemDecoration divder = new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL);
            GradientDrawable dividerShape = new GradientDrawable();
            dividerShape.setShape(GradientDrawable.RECTANGLE);
            dividerShape.setColor(activity.getResources().getColor(ChoosePicColor.white));
            dividerShape.setSize(FragmentVisibility.dp2px(activity, config.getDividerWidth()), 0);
            divder.setDrawable(dividerShape);
            recyclerView.addItemDecoration(divder);
        }
        adapter = new ChoosePicGroupAdapter(activity, this.config);
        recyclerView.setAdapter(adapter);

        adapter.setOnChoosePicGroupListener(new ChoosePicGroupAdapter.OnChoosePicGroupListener() {
            @Override
            public void onAddClick() {
                startPicking();
            }

            @Override
            public void onDeleteClick(ChoosePicBean bean, int position) {
                // The size check skips positions that are out of range; notifyDataSetChanged
                // rebinds every cell, so the add cell is refreshed as well.
                if (adapter.getData() != null && adapter.getData().size() > position) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                    if (null != changeListener) {
                        changeListener.onPictureChanged(adapter.getData());
                    }
                }
            }

            @Override
            public void onItemClick(ChoosePicBean bean, int position) {
                //Go to preview
                if (previewListener != null) {
                    previewListener.onPreview(bean);
                } else {
                    // The URL list has one entry per bean in adapter order, so the clicked
                    // position points at the same picture in the preview.
                    List<String> previewData = getPicUrls();
                    Intent intent = new Intent(activity, PicPreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("data_preview_data", (ArrayList<String>) previewData);
                    bundle.putBoolean("data_show_page", true);
                    bundle.putInt("data_current_position", position);
                    // The allow-drop flag is put in the bundle only when it is true; otherwise the
                    // key is absent.
                    if (config.isAllowDrop()) {
                        bundle.putBoolean("data_allow_drop", true);
                    }
                    intent.putExtra("data_bundle", bundle);
                    // Request code 201 comes back through onActivityResult, where RESULT_OK
                    // removes the picture at the returned position.
                    activity.startActivityForResult(intent, 201);
                }
            }
        });
    }

    private void startPicking() {
        // Set before the chooser opens, so the activity and permission results it triggers are
        // forwarded to the manager.
        choosing = true;

        // Each pick gets a new unique temp name before the chooser is shown.
        manager.setImageName(newTempFileName());
        manager.showSourceChooser(new ChoosePicManager.ChoosePicResultListener() {
            @Override
            public void onSuccess(File imageFile) {
                // The flag is cleared even when the file is null; in that case nothing is
                // uploaded.
                choosing = false;
                if (null != imageFile) {
                    BitmapFactory.Options options = readImageBounds(imageFile);
                    // With upload-with-token the file goes through the token request and
                    // FileUploader; otherwise it goes straight to the uploader SDK.
                    if (config != null && config.isUploadWithToken()) {
                        fetchTokenAndUpload(imageFile, options);
                    } else {
                        uploadFile(imageFile, options);
                    }
                }
            }

            @Override
            public void cancel() {
                choosing = false;
            }
        });
    }

    /**
     * add picture to picture panel.
     *
     * @param url the picture url, if do not have url, can be null.
     */
    public void addPicture(String url, String picPath) {
        // Adds a bean with the given path and URL but no temp file id, using the same notify rule
        // as the upload paths.
        if (null != config && adapter.getData() != null) {
            ChoosePicBean beanData = new ChoosePicBean();
            beanData.setPicPath(picPath);
            beanData.setPicUrl(url);
            adapter.getData().add(beanData);
            if (adapter.getData().size() >= config.getMaxCount()) {
                adapter.notifyItemChanged(config.getMaxCount() - 1);
            } else {
                adapter.notifyItemInserted(adapter.getData().size() - 1);
            }
            if (null != changeListener) {
                changeListener.onPictureChanged(adapter.getData());
            }
        }
    }

    /**
     * get tht pictrues data
     *
     * @return pictures date
     */
    public ArrayList<ChoosePicBean> getPicBeans() {
        return adapter.getData();
    }

    /**
     * get tht pictrues data with url.
     *
     * @return pictures date with url.
     */
    public ArrayList<String> getPicUrls() {
        // Each bean gives one entry in list order, even when its URL is not set.
        List<ChoosePicBean> picBeanList = adapter.getData();

        ArrayList<String> urlList = new ArrayList<>();

        for (ChoosePicBean picBean : picBeanList) {
            urlList.add(picBean.getPicUrl());
        }

        return urlList;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 201) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra defaults to position 0, the first picture.
                int position = data.getIntExtra("position", 0);

                if (adapter.getData() != null && adapter.getData().size() > position) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                    if (null != changeListener) {
                        changeListener.onPictureChanged(adapter.getData());
                    }
                }
            }
        } else {
            // Any other request code goes to the manager only while a pick is in progress.
            if (choosing && null != manager) {
                manager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results use the same gate as activity results, so they are dropped when no
        // pick is in progress.
        if (choosing && null != manager) {
            manager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * set user select image changed listener.
     *
     * @param changeListener the user select image changed listener
     */
    public void setChangeListener(OnChoosePictureChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Set pictrue Datas
     *
     * @param data
     */
    public void setPicBeans(List<ChoosePicBean> data) {
        // Null or empty input is ignored and leaves the current pictures in place rather than
        // clearing them.
        if (data != null && data.size() > 0) {
            adapter.getData().clear();
            if (data.size() > config.getMaxCount()) {
                // Input longer than the max is cut to its first getMaxCount() items: with a max of
                // 3, five beans keep the first three.
                List<ChoosePicBean> newData = data.subList(0, config.getMaxCount());
                adapter.getData().addAll(newData);
            } else {
                adapter.getData().addAll(data);
            }

            adapter.notifyDataSetChanged();
            if (null != changeListener) {
                changeListener.onPictureChanged(adapter.getData());
            }
        }
    }
}
