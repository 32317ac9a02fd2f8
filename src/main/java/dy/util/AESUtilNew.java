/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding, using the UTF-8 bytes of KEY, and
 * returns the cipher text as single-line Base64. Any failure is thrown to the caller.
 */
package dy.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 对上传的用户 id 做 AES 加密（AES/ECB/PKCS5Padding），结果为 Base64 串。
 */
public class AESUtilNew {

	private static final String KEY = "YOUR_AES_KEY_16B";

	public static String encrypt(String content) throws Exception {
		SecretKeySpec keySpec = new SecretKeySpec(KEY.getBytes("UTF-8"), "AES");
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, keySpec);
		byte[] encrypted = cipher.doFinal(content.getBytes("UTF-8"));
		return Base64.encodeToString(encrypted, Base64.NO_WRAP);
	}
}
