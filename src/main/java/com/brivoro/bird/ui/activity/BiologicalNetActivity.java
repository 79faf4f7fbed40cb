/*
 * Shows and edits one bird's biological record for a device. On start it fetches the stored record
 * with a GET, parses the JSON into a ClientBiologicalInfo and fills the form from it. Saving reads
 * every field back into that same object and turns checkbox groups into bracketed lists such as
 * "[neck, leg]". It then copies the result into a BioInfo and POSTs it as JSON, closing the screen
 * on a 201 reply. The biologicalInfo field is the shared state: the fetch replaces it, saveRecord
 * overwrites its fields and uploadBio reads them, while the note arrives through an EventBus event
 * and the header fades in as the form scrolls.
 */
package com.brivoro.bird.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.BioInfo;
import com.brivoro.bird.entity.ClientBiologicalInfo;
import com.brivoro.bird.event.EventNote;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.widgets.ObservableScrollView;
import com.brivoro.bird.ui.widgets.PopuBioDown;
import com.brivoro.bird.utils.DateUtils;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.StringUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * initData, initRecord and saveRecord all use views looked up in initView, so initView has to run
 * before any of them.
 */
public class BiologicalNetActivity extends BaseActivity {
    /**
     * Intent extra keys read in initData: ISREAD decides whether the save button shows, and
     * DEVICE_ID is appended to both the fetch URL and the upload URL.
     */
    public final static String ISREAD = "ISREAD";
    public final static String DEVICE_ID = "device_id";
    /**
     * Header height in pixels, measured once after the first layout; it is the scroll distance
     * over which the header goes from transparent to opaque.
     */
    private int rlHeight;

    private TextView tv_title, tv_right;
    private ImageView img_arrow;
    private EditText et_bid;
    private EditText mAge, mSpecies, mGender, mWeight, mCulmenLength, mHeadLength, mWingLength,
            mTarsusLength, mTailLength, mTime, mLocation, mLatitude, mLongitude, mPower,
            mWingspan, mBodyLength;
    private CheckBox mNeck, mBeak, mBack, mLeg, mAnal, mThroat, mHead, mBreast, mConvert, mTail, boold_id;
    private ImageView mCam;
    private Button mSave;
    private String deviceId;
    private TextView mNote;
    private RelativeLayout rl_header;
    private LinearLayout ll_power, ll_gendar, ll_age;
    private ObservableScrollView scrollView;
    /**
     * Starts as an empty record so saveRecord has an object to fill before the fetch returns. When
     * the GET succeeds, parseBiologicalInfo replaces it, and saveRecord then writes into that
     * parsed instance, so the server id is kept for the upload.
     */
    private ClientBiologicalInfo biologicalInfo = new ClientBiologicalInfo();
    /**
     * Defaults to read-only; only a present ISREAD extra changes it, and it only affects the save
     * button's visibility.
     */
    private boolean isRead = true;
    /**
     * Holds the last GET built by getBiologicalInfo.
     */
    private Request<String> request;
    /**
     * Upload callback: only a 201 response counts as saved, showing a toast and closing the
     * screen; any other code, and a failed request, leave the form open with nothing shown.
     */
    private HttpListener<String> httpListenerUpload = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // 请求成功
            if ((response).getHeaders().getResponseCode() == 201) {
                toast(getResources().getString(R.string.record_success));
                finish();
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {

        }
    };

    /**
     * Binds every view, routes the back arrow, the upload label, the age row, the gender row, the
     * note row and the save button to clickListener, and registers with EventBus so eventNote can
     * receive note text. The right-hand upload label is wired up but kept invisible.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_biological);

        rl_header = findViewById(R.id.rl_header);
        img_arrow = findViewById(R.id.img_arrow);
        tv_title = findViewById(R.id.tv_title);
        tv_right = findViewById(R.id.tv_right);
        tv_right.setVisibility(View.INVISIBLE);
        ll_power = findViewById(R.id.ll_power);
        ll_power.setVisibility(View.GONE);

        tv_title.setText(R.string.biological_information);

        tv_title.setVisibility(View.VISIBLE);
        img_arrow.setVisibility(View.VISIBLE);
        img_arrow.setOnClickListener(this);
        tv_right.setOnClickListener(this);

        mSave = findViewById(R.id.save_button);
        mSave.setOnClickListener(this);
        scrollView = findViewById(R.id.scrollView);
        mNeck = findViewById(R.id.neck_id);
        mBeak = findViewById(R.id.beak_id);
        mBack = findViewById(R.id.back_id);
        mLeg = findViewById(R.id.leg_id);

        mTime = findViewById(R.id.time_et);
        mLocation = findViewById(R.id.location_et);
        mLatitude = findViewById(R.id.latitude_et);
        mPower = findViewById(R.id.power_et);
        mLongitude = findViewById(R.id.longitude_et);
        mSpecies = findViewById(R.id.species_et);

        ll_age = findViewById(R.id.ll_age);
        ll_age.setOnClickListener(this);
        mAge = findViewById(R.id.age_et);

        ll_gendar = findViewById(R.id.ll_gendar);
        ll_gendar.setOnClickListener(this);
        mGender = findViewById(R.id.gender_et);

        mWeight = findViewById(R.id.weight_et);
        mCulmenLength = findViewById(R.id.culmen_length_et);
        mHeadLength = findViewById(R.id.head_length_et);
        mWingLength = findViewById(R.id.wing_length_et);
        mTarsusLength = findViewById(R.id.tarsus_length_et);
        mTailLength = findViewById(R.id.tail_length_et);
        mWingspan = findViewById(R.id.wingspan_length_et);
        mBodyLength = findViewById(R.id.body_length_et);

        mAnal = findViewById(R.id.anal_id);
        mThroat = findViewById(R.id.throat_id);

        mHead = findViewById(R.id.head_id);
        mBreast = findViewById(R.id.breast_id);
        mConvert = findViewById(R.id.covert_id);
        mTail = findViewById(R.id.tail_id);
        boold_id = findViewById(R.id.boold_id);

        et_bid = findViewById(R.id.bird_id_et);

        mCam = findViewById(R.id.cam_id);
        mCam.setOnClickListener(this);
        findViewById(R.id.rl_note).setOnClickListener(this);
        mNote = findViewById(R.id.note_et);

        mSave.setText(getResources().getString(R.string.upload));
        tv_right.setVisibility(View.INVISIBLE);

        tv_right.setText(getResources().getString(R.string.upload));
        ll_power.setVisibility(View.GONE);
        // Registered here and unregistered in onDestroy, so the subscription lasts exactly as long
        // as the screen.
        EventBus
                .getDefault()
                .register(activity);
    }

    /**
     * Measures the header, applies the ISREAD extra, then starts the fetch for the device named by
     * the DEVICE_ID extra.
     */
    @Override
    protected void initData() {
        ViewTreeObserver vto = rl_header.getViewTreeObserver();
        // The header height is zero until the first layout pass, so the scroll listener is
        // attached only inside this callback, after rlHeight holds the measured value.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removes itself at once, so the height is measured and the scroll listener
                // attached a single time, not on every later layout.
                rl_header.getViewTreeObserver()
                        .removeGlobalOnLayoutListener(this);
                rlHeight = rl_header.getHeight();
                scrollView.setScrollViewListener(scrollViewListener);

            }
        });

        deviceId = getIntent().getStringExtra(DEVICE_ID);
        // Without the extra, the save button keeps the visibility given in the layout; with it,
        // true hides the button and false shows it.
        if (getIntent().hasExtra(ISREAD)) {
            isRead = getIntent().getBooleanExtra(ISREAD, true);
            if (isRead) {
                mSave.setVisibility(View.INVISIBLE);
            } else {

                mSave.setVisibility(View.VISIBLE);

            }
        }
        // The request is asynchronous and the form is filled later from httpListener, so anything
        // typed before the reply arrives is overwritten by initRecord.
        getBiologicalInfo(deviceId);


    }

    /**
     * Ticks the part checkboxes named in a list string of the form parseLabel builds. For "[neck,
     * leg]", indexOf("neck") is 1 and indexOf("leg") is 7, both above zero, so those two boxes are
     * checked. Boxes are only ever checked here, never cleared, and null leaves them all as they
     * are.
     */
    private void setLabel(String label) {
        if (label != null) {
            if (label.indexOf("neck") > 0) {
                mNeck.setChecked(true);
            }
            if (label.indexOf("beak") > 0) {
                mBeak.setChecked(true);
            }
            if (label.indexOf("back") > 0) {
                mBack.setChecked(true);
            }
            if (label.indexOf("leg") > 0) {
                mLeg.setChecked(true);
            }
        }
    }

    /**
     * Same matching for the swab boxes, using the string from parseSwab; an empty or null string
     * is skipped through StringUtils.isEmpty rather than a plain null check.
     */
    private void setSwab(String swab) {
        if (!StringUtils.isEmpty(swab)) {
            if (swab.indexOf("anal") > 0) {
                mAnal.setChecked(true);
            }
            if (swab.indexOf("throat") > 0) {
                mThroat.setChecked(true);
            }
        }
    }

    /**
     * Same matching for the feather boxes; the word "covert" maps to the mConvert checkbox.
     */
    private void setFeather(String feather) {
        if (feather != null) {
            if (feather.indexOf("head") > 0) {
                mHead.setChecked(true);
            }
            if (feather.indexOf("breast") > 0) {
                mBreast.setChecked(true);
            }
            if (feather.indexOf("covert") > 0) {
                mConvert.setChecked(true);
            }
            if (feather.indexOf("tail") > 0) {
                mTail.setChecked(true);
            }
        }
    }

    /**
     * Blood is a single flag: "1" checks the box, "0" clears it, and any other value leaves it
     * unchanged. This mirrors parseBlood.
     */
    private void setBlood(String boold) {
        if (boold != null) {
            if (boold.equals("1")) {
                boold_id.setChecked(true);
            }
            if (boold.equals("0")) {
                boold_id.setChecked(false);
            }
        }
    }

    /**
     * Builds the label string from the checked boxes with ArrayList.toString, so neck and leg
     * checked give "[neck, leg]" and none gives "[]". The order is fixed as neck, beak, back, leg,
     * and setLabel reads this format back.
     */
    private String parseLabel() {
        List<String> result = new ArrayList<String>();
        if (mNeck.isChecked()) {
            result.add("neck");

        }
        if (mBeak.isChecked()) {
            result.add("beak");
        }
        if (mBack.isChecked()) {
            result.add("back");
        }
        if (mLeg.isChecked()) {
            result.add("leg");
        }
        return result.toString();
    }

    /**
     * Swab list in the same bracketed format, anal before throat; nothing checked gives "[]".
     */
    private String parseSwab() {
        List<String> result = new ArrayList<String>();
        if (mAnal.isChecked()) {
            result.add("anal");

        }
        if (mThroat.isChecked()) {
            result.add("throat");
        }
        return result.toString();
    }

    /**
     * Encodes the blood checkbox as "1" or "0", the two values setBlood acts on.
     */
    private String parseBlood() {
        String result = boold_id.isChecked() ? "1" : "0";
        return result;
    }

    /**
     * Feather list in the order head, breast, covert, tail; only breast and tail checked gives
     * "[breast, tail]".
     */
    private String parseFeather() {
        List<String> result = new ArrayList<String>();
        if (mHead.isChecked()) {
            result.add("head");
        }
        if (mBreast.isChecked()) {
            result.add("breast");
        }
        if (mConvert.isChecked()) {
            result.add("covert");
        }
        if (mTail.isChecked()) {
            result.add("tail");
        }
        return result.toString();
    }

    /**
     * Copies the form into biologicalInfo, then calls uploadBio. Id, location, species, note and
     * the three checkbox lists are written on every save, even when empty. Numeric fields are
     * written only when their box has text, so a blank box keeps the value parsed from the server.
     */
    private void saveRecord() {
        if (biologicalInfo != null) {
            String id = et_bid.getText()
                    .toString();
            biologicalInfo.bid = id;
            String label = parseLabel();
            biologicalInfo.label = label;

            String time = mTime.getText()
                    .toString();
            // An empty time field, or one equal to the default_uid string, counts as no time
            // entered, so the current UTC time is used; otherwise the shown local time is
            // converted back to UTC.
            String utcTime;
            if (StringUtils.isEmpty(time) || time.equals(getString(R.string.default_uid))) {
                utcTime = DateUtils.getUTCTime();
            } else {
                utcTime = DateUtils.local2Utc(time);
            }
            biologicalInfo.timestamp = utcTime;
            // updateTime is set to the current UTC time on every save, whatever the time field
            // holds.
            biologicalInfo.updateTime = DateUtils.getUTCTime();
            String location = mLocation.getText()
                    .toString();
            biologicalInfo.location = location;
            // Latitude and longitude pass through a float before being stored as text, so "31.20"
            // is stored as "31.2".
            if (mLatitude.getText().length() != 0) {
                float latitude = Float.parseFloat(mLatitude.getText()
                        .toString());
                biologicalInfo.latitude = latitude + "";
            }
            if (mLongitude.getText().length() != 0) {
                float longitude = Float.parseFloat(mLongitude.getText()
                        .toString());
                biologicalInfo.longitude = longitude + "";

            }
            if (mPower.getText().length() != 0) {
                int power = biologicalInfo.power;
                biologicalInfo.power = power;
            }
            String species = mSpecies.getText()
                    .toString();
            biologicalInfo.species = species;
            // Age is encoded by matching the shown text: the adult string gives 0, and any other
            // text, empty included, gives 1. initRecord applies the same mapping in reverse.
            if (mAge.getText()
                    .toString()
                    .equals(getResources().getString(R.string.adult))) {
                biologicalInfo.age = 0;
            } else {
                biologicalInfo.age = 1;
            }
            // Gender works the same way: the femail string gives 0 and anything else gives 1.
            if (mGender.getText()
                    .toString()
                    .equals(getResources().getString(R.string.femail))) {
                biologicalInfo.gender = 0;
            } else {
                biologicalInfo.gender = 1;
            }
            // Each measurement below follows one pattern: a blank field leaves the current value,
            // otherwise the text is parsed as a double, so "12.5" is stored as 12.5.
            if (mWeight.getText().length() != 0) {
                double weight = Double.parseDouble(mWeight.getText()
                        .toString());
                biologicalInfo.weight = weight;
            }
            if (mCulmenLength.getText().length() != 0) {
                double beak = Double.parseDouble(mCulmenLength.getText()
                        .toString());
                biologicalInfo.culmen_length = beak;
            }
            if (mWingLength.getText().length() != 0) {
                double wing = Double.parseDouble(mWingLength.getText()
                        .toString());
                biologicalInfo.wing_length = wing;
            }
            if (mHeadLength.getText().length() != 0) {
                double head = Double.parseDouble(mHeadLength.getText()
                        .toString());
                biologicalInfo.head_length = head;
            }
            if (mTarsusLength.getText().length() != 0) {
                double tarsus = Double.parseDouble(mTarsusLength.getText()
                        .toString());
                biologicalInfo.tarsus_length = tarsus;
            }
            if (mTailLength.getText().length() != 0) {
                double tail = Double.parseDouble(mTailLength.getText()
                        .toString());
                biologicalInfo.tail_length = tail;
            }
            if (mWingspan.getText().length() != 0) {
                double wingspan = Double.parseDouble(mWingspan.getText()
                        .toString());
                biologicalInfo.wingspan = wingspan;
            }
            if (mBodyLength.getText().length() != 0) {
                double body = Double.parseDouble(mBodyLength.getText()
                        .toString());
                biologicalInfo.body_length = body;
            }
            String swab = parseSwab();
            biologicalInfo.swab = swab;


            String feather = parseFeather();
            biologicalInfo.feather = feather;

            String blood = parseBlood();
            biologicalInfo.blood = blood;

            String note = mNote.getText()
                    .toString();
            biologicalInfo.note = note;

            L.v(biologicalInfo.toString());
            uploadBio();
        }
    }

    /**
     * Builds the POST body from biologicalInfo field by field; the server id travels in the body,
     * while deviceId is appended to the URL. updateTime and power are not copied, so they are not
     * part of the body. The reply goes to httpListenerUpload.
     */
    public void uploadBio() {
        BioInfo bioInfo = new BioInfo();
        bioInfo.bid = biologicalInfo.bid;
        bioInfo.id = biologicalInfo.id;
        bioInfo.label = biologicalInfo.label;
        bioInfo.location = biologicalInfo.location;
        bioInfo.longitude = biologicalInfo.longitude;
        bioInfo.latitude = biologicalInfo.latitude;
        bioInfo.species = biologicalInfo.species;
        bioInfo.age = biologicalInfo.age;
        bioInfo.gender = biologicalInfo.gender;
        bioInfo.weight = biologicalInfo.weight;
        bioInfo.culmen_length = biologicalInfo.culmen_length;
        bioInfo.head_length = biologicalInfo.head_length;
        bioInfo.wing_length = biologicalInfo.wing_length;
        bioInfo.tarsus_length = biologicalInfo.tarsus_length;
        bioInfo.tail_length = biologicalInfo.tail_length;
        bioInfo.wingspan = biologicalInfo.wingspan;
        bioInfo.body_length = biologicalInfo.body_length;
        bioInfo.swab = biologicalInfo.swab;
        bioInfo.feather = biologicalInfo.feather;
        bioInfo.blood = biologicalInfo.blood;
        bioInfo.note = biologicalInfo.note;
        bioInfo.timestamp = biologicalInfo.timestamp;

        // Serialised with fastjson, so BioInfo's field names become the JSON keys.
        String jsonString = JSON.toJSONString(bioInfo);
        Request<String> request = NoHttp.createStringRequest(HttpServer.UploadBiological() + deviceId, RequestMethod.POST);
        request.setDefineRequestBodyForJson(jsonString);
        // Same authentication header as the GET in getBiologicalInfo; the token is read from the
        // application instance at the moment of the call.
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance
                .token());
        // Both requests use what = 0; each has its own listener object, so the code does not need
        // that value to tell the replies apart.
        CallServer.getRequestInstance()
                .add(activity, 0, request, httpListenerUpload, false, true);
    }

    /**
     * The upload label and the save button both lead to saveRecord. The note row passes the
     * current note as the "note" extra, and changed text comes back through eventNote, not as an
     * activity result.
     */
    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
            case R.id.tv_right:
                saveRecord();
                break;
            case R.id.ll_age:
                showAgeDialog();
                break;
            case R.id.ll_gendar:
                showSexDialog();
                break;
            case R.id.save_button:
                saveRecord();
                break;
            case R.id.rl_note:
                Intent intent = new Intent(activity, NoteActivity.class);
                intent.putExtra("note", mNote.getText());
                startActivity(intent);
                break;

        }
    }

    /**
     * Two-choice popup anchored to the age row: the first choice writes the adult string, the
     * second the juvenile string. saveRecord compares against the adult string, so these labels
     * decide whether 0 or 1 is stored.
     */
    private void showAgeDialog() {
        PopuBioDown.IBioDown iBioDown = new PopuBioDown.IBioDown() {
            @Override
            public void bioName0() {
                mAge.setText(getResources().getString(R.string.adult));
            }

            @Override
            public void bioName1() {
                mAge.setText(getResources().getString(R.string.juvenile));
            }
        };
        PopuBioDown popuBioDown = new PopuBioDown(activity, ll_age, iBioDown, getResources().getString(R.string.adult),
                getResources().getString(R.string.juvenile));
        popuBioDown.show();
    }

    /**
     * Same popup for gender: the first choice writes femail (stored as 0) and the second writes
     * mail (stored as 1).
     */
    private void showSexDialog() {
        PopuBioDown.IBioDown iBioDown = new PopuBioDown.IBioDown() {
            @Override
            public void bioName0() {
                mGender.setText(getResources().getString(R.string.femail));
            }

            @Override
            public void bioName1() {
                mGender.setText(getResources().getString(R.string.mail));
            }
        };
        PopuBioDown popuBioDown = new PopuBioDown(activity, ll_gendar, iBioDown, getResources().getString(R.string.femail),
                getResources().getString(R.string.mail));
        popuBioDown.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus
                .getDefault()
                .unregister(activity);
    }

    /**
     * Header fade: at or above the top the header is fully transparent, past rlHeight it is
     * opaque, and in between the alpha grows linearly. With y = 60 and rlHeight = 120 that gives
     * 60 / 120 × 255 = 127.5, cast to 127. The transparent case uses other RGB values, which do
     * not show at alpha 0.
     */
    ObservableScrollView.ScrollViewListener scrollViewListener = new ObservableScrollView.ScrollViewListener() {

        @Override
        public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
            if (y <= 0) {
                rl_header.setBackgroundColor(Color.argb((int) 0, 38, 170, 180));
            } else if (y <= rlHeight) {
                float f = y;
                int alpha = (int) ((new Float(f) / new Float(rlHeight)) * 255);
                rl_header.setBackgroundColor(Color.argb((int) alpha, 95, 193, 208));
            } else {
                rl_header.setBackgroundColor(Color.argb((int) 255, 95, 193, 208));
            }
        }
    };

    /**
     * Receives an EventNote posted on the default bus and shows its text; saveRecord later reads
     * the note from this view.
     */
    @Subscribe
    public void eventNote(EventNote eventNote) {
        mNote.setText(eventNote.note);
    }

    /**
     * 获取病理信息.
     */
    private synchronized void getBiologicalInfo(String deviceId) {
        // The device id is appended directly to the base URL from HttpServer, and the reply is
        // handled by httpListener.
        String url = HttpServer.BiologicalInfo() + deviceId;
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        CallServer.getRequestInstance()
                .add(activity, 0, request, httpListener, false, true);
    }

    /**
     * Parses only a 200 reply to a non-HEAD request. Other codes and failures leave the form as
     * initView left it, with biologicalInfo still the empty record.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // 请求成功

            if ((response).getHeaders().getResponseCode() == 200
                    && RequestMethod.HEAD != response.request()
                    .getRequestMethod()) {// 处理对象

                String jsonSTr = response.get();
                L.i(jsonSTr);
                parseBiologicalInfo(jsonSTr);
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
        }
    };

    /*
    *解析
    **/
    private ClientBiologicalInfo parseBiologicalInfo(String str) {
        // A new object is built on each call, so keys missing from the JSON get the defaults
        // chosen below rather than values from an earlier fetch.
        ClientBiologicalInfo serverBiologicalInfo = new ClientBiologicalInfo();
        JSONObject jsonObject;
        try {
            jsonObject = com.brivoro.bird.utils.JSON.j()
                    .baseparse(str);
            // optString returns "" for a missing key, so id, updated_at, updated_by, device_id and
            // uuid are never null after this block.
            String id = jsonObject.optString("id");
            serverBiologicalInfo.id = id;

            String updated_at = jsonObject.optString("updated_at");
            serverBiologicalInfo.updated_at = updated_at;

            String updated_by = jsonObject.optString("updated_by");
            serverBiologicalInfo.updated_by = updated_by;

            String device_id = jsonObject.optString("device_id");
            serverBiologicalInfo.device_id = device_id;
            // timestamp is set only when present; otherwise it keeps whatever the new object
            // starts with, and initRecord shows an empty time field for an empty value.
            if (jsonObject.has("timestamp")) {
                String timestamp = jsonObject.optString("timestamp");
                serverBiologicalInfo.timestamp = timestamp;
            }

            String uuid = jsonObject.optString("uuid");
            serverBiologicalInfo.uuid = uuid;

            if (jsonObject.has("bid")) {
                String bid = jsonObject.optString("bid");
                serverBiologicalInfo.bid = bid;
            } else {
                serverBiologicalInfo.bid = "";
            }

            // A missing label falls back to parseList, which yields "[]", the same text parseLabel
            // gives when no box is checked.
            if (jsonObject.has("label")) {
                String label = jsonObject.optString("label");
                serverBiologicalInfo.label = label;
            } else {
                serverBiologicalInfo.label = parseList();
            }
            if (jsonObject.has("location")) {
                String location = jsonObject.optString("location");
                serverBiologicalInfo.location = location;
            } else {
                serverBiologicalInfo.location = "";
            }
            // Coordinates default to the text "200" when the key is absent, and initRecord shows
            // that text in the field unchanged.
            String longitude = "200";
            if (jsonObject.has("longitude")) {
                longitude = jsonObject.optString("longitude");
            }
            serverBiologicalInfo.longitude = longitude;

            String latitude = "200";
            if (jsonObject.has("latitude")) {
                latitude = jsonObject.optString("latitude");
            }
            serverBiologicalInfo.latitude = latitude;
            if (jsonObject.has("species")) {
                String species = jsonObject.optString("species");
                serverBiologicalInfo.species = species;
            } else {
                serverBiologicalInfo.species = "";
            }
            // A missing age or gender becomes 0, which initRecord shows as the adult and femail
            // strings.
            if (jsonObject.has("age")) {
                int age = jsonObject.optInt("age");
                serverBiologicalInfo.age = age;
            } else {
                serverBiologicalInfo.age = 0;
            }
            if (jsonObject.has("gender")) {
                int gender = jsonObject.optInt("gender");
                serverBiologicalInfo.gender = gender;
            } else {
                serverBiologicalInfo.gender = 0;
            }
            // Missing measurements become 0.0; initRecord treats 0.0 as no value and leaves that
            // field blank.
            if (jsonObject.has("weight")) {
                double weight = jsonObject.optDouble("weight");
                serverBiologicalInfo.weight = weight;
            } else {
                serverBiologicalInfo.weight = 0.0;
            }
            if (jsonObject.has("culmen_length")) {
                double culmen_length = jsonObject.optDouble("culmen_length");
                serverBiologicalInfo.culmen_length = culmen_length;
            } else {
                serverBiologicalInfo.culmen_length = 0.0;
            }
            if (jsonObject.has("head_length")) {
                double head_length = jsonObject.optDouble("head_length");
                serverBiologicalInfo.head_length = head_length;
            } else {
                serverBiologicalInfo.head_length = 0.0;
            }

            if (jsonObject.has("wing_length")) {
                double wing_length = jsonObject.optDouble("wing_length");
                serverBiologicalInfo.wing_length = wing_length;
            } else {
                serverBiologicalInfo.wing_length = 0.0;
            }
            if (jsonObject.has("tarsus_length")) {
                double tarsus_length = jsonObject.optDouble("tarsus_length");
                serverBiologicalInfo.tarsus_length = tarsus_length;
            } else {
                serverBiologicalInfo.tarsus_length = 0.0;
            }
            if (jsonObject.has("tail_length")) {
                double tail_length = jsonObject.optDouble("tail_length");
                serverBiologicalInfo.tail_length = tail_length;
            } else {
                serverBiologicalInfo.tail_length = 0.0;
            }
            if (jsonObject.has("wingspan")) {
                double wingspan = jsonObject.optDouble("wingspan");
                serverBiologicalInfo.wingspan = wingspan;
            } else {
                serverBiologicalInfo.wingspan = 0.0;
            }

            if (jsonObject.has("body_length")) {
                double body_length = jsonObject.optDouble("body_length");
                serverBiologicalInfo.body_length = body_length;
            } else {
                serverBiologicalInfo.body_length = 0.0;
            }

            // getString throws a JSONException when swab, feather or blood is missing. The catch
            // below ignores it, so parsing stops there, note and images keep the new object's
            // starting values, and the partly filled object is still used.
            String swab = jsonObject.getString("swab");
            serverBiologicalInfo.swab = swab;
            String feather = jsonObject.getString("feather");
            serverBiologicalInfo.feather = feather;
            String blood = jsonObject.getString("blood");
            serverBiologicalInfo.blood = blood;

            if (jsonObject.has("note")) {
                String note = jsonObject.getString("note");
                serverBiologicalInfo.note = note;
            } else {
                serverBiologicalInfo.note = "";
            }
            // images is stored only when the key is present; nothing in this class displays it.
            if (jsonObject.has("images")) {
                String images = jsonObject.getString("images");
                serverBiologicalInfo.images = images;
            }
        } catch (JSONException e) {
        }
        // Runs after a JSONException as well, so the form is refreshed from whatever was parsed.
        biologicalInfo = serverBiologicalInfo;
        initRecord();// 赋值
        return serverBiologicalInfo;

    }

    /**
     * Returns "[]", the toString of an empty list, used as the empty label value.
     */
    private String parseList() {

        List<String> result = new ArrayList<String>();
        return result.toString();
    }

    /**
     * 将解析的已存病理信息赋值
     */
    private void initRecord() {
        // Writes biologicalInfo into the views. Checkboxes are only ticked here (blood "0" is the
        // one clearing case), and zero measurements are skipped, so it relies on the form still
        // holding its freshly created state.
        if (biologicalInfo != null) {
            String localTime = "";
            // The time field shows timestamp, which saving writes back from it. It stays empty
            // when timestamp is empty.
            if (!StringUtils.isEmpty(biologicalInfo.timestamp)) {
                // 服务器上Moudle内容为UTC时间，0时区
                localTime = DateUtils.utc2UTC(biologicalInfo.timestamp);
            }
            mTime.setText(localTime);
            et_bid.setText(biologicalInfo.bid);
            setLabel(biologicalInfo.label);
            mLocation.setText(biologicalInfo.location);
            // Latitude and longitude are shown as their stored text; power is divided by 1000, so
            // 3700 shows as "3.7".
            mLatitude.setText("" + biologicalInfo.latitude);
            mLongitude.setText("" + biologicalInfo.longitude);
            mPower.setText("" + biologicalInfo.power / 1000f);
            mSpecies.setText(biologicalInfo.species);
            // Age 0 shows the adult string and any other value the juvenile string; gender 0 shows
            // femail and any other value mail. saveRecord maps these strings back to the same
            // numbers.
            if (biologicalInfo.age == 0) {
                mAge.setText(getResources().getString(R.string.adult));
            } else {
                mAge.setText(getResources().getString(R.string.juvenile));
            }
            if (biologicalInfo.gender == 0) {
                mGender.setText(getResources().getString(R.string.femail));
            } else {
                mGender.setText(getResources().getString(R.string.mail));
            }
            // A value of 0.0 leaves the field as the layout has it; saveRecord then skips that
            // blank field, so the 0.0 is kept on the next save.
            if (biologicalInfo.weight != 0.0)
                mWeight.setText("" + biologicalInfo.weight);
            if (biologicalInfo.culmen_length != 0.0)
                mCulmenLength.setText("" + biologicalInfo.culmen_length);
            if (biologicalInfo.head_length != 0.0)
                mHeadLength.setText("" + biologicalInfo.head_length);
            if (biologicalInfo.wing_length != 0.0)
                mWingLength.setText("" + biologicalInfo.wing_length);
            if (biologicalInfo.tarsus_length != 0.0)
                mTarsusLength.setText("" + biologicalInfo.tarsus_length);
            if (biologicalInfo.tail_length != 0.0)
                mTailLength.setText("" + biologicalInfo.tail_length);
            if (biologicalInfo.wingspan != 0.0)
                mWingspan.setText("" + biologicalInfo.wingspan);
            if (biologicalInfo.body_length != 0.0)
                mBodyLength.setText("" + biologicalInfo.body_length);
            setSwab(biologicalInfo.swab);
            setFeather(biologicalInfo.feather);
            setBlood(biologicalInfo.blood);

            mNote.setText(biologicalInfo.note);
            // Shows a locally stored picture when localImgPath is non-blank after trimming.
            String path = biologicalInfo.localImgPath.trim();
            if (path != null && path.length() > 0) {
                Bitmap bm = BitmapFactory.decodeFile(path);
                // View.setBackground is only available from API 16, so the background is cleared
                // only on those versions before the bitmap is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mCam.setBackground(null);
                }

                mCam.setImageBitmap(bm);
            }
        }
    }
}
