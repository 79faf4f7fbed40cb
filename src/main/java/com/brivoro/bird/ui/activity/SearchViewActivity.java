/*
 * Lets the user look up devices by text. While typing, each change runs a DeviceKeyTask and shows
 * matching DeviceInfo entries in a list; the search button runs one more lookup and opens the
 * device whose mark equals the text exactly. Typing, clearing and late results are coordinated
 * through lookupSeq, so only the newest live lookup changes the list. Tapping a row or finding an
 * exact match starts Tracker1Activity with the device's details and closes this screen.
 */
package com.brivoro.bird.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.task.DeviceKeyTask;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.adapter.AdapterSearch;
import com.brivoro.bird.utils.StringUtils;

import java.util.ArrayList;

/**
 * SearchView
 */
public class SearchViewActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private EditText et_search;
    private ListView listview;
    /**
     * Live lookups run only while this is true; a touch on the field sets it.
     */
    private boolean isEdit = true;
    /**
     * Incremented for each live lookup and when the field is cleared; only the latest lookup
     * updates the list.
     */
    private int lookupSeq = 0;
    @Override
    protected void initView(Bundle savedInstanceState) {
        View mView = View.inflate(activity, R.layout.activity_search_view, null);
        setContentView(mView);
        findViewById(R.id.img_arrow).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        et_search = (EditText) findViewById(R.id.et_search);
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the field handle the touch normally, so focus and cursor
                // still work.
                isEdit = true;
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String mInput = et_search.getText().toString().trim();
                // Clearing bumps lookupSeq so any lookup still running is ignored when it returns,
                // then empties and hides the list.
                if (mInput.length() == 0) {
                    lookupSeq++;
                    clearAdapter(false);
                } else {
                    if (isEdit) {
                        // Every change starts a new lookup. On a parallel executor, results may
                        // arrive out of order, and only the latest lookup sets the list.
                        onResult(mInput);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key and Enter are consumed so the keyboard does nothing further; no
                // lookup starts here, only the search text view does that.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    return true;
                }
                return false;
            }
        });

        listview = (ListView) findViewById(R.id.listview);
        listview.setOnItemClickListener(this);
    }


    @Override
    protected void initData() {

    }


    /**
     * Installs a fresh empty adapter rather than emptying the old one, then hides the list.
     */
    private void clearAdapter(boolean isOpen) {
        ArrayList<DeviceInfo> mData = new ArrayList<>();
        AdapterSearch adapter = new AdapterSearch(activity, mData);
        setAdapter(adapter);
        listview.setVisibility(View.GONE);
    }

    private void setAdapter(AdapterSearch aAdapter) {
        listview.setAdapter(aAdapter);
        aAdapter.notifyDataSetChanged();
    }

    /**
     * 异步
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void onResult(String input) {
        // Example: typing "a" then "ab" gives lookups 1 and 2; if lookup 1 finishes last, its seq
        // 1 differs from lookupSeq 2 and its result is dropped.
        final int seq = ++lookupSeq;
        DeviceKeyTask.IDeviceKeyTask task = new DeviceKeyTask.IDeviceKeyTask() {
            @Override
            public void successKey(ArrayList<DeviceInfo> data) {
                if (seq != lookupSeq) {
                    return;
                }
                // An empty result keeps whatever list is already shown; only failedKey clears it.
                if (data.size() > 0) {
                        listview.setVisibility(View.VISIBLE);
                        AdapterSearch adapter = new AdapterSearch(activity, data);
                        setAdapter(adapter);
                    }
            }

            @Override
            public void failedKey() {
                if (seq != lookupSeq) {
                    return;
                }
                clearAdapter(false);
            }
        };
        DeviceKeyTask task2 = new DeviceKeyTask(input, task);
        // Runs on the thread pool, so several lookups can be in flight at once.
        task2.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void search() {
        final String text = et_search.getText().toString().trim();
        if (StringUtils.isEmpty(text)) {
            return;
        }
        DeviceKeyTask.IDeviceKeyTask task = new DeviceKeyTask.IDeviceKeyTask() {
            @Override
            public void successKey(ArrayList<DeviceInfo> data) {
                int i = 0;
                for (i = 0; i < data.size(); i++) {
                    DeviceInfo info = data.get(i);
                    // The mark is turned into text by string concatenation and must equal the
                    // trimmed input exactly, not just start with it.
                    String result = "" + info.mark;
                    if (result.equals(text)) {
                        gotoTracker(info);
                        break;
                    }
                }
                // i equals data.size() only when the loop ran to the end without a break. Example:
                // three results, none matching, leave i at 3, so the no-match toast shows; an
                // empty list leaves i at 0, which also equals the size.
                if (i==data.size()) {
                    toast(getString(R.string.search_no));
                }
            }

            @Override
            public void failedKey() {
                toast(getString(R.string.search_no));
            }
        };
        DeviceKeyTask task2 = new DeviceKeyTask(text, task);
        task2.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object object = parent.getItemAtPosition(position);
        // The cast relies on the rows holding DeviceInfo objects, as every list handed to
        // AdapterSearch here does.
        DeviceInfo info = (DeviceInfo) object;
        gotoTracker(info);
    }

    private void gotoTracker(DeviceInfo info) {
        Intent intent = new Intent(activity, Tracker1Activity.class);
        // The whole DeviceInfo goes under one key, and its uuid, mark, device id and firmware
        // version also go as separate extras; finishing afterwards means back from the tracker
        // does not return to this search.
        intent.putExtra("[Tracker1Activity.class]", info);
        intent.putExtra("uuid", info.uuid);
        intent.putExtra("mark", info.mark);
        intent.putExtra("device_id", info.deviceId);
        intent.putExtra("firmware", info.firmware_version);
        startActivity(intent);
        finish();
    }

}
