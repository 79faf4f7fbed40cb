/*
 * Centred dialog that lets the user pick one of three map providers, saves the choice through the
 * app instance and reports it through IClickListener. createDialog builds it and keeps it in a
 * static field. setListener looks up the views on that instance and attaches one DialogListener to
 * the three labels. A tap stores a numeric setting, calls the matching callback, then dismisses
 * the stored dialog and clears the field.
 */
package com.brivoro.bird.ui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.lea.theme.widget.BaseTextView;

public class MapDialog extends Dialog {

    private Context context;
    private BaseTextView tv_google, tv_baidu, tv_osm;
    private LinearLayout ll_baidu, ll_osm, ll_google;
    private static MapDialog dialog = null;
    private IClickListener iClickListener;

    public MapDialog(Context context) {
        super(context);
        this.context = context;
    }

    public MapDialog(Context context, int theme) {
        super(context, theme);
    }

    public static MapDialog createDialog(Context context) {
        dialog = new MapDialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.layout_map_choose);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

        // Outside touches are ignored, so only a choice or the back key closes it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Must follow createDialog, since the views are looked up on the stored instance, not on this.
     */
    public void setListener(IClickListener iClickListener) {
        tv_google = dialog.findViewById(R.id.tv_google);
        tv_baidu = dialog.findViewById(R.id.tv_baidu);
        tv_osm = dialog.findViewById(R.id.tv_osm);
        ll_baidu = dialog.findViewById(R.id.ll_baidu);
        ll_osm = dialog.findViewById(R.id.ll_osm);
        ll_google = dialog.findViewById(R.id.ll_google);

        DialogListener listener = new DialogListener(iClickListener);
        setOnOKListener(listener);

    }

    @Override
    public void show() {
        super.show();
        if (dialog == null) {
        }
    }

    public void stop() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Only the three text labels get the listener; taps on the surrounding rows are not handled
     * here.
     */
    private void setOnOKListener(DialogListener listener) {
        tv_baidu.setOnClickListener(listener);
        tv_google.setOnClickListener(listener);
        tv_osm.setOnClickListener(listener);
    }

    public interface IClickListener {

        void clickGoogle();

        void clickBaidu();

        void clickOSM();
    }

    public class DialogListener implements View.OnClickListener {
        private IClickListener i;

        public DialogListener(IClickListener i) {
            this.i = i;
        }

        @Override
        public void onClick(View v) {
            // The setting is saved before the callback runs, and the dialog is stopped last. Codes
            // are Google 0, Baidu 1 and OSM 2.
            switch (v.getId()) {

                case R.id.tv_baidu:
                    DruidApp.mInstance.saveMapSetting(1);
                    i.clickBaidu();
                    stop();

                    break;

                case R.id.tv_osm:
                    DruidApp.mInstance.saveMapSetting(2);
                    i.clickOSM();
                    stop();

                    break;

                case R.id.tv_google:
                    DruidApp.mInstance.saveMapSetting(0);
                    i.clickGoogle();
                    stop();

                    break;


                default:
                    break;
            }
        }
    }

}
