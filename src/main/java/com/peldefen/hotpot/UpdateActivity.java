/*
 * Runs the startup step that makes sure the local vodc.db database exists before MainActivity
 * opens. On each resume it registers a screen on/off receiver. Outside demo mode it also fetches
 * the advertisement file list, at most once per calendar day. It then seeds the database from the
 * bundled asset if the file is absent (in demo mode it always does), and either downloads a fresh
 * copy with DownloadTask or checks for the file directly. CheckAndGoNext is the shared end point:
 * it opens MainActivity when the database file exists, and otherwise offers retry or exit.
 */
package com.peldefen.hotpot;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.peldefen.broadcastreceivers.ScreenReceiver;
import com.peldefen.common.ActionResult;
import com.peldefen.devices.Utility;
import com.peldefen.io.FileHelper;
import com.peldefen.io.FileReadResult;
import com.peldefen.net.Network;
import com.peldefen.utilities.GsonHelper;
import com.peldefen.wcf.ITaskCallback;
import com.peldefen.wcf.ServiceResult;
import com.peldefen.wcf.WCFGetTask;
import com.peldefen.wcf.WCFTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UpdateActivity extends AppCompatActivity implements ITaskCallback {

    //定义个进度对话框
    ProgressDialog _progressDialog;
    /**
     * One formatter both writes and parses adv.ini, so the stored date and today's date are
     * compared at day precision in the same yyyy/MM/dd form.
     */
    @SuppressLint("SimpleDateFormat")
    final SimpleDateFormat formatter =
            new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Replaced with a new receiver on each onResume and unregistered in onPause, so each
     * registration is paired with the activity being visible.
     */
    BroadcastReceiver _mReceiver = null;
    Boolean _enterADV = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window is made fullscreen before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
    }

    /**
     * Builds a Device with this device's ID, the room number (empty when no room is stored), its
     * IP and the ROLE preference (default Client). It serializes the Device to JSON and posts it
     * to the set-device URL, with this activity as callback and REQUEST_CODE_WRITE_DEVICE as the
     * request code.
     */
    private void WriteDevice() {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        String roomNo = "";
        Room room = SecurityUtil.GetRoomInfo(this);
        if (room != null) {
            roomNo = room.getRoomNo();
        }
        String deviceID = Utility.GetDeviceIDByAndroidID(this);
        String ip = Network.getIPAddress(true);
        String roleType = sharedPrefs.getString("ROLE", "Client");
        String url = Constants.URL_SET_DEVICE;
        GsonHelper gHelper = new GsonHelper();
        Gson gson = gHelper.getGson();
        Device curDevice = new Device();
        curDevice.setDeviceID(deviceID);
        curDevice.setRoomNo(roomNo);
        curDevice.setRoleType(roleType);
        curDevice.setIP(ip);
        String data = gson.toJson(curDevice);
        WCFTask<ServiceResult> _task = new WCFTask<ServiceResult>
                (this, ServiceResult.class, Constants.REQUEST_CODE_WRITE_DEVICE);
        _task.execute(url, data);
    }

    /**
     * Requests the advertisement file list only when adv.ini shows no download today and the
     * network is up; this activity is passed as the callback.
     */
    private void DownloadAdvImages() {
        if (!HasDownloadToday()) {
            if (com.peldefen.net.Utility.IsNetworkAvailable(this)) {
                String url = Constants.URL_GET_ADV_FILE_LIST;
                WCFGetTask<ADVServiceResult> _task = new WCFGetTask<ADVServiceResult>
                        (this, ADVServiceResult.class);
                _task.execute(url);
            }
        }
    }

    @Override
    protected void onResume() {
        IntentFilter filter;
        filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);

        _mReceiver = new ScreenReceiver();
        // The receiver is registered before super.onResume and removed in onPause.
        registerReceiver(_mReceiver, filter);

        super.onResume();
        // Demo builds skip the ad list fetch.
        if (!Constants.IsDemo) {
            DownloadAdvImages();
        }
        // The asset copy runs first so that CopyDB, when offline or in demo mode, finds a database
        // for CheckAndGoNext.
        CopyLocalDB();
        CopyDB();
    }

    @Override
    protected void onPause() {
        // onResume always runs before onPause, so the receiver unregistered here is the one
        // registered there.
        if (_mReceiver != null) {
            unregisterReceiver(_mReceiver);
        }
        super.onPause();
    }

    /**
     * Overwrites adv.ini with today's date in yyyy/MM/dd form; HasDownloadToday reads it back with
     * the same formatter.
     */
    private void WriteDownloadDate() {
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        String dateStr = formatter.format(date);
        FileHelper.writeToFile(this, "adv.ini", dateStr);
    }

    /**
     * Returns false, meaning fetch again, when adv.ini is missing, cannot be parsed, or holds a
     * date before today; a date equal to or later than today counts as already downloaded.
     */
    private boolean HasDownloadToday() {
        boolean hasDownLoad = false;
        FileReadResult fileReadResult =
                FileHelper.readFromFile(this, "adv.ini");
        if (fileReadResult.IsFileExists) {
            Date previous;
            try {
                previous = formatter.parse(fileReadResult.Data);
                Calendar c = Calendar.getInstance();
                // Formatting and then reparsing drops the time of day, so today becomes midnight
                // and compares equal to a date written earlier the same day.
                Date today = formatter.parse(formatter.format(c.getTime()));
                if (today.after(previous)) {
                    hasDownLoad = false;
                } else if (today.before(previous)) {
                    hasDownLoad = true;
                } else {
                    hasDownLoad = true;
                }
            } catch (ParseException e) {
                // A corrupt date triggers a new download rather than blocking one.
                hasDownLoad = false;
                e.printStackTrace();
            }

        } else {
            hasDownLoad = false;
        }
        return hasDownLoad;

    }

    private void StartService() {
        // 启动更新服务
        Intent service = new Intent(this, UpdateService.class);
        startService(service);
    }


    /**
     * Uses the presence of the vodc.db file in the app database directory as the only test of
     * readiness.
     */
    private void CheckAndGoNext() {
        String fullAppDBPath =
                this.getDatabasePath("vodc.db").getPath();
        File f = new File(fullAppDBPath);
        if (f.exists()) {
            Intent intent =
                    new Intent(this, MainActivity.class);
            startActivity(intent);
            // finish removes this activity, so pressing back in MainActivity does not return here.
            finish();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(this.getResources().getString(R.string.error));
            builder.setIcon(R.drawable.ic_launcher);
            builder.setMessage(this.getResources().getString(R.string.db_not_found));
            // Not cancelable, so the user must choose retry or exit.
            builder.setCancelable(false);
            builder.setPositiveButton(this.getResources().
                            getString(R.string.btn_retry_text),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Retry repeats the whole network-or-local decision in CopyDB, which
                            // may start another download.
                            CopyDB();
                        }
                    });
            builder.setNegativeButton(this.getResources().
                            getString(R.string.btn_exit_text),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            UpdateActivity.this.finish();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }


    /**
     * Copies the vodc.db asset to the app database path when no file is there, and in demo mode on
     * every call, replacing the existing contents.
     */
    private void CopyLocalDB() {
        String fullAppDBPath =
                this.getDatabasePath("vodc.db").getPath();
        File f = new File(fullAppDBPath);
        String dbRoot = f.getParent();
        File rootFile = new File(dbRoot);

        if (!f.exists() || Constants.IsDemo) {
            InputStream input = null;
            OutputStream output = null;
            try {
                // The databases directory may not exist on first run, so it is created before the
                // file.
                rootFile.mkdirs();
                f.createNewFile();
                input = this.getAssets()
                        .open("vodc.db");
                output = new FileOutputStream(fullAppDBPath, false);//true: append
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks until read reports end of stream.
                while ((length = input.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
                output.flush();
                input.close();
                output.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // A partial or empty copy is removed, so CheckAndGoNext reports the store as missing.
                if (output != null || f.length() == 0) f.delete();
            } catch (IOException e) {
                e.printStackTrace();
                if (output != null || f.length() == 0) f.delete();
            } finally {
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (Exception e) {
                }

            }
        }

    }


    private void DownloadDB() {
        // The dialog is built before the task starts because onPreExecute shows it through this
        // same field.
        _progressDialog = new ProgressDialog(this);
        _progressDialog.setMessage(this.getResources().getString(R.string.download_client_db));
        // Stays indeterminate until onProgressUpdate receives a percentage.
        _progressDialog.setIndeterminate(true);
        _progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        _progressDialog.setCancelable(false);

        // execute this when the downloader must be fired
        final DownloadTask downloadTask = new DownloadTask(UpdateActivity.this);
        downloadTask.execute(Constants.URL_CLIENT_DB);

        // Cancelling the dialog cancels the task with interruption; doInBackground then stops at
        // its next isCancelled check, and onPostExecute is skipped.
        _progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                downloadTask.cancel(true);
            }
        });
    }

    /**
     * With a network, non-demo builds download the database and reach CheckAndGoNext from
     * onPostExecute. Demo builds check the existing file at once, and so do offline runs, after
     * showing a long toast.
     */
    private void CopyDB() {
        com.peldefen.net.Utility utility =
                new com.peldefen.net.Utility(this);
        if (utility.IsNetworkAvailable()) {
            if (!Constants.IsDemo) {
                DownloadDB();
            } else {
                CheckAndGoNext();
            }
        } else {
            Toast.makeText(this, this.getResources().
                            getString(R.string.network_not_connected),
                    Toast.LENGTH_LONG).show();
            CheckAndGoNext();
        }

    }

    // usually, subclasses of AsyncTask are declared inside the activity class.
    // that way, you can easily modify the UI thread from here
    private class DownloadTask extends AsyncTask<String, Integer, ActionResult> {

        /**
         * Used to obtain the power service for the wake lock and to show the error toast.
         */
        private Context context;

        public DownloadTask(Context context) {
            this.context = context;
        }

        /**
         * Returns an ActionResult that carries an error message on any failure, or null when
         * cancelled mid-download.
         */
        @Override
        protected ActionResult doInBackground(String... sUrl) {
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            // Held for the whole transfer and released in finally on every exit path, including
            // the early returns.
            wakeLock.acquire();
            ActionResult actionResult = new ActionResult();
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                // Only the first URL argument is used.
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // The message joins code and reason text, for example Server returned HTTP 404
                    // Not Found.
                    actionResult.SetError("Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage());
                    return actionResult;
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                String fullAppDBPath =
                        UpdateActivity.this.getDatabasePath("vodc.db").getPath();

                // download the file beside the database; only a complete one replaces it
                File partFile = new File(fullAppDBPath + ".part");
                input = connection.getInputStream();
                output = new FileOutputStream(partFile);

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // allow canceling with back button
                    if (isCancelled()) {
                        input.close();
                        // Returning null is harmless here, because a cancelled AsyncTask calls
                        // onCancelled instead of onPostExecute.
                        return null;
                    }
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                    {
                        // total is a long, so total*100 does not overflow on large files; with
                        // fileLength 8192, after 2048 bytes this publishes 25.
                        publishProgress((int) (total * 100 / fileLength));
                    }
                    output.write(data, 0, count);
                }
                output.close();
                // Renaming swaps in the finished file in one step; on failure the error is
                // recorded and the method still returns the result below.
                if (!partFile.renameTo(new File(fullAppDBPath))) {
                    actionResult.SetError("Cannot replace " + fullAppDBPath);
                }
            } catch (FileNotFoundException e) {
                // Reported with the localized db_file_not_found text rather than the exception
                // text.
                actionResult.SetError(UpdateActivity.this.getResources().getString(R.string.db_file_not_found));
                return actionResult;
            } catch (Exception e) {
                actionResult.SetError(e.toString());
                return actionResult;
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ignored) {
                }

                if (connection != null) {
                    connection.disconnect();
                }
                wakeLock.release();
            }
            // Reaching here with no error set means the database file was replaced.
            return actionResult;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdateActivity.this._progressDialog.show();
        }

        @Override
        protected void onPostExecute(ActionResult result) {
            // Runs on the UI thread. CheckAndGoNext follows whether the download succeeded or
            // failed, so an older database still lets the app continue.
            UpdateActivity.this._progressDialog.dismiss();
            if (!result.isOK()) {
                Toast.makeText(context, result.getMessage(), Toast.LENGTH_LONG).show();
            }
            CheckAndGoNext();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // if we get here, length is known, now set indeterminate to false
            UpdateActivity.this._progressDialog.setIndeterminate(false);
            // Progress values are percentages, so the bar maximum is fixed at 100.
            UpdateActivity.this._progressDialog.setMax(100);
            UpdateActivity.this._progressDialog.setProgress(progress[0]);

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items.
        return true;
    }

    @Override
    public void OnCompleted(ServiceResult result, int requestCode) {
        // Only ADVServiceResult replies are handled; any other result type is ignored.
        if (result instanceof ADVServiceResult) {
            ADVServiceResult advResult = (ADVServiceResult) result;
            boolean ok = advResult.IsOK;
            if (ok) {
                String fileName =
                        "advlist.ini";
                // The file list is saved before the date is recorded. A failed reply leaves
                // adv.ini unchanged, so the next onResume asks again.
                FileHelper.writeObjectToFile(this, fileName, advResult.Files);
                WriteDownloadDate();
            }
        }

    }


}
