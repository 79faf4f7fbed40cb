/*
 * Downloads a small text resource with HttpURLConnection and hands it to IDownVersionTask.
 * getFileVersion returns the body, or an empty string when anything goes wrong, and doInBackground
 * passes non-empty text to versionSuccess and empty text or an exception to versionFailed. Both
 * callbacks therefore run on the AsyncTask worker thread, not the UI thread.
 */
package com.brivoro.bird.task;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownVersionTask extends AsyncTask<Void, Void, Void> {

    public interface IDownVersionTask {
        void versionSuccess(String tips);

        void versionFailed();
    }

    /**
     * Null is allowed: every callback call is guarded, and in that case the task only performs the
     * download.
     */
    private IDownVersionTask iDownVersionTask = null;
    private String path = "";

    public DownVersionTask(String path, IDownVersionTask iDownVersionTask) {
        this.path = path;
        this.iDownVersionTask = iDownVersionTask;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {

            String tips = getFileVersion(path);
            if (tips.isEmpty() == false) {
                if (iDownVersionTask != null) {
                    iDownVersionTask.versionSuccess(tips);
                }
            } else if (iDownVersionTask != null) {
                iDownVersionTask.versionFailed();
            }

        } catch (Exception e) {
            if (iDownVersionTask != null) {
                iDownVersionTask.versionFailed();
            }
        }
        return null;
    }

    public String getFileVersion(String path) {
        String result = "";
        URL myURL = null;
        try {
            myURL = new URL(path);
        } catch (Exception e) {
            Log.i("ERROR", e.getMessage());
            // A malformed path returns "" without opening a connection, which doInBackground
            // reports as versionFailed.
            return result;
        }

        HttpURLConnection conn = null;
        InputStreamReader in = null;
        try {
            conn = (HttpURLConnection) myURL.openConnection();
            conn.setRequestMethod("GET");
            // Limits each read to 2000 ms; a stalled read throws, and the method still returns "".
            conn.setReadTimeout(2 * 1000);
            conn.setUseCaches(false);// 不缓存
            conn.setAllowUserInteraction(false);
            conn.setDefaultUseCaches(false);

            // Any status other than 200 leaves result empty.
            if (conn.getResponseCode() == 200) {
                in = new InputStreamReader(conn.getInputStream());
                BufferedReader bufReader = new BufferedReader(in);
                StringBuffer strBuffer = new StringBuffer();
                String line = null;
                // Lines are joined without separators, so a body of "1.2\nnotes" becomes
                // "1.2notes".
                while ((line = bufReader.readLine()) != null) {
                    strBuffer.append(line);
                }
                result = strBuffer.toString();
            }
        } catch (Exception e) {
            Log.i("ERROR", e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.i("ERROR", e.getMessage());
                }
            }
        }
        return result;
    }
}
