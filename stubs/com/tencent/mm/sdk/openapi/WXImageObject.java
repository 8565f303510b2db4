// Stand-in for the old WeChat SDK (not served by any registry): a picture shared by its path.
package com.tencent.mm.sdk.openapi;

import android.os.Bundle;

public class WXImageObject implements WXMediaMessage.IMediaObject {

	private String imagePath;

	public void setImagePath(String path) {
		imagePath = path;
	}

	@Override
	public void toBundle(Bundle bundle) {
		bundle.putString("imagePath", imagePath);
	}
}
