/*
 * Hosts the main screen, with a footer of home and user tabs plus two buttons that open the fence
 * map and the device connection flow, while the home and user fragments swap inside
 * R.id.container. initData reads the saved login flag, which picks FragmentHomeSwipe or
 * FragmentHomeLocal as home, registers for EventBus events and asks for storage permission. The
 * EventBus handlers forward login, OTA, bio, tips and SPP events to whichever fragments exist. A
 * login event only flips ViewState and sets LoginStateChange, so the home fragment is rebuilt on
 * the next home-tab click. Every footer change also starts an upload of all settings.
 */
package com.brivoro.bird.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brivoro.bird.R;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.event.EventBio;
import com.brivoro.bird.event.EventLogin;
import com.brivoro.bird.event.EventMainTips;
import com.brivoro.bird.event.EventOTA;
import com.brivoro.bird.event.EventSPP;
import com.brivoro.bird.task.cache.upload.UploadAllSettingTask;
import com.brivoro.bird.ui.activity.base.BaseFragmentActivity;
import com.brivoro.bird.ui.fragment.FragmentHomeLocal;
import com.brivoro.bird.ui.fragment.FragmentHomeSwipe;
import com.brivoro.bird.ui.fragment.FragmentUser;
import com.brivoro.bird.ui.widgets.dialog.NormalDialog;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.NetWorkUtils;
import com.lea.theme.widget.BaseTextView;
import com.qrcode.zxing.CaptureActivity;
import com.trycatch.mysnackbar.TSnackbar;

import java.io.IOException;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseFragmentActivity implements View.OnTouchListener {

    /**
     * Request code for the QR scanner started by goSPPIntent; onActivityResult acts only on
     * results carrying it.
     */
    public static final int START_QR_REQUEST_CODE = 1;
    private LinearLayout ll_parent;
    /**
     * Fragment now visible in the container; addOrShowFragment hides it before showing another one
     * and does nothing when asked for this same fragment.
     */
    private Fragment currentFragment;
    private Fragment fragmentHome;
    private Fragment fragmentUser;
    private Fragment fragmentSpp;
    private FragmentManager fm;
    private RelativeLayout rl_home_fence;
    private RelativeLayout rl_home_conn;
    private ImageView img_home_index;
    private ImageView img_home_user;
    private ImageView img_home_fence;
    private ImageView img_home_act;
    private BaseTextView tv_home_tips;
    private BaseTextView tv_user_tips;
    private BaseTextView tv_fence_tips;
    private BaseTextView tv_act_tips;
    /**
     * Set by each login event and cleared by the next home-tab click, which then builds a fresh
     * home fragment from ViewState instead of reusing the old one.
     */
    private boolean LoginStateChange = false;
    /**
     * 1 selects the logged-in home (FragmentHomeSwipe) and 0 the local home; initFragments sets it
     * and each login event toggles it.
     */
    private int ViewState = 0;
    private TSnackbar snackBar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.activity_main);

        // The activity itself is the click listener; the ids it reacts to are the ones switched on
        // in clickListener.
        findViewById(R.id.rl_home_index).setOnClickListener(this);
        findViewById(R.id.rl_home_user).setOnClickListener(this);

        rl_home_fence = (RelativeLayout) findViewById(R.id.rl_home_fence);
        rl_home_fence.setOnClickListener(this);
        // onTouch always returns false, so this touch listener never consumes the event and the
        // click still fires.
        rl_home_fence.setOnTouchListener(this);
        rl_home_conn = (RelativeLayout) findViewById(R.id.rl_home_conn);
        rl_home_conn.setOnClickListener(this);
        rl_home_conn.setOnTouchListener(this);
        img_home_index = (ImageView) findViewById(R.id.img_home_index);
        tv_home_tips = (BaseTextView) findViewById(R.id.tv_home_tips);
        img_home_user = (ImageView) findViewById(R.id.img_home_user);
        tv_user_tips = (BaseTextView) findViewById(R.id.tv_user_tips);
        img_home_fence = (ImageView) findViewById(R.id.img_home_fence);
        tv_fence_tips = (BaseTextView) findViewById(R.id.tv_fence_tips);
        img_home_act = (ImageView) findViewById(R.id.img_home_act);
        tv_act_tips = (BaseTextView) findViewById(R.id.tv_act_tips);

    }

    @Override
    protected void initData() {
        // The beep is allowed only in normal ringer mode; in silent or vibrate mode playBeep stays
        // false and initBeepSound creates no player.
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
        // Login state and username are loaded before initFragments, which picks the home fragment
        // type from isLogined.
        AppConstant.isLogined = (boolean) getSP("X01000A", "_1000_10000", false);
        AppConstant.username = (String) getSP("X01000A", "_1000_10002", "");
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(activity);
        DruidApp.mInstance.autoBio(true);
        fm = getSupportFragmentManager();
        initFragments();
        // If storage permission is already granted this goes straight to checkApkCode(false);
        // otherwise that call waits for onRequestPermissionsResult.
        initPermission();

        if (NetWorkUtils.isNetworkAvailable(activity) && AppConstant.isLogined) {
        }

    }

    /**
     * 首页初始化
     */
    private void initFragments() {

        // The null checks keep an existing home fragment, so only the first call decides its type.
        if (AppConstant.isLogined) {
            if (fragmentHome == null) {
                fragmentHome = new FragmentHomeSwipe();
            }
            ViewState = 1;
        } else {
            if (fragmentHome == null) {
                fragmentHome = new FragmentHomeLocal();
            }
            ViewState = 0;
        }
        // The first commit also sets currentFragment, which later addOrShowFragment calls need as
        // the fragment to hide.
        if (!fragmentHome.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragmentHome).commit();
            currentFragment = fragmentHome;
        }
        // The user fragment is only created here; it is added to the container on the first switch
        // to the user tab.
        if (fragmentUser == null) {
            fragmentUser = new FragmentUser();
        }
        swichFooter(0);
    }

    /**
     * Always builds a new home fragment: state 1 gives FragmentHomeSwipe only while also logged
     * in, every other case gives FragmentHomeLocal. The previous home instance is not removed;
     * addOrShowFragment only hides whatever is current.
     */
    private void switchHomeView(int state) {
        if (state == 1 && AppConstant.isLogined) {
            fragmentHome = new FragmentHomeSwipe();
        } else {
            fragmentHome = new FragmentHomeLocal();
        }
        addOrShowFragment(getSupportFragmentManager().beginTransaction(), fragmentHome);
        swichFooter(0);
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.rl_home_index:
                // Example: after one login event ViewState goes from 0 to 1 and LoginStateChange
                // is true, so this click calls switchHomeView(1); a later click with no new event
                // just shows the existing home.
                if (LoginStateChange) {
                    switchHomeView(ViewState);
                } else {
                    swichFragement(0);
                }
                // Cleared in both branches, so each pending login change causes one rebuild only.
                LoginStateChange = false;
                break;
            case R.id.rl_home_fence: //电子围栏
                goFenceIntent();
                break;
            case R.id.rl_home_conn: //连接设备
                caputure();
                break;
            case R.id.rl_home_user: //用户
                swichFragement(2);
                break;
            default:
                break;
        }
    }

    private void uploadHistorySetting() {

        // Runs on a newly created cached thread pool, off the main thread; swichFooter calls this,
        // so each tab change starts one task.
        UploadAllSettingTask task = new UploadAllSettingTask(this);
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 登录接收
     */
    @Subscribe
    public void onEventMainThread(EventLogin eventLogin) {
        // Lets the user fragment re-read the login state at once, while the home fragment waits
        // for the next home-tab click.
        if (fragmentUser != null && fragmentUser instanceof FragmentUser) {
            ((FragmentUser) fragmentUser).checkLogin();
        }
        LoginStateChange = true;
        // A toggle: two login events in a row bring ViewState back to its old value, but
        // LoginStateChange stays true, so the home is still rebuilt with the same type.
        if (ViewState == 0) {
            ViewState = 1;
        } else {
            ViewState = 0;
        }
    }

    /**
     * OTA更新标记
     */
    @Subscribe
    public void onEventOTA(EventOTA eventOTA) {
        // Passes the OTA flag on to the user fragment.
        if (fragmentUser != null && fragmentUser instanceof FragmentUser) {
            ((FragmentUser) fragmentUser).setOTA(eventOTA.ota);
        }
    }

    /**
     * Bio 变化接收
     */
    @Subscribe
    public void onEventBio(EventBio eventBio) {
        // Only the logged-in home shows the count; a FragmentHomeLocal ignores this event.
        if (fragmentHome != null && fragmentHome instanceof FragmentHomeSwipe) {
            ((FragmentHomeSwipe) fragmentHome).setTips(eventBio.count);
        }
    }

    /**
     * 刷新主页Tips
     */
    @Subscribe
    public void onEventMainTips(EventMainTips eventMainTips) {
        if (fragmentHome != null && fragmentHome instanceof FragmentHomeSwipe) {
            ((FragmentHomeSwipe) fragmentHome).refreshHeaderTips();
        }
    }

    @Subscribe
    public void onEventSPP(EventSPP eventSPP) {
        if (fragmentHome != null) {
            // Any home that is not FragmentHomeLocal is cast to FragmentHomeSwipe; this holds
            // because fragmentHome is only ever set to one of these two types.
            if (fragmentHome instanceof FragmentHomeLocal) {
                ((FragmentHomeLocal) fragmentHome).refreshData();
            } else {
                ((FragmentHomeSwipe) fragmentHome).refreshHeaderTips();
            }
        }
        if (fragmentUser != null && fragmentUser instanceof FragmentUser) {
            ((FragmentUser) fragmentUser).setLocalTips();
        }
    }

    /**
     * The vibration lasts 200 ms, and the beep plays at 0.10 on both the left and right channels.
     */
    private static final long VIBRATE_DURATION = 200L;
    private static final float BEEP_VOLUME = 0.10f;
    private boolean playBeep;
    private boolean vibrate;
    private MediaPlayer mediaPlayer;

    private void initBeepSound() {
        // The player is created at most once, and only while beeping is allowed.
        if (playBeep && mediaPlayer == null) {
            // Makes the hardware volume keys adjust the music stream, which is the stream the beep
            // plays on.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                // Closing the asset descriptor after setDataSource is fine because the player has
                // already taken the source.
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                // Prepared synchronously so that a later start() plays without delay.
                mediaPlayer.prepare();
            } catch (IOException e) {
                // On failure the player is dropped; playBeepSoundAndVibrate then skips the sound
                // but still vibrates.
                mediaPlayer = null;
            }
        }
    }

    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * Rewinds the player after each beep so the next start() plays from the beginning.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * 切换主页面
     * @param position 0 首页 / 2 Me
     */
    private void swichFragement(int position) {
        // The footer is updated first, which also starts a settings upload. A position other than
        // 0 or 2 only greys both tabs.
        swichFooter(position);
        if (position == 0) {
            // An existing home fragment is reused whatever the login state; the type is chosen
            // only when none exists yet.
            if (AppConstant.isLogined) {
                if (fragmentHome == null) {
                    fragmentHome = new FragmentHomeSwipe();
                }
            } else {
                if (fragmentHome == null) {
                    fragmentHome = new FragmentHomeLocal();
                }
            }
            addOrShowFragment(getSupportFragmentManager().beginTransaction(), fragmentHome);
        }
        if (position == 2) {
            if (fragmentUser == null) {
                fragmentUser = new FragmentUser();
            }
            addOrShowFragment(getSupportFragmentManager().beginTransaction(), fragmentUser);
        }
    }

    /**
     * 改变下方的 UI 情况
     */
    private void swichFooter(int position) {
        // Both tabs are reset to the normal icon and grey text, then the chosen one is marked; a
        // position with no case leaves both grey.
        int gray = DruidApp.mInstance.getResources().getColor(R.color.grayDC);
        int blue = DruidApp.mInstance.getResources().getColor(R.color.blue);
        img_home_index.setImageResource(R.drawable.home_index1_normal);
        img_home_user.setImageResource(R.drawable.home_user1_normal);
        tv_home_tips.setTextColor(gray);
        tv_user_tips.setTextColor(gray);

        switch (position) {
            case 0:
                img_home_index.setImageResource(R.drawable.home_index1_pressed);
                tv_home_tips.setTextColor(blue);
                break;
            case 2:
                img_home_user.setImageResource(R.drawable.home_user1_pressed);
                tv_user_tips.setTextColor(blue);
                break;
        }
        // Runs on every call, so every tab switch and home rebuild uploads the settings.
        uploadHistorySetting();
    }

    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        // The same fragment needs no change, so the transaction is left uncommitted.
        if (currentFragment == fragment)
            return;
        // The first time a fragment is shown it is added to the container; after that it is only
        // shown, which keeps its state.
        if (!fragment.isAdded()) {
            transaction.hide(currentFragment).add(R.id.container, fragment).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }

    /**
     * 点击扫描
     */
    private void caputure() {
        // If the connection tips flag is set, the scanner opens directly; otherwise
        // StartConnActivity is shown first.
        boolean isShowTips = DruidApp.mInstance.getTipsConn();
        if (isShowTips) {
            goSPPIntent();
        } else {
            Intent intent = new Intent(activity, StartConnActivity.class);
            startActivity(intent);
        }

    }

    private void goSPPIntent() {

        startActivityForResult(new Intent(activity, CaptureActivity.class), START_QR_REQUEST_CODE);
    }

      @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
          // Only a successful scan is handled; the scanned text arrives in the "ret_scan" extra
          // and goes to GoOnOffDeals.goScan.
          if (requestCode == START_QR_REQUEST_CODE && resultCode == RESULT_OK) {
              String broadcastID = data.getStringExtra("ret_scan");
              L.v(broadcastID);
              GoOnOffDeals.goScan(broadcastID, true, activity);
        }

    }

    private void goFenceIntent() {
        Intent intent = new Intent(activity, MapFenceActivity.class);
        // CAN_MARKER true lets the fence map accept markers.
        intent.putExtra("CAN_MARKER", true);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer delivers events to a destroyed activity.
        EventBus.getDefault().unregister(activity);
    }

    @Override
    public void onBackPressed() {

        // Back never closes this screen by itself: it asks for confirmation, and only confirming
        // calls exitApp.
        NormalDialog dialog = NormalDialog.createDialog(activity);
        NormalDialog.IClickListener listener = new NormalDialog.IClickListener() {

            @Override
            public void clickConfirm() {
                DruidApp.mInstance.exitApp();
            }
        };
        dialog.setListener(listener);
        dialog.setTitle(activity.getResources().getString(R.string.exit));
        dialog.setContent(activity.getResources().getString(R.string.exit_tips));
        dialog.setButton(activity.getResources().getString(R.string.confirm));
        dialog.show();

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;

        }
        // Returning false leaves the event to the click handling.
        return false;
    }

    private static final int REQUEST_CODE = 0x110;  // 权限请求码
    private static final int REQUEST_CODE_PERMISSION = 0x111;
    private int APP_DOWn = 0;
    private void initPermission() {
        // Requests WRITE_EXTERNAL_STORAGE only when it is not yet granted; the answer comes back
        // in onRequestPermissionsResult under REQUEST_CODE_PERMISSION.
        int flag = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (flag != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
        }else {
            checkApkCode(false);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION:
                // 请求被中断时结果为空
                if (grantResults.length == 0) {
                    break;
                }
                // Only one permission was asked for, so only the first result is read.
                switch (grantResults[0]) {
                    case PackageManager.PERMISSION_GRANTED:// 权限允许
                        checkApkCode(false);
                        break;
                    case PackageManager.PERMISSION_DENIED:// 权限拒绝
                        // 判断是否拒绝并且不再询问
                        boolean isSecond = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        // True means the user denied without choosing not to be asked again, so
                        // the request is repeated; false sends them to the app settings screen
                        // instead.
                        if (isSecond) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
                        }
                        if (!isSecond) {
                            toast(getString(R.string.file_tips));
                            getAppDetailSettingIntent(activity);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        // A new task is needed because the given context may not be an activity.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and later open the system app-details screen for this package; older versions open
        // the settings app's InstalledAppDetails class by name with the package name as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(localIntent);
    }
}
