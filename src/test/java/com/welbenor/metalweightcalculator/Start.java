/*
 * Launches the app the way the launcher would and dumps the visible view tree; UprofilKoTest
 * reuses launch() for its screen. print walks depth-first, indenting two spaces per level.
 */
package com.welbenor.metalweightcalculator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, not a test: it opens the app as the launcher does, under Robolectric, and prints what
 * the screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        print(launch().getWindow().getDecorView(), "");
    }

    /**
     * The manifest's launcher activity, started with its launch intent in the manifest's
     * application, laid out and its selections made.
     */
    static Activity launch() {
        final Context context = RuntimeEnvironment.getApplication();
        // Without a launcher activity in the manifest this is null and the next line throws
        // NullPointerException.
        final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            final Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the activity through create, start and resume and makes it visible.
            final Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Runs work posted to the main looper during setup, such as spinner selection
            // callbacks, so the listeners have filled the activity's fields before it is returned.
            ShadowLooper.idleMainLooper();
            return activity;
        }
        catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(final View view, final String indent) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out, but EditTexts always print, bracketed, so an empty field
        // shows as [].
        if (view instanceof TextView && (((TextView)view).length() > 0 || view instanceof EditText)) {
            System.out.println(indent + (view instanceof EditText ? "[" + ((TextView)view).getText() + "]" : ((TextView)view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                print(((ViewGroup)view).getChildAt(i), indent + "  ");
            }
        }
    }
}
