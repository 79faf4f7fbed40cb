/*
 * Lists the biological records stored in the local SQLite database in a pull-to-refresh list, and
 * opens BiologicalActivity for a tapped record. A refresh is triggered automatically 100 ms after
 * the view is built, by a pull, or by an outside call to refreshData. It runs updateData, which
 * reads every record on a SimpleAsyncTask and, on success, swaps them into the adapter's data
 * list. BiologicalViewHolder draws each row from the record's uuid and update time.
 */
package com.brivoro.bird.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.dao.MapUtils;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.ClientBiologicalInfo;
import com.brivoro.bird.task.SimpleAsyncTask;
import com.brivoro.bird.ui.activity.BiologicalActivity;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.utils.DateUtils;
import com.lea.theme.widget.BaseTextView;

import in.srain.cube.views.list.ListViewDataAdapter;
import in.srain.cube.views.list.ViewHolderBase;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FragmentHomeLocal extends BaseDruidFragment implements
        AdapterView.OnItemClickListener {
    private TextView tv_title;
    private ImageView img_arrow;
    private View mView;
    private PtrClassicFrameLayout mPtrFrame;
    private ListView listView;
    /**
     * Owns the row data; updateData replaces its contents, and the adapter creates
     * BiologicalViewHolder rows.
     */
    private ListViewDataAdapter<ClientBiologicalInfo> adapter;

    @Override
    protected View initView(ViewGroup container) {
        mView = getLayoutInflater1().inflate(R.layout.fragment_home_local, container, false);
        img_arrow = (ImageView) mView.findViewById(R.id.img_arrow);
        tv_title = (TextView) mView.findViewById(R.id.tv_title);
        tv_title.setText(R.string.home);
        // INVISIBLE rather than GONE, so the arrow still takes its space in the title bar.
        img_arrow.setVisibility(View.INVISIBLE);
        mPtrFrame = (PtrClassicFrameLayout) mView
                .findViewById(R.id.rotate_header_list_view_frame);
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);

        // Starts the first load without a pull; the handler installed in initData turns it into
        // updateData.
        mPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        }, 100);
        listView = (ListView) mView.findViewById(R.id.listview);
        ViewTreeObserver observer = listView.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                return true;
            }
        });
        return mView;
    }

    /**
     * Lets callers outside the fragment reload the list through the same refresh path.
     */
    public void refreshData() {
        mPtrFrame.autoRefresh();
    }

    @Override
    protected void initListener(boolean hasRestoreInstance) {

    }

    @Override
    protected void restoreInstance(Bundle savedInstanceState) {
    }

    @Override
    protected void initData(boolean hasRestoreInstance) {
        adapter = new ListViewDataAdapter<ClientBiologicalInfo>();
        // BiologicalViewHolder is a non-static inner class, so the fragment is passed as the
        // enclosing instance the adapter needs to create holders.
        adapter.setViewHolderClass(this, BiologicalViewHolder.class);
        listView.setAdapter(adapter);
        listView.setSelector(R.drawable.selector_white_bg);
        listView.setOnItemClickListener(this);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // A pull may start only when the list is at its top, and every refresh runs updateData.
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame
                        , content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                updateData();
            }
        });
    }

    @Override
    protected void executeDone(boolean hasSavedInstance) {
    }

    private void updateData() {
        new SimpleAsyncTask(activity, false) {
            // Written on the background thread in doInBack and read in onSucceed; it starts empty.
            List<ClientBiologicalInfo> ListRecord = new ArrayList();

            @Override
            protected void doInBack() throws Exception {
                // Unlike the upload check in FragmentHome, this reads all records, uploaded or
                // not.
                List<Map<String, Object>> recordsMap = SQLiteManager.getInstance()
                        .getBiologicalAllMap();
                ListRecord = MapUtils
                        .getBiologicalFromList(recordsMap);
            }

            @Override
            protected void onSucceed() {
                // Clear plus addAll keeps the adapter's own list instance. The header is closed
                // before the redraw.
                adapter.getDataList().clear();
                adapter.getDataList().addAll(ListRecord);
                mPtrFrame.refreshComplete();
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Opens the detail screen with the whole record, a GondarEnter flag of false, and the
        // record's uuid as record_id.
        ClientBiologicalInfo biologicalInfo = (ClientBiologicalInfo) parent
                .getItemAtPosition(position);
        Intent intent = new Intent(activity, BiologicalActivity.class);
        // putExtra with an object compiles only if ClientBiologicalInfo is Serializable or
        // Parcelable.
        intent.putExtra("BiologicalInfo",
                biologicalInfo);
        intent.putExtra("GondarEnter",
                false);
        intent.putExtra("record_id", biologicalInfo.uuid);
        startActivity(intent);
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
     * Finds its two text views once in createView and reuses them in showData for each row it is
     * bound to.
     */
    private class BiologicalViewHolder extends
            ViewHolderBase<ClientBiologicalInfo> {

        private BaseTextView tv_uuid;
        private BaseTextView tv_time;

        @Override
        public View createView(LayoutInflater layoutInflater) {
            // Inflated without a parent, so the list attaches the row itself.
            View v = layoutInflater.inflate(
                    R.layout.item_biological_local0, null);
            tv_uuid = (BaseTextView) v.findViewById(R.id.tv_uuid);
            tv_time = (BaseTextView) v.findViewById(R.id.tv_time);
            return v;
        }

        @Override
        public void showData(int position, ClientBiologicalInfo itemData) {
            tv_uuid.setText(itemData.uuid);
            // updateTime is shown only after passing through DateUtils.utc2Local.
            tv_time.setText(DateUtils.utc2Local(itemData.updateTime));
        }
    }
}
