package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;

import com.tuya.smart.R;
import com.tuya.smart.theme.config.bean.ThemeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Theme colours by rule name ("m1_alpha_20", "b1_n2"), shades derived from a theme's base colour,
 * and a theme drawable built from its XML.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemePaletteTest {

    @Test
    public void ruleNamesGiveThePaletteColours() {
        Application app = RuntimeEnvironment.getApplication();
        // the level colour with its alpha at 20 % (0x33)
        int m1 = app.getColor(R.color.ty_theme_color_m1);
        assertEquals(0x33000000 | (m1 & 0xFFFFFF), ThemeResolver.ThemeValueParser.INSTANCE.resolveColor("m1_alpha_20"));
        assertEquals(0xFF555555, ThemeResolver.ThemeValueParser.INSTANCE.resolveColor("b1_n2"));
    }

    @Test
    public void shadesFollowTheBaseColour() {
        ThemeBean bean = new ThemeBean();
        Map<String, String> colors = new HashMap<>();
        colors.put("b1", "#FFFFFF");
        colors.put("m1", "#1E6FFF");
        bean.setColors(colors);
        // text on a light background: black at 70 %
        assertEquals(0xB3000000, ThemeColorCalculator.INSTANCE.resolveColorFromBase(Choice.N2, Choice.B1, bean));
        // the first shade on a dark mask colour is plain white
        assertEquals(0xFFFFFFFF, ThemeColorCalculator.INSTANCE.resolveColorFromBase(Choice.N1, Choice.M1, bean));
        bean.getColorAlpha().setN2(0.5f);
        assertEquals(0x80000000, ThemeColorCalculator.INSTANCE.resolveColorFromBase(Choice.N2, Choice.B1, bean));
    }

    @Test
    public void shapeDrawableTakesItsThemeColour() {
        Application app = RuntimeEnvironment.getApplication();
        GradientDrawable shape = (GradientDrawable) ElementDrawableFactory.INSTANCE.createDrawable(app,
                XmlElementParser.INSTANCE.parse(app.getResources().getXml(R.drawable.dialog_miniapp_more_bg)), null);
        assertEquals(0xFFFFFFFF, shape.getColor().getDefaultColor());
    }
}
