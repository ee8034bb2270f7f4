/*
 * Draws the floating value bubble of a discrete seek bar: a MarkerDrawable painted behind one
 * TextView child. The constructor reads the seek bar style attributes, builds the text view and
 * measures it once through measureLabel. The cached textWidth and textHeight then size onMeasure
 * and onLayout, instead of the child's own measurement. Marker animation callbacks pass through
 * this view to a parent that also implements the listener. The text is shown only when an
 * animation ends, and hideIndicator or detaching from the window stops the marker.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.tuya.smart.uispecs.R;
import com.tuya.smart.uispecs.component.discreteseekbar.compat.SeekBarCompat;
import com.tuya.smart.uispecs.component.discreteseekbar.drawable.MarkerDrawable;

public class IndicatorView extends ViewGroup implements MarkerDrawable.MarkerAnimationListener {
    MarkerDrawable marker;
    private int offset;
    private TextView valueView;
    private int textWidth, textHeight;

    public IndicatorView(Context context,
                         AttributeSet attrs,
                         int defStyleAttr,
                         String indicator,
                         int range,
                         int offset) {

        super(context, attrs, defStyleAttr);

        setVisibility(VISIBLE);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekBar, R.attr.discreteSeekBarStyle, R.style.Widget_DiscreteSeekBar);

        //Value setup
        int pad = (int) (4 * metrics.density) * 2;
        int indicatorAppearance = a.getResourceId(R.styleable.SeekBar_dsb_indicatorTextAppearance, R.style.Widget_DiscreteIndicatorTextAppearance);

        valueView = new TextView(context);
        valueView.setPadding(pad, 0, pad, 0);
        valueView.setTextAppearance(context, indicatorAppearance);
        valueView.setGravity(Gravity.CENTER);
        valueView.setText(indicator);
        valueView.setMaxLines(1);
        valueView.setSingleLine(true);

        SeekBarCompat.setTextDirection(valueView, View.TEXT_DIRECTION_LOCALE);
        valueView.setVisibility(INVISIBLE);

        // With pad 8 at density 1 (4 truncated, then doubled), hpad is 1 and vpad is 4. At density
        // 1.5, pad is 12, hpad is 2 and vpad is 6.
        int hpad = pad / 5;
        int vpad = pad / 2;

        setPadding(hpad, vpad, hpad, vpad);

        measureLabel(indicator);

        //Marker setup
        this.offset = offset;
        final ColorStateList markerColor = a.getColorStateList(R.styleable.SeekBar_dsb_indicatorColor);

        marker = new MarkerDrawable(markerColor, range);
        marker.setCallback(this);
        marker.setMarkerListener(this);
        // If the attribute is unset, elevation defaults to 8 dp in pixels.
        ViewCompat.setElevation(this, a.getDimension(R.styleable.SeekBar_dsb_indicatorElevation, 8 * metrics.density));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SeekBarCompat.setOutlineProvider(this, marker);
        }

        // This must follow the last read from a, because the TypedArray is returned for reuse
        // here.
        a.recycle();
    }

    //Marker Animation
    @Override
    public void onAnimationStart() {
        if (getParent() instanceof MarkerDrawable.MarkerAnimationListener) {
            ((MarkerDrawable.MarkerAnimationListener) getParent()).onAnimationStart();
        }
    }

    @Override
    public void onAnimationEnd() {
        // The text becomes visible only after the marker finishes animating. hideIndicator hides
        // it again before the marker shrinks back.
        valueView.setVisibility(VISIBLE);

        if (getParent() instanceof MarkerDrawable.MarkerAnimationListener) {
            ((MarkerDrawable.MarkerAnimationListener) getParent()).onAnimationEnd();
        }
    }

    public void hideIndicator(){
        marker.stop();
        valueView.setVisibility(INVISIBLE);
        marker.animateToNormal();
    }

    //Marker functions
    public void resetMarker() {
        // Any running animation is stopped before the pressed animation starts. This runs on every
        // attach to a window.
        marker.stop();
        marker.animateToPressed();
    }

    public void setMarkerPosition(int offset, int vertex) {
        marker.setExternalOffset(offset, vertex);
    }

    //Text functions
    public void setValue(CharSequence value) {
        valueView.setText(value);
    }

    public void setTextColor(int color){
        valueView.setTextColor(color);
    }

    public CharSequence getValue() {
        return valueView.getText();
    }

    public void measureLabel(final String indicator) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        valueView.setText("-" + indicator); //To ensure a min size of the view, -[indicator] is set to have a minimal width

        // AT_MOST with the screen size lets the text take its natural size, capped only by the
        // display. The cached size therefore fits "-" plus the indicator, even after setValue
        // later puts in shorter text.
        int w = MeasureSpec.makeMeasureSpec(dm.widthPixels, MeasureSpec.AT_MOST);
        int h = MeasureSpec.makeMeasureSpec(dm.heightPixels, MeasureSpec.AT_MOST);

        valueView.measure(w,h);
        textWidth = valueView.getMeasuredWidth();
        textHeight = valueView.getMeasuredHeight();

        // Removing and then re-adding replaces the layout params with the new size and keeps
        // valueView as the single child across repeated calls.
        removeView(valueView);
        addView(valueView, new FrameLayout.LayoutParams(textWidth, textHeight, Gravity.TOP | Gravity.LEFT));
    }

    //Overrides
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resetMarker();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        marker.stop();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The marker is painted first so that the text child draws on top of it.
        marker.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // The marker's callback is this view, so accepting it here lets its invalidations redraw
        // the view while it animates.
        return who == marker || super.verifyDrawable(who);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int pl = getPaddingLeft();
        int pt = getPaddingTop();
        // The marker bounds match the measured width but leave out the extra cToP plus offset that
        // onMeasure adds below.
        int w = textWidth + getPaddingLeft() + getPaddingRight();
        int h = textHeight + getPaddingTop() + getPaddingBottom();
        valueView.layout(pl, pt, pl + textWidth, pt + textHeight);
        marker.setBounds(0, 0, w, h);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int w = textWidth + getPaddingLeft() + getPaddingRight();
        int h = textHeight + getPaddingTop() + getPaddingBottom();

        // For example, textHeight 40 gives 56.4, truncated to 56; (56 - 40) / 2 = 8, so the
        // measured height is 40 + vpad*2 + 8 + offset.
        int cToP = ((int) (textHeight * (float)1.41) - textHeight) / 2 ;//The circle's center to the picker's top

        setMeasuredDimension(w, h + cToP + offset);
    }
}
