/*
 * Application subclass that sets the app up at process start. It publishes itself through static
 * fields and seeds and loads stored settings via BaseApp. It then initializes the map SDK, NoHttp
 * with an OkHttp executor, the SD card directory, the database, the image loader, the language,
 * the activity manager, the BLE DeviceManager and crash reporting. attachBaseContext applies the
 * language and MultiDex before onCreate runs.
 */
package com.brivoro.bird.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.support.multidex.MultiDex;

import com.baidu.mapapi.SDKInitializer;
import com.velraria.ble.conn.DeviceManager;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.MyActivityManager;
import com.brivoro.bird.utils.app.ImgLoaderConfig;
import com.brivoro.bird.utils.app.LocalManagerUtils;
import com.brivoro.bird.utils.app.OSUtils;
import com.brivoro.bird.utils.app.SDCardUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.bugly.crashreport.CrashReport;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;

import java.util.ArrayList;

public class DruidApp extends BaseApp {
    public static DruidApp mInstance;
    public static Application application;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Static references are assigned before anything else because later steps and
        // BaseApp.toast read mInstance; the cast holds only while this class is the declared
        // application.
        application = this;

        context = this.getApplicationContext();
        //全局上下文
        mInstance = (DruidApp) getApplicationContext();

        //默认参数激活
        settingActivationParam(false);
        //获取ota的模式
        AppConstant.AppOTAMode = getOTA();
        // Called for its side effect of seeding the tip key on first launch; the returned value is
        // discarded.
        getTipsConn();

        L.setDebug(true);
        // Copies the stored debug flag once at startup; a later setDebug does not refresh
        // AppDebugMode.
        AppConstant.AppDebugMode = isDebug();
        SDKInitializer.initialize(this);
        //初始化
        InitializationConfig config = InitializationConfig
                .newBuilder(mInstance)
                .networkExecutor(new OkHttpNetworkExecutor())//使用OkHttp核心
                .build();
        // NoHttp is configured with mInstance, which must already be set above.
        NoHttp.initialize(config);

        //在application 初始化sd卡运行目录
        SDCardUtils.instance();
        //初始化数据库管理者
        SQLiteManager.init(this);
        //注册ImageLoader全局配置
        ImageLoader.getInstance().init(ImgLoaderConfig.imageLoaderConfigDefault(this));
        //主动切换语言
        LocalManagerUtils.onChangeAppLanguage(context);
        MyActivityManager.instance();

        // Creates the DeviceManager with the application context; the returned instance is not
        // kept here.
        DeviceManager.getInstance(mInstance);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);


    }


    public void exitApp() {
        // 关闭所有界面并退出
        MyActivityManager.instance().finishAllActivity();
        // System.exit ends the process after the activities are finished, so all static fields,
        // including AppConstant, start fresh on the next launch.
        System.exit(0);
    }


    @Override
    protected void attachBaseContext(Context base) {
        //设置默认语言为设备语言
        LocalManagerUtils.setDefaultLanguage(base, OSUtils.getAndroidLanguage(base));
        // The language is set on the raw base first, then the wrapped context is attached;
        // MultiDex.install runs after super.attachBaseContext because it needs the attached
        // context.
        super.attachBaseContext(LocalManagerUtils.attachBaseContext(base));
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);//此行代码不要遗漏
    }
    public ArrayList<String> getHosts(){
        // Builds a new list on each call holding the two host names in fixed order, so callers may
        // change it freely.
        ArrayList<String> list = new ArrayList<>();
        list.add("vendorhost");
        list.add("partnerhost");
        return list;
    }
}
