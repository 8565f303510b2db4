// Stand-in for the old WeChat SDK (not served by any registry): receives WeChat's callbacks.
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {

	void onReq(BaseReq req);

	void onResp(BaseResp resp);
}
