/*
 * Start screen that decides where the app goes on launch. onCreate shows a full-screen layout and
 * calls initData, which reads a stored Boolean flag from DruidApp's preferences. When the flag is
 * set and a network is available, loginRequest replays the stored account and password as a JSON
 * POST. httpListener then takes the token from the response header, and handleData stores the
 * returned profile fields before goMain opens MainActivity. A missing flag, missing credentials, a
 * non-200 reply, a failed request or a missing profile field all end in goLogin, while having no
 * network goes straight to goMain.
 */
package com.brivoro.bird.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brivoro.bird.R;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.utils.JSON;
import com.brivoro.bird.utils.NetWorkUtils;
import com.brivoro.bird.utils.StringUtils;
import com.brivoro.bird.utils.app.LocalManagerUtils;
import com.brivoro.bird.utils.app.OSUtils;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.utils.L;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LeadActivity extends Activity {
	private static final String TAG = "[LeadActivity.class]";
	/**
	 * Set from the first X-Druid-Authentication header value in httpListener and read by
	 * handleData, which stores it; it stays null until a successful reply arrives.
	 */
	private String token;
	private View view;

	/**
	 * Filled from stored preferences by loginRequest and written back by handleData after a
	 * successful login; the empty default means the isEmpty checks never see null before
	 * loginRequest runs.
	 */
	private String account = "";
	private String pwd = "";

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(LocalManagerUtils
				.attachBaseContext(newBase));
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OSUtils.suitFullScreenOrient(this);
		// requestWindowFeature must run before setContentView, which is why the window setup comes
		// before inflating the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		view = View.inflate(this, R.layout.activity_load2, null);
		setContentView(view);
		initData();
	}

	protected void initData() {
		// This is the same preference key that handleData sets to true after a successful login;
		// when nothing was stored, false comes back and the user is sent to the login screen.
		AppConstant.isLogined = (Boolean) DruidApp.mInstance.getSP(
				"X01000A", "_1000_10000", false);
		if (AppConstant.isLogined) {
			loginRequest();
		} else {
			goLogin();
		}
	}

	private void goLogin() {
		// The Handler is created on the UI thread, so the Runnable runs there after 500 ms; finish
		// removes this screen so going back from LoginActivity does not return to it.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				// exitCache runs before LoginActivity starts on every path that gives up the
				// automatic login.
				DruidApp.mInstance.exitCache();
				Intent intent = new Intent(LeadActivity.this,
						LoginActivity.class);
				startActivity(intent);
				finish();
			}
		}, 500);
	}

	private void goMain() {
		// Waits 1000 ms, twice the delay in goLogin, before opening MainActivity and finishing
		// this screen.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				Intent intent = new Intent(LeadActivity.this,
						MainActivity.class);
				startActivity(intent);
				finish();
			}
		}, 1000);
	}

	/**
	 * 登陆请求
	 */
	private void loginRequest() {
		// Without a network no request is made and the user goes to MainActivity with whatever was
		// stored earlier, since AppConstant.isLogined was already set from preferences in
		// initData.
		if (NetWorkUtils.isNetworkAvailable(this)) {
			account = (String) DruidApp.mInstance.getSP("X01000A",
					"_1000_10002", "");
			pwd = (String) DruidApp.mInstance.getSP("X01000A",
					"_1000_10003", "");
			if (!StringUtils.isEmpty(account) && !StringUtils.isEmpty(pwd)) {
				// 创建请求
				Request<String> request = NoHttp.createStringRequest(
						HttpServer.Login(), RequestMethod.POST);
				JsonObject jsonObject = new JsonObject();
				jsonObject.addProperty("username", account);
				jsonObject.addProperty("password", pwd);
				request.setDefineRequestBodyForJson(jsonObject.toString());
				// The reply arrives at httpListener, so this screen stays on its layout until
				// onSucceed or onFailed picks the next screen.
				CallServer.getRequestInstance().add(null, 0, request,
						httpListener, false, false);
			} else {
				goLogin();
			}
		} else {
			goMain();
		}
	}

	HttpListener<String> httpListener = new HttpListener<String>() {

		@Override
		public void onSucceed(int what, Response<String> response) {
			if (response.getHeaders().getResponseCode() == 200) {
				// A HEAD reply carries no body to parse, so it is handled like a failed login.
				if (RequestMethod.HEAD == response.request().getRequestMethod()) {
					goLogin();
				} else {
					// 响应头
					List<String> headList = response.getHeaders().getValues(
							"X-Druid-Authentication");
					token = headList.get(0);
					// 返回结果
					String jsonSTr = response.get();
					L.i(jsonSTr);
					handleData(jsonSTr);
				}
			} else {
				goLogin();
			}
		}

		@Override
		public void onFailed(int what, Response<String> response) {
			goLogin();
		}
	};

	private void handleData(String content) {
		// 基础转换
		JSONObject jsonObject = JSON.j().baseparse(content);
		String id = "";
		String updated_at = "";
		String phone = "";
		String email = "";
		String role = "";
		String creator_id = "";
		String company_id = "";
		String company_name = "";
		try {
			// 登陆成功之后，获取个人信息
			id = jsonObject.getString("id");
			updated_at = jsonObject.getString("updated_at");
			phone = jsonObject.getString("phone");
			email = jsonObject.getString("email");
			role = jsonObject.getString("role");
			creator_id = jsonObject.getString("creator_id");
			company_id = jsonObject.getString("company_id");
			company_name = jsonObject.getString("company_name");
			DruidApp.mInstance.saveSP("X02000A", "_2000_10001", id);
			DruidApp.mInstance.saveSP("X02000A",
					"_2000_10002", updated_at);
			DruidApp.mInstance.saveSP("X02000A", "_2000_10003",
					phone);
			DruidApp.mInstance.saveSP("X02000A", "_2000_10004",
					email);
			DruidApp.mInstance.saveSP("X02000A", "_2000_10005",
					role);
			DruidApp.mInstance.saveSP("X02000A",
					"_2000_10006", creator_id);
			DruidApp.mInstance.saveSP("X02000A",
					"_2000_10007", company_id);
			DruidApp.mInstance.saveSP("X02000A",
					"_2000_10008", company_name);
		} catch (JSONException e) {
			goLogin();
			return;
		}
		// 设置标识 和 存储 Token
		DruidApp.mInstance.saveSP("X01000A", "_1000_10000", true);
		DruidApp.mInstance.saveSP("X01000A", "_1000_10002",
				account);
		DruidApp.mInstance.saveSP("X01000A", "_1000_10003", pwd);
		DruidApp.mInstance
				.saveSP("X01000A", "_1000_10001", token);
		// The in-memory values now match what was just stored, before MainActivity opens.
		AppConstant.isLogined = true;
		AppConstant.username = account;
		goMain();
	}

	@Override
	public void onBackPressed() {
		// back is ignored while the start screen decides where to go
	}
}
