/*
 * Runs the app's start as a program: main hands the single test to JUnitCore, prints each
 * failure's trace and exits with 0 on success or 1 otherwise. The test starts a fresh process,
 * opens the loading page, agrees to the consent dialog when one is showing, then waits for the
 * main activity, saving a screenshot of each page reached.
 */
package com.landavo.account;

import android.app.Activity;
import android.app.Dialog;

import com.landavo.account.page.PageLoadingActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The start: runs the backend replacement and opens the launcher activity under Robolectric as the phone would,
 * agreeing to the consent dialog, printing each screen reached and saving a PNG of it under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) throws Exception {
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        AppDriver.newProcess();
        Activity loading = Robolectric.buildActivity(PageLoadingActivity.class).setup().get();
        show(loading);
        Dialog consent = ShadowDialog.getLatestDialog();
        // The dialog may be absent or already dismissed, so only a showing dialog is agreed to.
        if (consent != null && consent.isShowing()) {
            consent.findViewById(R.id.personinfo_dia_btnagree).performClick();
        }
        // The wait allows 30 seconds here, longer than the 5 the other tests use.
        show(AppDriver.follow(MainActivity.class, 30000));
    }

    private static void show(Activity activity) throws Exception {
        // The file is named after the activity's simple class name, so a later run overwrites the
        // screenshot of the same page.
        File png = AppDriver.screenshot(activity, new File("target/screens/" + activity.getClass().getSimpleName() + ".png"));
        System.out.println("screen: " + activity.getClass().getName() + " -> " + png);
    }
}
