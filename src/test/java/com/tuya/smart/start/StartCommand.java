package com.tuya.smart.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs the program under Robolectric (StartSession) with the given steps.
 *
 * <pre>
 * mvn -q test-compile exec:java@start -Dstart.args="[--cloud DIR] [--link LINK | --activity CLASS]
 *     [--grant PERMISSION] [--enable bluetooth|location] [--type ID_OR_TEXT=VALUE] [--tap ID_OR_TEXT] [--touch X,Y] [--swipe X1,Y1,X2,Y2] [--result FILE] [--wait MS] [--png FILE]"
 * </pre>
 * Without --link the launcher activity starts; --link opens one link through the program's Router; --activity
 * opens a screen that no link names. --result FILE answers the screen's last request to another app (a gallery
 * pick) with that file. --grant gives the app a runtime permission (as a user who allowed it); --enable turns on
 * the phone's Bluetooth or location service. --cloud
 * names the cloud data folder (and so the signed-in user, its user.json). --type, --tap, --touch, --swipe and --wait run in the
 * order given; --type focuses the field first (a compound input: the edit text it holds), --tap also takes an
 * icon's drawable resource name or a shown notification's title. After each step the texts on screen and the
 * notifications shown are printed; at the end the screen is saved as a PNG
 * (default target/start.png).
 */
public final class StartCommand {
    private StartCommand() {
    }

    public static void main(String[] args) {
        System.setProperty(StartSession.ARGS, String.join("\u0000", args));
        for (int i = 0; i + 1 < args.length; i++) {
            if ("--cloud".equals(args[i])) {
                System.setProperty("cloud.data", new java.io.File(args[i + 1]).getAbsolutePath());
            }
        }
        Result result = new JUnitCore().run(StartSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("FAILED: " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        System.out.flush();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
