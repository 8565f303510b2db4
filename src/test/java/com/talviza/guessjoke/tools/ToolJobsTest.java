/*
 * Pins the behaviour of three tools helpers: ImageUtils saving and reading scaled pictures,
 * SPHelper keeping values in preferences, and DESUtil encrypting request text. All of them run
 * against Robolectric's application context, so the files and preferences live in its sandbox.
 */
package com.talviza.guessjoke.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolJobsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void thumbnailIsStoredAndLoadedScaled() {
		// getThumbnail saves the 60x40 bitmap as pic.png under the fixed makeImg folder and
		// returns that full path.
		String path = ImageUtils.getThumbnail(context, Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888), "pic");
		assertEquals("/mnt/sdcard/guessjoke/makeImg/pic.png", path);
		assertEquals(60, ImageUtils.getBitmapByPath(path).getWidth());
		// The 60x40 source must come back at exactly 30x25, so the aspect ratio is not kept.
		Bitmap thumb = ImageUtils.loadImgThumbnail(path, 30, 25);
		assertEquals(30, thumb.getWidth());
		assertEquals(25, thumb.getHeight());

		// A null bitmap gives an empty path rather than throwing; loading from an empty or missing
		// path gives null.
		assertEquals("", ImageUtils.getThumbnail(context, null, "none"));
		assertNull(ImageUtils.loadImgThumbnail("", 30, 25));
		assertNull(ImageUtils.loadImgThumbnail("/mnt/sdcard/guessjoke/makeImg/missing.png", 30, 25));
	}

	@Test
	public void preferencesReadBackWhatWasSaved() {
		Oauth2AccessToken token = new Oauth2AccessToken();
		token.setUid("u1");
		token.setToken("t1");
		token.setExpiresTime(1234L);
		SPHelper.writeAccessToken(context, token);
		// A write with a null context must not throw, and it must not spoil the token saved by the
		// call before.
		SPHelper.writeAccessToken(null, token);
		Oauth2AccessToken read = SPHelper.readAccessToken(context);
		assertEquals("u1", read.getUid());
		assertEquals("t1", read.getToken());
		assertEquals(1234L, read.getExpiresTime());
		assertNull(SPHelper.readAccessToken(null));

		// Before anything is saved, the default passed in (9) comes back.
		assertEquals(9, SPHelper.getPushdata(context, 9));
		SPHelper.savePushdata(context, 3);
		assertEquals(3, SPHelper.getPushdata(context, 9));
		SPHelper.savebugoo(context, "bugoo");
		SPHelper.saveShareContent(context, "share");
		SPHelper.saveGetFriendName(context, "friend");
		SPHelper.saveClientID(context, "client");
		SPHelper.saveFreeSkip(context, "skip");
		SPHelper.saveFreelisten(context, "listen");
		SPHelper.saveFreepuzzle(context, "puzzle");
		SPHelper.saveRemoveAds(context, "ads");
		SPHelper.saveNewquestion(context, "new");
		assertEquals("bugoo share friend client skip listen puzzle ads new",
				String.join(" ", SPHelper.getbugoo(context), SPHelper.getShareContent(context),
						SPHelper.getFriendName(context), SPHelper.getClientID(context), SPHelper.getFreeSkip(context),
						SPHelper.getFreelisten(context), SPHelper.getFreepuzzle(context), SPHelper.getAds(context),
						SPHelper.getNewquestion(context)));

		SPHelper.clearAccessToken(context);
		// After clearAccessToken only bugoo survives; the other three read back empty, so joining
		// four strings with single spaces gives "bugoo" followed by three spaces.
		assertEquals("bugoo   ", String.join(" ", SPHelper.getbugoo(context), SPHelper.getShareContent(context),
				SPHelper.getFriendName(context), SPHelper.getNewquestion(context)));
	}

	@Test
	public void desRequestsRoundTrip() throws Exception {
		DESUtil des = (DESUtil) DESUtil.getDesUtil();
		String json = "{\"questionid\":7,\"name\":\"段子\"}";
		String text = des.encode(json, "k3y-8byt");
		// This decrypts independently with JCE DES/ECB/PKCS5Padding and MIME Base64, which fixes
		// the exact format that encode must produce.
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("k3y-8byt".getBytes(), "DES"));
		assertEquals(json, new String(cipher.doFinal(Base64.getMimeDecoder().decode(text))));
		assertEquals(json, des.decode(text, "k3y-8byt"));
		// ECB without an IV is deterministic, so the static encodeofads must give the same text as
		// encode.
		assertEquals(text, DESUtil.encodeofads(json, "k3y-8byt"));

		// DES needs an 8-byte key; "k3y-8byt" is 8 bytes, while "short" is 5, and encode must then
		// return null instead of throwing.
		assertNull(des.encode(json, "short"));
	}
}
