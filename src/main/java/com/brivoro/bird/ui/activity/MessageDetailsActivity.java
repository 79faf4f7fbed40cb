/*
 * Displays one message passed in the intent, marks it read on the server as soon as it opens, and
 * can delete it after a confirm dialog. initData reads the message and its list position, fills
 * the views, then sends a PUT whose 201 reply posts a SELECT EventMsgOpera. A delete sends a
 * DELETE whose 204 reply posts a DELETE event and closes the screen. Both events carry the
 * position received in the intent, so the list screen can update its row.
 */
package com.brivoro.bird.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.MessageInfo;
import com.brivoro.bird.event.EventMsgOpera;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.widgets.dialog.NormalDialog;
import com.brivoro.bird.utils.DateUtils;
import com.lea.theme.widget.BaseTextView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageDetailsActivity extends BaseActivity{

    /**
     * Intent keys used by the list screen when it starts this activity.
     */
    public static final String DATA="DATA";
    public static final String POSITION="position";
    private TextView tv_title;
    private ImageView img_right;
    private MessageInfo messageInfo;
    private ImageView img_tips;
    private BaseTextView tv_tips;
    private BaseTextView tv_time;
    private BaseTextView tv_header;
    private BaseTextView tv_msg;
    private Request<String> request = null;
    /**
     * List-view position from the intent, echoed back in each EventMsgOpera.
     */
    private int position;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_msg_details);
        findViewById(R.id.img_arrow).setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(R.string.up_message);
        tv_title.setVisibility(View.VISIBLE);
        img_right = (ImageView) findViewById(R.id.img_right);
        img_right.setImageResource(R.drawable.icon_data_delete);
        img_right.setVisibility(View.INVISIBLE);
        img_right.setOnClickListener(this);

        img_tips = (ImageView) findViewById(R.id.img_tips);
        tv_tips = (BaseTextView) findViewById(R.id.tv_tips);
        tv_time = (BaseTextView) findViewById(R.id.tv_time);
        tv_header = (BaseTextView) findViewById(R.id.tv_header);
        tv_msg = (BaseTextView) findViewById(R.id.tv_msg);

    }

    @Override
    protected void initData() {
        messageInfo= (MessageInfo) getIntent().getSerializableExtra(DATA);
        // Defaults to 0 when the extra is absent.
        position=getIntent().getIntExtra(POSITION,0);

        setImgTips(img_tips, messageInfo.level);
        String pop=messageInfo.src_name;
        String id=messageInfo.target_str;
        String header=getResources().getString(R.string.operator)+pop;
        // Only type 2 adds the target_str label to the header; other types show just the operator
        // line.
        switch (messageInfo.type){
            case 2:
                header=header+"  "+getResources().getString(R.string.dnum)+id;
                break;
        }
        tv_header.setText(header);
        String msg=messageInfo.msg;
        tv_msg.setText(msg);
        // Date and time parts are built separately from the same timestamp and joined with a
        // space.
        String time= DateUtils.getUTCDate(messageInfo.timestamp)+" "+DateUtils.getUTCTime(messageInfo.timestamp);
        tv_time.setText(time);
        // Opening the screen is what marks the message read; a JSONException while building the
        // body is printed and no request is sent.
        try {
            selectMethod();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Levels 0, 1 and 2 pick the blue, orange and red icon with matching labels; any other level
     * leaves the layout's defaults.
     */
    private void setImgTips(ImageView imgTips, int level) {
        switch (level){
            case 0:
                imgTips.setImageResource(R.drawable.icon_msg_blue);
                tv_tips.setText(getString(R.string.normal));
                break;
            case 1:
                imgTips.setImageResource(R.drawable.icon_msg_orange);
                tv_tips.setText(getString(R.string.warning));
                break;
            case 2:
                imgTips.setImageResource(R.drawable.icon_msg_red);
                tv_tips.setText(getString(R.string.error));
                break;
        }
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
            case R.id.img_right:
                alertDelete();
                break;
            default:
                break;
        }
    }

    /**
     * Same confirm dialog as the list screen; deleteMethod runs only from the confirm callback.
     */
    private void alertDelete() {

        NormalDialog dialog=NormalDialog.createDialog(activity);
        NormalDialog.IClickListener clickListener = new NormalDialog.IClickListener() {
            @Override
            public void clickConfirm() {
                try {
                    deleteMethod();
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
     * Sends a DELETE to the list URL with a JSON body naming the message, e.g. {"id":["42"]} for
     * id "42", rather than using a per-id URL.
     */
    private void deleteMethod() throws JSONException {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(messageInfo.id);
        JSONArray jsonArray  = new JSONArray(ids);
        JSONObject jsonObjectAll = new JSONObject();
        jsonObjectAll.put("id",jsonArray);
        String data=jsonObjectAll.toString();

        String url= HttpServer.NotifyMessage();
        request = NoHttp.createStringRequest(url, RequestMethod.DELETE);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setDefineRequestBodyForJson(data);
        CallServer.getRequestInstance().add(activity, 0, request, deleteListener, true,true);
    }

    /**
     * Builds the same {"id":[...]} body and sends it with PUT to the list URL to mark the message
     * read.
     */
    private void selectMethod() throws JSONException {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(messageInfo.id);
        JSONArray jsonArray  = new JSONArray(ids);
        JSONObject jsonObjectAll = new JSONObject();
        jsonObjectAll.put("id",jsonArray);
        String data=jsonObjectAll.toString();

        String url= HttpServer.NotifyMessage();
        request = NoHttp.createStringRequest(url, RequestMethod.PUT);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setDefineRequestBodyForJson(data);
        CallServer.getRequestInstance().add(null, 0, request, selectListener, false,false);
    }


    HttpListener<String> deleteListener=new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 204 reply notifies the list and closes the screen; on any other code or a
            // failure the screen stays open.
            if (response.getHeaders().getResponseCode() == 204) {
                EventMsgOpera eventMsgOpera=new EventMsgOpera();
                eventMsgOpera.type="DELETE";
                eventMsgOpera.position=position;
                EventBus.getDefault().post(eventMsgOpera);
                finish();
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {

        }
    };

    HttpListener<String> selectListener=new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 201 reply sends the SELECT event; failures are ignored, so the list row keeps
            // its unread state.
            if (response.getHeaders().getResponseCode() == 201) {
                EventMsgOpera eventMsgOpera=new EventMsgOpera();
                eventMsgOpera.type="SELECT";
                eventMsgOpera.position=position;
                EventBus.getDefault().post(eventMsgOpera);
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {

        }
    };
}
