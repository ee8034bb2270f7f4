/*
 * Builds a DropDownTabLayout inside a plain Robolectric activity and works it by clicking: the tab
 * title opens its menu, a choice inside it is clicked, and each list the confirm listener gets is
 * kept for the assertions. The helpers build tree nodes, find only visible text views, and run a
 * full layout between clicks. A view is found only once it is shown on screen, so every click is
 * followed by layOut.
 */
package com.tuya.smart.dropdown.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.DropDownItem;
import unnamed.TreeNode;
import unnamed.DropDownMenuNode;

@RunWith(RobolectricTestRunner.class)
public class DropDownTabLayoutTest {

    /**
     * Each choice carries a DropDownItem whose value is its name lowercased, so choice("Closed")
     * has value "closed". The node and its item share the same name.
     */
    private static TreeNode choice(String name) {
        DropDownItem item = new DropDownItem();
        item.setName(name);
        item.setValue(name.toLowerCase());
        TreeNode node = new TreeNode();
        node.setName(name);
        node.setInfo(item);
        return node;
    }

    /**
     * Depth-first search of the view tree that returns the first TextView whose text equals the
     * given string and which isShown. Copies that are hidden, such as the rows of a menu that is
     * not open, are skipped. Returns null when nothing matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The first idle runs posted work, such as a menu opening, before measuring. The exact
     * 1080x1920 measure and layout give every view a real size. The second idle runs whatever
     * layout posted.
     */
    private static void layOut(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aChoiceFromATabNamesTheTabAndReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DropDownTabLayout tabs = new DropDownTabLayout(activity, null);
        activity.setContentView(tabs);
        DropDownMenuNode status = new DropDownMenuNode();
        status.setTitle("Status");
        status.setItems(new ArrayList<>(Arrays.asList(choice("Open"), choice("Closed"))));
        tabs.setDropDownMenu(Collections.singletonList(status));
        // The listener adds each confirmed list of menus here, so the size of this list counts the
        // confirms.
        List<List<DropDownMenuNode>> confirmed = new ArrayList<>();
        tabs.setConfirmListener(confirmed::add);
        layOut(activity);

        findText(tabs, "Status").performClick();
        layOut(activity);
        TextView closed = findText(tabs, "Closed");
        assertNotNull(closed);
        ((View) closed.getParent()).performClick();
        layOut(activity);

        // The choice's text is still found on screen after the menu closes, because the tab now
        // shows the chosen name.
        assertNotNull(findText(tabs, "Closed"));
        assertEquals(1, confirmed.size());
        assertEquals("Status", confirmed.get(0).get(0).getTitle());
        // Index 1 is "Closed", since choices keep the order Open, Closed.
        assertEquals(true, confirmed.get(0).get(0).getItems().get(1).getInfo().isSelected());
    }

    @Test
    public void menusSetAgainReplaceTheOldOnesAndStillOpen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DropDownTabLayout tabs = new DropDownTabLayout(activity, null);
        activity.setContentView(tabs);
        DropDownMenuNode status = new DropDownMenuNode();
        status.setTitle("Status");
        status.setItems(new ArrayList<>(Arrays.asList(choice("Open"), choice("Closed"))));
        tabs.setDropDownMenu(Collections.singletonList(status));
        // The same menu list is set twice; the test below checks that the second set still opens
        // the menu.
        tabs.setDropDownMenu(Collections.singletonList(status));
        layOut(activity);

        findText(tabs, "Status").performClick();
        layOut(activity);
        assertNotNull(findText(tabs, "Closed"));
    }
}
