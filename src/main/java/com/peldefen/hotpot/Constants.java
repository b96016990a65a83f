/*
 * Holds the app's shared constants: preference and intent keys, screen and mode identifiers,
 * request codes, error codes, time spans in milliseconds and the HTTP endpoints of the web
 * service. Most values are compile-time constants. The server address and each URL derived from it
 * are mutable statics instead: they are first built during class initialization from
 * WEB_SERVER_IP, and UpdateServerIP rebuilds the same set when the address changes. Code that
 * copies a URL into its own field keeps the old address after an update, so read these fields
 * where they are used.
 */
package com.peldefen.hotpot;

public class Constants {


	public static final String SP_KEY_ROOM = "Room"; 
	public static final String EMPTY_GUID_STRING = "00000000-0000-0000-0000-000000000000";
	public static final String KEY_ORDER_MODE = "ORDER_MODE";
	public static final String KEY_CHECK_MANUAL = "chk_manual";
	public static final String KEY_CHECK_ANIMATION = "chk_animation";
	public static final String KEY_CHECK_PLAY = "chk_play_sound";	
	public static final String KEY_ROLE = "ROLE";
	public static final String DEFAULT_ROLE = "Client";	

	
	/**
	 * Each of these screen or section identifiers equals its own name as text, so they can be
	 * compared or logged as plain strings.
	 */
	public static final String ORDER_SONG = "ORDER_SONG";
	public static final String ORDER_SONG_GAME = "ORDER_SONG_GAME";
	public static final String RANKING = "RANKING";
	public static final String RANKING_MILO = "RANKING_MILO";
	public static final String RANKING_NEW = "RANKING_NEW";
	public static final String RANKING_NEW_MILO = "RANKING_NEW_MILO";
	public static final String RANKING_NEW_SONG = "RANKING_NEW_SONG";
	public static final String ORDER_SONG_CATEGORY = "ORDER_SONG_CATEGORY";
	public static final String ORDER_SONG_CATEGORY_SONG = "ORDER_SONG_CATEGORY_SONG";
	public static final String ORDER_SONG_LANGUAGE = "ORDER_SONG_LANGUAGE";
	public static final String ORDER_SONG_LANGUAGE_SONG = "ORDER_SONG_LANGUAGE_SONG";
	public static final String ORDER_SONG_SONGNAME_SONG = "ORDER_SONG_SONGNAME_SONG";
	public static final String ORDER_SONG_STAR = "ORDER_SONG_STAR";
	public static final String ORDER_SONG_STAR_GROUP = "ORDER_SONG_STAR_GROUP";
	public static final String ORDER_SONG_STAR_GROUP_SINGER = "ORDER_SONG_STAR_GROUP_SINGER";
	public static final String ORDER_SONG_SONG_NAME = "ORDER_SONG_SONG_NAME";
	public static final String ORDER_SONG_LOBBY = "ORDER_SONG_LOBBY";
	
	public static final String SERVICE = "SERVICE";
	public static final String SERVICE_WINE = "SERVICE_WINE";
	public static final String SERVICE_RING = "SERVICE_RING";
	public static final String SERVICE_CAR = "SERVICE_CAR";
	public static final String SERVICE_MOVIE = "SERVICE_MOVIE";
	public static final String SERVICE_ACTIVITY = "SERVICE_ACTIVITY";
	public static final String SERVICE_DRIVER = "SERVICE_DRIVER";
	public static final String SERVICE_SOCIAL = "SERVICE_SOCIAL";
	
	public static final String ACTIVITY = "ACTIVITY";
	
	public static final String ACTIVITY_NEWS = "ACTIVITY_NEWS";
	
	public static final String COMMAND_BACK="COMMAND_BACK";
	public final static String LOG_TAG_NAME = "YiFeng";
	

	/**
	 * The order-mode values are the texts Direct and Cache; compare them with equals when the
	 * value comes from storage or input.
	 */
	public static final String ORDRE_MODE_DIRECT = "Direct";
	public static final String ORDRE_MODE_CACHE = "Cache";
	
	public static final String REPLAY = "Replay";
	//consts for server/service control
	public static  final int Message_SHUTDOWN_VALUE=0;
	public static  final int Message_RESTART_VALUE=1;
	public static  final int Message_SNOW_VALUE=2;
	public static  final int Message_OPEN_VALUE=3;
	public static  final int Message_CLOSE_VALUE=4;
	
	
	public static final boolean IS_LOG_ENABLED = false;
		
	public static final String KEY_WEB_SERVER_IP = "WEB_SERVER_IP";
	public static final String KEY_VOD_SERVER_IP = "VOD_SERVER_IP";
	
	public static final String KEY_LEAVE_MODE = "LEAVE_MODE";
	
	
	public static final Boolean IsDemo=true;

	public static final String LEAVE_MODE_SLIDE = "Slide";
	
	
	/**
	 * Not final: UpdateServerIP replaces WEB_SERVER_IP, while VOD_SERVER_IP is not touched by that
	 * method and no URL here is built from it.
	 */
	public static String WEB_SERVER_IP = "172.17.100.230";
	public static String VOD_SERVER_IP = "172.17.100.222";

	
	/**
	 * Each derived URL below is computed once during class initialization; assigning WEB_SERVER_IP
	 * directly does not refresh them, only UpdateServerIP does.
	 */
	public static String WEB_URL = "http://" + WEB_SERVER_IP;

	public static int THEME = R.style.AppBaseTheme;

	public static String WCF_SERVICE_NAME = "HOTPOTService.svc";
	/**
	 * PATH_SEPERATOR, DOWNLOAD_FOLDER, IMAGES_FOLDER and VOD_CLIENT_DB_NAME are declared further
	 * down, yet these qualified forward references read the right text because each is a final
	 * String set from a literal, which Java inlines as a compile-time constant; if any became
	 * non-constant it would still be null here and the URLs would contain the text null.
	 */
	public static String WCF_URL = WEB_URL + Constants.PATH_SEPERATOR
			+ WCF_SERVICE_NAME;
	public static String URL_CLIENT_DB = WEB_URL + Constants.PATH_SEPERATOR
		+ Constants.DOWNLOAD_FOLDER + Constants.PATH_SEPERATOR + Constants.VOD_CLIENT_DB_NAME;
	/**
	 * The image base URLs end with a slash so a file name can be appended directly.
	 */
	public static String URL_ADV_IMAGES = WEB_URL + Constants.PATH_SEPERATOR
			+ Constants.IMAGES_FOLDER + "/Adv/";
	public static String URL_STAR_IMAGES = WEB_URL + Constants.PATH_SEPERATOR
			+ Constants.IMAGES_FOLDER + "/Stars/";
	public static String URL_SONG_IMAGES = WEB_URL + Constants.PATH_SEPERATOR
			+ Constants.IMAGES_FOLDER + "/Songs/";

	public static String URL_CHECK_FOR_UPDATE = WCF_URL + "/CheckForUpdate";
	public static String URL_GET_MEAL_TOTAL_DETAILS = WCF_URL + "/GetMealTotalDetails";
	public static String URL_PLACE_ORDER = WCF_URL + "/WriteOrderInfo";
	public static String URL_RETRIVE_ORDER = WCF_URL + "/GetOrders";
	public static String URL_LOGIN = WCF_URL + "/Login2";
	public static String URL_GET_LACK_MENUS = WCF_URL + "/GetLackMenus";
	public static String URL_GET_ROOM = WCF_URL + "/GetRooms";
	public static String URL_GET_ADV_FILE_LIST = WCF_URL
			+ "/GetADVFileList";
	public static String URL_GET_PLAYLIST = WCF_URL
			+ "/GetPlayLists";
	public static String URL_GET_PLAYEDLIST = WCF_URL
			+ "/GetPlayedLists";	
	public static String URL_SET_PLAYLIST = WCF_URL
			+ "/WritePlayList";
	
	public static String URL_GET_NEW_SONG = WCF_URL + "/GetNewSongs";
	/**
	 * URL_GET_STARS_BY_TYPE and URL_GET_STARS_BY_AREA hold the same GetStars address, as do
	 * URL_GET_SONGS and URL_GET_SONGS_BY_SONGNAME_LENGTH for GetSongs; only the field names
	 * differ.
	 */
	public static String URL_GET_STARS_BY_TYPE = WCF_URL + "/GetStars";
	public static String URL_GET_STARS_BY_AREA = WCF_URL + "/GetStars";
	public static String URL_GET_SONGS = WCF_URL + "/GetSongs";
	public static String URL_GET_SONG_WORD_COUNTS = WCF_URL + "/GetSongWordCounts";
	public static String URL_GET_SONGS_BY_SONGNAME_LENGTH = WCF_URL + "/GetSongs";
	public static String URL_SET_DEVICE = WCF_URL + "/WriteDevice";
	public static String URL_SET_SERVICE = WCF_URL + "/WriteService";
	public static String URL_ORDER_SONG = WCF_URL + "/OrderSong";
	public static String URL_GET_WAITCALLS = WCF_URL + "/GetWaitCalls";
	public static String URL_UPDATE_WAITCALLS = WCF_URL + "/UpdateWaitCall";
	

	/**
	 * Built from WEB_SERVER_IP, not WCF_URL, so it sits at the web root and equals WEB_URL plus
	 * /QRCode.ashx.
	 */
	public static String URL_QRCODE = "http://" + WEB_SERVER_IP + "/QRCode.ashx";
	
	/**
	 * Room status codes are single-digit strings, not ints, so compare them with equals against
	 * the text received.
	 */
	public static final String ROOM_STATUS_PAUSE = "3";	
	public static final String ROOM_STATUS_OPEN_MOVIE = "2";
	public static final String ROOM_STATUS_OPEN_VOD = "1";
	public static final String ROOM_STATUS_CLOSE = "0";
	public static final String ROOM_STATUS_TEST = "4";

	public static final String UPDATE_FILE = "update_file";
	public static final String ANDROID_PACKAGE = "application/vnd.android.package-archive";

	public static final String PELDEFEN_WEB_URL = "http://www.company.example";
	
	/**
	 * Name of the GBK charset, in the form String.getBytes or new String(bytes, charsetName)
	 * accept.
	 */
	public static final String ENCODING = "GBK";
	public static final String PATH_SEPERATOR = "/";
	public static final String WEB_APP_NAME = "VOD";
	public static final String JS_NS = "hr";
	/**
	 * Starts and ends with PATH_SEPERATOR, so it is an absolute path and a cache file name can be
	 * appended without adding a separator.
	 */
	public static final String LOCAL_CACHE_PATH = PATH_SEPERATOR + "order"
			+ PATH_SEPERATOR + "order" + PATH_SEPERATOR
			+ "com.heimali.happyreader" + PATH_SEPERATOR + "cache"
			+ PATH_SEPERATOR;
	public static final String ADV_LIST_FILE_NAME = "advlist.ini";
	public static final String DOWNLOAD_ADV_IMAGE_FILE_NAME = "adv.ini";
	public static final String KEY = "Key";
	public static final String VOD_CLIENT_DB_NAME = "vodc.db";
	public static final String PLAYLIST_DB_NAME = "playlist.db";
	public static final String TOKEN_IS_OK = "IsOK";
	public static final String TOKEN_MESSAGE = "Message";
	public static final String TOKEN_MESSAGE_KEY = "MessageKey";
	public static final int MIN_USER_ID = 100000;
	public static final String TOKEN_LOGIN_RESULT = "LoginResult";
	public static final String TOKEN_ROOM_RESULT = "RoomResult";
	public static final String TOKEN_UPDATE_KEY = "UpdateKey";
	
	/**
	 * Error numbers start at 10000, with 10000 itself as the catch-all unknown error.
	 */
	public static final int E_NETWORK_NOT_AVAILABLE = 10001;
	public static final int E_SERVER_BUSY = 10002;
	public static final int E_UNKNOWN_ERROR = 10000;
	public static final String PARAM_ERRNO = "errno";
	
	public static final String PROTOCOL = "http";
	public static final int PORT = 80;
	public static final String HOST = "os.sample.example";

	public static final String DOWNLOAD_SERVICE_NAME = "com.heimali.happyreader.intent.DOWNLOAD";
	public static final String DOWNLOAD_FOLDER = "download";
	public static final String IMAGES_FOLDER = "Images";

	public static final int MENU_CANCEL_ID = 0;
	public static final int MENU_OK_ID = 1;
	
	public static final String SP_NAME = "YiFengSP";
	public static final String SP_KEY_USER = "User";
	public static final String SP_KEY_HAS_VISITED = "HasVisited";


	public static final int LIST_PAGE_SIZE = 20;



	public static final int NOTIFY_SYNC_LIST = 1;
	public static final int NOTIFY_SYNC_ARTICLE = 2;
	public static final int NOTIFY_SYNC_COMPLETE = 3;
	public static final int NOTIFY_SYNC_FAIL = 4;
	


	public static final int E_LIST_UPDATE_EARLY_COMPLETE = -1;
	public static final int E_LIST_UPDATE_RECENT_COMPLETE = -1;
	
	/**
	 * Time spans are in milliseconds: with SECONDS at 1000 this interval is 30 * 1000 = 30000 ms.
	 */
	public static final long ROOM_STATUS_CHECK_INTERVAL = 30 * 1000;//毫秒
	public static final long SECONDS = 1000;
	public static final long MINUTES = 60 * SECONDS;
	public static final long HOURS = 60 * MINUTES;
	/**
	 * Because SECONDS is a long, each product here is computed in long arithmetic; DAYS works out
	 * to 24 * 60 * 60 * 1000 = 86,400,000 ms.
	 */
	public static final long DAYS = 24 * HOURS;
	/**
	 * 15 * 60 * 1000 = 900,000 ms.
	 */
	public static final long REPEAT_TIME = 15 * MINUTES;

	
	/**REQUEST_CODE
	 * 
	 */
	static final int REQUEST_CODE_ADD  = 0;
	/**
	 * ADD and EDIT have package access only, unlike the public codes below.
	 */
	static final int REQUEST_CODE_EDIT = 1;
	/**
	 * The codes from ADD through RETRIVE_WAITCALLS use each value 0 to 29 exactly once but are
	 * declared out of numeric order, so scan the whole block before choosing a new number.
	 */
	public static final int REQUEST_CODE_MEAL_TAKEN = 2;
	public static final int REQUEST_CODE_ORDER = 3;
	public static final int REQUEST_CODE_COMBO_EDIT = 4;
	public static final int REQUEST_CODE_SINGLE_EDIT = 5;
	public static final int REQUEST_CODE_RETRIVE_PLAYLIST = 18;
	public static final int REQUEST_CODE_SETTING = 6;
	public static final int REQUEST_CODE_ROOM = 7;
	/**
	 * Unlike its neighbours this is a String key, not a numeric code.
	 */
	public static final String REQUEST_CODE_KEY = "RequestCodeKey";
	public static final int REQUEST_CODE_LOGIN_FOR_SETTING_ROOM = 8;
	public static final int REQUEST_CODE_LOGIN_FOR_MEAL_TAKEN_QUERY = 9;
	public static final int REQUEST_CODE_ROOM_FOR_MEAL_TAKEN_QUERY = 10;
	public static final int REQUEST_CODE_LOGIN_FOR_SETTING = 15;
	public static final int REQUEST_CODE_PLACE_ORDER = 16;
	public static final int REQUEST_CODE_LOGIN_FOR_PLACE_ORDER = 11;
	public static final int REQUEST_CODE_LOGIN_FOR_RETRIVE_ORDER = 12;
	public static final int REQUEST_CODE_RETRIVE_ORDER = 27;
	public static final int REQUEST_CODE_ROOM_FOR_PLACE_ORDER = 13;
	public static final int REQUEST_CODE_ROOM_FOR_RETRIVE_ORDER = 14;
	public static final int REQUEST_CODE_RETRIVE_STARS = 19;
	public static final int REQUEST_CODE_RETRIVE_SONGS = 20;
	public static final int REQUEST_CODE_ROOM_STATUS = 21;
	public static final int REQUEST_CODE_TCP_SOCKET = 22;
	public static final int REQUEST_CODE_RETRIVE_SONG_NAME_WORD_COUNT= 23;
	public static final int REQUEST_CODE_WRITE_DEVICE = 24;
	public static final int REQUEST_CODE_WRITE_SERVICE = 25;
	public static final int REQUEST_CODE_RETRIVE_PLAYEDLIST = 26;
	public static final int REQUEST_CODE_PLAYLIST_PLAYED = 28;
	public static final int REQUEST_CODE_RETRIVE_WAITCALLS = 29;
	public static final int REQUEST_CODE_ORDER_SONG = 17;

	public static final int REQUEST_CODE_QUERY_MENU = 1;
	
	/**
	 * REQUEST CODE END
	 */

	// Rebuilds the server-dependent URLs for a new web server address
	public static void UpdateServerIP(String ip) {
		WEB_SERVER_IP = ip;
		WEB_URL = "http://" + WEB_SERVER_IP;
		WCF_URL = WEB_URL + PATH_SEPERATOR
				+ WCF_SERVICE_NAME;
		URL_CLIENT_DB = WEB_URL + PATH_SEPERATOR
			+ DOWNLOAD_FOLDER + PATH_SEPERATOR + VOD_CLIENT_DB_NAME;
		URL_ADV_IMAGES = WEB_URL + PATH_SEPERATOR
				+ IMAGES_FOLDER + "/Adv/";
		URL_STAR_IMAGES = WEB_URL + PATH_SEPERATOR
				+ IMAGES_FOLDER + "/Stars/";
		URL_SONG_IMAGES = WEB_URL + PATH_SEPERATOR
				+ IMAGES_FOLDER + "/Songs/";

		// This list must match the static initializers field for field; a URL present there but
		// not here keeps the first address after an update.
		URL_CHECK_FOR_UPDATE = WCF_URL + "/CheckForUpdate";
		URL_GET_MEAL_TOTAL_DETAILS = WCF_URL + "/GetMealTotalDetails";
		URL_PLACE_ORDER = WCF_URL + "/WriteOrderInfo";
		URL_RETRIVE_ORDER = WCF_URL + "/GetOrders";
		URL_LOGIN = WCF_URL + "/Login2";
		URL_GET_LACK_MENUS = WCF_URL + "/GetLackMenus";
		URL_GET_ROOM = WCF_URL + "/GetRooms";
		URL_GET_ADV_FILE_LIST = WCF_URL
				+ "/GetADVFileList";
		URL_GET_PLAYLIST = WCF_URL
				+ "/GetPlayLists";
		URL_SET_PLAYLIST = WCF_URL
				+ "/WritePlayList";
		URL_GET_PLAYEDLIST = WCF_URL + "/GetPlayedLists";
		URL_GET_NEW_SONG = WCF_URL + "/GetNewSongs";
		URL_GET_STARS_BY_TYPE = WCF_URL + "/GetStars";
		URL_GET_STARS_BY_AREA = WCF_URL + "/GetStars";
		URL_GET_SONGS = WCF_URL + "/GetSongs";
		URL_GET_SONG_WORD_COUNTS = WCF_URL + "/GetSongWordCounts";
		URL_GET_SONGS_BY_SONGNAME_LENGTH = WCF_URL + "/GetSongs";
		URL_SET_DEVICE = WCF_URL + "/WriteDevice";
		URL_SET_SERVICE = WCF_URL + "/WriteService";
		URL_ORDER_SONG = WCF_URL + "/OrderSong";
		URL_GET_WAITCALLS = WCF_URL + "/GetWaitCalls";
		URL_UPDATE_WAITCALLS = WCF_URL + "/UpdateWaitCall";
		// Rebuilt from WEB_SERVER_IP, like its initializer.
		URL_QRCODE = "http://" + WEB_SERVER_IP + "/QRCode.ashx";
	}
}
