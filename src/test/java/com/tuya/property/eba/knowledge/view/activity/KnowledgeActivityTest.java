/*
 * Drives the knowledge screens under Robolectric. A blank host follows the knowledge link for
 * block b1, then taps walk through catalog rows to a leaf's issues and on to an issue's detail,
 * checking texts, counts, the breadcrumb path and the empty tips. Each screen is opened from the
 * intent that the host field last started, so that field must name whichever screen did the
 * tapping. Lists get a fixed 1080 by 1920 layout before their rows are read, and the main looper
 * is drained after each tap.
 */
package com.tuya.property.eba.knowledge.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tuya.property.eba.knowledge.view.R;
import com.tuya.smart.widget.common.searchview.TYCommonSearchView;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ModuleAppManager;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeActivityTest {
    private Activity host;

    @Before
    public void setUp() {
        // This must run before any screen is built. getResource returns null when the folder is
        // missing from the test classpath, so setUp then fails with a NullPointerException instead
        // of a vague assertion later on.
        System.setProperty("cloud.data", getClass().getResource("/cloud/eba/knowledge").getPath());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The router table is read once per process; later tests that add routers need a fresh one. */
    @After
    public void tearDown() throws Exception {
        // The field is static, so set takes a null receiver. setAccessible lets the field be
        // written even when it is not public, and a missing field fails teardown with
        // NoSuchFieldException.
        Field instance = ModuleAppManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The knowledge base of block b1, opened by its link. */
    private KnowledgeActivity openKnowledge() {
        Bundle extras = new Bundle();
        extras.putString("block_id", "b1");
        Router.navigate(host, "ty_py_eba_knowledge", extras);
        return openNext(KnowledgeActivity.class);
    }

    private <T extends Activity> T openNext(Class<T> type) {
        // Each call consumes the next recorded start, so two launches from the same host must be
        // opened in the order they happened.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible. The idle then runs
        // anything posted to the main looper before the caller inspects views.
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // A RecyclerView attaches no child views until it is measured and laid out, so without
        // this pass getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String textOf(RecyclerView list, int position, int id) {
        // position counts the attached child views, which the tests treat as adapter positions
        // because each list is freshly laid out from its top.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void catalogLeadsToTheIssuesOfALeafAndTheirDetail() {
        KnowledgeActivity knowledge = openKnowledge();

        RecyclerView list = laidOut(knowledge, R.id.rv_knowledge_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("HVAC", textOf(list, 0, R.id.tv_exception_device_catalog_name));
        assertFalse("the empty tip hides with its container", knowledge.findViewById(R.id.tv_empty_tip).isShown());

        // Tapping HVAC replaces the rows with its children. The next tap, on Chiller, reaches a
        // leaf, and the same view then lists issues instead of catalogs.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = laidOut(knowledge, R.id.rv_knowledge_list);
        assertEquals("Chiller", textOf(list, 0, R.id.tv_exception_device_catalog_name));

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = laidOut(knowledge, R.id.rv_knowledge_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Chiller does not start", textOf(list, 0, R.id.tv_knowledge_issue_title));
        // Three breadcrumb entries make up the path down to Chiller, with Chiller last at index 2.
        RecyclerView crumbs = laidOut(knowledge, R.id.rv_tab_node_list);
        assertEquals(3, crumbs.getAdapter().getItemCount());
        assertEquals("each node as wide as its name: the whole path is on screen", 3, crumbs.getChildCount());
        assertEquals("Chiller", textOf(crumbs, 2, R.id.tv_node_name));
        ViewGroup column = (ViewGroup) crumbs.getParent();
        assertTrue("search, then the path, then the issues, top to bottom",
                column.indexOfChild(knowledge.findViewById(R.id.ty_common_sv)) < column.indexOfChild(crumbs)
                        && column.indexOfChild(crumbs) < column.indexOfChild(list));

        // The detail is launched by the knowledge screen, not by the blank host, so openNext must
        // read from the knowledge screen.
        host = knowledge;
        list.getChildAt(0).performClick();
        KnowledgeDetailActivity detail = openNext(KnowledgeDetailActivity.class);
        assertEquals("Chiller does not start", ((TextView) detail.findViewById(R.id.tv_knowledge_title)).getText().toString());
        assertEquals("No cooling in the building", ((TextView) detail.findViewById(R.id.tv_client_feel)).getText().toString());
        RecyclerView reasons = laidOut(detail, R.id.rv_list);
        assertEquals(2, reasons.getAdapter().getItemCount());
        assertEquals("Check the supply phases and the breaker", textOf(reasons, 0, R.id.tv_knowledge_result_content));
        assertFalse(detail.findViewById(R.id.tv_empty_tip).isShown());

        // an issue with no causes says so
        list.getChildAt(1).performClick();
        // The knowledge screen is still the host and its first launch was already consumed, so
        // this reads the launch for the second issue.
        KnowledgeDetailActivity none = openNext(KnowledgeDetailActivity.class);
        assertShownSays(none, R.id.tv_empty_tip, "No causes recorded");
    }

    private static void assertShownSays(Activity activity, int id, String word) {
        TextView tip = activity.findViewById(id);
        // isShown is true only when the view and every one of its ancestors are visible.
        assertTrue(tip.isShown());
        assertEquals(word, tip.getText().toString());
    }

    @Test
    public void aCatalogWithNoIssuesAndASearchWithNoMatchSaySo() {
        KnowledgeActivity knowledge = openKnowledge();
        // Opens HVAC, then taps its second child catalog, which has no issues.
        laidOut(knowledge, R.id.rv_knowledge_list).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(knowledge, R.id.rv_knowledge_list).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShownSays(knowledge, R.id.tv_empty_tip, "No knowledge entries");

        EditText search = ((TYCommonSearchView) knowledge.findViewById(R.id.ty_common_sv)).getCommonClearEditText();
        search.setText("nothing");
        // onEditorAction with the search action fires the field's editor action listener, as the
        // keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertShownSays(knowledge, R.id.tv_search_empty_tip, "No entries match the search");
    }
}
