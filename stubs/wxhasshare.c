/*
 * Stand-in for the game's native engine library (libgame), which is not in this repository.
 * On a device the engine's wxhasshare() tells the game that a WeChat share succeeded; this
 * plain stand-in only lets WXEntryActivity's native call resolve and return.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_talviza_guessjoke_wxapi_WXEntryActivity_wxhasshare(JNIEnv *env, jobject thiz)
{
}
