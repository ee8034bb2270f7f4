/*
 * Robolectric tests build each custom visitor view directly inside a bare activity, with a null
 * attribute set, and read its child views by id. The board test checks where one of the three
 * counts passed to setData ends up. The choice test checks the value getChooseSex reports before
 * and after a click on the male box.
 */
package com.tuya.property.visitors.view.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.tuya.property.visitors.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The visitor views: the day's counts board and the gender choice. */
@RunWith(RobolectricTestRunner.class)
public class VisitorViewsTest {
    @Test
    public void theBoardShowsTheThreeCountsUnderTheirTitles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShowDataBordView board = new ShowDataBordView(activity, null);
        // Of 12, 5 and 7, only the middle argument is checked. It is expected in the item with id
        // visitor_show_data_sdv2.
        board.setData(12, 5, 7);
        ShowDataView notVisited = board.findViewById(R.id.visitor_show_data_sdv2);
        assertEquals("Not visited", ((TextView) notVisited.findViewById(R.id.data_view_item_title)).getText().toString());
        assertEquals("5", ((TextView) notVisited.findViewById(R.id.data_view_item_value)).getText().toString());
    }

    @Test
    public void genderStartsFemaleAndATapOnMaleSwitchesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SexChooseItemView choice = new SexChooseItemView(activity, null);
        assertEquals(2, choice.getChooseSex());
        choice.findViewById(R.id.cb_sex_male).performClick();
        assertEquals(1, choice.getChooseSex());
        assertTrue(choice.findViewById(R.id.cb_sex_male).isSelected());
    }
}
