/*
 * Covers three theme pieces: ThemeManager's mode setter, which also sets AppCompat's default night
 * mode; StencilConfigLoader reading the app config stored in global preferences; and
 * ThemeDividerDecoration's item offsets in a laid-out RecyclerView. The default night mode is
 * process-wide, so it is reset after every test to keep one test's mode out of the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syteno.stencil.utils.PreferencesGlobalUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chosen theme mode switches the app's night mode and is kept; a stored app config wins over
 * the theme's attributes; the theme's divider is left out below the last row.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeModeTest {

    @After
    public void unsetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    @Test
    public void darkModeTurnsNightOnUntilStandardIsChosen() {
        // Getting the application first makes sure the test application exists before ThemeManager
        // is used.
        RuntimeEnvironment.getApplication();
        // Mode 1 must read back as 1, report night and set MODE_NIGHT_YES; after mode 2 below,
        // isNightMode is false.
        ThemeManager.INSTANCE.setThemeMode(1);
        assertEquals(1, ThemeManager.INSTANCE.getThemeMode());
        assertTrue(ThemeManager.INSTANCE.isNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        ThemeManager.INSTANCE.setThemeMode(2);
        assertFalse(ThemeManager.INSTANCE.isNightMode());
    }

    @Test
    public void storedConfigWinsOverTheTheme() {
        // The stored JSON sets supportScene true and bgHomeImage 5, and both must be returned
        // whatever the theme attributes say.
        PreferencesGlobalUtil.setString("StencilConfig", "{\"supportScene\":true,\"bgHomeImage\":5}");
        assertTrue(StencilConfigLoader.getAppConfig(RuntimeEnvironment.getApplication()).isSupportScene());
        assertEquals(5, StencilConfigLoader.getAppConfig(RuntimeEnvironment.getApplication()).getBgHomeImage());
    }

    @Test
    public void noDividerBelowTheLastRow() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // Two rows are enough: the first is not last and must get a bottom offset, while the
        // second is last and must get none.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // Measuring and laying out at 400 by 800 attaches both rows as children, so getChildAt(0)
        // and getChildAt(1) are not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        ThemeDividerDecoration divider = new ThemeDividerDecoration(list.getContext());
        Rect first = new Rect();
        Rect last = new Rect();
        // Each call fills its Rect with that row's offsets; only the bottom edge is compared.
        divider.getItemOffsets(first, list.getChildAt(0), list, new RecyclerView.State());
        divider.getItemOffsets(last, list.getChildAt(1), list, new RecyclerView.State());

        assertTrue(first.bottom > 0);
        assertEquals(0, last.bottom);
    }
}
