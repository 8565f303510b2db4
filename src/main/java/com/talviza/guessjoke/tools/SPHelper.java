/*
 * Wraps SharedPreferences reads and writes for small persistent values. A Weibo access token lives
 * in its own file. Most user flags and strings share the sp_message file under distinct keys,
 * while push_data and sp_bugoo each hold one value in a file of their own. Every save opens the
 * file, writes one entry and commits synchronously. Every getter falls back to an empty string
 * when nothing was saved, or to the caller's default for the push value.
 */
package com.talviza.guessjoke.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

public class SPHelper {
	private static final String KEY_UID = "uid";
	private static final String KEY_ACCESS_TOKEN = "access_token";
	private static final String KEY_EXPIRES_IN = "expires_in";

	/**
	 * File for the token only, kept apart from sp_message.
	 */
	private static final String PREFERENCES_NAME = "com_weibo_sdk_android";

	private static final String SP_NAME = "sp_message";
	/**
	 * Used both as the file name and as the key inside it.
	 */
	private static final String push_data ="push_data";
	private static final String sp_bugo = "sp_bugoo";
    /**
     * 保存 Token 对象到 SharedPreferences。
     * @param context 应用程序上下文环境
     * @param token   Token 对象
     */
    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        if (null == context || null == token) {
            return;
        }
        SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
        Editor editor = pref.edit();
        editor.putString(KEY_UID, token.getUid());
        editor.putString(KEY_ACCESS_TOKEN, token.getToken());        
        editor.putLong(KEY_EXPIRES_IN, token.getExpiresTime());
        editor.commit();
    }
 
    /**
     * 从 SharedPreferences 读取 Token 信息。
     * @param context 应用程序上下文环境
     * 
     * @return 返回 Token 对象
     */
    public static Oauth2AccessToken readAccessToken(Context context) {
        if (null == context) {
            return null;
        }
         
        Oauth2AccessToken token = new Oauth2AccessToken();
        SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
        token.setUid(pref.getString(KEY_UID, ""));
        token.setToken(pref.getString(KEY_ACCESS_TOKEN, ""));
        token.setExpiresTime(pref.getLong(KEY_EXPIRES_IN, 0));
        return token;
    }
 
    /**
     * 清空 sp_message 中保存的全部信息。
     * @param context 应用程序上下文环境
     */
    public static void clearAccessToken(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.clear();
        editor.commit();
    }
    
    public static void saveShareContent(Context context,String sharecontent){
    	SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    	Editor editor = sp.edit();
    	editor.putString("shareContent", sharecontent);
    	editor.commit();
    }
    
    public static String getShareContent(Context context){
    	 SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    	 
         return sp.getString("shareContent", ""); 
    }
    
    
    public static void savePushdata(Context context,int content){
    	SharedPreferences sp = context.getSharedPreferences(push_data, Context.MODE_PRIVATE);
    	Editor editor = sp.edit();
    	editor.putInt(push_data, content);
    	editor.commit();
    }
    
    /**
     * The second argument is the fallback returned before any save, so getPushdata(ctx, -1) gives
     * -1 until savePushdata runs.
     */
    public static int getPushdata(Context context, int content){
    	 SharedPreferences sp = context.getSharedPreferences(push_data, Context.MODE_PRIVATE);
    	 
         return sp.getInt(push_data, content); 
    }
    /**
     * Uses the same "shareContent" key as saveShareContent but in the sp_bugoo file, so the two
     * values never overwrite each other.
     */
    public static void savebugoo(Context context,String sharecontent){
    	SharedPreferences sp = context.getSharedPreferences(sp_bugo, Context.MODE_PRIVATE);
    	Editor editor = sp.edit();
    	editor.putString("shareContent", sharecontent);
    	editor.commit();
    }
    
    public static String getbugoo(Context context){
    	 SharedPreferences sp = context.getSharedPreferences(sp_bugo, Context.MODE_PRIVATE);
    	 
         return sp.getString("shareContent", ""); 
    }
    
    
    public static void saveGetFriendName(Context context,String friendName){
    	SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    	Editor editor = sp.edit();
    	editor.putString("friendName", friendName);
    	editor.commit();
    }
    
    public static String getFriendName(Context context){
   	 SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
   	 
        return sp.getString("friendName", ""); 
   }
    
    
    /**
     * The client id goes into sp_message, so clearAccessToken erases it too.
     */
    public static void saveClientID(Context context,String clientid){
    	SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    	Editor editor = sp.edit();
    	editor.putString("clientid", clientid);
    	editor.commit();
    }
    
    public static String getClientID(Context context){
   	 SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
   	 
        return sp.getString("clientid", ""); 
   }

    //用来记录用户是否已经拥有跳过功能
    public static void saveFreeSkip(Context context,String skip){
    	SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    	Editor editor = sp.edit();
    	editor.putString("skip", skip);
    	editor.commit();
    }
    
    /**
     * Flags are stored as strings; an empty string from the getter means the value was never
     * saved.
     */
    public static String getFreeSkip(Context context){
   	 SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
   	 
        return sp.getString("skip", ""); 
   }
    
    public static void saveFreelisten(Context context,String listen){
    	SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    	Editor editor = sp.edit();
    	editor.putString("listen", listen);
    	editor.commit();
    }
    
    public static String getFreelisten(Context context){
   	 SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
   	 
        return sp.getString("listen", ""); 
   }
    
    //用来记录用户是否已经拥有拼图解题功能
    public static void saveFreepuzzle(Context context,String puzzle){
    	SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    	Editor editor = sp.edit();
    	editor.putString("puzzle", puzzle);
    	editor.commit();
    }
    
    /**
     * Writes the "ads" entry that getAds reads back further down.
     */
    public static void saveRemoveAds(Context context,String ads){
    	SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    	Editor editor = sp.edit();
    	editor.putString("ads", ads);
    	editor.commit();
    }
    
    public static void saveNewquestion(Context context,String newquestion){
    	SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    	Editor editor = sp.edit();
    	editor.putString("newquestion", newquestion);
    	editor.commit();
    }
    
  /**
   * These getters read the puzzle, ads and newquestion keys written by the save methods above,
   * returning "" if absent.
   */
  public static String getFreepuzzle(Context context){
   	 SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
   	 
        return sp.getString("puzzle", ""); 
   }
  
  public static String getAds(Context context){
   	 SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
   	 
        return sp.getString("ads", ""); 
   }
  
  public static String getNewquestion(Context context){
   	 SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
   	 
        return sp.getString("newquestion", ""); 
   }
}
