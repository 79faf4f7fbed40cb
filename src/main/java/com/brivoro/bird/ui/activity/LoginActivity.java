/*
 * Collects an account and password, posts them as JSON to the login endpoint, and on HTTP 200
 * saves the returned profile fields, the credentials and the X-Druid-Authentication header token
 * to shared preferences. initData picks one of two modes. Opened with OTHER_INTENT, the screen
 * shows a back arrow, hides skip and, on success, posts an EventLogin and calls autoBio. Opened
 * without it, success starts MainActivity. Both modes finish afterwards, and the back key needs
 * two presses within 2 seconds.
 */
package com.brivoro.bird.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.controller.AuthController;
import com.brivoro.bird.entity.AuthInfo;
import com.brivoro.bird.event.EventLogin;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.JSON;
import com.brivoro.bird.utils.PassWord;
import com.brivoro.bird.utils.T;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.utils.L;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements AuthController.IMineAuth, TextView.OnEditorActionListener {

    private ImageView img_arrow, img_right;
    private EditText et_account, et_password;
    private TextView tv_title, tv_skip;
    private String account, password;
    private AuthController authController;
    private String token;
    private Request<String> request = null;

    public static final String OTHER_INTENT = "other_intent";

    private boolean needIntent = false;
    private static final String TAG = "[LoginActivity.class]";


    HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                // HEAD responses carry no body, so only other methods go on to parse and store the
                // login.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    List<String> tokens = response.getHeaders().getValues("X-Druid-Authentication");
                    // The first value of the auth header is held in the token field until
                    // handleData saves it.
                    token = tokens.get(0);
                    String jsonSTr = response.get();
                    L.i(jsonSTr);
                    handleData(jsonSTr);
                }
            } else if (responseCode == 400) {
                String msg = getString(R.string.login_error);
                toast(msg);
            } else {
                String msg = getString(R.string.network_error);
                toast(msg + " " + responseCode);
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            String msg = getString(R.string.network_error);
            toast(msg + " " + responseCode);
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login1);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);
        tv_skip = (TextView) findViewById(R.id.tv_skip);
        tv_skip.setOnClickListener(this);
        img_arrow.setOnClickListener(this);
        et_account = (EditText) findViewById(R.id.et_account);
        et_password = (EditText) findViewById(R.id.et_password);
        et_account.setOnEditorActionListener(this);
        et_password.setOnEditorActionListener(this);

        findViewById(R.id.btn_login).setOnClickListener(this);
    }


    @Override
    protected void initData() {
        tv_title.setText(R.string.login_done);
        img_arrow.setVisibility(View.INVISIBLE);
        tv_title.setVisibility(View.INVISIBLE);
        img_right.setVisibility(View.INVISIBLE);

        // The extra's presence alone picks the mode; its value is never read.
        if (getIntent().hasExtra(OTHER_INTENT)) {
            img_arrow.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.VISIBLE);
            tv_skip.setVisibility(View.INVISIBLE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            needIntent = true;
        }
        authController = new AuthController(this);

    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                loginRequest();
                break;
            case R.id.tv_skip:
                Intent intent = new Intent(activity, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.img_arrow:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Also copies the trimmed inputs into account and password. Returns true if either is empty,
     * reporting only the first gap found, account before password.
     */
    private boolean isComponentsEmpty() {
        boolean isNull = false;
        account = et_account.getText().toString().trim();
        password = et_password.getText().toString().trim();

        if (isStrEmpty(account)) {
            toast(getResources().getString(R.string.empty_account));
            isNull = true;
        } else if (isStrEmpty(password)) {
            toast(getResources().getString(R.string.empty_pwd));
            isNull = true;
        }
        return isNull;
    }

    private void loginRequest() {
        // isReady is true when a field is empty, so the request is sent only when it is false.
        boolean isReady = isComponentsEmpty();
        if (!isReady) {
            request = NoHttp.createStringRequest(HttpServer.Login(), RequestMethod.POST);
            JsonObject jsonObject = new JsonObject();
            // The password field is overwritten here, so the value sent is also the one saved
            // later and put into EventLogin.
            password = PassWord.getPassword(account, password);
            jsonObject.addProperty("username", account);
            jsonObject.addProperty("password", password);
            request.setDefineRequestBodyForJson(jsonObject.toString());
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, true);
        }
    }

    private void handleData(String content) {
        // Profile keys are read in order; the first missing one throws and skips the remaining
        // profile saves. The login flag, account, password and token below are still saved and
        // goIntent still runs.
        JSONObject jsonObject = JSON.j().baseparse(content);
        try {
            String id = jsonObject.getString("id");
            String updated_at = jsonObject.getString("updated_at");
            String phone = jsonObject.getString("phone");
            String email = jsonObject.getString("email");
            String role = jsonObject.getString("role");
            String creator_id = jsonObject.getString("creator_id");
            String company_id = jsonObject.getString("company_id");
            String company_name = jsonObject.getString("company_name");
            saveSP("X02000A", "_2000_10001", id);
            saveSP("X02000A", "_2000_10002", updated_at);
            saveSP("X02000A", "_2000_10003", phone);
            saveSP("X02000A", "_2000_10004", email);
            saveSP("X02000A", "_2000_10005", role);
            saveSP("X02000A", "_2000_10006", creator_id);
            saveSP("X02000A", "_2000_10007", company_id);
            saveSP("X02000A", "_2000_10008", company_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        saveSP("X01000A", "_1000_10000", true);
        saveSP("X01000A", "_1000_10002", account);
        saveSP("X01000A", "_1000_10003", password);
        saveSP("X01000A", "_1000_10001", token);

        AppConstant.isLogined = true;
        AppConstant.username = account;
        goIntent();
    }

    private void refresh() {
        EventLogin event = new EventLogin();
        event.account = account;
        event.password = password;
        event.isLogin = true;
        EventBus.getDefault().post(event);

        DruidApp.mInstance.autoBio(true);
    }


    @Override
    public void authSuccess(ArrayList<AuthInfo> authInfos) {

        goIntent();
    }

    @Override
    public void authFailed(int code) {
        goIntent();
    }

    /**
     * needIntent is true only when the screen was opened without OTHER_INTENT.
     */
    private void goIntent() {
        if (needIntent) {
            Intent intent = new Intent(activity, MainActivity.class);
            startActivity(intent);
        } else {
            refresh();
        }
        finish();
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        doWhichOperation(v, actionId);
        // Returning false lets the editor's default action handling run as well.
        return false;
    }

    /**
     * Only the Done action on the password field sends the login; Done on the account field does
     * nothing here.
     */
    private void doWhichOperation(TextView view, int actionId) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                switch (view.getId()) {
                    case R.id.et_password:
                        loginRequest();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    private long clickTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        switch (keyCode) {
            // 监听back键
            case KeyEvent.KEYCODE_BACK:
                // Returning true keeps the default back handling from closing the screen on the
                // first press.
                exit();// 退出
                flag = true;
                break;
            default:
                flag = super.onKeyDown(keyCode, event);
                break;
        }
        return flag;
    }


    // 连续点击两次才能退出应用
    private void exit() {
        // clickTime starts at 0, so the first press always shows the tip. With a press at 10000
        // ms, one at 11500 (1500 ms later) finishes, while one at 12500 shows the tip again and
        // restarts the window.
        if ((System.currentTimeMillis() - clickTime) > 2000) {
            T.toast_msg(activity, getResources().getString(R.string.back_keys_exit_tips));
            clickTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }
}
