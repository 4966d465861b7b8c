/*
 * Downloads an APK from a URL into an "update" folder under ToolUtils.getSDPath and hands it to
 * the system installer. UpdatePackage first checks storage permissions: if both are held and no
 * rationale is pending it downloads at once, otherwise a confirm dialog leads to
 * requestPermissionWR, which downloads once the request is granted. download shows a progress
 * dialog, builds a Retrofit Call through ServiceGenerator whose progress listener drives that
 * dialog, and enqueues it, installing on success and offering a retry on failure. The static call
 * and downloadDialog fields are shared by download, the dialog's cancel button and the callbacks,
 * so one download is tracked at a time.
 */
package com.beltanex.rider.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.cm.retrofit2.converter.file.body.ProgressResponseListener;
import com.beltanex.rider.R;
import com.beltanex.rider.netutil.DownloadService;
import com.beltanex.rider.netutil.ServiceGenerator;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateUtils {
    public static void UpdatePackage(final String url, final Activity activity) {
        checkUpdatePermiss(activity, url);
    }

    /**
     * 查看是否有存储权限
     *
     * @param mContext
     */
    private static void checkUpdatePermiss(final Activity mContext, final String url) {
        // checkSelfPermission returns either granted or denied, so "!= PERMISSION_DENIED" means
        // granted; every branch that fails a check shows the same request dialog.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) && ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Only reached when WRITE is granted and neither permission has a rationale
                // pending; READ must also be granted before downloading.
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) {
                    download(mContext, url);
                } else {
                    getConfirmDialog(mContext, "提示", "您还没有申请存储权限，无法进行版本更新，您可以申请或者自行去应用商店下载，" +
                                    "是否现在申请?",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    UpdateUtils.requestPermissionWR(mContext, url);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Toast.makeText(mContext, "取消权限申请", Toast.LENGTH_SHORT).show();
                                }
                            }).show();

                }
            } else {
                getConfirmDialog(mContext,
                        "提示", "您还没有申请存储权限，无法进行版本更新，您可以申请或者自行去应用商店下载，是否现在申请?",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                UpdateUtils.requestPermissionWR(mContext, url);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(mContext, "取消权限申请", Toast.LENGTH_SHORT).show();
                            }
                        }).show();

            }
        } else {
            getConfirmDialog(mContext,
                    "提示", "您还没有申请存储权限，无法进行版本更新，您可以申请或者自行去应用商店下载，是否现在申请?",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UpdateUtils.requestPermissionWR(mContext, url);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(mContext, "取消权限申请", Toast.LENGTH_SHORT).show();
                        }
                    }).show();

        }
    }

    /**
     * Asks for both storage permissions together and acts on the single boolean the subscription
     * receives, downloading only on true.
     */
    public static void requestPermissionWR(final Activity mContext, final String url) {
        RxPermissions rxPermissions = new RxPermissions(mContext);
        rxPermissions.
                request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE).
                subscribe(granted -> {
                    Log.i("判断", "权限逻辑");
                    if (!granted) {
                        Toast.makeText(mContext, "没有权限", Toast.LENGTH_SHORT).show();
                    } else {
                        download(mContext, url);
                    }
                });
    }

    /**
     * 初始化文件夹
     */

    public static void initSystem(Context mContext) {
        // Creates the update folder, parents included, so the path built in download has a
        // directory to write into.
        File data = new File(ToolUtils.getSDPath(mContext) + File.separator + "update");
        if (!data.exists()) {
            data.mkdirs();
        }
    }

    /**
     * The most recent download call; overwritten on each download and read by the progress
     * dialog's cancel button at click time.
     */
    private static Call<File> call;
    /**
     * One shared progress dialog; set back to null when dismissed, so late progress events find
     * null and are ignored.
     */
    private static ProgressDialog downloadDialog;


    /**
     * 开始下载文件
     *
     * @param activity
     * @param versionUrl
     */
    public static void download(final Activity activity, final String versionUrl) {
        initSystem(activity);
        Log.i("是否存在", "" + new File(ToolUtils.getSDPath(activity) + File.separator + "update").exists());
        // Each download gets a new file named by the current time in milliseconds, e.g. a time of
        // 1234567 gives update/1234567.apk, so a retry never writes over an earlier file.
        String absUrlPath = String.format("%s/%s.apk", ToolUtils.getSDPath(activity) + File.separator + "update",
                System.currentTimeMillis() + "");
        showDownloadDialog(activity);

        // The listener is passed when the service is created, and the service's download method
        // receives both the remote URL and the local target path.
        call = ServiceGenerator.createResponseService(DownloadService.class, new ProgressResponseListener() {
            @Override
            public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
                if (downloadDialog != null) {
                    // Float arithmetic avoids integer truncation to 0: 512 of 2048 bytes gives
                    // 0.25 × 100 = 25. A contentLength of 0 makes the float Infinity, which the
                    // int cast turns into Integer.MAX_VALUE.
                    int percent = (int) (bytesRead * 1f / contentLength * 100);
                    downloadDialog.setProgress(percent);
                }
            }
        }).download(versionUrl, absUrlPath);

        // enqueue runs the request asynchronously; download returns before any of these callbacks
        // fire.
        call.enqueue(new Callback<File>() {
            @Override
            public void onResponse(Call<File> call, Response<File> response) {
                // The dialog is dismissed first so it is gone whatever the outcome.
                dismissDownloadDialog();

                // The returned File is checked on disk before installing; a missing file is
                // treated as a failed download.
                if (response.isSuccessful() && response.body() != null) {
                    String path = response.body().getPath();
                    if (new File(path).exists()) {
                        installApk(activity, path);
                    } else {
                        showFailDownDialog();
                    }
                } else if (response.errorBody() != null) {
                    showFailDownDialog();
                }
            }

            @Override
            public void onFailure(Call<File> call, Throwable t) {
                // Cancelling from the progress dialog also arrives here, which is why the cancel
                // state is checked before offering a retry.
                dismissDownloadDialog();
                // A download the rider cancelled is no failure to retry.
                if (!call.isCanceled()) {
                    showFailDownDialog();
                }
            }

            // Retry calls download again with the same URL, which makes a new file, dialog and
            // call; the negative button only closes the dialog.
            private void showFailDownDialog() {
                AlertDialog.Builder confirmDialog = getConfirmDialog(activity, "下载更新失败", "是否重试?",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                UpdateUtils.download(activity, versionUrl);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                // The dialog is shown only while the activity is alive, since a window cannot be
                // added for an activity that is finishing or destroyed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    confirmDialog.show();
                }
            }
        });
    }


    /**
     * 获取确认提示框
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message,
                                                       DialogInterface.OnClickListener onOkClickListener,
                                                       DialogInterface.OnClickListener onCancleClickListener) {
        // The builder is returned unshown so callers decide when, or whether, to show it; the
        // message is parsed with Html.fromHtml so markup in it is rendered.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(Html.fromHtml(message));
        builder.setPositiveButton("确定", onOkClickListener);
        builder.setNegativeButton("取消", onCancleClickListener);
        return builder;
    }

    /**
     * 安装应用
     *
     * @param filepath
     */
    public static void installApk(Context context, String filepath) {
        File file = new File(filepath);
        // 文件不存在无法安装;
        if (!file.exists()) {
            Toast.makeText(context, "下载的安装包不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK lets the installer start from a context that is not an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(context, "com.beltanex.rider.fileProvider", file);//在AndroidManifest中的android:authorities值
            Log.i("地址:", "" + apkUri.toString());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
        // Half a second after the installer is launched, the process is ended with System.exit(0).
        new WeakHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 500);
    }


    /**
     * Any earlier dialog is closed and dropped, so each download starts with a fresh dialog at 0%.
     */
    private static void showDownloadDialog(Activity mContext) {
        if (downloadDialog != null) {
            if (downloadDialog.isShowing()) {
                downloadDialog.dismiss();
            }
            downloadDialog = null;
        }
        if (downloadDialog == null) {
            // The cancel listener reads the static call field when clicked, not when built, so it
            // cancels the call that download assigns after this dialog appears.
            downloadDialog = createDownloadProgressDialog(mContext, "下载程序更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (call != null) {
                        call.cancel();
                    }
                }
            });
        }
        // Like the retry dialog, it is shown only while the activity is still alive; progress is
        // reset either way.
        if (!downloadDialog.isShowing()) {
            if (!mContext.isFinishing()) {
                if (!mContext.isDestroyed()) {
                    downloadDialog.show();
                }
            }
        }
        downloadDialog.setProgress(0);
    }

    public static ProgressDialog createDownloadProgressDialog(Context context, String title,
                                                              DialogInterface.OnClickListener cancelListener) {
        ProgressDialog dialog;
        // Lollipop and later use the app's dialog theme; older versions fall back to the Holo
        // light theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new ProgressDialog(context, R.style.Theme_AlertDialog);
        } else {
            dialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);
        }
        // A horizontal bar with max 100 matches the 0 to 100 percent computed in the progress
        // listener.
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setButton("取消", cancelListener);
        dialog.setTitle(title);
        dialog.setProgress(0);
        dialog.setMax(100);
        dialog.setIndeterminate(false);
        // Not cancelable, so back or an outside tap cannot hide the dialog while the download goes
        // on; the cancel button is the way out and it also stops the call.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Nulling the field after dismissing keeps a second dismiss from acting on a dialog that is
     * already gone.
     */
    private static void dismissDownloadDialog() {
        if (downloadDialog != null) {
            downloadDialog.dismiss();
            downloadDialog = null;
        }
    }


}
