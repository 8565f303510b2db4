/*
 * Drives WXEntryActivity through Robolectric, using the static Constants fields as its inputs. The
 * stub WXAPIFactory turns a share into an Intent aimed at the WeChat package, so each test reads
 * the next started activity to see what was sent. WeChat's callbacks are fed in as errCode or type
 * extras, either at launch or through a new intent. Toasts carry the visible result.
 */
package com.talviza.guessjoke.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talviza.guessjoke.R;
import com.talviza.guessjoke.tools.Constants;
import com.talviza.guessjoke.tools.Tools;
import com.tencent.mm.sdk.openapi.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Before
	public void setUp() {
		// Constants are static and outlive each test, so they are reset here; shareTypes -1 leaves
		// the activity with nothing to share on launch.
		Constants.shareTypes = -1;
		Constants.sharelink = "http://share.example/q7";
		Constants.questionid = "q7";
		Constants.achievementPath = "achievement.png";
	}

	@Test
	public void shareStoresScaledPictureAndSendsIt() {
		// With imageType 6, the source picture is read from pathApp joined with achievementPath.
		Tools.storeInSD(Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888), Constants.pathApp, "achievement.png");
		// shareTypes 1 with imageType 6 must rewrite the 100x80 source as questionShot1.png at
		// 320x450 and send it as an image to scene 1 with a thumbnail 150 pixels wide.
		Intent image = share(1, 6);
		assertSize(Constants.pathApp + "/questionShot1.png", 320, 450);
		assertEquals("com.tencent.mm", image.getPackage());
		assertEquals(1, image.getIntExtra("scene", -1));
		assertEquals(Constants.pathApp + "/questionShot1.png", image.getStringExtra("imagePath"));
		byte[] thumb = image.getByteArrayExtra("thumbData");
		assertEquals(150, BitmapFactory.decodeByteArray(thumb, 0, thumb.length).getWidth());

		// With imageType 5, the source is questionShot.png in a folder named by questionid;
		// shareTypes 0 then sends a web-page card to scene 0.
		Tools.storeInSD(Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888), Constants.pathApp + "/q7", "questionShot.png");
		Intent card = share(0, 5);
		assertSize(Constants.pathApp + "/q7/questionShot.png", 320, 450);
		assertEquals(0, card.getIntExtra("scene", -1));
		assertEquals("http://share.example/q7", card.getStringExtra("webpageUrl"));
		assertEquals("段子填空", card.getStringExtra("title"));
		assertEquals(text(R.string.share_qq_info), card.getStringExtra("description"));
		assertTrue(card.getByteArrayExtra("thumbData").length > 0);

		// With imageType 1, the source file name comes from Constants.getNameimg(), and the
		// rescaled copy goes to pathApp/questionShot.png.
		Tools.storeInSD(Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888), Constants.pathApp, Constants.getNameimg());
		Intent daily = share(1, 1);
		assertSize(Constants.pathApp + "/questionShot.png", 320, 450);
		assertEquals(text(R.string.day_description), daily.getStringExtra("title"));
		assertEquals(text(R.string.description), daily.getStringExtra("description"));
	}

	@Test
	public void missingSourcePictureShowsItsPathAndSendsNothing() {
		// Robolectric normally decodes any path to a bitmap; turning this off makes a missing file
		// decode to null.
		ShadowBitmapFactory.setAllowInvalidImageData(false); // decode a missing file to null, as a device does
		Constants.achievementPath = "none.png";
		// A missing source must start nothing and must toast the app name, " path = " and the full
		// path that was tried.
		assertNull(share(0, 6));
		assertEquals(text(R.string.app_name) + " path = " + Constants.pathApp + "/none.png",
				ShadowToast.getTextOfLatestToast());
		Constants.questionid = "none";
		assertNull(share(1, 5));
		assertEquals(text(R.string.app_name) + " path = " + Constants.pathApp + "/none/questionShot.png",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void callbacksShowResultAndFinish() {
		// Paired by index with texts: 0 is success, -2 is a cancel, -4 is a denial, and -1 stands
		// for any other code, which shows the unknown text.
		int[] codes = { 0, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED, -1 };
		int[] texts = { R.string.errcode_success, R.string.errcode_cancel, R.string.errcode_deny,
				R.string.errcode_unknown };
		for (int i = 0; i < codes.length; i++) {
			// This is set to 0 on every pass so that the reset to -1 after each callback is seen
			// anew.
			Constants.shareTypes = 0;
			WXEntryActivity atLaunch = Robolectric.buildActivity(WXEntryActivity.class,
					new Intent().putExtra("errCode", codes[i])).setup().get();
			assertEquals(text(texts[i]), ShadowToast.getTextOfLatestToast());
			assertTrue(atLaunch.isFinishing());
			assertEquals(-1, Constants.shareTypes);
		}
		// A callback that reaches an activity already running, through onNewIntent, must be
		// handled the same way as one at launch.
		ActivityController<WXEntryActivity> later = Robolectric.buildActivity(WXEntryActivity.class).setup();
		later.newIntent(new Intent().putExtra("errCode", BaseResp.ErrCode.ERR_USER_CANCEL));
		assertEquals(text(R.string.errcode_cancel), ShadowToast.getTextOfLatestToast());
		assertTrue(later.get().isFinishing());
		// Requests of type 3 and type 4 each show a fixed toast, whether they come at launch or
		// through a new intent.
		Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("type", 3)).setup();
		assertEquals("goToGetMsg()", ShadowToast.getTextOfLatestToast());
		Robolectric.buildActivity(WXEntryActivity.class).setup().newIntent(new Intent().putExtra("type", 4));
		assertEquals("goToShowMsg()", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noShareTypeOrOtherRequestSendsAndShowsNothing() {
		// A type 1 request with shareTypes still -1 must start nothing, show no toast and leave
		// the activity open.
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class,
				new Intent().putExtra("type", 1)).setup().get();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(0, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void comingBackFinishes() {
		ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class).setup();
		// Coming back to the activity through onRestart must finish it.
		controller.pause().stop().restart();
		assertTrue(controller.get().isFinishing());
	}

	/**
	 * Sets the share inputs, creates the activity and returns the Intent it started, or null if it
	 * started none.
	 */
	private Intent share(int shareTypes, int imageType) {
		Constants.shareTypes = shareTypes;
		Constants.imageType = imageType;
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void assertSize(String path, int width, int height) {
		// This gives null for a missing file, and the next line then throws a
		// NullPointerException, which fails the test.
		Bitmap stored = BitmapFactory.decodeFile(path);
		assertEquals(width, stored.getWidth());
		assertEquals(height, stored.getHeight());
	}

	private static String text(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}
}
