/*
 * Edits a free-text note: the starting text comes from the NOTE intent extra, and saving posts an
 * EventNote only when the trimmed text differs from it, then closes the screen. The right-hand
 * title text and the submit button both save; the back arrow closes without posting.
 */
package com.brivoro.bird.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.event.EventNote;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class NoteActivity extends BaseActivity {

    public static final String NOTE="note";
    private ImageView img_arrow;
    private TextView tv_title;
    private TextView tv_right;
    private EditText et_note;
    /**
     * Text given by the caller; may be null when the extra is missing, in which case the field
     * starts empty.
     */
    private String text_old;
    private String text_new;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_note);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("");
        tv_title.setText(R.string.note);
        tv_title.setVisibility(View.VISIBLE);
        img_arrow.setVisibility(View.VISIBLE);
        img_arrow.setOnClickListener(this);
        tv_right.setOnClickListener(this);

        et_note= (EditText) findViewById(R.id.et_note);
        findViewById(R.id.btn_submmit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
       text_old=getIntent().getStringExtra(NOTE);
        // Null or empty starting text leaves the EditText blank.
        if(!StringUtils.isEmpty(text_old))
        et_note.setText(text_old);
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()){
            case R.id.img_arrow:
                finish();
                break;
            case R.id.tv_right:
                save();
                break;
            case R.id.btn_submmit:
                save();
                break;
            // Any other click closes the screen without saving.
            default:
                finish();
                break;
        }
    }

    private void save() {
        // Leading and trailing spaces are trimmed before comparing, so an old note " a" saved
        // unchanged counts as changed and posts "a".
        text_new=et_note.getText().toString().trim();
        // With a null old note this is always true, so even an empty note is posted.
        if(!text_new.equals(text_old)){
            EventNote eventNote=new EventNote();
            eventNote.note=text_new;
            EventBus.getDefault().post(eventNote);
        }
        finish();
    }
}
