/*
 * Runs the app end to end under Robolectric for a person to look at. It sets up
 * SplashScreenActivity, waits, and builds MainActivity from the intent the splash started. It then
 * prints every page title and the text of the page shown, and renders the whole window into a PNG.
 * print walks a view tree depth first and serves both screens. The steps must run in this order,
 * since MainActivity is built from the splash's intent and its pages only exist once the main
 * looper has been idled.
 */
package com.valbevia.spgtechnologies.spglibros;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valbevia.spgtechnologies.spglibros.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's part, not a test: starts the app as a user does (the launcher, SplashScreenActivity)
 * under Robolectric, lets the splash pass, prints what the main screen shows and writes
 * target/screenshot.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        System.out.println("Splash:");
        print(splash.findViewById(android.R.id.content));
        // Gives the splash time to start the next activity; if it has not done so yet,
        // getNextStartedActivity returns null.
        Thread.sleep(2500);
        Intent started = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // Runs the tasks queued on the main looper, so the pages created during setup have their
        // views before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = main.findViewById(R.id.pager);
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) pager.getAdapter();
        for (int i = 0; i < pages.getCount(); i++) {
            System.out.println("Page " + i + ": " + pages.getPageTitle(i));
        }
        System.out.println("Shown: " + pages.getPageTitle(pager.getCurrentItem()));
        // A fragment without a view gives null here, and print of null prints nothing because null
        // fails both instanceof checks.
        print(pages.getItem(pager.getCurrentItem()).getView());

        View root = main.getWindow().getDecorView();
        // Exact 480 by 800 specs give the decor view a fixed size before layout and draw, so the
        // image has that size whatever the emulated screen is.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    /**
     * A TextView prints its text, or its hint in brackets when the text is empty: an empty box
     * with hint Search prints "  [Search]", and one with no hint prints "  [null]". A ViewGroup
     * recurses into its children in order, and any other view prints nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
