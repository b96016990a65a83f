/*
 * Shows a dialog with the app's package name, its version code and the database version. When the
 * dialog is created it reads the database version through ConfigurationsDataSource, then reads the
 * package details from PackageManager. Each value is written into its TextView as a label string,
 * a colon and the value.
 */
package com.peldefen.hotpot;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.widget.TextView;

public class SystemInfoActivity extends AlertDialog {
    Context _context;
    protected SystemInfoActivity(Context context) {
        super(context);
        _context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_info);
        // The data source is opened, read once and closed before any view is filled, so it does
        // not stay open while the dialog is shown.
        ConfigurationsDataSource dataSource = new ConfigurationsDataSource(_context);
        dataSource.open();
        String version = dataSource.getDatabaseVersion();
        dataSource.close();
        TextView txtPackageName = (TextView)findViewById(R.id.txtPackageName);
        TextView txtVersionCode = (TextView)findViewById(R.id.txtVersionCode);
        TextView txtDatabaseVersion = (TextView)findViewById(R.id.txtDatabaseVersion);
        PackageManager pm = _context.getPackageManager();
        String packageName = _context.getPackageName();
        int flags = PackageManager.GET_PERMISSIONS;
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(packageName,flags);
            int versionCode = packageInfo.versionCode;
            // Label and value are joined by a colon with no space, for example label "Version" and
            // value 12 give "Version:12".
            txtPackageName.setText(_context.getString(R.string.txt_package_name_text)+":"+packageName);
            txtVersionCode.setText(_context.getString(R.string.txt_version_code_text)+":"+String.valueOf(versionCode));
            txtDatabaseVersion.setText(_context.getString(R.string.txt_database_version_text)+":"+version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return;
        }

    }

    /**
     * Returns true without adding any menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
