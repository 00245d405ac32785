/*
 * Drives the app interactively from a text console inside a single Robolectric test method. main
 * runs that method through JUnitCore. run reports a connected Wi-Fi network, launches the launcher
 * activity, and then, for each input line, runs one command followed by step. step advances the
 * looper and the clock and keeps a hand-made back stack of ActivityControllers and a map of
 * services in line with what the app started or finished. It repeats until a round changes
 * nothing, then prints the top screen as an indented view tree. Views are addressed by resource id
 * name and searched among the shown views of the front dialog or the top activity.
 */
package com.dalroro.im;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the app in Robolectric the way Android does and reads
 * commands from standard input, one a line: screen, click ID [POSITION], type ID[#N] TEXT, scroll ID,
 * back, shot FILE.png, quit. It plays the host's part: it starts the services the app starts, keeps
 * the running task's top activity, delivers results and prints toasts. It is not a test: its name
 * keeps Surefire from running it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Prints each failure's stack trace, then ends the process with status 0 if run passed and 1
     * otherwise.
     */
    public static void main(String[] args) {
        org.junit.runner.Result result = new JUnitCore().run(Request.method(StartApp.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The back stack, bottom first. requestCodes and callers hold the entry at the same index, and
     * all three lists are added to and removed from together.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * -1 for an activity that was not started for a result.
     */
    private final List<Integer> requestCodes = new ArrayList<>();
    /** For each activity of the stack, the one that started it for a result. */
    private final List<Activity> callers = new ArrayList<>();
    /** Results waiting for their caller to resume, as Android delivers them. */
    private final Map<Activity, List<Runnable>> results = new HashMap<>();
    /** The running services by class name. */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    /**
     * Grows by one for every start command across all services and serves as the start id passed
     * to startCommand.
     */
    private int startId;
    /**
     * How many of the shown toasts have already been printed, so each toast is printed only once.
     */
    private int toastsPrinted;
    private Application app;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE);
        // Reports an active, connected Wi-Fi network to anything that asks ConnectivityManager.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            System.out.println("The manifest names no MAIN/LAUNCHER activity.");
            return;
        }
        // The launcher activity has no caller and request code -1.
        launch(launch, -1, null);
        step();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            // Splits into at most three words, so the third word keeps the rest of the line,
            // spaces included, as a type command's text. A blank line gives an empty first word
            // and is skipped.
            String[] words = line.trim().split("\\s+", 3);
            if (words[0].isEmpty()) {
                continue;
            }
            // A failing command prints its exception and the loop goes on; step still runs, so the
            // screen shows the state after the failure.
            try {
                if (!command(words)) {
                    // quit ends the session, and so does the end of input.
                    return;
                }
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            step();
        }
    }

    private boolean command(String[] w) throws Exception {
        switch (w[0]) {
            case "quit":
                return false;
            case "screen":
                break;
            case "back":
                Dialog dialog = dialog();
                // Back goes to the front dialog if one is showing, otherwise to the top activity,
                // as the down and up pair a key press produces.
                Window.Callback front = dialog != null ? dialog : top();
                front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "click":
                // The extra number is an item position only on a list view; on any other view it
                // picks the Nth visible match. Example: "click rv 2" on a RecyclerView clicks item
                // 2 of the first match, while "click btn 2" clicks the third visible btn.
                click(find(w[1], w.length > 2 && !isList(find(w[1], 0)) ? Integer.parseInt(w[2]) : 0),
                        w.length > 2 ? Integer.parseInt(w[2]) : -1);
                break;
            case "type":
                // ID#N picks the Nth visible match, counting from 0; without #N the first match is
                // used. The text may be empty, which clears the field.
                String[] target = w[1].split("#", 2);
                type(find(target[0], target.length > 1 ? Integer.parseInt(target[1]) : 0), w.length > 2 ? w[2] : "");
                break;
            case "scroll":
                swipe(find(w[1], 0));
                break;
            case "shot":
                View root = root();
                // The bitmap is at least 1 by 1 pixel, since createBitmap refuses a zero size
                // before layout.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (OutputStream out = new FileOutputStream(w[1])) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + w[1]);
                break;
            default:
                System.out.println("? commands: screen, click ID [POSITION], type ID[#N] TEXT, scroll ID, back, shot FILE.png, quit");
        }
        return true;
    }

    /**
     * Runs the looper, follows started and finished activities and services, waits for network
     * answers, prints the screen.
     */
    private void step() throws Exception {
        // At most 20 rounds, so an app that keeps starting activities or services still gets back
        // to the prompt.
        for (int round = 0; round < 20; round++) {
            TestHost.settle(400);
            // Two seconds pass on the app's clock, as on a device, so the screens' delayed loads come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            TestHost.settle(400);
            // A non-short-circuit | so that both methods run every round, even when the activities
            // already changed.
            boolean changed = followActivities() | followServices();
            // Reports the current top activity as the running task, so app code that asks
            // ActivityManager for tasks sees the screen in front.
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.topActivity = stack.isEmpty() ? null : top().getComponentName();
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
            if (!changed) {
                break;
            }
        }
        printScreen();
    }

    /** Creates and starts the services the app started, stops the ones it stopped, and lists the running ones. */
    private boolean followServices() throws Exception {
        boolean changed = false;
        Intent intent;
        // A start for a class that is already running reuses its controller, so onCreate runs only
        // once and each startCommand gets the next start id.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                // create() runs onCreate with the first starting Intent.
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, ++startId);
            changed = true;
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            // A stop for a service that was never created here is ignored.
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
                changed = true;
            }
        }
        // Services that stopped themselves are destroyed and dropped. destroy() returns its
        // controller, which is not null, so the && only places the destroy call inside the removal
        // test.
        changed |= services.values().removeIf(service -> shadowOf(service.get()).isStoppedBySelf() && service.destroy() != null);
        // The remaining services are reported as started, in the start order that the
        // LinkedHashMap keeps.
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (String name : services.keySet()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, name);
            info.started = true;
            running.add(info);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
        return changed;
    }

    private boolean followActivities() {
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        // Only the top activity's start-for-result calls are read. Each is pushed with the current
        // top as its caller, so a chain of such starts links each activity to the one before it.
        while (!stack.isEmpty() && (next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            shadowOf(app).getNextStartedActivity(); // Robolectric keeps each start in both lists
            launch(next.intent, next.requestCode, top());
            changed = true;
        }
        Intent started;
        // Any remaining start, whether from the application context or from another activity, is
        // pushed without a caller.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            launch(started, -1, null);
            changed = true;
        }
        // Walks from the top down, so removing index i leaves the lower indexes unchanged.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> leaving = stack.get(i);
            Activity activity = leaving.get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                int request = requestCodes.remove(i);
                Activity caller = callers.remove(i);
                // Results still queued for the leaving activity are dropped with it.
                results.remove(activity);
                // Only an activity started for a result (request >= 0) with a caller sends a
                // result. The result is queued, not delivered, until the caller comes back to the
                // front.
                if (request >= 0 && caller != null) {
                    ShadowActivity shadow = shadowOf(activity);
                    int code = shadow.getResultCode();
                    Intent data = shadow.getResultIntent();
                    // receiveResult is given the Intent the leaving activity was started with,
                    // which Robolectric matches to the original request code; the code and data
                    // are the ones the leaving activity set.
                    results.computeIfAbsent(caller, c -> new ArrayList<>())
                            .add(() -> shadowOf(caller).receiveResult(activity.getIntent(), code, data));
                }
                // As Android: pause the leaving one, bring back the one below, then stop and destroy.
                boolean alive = !activity.isDestroyed();
                // alive is false when the app already destroyed the activity itself; such an
                // activity gets no further lifecycle calls here.
                if (alive && wasTop) {
                    leaving.pause();
                }
                if (wasTop && !stack.isEmpty()) {
                    // Only when the top activity leaves does the one below restart. Its waiting
                    // results run before resume, so onActivityResult comes before onResume.
                    ActivityController<? extends Activity> below = stack.get(stack.size() - 1).restart();
                    List<Runnable> waiting = results.remove(below.get());
                    if (waiting != null) {
                        waiting.forEach(Runnable::run);
                    }
                    below.resume();
                }
                // The top was paused above, so it is stopped and then destroyed; a lower activity
                // was already stopped when it was covered, so it is only destroyed.
                if (alive) {
                    (wasTop ? leaving.stop() : leaving).destroy();
                }
                changed = true;
            }
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent, int requestCode, Activity caller) {
        // An Intent without a component is printed and not followed.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            System.out.println("(an Intent for another app: " + intent + ")");
            return;
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("(" + name + " is not in the build)");
            return;
        }
        // As Android: pause the old, create, start and resume the new, then stop the old.
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1).pause();
        // setup() takes the new activity through create, start, post-create, resume and visible.
        stack.add(Robolectric.buildActivity(type, intent).setup());
        requestCodes.add(requestCode);
        callers.add(caller);
        if (below != null) {
            below.stop();
        }
    }

    /**
     * Throws on an empty stack; inside a command, run catches and prints that exception.
     */
    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs(); // the latest may be closed while an earlier one shows
        // Newest first, so the front-most open dialog wins. A dialog whose activity is finishing
        // or destroyed is skipped.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            // Unwraps context wrappers until the owning activity is reached; an owner that is not
            // an activity never counts as gone.
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            boolean gone = owner instanceof Activity && (((Activity) owner).isFinishing() || ((Activity) owner).isDestroyed());
            if (shown.get(i).isShowing() && !gone) {
                return shown.get(i);
            }
        }
        return null;
    }

    private View root() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View find(String idName, int occurrence) {
        // Looks up the name in the app's package first and then in the android package, so
        // platform ids can be used as well.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(idName, "id", "android");
        }
        List<View> found = new ArrayList<>();
        collect(root(), id, found);
        // Occurrences count from 0 in depth-first order. Example: with two matches, 0 and 1 are
        // valid and 2 throws.
        if (found.size() <= occurrence) {
            throw new IllegalArgumentException("no visible view " + idName + (occurrence > 0 ? " #" + occurrence : ""));
        }
        return found.get(occurrence);
    }

    private void collect(View view, int id, List<View> found) {
        // A hidden view, or one under a hidden parent, is skipped along with its whole subtree, so
        // only views a user could see are found.
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /**
     * Views where the click command's number means an item index.
     */
    private static boolean isList(View view) {
        return view instanceof RecyclerView || view instanceof AdapterView || view instanceof ViewPager;
    }

    private void click(View view, int position) {
        if (position < 0 || !isList(view)) {
            view.performClick();
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // Scrolls, measures and lays out at the current size so that the holder for the
            // position exists immediately; otherwise findViewHolderForAdapterPosition would give
            // null before the next layout.
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            // A fresh item view from the adapter stands in for the row, so off-screen positions
            // also work; performItemClick passes it to the list's OnItemClickListener.
            View item = list.getAdapter().getView(position, null, list);
            list.performItemClick(item, position, list.getAdapter().getItemId(position));
        } else {
            ViewPager pager = (ViewPager) view;
            pager.setCurrentItem(position, false);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                // After the jump, the current page is the child whose left edge equals the scroll
                // offset, and that page is clicked.
                if (page.getLeft() == pager.getScrollX()) {
                    page.performClick();
                }
            }
        }
    }

    /**
     * Puts the text into a field; in a DatePicker it picks that yyyy-MM-dd date, in a NumberPicker the
     * entry with that label, each calling the listeners as a user's change does.
     */
    private static void type(View view, String text) {
        DatePicker date = enclosing(view, DatePicker.class);
        NumberPicker number = enclosing(view, NumberPicker.class);
        // The DatePicker check comes first because a spinner DatePicker contains NumberPickers.
        // With no picker around the view, the text goes into the view itself if it is a TextView,
        // otherwise into the first EditText inside it.
        if (date != null) {
            LocalDate day = LocalDate.parse(text);
            // DatePicker months count from 0, so the parsed month is lowered by one.
            date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        } else if (number != null) {
            String[] labels = number.getDisplayedValues();
            // With display labels, the value is the label's index plus the minimum. Example: min 1
            // and the third label give 3. An unknown label has index -1, which falls below the
            // minimum and throws. Without labels, the text is parsed as a number.
            int value = labels == null ? Integer.parseInt(text) : number.getMinValue() + Arrays.asList(labels).indexOf(text);
            if (value < number.getMinValue() || value > number.getMaxValue()) {
                throw new IllegalArgumentException("no entry " + text);
            }
            // setValueInternal with true notifies the OnValueChangeListener, which setValue does
            // not.
            ReflectionHelpers.callInstanceMethod(number, "setValueInternal",
                    ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
        } else {
            (view instanceof TextView ? (TextView) view : first(view, EditText.class)).setText(text);
        }
    }

    private static <T extends View> T enclosing(View view, Class<T> type) {
        // Climbs through the parents and stops at the first parent that is not a View; the
        // starting view itself counts as a match.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (type.isInstance(v)) {
                return type.cast(v);
            }
        }
        return null;
    }

    /** A finger drags the view's content up until its end shows, then lets go, as a fling does. */
    private static void swipe(View view) {
        long time = SystemClock.uptimeMillis();
        // Starts one pixel above the bottom and moves by the view's height, at least 100 pixels,
        // per move. Example: a 600-pixel view moves 600 pixels each time.
        float x = view.getWidth() / 2f, y = view.getHeight() - 1, step = Math.max(view.getHeight(), 100);
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // At least one move is always made and at most 500, stopping once the view can no longer
        // scroll down.
        for (int moves = 0; moves == 0 || moves < 500 && view.canScrollVertically(1); moves++) {
            y -= step;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time += 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Depth-first search that returns the view itself if it matches, or null if nothing matches.
     * Unlike collect, it also searches hidden views.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void printScreen() {
        if (stack.isEmpty()) {
            System.out.println("== no activity: the app has closed");
            return;
        }
        Activity activity = top();
        System.out.println("== " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            // Lists only the visible support-library fragments of a FragmentActivity; platform
            // fragments are not listed.
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    System.out.println("fragment " + fragment.getClass().getSimpleName());
                }
            }
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("dialog " + dialog.getClass().getSimpleName());
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsPrinted < toasts.size(); toastsPrinted++) {
            View view = toasts.get(toastsPrinted).getView();
            // A toast with a custom view shows its first TextView's text. A toast without a view
            // has its text read from the shadow's text field.
            TextView text = view == null ? null : first(view, TextView.class);
            System.out.println("toast \"" + (text != null ? text.getText()
                    : ReflectionHelpers.getField(shadowOf(toasts.get(toastsPrinted)), "text")) + "\"");
        }
        print(root(), 0);
        System.out.println("==");
        System.out.flush();
    }

    private void print(View view, int depth) {
        if (!view.isShown()) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            // An id with no resource entry, such as one generated at run time, is shown as #
            // followed by its number.
            try {
                id = app.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "#" + view.getId();
            }
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString().replace('\n', ' ') : "";
        // Counts come from the adapter, so items off screen are counted too.
        String items = view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                ? " [" + ((RecyclerView) view).getAdapter().getItemCount() + " items]"
                : view instanceof AbsListView && ((AbsListView) view).getAdapter() != null
                ? " [" + ((AbsListView) view).getAdapter().getCount() + " items]" : "";
        // Views with neither an id nor text are not printed and do not indent their children.
        // Example: the children of an unnamed layout print at that layout's own depth.
        if (!id.isEmpty() || !text.isEmpty()) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                line.append("  ");
            }
            line.append(id.isEmpty() ? "-" : id).append("  ").append(view.getClass().getSimpleName()).append(items);
            if (!text.isEmpty()) {
                line.append("  \"").append(text).append('"');
            }
            System.out.println(line);
            depth++;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), depth);
            }
        }
    }
}
