/*
 * Screen with a text box and a send button; both the button and the back arrow reach clickListener
 * through BaseActivity's onClick. send trims the text and stops if it is blank. Otherwise it
 * builds a plain-text ACTION_SEND intent whose subject is the app name followed by the feedback
 * title, and opens a chooser so the user picks the receiving app each time.
 */
package com.brivoro.bird.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.ui.activity.base.BaseActivity;

/**
 * Feedback: the user writes a text and sends it through an app of the system's choosing.
 */
public class FeedBackActivity extends BaseActivity {
    private ImageView img_arrow;
    private TextView tv_title;
    private ImageView img_right;
    private EditText et_feedback;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);
        img_right.setVisibility(View.INVISIBLE);
        tv_title.setText(R.string.feedback);
        tv_title.setVisibility(View.VISIBLE);
        img_arrow.setVisibility(View.VISIBLE);
        img_arrow.setOnClickListener(this);
        et_feedback = (EditText) findViewById(R.id.et_feedback);
        // The send view is not kept in a field; its clicks arrive through this activity's onClick,
        // like the arrow's.
        findViewById(R.id.tv_send).setOnClickListener(this);
    }

    /**
     * Nothing to load; the screen starts with an empty text box.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
            case R.id.tv_send:
                send();
                break;
            default:
                break;
        }
    }

    /**
     * Hands the text to the system's share chooser; an empty text sends nothing.
     */
    private void send() {
        // Trimming drops surrounding spaces and line breaks, so only the text itself is sent.
        String text = et_feedback.getText().toString().trim();
        if (isStrEmpty(text)) {
            return;
        }
        // ACTION_SEND with type text/plain offers the text to any installed app that accepts
        // shared text.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + getString(R.string.feedback));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser asks the user every time instead of reusing a default app.
        startActivity(Intent.createChooser(intent, getString(R.string.feedback)));
    }
}
