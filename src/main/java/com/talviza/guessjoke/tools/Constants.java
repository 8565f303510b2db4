/*
 * Central store of app-wide settings: fixed file paths under the guessjoke folder on external
 * storage, third-party keys and URLs, and public mutable static fields that screens read and write
 * as shared global state. Private constants are exposed through static getters. The non-final
 * public fields start as null, empty or zero and change only when some code assigns them, and
 * nothing here synchronizes them. Only setPathRecord derives a value, by appending an extension to
 * its argument.
 */
package com.talviza.guessjoke.tools;

import android.annotation.SuppressLint;
import android.os.Environment;

/**
 * Silences the lint warning for the literal /mnt/sdcard paths below.
 */
@SuppressLint("SdCardPath")
public class Constants {
	/**
	 * Null until assigned; nothing in this class sets it.
	 */
	public static String questionurl;
	public static final String mPunchBoxID = "YOUR_PUNCHBOX_ID";
	//分享参数
	public static String sharelink;

	// 当前版本
	public static String version = "";
	// 渠道名称
	public static String drive = "";

	public static final String MM_APPID = "YOUR_MM_APP_ID";

	public static final String MM_APPKEY = "YOUR_MM_APP_KEY";

	private static final String nameImg = "cocos2d-x-screenshot.png";
	private static final String thumbImg = "thumbImg.png";
	private static final String nameTestImg = "test.png";
	private static final String nameDB = "guess.db";
	/**
	 * Literal roots, unlike FILE_SAVEPATH and PHOTOSAVEPATH, which ask Environment; both point at
	 * the same folder only on devices that mount external storage at /mnt/sdcard.
	 */
	public static final String newDb = "/mnt/sdcard/guessjoke/db";
	public static final String pathApp = "/mnt/sdcard/guessjoke";
	/**
	 * Spelled out rather than built from pathApp, so the two must be kept in step by hand; this
	 * one gives /mnt/sdcard/guessjoke/cocos2d-x-screenshot.png.
	 */
	private static final String pathImg = "/mnt/sdcard/guessjoke/"
			+ nameImg;
	private static final String thumbBmp = "/mnt/sdcard/guessjoke/"
			+ thumbImg;
	private static final String pathTestImg = "/mnt/sdcard/guessjoke/"
			+ nameTestImg;
	private static final String pathDB = "/mnt/sdcard/guessjoke/" + nameDB;
	/**
	 * Null until setPathRecord runs.
	 */
	private static String pathRecord;
	public static final String questionShotPath = pathApp + "/questionShot.png";

	/**
	 * Only an extension; ImageUtils.getThumbnail appends it to a caller-supplied name inside
	 * pathChoseImg.
	 */
	private static final String nameChoseImg = ".png";
	private static final String pathChoseImg = "/mnt/sdcard/guessjoke/makeImg";
	/**
	 * Relative path with no storage root, unlike the other paths here.
	 */
	private static final String defaultImg = "image/board.png";

	private static final int THUMB_SIZE = 150;
	public static final String TXapp_key = "YOUR_TENCENT_APP_KEY";

	/**
	 * Returns the key string "shareType", not the int shareTypes.
	 */
	public static String getShareType() {
		return shareType;
	}

	public static final String shareType = "shareType";

	public static String getNameimg() {
		return nameImg;
	}

	public static String getPathimg() {
		return pathImg;
	}

	public static String getthumbBmp() {
		return thumbBmp;
	}

	public static String getNametestimg() {
		return nameTestImg;
	}

	public static String getPathtestimg() {
		return pathTestImg;
	}

	public static String getNamedb() {
		return nameDB;
	}

	public static String getPathdb() {
		return pathDB;
	}

	public static String getPathRecord() {
		return pathRecord;
	}

	/**
	 * Stores the argument plus ".amr", so "/mnt/sdcard/guessjoke/rec" becomes
	 * "/mnt/sdcard/guessjoke/rec.amr"; a null argument becomes the string "null.amr" through
	 * string concatenation.
	 */
	public static void setPathRecord(String pathRecord) {
		Constants.pathRecord = pathRecord + ".amr";
	}

	public static String getNamechoseimg() {
		return nameChoseImg;
	}

	public static String getPathchoseimg() {
		return pathChoseImg;
	}

	public static String getDefaultimg() {
		return defaultImg;
	}

	// 分享类型 doc图文 image图片
	public static int shareTypes = 0;
	public static int imageType = 0;
	public static final String appKey = "YOUR_WEIBO_APP_KEY";
	private static final String APP_ID = "YOUR_WECHAT_APP_ID";
	public static final String redirectUrl = "http://www.app-site.example";
	/**
	 * Permission names joined into one comma-separated string with no spaces.
	 */
	public static final String SCOPE = "email,direct_messages_read,direct_messages_write,"
			+ "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
			+ "follow_app_official_microblog," + "invitation_write";

	public static String getAppKey() {
		return appKey;
	}

	public static String getRedirectUrl() {
		return redirectUrl;
	}

	public static String getAppID() {
		return APP_ID;
	}

	public static int getThumbSize() {
		return THUMB_SIZE;
	}

	/**
	 * Resolved once at class initialization from Environment; the trailing slash lets callers
	 * append a file name directly.
	 */
	private static final String FILE_SAVEPATH = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/guessjoke/Portrait/";
	private static final String PHOTOSAVEPATH = Environment
			.getExternalStorageDirectory().getAbsolutePath() + "/guessjoke/head/";

	public static String getFilePath() {
		return FILE_SAVEPATH;
	}

	public static String getFilePathOfuser() {
		return PHOTOSAVEPATH;
	}

	public static String getNewDb() {

		return newDb;
	}

	/**
	 * Not final, so code can repoint it at run time.
	 */
	public static String url_http = "http://203.0.113.10/guessword/interface/requestJson.do";

	public static String cowTotal;
	public static String ranking;
	public static String achievementPath;
	public static String qq_achievement_url = "http://www.app-site.example/guessword/resources/achievement/";
	public static String achievementPathId;
	public static boolean WXISSHARE = false;
	public static String questionid;
	public static String score;
	public static String userName;
	public static String question;
	public static String person;
	public static String mAdMobiID = "YOUR_ADMOB_ID";

	/**
	 * These two start as empty strings rather than null, unlike the other mutable string fields.
	 */
	public static String  pix="";
	public static String get_friend_name="";
	
	public static boolean checkPaySuccess = false;//检验用户是否购买成功
	
	public static String buyId = "0";
}
