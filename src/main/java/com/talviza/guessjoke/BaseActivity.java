package com.talviza.guessjoke;

import android.app.Activity;

/**
 * The base of the game's screens.
 */
public class BaseActivity extends Activity {

}
