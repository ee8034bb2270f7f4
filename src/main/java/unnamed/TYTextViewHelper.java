/*
 * Styles a TextView from XML attributes and from a theme id. The constructor reads the border
 * width, border color and XML corner radius, along with the view's current background tint.
 * setThemeId looks up a primary and a secondary TYTextViewBean, then runs a fixed pipeline.
 * updateBorderAndColors merges bean values into the shared borderWidth, cornerRadius, borderColor
 * and backgroundColor fields, and updateBackground turns those fields into a
 * MaterialShapeDrawable. After that come padding, text color and text layout. The public setters
 * each change one of the shared fields and redraw the background through updateBackground.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.tuya.smart.baseuicomponents.R;
import com.tuya.smart.widget.TYButton;
import com.tuya.smart.widget.api.ITYLabelConfig;
import com.tuya.smart.widget.bean.TYTextViewBean;
import com.tuya.smart.widget.utils.ColorStateListUtils;

/**
 * Of the public methods, only setThemeId is marked as an override of ITYLabelConfig. The other
 * setters change one styling field at a time and do not look at the theme.
 */
public class TYTextViewHelper
implements ITYLabelConfig {
    private final TextView textView;
    private final Context context;
    /**
     * A null or empty id means no theme. parseBeans then sets both beans to null, so each
     * theme-driven step falls back to the fields it already has.
     */
    private String themeId;
    /**
     * Primary theme values. This bean alone drives border width, corner radius, padding and text
     * layout.
     */
    private TYTextViewBean bean;
    /**
     * Secondary theme values. They are only paired with the primary bean's colors when building
     * ColorStateLists for border, background and text.
     */
    private TYTextViewBean secondaryBean;
    /**
     * Stroke width in pixels, as getDimension returns it. Zero means no border, unless
     * cornerRadius alone is above zero.
     */
    private float borderWidth;
    /**
     * Starts at 0 and gets a value from updateBorderAndColors or setCornerRadius. updateBackground
     * treats 0 or less as "nothing to draw" when borderWidth is also 0.
     */
    private float cornerRadius;
    /**
     * -1 is the "not set in XML" marker. updateBorderAndColors then uses its computed radius
     * instead.
     */
    private float defaultCornerRadius = -1.0f;
    private ColorStateList borderColor;
    private ColorStateList backgroundColor;

    /**
     * Reads attributes only and draws nothing. The background changes only after setThemeId or one
     * of the setters calls updateBackground. The TypedArray must be recycled after its values are
     * copied out.
     */
    public TYTextViewHelper(TextView textView, AttributeSet attrs) {
        this.textView = textView;
        this.context = textView.getContext();
        TypedArray arr = this.context.obtainStyledAttributes(attrs, R.styleable.TYTextView);
        // The -1 fallback lets updateBorderAndColors tell a missing XML radius apart from a real
        // one.
        this.defaultCornerRadius = arr.getDimension(R.styleable.TYTextView_cornerRadius, -1.0f);
        this.borderWidth = arr.getDimension(R.styleable.TYTextView_borderWidth, 0.0f);
        this.borderColor = arr.getColorStateList(R.styleable.TYTextView_borderColor);
        ColorStateList bgColor = ViewCompat.getBackgroundTintList(textView);
        // For a TYButton with no tint, the default button color resource is used, so a button
        // always has a background color. Other views keep whatever tint they have, including null.
        // The second getBackgroundTintList call reads the same tint as bgColor.
        this.backgroundColor = this.isButton() ? (bgColor == null ? ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.ty_base_ui_button_default_bgcolor)) : ViewCompat.getBackgroundTintList(textView)) : bgColor;
        arr.recycle();
    }

    private void updateBackground() {
        // Reusing an existing MaterialShapeDrawable means repeat calls change the same drawable in
        // place. A new drawable is only installed if doUpdate is true.
        MaterialShapeDrawable drawable = this.textView.getBackground() instanceof MaterialShapeDrawable ? (MaterialShapeDrawable)this.textView.getBackground() : new MaterialShapeDrawable();
        // Example: borderWidth 0 and cornerRadius 0 gives doUpdate false. The view keeps its
        // current background and tint unchanged. Width 2 or radius 8 either one triggers a full
        // reshape.
        boolean doUpdate = 0.0f < this.borderWidth || 0.0f < this.cornerRadius;
        if (doUpdate) {
            // Corner family 0 is the Material library's rounded family, so every corner becomes an
            // arc of cornerRadius pixels.
            drawable.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCorners(0, this.cornerRadius).build());
            drawable.setStrokeWidth(this.borderWidth);
            drawable.setStrokeColor(this.borderColor);
            // A null backgroundColor leaves the view's existing tint in place instead of clearing
            // it.
            if (this.backgroundColor != null) {
                ViewCompat.setBackgroundTintList(this.textView, this.backgroundColor);
            }
        }
        // The drawable is attached only after shape, stroke and tint are set, so it is never shown
        // half-configured.
        if (doUpdate) {
            this.textView.setBackground(drawable);
        }
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
    }

    private void updateBorderAndColors() {
        // A button gets a pill shape: half its measured height, for example 48 px tall gives
        // radius 24. Before the first measure the height is 0, so the radius is 0. A non-button
        // uses its current cornerRadius, cut to an int.
        int radius = this.isButton() ? this.textView.getMeasuredHeight() / 2 : (int)this.cornerRadius;
        // A bean width of 0 counts as "not themed" and keeps the earlier width, so a theme cannot
        // reset a border to 0 this way.
        this.borderWidth = this.bean != null && 0 != this.bean.getBorderWidth(this.context) ? this.bean.getBorderWidth(this.context) : this.borderWidth;
        // The first call, with -1 as the default, checks whether the theme has a radius. Only if
        // it does is the radius read again with the computed radius as the default. Without a
        // theme radius, the XML radius wins when set. Example: a 40 px TYButton with neither value
        // ends up at 20.
        this.cornerRadius = this.bean != null && -1 != this.bean.getCornerRadius(this.context, -1) ? (float)this.bean.getCornerRadius(this.context, radius) : (this.defaultCornerRadius == -1.0f ? (float)radius : this.defaultCornerRadius);
        // A missing bean counts as color 0 for the pairing below.
        int borderColor1 = this.bean == null ? 0 : this.bean.getBorderBGColor();
        int borderColor2 = this.secondaryBean == null ? 0 : this.secondaryBean.getBorderBGColor();
        ColorStateList bdColor = ColorStateListUtils.create(borderColor1, borderColor2);
        // When create returns null, the earlier border color, from XML or a setter, stays.
        this.borderColor = bdColor == null ? this.borderColor : bdColor;
        int bgColor1 = this.bean == null ? 0 : this.bean.getBackgroundColor();
        int bgColor2 = this.secondaryBean == null ? 0 : this.secondaryBean.getBackgroundColor();
        ColorStateList bColor = ColorStateListUtils.create(bgColor1, bgColor2);
        // Same rule as the border: a null result keeps the tint from the constructor or from
        // setBackgroundColor.
        this.backgroundColor = bColor == null ? this.backgroundColor : bColor;
    }

    private void applyPadding() {
        // Padding changes only when the bean says it has padding. Otherwise the view's padding is
        // left alone. setPadding takes pixels, so the bean getters must return pixels for this
        // context.
        if (this.bean != null && this.bean.hasPaddingConfig()) {
            this.textView.setPadding(this.bean.getLeftPadding(this.context), this.bean.getTopPadding(this.context), this.bean.getRightPadding(this.context), this.bean.getBottomPadding(this.context));
            Marker.step();
            Marker.pass(0);
            Marker.step();
            Marker.pass(0);
            Marker.step();
            Marker.step();
            Marker.pass(0);
            Marker.step();
            Marker.pass(0);
            Marker.step();
            Marker.step();
            Marker.pass(0);
            Marker.step();
            Marker.pass(0);
            Marker.pass(0);
            Marker.step();
            Marker.step();
            Marker.step();
            Marker.pass(0);
            Marker.step();
            Marker.step();
            Marker.pass(0);
            Marker.pass(0);
            Marker.step();
            Marker.step();
            Marker.pass(0);
            Marker.step();
            Marker.step();
            Marker.pass(0);
            Marker.step();
            Marker.step();
            Marker.pass(0);
            return;
        }
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
    }

    private void applyTextColor() {
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        // A missing bean gives 0 here, just as for the border and background colors.
        int color = this.bean == null ? 0 : this.bean.getColor();
        int secondaryColor = this.secondaryBean == null ? 0 : this.secondaryBean.getColor();
        ColorStateList textColor = ColorStateListUtils.create(color, secondaryColor);
        // If create gives no list, the view keeps its previous text colors.
        if (textColor != null) {
            this.textView.setTextColor(textColor);
        }
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
    }

    private void applyTextLayout() {
        // Without a primary bean, text size, typeface, spacing, gravity, ellipsis and max lines
        // stay unchanged. The secondary bean is never read here.
        if (this.bean == null) {
            Marker.pass(0);
            Marker.step();
            Marker.step();
            Marker.pass(0);
            Marker.pass(0);
            Marker.step();
            Marker.step();
            Marker.pass(0);
            Marker.pass(0);
            Marker.step();
            Marker.step();
            Marker.pass(0);
            Marker.pass(0);
            Marker.step();
            Marker.pass(0);
            Marker.step();
            return;
        }
        // The size is in dp, so it ignores the user's font
        // scale. A value of 0 or below leaves the size unchanged.
        if (this.bean.getTextSize(this.context) > 0) {
            this.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float)this.bean.getTextSize(this.context));
        }
        // Passing the current typeface keeps the font family and applies only the bean's style
        // value on top of it.
        this.textView.setTypeface(this.textView.getTypeface(), this.bean.getTypeStype());
        int lineSpace = this.bean.getLineSpace(this.context);
        // Line spacing is added as extra pixels with a multiplier of 1. A value of 0 or less keeps
        // the current spacing.
        if (lineSpace > 0) {
            this.textView.setLineSpacing((float)lineSpace, 1.0f);
        }
        // The current gravity is passed in, and whatever the bean returns is applied unchanged.
        this.textView.setGravity(this.bean.gravity(this.textView.getGravity()));
        int overflow = this.bean.getTextOverflow();
        // Overflow 0 ends the text with an ellipsis and 1 selects marquee. Any other value leaves
        // the ellipsize mode as it is.
        if (overflow == 0) {
            this.textView.setEllipsize(TextUtils.TruncateAt.END);
        } else if (1 == overflow) {
            this.textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        }
        int numOfLines = this.bean.getNumberOfLines();
        // 0 means "not set" and keeps the current max lines.
        if (numOfLines != 0) {
            this.textView.setMaxLines(numOfLines);
        }
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
    }

    public void setBorderColorValue(int bdColor) {
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        // Wraps the int in a single-color list that applies to every view state, then passes it
        // on.
        this.setBorderColor(ColorStateList.valueOf(bdColor));
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
    }

    /**
     * Unlike width and radius, this setter redraws even when the color has not changed.
     */
    public void setBorderColor(ColorStateList bdColor) {
        this.borderColor = bdColor;
        this.updateBackground();
    }

    public void setBorderWidth(float bdWidth) {
        // Exact float comparison: the same width skips the redraw. Note that updateBackground does
        // nothing while both width and radius are 0.
        if (this.borderWidth != bdWidth) {
            this.borderWidth = bdWidth;
            this.updateBackground();
        }
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
    }

    /**
     * The stored radius lasts only until the next setThemeId. updateBorderAndColors then replaces
     * it with the theme, XML or derived value. For a non-button it only serves as the fallback
     * when no XML radius is set.
     */
    public void setCornerRadius(float radius) {
        if (this.cornerRadius != radius) {
            this.cornerRadius = radius;
            this.updateBackground();
        }
    }

    public void setBackgroundColorValue(int bgColor) {
        // Builds a single-color list that applies to every state.
        this.setBackgroundColor(ColorStateList.valueOf(bgColor));
    }

    public void setBackgroundColor(ColorStateList bgColor) {
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        // Passing null stores null, and updateBackground then leaves the view's existing tint
        // untouched.
        this.backgroundColor = bgColor;
        this.updateBackground();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
    }

    @Override
    public void setThemeId(String themeId) {
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        this.themeId = themeId;
        this.parseBeans();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
    }

    private void parseBeans() {
        // TextUtils.isEmpty treats null and "" the same way.
        boolean noTheme = TextUtils.isEmpty(this.themeId);
        this.bean = noTheme ? null : (TYTextViewBean)ThemeBeanParser.parse(this.themeId, TYTextViewBean.class);
        this.secondaryBean = noTheme ? null : (TYTextViewBean)ThemeBeanParser.parseSecondary(this.themeId, TYTextViewBean.class);
        // The order matters. updateBorderAndColors writes the fields that updateBackground reads,
        // so swapping them would draw the previous border and colors. Padding, text color and
        // layout only depend on the beans, so they come last.
        this.updateBorderAndColors();
        this.updateBackground();
        this.applyPadding();
        this.applyTextColor();
        this.applyTextLayout();
    }

    private boolean isButton() {
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        // Subclasses of TYButton also count. This check decides the pill-shaped radius and the
        // default background color for the constructor.
        boolean button = this.textView instanceof TYButton;
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        Marker.pass(0);
        Marker.step();
        Marker.pass(0);
        Marker.step();
        Marker.step();
        Marker.pass(0);
        return button;
    }
}
