/*
 * Application subclass that prepares process-wide state at startup. It keeps a static reference to
 * itself, configures the Universal Image Loader singleton and points AutoUpdateApk at the
 * update-check URL. It then fills in default preferences. Initial also copies stored server
 * addresses into Constants, so code reading Constants after startup sees the configured servers.
 */
package com.peldefen.hotpot;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import com.taldeno.autoupdateapk.AutoUpdateApk;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class YiFengApplication extends Application {
	private static final String TAG = "YiFengApplication";
	/**
	 * Set in onCreate; before then getApplication returns null and getContext throws
	 * NullPointerException.
	 */
	private static Application application = null;

	@Override
	public void onCreate() {
		super.onCreate();
		application = this;

		initImageLoader(getApplicationContext());
		
		//customize the server api url
		AutoUpdateApk.API_URL = Constants.URL_CHECK_FOR_UPDATE;
		
		// Runs after image loader setup; it reads preferences and may rewrite server addresses
		// held in Constants.
		Initial();
	}

	private void Initial(){
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

		String orderMode = sharedPrefs.getString("ORDER_MODE", "DEFAULT");
		// An absent key, or a stored default in any letter case, is replaced with Cache, so later
		// reads never see the placeholder.
		if (orderMode.equalsIgnoreCase("DEFAULT")){
			SharedPreferences.Editor prefsE = sharedPrefs.edit();
			prefsE.putString("ORDER_MODE", "Cache");
			prefsE.commit();
		}

		String leaveAnimation = sharedPrefs.getString("LEAVE_MODE", "DEFAULT");
		if (leaveAnimation.equalsIgnoreCase("DEFAULT")){
			SharedPreferences.Editor prefsE = sharedPrefs.edit();
			prefsE.putString("LEAVE_MODE", "Slide");
			prefsE.commit();
		}

		String ip = sharedPrefs.getString("WEB_SERVER_IP","");
		// An empty address is seeded from Constants.WEB_SERVER_IP, and the comparison below then
		// leaves Constants alone.
		if (ip.isEmpty()){
			SharedPreferences.Editor prefsE = sharedPrefs.edit();
			prefsE.putString("WEB_SERVER_IP", Constants.WEB_SERVER_IP);
			prefsE.commit();
			ip = Constants.WEB_SERVER_IP;
		}

		// A stored address that differs, ignoring case, goes through Constants.UpdateServerIP,
		// whereas the VOD address below is assigned to its field directly.
		if (!ip.equalsIgnoreCase(Constants.WEB_SERVER_IP)){
			Constants.UpdateServerIP(ip);
		}

		String vodIP = sharedPrefs.getString("VOD_SERVER_IP", "");
		if (vodIP.isEmpty()){
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putString("VOD_SERVER_IP", Constants.VOD_SERVER_IP);
			editor.commit();
			vodIP = Constants.VOD_SERVER_IP;
		}

		if (!vodIP.equalsIgnoreCase(Constants.VOD_SERVER_IP)){
			Constants.VOD_SERVER_IP = vodIP;
		}
	}

	public static Application getApplication() {
		return application;
	}

	public static Context getContext() {
		return application.getBaseContext();
	}

    public static void initImageLoader(Context context) {
        // Placeholders cover empty URIs, loading and failure, and RGB_565 uses two bytes per pixel
        // instead of the four of ARGB_8888.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.nophoto)
                .showImageOnLoading(R.drawable.nophoto)
                .showImageOnFail(R.drawable.nophoto)
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(200))
                .build();

        // Ten threads at maximum priority take requests first in, first out. The memory cache is
        // 30*1024*1024 = 31,457,280 bytes, and the disk cache keeps up to 100 files named by MD5
        // hash.
        ImageLoaderConfiguration config =
                new ImageLoaderConfiguration.Builder(context)
                        .threadPriority(Thread.MAX_PRIORITY)
                        .denyCacheImageMultipleSizesInMemory()
                        .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                        .tasksProcessingOrder(QueueProcessingType.FIFO)
                        .threadPoolSize(10)
                        .memoryCacheSize(30 * 1024 * 1024)
                        .diskCacheFileCount(100)
                        .defaultDisplayImageOptions(defaultOptions)
                        .build();
        // The singleton must be initialized before any display call, which is why onCreate runs
        // this first.
        ImageLoader.getInstance().init(config);
    }
}
