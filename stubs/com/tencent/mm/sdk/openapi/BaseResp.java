// Stand-in for the old WeChat SDK (not served by any registry): WeChat's answer to a request.
package com.tencent.mm.sdk.openapi;

public class BaseResp {

	/**
	 * Only two codes are defined here, whereas the SDK's ErrCode also has ERR_OK and other codes.
	 */
	public interface ErrCode {
		int ERR_USER_CANCEL = -2;
		int ERR_AUTH_DENIED = -4;
	}

	/** 0 is success. */
	public int errCode;
}
