/*
 * Wraps AsyncTask so that a subclass supplies only the background work and the success step.
 * doInBackground catches any exception from doInBack and returns it as the task's result.
 * onPostExecute dismisses the optional dialog and then acts on that result. Call execute once,
 * from the main thread, as AsyncTask requires.
 */
package com.brivoro.bird.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.brivoro.bird.R;
import com.brivoro.bird.http.WaitLoadingDialog;

/**
 * Runs doInBack off the main thread, then onSucceed on the main thread. If doInBack throws, the
 * exception is printed and onSucceed is not called. With showLoading and an Activity as context a
 * wait dialog is shown while doInBack runs.
 */
public abstract class SimpleAsyncTask extends AsyncTask<Void, Void, Exception> {

    private Context context;
    private boolean showLoading;
    private WaitLoadingDialog dialog;

    public SimpleAsyncTask(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    protected abstract void doInBack() throws Exception;

    protected abstract void onSucceed();

    @Override
    protected void onPreExecute() {
        // A dialog needs an Activity window, so a plain application Context gets no dialog, even
        // with showLoading.
        if (showLoading && context instanceof Activity) {
            dialog = new WaitLoadingDialog(context, context.getString(R.string.loading));
            dialog.show();
        }
    }

    @Override
    protected Exception doInBackground(Void... params) {
        try {
            doInBack();
            return null;
        } catch (Exception e) {
            // The exception becomes the task's result, and so it travels to the main thread
            // instead of being thrown on the worker.
            return e;
        }
    }

    @Override
    protected void onPostExecute(Exception e) {
        // The dialog is dismissed before onSucceed, so the subclass's step runs with the dialog
        // already gone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (e == null) {
            onSucceed();
        } else {
            e.printStackTrace();
        }
    }
}
