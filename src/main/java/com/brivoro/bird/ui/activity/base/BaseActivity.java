/*
 * Shared plumbing for the app's screens. It wraps the context through LocalManagerUtils and
 * registers the screen with MyActivityManager for its lifetime. It also provides preference and
 * toast helpers, a shortcut to the app's system settings page, and the update check. The update
 * check downloads a version file through CallServer's download queue and compares its version_code
 * with the installed build. If the file's build is newer, it shows a NormalDialog whose button
 * hands the apk link to ACTION_VIEW.
 */
package com.brivoro.bird.ui.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.ui.widgets.dialog.NormalDialog;
import com.brivoro.bird.utils.FileUtils;
import com.brivoro.bird.utils.MyActivityManager;
import com.brivoro.bird.utils.app.LocalManagerUtils;
import com.brivoro.bird.utils.app.OSUtils;
import com.brivoro.bird.utils.app.SDCardUtils;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;

import org.json.JSONObject;

/**
 * Base of the app's screens: onCreate runs initView then initData, clicks go to clickListener, and
 * the screen sits on the activity stack while it lives. The back key finishes it unless
 * isBackFinish is cleared.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to this in onCreate, so it is null before then; the update callbacks and the dialog use
     * it.
     */
    protected Activity activity;
    protected boolean isBackFinish = true;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every string and resource this screen resolves comes from the
        // context LocalManagerUtils returns.
        super.attachBaseContext(LocalManagerUtils.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Registered before the subclass hooks run. The popActivity in onDestroy matches it, so
        // each screen is pushed and popped once.
        MyActivityManager.instance().pushActivity(this);
        // initData runs after this, so it can use the views found here.
        initView(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        MyActivityManager.instance().popActivity(this);
        super.onDestroy();
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void clickListener(View v);

    @Override
    public void onClick(View v) {
        clickListener(v);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackFinish) {
            finish();
            // Returning true consumes the key, so the superclass's back handling does not also
            // run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected boolean isStrEmpty(String str) {
        // True for null, empty and whitespace-only text.
        return str == null || str.trim().isEmpty();
    }

    protected void saveSP(String table, String key, Object value) {
        // All three preference helpers go through DruidApp.mInstance, which must be set before any
        // screen calls them.
        DruidApp.mInstance.saveSP(table, key, value);
    }

    protected Object getSP(String table, String key, Object defValue) {
        return DruidApp.mInstance.getSP(table, key, defValue);
    }

    protected boolean hasKey(String table, String key) {
        return DruidApp.mInstance.hasKey(table, key);
    }

    /**
     * Opens the system's detail settings of this app, where the user grants what was refused.
     */
    protected void getAppDetailSettingIntent(Context context) {
        // The system's app-details action; the package URI built below selects this app.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // NEW_TASK is needed when the given context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * Fetches the update host's version.json ({version_code, version_name}) and, when it names a
     * newer build than this one, offers its apk (getApkDown, beside version.json). With showTips, an
     * up-to-date app says so.
     */
    protected void checkApkCode(final boolean showTips) {
        // Uses download id 0 and saves the file under the name HttpServer.APKJSON in
        // SDCardUtils.PHOTOPATHFOM. The false and true arguments are NoHttp's isRange and
        // isDeleteOld, so each check downloads the whole file again and replaces the earlier copy.
        CallServer.getDownloadInstance().add(0, NoHttp.createDownloadRequest(HttpServer.DownApk(),
                SDCardUtils.PHOTOPATHFOM, HttpServer.APKJSON, false, true), new DownloadListener() {
            @Override
            public void onDownloadError(int what, Exception exception) {
                // Without showTips, a failed check leaves no visible trace.
                if (showTips) toast(getString(R.string.network_error));
            }

            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers headers, long allCount) {
            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {
            }

            @Override
            public void onFinish(int what, String filePath) {
                JSONObject json = com.brivoro.bird.utils.JSON.j().baseparse(FileUtils.getFileFromSD(filePath));
                // optInt returns 0 for a missing key, so a file without version_code never opens
                // the dialog. For example, 12 against an installed 11 offers the update, while 11
                // or lower only toasts when showTips is set.
                int versionCode = json.optInt("version_code");
                if (versionCode > OSUtils.getAppVersionCode(activity)) {
                    showApkDown(json.optString("version_name"));
                } else if (showTips) {
                    toast(getString(R.string.apk_latest));
                }
            }

            @Override
            public void onCancel(int what) {
            }
        });
    }

    private void showApkDown(String versionName) {
        // Download callbacks can arrive after the screen has begun finishing; in that case no
        // dialog is shown.
        if (isFinishing()) return;
        final NormalDialog dialog = NormalDialog.createDialog(activity);
        dialog.setListener(new NormalDialog.IClickListener() {
            @Override
            public void clickConfirm() {
                dialog.stop();
                String url = HttpServer.DownApk();
                // Keeps the version-file URL up to and including its last slash and appends the
                // apk name, so ".../app/v.json" becomes ".../app/" plus the name. With no slash,
                // lastIndexOf gives -1 and only the apk name remains.
                url = url.substring(0, url.lastIndexOf('/') + 1) + DruidApp.mInstance.getApkDown();
                // ACTION_VIEW lets the system choose which app opens the apk link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        dialog.setTitle(getString(R.string.update));
        dialog.setContent(versionName);
        dialog.setButton(getString(R.string.download));
        dialog.show();
    }
}
