/*
 * Lists the records loaded from SQLiteManager in a pull-to-refresh list, one row per record with
 * its uuid, time, coordinates, voltage, note and an address looked up over HTTP. initView sets up
 * the views and posts an automatic refresh, and initData installs the adapter and the PtrHandler
 * whose onRefreshBegin calls updateData to reload rows. Each BiologicalViewHolder either shows a
 * locate-fail text or calls getLocation, which tags the address view with its coordinates so a
 * late reply for a reused row is dropped. handleLData turns a successful reply into a comma-joined
 * address. Tapping a row opens BiologicalActivity with that record.
 */
package com.brivoro.bird.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.dao.MapUtils;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.ClientBiologicalInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.task.SimpleAsyncTask;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.DateUtils;
import com.brivoro.bird.utils.StringUtils;
import com.lea.theme.widget.BaseTextView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import in.srain.cube.views.list.ListViewDataAdapter;
import in.srain.cube.views.list.ViewHolderBase;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocalDataActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	private ImageView img_arrow;
	private TextView tv_title; // 标题
	private ListView listView;

	private PtrClassicFrameLayout mPtrFrame;

	private ListViewDataAdapter<ClientBiologicalInfo> adapter;
	/**
	 * Format template filled by getLocation with latitude, longitude and a language code, in that
	 * order, after passing through HttpServer.host.
	 */
	public String URL_ = HttpServer.host("http://ditu.google.cn/maps/api/geocode/json?latlng=%s,%s&language=%s");
	private LinearLayout ll_father;

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_localdata);
		img_arrow = (ImageView) findViewById(R.id.img_arrow);
		img_arrow.setVisibility(View.VISIBLE);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(R.string.biological_information);
		tv_title.setVisibility(View.VISIBLE);
		img_arrow.setOnClickListener(this);
		mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_frame);
		mPtrFrame.setResistance(1.7f);
		mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
		mPtrFrame.setDurationToClose(200);
		mPtrFrame.setDurationToCloseHeader(1000);
		mPtrFrame.setPullToRefresh(false);
		mPtrFrame.setKeepHeaderWhenRefresh(true);
		// autoRefresh triggers onRefreshBegin and so the first load; it is posted 100 ms later
		// rather than called here, and depends on the PtrHandler installed in initData.
		mPtrFrame.postDelayed(new Runnable() {
			@Override
			public void run() {
				mPtrFrame.autoRefresh();
			}
		}, 100);
		listView = (ListView) findViewById(R.id.listview);
		ViewTreeObserver vto1 = listView.getViewTreeObserver();
		vto1.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			public boolean onPreDraw() {
				return true;
			}
		});
	}

	@Override
	protected void initData() {
		// Relies on listView and mPtrFrame found in initView, so it has to run after initView.
		adapter = new ListViewDataAdapter<ClientBiologicalInfo>();
		adapter.setViewHolderClass(this, BiologicalViewHolder.class);
		listView.setAdapter(adapter);
		listView.setSelector(R.drawable.selector_white_bg);
		listView.setOnItemClickListener(this);
		mPtrFrame.setLastUpdateTimeRelateObject(this);
		mPtrFrame.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame,
					View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame,
						content, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				updateData();
			}
		});
	}

	private void updateData() {
		// ListRecord carries the records from doInBack to onSucceed. onSucceed replaces the
		// adapter contents instead of appending, so repeated pulls show each record once, and
		// refreshComplete closes the header.
		new SimpleAsyncTask(activity, false) {
			List<ClientBiologicalInfo> ListRecord = new ArrayList<>();

			@Override
			protected void doInBack() throws Exception {
				List<Map<String, Object>> recordsMap = SQLiteManager
						.getInstance().getBiologicalAllMap();
				ListRecord = MapUtils.getBiologicalFromList(recordsMap);
			}

			@Override
			protected void onSucceed() {
				adapter.getDataList().clear();
				adapter.getDataList().addAll(ListRecord);
				mPtrFrame.refreshComplete();
				adapter.notifyDataSetChanged();
			}
		}.execute();
	}

	public void getLocation(String lat, String lng, TextView tv_address) {
		String URL;
		// The coordinates become the view's tag, and both callbacks compare it with key; because
		// ListView reuses rows, a reply for coordinates the row no longer shows is ignored.
		final String key = lat + "," + lng;
		tv_address.setTag(key);
		// The exact string pairs "0","0" and "200","200" get the default_uid text and no request.
		if (lat.equals("0") && lng.equals("0")
				|| lat.equals("200") && lng.equals("200")) {
			tv_address
					.setText(DruidApp.mInstance.getString(R.string.default_uid));
		} else {
			if (DruidApp.mInstance.isChinese()) {
				URL = String.format(URL_, "" + lat, "" + lng, "zh-cn");
			} else {
				URL = String.format(URL_, "" + lat, "" + lng, "en-US");
			}
			Request<String> request = NoHttp.createStringRequest(URL,
					RequestMethod.GET);
			// The token stored through DruidApp is sent under the same header name that the login
			// reply delivered it in.
			request.setHeader("X-Druid-Authentication",
					DruidApp.mInstance.token()); // 添加请求头
			CallServer.getRequestInstance().add(null, 0, request,
					new HttpListener<String>() {
						@Override
						public void onSucceed(int what, Response<String> response) {
							if (!key.equals(tv_address.getTag())) {
								return;
							}
							// Non-200 replies and failed requests both fall back to the
							// default_uid text, but only while the tag still matches.
							if (response.getHeaders().getResponseCode() == 200) {
								if (RequestMethod.HEAD != response.request()
										.getRequestMethod()) {
									// 返回结果
									String jsonStr = response.get();
									handleLData(jsonStr, tv_address);
								}
							} else {
								tv_address.setText(DruidApp.mInstance
										.getString(R.string.default_uid)); // 地址
							}
						}

						@Override
						public void onFailed(int what, Response<String> response) {
							if (!key.equals(tv_address.getTag())) {
								return;
							}
							tv_address.setText(DruidApp.mInstance
									.getString(R.string.default_uid)); // 地址
						}
					}, false, false);
		}
	}

	private void handleLData(String data, TextView tv_address) {
		try {
			JSONObject jsonObject = new JSONObject(data);
			// The text changes only for status OK with at least one result; any other reply, or an
			// exception while parsing, leaves the view showing whatever it had.
			if (jsonObject.has("status")
					&& jsonObject.getString("status").equals("OK")) {
				JSONArray jsonArray = jsonObject.getJSONArray("results");
				if (jsonArray.length() > 0) {
					// Takes the third result, or the last one when fewer exist: with 2 results,
					// index min(2, 1) = 1 is used.
					JSONArray jsonArray_ = jsonArray.getJSONObject(Math.min(2, jsonArray.length() - 1))
							.getJSONArray("address_components");
					String address = DruidApp.mInstance
							.getString(R.string.default_uid); // 地址
					// With two or fewer components the default_uid text stays; from three on, the
					// last three non-empty long_name values are joined with commas.
					if (jsonArray_.length() > 2) {
						address = "";
						if (DruidApp.mInstance.isChinese()) {
							// For Chinese the last three are walked backwards: with 5 components,
							// indices 4, 3, 2 give "c4,c3,c2", with the comma left off after index
							// length - 3.
							for (int i = jsonArray_.length() - 1; i >= jsonArray_
									.length() - 3; i--) {
								String ad = jsonArray_.getJSONObject(i)
										.getString("long_name");
								if (StringUtils.isNotEmpty(ad)) {
									if (i != jsonArray_.length() - 3) {
										address = address + ad + ",";
									} else {
										address = address + ad;
									}
								}
							}
						} else {
							// 国际化
							for (int i = jsonArray_.length() - 3; i < jsonArray_
									.length(); i++) {
								String ad = jsonArray_.getJSONObject(i)
										.getString("long_name");
								if (StringUtils.isNotEmpty(ad)) {
									if (i != jsonArray_.length() - 1) {
										address = address + ad + ",";
									} else {
										address = address + ad;
									}
								}
							}
						}
					}
					final String info = address;
					tv_address.setText(info);
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void clickListener(View v) {
		switch (v.getId()) {
		case R.id.img_arrow:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Row holder for item_biological_local1: createView looks up the row's text views once, and
	 * showData refills them for each position the row is used for.
	 */
	private class BiologicalViewHolder extends
			ViewHolderBase<ClientBiologicalInfo> {
		private BaseTextView tv_uuid;
		private BaseTextView tv_time;
		private BaseTextView tv_lat;
		private BaseTextView tv_lng;
		private BaseTextView tv_voltage;
		private BaseTextView tv_address;
		private BaseTextView tv_remark;

		@Override
		public View createView(LayoutInflater layoutInflater) {
			View v = layoutInflater.inflate(R.layout.item_biological_local1,
					null);
			tv_uuid = (BaseTextView) v.findViewById(R.id.tv_uuid);
			tv_time = (BaseTextView) v.findViewById(R.id.tv_time);
			tv_lat = (BaseTextView) v.findViewById(R.id.tv_lat);
			tv_lng = (BaseTextView) v.findViewById(R.id.tv_lng);
			tv_voltage = (BaseTextView) v.findViewById(R.id.tv_voltage);
			tv_address = (BaseTextView) v.findViewById(R.id.tv_address);
			tv_remark = (BaseTextView) v.findViewById(R.id.tv_remark);
			return v;
		}

		@Override
		public void showData(int position, final ClientBiologicalInfo itemData) {
			tv_uuid.setText(itemData.uuid);
			tv_time.setText(DateUtils.utc2UTC(itemData.updateTime));
			tv_lat.setText(itemData.latitude);
			tv_lng.setText(itemData.longitude);
			// power is divided by 1000 for display, so 3700 becomes "3.7V".
			tv_voltage.setText((itemData.power / 1000.0f) + "V");

			final double lat = Double.parseDouble(itemData.latitude);
			final double lng = Double.parseDouble(itemData.longitude);
			// The pair 200,200 shows the locate-fail text in red with no lookup; clearing the tag
			// makes any reply still pending for this reused view fail the key check in
			// getLocation.
			if (lat == 200 && lng == 200) {
				tv_address.setTag(null);
				tv_address.setTextColor(getResources().getColor(
						R.color.tips_red));
				tv_address
						.setText(getResources().getText(R.string.locate_fail));
			} else { // 地位点
				tv_address.setTextColor(getResources().getColor(
						R.color.tips_green));
				getLocation("" + lat, "" + lng, tv_address);
			}
			// An empty note shows the default_uid text instead.
			if (itemData.note.isEmpty()) {
				tv_remark.setText(getResources().getText(R.string.default_uid));
			} else {
				tv_remark.setText(itemData.note);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		final ClientBiologicalInfo biologicalInfo = (ClientBiologicalInfo) parent
				.getItemAtPosition(position);
		// The tapped record, its uuid as record_id and GondarEnter set to false are passed to
		// BiologicalActivity.
		Intent intent = new Intent(activity, BiologicalActivity.class);
		intent.putExtra("BiologicalInfo", biologicalInfo);
		intent.putExtra("GondarEnter", false);
		intent.putExtra("record_id", biologicalInfo.uuid);
		startActivity(intent);
	}
}
