/*
 * Builds the launcher SActivity under Robolectric and prints the App context's class and the
 * activity's class. It then walks the window's decor view tree and prints one line per visible
 * view, indented by depth, with the text of text views.
 */
package com.jaltalor.game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: Robolectric creates App and starts the launcher, SActivity; prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        SActivity activity = Robolectric.buildActivity(SActivity.class).setup().get();
        System.out.println("App: " + App.getContext().getClass().getName() + ", screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * Walks the tree depth-first, adding two spaces of indent per level. An INVISIBLE or GONE view
     * is skipped together with its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextView subclasses, so their labels are printed too.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
