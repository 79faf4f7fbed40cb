/*
 * Shows the signed-in user's notification messages as a paged list, with pull-down reload, pull-up
 * or scroll-to-end loading, swipe-to-delete and a tap that opens the detail screen. requestHttp
 * sends a GET with limit and offset headers, httpListener takes the total from X-Result-Count once
 * per reload, and handleData parses the JSON array into arrays, which backs the adapter. A swipe
 * delete runs alertDelete, then deleteMethod, then deleteListener, which share the position field.
 * Deletes and reads done on the detail screen come back over EventBus to onEventMsgOpera, so
 * registration in initView must pair with onDestroy.
 */
package com.brivoro.bird.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.MessageInfo;
import com.brivoro.bird.event.EventMsgOpera;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.adapter.AdapterMessage;
import com.brivoro.bird.ui.widgets.dialog.NormalDialog;
import com.brivoro.bird.utils.DateTimeUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.swipelistview.PullToRefreshSwipeMenuListView;
import com.handmark.pulltorefresh.swipelistview.SwipeMenu;
import com.handmark.pulltorefresh.swipelistview.SwipeMenuCreator;
import com.handmark.pulltorefresh.swipelistview.SwipeMenuItem;
import com.handmark.pulltorefresh.swipelistview.SwipeMenuListView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeaasageActivity extends BaseActivity{

    private TextView tv_title;
    private TextView tv_right;
    private PullToRefreshSwipeMenuListView listView;
    private AdapterMessage adapter;

    /**
     * Backing list handed to AdapterMessage in initData; each mutation below is followed by
     * notifyDataSetChanged so the rows match it.
     */
    private ArrayList<MessageInfo> arrays;
    private Request<String> request = null;
    /**
     * Server-reported total shown in tv_right; set from X-Result-Count and lowered by one on each
     * successful delete, whether local or from the detail screen.
     */
    private int count=0;
    /**
     * Page size sent as X-Result-Limit.
     */
    private static final int limit = 10;
    /**
     * Number of pages already loaded. At 0 requestHttp asks for the first page, and handleData
     * advances it after each parsed response.
     */
    private int startOffset = 0;
    /**
     * True right after a reload, so the next counted response resets count; cleared once it is
     * read, so later pages keep the locally decremented value.
     */
    private boolean need=true;
    /**
     * Adapter index of the row being deleted; written by deleteMethod and read when deleteListener
     * gets its response.
     */
    private int position;
    /**
     * True while a list request is in flight, so scrolling does not queue the same page again.
     */
    private boolean loading=false;
    /**
     * Set when a page comes back empty; stops scroll loading until the next pull-down.
     */
    private boolean noMore=false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message);
        // Registers for EventMsgOpera posted by the detail screen; onDestroy unregisters.
        EventBus.getDefault().register(this);
        findViewById(R.id.img_arrow).setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(R.string.up_message);
        tv_title.setVisibility(View.VISIBLE);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        listView=(PullToRefreshSwipeMenuListView)findViewById(R.id.listview);
        // BOTH turns on pull-down (reload) and pull-up (next page), routed to onRefreshListener.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnScrollListener(new OnScrollListenerImple());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Applies changes made on the detail screen, whose position comes from onItemClick; the code
     * indexes arrays at position-1, e.g. a tapped position 3 touches arrays[2].
     */
    @Subscribe
    public void onEventMsgOpera(EventMsgOpera eventMsgOpera) {
        switch (eventMsgOpera.type){
            case "DELETE":
                // DELETE: the server already removed the message, so drop it locally and lower the
                // shown total.
                count--;
                tv_right.setText(""+count);
                arrays.remove(eventMsgOpera.position-1);
                adapter.notifyDataSetChanged();
                break;
            case "SELECT":
                MessageInfo messageInfo= (MessageInfo) adapter.getItem(eventMsgOpera.position-1);
                // SELECT marks the entry read by writing "readed" into readed_at and putting it
                // back at the same index, so the adapter redraws it as read.
                messageInfo.readed_at="readed";
                arrays.remove(eventMsgOpera.position-1);
                arrays.add(eventMsgOpera.position-1,messageInfo);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // arrays and the adapter must exist before updateData, because handleData and the event
        // handler write into them.
        arrays=new ArrayList<>();
        adapter=new AdapterMessage(activity,arrays);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(onRefreshListener);
        startOffset = 0;
        initMenu();
        updateData();
    }

    private void initMenu() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xff, 0x3b,
                        0x30)));
                // set item icon and width
                deleteItem.setIcon(R.drawable.icon_data_delete);
                // dp2px converts 60 dp to pixels with the screen density, e.g. 120 px at density
                // 2.0.
                deleteItem.setWidth(dp2px(60));
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        ((SwipeMenuListView)listView.getRefreshableView()).setSwipeDirection(1);
        ((SwipeMenuListView)listView.getRefreshableView()).setMenuCreator(creator);
        ((SwipeMenuListView)listView.getRefreshableView()).setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                switch (index) {
                    // The creator adds just one item, so index 0 is the delete button.
                    case 0:
                        // delete
                        alertDelete(position);
                        break;
                }
                // false : close the menu; true : not close the menu
                return false;
            }
        });
        ((SwipeMenuListView)listView.getRefreshableView()).setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
            @Override
            public void onSwipeStart(int position) {
                // swipe start
            }
            @Override
            public void onSwipeEnd(int position) {
                // swipe end
            }
        });

        ((SwipeMenuListView)listView.getRefreshableView()).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the message and the raw list-view position to the detail screen, which
                // sends that position back in its events.
                MessageInfo messageInfo= (MessageInfo) parent.getItemAtPosition(position);
                Intent intent=new Intent(activity,MessageDetailsActivity.class);
                intent.putExtra(MessageDetailsActivity.DATA,messageInfo);
                intent.putExtra(MessageDetailsActivity.POSITION,position);
                startActivity(intent);
            }
        });

    }

    /**
     * Deletion starts only from the dialog's confirm callback; a JSONException from deleteMethod
     * is printed and nothing is sent.
     */
    private void alertDelete(final int position) {

        NormalDialog dialog=NormalDialog.createDialog(activity);
        NormalDialog.IClickListener clickListener = new NormalDialog.IClickListener() {
            @Override
            public void clickConfirm() {
                try {
                    deleteMethod(position);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        dialog.setListener(clickListener);
        dialog.setTitle(activity.getResources().getString(R.string.delete));
        dialog.setContent(activity.getResources().getString(R.string.delete_tips));
        dialog.setButton(activity.getResources().getString(R.string.confirm));

        dialog.show();
    }

    /**
     * Remembers the row in the position field, then sends an authenticated DELETE to the
     * per-message URL built from the message id; the list changes only when deleteListener sees
     * 204.
     */
    private void deleteMethod(int position) throws JSONException {
        this.position=position;
        MessageInfo messageInfo= (MessageInfo) adapter.getItem(position);
        ArrayList<String> ids = new ArrayList<>();
        ids.add(messageInfo.id);
        JSONArray jsonArray  = new JSONArray(ids);
        JSONObject jsonObjectAll = new JSONObject();
        jsonObjectAll.put("id",jsonArray);
        jsonObjectAll.toString();

        String url= HttpServer.DeleteMessage(messageInfo.id);
        request = NoHttp.createStringRequest(url, RequestMethod.DELETE);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        CallServer.getRequestInstance().add(activity, 0, request, deleteListener, true,true);
    }

    /**
     * Collapses the row view, and when the animation ends removes an entry from arrays relative to
     * the stored position and lowers the total.
     */
    private void deleteCell(final View v, int index) {

        Animation.AnimationListener al = new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                arrays.remove(position+1);
                adapter.notifyDataSetChanged();
                count--;
                tv_right.setText(""+count);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationStart(Animation animation) {
            }
        };
        collapse(v, al);
    }

    /**
     * Shrinks the view's height linearly over 200 ms, e.g. initialHeight 120 gives 90 at
     * interpolatedTime 0.25 and 60 at 0.5.
     */
    private void collapse(final View v, Animation.AnimationListener al) {
        final int initialHeight = v.getMeasuredHeight();
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the last frame the view is set GONE instead of height 0, so it takes no
                // layout space.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        if (al!=null) {
            anim.setAnimationListener(al);
        }
        anim.setDuration(200);
        v.startAnimation(anim);
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    private class OnScrollListenerImple implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView listview, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Fires a load when the final item is in view, e.g. firstVisibleItem 6 plus
            // visibleItemCount 5 equals totalItemCount 11.
            int lastItem = firstVisibleItem + visibleItemCount;
            // Needs at least 4 items so a short first page does not trigger paging, and skips
            // while loading or after an empty page.
            if (!loading && !noMore && totalItemCount >= 4 && lastItem == totalItemCount) {
                View lastItemView = listView.getChildAt(listView.getChildCount() - 1);
                // Loads only when the last child's bottom sits exactly on the list's bottom, i.e.
                // fully scrolled.
                if (listView.getBottom()==lastItemView.getBottom()) {
                    updateData();
                }

            }

        }
    }

    /**
     * updateData and loadMore both call requestHttp; whether a call reloads or appends depends
     * only on startOffset as set by the caller.
     */
    private void updateData(){
        requestHttp();
    }

    private void loadMore() {
        requestHttp();
    }

    private void requestHttp(){
        // Stamps the pull-to-refresh header with the current list time before each request.
        listView.getLoadingLayoutProxy().setLastUpdatedLabel(DateTimeUtils.getListTime());

        String url= HttpServer.NotifyMessage();
        request= NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Limit",""+limit);
        // The offset counts messages already shown, so rows deleted locally are not skipped. A
        // reload (startOffset 0) starts at 0.
        request.setHeader("X-Result-Offset",""+(startOffset==0 ? 0 : arrays.size()));
        // Cleared in both onSucceed and onFailed, so a finished request always lets scrolling load
        // again.
        loading=true;
        request.setHeader("X-Result-Sort","-timestamp");
        CallServer.getRequestInstance().add(activity, 0, request, httpListener, false,false);
    }

    /**
     * Pull-down resets paging, the count flag and noMore so the next response replaces the list;
     * pull-up appends from the current offset.
     */
    private PullToRefreshBase.OnRefreshListener2 onRefreshListener = new PullToRefreshBase.OnRefreshListener2() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            // Do work to refresh the list here.
            need=true;
            noMore=false;
            startOffset=0;
            updateData();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            // Do work to refresh the list here.
            loadMore();
        }
    };

    private HttpListener<String> httpListener=new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Handles only 200 replies to non-HEAD requests; otherwise the body is ignored and
            // only the refresh state is reset below.
            if (response.getHeaders().getResponseCode() == 200&&RequestMethod.HEAD!= response.request().getRequestMethod()) {
                // A 200 reply without X-Result-Count is not parsed, so the list and startOffset
                // stay as they were.
                if(response.getHeaders().containsKey("X-Result-Count")){
                    if(need){
                        List<String> counts=response.getHeaders().getValues("X-Result-Count");
                        // Takes the first value of the header as the new total.
                        count= Integer.parseInt(counts.get(0));
                        need=false;
                        tv_right.setText(""+count);
                    }

                    String jsonStr=response.get();

                    handleData(jsonStr);
                }
            }

            // Runs on every success path so the refresh spinner stops even when nothing was
            // parsed.
            loading=false;
            listView.onRefreshComplete();
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            loading=false;
            listView.onRefreshComplete();
        }
    };

    HttpListener<String> deleteListener=new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 204 reply removes the row; other codes and onFailed leave the list and count
            // as they are.
            if (response.getHeaders().getResponseCode() == 204) {
                arrays.remove(position);
                adapter.notifyDataSetChanged();
                count--;
                tv_right.setText(""+count);
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {

        }
    };

    private void handleData(String data){
        // Offset 0 means a reload, so old rows are dropped before the first page is added.
        if(startOffset==0)
            arrays.clear();

        try {
            JSONArray jsonArray=new JSONArray(data);
            for(int i=0;i<jsonArray.length();i++){
                MessageInfo messageInfo=new MessageInfo();
                JSONObject jsonObject=jsonArray.getJSONObject(i);

                // getString and getInt throw JSONException on a missing field, which aborts the
                // rest of this page.
                String id=jsonObject.getString("id");
                messageInfo.id=id;
                String dst=jsonObject.getString("dst");
                messageInfo.dst=dst;
                int type=jsonObject.getInt("type");
                messageInfo.type=type;
                int level=jsonObject.getInt("level");
                messageInfo.level=level;
                String target=jsonObject.getString("target");
                messageInfo.target=target;
                String target_str=jsonObject.getString("target_str");
                messageInfo.target_str=target_str;
                // Chooses the msg_cn text or the msg text based on DruidApp's isChinese check.
                if(DruidApp.mInstance.isChinese()){
                    String msg=jsonObject.getString("msg_cn");
                    messageInfo.msg=msg;
                }else{
                    String msg=jsonObject.getString("msg");
                    messageInfo.msg=msg;
                }
                int msg_type=jsonObject.getInt("msg_type");
                messageInfo.msg_type=msg_type;
                String src=jsonObject.getString("src");
                messageInfo.src=src;
                // src_name is optional and stays unset when absent.
                if(jsonObject.has("src_name")){
                    String src_name=jsonObject.getString("src_name");
                    messageInfo.src_name=src_name;
                }
                String timestamp=jsonObject.getString("timestamp");
                messageInfo.timestamp=timestamp;
                // A missing readed_at becomes an empty string; SELECT events later replace it with
                // "readed".
                if(jsonObject.has("readed_at")){
                    String readed_at=jsonObject.getString("readed_at");
                    messageInfo.readed_at=readed_at;
                }else{
                    messageInfo.readed_at="";
                }

                arrays.add(messageInfo);
            }

            adapter.notifyDataSetChanged();

            // Advances even for an empty page; an empty page also stops scroll loading.
            startOffset++;
            if(jsonArray.length()==0)
            noMore=true;


        } catch (JSONException e) {
            // On a parse error, entries added before the failure stay in arrays, but
            // notifyDataSetChanged and the startOffset advance are skipped.
            e.printStackTrace();
        }
    }

    @Override
    protected void clickListener(View v) {
        // The back arrow closes the screen; other clicks do nothing.
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
            default:
                break;
        }
    }
}
