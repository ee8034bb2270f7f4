/*
 * Robolectric tests open the rangefinder drawing screen through the Router from a bare activity,
 * using the rangefinder test resources as cloud data. They then draw on TyCanvasView with
 * synthesized touch events. The helpers convert canvas points to screen pixels with toScreenX and
 * toScreenY, and after each gesture the main looper is idled so that the screen has handled it.
 * The tests cover lines drawn from the cursor, snapping to nearby line ends, rectangles as four
 * edges removed by one undo, and a saved drawing's notes, typed lengths and unit change.
 */
package com.tuya.sensor.rangefinder.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sensor.rangefinder.R;
import com.tuya.sensor.rangefinder.core.ITyDrawInfoItem;
import com.tuya.sensor.rangefinder.view.draw.LineDrawItem;
import com.tuya.sensor.rangefinder.view.draw.TextDrawable;
import com.tuya.sensor.rangefinder.view.draw.TyCanvasView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class TyDrawViewTest {

    @After
    public void tearDown() {
        // open sets this property for every test; clearing it keeps the folder from reaching other
        // tests.
        System.clearProperty("cloud.data");
    }

    @Test
    public void twoLinesDrawnFromTheCursorTakeTheDeviceDistanceAndAreSaved() throws Exception {
        TyDrawViewActivity draw = open(null);
        TyCanvasView canvas = draw.findViewById(R.id.ty_canvas_view);
        // the device reports 3.2 m a second after the screen listens: it heads the list
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = draw.findViewById(R.id.rv_measured_value);
        assertEquals(3, list.getAdapter().getItemCount());

        // the first drag from the cursor places it; the next ones draw from it
        drag(canvas, cursor(canvas), 0, -60);
        // Each later line starts at the cursor, and the cursor has moved to the end of the
        // previous line. Since the placing drag added no item, two more drags give two items.
        drag(canvas, cursor(canvas), 120, 0);
        drag(canvas, cursor(canvas), 0, 100);
        List<ITyDrawInfoItem> items = canvas.getAllPathItem();
        assertEquals(2, items.size());
        // the second line starts where the first ended
        assertEquals(items.get(0).getEndPoint().x, items.get(1).getStartPoint().x, 0.01f);

        // tap the first line, then the device's distance
        PointF a = items.get(0).getStartPoint();
        PointF b = items.get(0).getEndPoint();
        // Tapping the line's midpoint, converted to screen pixels, selects the line; the delete
        // control then appears.
        tap(canvas, canvas.toScreenX((a.x + b.x) / 2), canvas.toScreenY((a.y + b.y) / 2));
        assertEquals(View.VISIBLE, draw.findViewById(R.id.rl_delete).getVisibility());
        // With a line selected, clicking a reading in the list gives that distance to the line.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("3.2 m", ((LineDrawItem) items.get(0)).getValueText());

        // leaving asks to save; saving uploads the drawing and closes the screen
        draw.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(draw.isFinishing());
    }

    @Test
    public void lineDrawnWhereTwoShortLinesEndSnapsToTheNearestEnd() throws Exception {
        TyDrawViewActivity draw = open(null);
        TyCanvasView canvas = draw.findViewById(R.id.ty_canvas_view);
        drag(canvas, cursor(canvas), 0, -60);
        // two short lines end near the point drawn to: the first 10 away, the later one 20 away
        float x = canvas.getCursorPoint().x + 150;
        float y = canvas.getCursorPoint().y;
        // This line runs from (x+10, y), so its start is 10 from the target; the next one starts
        // at (x, y+20), 20 away.
        canvas.addItem(LineDrawItem.create(canvas, x + 10, y, x + 30, y));
        canvas.addItem(LineDrawItem.create(canvas, x, y + 20, x, y + 30));
        PointF from = cursor(canvas);
        // The offset is taken in screen pixels, so the drag ends exactly on (x, y) once it is
        // mapped back to canvas units.
        drag(canvas, from, canvas.toScreenX(x) - from.x, canvas.toScreenY(y) - from.y);
        // Item 2 is the dragged line, coming after the two added ones. Its end snapped to the
        // nearer start, (x+10, y), even though the other line was added later.
        PointF end = canvas.getAllPathItem().get(2).getEndPoint();
        assertEquals(x + 10, end.x, 0.01f);
        assertEquals(y, end.y, 0.01f);
    }

    @Test
    public void rectangleIsDrawnAsFourEdgesAndUndoneAsAWhole() throws Exception {
        TyDrawViewActivity draw = open(null);
        TyCanvasView canvas = draw.findViewById(R.id.ty_canvas_view);
        // In rectangle mode the first drag still only places the cursor; the second spans the
        // rectangle from the cursor to where the drag ends.
        draw.findViewById(R.id.rl_draw_rect).performClick();
        drag(canvas, cursor(canvas), 0, -60);
        drag(canvas, cursor(canvas), 100, 80);
        List<ITyDrawInfoItem> edges = canvas.getAllPathItem();
        assertEquals(4, edges.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(4, edges.get(i).getType());
            assertEquals(i, ((LineDrawItem) edges.get(i)).getIndex());
        }
        // the top edge runs left to right, the right edge top to bottom
        assertEquals(edges.get(0).getEndPoint().x, edges.get(1).getStartPoint().x, 0.01f);
        assertTrue(edges.get(1).getEndPoint().y > edges.get(1).getStartPoint().y);
        // One undo removes all four edges, not only the last.
        draw.findViewById(R.id.iv_menu_undo).performClick();
        assertEquals(0, canvas.getAllPathItem().size());
    }

    @Test
    public void savedDrawingOpensWithItsLinesAndFollowsNoteUndoAndUnit() throws Exception {
        Bundle extras = new Bundle();
        // resourceId selects a saved drawing in the cloud data; this one is named Kitchen and
        // holds two lines.
        extras.putString("resourceId", "7");
        TyDrawViewActivity draw = open(extras);
        TyCanvasView canvas = draw.findViewById(R.id.ty_canvas_view);
        assertEquals("Kitchen", draw.getTitle().toString());
        assertEquals(2, canvas.getAllPathItem().size());
        assertEquals("2.5 m", ((LineDrawItem) canvas.getAllPathItem().get(1)).getValueText());

        // a note, then undo takes it away again
        draw.findViewById(R.id.iv_menu_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        findEdit(dialog).setText("Window");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The note appears as a TextDrawable in getAllPathAndTextItem, the list that includes text
        // items.
        assertEquals(3, canvas.getAllPathAndTextItem().size());
        assertTrue(canvas.getAllPathAndTextItem().get(2) instanceof TextDrawable);
        draw.findViewById(R.id.iv_menu_undo).performClick();
        assertEquals(2, canvas.getAllPathAndTextItem().size());

        // After a note and its undo, the drawing counts as unchanged.
        assertFalse(draw.hasUnsavedChanges());

        // a length typed for the selected line
        PointF a = canvas.getAllPathItem().get(0).getStartPoint();
        PointF b = canvas.getAllPathItem().get(0).getEndPoint();
        tap(canvas, canvas.toScreenX((a.x + b.x) / 2), canvas.toScreenY((a.y + b.y) / 2));
        // With the first line selected, tv_manual_input opens a dialog whose text field sets that
        // line's length.
        draw.findViewById(R.id.tv_manual_input).performClick();
        dialog = ShadowDialog.getLatestDialog();
        findEdit(dialog).setText("4.5");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("4.5 m", ((LineDrawItem) canvas.getAllPathItem().get(0)).getValueText());
        // A typed length counts as an unsaved change.
        assertTrue(draw.hasUnsavedChanges());

        // the unit in centimetres
        draw.showHeader("cm");
        assertEquals("450.0 cm", ((LineDrawItem) canvas.getAllPathItem().get(0)).getValueText());
        assertEquals("250.0 cm", ((LineDrawItem) canvas.getAllPathItem().get(1)).getValueText());
    }

    private static android.widget.EditText findEdit(Dialog dialog) {
        // Searches the whole dialog window for its first EditText, so no id is needed.
        return (android.widget.EditText) find(dialog.getWindow().getDecorView());
    }

    private static View find(View view) {
        // Depth-first: the view itself is checked, then each child of a group in order. The first
        // EditText found is returned, and null means there is none in this subtree.
        if (view instanceof android.widget.EditText) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private TyDrawViewActivity open(Bundle extras) throws Exception {
        // Set before the screen exists; it points at the rangefinder resource folder in place,
        // without a copy.
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/devices/rangefinder").toURI()).getPath());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // A bundle passed in is reused, and the three keys are added to it.
        Bundle bundle = extras == null ? new Bundle() : extras;
        bundle.putString("devId", "rf1");
        bundle.putString("theme", "1082FE");
        bundle.putString("unit", "meter");
        // The Router starts the screen from the bare activity; the intent it produced is taken
        // back and used to build the real screen.
        Router.navigate(from, "rangefinder_draw", bundle);
        Intent intent = shadowOf(from).getNextStartedActivity();
        TyDrawViewActivity draw = Robolectric.buildActivity(TyDrawViewActivity.class, intent).setup().get();
        // Runs the work the screen posted while starting, before a test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return draw;
    }

    private static PointF cursor(TyCanvasView canvas) {
        return new PointF(canvas.toScreenX(canvas.getCursorPoint().x), canvas.toScreenY(canvas.getCursorPoint().y));
    }

    /** A drag from the point by (dx, dy) screen pixels, first step inside the cursor's reach. */
    private static void drag(View view, PointF from, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from.x, from.y, 0));
        float len = (float) Math.hypot(dx, dy);
        // The first move goes 30 pixels along the drag direction. For (0, -60) the length is 60,
        // so the step is (0, -30). The offset therefore must not be zero.
        float sx = dx / len * 30;
        float sy = dy / len * 30;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, from.x + sx, from.y + sy, 0));
        // Then come the midpoint and the end, 20 ms apart, before the finger lifts at the end
        // point.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, from.x + dx / 2, from.y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_MOVE, from.x + dx, from.y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, from.x + dx, from.y + dy, 0));
        // 400 ms of looper time lets any delayed handling of the gesture run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up 30 ms apart at one point, with no move between them.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
