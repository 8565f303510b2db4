// Stand-in for the Decoder package's Base64 decoder (not served by any registry): hands on to
// java.util.Base64 in its MIME form.
package Decoder;

import java.util.Base64;

public class BASE64Decoder {

	public byte[] decodeBuffer(String text) {
		return Base64.getMimeDecoder().decode(text);
	}
}
