package com.tuya.smart.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.Router;

/** One run of the program for StartCommand (not a test of its own: the name keeps it out of surefire). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1080dp-h1920dp") // the program's display is the PNG's 1080x1920 px
public class StartSession {
    static final String ARGS = "start.session.args";

    private final List<Activity> screens = new ArrayList<>();
    /** A screen started for a result: the screen that asked and its request. */
    private final java.util.Map<Activity, Object[]> callers = new java.util.HashMap<>();
    /** The screens not yet destroyed, and those paused and stopped under another. */
    private final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();
    private final List<Activity> covered = new ArrayList<>();
    private int shownRouterLogs;
    private com.tuya.smart.album.FakeMediaStore mediaStore;

    @Test
    public void run() throws IOException, InterruptedException {
        String joined = System.getProperty(ARGS, "");
        String[] args = joined.isEmpty() ? new String[0] : joined.split("\u0000");
        String link = null;
        String activity = null;
        String png = "target/start.png";
        for (int i = 0; i + 1 < args.length; i++) {
            if ("--link".equals(args[i])) {
                link = args[i + 1];
            } else if ("--activity".equals(args[i])) {
                activity = args[i + 1];
            } else if ("--grant".equals(args[i])) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(args[i + 1]);
            } else if ("--enable".equals(args[i])) {
                enable(args[i + 1]);
            } else if ("--png".equals(args[i])) {
                png = args[i + 1];
            } else if ("--media".equals(args[i])) {
                media(args[i + 1]);
            }
        }
        if (activity != null) {
            open(new Intent().setClassName(RuntimeEnvironment.getApplication(), activity));
            report("activity " + activity);
        } else if (link == null) {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            open(launch);
            report("launch");
        } else {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            Router.navigate(host, link);
            settle();
            report("link " + link);
        }
        for (int i = 0; i + 1 < args.length; i += 2) {
            String value = args[i + 1];
            switch (args[i]) {
                case "--type": {
                    int eq = value.indexOf('=');
                    EditText view = editText(find(value.substring(0, eq)));
                    // As a tap into it, typing gives the field focus first (and lets what the focus starts run).
                    view.requestFocus();
                    settle();
                    view.setText(value.substring(eq + 1));
                    settle();
                    report("type " + value);
                    break;
                }
                case "--tap": {
                    Notification shown = notification(value);
                    if (shown != null) {
                        // a notification in the shade, tapped by its title
                        try {
                            shown.contentIntent.send();
                        } catch (PendingIntent.CanceledException e) {
                            throw new IOException(e);
                        }
                    } else {
                        tap(find(value));
                    }
                    settle();
                    report("tap " + value);
                    break;
                }
                case "--touch": {
                    touch(value);
                    settle();
                    report("touch " + value);
                    break;
                }
                case "--swipe": {
                    touch(value);
                    // printed as the finger lifts: what the drag starts (a list's next page) shows at the next step
                    report("swipe " + value);
                    settle();
                    break;
                }
                case "--result": {
                    ShadowActivity.IntentForResult last = null;
                    for (ShadowActivity.IntentForResult next; (next = shadowOf(current()).getNextStartedActivityForResult()) != null; ) {
                        // The newest request comes first; plain starts are listed too, with code -1.
                        if (last == null && next.requestCode >= 0) {
                            last = next;
                        }
                    }
                    if (last == null) {
                        throw new IllegalStateException("no screen waits for a result");
                    }
                    shadowOf(current()).receiveResult(last.intent, Activity.RESULT_OK,
                            new Intent().setData(Uri.fromFile(new File(value).getAbsoluteFile())));
                    settle();
                    report("result " + value);
                    break;
                }
                case "--wait":
                    // The clock moves in steps with a little real time each, so work on background
                    // threads can post back to the main thread.
                    for (long left = Long.parseLong(value); left > 0; left -= 50) {
                        Thread.sleep(10);
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, left)));
                    }
                    settle();
                    report("wait " + value);
                    break;
                default:
                    break;
            }
        }
        save(new File(png));
    }

    /** Puts a picture or video file into the phone's media store (the tests' small one), taken now. */
    private void media(String path) {
        if (mediaStore == null) {
            mediaStore = Robolectric.setupContentProvider(com.tuya.smart.album.FakeMediaStore.class, "media");
        }
        File file = new File(path).getAbsoluteFile();
        String type = java.net.URLConnection.guessContentTypeFromName(file.getName());
        boolean video = type != null && type.startsWith("video/");
        mediaStore.add(file.getPath(), type, video ? android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                : android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, System.currentTimeMillis() / 1000, 0);
    }

    /** Turns on a setting of the phone, as its user would before opening the app. */
    private static void enable(String setting) {
        if ("bluetooth".equals(setting)) {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        } else if ("location".equals(setting)) {
            shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                    .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        } else {
            throw new IllegalArgumentException("no setting " + setting);
        }
    }

    private void open(Intent intent) throws IOException {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // As on a phone, the screen below is paused, the new one starts, and the one below is stopped.
            Activity below = current();
            boolean cover = below != null && !below.isFinishing() && !covered.contains(below);
            if (cover) {
                controllers.get(below).pause();
            }
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            screens.add(screen.get());
            controllers.put(screen.get(), screen);
            if (cover) {
                controllers.get(below).stop();
                covered.add(below);
            }
        } catch (ClassNotFoundException e) {
            throw new IOException("no activity " + intent.getComponent(), e);
        }
        settle();
    }

    /** Runs what is due now and opens every screen that was started. */
    private void settle() throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                // an action the app's own manifest declares opens that screen, as the phone resolves it
                android.content.pm.ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
                if (resolved == null || !RuntimeEnvironment.getApplication().getPackageName().equals(resolved.activityInfo.packageName)) {
                    System.out.println("(started outside the app: " + next + ")");
                    continue;
                }
                next.setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name);
            }
            Activity caller = current();
            ShadowActivity.IntentForResult request = caller == null ? null : shadowOf(caller).peekNextStartedActivityForResult();
            if (request != null && next.getComponent().equals(request.intent.getComponent())) {
                shadowOf(caller).getNextStartedActivityForResult();
            } else {
                request = null;
            }
            open(next);
            if (request != null) {
                callers.put(screens.get(screens.size() - 1), new Object[]{caller, request});
            }
        }
        // A screen started for a result hands its result to the screen that asked when it closes.
        for (Activity screen : new ArrayList<>(callers.keySet())) {
            if (screen.isFinishing() && callers.containsKey(screen)) {
                Object[] asked = callers.remove(screen);
                shadowOf((Activity) asked[0]).receiveResult(((ShadowActivity.IntentForResult) asked[1]).intent,
                        shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
                settle();
            }
        }
        // A closed screen is paused, stopped and destroyed, and the screen it covered comes back (onRestart, onResume).
        for (Activity screen : screens) {
            ActivityController<? extends Activity> closed = screen.isFinishing() ? controllers.remove(screen) : null;
            if (closed != null) {
                (covered.remove(screen) ? closed : closed.pause().stop()).destroy();
            }
        }
        Activity top = current();
        if (top != null && covered.remove(top)) {
            controllers.get(top).restart().resume();
            settle();
        }
    }

    /**
     * A tap lands on the view, or (as a touch does) on the nearest clickable view holding it; a row
     * of a list (the view itself or a row holding it) is tapped as a list item.
     */
    private static void tap(View view) {
        View target = view;
        while (!(target.getParent() instanceof AdapterView) && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (target.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
        } else if (!(target.isClickable() ? target : view).isEnabled()) {
            // A touch on a view that is not enabled does nothing.
            System.out.println("(not enabled: the tap does nothing)");
        } else {
            (target.isClickable() ? target : view).performClick();
        }
    }

    private Activity current() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).isFinishing()) {
                return screens.get(i);
            }
        }
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    private static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The windows on screen, top first: a showing dialog, then the current screen. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = dialog();
        if (dialog != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        Activity activity = current();
        if (activity != null) {
            roots.add(activity.getWindow().getDecorView());
        }
        return roots;
    }

    /** A shown view whose id name, text (or hint) or icon's drawable name is the key; the top window first. */
    private View find(String key) {
        for (View root : windows()) {
            View view = find(root, key);
            if (view != null) {
                return view;
            }
        }
        throw new IllegalArgumentException("no view \"" + key + "\" on screen");
    }

    private static View find(View view, String key) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() != View.NO_ID && key.equals(idName(view))) {
            return view;
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // An icon by its drawable's resource name: a drawable loaded from a resource knows it (a vector's state is not shared).
            int drawable = view.getResources().getIdentifier(key, "drawable", view.getContext().getPackageName());
            if (drawable != 0 && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == drawable) {
                return view;
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (key.contentEquals(text.getText()) || (text.getHint() != null && key.contentEquals(text.getHint()))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The edit text itself, or the first one a compound input (a code box) holds. */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText inner = editText(((ViewGroup) view).getChildAt(i));
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The notifications shown in the shade. */
    private static List<Notification> notifications() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getAllNotifications();
    }

    /** A shown notification with that title that opens something when tapped. */
    private static Notification notification(String title) {
        for (Notification shown : notifications()) {
            if (shown.contentIntent != null && title.equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return shown;
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void report(String step) {
        Activity activity = current();
        System.out.println("== after " + step + ": " + (activity == null ? "no screen"
                : activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : "")));
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("[dialog]");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        if (activity != null) {
            System.out.println("[screen]");
            print(activity.getWindow().getDecorView(), "  ");
        }
        List<ShadowLog.LogItem> routerLogs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if ("Router".equals(item.tag) || "ModuleAppManager".equals(item.tag)) {
                routerLogs.add(item);
            }
        }
        for (int i = shownRouterLogs; i < routerLogs.size(); i++) {
            System.out.println("[router] " + routerLogs.get(i).msg);
        }
        shownRouterLogs = routerLogs.size();
        for (Notification shown : notifications()) {
            System.out.println("[notification] " + shown.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                    + shown.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        if (ShadowToast.getLatestToast() != null) {
            View custom = ShadowToast.getLatestToast().getView();
            if (ShadowToast.getTextOfLatestToast() == null && custom != null) {
                // a toast with its own view: its texts
                System.out.println("[toast]");
                print(custom, "  ");
            } else {
                System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (text.getText().length() > 0 && text.getTransformationMethod() instanceof PasswordTransformationMethod) {
                shown = "*".repeat(text.getText().length());
            }
            if (shown != null && shown.length() > 0) {
                String id = view.getId() != View.NO_ID ? idName(view) : null;
                System.out.println(indent + (id != null ? "#" + id + " " : "") + shown.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    /** Draws the current screen, and a showing dialog over it where its window puts it, into a PNG. */
    private void save(File file) throws IOException {
        Activity activity = current();
        int width = 1080;
        int height = 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // As a phone draws frame after frame, a first frame starts what fades in (a loaded picture),
        // a moment passes, and the frame then drawn is saved.
        for (int frame = 0; frame < 2; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(frame * 500));
            canvas.drawColor(Color.WHITE);
            if (activity != null) {
                draw(activity.getWindow(), canvas, width, height);
            }
            Dialog dialog = dialog();
            if (dialog != null) {
                canvas.drawColor(0x66000000);
                draw(dialog.getWindow(), canvas, width, height);
            }
        }
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + file.getPath());
    }

    /**
     * A finger down and up at a point of the PNG (X,Y of 1080x1920): on the showing dialog, else on
     * the screen; for what a view draws itself (the days of a calendar), which no id or text names.
     * With two points (X1,Y1,X2,Y2) it is a drag from the first to the second (a list's pull or scroll).
     */
    private void touch(String point) {
        String[] xy = point.split(",");
        Dialog dialog = dialog();
        Window window = dialog != null ? dialog.getWindow() : current().getWindow();
        View root = window.getDecorView();
        Rect place = layOut(window, 1080, 1920);
        float x = Float.parseFloat(xy[0]) - place.left;
        float y = Float.parseFloat(xy[1]) - place.top;
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // a drag (--swipe X1,Y1,X2,Y2): the finger moves on to the second point in a few moves and lifts there
        for (int step = 1; xy.length == 4 && step <= 5; step++) {
            x += (Float.parseFloat(xy[2]) - Float.parseFloat(xy[0])) / 5;
            y += (Float.parseFloat(xy[3]) - Float.parseFloat(xy[1])) / 5;
            root.dispatchTouchEvent(MotionEvent.obtain(0, step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Lays the window's view out with the window's width and height (MATCH_PARENT the screen's, WRAP_CONTENT its
     * content's, a dialog's within 9/10 of the screen's width, else its pixels within the screen); answers its place
     * on the screen by the window's gravity (a dialog with none is centred).
     */
    private static Rect layOut(Window window, int width, int height) {
        WindowManager.LayoutParams params = window.getAttributes();
        View root = window.getDecorView();
        root.measure(spec(params.width, width, width * 9 / 10), spec(params.height, height, height));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Rect place = new Rect();
        Gravity.apply(params.gravity == 0 && window.isFloating() ? Gravity.CENTER : params.gravity,
                root.getMeasuredWidth(), root.getMeasuredHeight(), new Rect(0, 0, width, height), place);
        return place;
    }

    private static int spec(int size, int screen, int content) {
        return size == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.makeMeasureSpec(content, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(size == ViewGroup.LayoutParams.MATCH_PARENT ? screen : Math.min(size, screen), View.MeasureSpec.EXACTLY);
    }

    private static void draw(Window window, Canvas canvas, int width, int height) {
        Rect place = layOut(window, width, height);
        int save = canvas.save();
        canvas.translate(place.left, place.top);
        window.getDecorView().draw(canvas);
        canvas.restoreToCount(save);
    }
}
