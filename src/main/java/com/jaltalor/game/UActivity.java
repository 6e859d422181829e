package com.jaltalor.game;

import android.app.Activity;

/**
 * The game's own screen, on which the ad screen is built.
 */
public class UActivity extends Activity {
}
