/*
 * Saves bitmaps into the makeImg folder and loads and resizes bitmaps from files. loadImgThumbnail
 * chains getBitmapByPath, which decodes a file, with zoomBitmap, which stretches the result to an
 * exact size. Failures come back as an empty path or a null bitmap instead of an exception.
 */
package com.talviza.guessjoke.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtils {

	/**
	 * Returns the written file path, or "" when bitmap is null or the file cannot be opened. The
	 * bitmap is recycled after saving, so the caller must not draw it again.
	 */
	public static String getThumbnail(Context context, Bitmap bitmap,
			String namePic) {
		String resultPath = "";
		if (bitmap != null) {
			Tools.makeFile(context);
			File filePath = new File(Constants.getPathchoseimg());
			// mkdir creates only the last level, so /mnt/sdcard/guessjoke must already exist for
			// this to succeed.
			if (!filePath.exists()) {
				filePath.mkdir();
			}
			// For namePic "q7" this gives /mnt/sdcard/guessjoke/makeImg/q7.png.
			resultPath = filePath.getPath() + "/" + namePic
					+ Constants.getNamechoseimg();
			try {
				OutputStream fOut = new FileOutputStream(new File(resultPath));
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
				if (fOut != null) {
					try {
						fOut.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (bitmap != null) {
					bitmap.recycle();
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				resultPath = "";
			}
		}
		return resultPath;
	}

	/**
	 * 加载缩略图
	 */
	public static Bitmap loadImgThumbnail(String filePath, int w, int h) {
		Bitmap bitmap = getBitmapByPath(filePath);
		return zoomBitmap(bitmap, w, h);
	}

	/**
	 * 获取bitmap
	 */
	public static Bitmap getBitmapByPath(String filePath) {
		return getBitmapByPath(filePath, null);
	}

	/**
	 * A null or empty path returns null without touching the disk, and an OutOfMemoryError on a
	 * large image is caught and also yields null. Passing null opts decodes the image at full
	 * size.
	 */
	public static Bitmap getBitmapByPath(String filePath,
			BitmapFactory.Options opts) {
		Bitmap bitmap = null;
		if (filePath != null && !filePath.equals("")) {
			FileInputStream fis = null;
			try {
				File file = new File(filePath);
				fis = new FileInputStream(file);
				bitmap = BitmapFactory.decodeStream(fis, null, opts);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			} finally {
				if (fis != null) {
					try {
						fis.close();
					} catch (Exception e) {
					}
				}
			}
		}
		return bitmap;
	}

	/**
	 * 图片缩放
	 */
	public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
		Bitmap newbmp = null;
		if (bitmap != null) {
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			Matrix matrix = new Matrix();
			// Each axis scales on its own, so the aspect ratio is not kept: fitting 400x200 into
			// 150x150 gives 0.375 across and 0.75 down.
			float scaleWidth = ((float) w / width);
			float scaleHeight = ((float) h / height);
			// 第一参数中设置了原图片缩放的比例
			matrix.postScale(scaleWidth, scaleHeight);
			// 第二、三参数设定了起始坐标点，最后由matrix完成缩放
			newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,
					true);
		}
		return newbmp;
	}
}
