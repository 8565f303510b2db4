// Stand-in for the old WeChat SDK (not served by any registry): a request to or from WeChat.
package com.tencent.mm.sdk.openapi;

import android.os.Bundle;

public class BaseReq {

	public String transaction;

	int type;

	public int getType() {
		return type;
	}

	void toBundle(Bundle bundle) {
		bundle.putString("transaction", transaction);
	}
}
