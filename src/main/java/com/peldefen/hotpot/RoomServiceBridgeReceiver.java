/*
 * Broadcast receiver that starts RoomService, and with it a waiting-calls fetch, only while the
 * static ScreenReceiver.wasScreenOn flag is true; otherwise it just logs and does nothing.
 */
package com.peldefen.hotpot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.peldefen.broadcastreceivers.ScreenReceiver;

public class RoomServiceBridgeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, android.content.Intent intent) {
        if(ScreenReceiver.wasScreenOn){
            Log.i("YiFeng", "RoomServiceBridgeReceiver onReceive");
            Intent i = new Intent(context, RoomService.class);
            context.startService(i);

        }else{
            Log.i("YiFeng", "Screen Off No RoomService");
        }
    }
}
