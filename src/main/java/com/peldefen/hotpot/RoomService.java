/*
 * Android service that, each time it is started, fetches waiting calls from the server when the
 * network is up and forwards successful results to one registered listener. Bound clients get the
 * service instance through MyBinder so they can call Register. The start command launches a
 * WCFGetTask that has this service as its callback. OnCompleted relays only results whose IsOK is
 * set, and only to whatever callback is registered at that moment.
 */
package com.peldefen.hotpot;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.peldefen.net.Utility;
import com.peldefen.wcf.ITaskCallback;
import com.peldefen.wcf.ServiceResult;
import com.peldefen.wcf.WCFGetTask;

public class RoomService  extends Service implements ITaskCallback {
    /**
     * One binder per service instance, so every bind returns the same object and therefore the
     * same service.
     */
    private final IBinder mBinder = new MyBinder();
    // Binder that hands bound clients this service instance.
    public class MyBinder extends Binder {
        RoomService getService() {
            // Return this instance so clients can call public methods
            return RoomService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Toast.makeText(this, "RoomService onStartCommand", Toast.LENGTH_SHORT).show();
        Log.i("YiFeng", "RoomService onStartCommand");
        if(Utility.IsNetworkAvailable(this))
        {
            String url = Constants.URL_GET_WAITCALLS;
            WCFGetTask<WaitCallsRequestResult> task = new WCFGetTask<WaitCallsRequestResult>(this,WaitCallsRequestResult.class, Constants.REQUEST_CODE_RETRIVE_WAITCALLS);
            task.execute(url);

        }else
        {
            Toast.makeText(this,"Network Not Available",Toast.LENGTH_LONG).show();
        }
        // START_NOT_STICKY means Android does not recreate the service on its own after the
        // process is killed, so another fetch needs a new start request.
        return START_NOT_STICKY;
    }
    /**
     * Single listener slot: a later Register replaces the earlier callback, and passing null stops
     * forwarding.
     */
    ITaskCallback _callback;
    public void Register(ITaskCallback callback)
    {
        _callback = callback;
    }
    @Override
    public void OnCompleted(ServiceResult serviceResult,int requestCode) {
        Toast.makeText(this, "RoomService OnCompleted", Toast.LENGTH_SHORT).show();
        if(serviceResult.IsOK)
        {
            if(_callback!=null)
                _callback.OnCompleted(serviceResult,requestCode);
        }

    }
}
