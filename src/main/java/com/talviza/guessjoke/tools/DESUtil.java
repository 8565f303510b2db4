/*
 * Encrypts text with DES and wraps the ciphertext in Base64 so it can travel as a string, and also
 * reverses the process. encode and encodeofads pass the key bytes and plaintext to encrypt and
 * Base64-encode the result; decode Base64-decodes the input and hands the bytes and key to
 * decrypt. Both directions turn key and text into bytes with the platform default charset, so the
 * two ends must agree on it. Failures are printed and surface as a null result rather than an
 * exception.
 */
package com.talviza.guessjoke.tools;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESUtil {
	private static DESUtil desUtil;

	/**
	 * Lazily creates one shared instance but returns it as Object, so callers must cast to DESUtil
	 * to reach the instance methods encode and decode.
	 */
	public static Object getDesUtil() {
		if (desUtil == null) {
			desUtil = new DESUtil();
		}
		return desUtil;
	}

	/**
	 * Returns null when Base64 decoding or decryption throws; the plaintext is also echoed to
	 * standard output.
	 */
	public String decode(String cipherText, String key) {

		String plainText = null;
		try {
			BASE64Decoder decoder = new BASE64Decoder();
			byte[] encrypted = decoder.decodeBuffer(cipherText);
			plainText = decrypt(encrypted, key);
			System.out.println(plainText);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return plainText;
	}

	/**
	 * 
	 * @param json
	 *            加密明文
	 * @param key
	 *            加密key
	 * @return Base64编码加密后密文
	 */

	public String encode(String json, String key) {
		String cipherText = null;
		try {
			byte[] encrypted = encrypt(key.getBytes(), json);
			cipherText = new BASE64Encoder().encode(encrypted);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return cipherText;
	}
	
	
	/** 
     * 加密 
     * @param rawKeyData byte[] 
     * @param str String 
     * @return byte[] 
     */ 
    public static byte[] encrypt(byte[] rawKeyData,String str){ 
        try{ 
            SecureRandom sr = new SecureRandom(); 
            // DESKeySpec reads the first 8 key bytes; a shorter key throws, and the catch below
            // turns that into a null return.
            DESKeySpec dks = new DESKeySpec(rawKeyData); 
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES"); 
            SecretKey key = keyFactory.generateSecret(dks); 
            // The bare "DES" name leaves mode and padding to the provider default, so the
            // encrypting and decrypting sides must use providers that agree on them.
            Cipher cipher = Cipher.getInstance("DES"); 
            cipher.init(Cipher.ENCRYPT_MODE, key, sr);
            byte[] data=str.getBytes();
            // 真正开始加密操作 
            return cipher.doFinal(data); 
        }catch(Exception e){ 
            e.printStackTrace(); 
        }
		return null; 
        
    } 
    /** 
     * 解密 
     * @param encryptedData byte[] 
     * @param keyText String 
     * @return String 
     */ 
    private static String decrypt(byte[] encryptedData, String keyText) { 
    	 byte[] decryptedData =null;
        try{ 
            SecureRandom sr = new SecureRandom(); 
            byte[] rawKeyData=keyText.getBytes();
            DESKeySpec dks = new DESKeySpec(rawKeyData); 
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES"); 
            SecretKey key = keyFactory.generateSecret(dks); 
            Cipher cipher = Cipher.getInstance("DES"); 
            cipher.init(Cipher.DECRYPT_MODE, key, sr); 
            decryptedData = cipher.doFinal(encryptedData); 
        }catch(Exception e){ 
            e.printStackTrace(); 
        } 
        return new String(decryptedData);
    } 
    
    /**
     * Same steps as encode but static, so it needs no instance from getDesUtil.
     */
    public static String encodeofads(String json, String key) {
		String cipherText = null;
		try {
			byte[] encrypted = encrypt(key.getBytes(), json);
			cipherText = new BASE64Encoder().encode(encrypted);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return cipherText;
	}

}
