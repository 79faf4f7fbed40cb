/*
 * Shows the user screen: a login button or the logged-in account details, a count of locally
 * stored records, and rows that open other screens. The base fragment is expected to call initView
 * first to bind the views, and then initData to fill them. checkLogin reads the static login state
 * in AppConstant and is called again after logout, so the same fragment switches between the
 * logged-out and logged-in layouts. Logging out goes through a confirmation dialog, posts an
 * EventLogin with isLogin false on the default EventBus, clears the app cache and then refreshes
 * the view.
 */
package com.brivoro.bird.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brivoro.bird.R;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.dao.MapUtils;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.ClientBiologicalInfo;
import com.brivoro.bird.event.EventLogin;
import com.brivoro.bird.ui.activity.AboutUsActivity;
import com.brivoro.bird.ui.activity.BleOnOffTipsActivity;
import com.brivoro.bird.ui.activity.LocalDataActivity;
import com.brivoro.bird.ui.activity.LoginActivity;
import com.brivoro.bird.ui.activity.OTAMainActivity;
import com.brivoro.bird.ui.activity.ParamsNewActivity;
import com.brivoro.bird.ui.activity.UserSettingsActivity;
import com.brivoro.bird.ui.activity.VedioHelpActivity;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.ui.widgets.dialog.NormalDialog;
import com.lea.theme.widget.BaseTextView;
import com.lea.theme.widget.CusFntTextView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FragmentUser extends BaseDruidFragment implements View.OnClickListener{


    private Button btn_login;
    private LinearLayout ll_logined;
    private CusFntTextView cft_account;
    private BaseTextView tv_email,tv_company;
    private BaseTextView tv_localdata;
    private ImageView img_arrow;
    private BaseTextView tv_title, tv_right;

    private View mView;
    private RelativeLayout rl_setting_ota;
    /**
     * Number of local biological records from the last setLocalTips call.
     */
    private int datacount = 0;

    @Override
    protected View initView(ViewGroup container) {
        // Inflated with attachToRoot false, because the view is returned to the base class rather
        // than added to the container here.
        mView = getLayoutInflater1().inflate(R.layout.fragment_setting, container, false);
        img_arrow = (ImageView) mView.findViewById(R.id.img_arrow);

        tv_title = (BaseTextView) mView.findViewById(R.id.tv_title);
        tv_right = (BaseTextView) mView.findViewById(R.id.tv_right);

        tv_title.setText(R.string.initial_parameters);
        // The back arrow and title are hidden on this screen. tv_right becomes the quit action,
        // kept GONE until checkLogin finds a logged-in user.
        img_arrow.setVisibility(View.INVISIBLE);
        tv_title.setVisibility(View.INVISIBLE);
        tv_right.setText(R.string.quit);
        tv_right.setOnClickListener(this);
        tv_right.setVisibility(View.GONE);

        img_arrow.setOnClickListener(this);

        btn_login = (Button) mView.findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);
        ll_logined = (LinearLayout) mView.findViewById(R.id.ll_logined);
        cft_account = (CusFntTextView) mView.findViewById(R.id.cft_account);

        tv_email = (BaseTextView) mView.findViewById(R.id.tv_email);
        tv_company = (BaseTextView) mView.findViewById(R.id.tv_company);

        tv_localdata = (BaseTextView) mView.findViewById(R.id.tv_localdata);

        mView.findViewById(R.id.rl_setting_local).setOnClickListener(this);
        mView.findViewById(R.id.rl_setting_bluetooth).setOnClickListener(this);
        // The parameters row is hidden and gets no click listener, so its case in onClick is
        // reached only if a listener is attached elsewhere.
        mView.findViewById(R.id.rl_setting_param).setVisibility(View.GONE);
        mView.findViewById(R.id.rl_setting_sets).setOnClickListener(this);
        mView.findViewById(R.id.rv_help).setOnClickListener(this);
        mView.findViewById(R.id.rv_setting_about).setOnClickListener(this);

        // Kept as a field so setOTA can show or hide this row after the view is built.
        rl_setting_ota = (RelativeLayout) mView.findViewById(R.id.rl_setting_ota);
        rl_setting_ota.setOnClickListener(this);


        return mView;
    }

    @Override
    public void onClick(View v) {
        // Stays null for tv_right, which only opens the logout dialog. The check at the end then
        // skips startActivity.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.btn_login:
                intent = new Intent(activity, LoginActivity.class);
                // Extra flag "other_intent" set to true for LoginActivity.
                intent.putExtra("other_intent", true);
                break;
            case R.id.tv_right:
                alertExit();
                break;
            case R.id.rl_setting_local:
                intent = new Intent(activity, LocalDataActivity.class);
                break;
            case R.id.rl_setting_bluetooth:
                intent = new Intent(activity, BleOnOffTipsActivity.class);
                break;
            case R.id.rl_setting_param:
                intent = new Intent(activity, ParamsNewActivity.class);
                break;

            case R.id.rl_setting_ota:

                intent = new Intent(activity, OTAMainActivity.class);
                break;
            case R.id.rl_setting_sets:
                intent = new Intent(activity, UserSettingsActivity.class);
                break;
            case R.id.rv_help:
                intent = new Intent(activity, VedioHelpActivity.class);
                break;
            case R.id.rv_setting_about:
                intent = new Intent(activity, AboutUsActivity.class);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void initData(boolean hasRestoreInstance) {
        // Each of these calls writes to views bound in initView, so initView must have run first.
        setLocalTips();
        checkLogin();
        setOTAVisible();
    }


    private void setOTAVisible() {
        // The OTA flag comes from the application singleton, so the row matches the app-wide
        // setting each time data is initialised.
        boolean b = DruidApp.mInstance.getOTA();
        setOTA(b);
    }

    /**
     * Public so other code can toggle the OTA row. It dereferences rl_setting_ota, so calling it
     * before initView throws a NullPointerException.
     */
    public void setOTA(boolean b) {

        if (b) {
            rl_setting_ota.setVisibility(View.VISIBLE);
        } else {
            rl_setting_ota.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initListener(boolean hasRestoreInstance) {

    }

    @Override
    protected void restoreInstance(Bundle savedInstanceState) {

    }

    @Override
    protected void executeDone(boolean hasSavedInstance) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void unlazyLoad() {

    }


    /**
     * Logged in: hides the login button and shows the details block and the quit action. Logged
     * out: the reverse.
     */
    public void checkLogin() {

        if (AppConstant.isLogined) {
            btn_login.setVisibility(View.GONE);
            ll_logined.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.VISIBLE);

            String account = AppConstant.username;
            // Email and company come from getSP under fixed keys, with "--" passed as the
            // fallback. The result is cast to String, so a stored value of another type would
            // throw ClassCastException.
            String email = (String) getSP("X02000A", "_2000_10004", "--");
            String company = (String) getSP("X02000A", "_2000_10008", "--");
            cft_account.setText(account);
            tv_email.setText(email);
            tv_company.setText(company);
        } else {
            btn_login.setVisibility(View.VISIBLE);
            ll_logined.setVisibility(View.GONE);
            tv_right.setVisibility(View.GONE);
        }
    }

    public void setLocalTips() {
        // Loads every stored row as a map, converts the rows to ClientBiologicalInfo and shows
        // only the count.
        List<Map<String, Object>> obj = SQLiteManager.getInstance().getBiologicalAllMap();
        List<ClientBiologicalInfo> lists = MapUtils.getBiologicalFromList(obj);

        datacount = lists.size();
        // Appending "" passes a String; setText(int) would treat the number as a resource id. For
        // example, 3 stored rows display as "3".
        tv_localdata.setText( datacount+ "");
    }


    /**
     * Builds a confirmation dialog whose listener implements only clickConfirm, so logout runs
     * only when the user confirms.
     */
    private void alertExit() {
        NormalDialog dialog = NormalDialog.createDialog(activity);
        NormalDialog.IClickListener clickListener = new NormalDialog.IClickListener() {

            @Override
            public void clickConfirm() {
                exitLogin();
            }
        };
        dialog.setListener(clickListener);
        dialog.setTitle(activity.getResources().getString(R.string.loginout));
        dialog.setContent(activity.getResources().getString(R.string.loginout_tips));
        dialog.setButton(activity.getResources().getString(R.string.confirm));

        dialog.show();

    }

    //退出登录
    private void exitLogin() {

        // Posts the logout event, clears the app cache, then calls checkLogin so the view follows
        // AppConstant.isLogined again.
        eventExit();
        DruidApp.mInstance.exitCache();
        checkLogin();
    }

    private void eventExit() {
        // The event carries isLogin = false, telling EventBus subscribers that the user logged
        // out.
        EventLogin event = new EventLogin();
        event.isLogin = false;
        EventBus.getDefault().post(event);
    }


}
