/*
 * Runs an Android runtime-permission request from start to finish for a single Activity. Callers
 * chain addPermissions and the setters, then call execute. execute reports success straight away
 * when everything is already granted. Otherwise requestPermissions picks one of three paths: the
 * built-in rationale dialog, a dialog supplied by a PermissionDialog, or a direct request through
 * PermissionRequestHelper. The helper reports results through a cached InnerPermissionCallbacks,
 * which forwards them to PermissionListener and PermissionOriginResultListener, and permanent
 * denials can lead to a settings dialog.
 */
package com.tuya.tyutils.typermission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tuya.tyutils.bean.RationaleBean;
import com.tuya.tyutils.callback.InnerPermissionCallbacks;
import com.tuya.tyutils.callback.InnerRationaleCallbacks;
import com.tuya.tyutils.callback.PermissionDialog;
import com.tuya.tyutils.callback.PermissionListener;
import com.tuya.tyutils.callback.PermissionOriginResultListener;
import com.tuya.tyutils.ui.AppSettingsDialog;
import com.tuya.tyutils.ui.PermissionRequestHelper;
import com.tuya.tyutils.ui.RationaleDialogFragment;
import com.tuya.tyutils.ui.RationaleDialogFragmentCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限辅助构造器，负责完成权限申请的整个流程
 *
 */
public class PermissionBuilder {

    /**
     * 权限申请流程相关参数暂存区
     */
    private Activity activity;
    /**
     * Set only when the activity is not a FragmentActivity, so at most one of the two fragment
     * managers is non-null, and showRationaleDialog checks the support manager first.
     */
    private android.app.FragmentManager frameworkFragmentManager;
    private androidx.fragment.app.FragmentManager supportFragmentManager;
    /**
     * When true, the built-in rationale and settings dialogs are used and permissionDialog is
     * ignored; setShowRationale(false) also clears both RationaleBean fields.
     */
    private boolean showRationale = true;
    /**
     * Consulted only when showRationale is false; false here skips the PermissionDialog rationale
     * and requests directly.
     */
    private boolean useCustomDialog = true;
    private Dialog currentDialog;
    /**
     * Stays null until the first addPermissions call, and requestPermissions and execute call
     * toArray on it, so at least one permission must be added before execute. Entries keep
     * insertion order and duplicates are kept.
     */
    private List<String> permissions;
    private PermissionDialog permissionDialog;
    /**
     * 权限申请状态以及结果回调
     */
    private PermissionListener permissionListener;
    /**
     * Receives the untouched permission and grant-result arrays before any other listener sees
     * them.
     */
    private PermissionOriginResultListener originResultListener;
    /**
     * 权限请求用的辅助对象
     */
    private PermissionRequestHelper requestHelper;
    /**
     * 权限申请自定义的提示信息
     */
    private RationaleBean rationaleBean;
    /**
     * Text for the app-settings dialog shown after a permanent denial; it is used only while
     * showRationale is true and this field is non-null.
     */
    private RationaleBean settingsRationaleBean;
    /**
     * 权限申请，应用级系统提供回调
     */
    private InnerPermissionCallbacks permissionCallbacks;
    /**
     * Both callback objects are built on the first requestPermissions call and reused on later
     * calls, so their captured state comes from that first call.
     */
    private InnerRationaleCallbacks rationaleCallbacks;

    /**
     * Receives the support manager only for a FragmentActivity; otherwise it falls back to the
     * framework FragmentManager.
     */
    private PermissionBuilder(Activity activity, androidx.fragment.app.FragmentManager supportFragmentManager) {
        this.activity = activity;
        this.supportFragmentManager = supportFragmentManager;
        if (supportFragmentManager == null) {
            frameworkFragmentManager = activity.getFragmentManager();
        }
    }

    /**
     * 权限校验
     */
    public static boolean hasPermissions(Context context, String... perms) {
        // Before Android M, permissions are granted at install, so this returns true before the
        // context is checked and a null context does not throw here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (context != null) {
            // Fails on the first permission that is not granted; an empty argument list falls
            // through and returns true.
            for (String perm : perms) {
                if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        } else {
            throw new IllegalArgumentException("Can't check permissions for null context");
        }
    }

    /**
     * 允许Support FragmentActivity 和 Activity 进行权限申请
     */
    public static PermissionBuilder forActivity(Activity activity) {
        // Choosing the support manager here decides whether rationale dialogs are shown as
        // androidx or framework fragments.
        if (activity instanceof FragmentActivity) {
            return new PermissionBuilder(activity, ((FragmentActivity) activity).getSupportFragmentManager());
        } else {
            return new PermissionBuilder(activity, null);
        }
    }

    /**
     * 批量判断权限，只要有一个权限需要提示信息就返回 true
     */
    private boolean shouldShowRationale(String... perms) {
        for (String perm : perms) {
            // Short-circuits, so one permission that needs a rationale is enough to route the
            // whole batch through the rationale path.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示权限提示信息
     */
    private void showRationaleDialog(Dialog dialog, InnerRationaleCallbacks dialogCallback) {
        // A null dialog selects the default fragment built from rationaleBean, and a non-null one
        // wraps the caller's dialog. If neither manager exists, nothing is shown and no callback
        // fires.
        if (supportFragmentManager != null) {
            /**
             * 兼容包提示信息,dialog 是否为空为显示不同的定制化提示或者默认提示
             */
            (dialog == null ?
                    RationaleDialogFragmentCompat
                            .newInstance(rationaleBean, dialogCallback)
                    :
                    RationaleDialogFragmentCompat
                            .newInstanceWithDialog(dialog, dialogCallback)
            ).showDialog(
                    supportFragmentManager, "RationaleDialogFragmentCompat"
            );
        } else if (frameworkFragmentManager != null) {
            /**
             * 原生API 提示信息
             */
            (dialog == null ?
                    RationaleDialogFragment.newInstance(activity, rationaleBean, dialogCallback)
                    :
                    RationaleDialogFragment.newInstanceWithDialog(activity, dialog, dialogCallback)
            ).showDialog(
                    frameworkFragmentManager,
                    "RationaleDialogFragmentCompat"
            );
        }
    }

    /**
     * 权限申请
     */
    public PermissionBuilder addPermissions(List<String> permissions) {
        // The list is created lazily, so repeated calls append to one list rather than replacing
        // it.
        if (this.permissions == null) {
            this.permissions = new ArrayList<>();
        }
        this.permissions.addAll(permissions);
        return this;
    }

    public PermissionBuilder addPermissions(String... permissions) {
        return addPermissions(Arrays.asList(permissions));
    }

    /**
     * 申请权限
     */
    public void requestPermissions() {
        /**
         * 初始化权限申请辅助对象
         */
        if (requestHelper == null) {
            // Created once and reused, so later calls attach the same helper again.
            requestHelper = new PermissionRequestHelper();
        }
        /**
         * 用户针对权限提示框的回调：去设置-打开设置 , 取消-不处理
         */
        InnerRationaleCallbacks dialogCallbacks = new InnerRationaleCallbacks() {

            @Override
            public void onConfirm() {
                /**
                 * 提供默认的设置页面回调 去设置-打开设置
                 */
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", activity.getPackageName(), null));
                // Opens this app's details page in system settings; the result comes back to the
                // activity under request code 7534 and is not handled in this class.
                activity.startActivityForResult(
                        intent,
                        7534);
            }

            @Override
            public void onCancel() {
                /**
                 * 取消回调，不做 交个用户自己去做
                 */
            }
        };
        /**
         * 权限最终申请回调 ：申请权限 回调
         */
        if (permissionCallbacks == null) {
            // Each listener call is guarded by a null check, so any listener may be left unset.
            permissionCallbacks = new InnerPermissionCallbacks() {
                @Override
                public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
                    if (originResultListener != null) {
                        originResultListener.onResult(permissions, grantResults);
                    }
                }

                @Override
                public void onPermissionPermanentlyDenied(String permission) {
                    // With the default mode, the settings dialog appears only when
                    // settingsRationaleBean is set; otherwise a permanent denial produces no
                    // dialog and no onFinish.
                    if (showRationale) {
                        /**
                         * 默认的权限提示信息回调
                         */
                        if (settingsRationaleBean != null) {
                            new AppSettingsDialog.Builder(activity)
                                    .setRationale(settingsRationaleBean)
                                    .build()
                                    .show();
                        }
                    } else {
                        /**
                         * 自定义的权限提示信息回调 , 为空的话直接回调 onFinish 函数
                         */
                        if (permissionDialog != null) {
                            // The custom denied dialog gets the settings-opening callbacks, so
                            // confirming it leads to the app details page.
                            Dialog dialog = permissionDialog.createDeniedDialog(dialogCallbacks, permission);
                            if (dialog != null) {
                                showRationaleDialog(dialog, dialogCallbacks);
                            } else {
                                if (permissionListener != null) {
                                    permissionListener.onFinish();
                                }
                            }
                        } else {
                            if (permissionListener != null) {
                                permissionListener.onFinish();
                            }
                        }
                    }
                }

                @Override
                public void onPermissionsDenied(List<String> perms) {
                    /**
                     * 部分权限被禁用
                     */
                    if (permissionListener != null) {
                        permissionListener.onDenied(perms);
                    }
                }

                @Override
                public void onPermissionsGranted(List<String> perms) {
                    /**
                     * 权限被批准
                     */
                    if (permissionListener != null) {
                        // The second argument is true only when every requested permission was
                        // granted; for example, 2 granted out of 3 requested gives 2 == 3, which
                        // is false. Duplicate entries in permissions count toward the total.
                        permissionListener.onGranted(perms, perms.size() == permissions.size());
                    }
                }
            };
        }
        /**
         * 权限申请 说明提示 回调
         */
        if (rationaleCallbacks == null) {
            rationaleCallbacks = new InnerRationaleCallbacks() {
                @Override
                public void onConfirm() {
                    /**
                     * 真正的权限申请，申请全部权限
                     */
                    requestHelper.attach(activity);
                    // Confirming the rationale requests the whole list, not only the permissions
                    // that needed a rationale.
                    requestHelper.request(permissions, permissionCallbacks);
                }

                @Override
                public void onCancel() {
                    /**
                     * 取消回调 ， 移除辅助对象
                     */
                    requestHelper.detach(activity);
                }
            };
        }
        /**
         * 判断是否需要申请权限提示信息
         */
        boolean isShowRationale = shouldShowRationale(permissions.toArray(new String[]{}));
        // Only three outcomes exist: the default dialog, the custom dialog, or a direct request.
        // The rationale branch needs showRationale, permissionDialog and useCustomDialog to choose
        // between them.
        if (isShowRationale) {
            /**
             * 默认权限提示信息回调
             */
            if (showRationale) {
                showRationaleDialog(null, rationaleCallbacks);
            } else {
                // A missing PermissionDialog or a disabled custom dialog both fall back to an
                // immediate request.
                if (permissionDialog == null || !useCustomDialog) {
                    /**
                     * 不使用自定义提示，直接申请权限
                     */
                    if (permissionListener != null) {
                        // onStart is called only on this path; the other direct-request path and
                        // the dialog paths never call it.
                        permissionListener.onStart();
                    }
                    requestHelper.attach(activity);
                    requestHelper.request(permissions, permissionCallbacks);
                } else {
                    // The dialog is stored in currentDialog and then shown. If
                    // createRationaleDialog returns null, the default rationale fragment is shown
                    // instead, because showRationaleDialog treats a null dialog as the default
                    // case.
                    showRationaleDialog(
                            currentDialog = permissionDialog.createRationaleDialog(rationaleCallbacks),
                            rationaleCallbacks
                    );
                }
            }
        } else {
            /**
             * 自带系统权限申请回调
             */
            requestHelper.attach(activity);
            // No rationale is needed, for example on a first request, so the system prompt is
            // shown directly without onStart.
            requestHelper.request(permissions, permissionCallbacks);
        }
    }

    public PermissionBuilder setPermissionListener(PermissionListener listener) {
        this.permissionListener = listener;
        return this;
    }

    public PermissionBuilder setPermissionDialog(PermissionDialog permissionDialog) {
        this.permissionDialog = permissionDialog;
        return this;
    }

    public PermissionBuilder setOriginResultListener(PermissionOriginResultListener listener) {
        this.originResultListener = listener;
        return this;
    }

    public void execute() {
        // When everything is already granted, onGranted receives the full list with true and no
        // request is made.
        if (hasPermissions(activity, permissions.toArray(new String[]{}))) {
            if (permissionListener != null) {
                permissionListener.onGranted(permissions, true);
            }
        } else {
            // On older versions hasPermissions has already returned true, so this check only
            // matters for permissions that are not yet granted on M and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions();
            }
        }
    }

    public PermissionBuilder setUseCustomDialog(boolean useCustomDialog) {
        this.useCustomDialog = useCustomDialog;
        return this;
    }

    /**
     * 是否采用默认的提示信息
     *
     * @param showRationale 是否使用默认的，默认为true
     */
    public PermissionBuilder setShowRationale(boolean showRationale) {
        this.showRationale = showRationale;
        // Turning the default dialogs off discards their text, so turning them back on later
        // leaves both beans null until they are set again.
        if (!this.showRationale) {
            rationaleBean = null;
            settingsRationaleBean = null;
        }
        return this;
    }

}
