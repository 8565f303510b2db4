/*
 * Static helpers with no state of their own: they create the Constants.pathApp directory, write a
 * bitmap as a PNG file, turn a bitmap into PNG bytes, build time-stamped ids and show short
 * toasts.
 */
package com.talviza.guessjoke.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Tools {

	/**
	 * 创建应用目录
	 */
	public static void makeFile(Context context) {
		File file = new File(Constants.pathApp);
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	/**
	 * 把图片以PNG格式保存到 folder/fileName
	 */
	public static void storeInSD(Bitmap bitmap, String folder, String fileName) {
		File dir = new File(folder);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		try {
			FileOutputStream out = new FileOutputStream(new File(dir, fileName));
			// Android ignores the quality value for PNG because the format is lossless.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		// Recycling happens after compress has already filled the stream, so the caller must not
		// use bmp once it passes true.
		if (needRecycle) {
			bmp.recycle();
		}
		return output.toByteArray();
	}

	public static String buildTransaction(String type) {
		// Two calls with the same type in the same millisecond give the same id.
		return type + System.currentTimeMillis();
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
