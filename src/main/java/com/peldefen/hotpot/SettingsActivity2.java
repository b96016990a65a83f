/*
 * Settings screen that shows this device's MAC and IP address and lets the user edit the web
 * server IP and toggle the device role between Client and Player. Both values live in the default
 * shared preferences under WEB_SERVER_IP and ROLE, and each is seeded with a default on first
 * view. Saving a server IP also pushes it to Constants.UpdateServerIP. Each role toggle calls
 * WriteDevice, which sends the device ID, room number, role and IP as JSON to the set-device URL.
 */
package com.peldefen.hotpot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.peldefen.devices.Utility;
import com.peldefen.net.Network;
import com.peldefen.utilities.GsonHelper;
import com.peldefen.wcf.ServiceResult;
import com.peldefen.wcf.WCFTask;

public class SettingsActivity2 extends Activity {

    private TextView title;
    /**
     * Current role held in memory; the role button flips it and writes it back to preferences.
     */
    String _role;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_activity2);
        title= (TextView) findViewById(R.id.title_text);
        title.setText(getResources().getString(R.string.setting));
        Button btnBack=(Button)findViewById(R.id.left_btn);
        btnBack.setText(getResources().getString(R.string.Title));
        btnBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The default applies only when the key is missing; an empty stored string is caught below
        // and replaced.
        String serverIP = sharedPrefs.getString("WEB_SERVER_IP", Constants.WEB_SERVER_IP);
        if(serverIP.isEmpty()) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putString("WEB_SERVER_IP", Constants.WEB_SERVER_IP);
            editor.commit();
            serverIP=Constants.WEB_SERVER_IP;
        }
        _role = sharedPrefs.getString("ROLE", "Client");
        // An empty stored role is rewritten to Client in preferences, but _role is not reassigned,
        // so the button shows "Role:" and the first tap sets Client, because an empty string does
        // not match Client.
        if(_role.isEmpty()) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putString("ROLE","Client");
            editor.commit();
        }
        // The MAC of the eth0 interface and the address from getIPAddress(true) are shown as
        // read-only labels.
        String macAddress= Network.getMACAddress("eth0");
        String ipV4= Network.getIPAddress(true);
        TextView txtMacAddress= (TextView)findViewById(R.id.txtMacAddress);
        txtMacAddress.setText("MAC Address:" + macAddress);
        TextView txtIPAddress= (TextView)findViewById(R.id.txtIPAddress);
        txtIPAddress.setText("IP Address:" + ipV4);

        final Button btnServerIP= (Button)findViewById(R.id.btnServerIP);
        btnServerIP.setText("Server IP:" + serverIP);
        btnServerIP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater;
                // Read again on each click, so the dialog starts from the latest saved value
                // rather than the one captured when the screen opened.
                String serverIP = sharedPrefs.getString("WEB_SERVER_IP", Constants.WEB_SERVER_IP);
                inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.server_ip_input,
                        (ViewGroup) findViewById(R.id.ServerIPLayout));

                final TextView view =  (TextView) layout.findViewById(R.id.textView1);
                final EditText txtServerIP = (EditText)layout.findViewById(R.id.editText1);
                if (!serverIP.isEmpty()) txtServerIP.setText(serverIP);
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity2.this);
                builder.setTitle(R.string.server_setup);
                builder.setIcon(R.drawable.ic_launcher);
                builder.setView(layout);

                builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialoginterface, int i) {
                        // Only a non-empty entry is saved, with no other check, so any text is
                        // stored, passed to Constants.UpdateServerIP and shown on the button; an
                        // empty entry shows a toast and keeps the old value.
                        if (txtServerIP.getText().length()>0)
                        {
                            SharedPreferences.Editor editor = sharedPrefs.edit();
                            editor.putString("WEB_SERVER_IP", txtServerIP.getText().toString());
                            editor.commit();
                            Constants.UpdateServerIP(txtServerIP.getText().toString());
                            btnServerIP.setText("Server IP:" + txtServerIP.getText().toString());
                        }else
                            Toast.makeText(SettingsActivity2.this,getString(R.string.input_server_ip),Toast.LENGTH_SHORT).show();
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialoginterface, int i) {
                        dialoginterface.dismiss();
                    }
                });
                builder.show();
            }
        });
        final Button btnRole= (Button)findViewById(R.id.btnRole);
        btnRole.setText("Role:" + _role);
        btnRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle rule: Client in any letter case becomes Player, and anything else,
                // including Player or an unexpected value, becomes Client.
                if(_role.equalsIgnoreCase("Client"))_role="Player";
                else _role="Client";
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString("ROLE",_role);
                editor.commit();
                btnRole.setText("Role:" + _role);
                // The change is committed before this call, so WriteDevice reads the new ROLE from
                // preferences.
                WriteDevice();

            }
        });
    }

    /**
     * Registers this device with the server. It gathers the device ID from the Android ID, the
     * stored room's number or an empty string when no room is set, the saved role and the current
     * IP. These are serialised with the app's Gson settings and handed with the URL to a WCFTask
     * tagged REQUEST_CODE_WRITE_DEVICE.
     */
    private void WriteDevice()
    {
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        String roomNo = "";
        Room room = SecurityUtil.GetRoomInfo(SettingsActivity2.this);
        if(room!=null)
            roomNo = room.getRoomNo();

        String deviceID= Utility.GetDeviceIDByAndroidID(this);
        String ip= Network.getIPAddress(true);
        String roleType = sharedPrefs.getString("ROLE","Client");

        String url = Constants.URL_SET_DEVICE;

        GsonHelper helper= new GsonHelper();
        Gson gson= helper.getGson();

        Device device= new Device();
        device.setDeviceID(deviceID);
        device.setRoomNo(roomNo);
        device.setRoleType(roleType);
        device.setIP(ip);

        String gsonString=gson.toJson(device);
        WCFTask<ServiceResult> task = new WCFTask<ServiceResult>(SettingsActivity2.this,ServiceResult.class, Constants.REQUEST_CODE_WRITE_DEVICE);
        task.execute(url,gsonString);
    }
}
