/*
 * Checks the take-care home reached by the ty_py_sh_guard route: the house totals, the order of
 * texts in a house row, paging by drag on both the home list and the alarming-houses list, and
 * search by address. Every test opens the home and waits for the second house's name, so the first
 * page is loaded before counts or rows are read. rowsAfterADragUp performs a drag through
 * TakeCareScreens and waits for a fifth row. editText finds the search field by walking the view
 * tree.
 */
package com.tuya.property.take.care.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.take.care.view.activity.SmartTakeCareAlarmingHouseActivity;
import com.tuya.property.take.care.view.activity.SmartTakeCareSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * ty_py_sh_guard: the take-care home counts the project's houses and lists them; the alarming count
 * opens the houses with unhandled alarms.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartTakeCareHomeTest {
    @Before
    public void cloud() {
        // All three tests read houses and alarms from the cloud, so it is selected first.
        TakeCareScreens.useCloud();
    }

    @Test
    public void homeCountsAndListsHousesAndOpensTheAlarmingOnes() {
        Activity home = TakeCareScreens.open("ty_py_sh_guard", null);
        TakeCareScreens.waitForText(home, "Building 2 Room 202");

        // There are two houses in total and one of them has unhandled alarms; the counts are read
        // as the displayed strings.
        assertEquals("2", TakeCareScreens.text(home, HouseHolderViewIds.tv_house_total_num).getText().toString());
        assertEquals("1", TakeCareScreens.text(home, HouseHolderViewIds.tv_house_alarming_num).getText().toString());
        // texts returns the screen's strings in drawing order, which makes the positional check
        // below possible.
        List<String> texts = TakeCareScreens.texts(home);
        assertTrue(texts.toString(), texts.contains("Building 1 Room 101"));
        assertTrue(texts.contains("Smoke sensor 2"));
        // a house row: its name, the devices by type, then each count after its label
        int row = texts.indexOf("Building 1 Room 101");
        assertEquals(List.of("Building 1 Room 101", "Smoke sensor 2", "SOS button 1", "Offline devices", "1",
                "Guard object", "1", "Unhandled alarms", "1"), texts.subList(row, row + 9));

        // The tip next to the alarming count is the touch target that opens the alarming houses.
        home.findViewById(HouseHolderViewIds.tv_house_alarming_num_tip).performClick();
        Activity alarming = TakeCareScreens.next();
        assertTrue(alarming instanceof SmartTakeCareAlarmingHouseActivity);
        TakeCareScreens.waitForText(alarming, "Building 1 Room 101");
        List<String> alarmingTexts = TakeCareScreens.texts(alarming);
        assertTrue(alarmingTexts.toString(), alarmingTexts.contains("Building 1 Room 101"));
        // Only the house with alarms is listed there, so room 202 must be absent.
        assertFalse(alarmingTexts.contains("Building 2 Room 202"));
    }

    /** A drag up from low on the screen to the end of the houses, then of the alarming houses, loads their next page. */
    @Test
    public void aDragToTheEndOfTheHousesOrOfTheAlarmingHousesLoadsTheNextPage() {
        Activity home = TakeCareScreens.open("ty_py_sh_guard", null);
        TakeCareScreens.waitForText(home, "Building 2 Room 202");
        // Both lists must reach exactly 5 items, so loading no page or two pages fails the check.
        assertEquals(5, rowsAfterADragUp(home, HouseHolderViewIds.rv_take_care_main_house));

        home.findViewById(HouseHolderViewIds.tv_house_alarming_num_tip).performClick();
        Activity alarming = TakeCareScreens.next();
        TakeCareScreens.waitForText(alarming, "Building 1 Room 101");
        assertEquals(5, rowsAfterADragUp(alarming, HouseHolderViewIds.rv_take_care_house_search));
    }

    /** The rows the list holds once a finger has dragged from 9/10 of the screen's height to 1/5 (the next page's row is the fifth). */
    private static int rowsAfterADragUp(Activity screen, int listId) {
        // The decor view spans the whole window, so the drag points are fractions of the screen
        // rather than of the list.
        View window = screen.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(listId);
        // Multiplying before dividing keeps integer precision; for example, on an 800 px window
        // the finger moves from y=720 up to y=160.
        TakeCareScreens.drag(window, window.getHeight() * 9 / 10, window.getHeight() / 5);
        // Waits up to 3000 ms for 5 items; if they never arrive, the current count is returned and
        // the caller's assertEquals reports it.
        TakeCareScreens.settle(() -> list.getAdapter().getItemCount() == 5, 3000);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void housesAreSearchedByAddress() {
        Activity home = TakeCareScreens.open("ty_py_sh_guard", null);
        TakeCareScreens.waitForText(home, "Building 2 Room 202");
        home.findViewById(HouseHolderViewIds.iv_search_house).performClick();
        Activity search = TakeCareScreens.next();
        assertTrue(search instanceof SmartTakeCareSearchActivity);
        // No search button is pressed, so the results must come from the text change alone.
        editText(search.getWindow().getDecorView()).setText("202");
        TakeCareScreens.waitForText(search, "Building 2 Room 202");
        List<String> texts = TakeCareScreens.texts(search);
        assertFalse(texts.toString(), texts.contains("Building 1 Room 101"));
        // The no-match text must not appear alongside a found house.
        assertFalse(texts.contains("No matching houses"));
    }

    private static android.widget.EditText editText(android.view.View view) {
        // Depth-first, returning the first EditText in child order; a tree without one gives null,
        // and the caller's setText then throws.
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
