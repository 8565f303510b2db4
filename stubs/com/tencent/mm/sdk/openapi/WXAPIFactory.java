// Stand-in for the old WeChat SDK (not served by any registry): the IWXAPI it gives hands each
// request to WeChat's package in an Intent, and reads WeChat's callbacks back from an Intent.
package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
		return new IWXAPI() {
			private String registeredId = appId;

			@Override
			public boolean registerApp(String id) {
				registeredId = id;
				return true;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				Bundle bundle = new Bundle();
				bundle.putString("appId", registeredId);
				req.toBundle(bundle);
				Intent intent = new Intent().setPackage("com.tencent.mm").putExtras(bundle);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					context.startActivity(intent);
					return true;
				} catch (ActivityNotFoundException e) {
					return false;
				}
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent != null && intent.hasExtra("errCode")) {
					BaseResp resp = new BaseResp();
					resp.errCode = intent.getIntExtra("errCode", 0);
					handler.onResp(resp);
					return true;
				}
				if (intent != null && intent.hasExtra("type")) {
					BaseReq req = new BaseReq();
					req.type = intent.getIntExtra("type", 0);
					handler.onReq(req);
					return true;
				}
				return false;
			}
		};
	}
}
