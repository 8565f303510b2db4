/*
 * Shares game pictures to WeChat and receives WeChat's replies. onCreate runs init, which
 * registers the app ID, passes the launching intent to the API so that callbacks reach onReq and
 * onResp, and then calls getWeicin. getWeicin reads the static Constants.shareTypes and
 * Constants.imageType to pick a source picture. It scales that picture, saves it, and sends either
 * a plain image message or a webpage message. onResp reports the result with a toast, calls the
 * native wxhasshare only on success, resets shareTypes to -1 and finishes, so the caller must set
 * the Constants fields before this activity starts.
 */
package com.talviza.guessjoke.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.talviza.guessjoke.R;
import com.talviza.guessjoke.tools.Constants;
import com.talviza.guessjoke.tools.Tools;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.File;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Other code reaches the live instance through this field; onDestroy clears it only while it
	 * still points at the instance being destroyed.
	 */
	public static WXEntryActivity wxEntryActivity;
	/**
	 * Created in init, so onNewIntent and both send methods depend on onCreate having run first.
	 */
	private IWXAPI api;

	static {
		// wxhasshare() lives in the game's native library; WeChat may open this activity first.
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	protected void init() {
		// Static handle to the most recently created instance, assigned on every init and cleared
		// in onDestroy.
		wxEntryActivity = this;
		// registerApp comes before handleIntent and getWeicin, so the app ID is registered before
		// any intent is handled or any request is sent.
		api = WXAPIFactory.createWXAPI(this, Constants.getAppID(), false);
		api.registerApp(Constants.getAppID());
		// handleIntent only dispatches to onReq or onResp if the intent carries a WeChat callback.
		// getWeicin then always runs, but it sends nothing once onResp has set shareTypes to -1.
		api.handleIntent(getIntent(), this);
		getWeicin();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// The activity has no layout of its own, so it closes instead of staying on screen when
		// the user comes back to it after it was stopped.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Without this check, destroying an older instance would clear the reference to a newer
		// one.
		if (wxEntryActivity == this) {
			wxEntryActivity = null;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Toast.makeText(getApplicationContext(), "onNewIntent-->WX", Toast.LENGTH_LONG).show();
		// setIntent makes later getIntent calls return this intent rather than the one that
		// started the activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	/**
	 * shareTypes 0 maps to scene 0 and 1 maps to scene 1. Any other value, such as the -1 set in
	 * onResp, sends nothing. Each branch scales its source to 320x450 and writes it back to disk
	 * before sending; a source that cannot be decoded sends nothing.
	 */
	public void getWeicin() {
		if (Constants.shareTypes == 0) {
			// An imageType above 5 sends the achievement picture as a plain image. A value of
			// exactly 5 uses the question's own folder, and 4 or less uses Constants.getPathimg.
			// Example: shareTypes 1 with imageType 5 decodes
			// guessjoke/<questionid>/questionShot.png, overwrites it at 320x450, and sends a
			// webpage message.
			if (Constants.imageType > 5) {
				Bitmap bmp = BitmapFactory.decodeFile("/mnt/sdcard/guessjoke/" + Constants.achievementPath);
				if (missing(bmp, "/mnt/sdcard/guessjoke/" + Constants.achievementPath)) {
					return;
				}
				Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 320, 450, true);
				// sendImage then reads Constants.questionShotPath rather than the file written
				// here, so that field has to name this same file for the scaled copy to be the one
				// sent.
				Tools.storeInSD(thumbBmp, "/mnt/sdcard/guessjoke", "questionShot.png");
				String path = Constants.questionShotPath;
				sendImage(0, path);
			} else if (Constants.imageType > 4) {
				String path = "/mnt/sdcard/guessjoke/" + Constants.questionid + "/questionShot.png";
				Bitmap bmp = BitmapFactory.decodeFile("/mnt/sdcard/guessjoke/" + Constants.questionid + "/questionShot.png");
				if (missing(bmp, path)) {
					return;
				}
				Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 320, 450, true);
				Tools.storeInSD(thumbBmp, "/mnt/sdcard/guessjoke/" + Constants.questionid, "questionShot.png");
				sendTextAndImage(0, path);
			} else {
				// The picture is decoded from getPathimg, but its scaled copy goes to
				// guessjoke/questionShot.png.
				String path = Constants.questionShotPath;
				Bitmap bmp = BitmapFactory.decodeFile(Constants.getPathimg());
				if (missing(bmp, Constants.getPathimg())) {
					return;
				}
				Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 320, 450, true);
				Tools.storeInSD(thumbBmp, "/mnt/sdcard/guessjoke", "questionShot.png");
				sendTextAndImage(0, path);
			}
		} else if (Constants.shareTypes == 1) {
			if (Constants.imageType > 5) {
				Bitmap bmp = BitmapFactory.decodeFile("/mnt/sdcard/guessjoke/" + Constants.achievementPath);
				if (missing(bmp, "/mnt/sdcard/guessjoke/" + Constants.achievementPath)) {
					return;
				}
				Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 320, 450, true);
				Tools.storeInSD(thumbBmp, "/mnt/sdcard/guessjoke", "questionShot1.png");
				// Unlike scene 0, scene 1 writes questionShot1.png and passes that exact path on.
				String path = "/mnt/sdcard/guessjoke/" + "questionShot1.png";
				sendImage(1, path);
			} else if (Constants.imageType > 4) {
				String path = "/mnt/sdcard/guessjoke/" + Constants.questionid + "/questionShot.png";
				Bitmap bmp = BitmapFactory.decodeFile("/mnt/sdcard/guessjoke/" + Constants.questionid + "/questionShot.png");
				if (missing(bmp, path)) {
					return;
				}
				Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 320, 450, true);
				Tools.storeInSD(thumbBmp, "/mnt/sdcard/guessjoke/" + Constants.questionid, "questionShot.png");
				sendTextAndImage(1, path);
			} else {
				String path = Constants.questionShotPath;
				Bitmap bmp = BitmapFactory.decodeFile(Constants.getPathimg());
				if (missing(bmp, Constants.getPathimg())) {
					return;
				}
				Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 320, 450, true);
				Tools.storeInSD(thumbBmp, "/mnt/sdcard/guessjoke", "questionShot.png");
				sendTextAndImage(1, path);
			}
		}
	}

	/**
	 * A source picture that is missing or cannot be decoded shows the app name and its path, as
	 * sendImage does, and the share is not sent.
	 */
	private boolean missing(Bitmap source, String path) {
		if (source == null) {
			String tip = getString(R.string.app_name);
			Toast.makeText(this, tip + " path = " + path, Toast.LENGTH_LONG).show();
		}
		// Returns true, after the toast, only when decoding gave null.
		return source == null;
	}

	private void sendImage(int scene, String path) {
		try {
			// 初始化WXImageObject和WXMediaMessage对象
			System.out.println("weixin--->path" + path);
			File file = new File(path);
			// Only the file's existence is checked here; if it is missing, the user sees a toast
			// and no request is built.
			if (!file.exists()) {
				String tip = getString(R.string.app_name);
				Toast.makeText(this, tip + " path = " + path, Toast.LENGTH_LONG).show();
				System.out.println("weixin--->0");
			} else {
				System.out.println("weixin--->1");
				WXImageObject imgObj = new WXImageObject();
				imgObj.setImagePath(path);
				System.out.println("weixin--->2");
				WXMediaMessage msg = new WXMediaMessage();
				msg.mediaObject = imgObj;
				System.out.println("weixin--->3");
				Bitmap bmp = BitmapFactory.decodeFile(path);
				// Both sides use getThumbSize, so the thumbnail is square. The full bitmap is
				// recycled right after scaling because only the thumbnail is kept.
				Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, Constants.getThumbSize(), Constants.getThumbSize(), true);
				bmp.recycle();
				msg.thumbData = Tools.bmpToByteArray(thumbBmp, true); // 设置缩略图
				System.out.println("weixin--->4");
				// 构造一个Req
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				// Image shares take their transaction ID from Tools.buildTransaction, while
				// webpage shares use this class's own buildTransaction.
				req.transaction = Tools.buildTransaction("img");
				req.message = msg;
				req.scene = scene;
				api.sendReq(req);
				System.out.println("weixin--->5");
			}
		} catch (Exception e) {
			// A failure is only printed. The activity stays open until onRestart or onResp
			// finishes it.
			e.printStackTrace();
		}
	}

	public void sendTextAndImage(int scene, String path) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = Constants.sharelink;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		// When imageType is above 1, share_qq_info is the description. Scene 1 also uses it as the
		// title, while scene 0 uses the fixed literal title.
		if (Constants.imageType > 1) {
			if (scene == 1) {
				msg.title = getResources().getString(R.string.share_qq_info);
				msg.description = getResources().getString(R.string.share_qq_info);
			} else {
				msg.title = "段子填空";
				msg.description = getResources().getString(R.string.share_qq_info);
			}
		} else {
			if (scene == 1) {
				msg.title = getResources().getString(R.string.day_description);
				msg.description = getResources().getString(R.string.description);
			} else {
				msg.title = "段子填空";
				msg.description = getResources().getString(R.string.description);
			}
		}
		Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.drawable.logo_wx);
		Bitmap bmp = BitmapFactory.decodeFile(path);
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, Constants.getThumbSize(), Constants.getThumbSize(), true);
		// The thumbnail sent is the bundled logo_wx drawable, not the picture read from path.
		msg.thumbData = Tools.bmpToByteArray(thumb, true); // 设置缩略图
		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		req.scene = scene;
		api.sendReq(req);
	}

	@Override
	public void onReq(BaseReq req) {
		// Request types 3 and 4 each show a fixed toast, and any other type is ignored.
		switch (req.getType()) {
		case 3:
			Tools.showToast(getApplicationContext(), "goToGetMsg()");
			break;
		case 4:
			Tools.showToast(getApplicationContext(), "goToShowMsg()");
			break;
		default:
			break;
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d("onResp", "回调WXEntryActivity");
		// Every branch resets shareTypes to -1 and finishes, so a later re-creation will not share
		// again until the caller sets shareTypes anew.
		int result = 0;
		if (resp.errCode == 0) {
			result = R.string.errcode_success;
			// wxhasshare is called only on success, and it needs the native library loaded by the
			// static block.
			wxhasshare();
			Tools.showToast(getApplicationContext(), getString(result));
			Constants.shareTypes = -1;
			finish();
		} else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
			result = R.string.errcode_cancel;
			Tools.showToast(getApplicationContext(), getString(result));
			Constants.shareTypes = -1;
			finish();
		} else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
			result = R.string.errcode_deny;
			Tools.showToast(getApplicationContext(), getString(result));
			Constants.shareTypes = -1;
			finish();
		} else {
			result = R.string.errcode_unknown;
			Tools.showToast(getApplicationContext(), getString(result));
			Constants.shareTypes = -1;
			finish();
		}
	}

	private String buildTransaction(final String type) {
		// The type and the current milliseconds are joined into one string; for example, "webpage"
		// at 12345 ms gives "webpage12345".
		return type + System.currentTimeMillis();
	}

	/**
	 * Implemented in the "game" native library.
	 */
	public native void wxhasshare();

}
