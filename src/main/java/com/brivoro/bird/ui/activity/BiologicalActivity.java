/*
 * Edits one locally stored biological record (identifiers, body-part labels, location, species,
 * age, gender, body measurements, samples, note and photo) in a scrolling form. On start,
 * localData loads the record from SQLiteManager by the uuid in the launching intent, and
 * initRecord copies it into the views. saveRecord copies the views back, marks the row for upload
 * and closes the screen. Alternatively, the header's right button passes the uuid to a
 * BiologicalController for submission. Multi-choice checkbox groups are stored as list strings
 * such as "[Neck, Leg]" and restored by substring search. A server record can also be fetched as
 * JSON and parsed into the same form, while the header background fades in as the form scrolls.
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

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.controller.BiologicalController;
import com.brivoro.bird.dao.MapUtils;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.ClientBiologicalInfo;
import com.brivoro.bird.event.EventMainTips;
import com.brivoro.bird.event.EventNote;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.listener.IdeviceIdListener;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.widgets.ObservableScrollView;
import com.brivoro.bird.ui.widgets.PopuBioDown;
import com.brivoro.bird.utils.DateUtils;
import com.brivoro.bird.utils.JSON;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.StringUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lifecycle order matters here: initView binds every view and registers on the EventBus, then
 * initData loads and displays the record. All registered clicks arrive in clickListener.
 */
public class BiologicalActivity extends BaseActivity {

    /**
     * Intent extra key for the record uuid; localData stores its value in uid and queries SQLite
     * with it.
     */
    public static final String RECORD_ID = "record_id";
    public static final String DEVICE_ID = "device_id";

    /**
     * Intent extra key for a boolean. When true, the save and right-button actions both write
     * locally and never submit.
     */
    public static final String GONDARENTER = "GondarEnter";
    private boolean isGondarEnter = false;


    /**
     * The record being edited. localData, parseBiologicalInfo and saveRecord all read or replace
     * it, and initRecord always displays whatever it currently holds.
     */
    private ClientBiologicalInfo biologicalInfo = new ClientBiologicalInfo();

    public static final String BIOLOGICALINFO = "BiologicalInfo";


    private RelativeLayout rl_header;
    /**
     * Header height in pixels, measured once after the first layout; the scroll listener divides
     * by it to fade the header.
     */
    private int rlHeight;

    private ObservableScrollView scrollView;
    private ImageView img_arrow;
    private TextView tv_title;
    private TextView tv_right;
    private LinearLayout ll_power;


    private CheckBox mNeck;
    private CheckBox mBeak;
    private CheckBox mBack;
    private CheckBox mLeg;
    private EditText mTime;
    private EditText mLocation;
    private EditText mLatitude;
    private EditText mLongitude;
    private EditText mPower;
    private EditText mSpecies;
    private LinearLayout ll_age;
    private EditText mAge;
    private LinearLayout ll_gendar;
    private EditText mGender;
    private EditText mWeight;
    private EditText mCulmenLength;
    private EditText mHeadLength;
    private EditText mWingLength;
    private EditText mTarsusLength;
    private EditText mTailLength;
    private EditText mWingspan;
    private EditText mBodyLength;
    private CheckBox mAnal;
    private CheckBox mThroat;
    private CheckBox mHead;
    private CheckBox mBreast;
    private CheckBox mConvert;
    private CheckBox mTail;
    private CheckBox boold_id;
    private EditText et_bid;
    private ImageView mCam;
    private TextView mNote;
    private SQLiteManager sqLiteManager;
    private Button mSave;
    /**
     * Record uuid read from the intent, later handed to upLoadLocalData.
     */
    private String uid;

    /**
     * Holds the most recent request built by getBiologicalInfo.
     */
    private Request<String> request;

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_biological);

        rl_header = (RelativeLayout) findViewById(R.id.rl_header);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right = (TextView) findViewById(R.id.tv_right);
        // The right header button and power row start hidden; initData shows them again after the
        // record is loaded.
        tv_right.setVisibility(View.INVISIBLE);
        ll_power = (LinearLayout) findViewById(R.id.ll_power);
        ll_power.setVisibility(View.GONE);

        tv_title.setText(R.string.biological_information);
        tv_title.setVisibility(View.VISIBLE);
        img_arrow.setVisibility(View.VISIBLE);

        img_arrow.setOnClickListener(this);
        tv_right.setOnClickListener(this);

        mSave = (Button) findViewById(R.id.save_button);
        mSave.setOnClickListener(this);

        scrollView = (ObservableScrollView) findViewById(R.id.scrollView);
        mNeck = (CheckBox) findViewById(R.id.neck_id);
        mBeak = (CheckBox) findViewById(R.id.beak_id);
        mBack = (CheckBox) findViewById(R.id.back_id);
        mLeg = (CheckBox) findViewById(R.id.leg_id);
        mTime = (EditText) findViewById(R.id.time_et);
        mLocation = (EditText) findViewById(R.id.location_et);
        mLatitude = (EditText) findViewById(R.id.latitude_et);
        mPower = (EditText) findViewById(R.id.power_et);
        mLongitude = (EditText) findViewById(R.id.longitude_et);
        mSpecies = (EditText) findViewById(R.id.species_et);
        ll_age = (LinearLayout) findViewById(R.id.ll_age);
        ll_age.setOnClickListener(this);
        mAge = (EditText) findViewById(R.id.age_et);
        ll_gendar = (LinearLayout) findViewById(R.id.ll_gendar);
        ll_gendar.setOnClickListener(this);
        mGender = (EditText) findViewById(R.id.gender_et);
        mWeight = (EditText) findViewById(R.id.weight_et);
        mCulmenLength = (EditText) findViewById(R.id.culmen_length_et);
        mHeadLength = (EditText) findViewById(R.id.head_length_et);
        mWingLength = (EditText) findViewById(R.id.wing_length_et);
        mTarsusLength = (EditText) findViewById(R.id.tarsus_length_et);
        mTailLength = (EditText) findViewById(R.id.tail_length_et);
        mWingspan = (EditText) findViewById(R.id.wingspan_length_et);
        mBodyLength = (EditText) findViewById(R.id.body_length_et);
        mAnal = (CheckBox) findViewById(R.id.anal_id);
        mThroat = (CheckBox) findViewById(R.id.throat_id);
        mHead = (CheckBox) findViewById(R.id.head_id);
        mBreast = (CheckBox) findViewById(R.id.breast_id);
        mConvert = (CheckBox) findViewById(R.id.covert_id);
        mTail = (CheckBox) findViewById(R.id.tail_id);
        boold_id = (CheckBox) findViewById(R.id.boold_id);
        et_bid = (EditText) findViewById(R.id.bird_id_et);
        mCam = (ImageView) findViewById(R.id.cam_id);
        mCam.setOnClickListener(this);
        findViewById(R.id.rl_note).setOnClickListener(this);
        mNote = (TextView) findViewById(R.id.note_et);

        // Must be paired with the unregister in onDestroy, or the bus keeps delivering to a
        // destroyed activity.
        EventBus.getDefault().register(activity);
    }

    @Override
    protected void initData() {

        ViewTreeObserver vto = rl_header.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so only the first layout pass records the height
                // and attaches the scroll listener. The scroll listener is attached only after
                // rlHeight is known, so the fade never runs against an unmeasured header.
                rl_header.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                rlHeight = rl_header.getHeight();
                scrollView.setScrollViewListener(scrollViewListener);
            }
        });
        tv_right.setText(R.string.update);
        tv_right.setVisibility(View.VISIBLE);
        // localData must run before initRecord because it is what loads biologicalInfo. If
        // localData calls finish(), this method still goes on to initRecord, which then displays
        // the field's initial empty ClientBiologicalInfo.
        localData();
        initRecord();
        ll_power.setVisibility(View.VISIBLE);
    }

    private void localData() {
        isGondarEnter = getIntent().getBooleanExtra(GONDARENTER, false);
        uid = getIntent().getStringExtra(RECORD_ID);

        sqLiteManager = SQLiteManager.getInstance();
        // Looks up rows by uuid; each row is a column-to-value map that MapUtils converts into
        // ClientBiologicalInfo objects.
        List<Map<String, Object>> list = sqLiteManager.getBiologicalMapFormUUID(uid);

        // Only exactly one matching row opens the form; no match or duplicate rows close the
        // activity instead.
        if (list.size() == 1) {
            biologicalInfo = MapUtils.getBiologicalFromList(list).get(0);
            // The right button's label mirrors what clickListener will do: skip-and-save in this
            // mode, upload when upload is 0, otherwise save.
            if (isGondarEnter) {
                mSave.setText(getResources().getString(R.string.save));
                tv_right.setText(R.string.skip);
            } else {
                int needUp = biologicalInfo.upload;
                if (needUp == 0) {
                    mSave.setText(getResources().getString(R.string.save));
                    tv_right.setText(R.string.upload_up);

                } else {
                    mSave.setText(getResources().getString(R.string.save));
                    tv_right.setText(R.string.save);
                }
            }

        } else {
            finish();
        }
    }

    private void initRecord() {
        if (biologicalInfo != null) {
            String localTime = "";
            // An empty stored timestamp leaves the time field blank, so saveRecord will later
            // stamp the current UTC time.
            if (!StringUtils.isEmpty(biologicalInfo.timestamp)) {
                localTime = DateUtils.utc2UTC(biologicalInfo.timestamp);
            }
            // mTime shows timestamp, which saveRecord writes back from this field's text; it sets
            // updateTime to the current time.
            mTime.setText(localTime);
            et_bid.setText(biologicalInfo.bid);
            setLabel(biologicalInfo.label);
            mLocation.setText(biologicalInfo.location);
            // Latitude and longitude are concatenated onto "" so they display as text whatever
            // their stored form.
            mLatitude.setText("" + biologicalInfo.latitude);
            mLongitude.setText("" + biologicalInfo.longitude);
            // Power is shown divided by 1000 as a float; for example, a stored 3700 displays as
            // "3.7".
            mPower.setText("" + biologicalInfo.power / 1000.0F);
            mSpecies.setText(biologicalInfo.species);
            // Age and gender are binary codes. Age 0 shows adult and any other value juvenile;
            // gender 0 shows the femail string and any other value the mail string. saveRecord
            // maps these texts back.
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
            // Zero measurements leave their field empty instead of showing "0.0". Because
            // saveRecord skips empty fields, a zero value stays zero after saving.
            if (biologicalInfo.weight != 0) {
                mWeight.setText("" + biologicalInfo.weight);
            }
            if (biologicalInfo.culmen_length != 0) {
                mCulmenLength.setText("" + biologicalInfo.culmen_length);
            }
            if (biologicalInfo.head_length != 0) {
                mHeadLength.setText("" + biologicalInfo.head_length);
            }
            if (biologicalInfo.wing_length != 0) {
                mWingLength.setText("" + biologicalInfo.wing_length);
            }
            if (biologicalInfo.tarsus_length != 0) {
                mTarsusLength.setText("" + biologicalInfo.tarsus_length);
            }
            if (biologicalInfo.tail_length != 0) {
                mTailLength.setText("" + biologicalInfo.tail_length);
            }
            if (biologicalInfo.wingspan != 0) {
                mWingspan.setText("" + biologicalInfo.wingspan);
            }
            if (biologicalInfo.body_length != 0) {
                mBodyLength.setText("" + biologicalInfo.body_length);
            }
            // Swab and feather use the same "[A, B]" list format as label, written by parseSwab
            // and parseFeather, while blood is a single "0" or "1".
            setSwab(biologicalInfo.swab);
            setFeather(biologicalInfo.feather);
            setBlood(biologicalInfo.blood);
            mNote.setText(biologicalInfo.note);

            // A non-empty local path is decoded to a bitmap and shown on the camera button. On
            // Jelly Bean and later the button's background is cleared first, so only the photo is
            // drawn.
            String path = biologicalInfo.localImgPath.trim();
            if (path != null && path.length() > 0) {
                Bitmap bm = BitmapFactory.decodeFile(path);

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    mCam.setBackground(null);
                }
                mCam.setImageBitmap(bm);
            }
        }
    }

    // Stored values have the list form "[A, B]", so a match is never at index 0.
    private void setLabel(String label) {
        if (label != null) {
            if (label.indexOf("Neck") > 0) {
                mNeck.setChecked(true);
            }
            if (label.indexOf("Beak") > 0) {
                mBeak.setChecked(true);
            }
            if (label.indexOf("Back") > 0) {
                mBack.setChecked(true);
            }
            if (label.indexOf("Leg") > 0) {
                mLeg.setChecked(true);
            }
        }
    }


    /**
     * Unlike setLabel and setFeather, this also skips an empty string via StringUtils.isEmpty; any
     * value without the words checks nothing.
     */
    private void setSwab(String swab) {
        if (!StringUtils.isEmpty(swab)) {
            if (swab.indexOf("Anal") > 0) {
                mAnal.setChecked(true);
            }
            if (swab.indexOf("Throat") > 0) {
                mThroat.setChecked(true);
            }
        }
    }


    private void setFeather(String feather) {
        if (feather != null) {
            if (feather.indexOf("Head") > 0) {
                mHead.setChecked(true);
            }
            if (feather.indexOf("Breast") > 0) {
                mBreast.setChecked(true);
            }
            if (feather.indexOf("Covert") > 0) {
                mConvert.setChecked(true);
            }
            if (feather.indexOf("Tail") > 0) {
                mTail.setChecked(true);
            }
        }
    }

    /**
     * Only "1" checks and "0" unchecks the blood box; any other value leaves it in its layout
     * default state.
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
     * Returns ArrayList.toString of the checked names in fixed order. For example, neck and leg
     * checked give "[Neck, Leg]", and none checked gives "[]". setLabel reads this format back.
     */
    private String parseLabel() {
        List<String> result = new ArrayList<String>();
        if (mNeck.isChecked()) {
            result.add("Neck");
        }
        if (mBeak.isChecked()) {
            result.add("Beak");
        }
        if (mBack.isChecked()) {
            result.add("Back");
        }
        if (mLeg.isChecked()) {
            result.add("Leg");
        }
        return result.toString();
    }

    private String parseSwab() {
        List<String> result = new ArrayList<String>();
        if (mAnal.isChecked()) {
            result.add("Anal");
        }
        if (mThroat.isChecked()) {
            result.add("Throat");
        }
        return result.toString();
    }

    /**
     * Encodes the blood checkbox as "1" when checked and "0" otherwise, matching what setBlood
     * expects.
     */
    private String parseBlood() {
        String boldStr = "0";
        if (boold_id.isChecked()) {
            boldStr = "1";
        }
        return boldStr;
    }

    private String parseFeather() {
        List<String> result = new ArrayList<String>();
        if (mHead.isChecked()) {
            result.add("Head");
        }
        if (mBreast.isChecked()) {
            result.add("Breast");
        }
        if (mConvert.isChecked()) {
            result.add("Covert");
        }
        if (mTail.isChecked()) {
            result.add("Tail");
        }

        return result.toString();
    }

    /**
     * Copies every form field back into biologicalInfo, writes it to SQLite flagged for upload,
     * notifies the bus and closes the screen.
     */
    private void saveRecord() {
        if (biologicalInfo != null) {
        /*
         * 保存所有信息，字段见类bean类。
         */
            String id = et_bid.getText().toString();
            biologicalInfo.bid = id;
            String label = parseLabel();

            biologicalInfo.label = label;
            String time = mTime.getText().toString();
            String utcTime ;
            // An empty time field, or one still showing the default_uid string, gets the current
            // UTC time; otherwise the displayed local time is converted back to UTC.
            if(StringUtils.isEmpty(time) ||time.equals(getString(R.string.default_uid))){
                utcTime = DateUtils.getUTCTime();
            }else{
                utcTime = DateUtils.local2Utc(time);
            }

            biologicalInfo.timestamp = utcTime;

            // The record's own timestamp comes from the time field, while updateTime is always set
            // to the moment of saving.
            biologicalInfo.updateTime = DateUtils.getUTCTime();

            String location = mLocation.getText().toString();
            biologicalInfo.location = location;

            // An empty coordinate field keeps the previous value. Non-empty text goes through
            // Float.parseFloat and back to a string, so "31.20" is stored as "31.2". Text that
            // does not parse as a number makes parseFloat throw.
            if (mLatitude.getText().length() != 0) {
                float latitude = Float.parseFloat(mLatitude.getText().toString());
                biologicalInfo.latitude = latitude + "";
            }
            if (mLongitude.getText().length() != 0) {
                float longitude = Float.parseFloat(mLongitude.getText().toString());
                biologicalInfo.longitude = longitude + "";
            }
            if (mPower.getText().length() != 0) {
                int power = biologicalInfo.power;
                biologicalInfo.power = power;
            }
            String species = mSpecies.getText().toString();
            biologicalInfo.species = species;
            // Age and gender are decided by exact comparison with the localized strings. Any text
            // other than adult becomes age 1, and any text other than femail becomes gender 1.
            if (mAge.getText().toString().equals(getResources().getString(R.string.adult))) {
                biologicalInfo.age = 0;
            } else {
                biologicalInfo.age = 1;
            }
            if (mGender.getText().toString().equals(getResources().getString(R.string.femail))) {
                biologicalInfo.gender = 0;
            } else {
                biologicalInfo.gender = 1;
            }
            // Each measurement field is parsed only when non-empty; an empty field leaves the
            // previously stored value untouched. Non-empty text must parse as a double.
            if (mWeight.getText().length() != 0) {
                double weight = Double.parseDouble(mWeight.getText().toString());
                biologicalInfo.weight = weight;
            }
            if (mCulmenLength.getText().length() != 0) {
                double beak = Double.parseDouble(mCulmenLength.getText().toString());
                biologicalInfo.culmen_length = beak;
            }
            if (mWingLength.getText().length() != 0) {
                double wing = Double.parseDouble(mWingLength.getText().toString());
                biologicalInfo.wing_length = wing;
            }
            if (mHeadLength.getText().length() != 0) {
                double head = Double.parseDouble(mHeadLength.getText().toString());
                biologicalInfo.head_length = head;
            }
            if (mTarsusLength.getText().length() != 0) {
                double tarsus = Double.parseDouble(mTarsusLength.getText().toString());
                biologicalInfo.tarsus_length = tarsus;
            }
            if (mTailLength.getText().length() != 0) {
                double tail = Double.parseDouble(mTailLength.getText().toString());
                biologicalInfo.tail_length = tail;
            }
            if (mWingspan.getText().length() != 0) {
                double wingspan = Double.parseDouble(mWingspan.getText().toString());
                biologicalInfo.wingspan = wingspan;
            }
            if (mBodyLength.getText().length() != 0) {
                double body = Double.parseDouble(mBodyLength.getText().toString());
                biologicalInfo.body_length = body;
            }
            String swab = parseSwab();
            biologicalInfo.swab = swab;

            String feather = parseFeather();
            biologicalInfo.feather = feather;
            String blood = parseBlood();
            biologicalInfo.blood = blood;

            String note = mNote.getText().toString();
            biologicalInfo.note = note;


            L.v(biologicalInfo.toString());
            // Both branches write the same operationType "1" and upload 0 through
            // updateBiologicalForUpload, keyed by the record's uuid. They differ only in the toast
            // text.
            if (isGondarEnter) {
                biologicalInfo.operationType = "1";
                biologicalInfo.upload = 0;
                sqLiteManager.updateBiologicalForUpload(biologicalInfo, biologicalInfo.uuid);
                toast(getString(R.string.record_success));
            } else {
                biologicalInfo.operationType = "1";
                biologicalInfo.upload = 0;
                sqLiteManager.updateBiologicalForUpload(biologicalInfo, biologicalInfo.uuid);

                toast(getString(R.string.update_success));
            }

            // Posted on the default bus before finish(), so subscribers elsewhere learn that a
            // record changed.
            EventMainTips eventMainTips = new EventMainTips();
            EventBus.getDefault().post(eventMainTips);

            finish();
        }

    }

    @Override
    protected void clickListener(View v) {

        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
            case R.id.tv_right:

                // The right button's action depends on the mode and on the record's upload flag:
                // upload 0 outside the flag mode submits the uuid, and every other case saves
                // locally.
                if (isGondarEnter) {
                    saveRecord();
                } else {
                    int needUpdate = biologicalInfo.upload;
                    if (needUpdate == 0) {
                        upLoadLocalData(uid);
                    } else {
                        saveRecord();
                    }
                }

                break;
            case R.id.ll_age:
                showAgeDialog();
                break;
            case R.id.ll_gendar:
                showSexDialog();
                break;
            case R.id.rl_note:
                // Opens the note editor with the current note text as the "note" extra. The edited
                // text comes back only through eventNote.
                Intent intent = new Intent(activity, NoteActivity.class);
                intent.putExtra("note", mNote.getText());
                startActivity(intent);
                break;
            case R.id.save_button:
                saveRecord();
                break;

        }
    }

    /**
     * Shows a drop-down anchored to the age row, offering adult first and juvenile second.
     * bioName0 and bioName1 write the matching text, which saveRecord later maps to 0 or 1.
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
     * Same drop-down pattern for gender, with femail as choice 0 and mail as choice 1, matching
     * the gender codes used in saveRecord.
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

    /**
     * Hands the uuid to a BiologicalController. The listener closes the screen on success; on
     * failure it shows a toast and the activity stays open, so the user can retry.
     */
    public void upLoadLocalData(String uuid) {
        IdeviceIdListener ideviceIdListener = new IdeviceIdListener() {
            @Override
            public void getSussess(String uuid, String msg) {
                finish();
            }

            @Override
            public void getFailed(String uuid, String msg) {

                toast(getResources().getString(R.string.save_failure));
            }
        };

        BiologicalController biologicalController = new BiologicalController(ideviceIdListener);
        biologicalController.submmit(uuid);
    }

    ObservableScrollView.ScrollViewListener scrollViewListener = new ObservableScrollView.ScrollViewListener() {
        @Override
        public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
                                    int oldx, int oldy) {

            // Fades the header in over its own height. For example, with rlHeight 200 and y 100,
            // alpha is (int)(100 / 200 * 255) = 127. At or past 200 the header is fully opaque,
            // and at 0 or above the top it is fully transparent.
            if (y <= 0) {
                rl_header.setBackgroundColor(Color.argb(0, 38, 170, 180));
            } else if (y <= rlHeight) {

                int alpha = (int) (new Float(y) / new Float(rlHeight) * 255);
                rl_header.setBackgroundColor(Color.argb(alpha, 95, 193, 208));
            } else {
                rl_header.setBackgroundColor(Color.argb(255, 95, 193, 208));
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same activity reference that initView registered.
        EventBus.getDefault().unregister(activity);
    }

    /**
     * Receives edited note text posted on the default bus and replaces the note view's text. It is
     * not saved until saveRecord runs.
     */
    @Subscribe
    public void eventNote(EventNote eventNote) {
        mNote.setText(eventNote.note);
    }

    /**
     * Requests the biological info of the given device from the server.
     */
    private synchronized void getBiologicalInfo(String deviceId) {

        String url = HttpServer.BiologicalInfo() + deviceId;
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        CallServer.getRequestInstance().add(activity, 0, request, httpListener, false, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only an HTTP 200 response to a non-HEAD request is parsed; other codes are ignored.
            if (response.getHeaders().getResponseCode() == 200
                    && RequestMethod.HEAD != response.request().getRequestMethod()) {

                String jsonSTr = response.get();
                L.i(jsonSTr);
                parseBiologicalInfo(jsonSTr);
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {

        }
    };

    /**
     * Builds a fresh record from the server JSON, replaces biologicalInfo with it and redraws the
     * form. The method also returns the new record.
     */
    private ClientBiologicalInfo parseBiologicalInfo(String json) {
        ClientBiologicalInfo serverBiologicalInfo = new ClientBiologicalInfo();

        try {
            JSONObject jsonObject = JSON.j().baseparse(json);

            // id, updated_at, updated_by, device_id, uuid, longitude, latitude, swab, feather and
            // blood are read with getString, which throws if the key is missing. Every other field
            // is checked with has() and given an empty or zero default.
            String id = jsonObject.getString("id");
            serverBiologicalInfo.id = id;

            String updated_at = jsonObject.getString("updated_at");
            serverBiologicalInfo.updated_at = updated_at;

            String updated_by = jsonObject.getString("updated_by");
            serverBiologicalInfo.updated_by = updated_by;

            String device_id = jsonObject.getString("device_id");
            serverBiologicalInfo.device_id = device_id;


            if (jsonObject.has("timestamp")) {
                String timestamp = jsonObject.getString("timestamp");
                serverBiologicalInfo.timestamp = timestamp;
            }
            String uuid = jsonObject.getString("uuid");
            serverBiologicalInfo.uuid = uuid;

            if (jsonObject.has("bid")) {
                String bid = jsonObject.getString("bid");
                serverBiologicalInfo.bid = bid;
            } else {
                serverBiologicalInfo.bid = "";
            }
            if (jsonObject.has("label")) {
                String label = jsonObject.getString("label");
                serverBiologicalInfo.label = label;
            } else {
                // A missing label becomes "[]", the same empty-list form parseLabel writes, so no
                // label box gets checked.
                serverBiologicalInfo.label = parseList();

            }

            if (jsonObject.has("location")) {
                String location = jsonObject.getString("location");
                serverBiologicalInfo.location = location;
            } else {
                serverBiologicalInfo.location = "";
            }
            String longitude = jsonObject.getString("longitude");
            serverBiologicalInfo.longitude = longitude;

            String latitude = jsonObject.getString("latitude");
            serverBiologicalInfo.latitude = latitude;

            if (jsonObject.has("species")) {
                String species = jsonObject.getString("species");
                serverBiologicalInfo.species = species;
            } else {
                serverBiologicalInfo.species = "";
            }
            if (jsonObject.has("age")) {
                // optInt returns 0 when the value is not a number, which shows as adult for age
                // and femail for gender. For the measurements, optDouble returns NaN in the same
                // case.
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
            if (jsonObject.has("images")) {
                String images = jsonObject.getString("images");
                serverBiologicalInfo.images = images;
            }

        } catch (JSONException e) {

        }
        // This runs even after a JSONException, so fields parsed before the failing key keep their
        // values while the rest keep the defaults of a new ClientBiologicalInfo.
        biologicalInfo = serverBiologicalInfo;

        initRecord();

        return serverBiologicalInfo;
    }

    /**
     * Always returns "[]", the toString of an empty list.
     */
    private String parseList() {
        List<String> result = new ArrayList<String>();
        return result.toString();

    }

}
