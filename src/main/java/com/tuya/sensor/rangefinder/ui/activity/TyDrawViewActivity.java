/*
 * Hosts a measuring canvas where the user draws lines or rectangles over a background or a chosen
 * photo, gives the selected shape a distance value, adds text notes, and saves or shares the
 * drawing through DrawPresenter. onCreate runs title bar, presenter, views, intent data, canvas
 * and lock setup in that order. The presenter then reports back through the ITyDrawView methods
 * (showData, setImage, saveRecord, setLoading, dismissDialog and the error callbacks). Shared
 * fields such as drawId, newDraw, unit, imageUrl and localImagePath decide which branch each
 * callback takes. Leaving always goes through confirmLeave, which offers to save, and exitPage,
 * which closes an existing record or finishes a new one.
 */
package com.tuya.sensor.rangefinder.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.sensor.rangefinder.R;
import com.tuya.sensor.rangefinder.base.DrawDefaults;
import com.tuya.sensor.rangefinder.base.DrawItem;
import com.tuya.sensor.rangefinder.base.DrawTouchGestureListener;
import com.tuya.sensor.rangefinder.bean.distance.TyRangeFinderDistanceBean;
import com.tuya.sensor.rangefinder.bean.drawView.TyDrawDataInfoBean;
import com.tuya.sensor.rangefinder.core.DrawPen;
import com.tuya.sensor.rangefinder.core.ITyDrawInfo;
import com.tuya.sensor.rangefinder.core.ITyDrawInfoItem;
import com.tuya.sensor.rangefinder.core.ITyDrawView;
import com.tuya.sensor.rangefinder.core.ShapeType;
import com.tuya.sensor.rangefinder.core.SolidColor;
import com.tuya.sensor.rangefinder.core.UnitType;
import com.tuya.sensor.rangefinder.core.callback.ITyDrawReadyListener;
import com.tuya.sensor.rangefinder.core.callback.ITyUndoSizeListener;
import com.tuya.sensor.rangefinder.core.callback.ItemClickListener;
import com.tuya.sensor.rangefinder.ui.adapter.TySensorDistanceAdapter;
import com.tuya.sensor.rangefinder.view.draw.TextDrawable;
import com.tuya.sensor.rangefinder.view.draw.TyCanvasView;
import com.tuya.smart.uispecs.component.b;
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AssetBitmapLoader;
import unnamed.BitmapUtils;
import unnamed.DialogHelper;
import unnamed.DrawPresenter;
import unnamed.HexColorUtils;
import unnamed.SilentLogger;
import unnamed.StatReporter;
import unnamed.ThemeUtils;
import unnamed.UnitConverter;

/**
 * The activity is its own canvas-ready listener, click listener, presenter view and distance-list
 * callback, so presenter, canvas and adapter events all land in this class.
 */
public class TyDrawViewActivity extends com.syteno.stencil.base.activity.BaseStencilActivity implements ITyDrawReadyListener, View.OnClickListener, ITyDrawView, TySensorDistanceAdapter.DistanceValueCallback {

    //持有的presenter实例
    private DrawPresenter presenter;

    /**
     * Set true only in initData, when resourceId is absent or empty so drawId stays -1. Lock,
     * save, exit and reload decisions all branch on it.
     */
    private boolean newDraw = false;

    //if == -1 newDraw
    private long drawId = -1;

    private String devId;

    private String imagePath;

    /**
     * Length unit name used for conversions and display. initData normalizes "meter" to "m" and
     * falls back to DrawDefaults.defaultUnit when empty; showHeader can replace it later.
     */
    private String unit;

    //画布view
    private TyCanvasView canvasView;

    //通用界面距离适配器
    private TySensorDistanceAdapter distanceAdapter;
    //手校距离的view
    private TextView manualInputText;
    //重置光标的view
    private LinearLayout resetCursorLayout;
    //绘制矩形选择区域
    private RelativeLayout rectLayout;
    //选中状态下的 矩形
    private ImageView rectIcon;
    //绘制直线选择区域
    private RelativeLayout lineLayout;
    //选中状态下的直线
    private ImageView lineIcon;
    //撤销操作的选择区域
    private ImageView undoIcon;
    //显示文本区
    private ImageView textStatusIcon;
    //删除
    private RelativeLayout deleteLayout;
    /**
     * Name received in saveRecord. setLoading reuses it when uploading the original photo, so
     * saveRecord must run before that upload.
     */
    private String uploadName;
    //当前的图片网络地址
    private String imageUrl;
    //图片的本地地址
    private String localImagePath;
    //获取总其他测量值
    private TextView remoteMeasureText;
    /**
     * Only the picture-working dialog is kept here, so that a repeated call can dismiss the
     * previous one first.
     */
    private Dialog loadingDialog;
    //绘制画布的背景图片
    private Bitmap backgroundBitmap;
    //图片的原始图片
    private Bitmap originBitmap;
    /**
     * Empty until showData copies the record name; passed to the share call. It can become null if
     * the record has no name.
     */
    private String title = "";
    /**
     * Comes from the intent's "theme" extra. getThemeColorInt overwrites it with the resource
     * color when it is not a hex color.
     */
    private String themeColor;
    private DrawTouchGestureListener touchDetector;

    private TextView dpInfoText;
    /**
     * The white and black share icons both run the same presenter share with the current title,
     * new-draw flag and canvas; only the icon differs.
     */
    private void onShareWhiteClick(View view) {
        this.presenter.shareDraw(this.title, this.isNewDraw(), this, this.canvasView);
    }

    private void onShareBlackClick(View view) {
        this.presenter.shareDraw(this.title, this.isNewDraw(), this, this.canvasView);
    }

    //初始化数据
    private void initData() {
        if (getIntent().getExtras() != null) {
            String resourceId = getIntent().getExtras().getString("resourceId");
            if (!TextUtils.isEmpty(resourceId)){
                // A non-numeric resourceId makes Integer.parseInt throw. For example, "42" gives
                // drawId 42 and opens that existing record.
                drawId = Integer.parseInt(resourceId);
            }
            if (drawId == -1) {
                newDraw = true;
                setTitle(R.string.ty_range_finder_canvas_title);
            }
            devId = getIntent().getExtras().getString("devId");
            imagePath = getIntent().getExtras().getString("imagePath");
            unit = getIntent().getExtras().getString("unit");
            SilentLogger.logInfo("TyDrawViewActivity--initData  mRangeFinderUnit  start=" + unit);
            // The mapping runs before the empty check. So "meter" becomes "m", while null or ""
            // falls through to the default unit.
            if ("meter".equals(unit)) {
                unit = "m";
            }
            SilentLogger.logInfo("TyDrawViewActivity--initData  mRangeFinderUnit=" + unit);
            if (TextUtils.isEmpty(unit)) {
                unit = DrawDefaults.defaultUnit;
            }
        }
        // distanceAdapter is created in initView, so initView must run before initData, as it does
        // in onCreate.
        distanceAdapter.setDefaultUnit(unit);
        clearData();
        // Both requests are keyed by devId from the intent, which is null when the intent has no
        // extras.
        presenter.loadDistances(devId);
        presenter.loadUnits(devId);
    }


    //初始化视图元素
    private void initView() {
        // Reads extras without a null check, so the launching intent must carry extras.
        themeColor = getIntent().getExtras().getString("theme");
        SilentLogger.logInfo("TyDrawViewActivity--initData  themeColor=" + themeColor);
        clearData();
        // The adapter is created before its unit is set in initData and before it is bound to the
        // list below.
        distanceAdapter = new TySensorDistanceAdapter();
        canvasView = (TyCanvasView) findViewById(R.id.ty_canvas_view);
        manualInputText = (TextView) findViewById(R.id.tv_manual_input);
        resetCursorLayout = (LinearLayout) findViewById(R.id.ll_reset_cursor);
        rectLayout = (RelativeLayout) findViewById(R.id.rl_draw_rect);
        rectIcon = (ImageView) findViewById(R.id.iv_draw_rect);
        lineLayout = (RelativeLayout) findViewById(R.id.rl_draw_line);
        lineIcon = (ImageView) findViewById(R.id.iv_draw_line);
        dpInfoText = (TextView) findViewById(R.id.tv_dp_info);
        remoteMeasureText = (TextView) findViewById(R.id.tv_remote_measure);
        //隐藏控件
        remoteMeasureText.setVisibility(View.GONE);
        //设置监听事件
        remoteMeasureText.setOnClickListener(this);
        rectLayout.setOnClickListener(this);
        lineLayout.setOnClickListener(this);
        resetCursorLayout.setOnClickListener(this);
        // The line tool starts highlighted, matching the LINE shape set in initDrawCanvas.
        Drawable lineDrawable = ThemeUtils.getThemedDrawable(this, R.drawable.icon_path_line_selected, themeColor);
        lineIcon.setBackground(lineDrawable);
        //撤销文本显示隐藏
        undoIcon = (ImageView) findViewById(R.id.iv_menu_undo);
        // Undo starts greyed out. The undo-size listener in initDrawCanvas enables it once the
        // canvas reports items to undo.
        setUndoEnabled(false);
        ImageView menuTextIcon = (ImageView) findViewById(R.id.iv_menu_text);
        textStatusIcon = (ImageView) findViewById(R.id.iv_menu_text_status);
        deleteLayout = (RelativeLayout) findViewById(R.id.rl_delete);
        // INVISIBLE keeps the delete button's space in the layout. onCheckedChanged shows it only
        // while an item is checked.
        deleteLayout.setVisibility(View.INVISIBLE);
        menuTextIcon.setOnClickListener(this);
        manualInputText.setOnClickListener(this);
        textStatusIcon.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
        undoIcon.setOnClickListener(this);
        //设置适配器
        RecyclerView distanceList = (RecyclerView) findViewById(R.id.rv_measured_value);
        distanceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        distanceList.setAdapter(distanceAdapter);
        distanceAdapter.setValueCallback(this);
    }


    private void initPresenter() {
        presenter = new DrawPresenter(this, this);
    }

    private void initTitleBar() {
        initToolbar();
        //如果不绘制底部灰色文本线，则进行如下设置
        hideTitleBarLine();
        //设置左上角返回按钮的显示与隐藏，且进行监听回调
        setDisplayHomeAsUpEnabled(this::onBackClick);
        //设置右上角图标（含监听）
        if (-1 == mTitleBarColor) {
            setDisplayRightIconSecond(R.drawable.icon_share_white, this::onShareWhiteClick);
        } else {
            setDisplayRightIconSecond(R.drawable.icon_share_black, this::onShareBlackClick);
        }
    }

    //返回按钮
    private void onBackClick(View view) {
        confirmLeave();
    }

    @Override
    public void showTitle(String title) {
        // Despite its name, this is an error path: it logs the text and shows it as the
        // save-failure message.
        SilentLogger.logError("TyDrawViewActivity--openDrawViewFailed error=" + title);
        showSaveFailedDialog(title);
    }

    @Override
    public void showSubtitle(String subTitle) {
        b.f();
        showToast(subTitle);
    }

    /**
     * The value is applied as-is, in the current unit. The callers either convert it first
     * (setProgress) or take it straight from user input or the list.
     */
    public void setCanvasValue(float value) {
        canvasView.setScaleValue(value);
    }

    @Override
    public void hideLoading() {
        // Only logs; nothing is shown or hidden.
        SilentLogger.logInfo("TyDrawViewActivity---lockSuccess");
    }



    public void confirmLeave() {
        // Without changes the page exits at once. With changes, confirm saves (and the page
        // finishes later in dismissDialog) and the discard button exits without saving.
        if (hasUnsavedChanges()) {
            DialogHelper.showConfirmDialog(this, "",
                    getString(R.string.ty_range_finder_leave_options_msg),
                    getString(R.string.ty_range_finder_leave_save),
                    getThemeColorInt(themeColor),
                    getString(R.string.ty_range_finder_leave_discard),
                    true, true, new BooleanConfirmAndCancelListener() {
                        @Override
                        public boolean onConfirm(Object data) {
                            clearData();
                            if (isNewDraw()) {
                                // A new drawing tells the presenter whether a photo exists, which
                                // later decides in saveRecord and setLoading whether the original
                                // image is uploaded.
                                presenter.saveNewDraw(devId, presenter.getSessionId(), hasOriginBitmap());
                            } else {
                                presenter.saveDraw(drawId, presenter.getSessionId());
                            }
                            return true;
                        }

                        @Override
                        public boolean onCancel(Object data) {
                            exitPage();
                            return true;
                        }
                    });
        } else {
            exitPage();
        }
    }
    //显示隐藏文本
    public void toggleTextVisibility() {
        // The icon is chosen from the old state. When text was visible it is now hidden, and the
        // icon switches to the "show" image.
        boolean showText = canvasView.isShowTextMark();
        canvasView.setShowTextMark(!showText);
        textStatusIcon.setBackgroundResource(showText ? R.drawable.icon_draw_menu_text_show : R.drawable.icon_draw_menu_text_hide);
    }

    /**
     * Text over 50 characters only shows a toast and returns false (the dialog stays open), leaving
     * the canvas unchanged. Text of 50 or fewer adds a new item when item is null, otherwise edits
     * item, and returns true. The result is what the dialog's onConfirm returns.
     */
    public boolean saveTextInfo(ITyDrawInfoItem item, String textInfo) {
        if (textInfo.length() > 50) {
            showToast(R.string.ty_range_finder_text_limit);
            return false;
        } else {
            if (item == null) {
                addTextItem(textInfo);
            } else {
                changeDrawTextInfo(item, textInfo);
            }
            return true;
        }
    }

    //保存成功后
    @Override
    public void dismissDialog() {
        // Runs after a successful save: shows a toast, reports whether a picture was involved (a
        // remote URL or a local path), then finishes the activity.
        b.f();
        b.p(this);
        showToast(R.string.ty_range_finder_save_success);
        StatReporter.reportSaveTypeEvent(isUrlValid(imageUrl) || hasImagePath());
        finishActivity();
    }

    /**
     * 切换撤销图标的可用样式
     *
     * @param enabled
     */
    public void setUndoEnabled(boolean enabled) {
        if (enabled) {
            undoIcon.setBackgroundResource(R.drawable.icon_draw_menu_undo);
        } else {
            undoIcon.setBackgroundResource(R.drawable.icon_draw_menu_undo_unable);
        }
    }

    @Override
    public void clearData() {
        b.f();
        b.m(this);
    }

    /**
     * 图片处理中时弹出信息
     */
    public void showPictureWorkingDialog(String describe) {
        // Dismissing any earlier instance keeps at most one picture-working dialog on screen. Its
        // confirm button leaves the page.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = DialogHelper.showConfirmDialog(this, "", describe, getString(R.string.ty_range_finder_confirm), getThemeColorInt(themeColor), "",
                false, false, new BooleanConfirmAndCancelListener() {
                    @Override
                    public boolean onConfirm(Object data) {
                        exitPage();
                        return true;
                    }

                    @Override
                    public boolean onCancel(Object data) {
                        return true;
                    }
                });
    }

    /**
     * 默认保存错误
     */
    public void showDefaultSaveError() {
        b.f();
        // An empty description makes showSaveFailedDialog use the default save-failure text.
        showSaveFailedDialog("");
    }


    public void showSaveFailedDialog(String describe) {
        b.f();
        // TextUtils.isEmpty also treats null as empty, so a null message shows the default text.
        // Confirm keeps the user editing; the discard button calls exitPage.
        DialogHelper.showConfirmDialog(this, "",
                TextUtils.isEmpty(describe) ? getString(R.string.ty_range_finder_save_fail_msg) : describe,
                getString(R.string.ty_range_finder_stay_edit),
                getThemeColorInt(themeColor),
                getString(R.string.ty_range_finder_leave_discard),
                false, false, new BooleanConfirmAndCancelListener() {
                    @Override
                    public boolean onConfirm(Object data) {
                        return true;
                    }

                    @Override
                    public boolean onCancel(Object data) {
                        exitPage();
                        return true;
                    }
                });
    }


    @Override
    public void hideError() {
        b.j(this, getString(R.string.ty_range_finder_share_fail));
    }


    //自定义高度
    public void showCustomHeightDialog() {
        DialogHelper.showInputDialog(this, getString(R.string.ty_range_finder_custom_height), "",
                getString(R.string.ty_range_finder_input_content), "",
                getString(R.string.ty_range_finder_confirm), getString(R.string.ty_cancel),
                getThemeColorInt(themeColor),
                new FamilyDialogUtils.SaveListener() {
                    @Override
                    public boolean onConfirm(String input) {
                        // Returning false leaves the dialog open. "2.5" applies 2.5 in the current
                        // unit with no conversion, while "abc" is rejected; Float.parseFloat also
                        // accepts forms such as "NaN" or "1e2".
                        float value;
                        try {
                            value = Float.parseFloat(input);
                        } catch (NumberFormatException e) {
                            return false;
                        }
                        setCanvasValue(value);
                        return true;
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void setLoading(boolean loading) {
        // The original photo is uploaded only when loading is true, a local image path exists and
        // the drawing is new. Every other case reloads the record by drawId.
        boolean isNeedUploadOriginImage = loading && (hasImagePath() && isNewDraw());
        SilentLogger.logInfo("TyDrawViewActivity--onUploadImgSuccess  success  isNeedUploadOriginImage=" + isNeedUploadOriginImage);
        if (isNeedUploadOriginImage) {
            clearData();
            // Uses uploadName and localImagePath, both set earlier, in saveRecord and
            // initDrawCanvas.
            presenter.uploadImage(false, this.uploadName, new File(this.localImagePath));
        } else {
            presenter.loadDraw(this.drawId);
        }
    }



    //显示文本标记
    public void showTextAnnotationDialog(ITyDrawInfoItem item, String text) {
        //对话框
        DialogHelper.showTextInputDialog(this, getString(R.string.ty_range_finder_text_annotation),
                "", getString(R.string.ty_range_finder_input_content),
                //选中时，输入框默认文本
                TextUtils.isEmpty(text) ? "" : text, getString(R.string.ty_range_finder_confirm), getString(R.string.ty_cancel),
                getThemeColorInt(themeColor),
                new FamilyDialogUtils.SaveListener() {
                    @Override
                    public boolean onConfirm(String input) {
                        // A null item means a new annotation. Otherwise the tapped TextDrawable is
                        // edited, and the dialog stays open when saveTextInfo rejects the text.
                        return saveTextInfo(item, input);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    @Override
    public void showMessage(String errorType, String error) {
        SilentLogger.logError("TyDrawViewActivity---lockError  errorCode=" + error);
        // Only the picture-working error type produces a dialog; other types are only logged. A
        // null errorType would throw here.
        if (errorType.equals("RALF_RANGE_FINDER_PICTURE_WORKING")) {
            //显示图片弹框
            showPictureWorkingDialog(error);
        }
    }

    //未加锁时先锁定当前绘制记录
    public void startLockIfNeeded() {
        // Only existing records are locked; a new drawing has nothing on the server to lock yet.
        if (!isNewDraw()) {
            SilentLogger.logInfo("TyDrawViewActivity---startLock");
            presenter.lockDraw(drawId);
        }
    }


    public void exitPage() {
        clearData();
        // An existing record is closed through the presenter instead of finishing here. A new
        // drawing finishes at once.
        if (!isNewDraw()) {
            presenter.closeDraw(drawId);
        } else {
            finishActivity();
        }
    }

    public void loadImageUrl(String imageUrl) {
        clearData();
        presenter.downloadImage(imageUrl);
    }

    @Override
    public void showData(TyDrawDataInfoBean drawDataInfoBean) {
        hideDummy();
        SilentLogger.logInfo("TyDrawViewActivity--openDrawViewSuccess  drawDataInfoBean=" + drawDataInfoBean.toString());
        // Lines are rebuilt as canvas items in the current unit, so a unit from showHeader that
        // arrives earlier is used in the conversion.
        List<ITyDrawInfoItem> linePathList = presenter.buildItems(drawDataInfoBean.getLines(), canvasView, unit);
        SilentLogger.logDebug("TyDrawViewActivity--openDrawViewSuccess  initSuccess");
        title = drawDataInfoBean.getName();
        if (title != null) {
            setTitle(title);
        }
        this.imageUrl = drawDataInfoBean.getUrl();
        // A non-empty URL starts a background image download. The lines are still added below
        // without waiting for it.
        if (isUrlValid(imageUrl)) {
            SilentLogger.logDebug("TyDrawViewActivity--openDrawViewSuccess  toBitmap");
            loadImageUrl(this.imageUrl);
        }
        // An empty line list skips addItems entirely.
        if (linePathList.size() != 0) {
            canvasView.addItems(linePathList);
        }
    }


    @Override
    public void showLoading(){
        b.f();
        // Finishes the activity.
        finishActivity();
    }

    @Override
    public void showError(String errorType,String errorMessage) {
        // A picture-count error shows the server's message; every other error type shows the
        // default save-failure text.
        if ("RALF_RANGE_FINDER_PICTURE_NUM".equals(errorType)) {
            showSaveFailedDialog(errorMessage);
        }else {
            showDefaultSaveError();
        }
    }

    @Override
    public void showTip(String tip) {
        StatReporter.reportEighthEvent();
        presenter.handleTip(tip);
    }


    @Override
    public void setProgress(float value) {
        TyRangeFinderDistanceBean distanceBean = new TyRangeFinderDistanceBean();
        // The incoming value is treated as meters and converted to the current unit before it is
        // listed or applied.
        float valueByUnit = UnitConverter.convertUnitByName(UnitType.UNIT_M.getUnitName(), unit, value);
        SilentLogger.logInfo("TyDrawViewActivity--onDpValueUpdate  value=" + value + ",unitConversion=" + valueByUnit);
        // Going through String avoids float-to-double widening noise. (double) 1.1f is
        // 1.100000023841858, whereas String.valueOf(1.1f) is "1.1", which parses to 1.1.
        distanceBean.setValue(Double.parseDouble(String.valueOf(valueByUnit)));
        distanceBean.setUnit(unit);
        //添加distanceBean到最上边
        distanceAdapter.getDistances().add(0, distanceBean);
        //数据有改变的提示
        distanceAdapter.notifyDataSetChanged();
        // A reading is applied to the canvas only when a shape is selected; otherwise it is just
        // added to the list.
        if (canvasView.getCurrentSelectItem() != null) {
            StatReporter.reportSecondEvent();
            setCanvasValue(valueByUnit);
        }
    }


    //为画布提供图片
    @Override
    public void setImage(final Bitmap bitmap) {
        SilentLogger.logInfo("TyDrawViewActivity--urlToBitmap  isMainThread=" + (Thread.currentThread() == getMainLooper().getThread()));
        // The bitmap may arrive on a worker thread, so the canvas update is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean isMainThread = (Thread.currentThread() == getMainLooper().getThread());
                SilentLogger.logInfo("TyDrawViewActivity--urlToBitmap  isMainThread=" + isMainThread);
                SilentLogger.logInfo("TyDrawViewActivity--urlToBitmap  bitmap=" + bitmap + ",isMainThread=" + isMainThread);
                b.f();
                if (bitmap == null) {
                    return;
                } else if (canvasView == null) {
                    // canvasView is nulled in onDestroy, so a bitmap that arrives after
                    // destruction is dropped here.
                    return;
                } else {
                    canvasView.setDrawBitmap(bitmap);
                }
            }
        });
    }

    @Override
    public void setHint(String s) {
        SilentLogger.logError("TyDrawViewActivity--onDrawNotifyFailed  ");
        // Logs the notify failure and shows the default save error.
        showDefaultSaveError();
    }


    //修改文本标注的内容
    public void changeDrawTextInfo(ITyDrawInfoItem shapeInfo, String textInfo) {
        SilentLogger.logInfo("TyDrawViewActivity---changeDrawTextInfo  textInfo=" + textInfo);
        ((TextDrawable) shapeInfo).setText2(textInfo);
    }


    public boolean hasOriginBitmap() {
        return originBitmap != null;
    }

    /**
     * 更新当前的长度单位
     *
     * @param unit
     */
    @Override
    public void showHeader(String unit) {
        // Ignored until both views exist. After that the new unit is used for later conversions,
        // the adapter default and the canvas labels.
        if (canvasView != null && distanceAdapter != null) {
            TyDrawViewActivity.this.unit = unit;
            distanceAdapter.setDefaultUnit(unit);
            canvasView.setCanvasValueUnit(unit);
        }
    }

    /**
     * is user modify any some
     *
     * @return true:user modify some false:not modify
     */
    public boolean hasUnsavedChanges() {
        // Whether anything changed is decided by the presenter from the canvas state.
        return presenter.hasChanges(canvasView);
    }



    public boolean validateSelectedItem() {
        // Gates both manual input and list taps: with no selected shape a toast explains why
        // nothing happens.
        if (canvasView.getCurrentSelectItem() == null) {
            showToast(R.string.ty_range_finder_input_value_unselected_error);
            return false;
        } else {
            return true;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same save-or-discard flow as the title bar's back button instead
        // of finishing directly.
        confirmLeave();
    }


    @Override
    public void onClick(View v) {
        // The tracker is notified first so that every click is recorded, even ones that match no
        // branch below.
        ViewTrackerAgent.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_remote_measure) {
            this.presenter.measureRemote();
        } else if (id == R.id.rl_draw_line) {
            canvasView.setTyShape(ShapeType.LINE);
            Drawable drawableLine = ThemeUtils.getThemedDrawable(TyDrawViewActivity.this,
                    R.drawable.icon_path_line_selected, themeColor);
            // The chosen tool's icon gets the themed "selected" drawable and the other tool's icon
            // resets to normal. The rect branch mirrors this.
            lineIcon.setBackground(drawableLine);
            rectIcon.setBackgroundResource(R.drawable.icon_path_rect_normal);
            StatReporter.reportFourthEvent();
        } else if (id == R.id.rl_draw_rect) {
            canvasView.setTyShape(ShapeType.RECT);
            Drawable drawableRect = ThemeUtils.getThemedDrawable(TyDrawViewActivity.this, R.drawable.icon_path_rect_selected, themeColor);
            rectIcon.setBackground(drawableRect);
            lineIcon.setBackgroundResource(R.drawable.icon_path_line_normal);
            StatReporter.reportSixthEvent();
        } else if (id == R.id.ll_reset_cursor) {
            canvasView.resetCursor();
            StatReporter.reportSeventhEvent();
        } else if (id == R.id.iv_menu_text) {
            StatReporter.reportNinthEvent();
            showTextAnnotationDialog(null, "");
        } else if (id == R.id.iv_menu_text_status) {
            toggleTextVisibility();
        } else if (id == R.id.iv_menu_undo) {
            StatReporter.reportTenthEvent();
            canvasView.undo();
        } else if (id == R.id.rl_delete) {
            StatReporter.reportFirstEvent();
            // Deletes the currently checked item.
            canvasView.deleteSelected(true);
        } else if (id == R.id.tv_manual_input) {
            // Manual height entry opens only when a shape is selected.
            if(validateSelectedItem()){
                StatReporter.reportFifthEvent();
                showCustomHeightDialog();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_draw_view_main);
        StatReporter.reportThirdEvent();
        // The order matters. initData needs the adapter from initView and the presenter,
        // initDrawCanvas needs imagePath, unit and themeColor, and locking needs drawId.
        initTitleBar();
        initPresenter();
        initView();
        initData();
        initDrawCanvas();
        startLockIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // Both bitmaps are recycled after the presenter shuts down. The canvas is then released
        // and nulled so that late setImage runnables return early.
        BitmapUtils.recycleBitmap(backgroundBitmap);
        BitmapUtils.recycleBitmap(originBitmap);
        if (canvasView != null) {
            canvasView.release();
            canvasView = null;
        }
        b.f();
        b.h();
        System.gc();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            // Any exception while clearing the image pipeline's memory caches is logged instead of
            // crashing.
            ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
        } catch (Exception e) {
            SilentLogger.logError("TyDrawViewActivity--onLowMemory  error=" + e.getMessage());
        }
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SilentLogger.logInfo("TyDrawViewActivity--onRequestPermissionsResult");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // 60 is ComponentCallbacks2.TRIM_MEMORY_MODERATE, so moderate and complete (80) trims
        // clear caches and lighter levels do nothing.
        if (level >= 60) {
            try {
                ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
            } catch (Exception e) {
                SilentLogger.logError("TyDrawViewActivity--onTrimMemory  error=" + e.getMessage());
            }
        }
    }

    /**
     * 获取所有支持测量的值
     */
    @Override
    public void showDistances(ArrayList<TyRangeFinderDistanceBean> distances) {
        b.f();
        SilentLogger.logInfo("TyDrawViewActivity---queryRangeFindDataSuccess  size=" + distances.size());
        // Replaces the adapter's list with the device's readings. Later readings from setProgress
        // are inserted at its front.
        distanceAdapter.setDistances(distances);
    }

    /**
     * 添加文本Item
     *
     * @param text
     */
    public void addTextItem(String text) {
        // The new text is placed at the canvas's screen-center point.
        TextDrawable item = new TextDrawable(this.canvasView, text, this.canvasView.getScreenCenterPoint().x, this.canvasView.getScreenCenterPoint().y);
        this.canvasView.addItem(item);
    }

    //返回当前的单位
    public String getUnit() {
        return this.unit;
    }

    /**
     * 进行保存
     *
     * @param drawId     绘制id
     * @param sessionId
     * @param name
     */
    @Override
    public void saveRecord(long drawId, String sessionId, String name) {
        // Example: an existing record with a photo reloads via loadDraw. A new record, or any
        // record without a photo, creates the record from the canvas.
        this.clearData();
        this.drawId = drawId;
        this.uploadName = name;


        if (this.hasOriginBitmap()) {
            if (this.isNewDraw()) {
                presenter.createRecord(canvasView, this, sessionId);
            } else {
                presenter.loadDraw(this.drawId);
            }
        } else {
            presenter.createRecord(canvasView, this, sessionId);
        }
    }


    public int getThemeColorInt(String theme_color) {
        // A non-hex theme falls back to the resource color and also overwrites the themeColor
        // field, so later calls skip the fallback.
        if (!HexColorUtils.isHexColor(theme_color)) {
            this.themeColor = getResources().getString(R.string.sensor_theme_color);
            theme_color = this.themeColor;
        }
        return ThemeUtils.parseThemeColor(theme_color);
    }




    public void initDrawCanvas() {
        // Without the bundled background asset a toast is shown and the page starts to leave.
        backgroundBitmap = AssetBitmapLoader.loadAssetBitmap(this, "bg_draw_home.png");
        if (backgroundBitmap == null) {
            showToast("error");
            exitPage();
        }
        if (!TextUtils.isEmpty(imagePath)) {
            if (imagePath.startsWith("content://")) {
                localImagePath = presenter.resolvePath(this, Uri.parse(imagePath));
                SilentLogger.logInfo("TyDrawViewActivity---initDrawView  realPathFromUri=" + localImagePath);
            } else {
                localImagePath = imagePath;
            }
            //从文件解码图片
            originBitmap = BitmapFactory.decodeFile(localImagePath);
        }
        SilentLogger.logInfo("TyDrawViewActivity---initDrawView  mOriginBitmap=" + originBitmap);

        // The activity is passed in as the ready listener, so onReady fires once the canvas is set
        // up.
        canvasView.init(this, themeColor, backgroundBitmap, originBitmap, this);
        canvasView.setTyShape(ShapeType.LINE);
        canvasView.setTyPathSize(1.0f);
        canvasView.setTyPathColor(new SolidColor(-1));
        canvasView.setTyPen(DrawPen.BRUSH);
        canvasView.setNodeCircle(true);
        canvasView.setCanvasValueUnit(unit);

        touchDetector = new DrawTouchGestureListener();
        // Tapping a text item reopens the annotation dialog with its current text. Checking or
        // unchecking any item toggles the delete button and always hides the remote-measure
        // button.
        touchDetector.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(DrawItem shapeInfo) {
                if (shapeInfo instanceof TextDrawable) {
                    showTextAnnotationDialog(shapeInfo, ((TextDrawable) shapeInfo).getText2());
                }
            }

            @Override
            public void onCheckedChanged(boolean checked) {
                if (checked) {
                    deleteLayout.setVisibility(View.VISIBLE);
                } else {
                    deleteLayout.setVisibility(View.INVISIBLE);
                }
                remoteMeasureText.setVisibility(View.GONE);
            }
        });
        canvasView.setDefaultTouchDetector(touchDetector);
        canvasView.setUndoItemSizeListener(new ITyUndoSizeListener() {
            @Override
            public void onUndoItemSizeChange(int size) {
                SilentLogger.logInfo("TyDrawViewActivity--onUndoItemSizeChange  supportUndoItemSize=" + size);
                // Undo is enabled exactly when the canvas reports at least one undoable item.
                setUndoEnabled(size > 0);
            }
        });
        // Flips the canvas's initial text-visibility state and syncs its icon.
        toggleTextVisibility();
    }

    @Override
    public void onReady(ITyDrawInfo info) {
        SilentLogger.logInfo("TyDrawViewActivity--onReady");
        // For an existing record the unit is set before the drawing is fetched, so its lines are
        // built in that unit. A new drawing only needs the unit.
        if (!this.isNewDraw()) {
            this.clearData();
            presenter.setUnit(this.getUnit());
            presenter.fetchDrawData(drawId);
        } else {
            presenter.setUnit(this.getUnit());
        }
    }

    public boolean isNewDraw() {
        return newDraw;
    }

    @Override
    public void hideDummy() {
        b.f();
    }

    @Override
    public void onUnlockFailed(String errorMessage) {
        SilentLogger.logError("TyDrawViewActivity---unLockError  errorMessage=" + errorMessage);
        b.f();
        // Even a failed unlock finishes the page.
        finishActivity();
    }

    public boolean hasImagePath() {
        // True for any non-empty local path, even when decoding that file failed.
        return !TextUtils.isEmpty(localImagePath);
    }

    @Override
    public void onValueChanged(double value) {
        if (validateSelectedItem()){
            StatReporter.reportEleventhEvent();
            SilentLogger.logInfo("TyDrawViewActivity--onValueItemClick  distanceBeanValue=" + value);
            // Values tapped in the list are applied without unit conversion.
            setCanvasValue((float) value);
        }

    }


    //判断url是否有效
    public boolean isUrlValid(String imageUrl) {
        // Only null or empty counts as invalid; a whitespace-only string passes.
        if (imageUrl == null || TextUtils.isEmpty(imageUrl)){
            return false;
        }else{
            return true;
        }
    }

    @Override
    public void showUnit(String unit) {
        // The unit argument is ignored; this always shows the default save-failure dialog.
        showDefaultSaveError();
    }

    @Override
    protected String getPageName() {
        return "TyDrawViewActivity";
    }

}
