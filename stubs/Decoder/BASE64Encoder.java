// Stand-in for the Decoder package's Base64 encoder (not served by any registry): hands on to
// java.util.Base64 in its MIME form.
package Decoder;

import java.util.Base64;

public class BASE64Encoder {

	public String encode(byte[] data) {
		return Base64.getMimeEncoder().encodeToString(data);
	}
}
