package com.jaltalor.game;

/**
 * The game's main screen, with its ad containers.
 */
public class MainActivity extends AActivity {
}
