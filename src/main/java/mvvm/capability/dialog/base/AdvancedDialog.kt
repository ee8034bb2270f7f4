/*
 * Builds a dialog with no title bar from a set of window settings: a content view, gravity, an
 * animation style, a dim level, width, height, margins and two cancel flags. Callers fill a
 * BaseBuilder subclass through chained setters and then call build. build passes the builder to
 * the dialog's private constructor, which reads each getter once and hands the values to the
 * primary constructor, whose init block applies them to the window. The builder is Parcelable, so
 * all its settings except the content view can be saved and restored through Builder.CREATOR,
 * which reads them back in the order writeToParcel wrote them. The dialog holds plain values taken
 * at build time, so changing the builder afterwards does not alter a dialog that is already built.
 */
package mvvm.capability.dialog.base

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import unnamed.Tracer

/**
 * A dialog without a title bar, the appearance of which can be customized to some extent.
 * This dialog can be used with [Builder].
 */
class AdvancedDialog(context: Context,
                          dialogView: View,
                          gravity: Int,
                          windowAnimations: Int,
                          dimAmount: Float,
                          width: Int,
                          height: Int,
                          margins: Rect,
                          cancelable: Boolean,
                          canceledOnTouchOutside: Boolean)
    : AppCompatDialog(context) {

    /**
     * Constructs a dialog with custom appearance settings.
     *
     * @param context the window context
     * @param builder the [BaseBuilder] instance
     */
    private constructor(context: Context,
                        builder: BaseBuilder<*>)
            : this(context,
            (builder.getContentView()
                    ?: throw IllegalArgumentException("Content view is null")),
            builder.getGravity(),
            builder.getWindowAnimations(),
            builder.getDimAmount(),
            builder.getWidth(),
            builder.getHeight(),
            builder.getMargins(),
            builder.isCancelable(),
            builder.isCanceledOnTouchOutside())

    /**
     * Runs during construction, after the AppCompatDialog constructor has run, so the dialog
     * already has a window; the window property is nullable in the API type, so the code throws
     * instead of carrying a null forward. The feature request must come before setContentView
     * because Android rejects window feature requests once content has been added. After that the
     * attribute edits are written back to the window, the margins are set through the background,
     * and the two cancel flags are applied last, in that order.
     */
    init {
        // Obtain a window to which the style is applied.
        val window = window ?: throw IllegalArgumentException("Required value was null.")
        // Hide the dialog title bar.
        window.requestFeature(Window.FEATURE_NO_TITLE)

        // Set the given view as the content view.
        setContentView(dialogView)

        // Init the dialog layout parameters and dialog appearance.
        // Int.MIN_VALUE keeps the window's own width or height.
        with(window.attributes) {
            // The builder defaults never equal the sentinel: MATCH_PARENT is -1, so a default
            // build always writes -1 here and the window spans its parent's width. A pixel size
            // such as 600 is also written as it is. Only a width set to Int.MIN_VALUE skips this
            // branch.
            if (width != Int.MIN_VALUE) {
                // The value goes into the live attributes object; the window does not see it until
                // that object is assigned back to window.attributes below.
                this.width = width
            }
            // Height follows the same sentinel rule as width, but the builder default is
            // WRAP_CONTENT (-2), so by default the window is as tall as the content view needs.
            if (height != Int.MIN_VALUE) {
                // A fixed pixel height such as 400 is written unchanged here. A content view
                // taller than that does not make the window grow.
                this.height = height
            }
            // Gravity has no sentinel and is always written. With the builder default
            // Gravity.CENTER the window sits in the middle of the screen; Gravity.BOTTOM, for
            // example, puts it at the bottom edge instead.
            this.gravity = gravity
            // Only positive values count as a style resource id. With 0, the builder default, or
            // any negative value, this branch is skipped and the window keeps whatever enter and
            // exit animations the dialog theme gave it.
            if (windowAnimations > 0) {
                // The id must name a style that defines window animations; the id is not checked
                // here, so a wrong id shows up only when the window opens or closes.
                this.windowAnimations = windowAnimations
            }
            // Any negative value turns dimming off. For example, -1 clears FLAG_DIM_BEHIND and
            // leaves the stored dimAmount on the window unchanged. Zero is not negative, so 0f
            // takes the else branch: the flag is set but nothing visible is dimmed.
            if (dimAmount < 0) {
                // Don't dim the background.
                flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            } else {
                // Dim the background by the given amount.
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                // The value is used without clamping. The builder default 0.6f lies between 0,
                // which means no dimming, and 1, which means fully dark behind the dialog.
                this.dimAmount = dimAmount
            }
            // Assigning the same object back through the setter is what tells the window about the
            // width, height, gravity, animation and dim edits above. The background set next is a
            // transparent InsetDrawable, so the margins show as empty space around the content.
            // For example, Rect(24, 0, 24, 0) leaves 24 px clear on the left and right and none at
            // the top or bottom.
            window.attributes = this
            // Set the dialog margins (paddings) in the parent component.
            window.setBackgroundDrawable(
                    InsetDrawable(ColorDrawable(Color.TRANSPARENT),
                            margins.left,
                            margins.top,
                            margins.right,
                            margins.bottom))
        }

        // Apply the cancel settings.
        setCancelable(cancelable)
        // This runs after setCancelable, so the touch-outside setting has the last word. On the
        // platform Dialog, passing true here also makes the dialog cancelable. As a result,
        // cancelable false together with canceledOnTouchOutside true ends up allowing the back
        // press to cancel as well.
        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    /**
     * Base class of 'Builder' dialog options. Must be extended by another
     * Builder that will work with and instantiate dialog.
     *
     * @param T type that extends this class, used for correct method chaining
     */
    abstract class BaseBuilder<T : BaseBuilder<T>> : Parcelable {

        // Required: building the dialog without a content view throws.
        private var contentView: View? = null

        // Gravity for dialog position.
        private var gravity = Gravity.CENTER

        // Animation for dialog. Can be custom or from current theme or none.
        private var windowAnimations = 0

        // Level of background dim in range from 0 to 1. To disable dim pass -1.
        private var dimAmount = 0.6f

        // Width of the dialog layout.
        private var width = ViewGroup.LayoutParams.MATCH_PARENT

        // Height of the dialog layout.
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Paddings for dialog in parent component - 0 by default.
        private var margins = Rect()

        // Not cancelable by default (press back button).
        private var cancelable = false

        // Cannot cancel on touch outside area by default.
        private var canceledOnTouchOutside = false

        /**
         * Get the custom dialog view.
         *
         * @return the custom dialog view.
         */
        fun getContentView(): View? {
            // Returns the stored reference, which may be null. The private dialog constructor
            // calls this and throws IllegalArgumentException on null, so a builder without a view
            // cannot produce a dialog.
            return contentView
        }

        /**
         * Set the custom dialog view.
         *
         * @param dialogView the custom dialog view.
         * @return this object itself holding the settings.
         */
        @Suppress("UNCHECKED_CAST")
        fun setContentView(dialogView: View?): T {
            // Stores the reference as given, including null; nothing is checked until build.
            // writeToParcel does not write the view, so a builder restored through CREATOR has no
            // view and needs this call again before build.
            contentView = dialogView
            // None of the calls that follow take a builder value, so the assignment above is the
            // only builder state this method changes.
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            // The unchecked cast holds because each concrete builder names itself as T, as Builder
            // does with BaseBuilder<Builder>. That way a chain such as
            // Builder().setContentView(v).setGravity(Gravity.BOTTOM) keeps the Builder type all
            // the way to build.
            return this as T
        }

        /**
         * The private dialog constructor reads this once, and writeToParcel writes it as the first
         * int of the parcel.
         */
        fun getGravity() = gravity

        /**
         * Set the gravity of the dialog window.
         *
         * @param gravity the view/window gravity
         *            expressed as a constant.
         * @return this object itself holding the settings.
         */
        @Suppress("UNCHECKED_CAST")
        fun setGravity(gravity: Int): T {
            // Any int is accepted, and the value goes straight to the window's gravity at build
            // time. Combined values, such as a bitwise or of Gravity.TOP and Gravity.START,
            // therefore work as the platform defines them.
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            // A later call simply overwrites an earlier one; only the most recent gravity reaches
            // the dialog.
            this.gravity = gravity
            // Returns the same builder instance, cast to the concrete type, so the chain keeps
            // going on one object.
            return this as T
        }

        /**
         * Zero, the default, means the dialog does not override the theme; the init block applies
         * this value only when it is above zero.
         */
        fun getWindowAnimations() = windowAnimations

        /**
         * Set the animations of appearance and disappearance of the dialog window.
         *
         * @param animation the view/window animation
         *            expressed as a constant.
         * @return this object itself holding the settings.
         */
        @Suppress("UNCHECKED_CAST")
        fun setWindowAnimations(animation: Int): T {
            // Expects a style resource id that holds window enter and exit animations. Nothing is
            // checked here, and the dialog ignores an id of 0 or below.
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            // Overwrites any earlier value. Passing 0 undoes an earlier call to this method,
            // because the dialog then keeps the theme animation.
            windowAnimations = animation
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            // Returns the receiver cast to T; the cast is valid for subclasses that declare
            // themselves as T.
            return this as T
        }

        /**
         * Returns the stored level unchanged. The dialog, not this getter, gives the sign its
         * meaning: below zero means no dim, and zero or above is used as the dim amount.
         */
        fun getDimAmount(): Float {
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            // Within this class the field changes only through readFromParcel, so a new builder
            // returns the 0.6f default here. A builder restored from a parcel returns whatever
            // value was written.
            val dimAmount = this.dimAmount
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            // The value copied above is returned; none of the calls between read or write the
            // field.
            return dimAmount
        }

        /**
         * The default is MATCH_PARENT (-1). If this returns Int.MIN_VALUE, the dialog keeps the
         * window's own width instead.
         */
        fun getWidth() = width

        /**
         * Set the width of the dialog window.
         *
         * @param layoutWidth the view/window width
         *            expressed as a constant.
         * @return this object itself holding the settings.
         */
        @Suppress("UNCHECKED_CAST")
        fun setWidth(layoutWidth: Int): T {
            // Accepts a pixel size or a ViewGroup.LayoutParams constant. Int.MIN_VALUE is the only
            // value the dialog skips, which leaves the width the theme or window already has.
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            // Stored without a range check, so a value such as 0 reaches the window as it is at
            // build time.
            width = layoutWidth
            // Hands back the receiver so the next setter works on the same settings.
            return this as T
        }

        /**
         * The default is WRAP_CONTENT (-2), so the window fits the content view's height unless
         * this is changed.
         */
        fun getHeight(): Int {
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            // The value returned is this copy of the field, which is the last value given to
            // setHeight or read by readFromParcel.
            val height = this.height
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            return height
        }

        /**
         * Set the height of the dialog window.
         *
         * @param layoutHeight the view/window height
         *            expressed as a constant.
         * @return this object itself holding the settings.
         */
        @Suppress("UNCHECKED_CAST")
        fun setHeight(layoutHeight: Int): T {
            // The same rules apply as for setWidth: a pixel size or a layout constant, with
            // Int.MIN_VALUE meaning keep the window's own height. The assignment comes first, so
            // the value is already stored before the calls that follow run.
            height = layoutHeight
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            // Returns the receiver as the concrete builder type for chaining.
            return this as T
        }

        /**
         * Returns the builder's own Rect rather than a copy. Changing its sides after this call
         * therefore changes the margins that a later build or writeToParcel uses.
         */
        fun getMargins(): Rect {
            val margins = this.margins
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            // This is the same object held in the field, not a snapshot taken at the start of the
            // method.
            return margins
        }

        /**
         * Set the margins/paddings of the dialog. These paddings
         * have the meaning of blank space in the parent component.
         *
         * @param margins the margin expressed as
         *            a constant in range 0-inf.
         * @return this object itself holding the settings.
         */
        @Suppress("UNCHECKED_CAST")
        fun setMargins(margins: Rect): T {
            // Keeps the passed Rect by reference, so edits the caller makes to that Rect later
            // still reach this builder. Each side is a pixel inset used as the transparent border
            // of the dialog window's background. The default Rect() is all zeros, which means no
            // border.
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            // Replaces the previous Rect instead of copying into it. A Rect handed out earlier by
            // getMargins is from then on no longer tied to the builder.
            this.margins = margins
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            // Returns the receiver cast to T so chained calls keep the subclass type.
            return this as T
        }

        /**
         * Defaults to false, so a dialog built without calling setCancelable2 is not dismissed by
         * the back press, unless setCanceledOnTouchOutside2(true) makes the platform turn
         * cancelable on.
         */
        fun isCancelable(): Boolean {
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            // The returned copy is the field as last written by setCancelable2 or readFromParcel.
            val cancelable = this.cancelable
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            // The value is not combined with the touch-outside flag here; the two interact only
            // inside the dialog at build time.
            return cancelable
        }

        /**
         * Sets whether this [AdvancedDialog] is cancelable.
         *
         * @param cancelable `true` if the dialog should
         *            be cancelable, `false` otherwise.
         * @return this object itself holding the settings.
         */
        @Suppress("UNCHECKED_CAST")
        fun setCancelable2(cancelable: Boolean): T {
            // Only stores the flag. The dialog applies it with setCancelable before it applies the
            // touch-outside flag.
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            // The value is written as one byte by writeToParcel, 1 for true and 0 for false.
            this.cancelable = cancelable
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            // Returns the receiver as T for chaining.
            return this as T
        }

        /**
         * The private constructor reads this, and writeToParcel writes it as the last byte of the
         * parcel.
         */
        fun isCanceledOnTouchOutside() = canceledOnTouchOutside

        /**
         * Sets whether this [AdvancedDialog] is cancelable on touch outside.
         *
         * @param cancelOnTouchOutside `true` if the dialog should
         *            be cancelable on touch outside, `false` otherwise.
         * @return this object itself holding the settings.
         */
        @Suppress("UNCHECKED_CAST")
        fun setCanceledOnTouchOutside2(cancelOnTouchOutside: Boolean): T {
            // Stored first, before the calls that follow. At build time it is passed to
            // setCanceledOnTouchOutside, where true turns cancelable on even if setCancelable2 was
            // given false.
            canceledOnTouchOutside = cancelOnTouchOutside
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            // Returns the same builder cast to its concrete type.
            return this as T
        }

        /**
         * Create the [AdvancedDialog] instance and get the result.
         *
         * @param context the dialog's window context.
         * @return the dialog's instance itself.
         */
        fun build(context: Context): AdvancedDialog {
            // Each call makes a new dialog from the current settings, so the builder's values at
            // this moment are the ones used. It throws IllegalArgumentException when no content
            // view has been set, which includes a builder freshly restored from a parcel.
            val dialog = AdvancedDialog(context, this)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            // The dialog is returned without being shown; the caller decides when to call show on
            // it.
            return dialog
        }

        /**
         * Returns 0 because the parcel holds only ints, a float, bytes and a Rect, and no file
         * descriptors.
         */
        override fun describeContents(): Int {
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            // Zero means no special contents flags are declared for this parcel.
            return 0
        }

        /**
         * Writes eight values in a fixed order that readFromParcel must mirror exactly. A new
         * field has to be added at the same position in both methods, or every value after it is
         * read into the wrong field. The content view is not written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            // The order is gravity, windowAnimations, dimAmount, width, height, margins,
            // cancelable, canceledOnTouchOutside; readFromParcel reads them back in this same
            // order.
            dest.writeInt(gravity)
            dest.writeInt(windowAnimations)
            dest.writeFloat(dimAmount)
            dest.writeInt(width)
            dest.writeInt(height)
            // Rect is itself Parcelable, so it is written together with its class name and is read
            // back with readParcelable and a class loader. The flags argument is passed on
            // unchanged.
            dest.writeParcelable(margins, flags)
            // The two booleans are written as single bytes: true becomes 1 and false becomes 0.
            // readFromParcel turns any nonzero byte back into true.
            dest.writeByte(if (cancelable) 1.toByte() else 0.toByte())
            dest.writeByte(if (canceledOnTouchOutside) 1.toByte() else 0.toByte())
        }

        /**
         * Protected, so only subclasses can use it; Builder's CREATOR uses it to fill a new
         * builder. It overwrites every field that was parceled and leaves contentView as it was,
         * which is null on a new builder.
         */
        protected fun readFromParcel(parcel: Parcel): T {
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            // Reading starts at the parcel's current position, so the parcel must be positioned at
            // the first value writeToParcel wrote.
            gravity = parcel.readInt()
            windowAnimations = parcel.readInt()
            dimAmount = parcel.readFloat()
            width = parcel.readInt()
            height = parcel.readInt()
            // The class loader of this builder's class is used to resolve Rect. If the parcel
            // holds null there, the margins fall back to an all-zero Rect, so the field is never
            // null.
            margins = parcel.readParcelable<Rect>(javaClass.classLoader) ?: Rect()
            // A zero byte means false and any other byte means true; for example, a stored 1
            // restores cancelable as true.
            cancelable = parcel.readByte().toInt() != 0
            canceledOnTouchOutside = parcel.readByte().toInt() != 0
            // Returns the filled builder as T, so createFromParcel can hand it back with its
            // concrete type.
            @Suppress("UNCHECKED_CAST")
            return this as T
        }
    }

    /**
     * Concrete 'Builder' for [AdvancedDialog].
     */
    class Builder : BaseBuilder<Builder>() {
        /**
         * Holds the CREATOR that Android's Parcelable support looks up by name on Builder when it
         * recreates a builder from a parcel.
         */
        companion object {
            /**
             * JvmField makes CREATOR a public static field on Builder, which is where the
             * Parcelable lookup expects it; without it, the value would be reachable only through
             * the companion object.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Builder> = object : Parcelable.Creator<Builder> {
                // Creates a Builder with default settings and lets readFromParcel overwrite them.
                // The result therefore matches what writeToParcel stored, except the content view,
                // which stays null until it is set again.
                override fun createFromParcel(parcel: Parcel): Builder {
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    // Returns the builder that readFromParcel filled, which is the same new
                    // instance created in this expression.
                    return Builder().readFromParcel(parcel)
                }

                // Returns an array of the requested size in which every slot is null; the caller
                // fills it. A size of 0 gives an empty array.
                override fun newArray(size: Int): Array<Builder?> {
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    // arrayOfNulls gives each element the type Builder?, which matches the
                    // declared return type.
                    val builders = arrayOfNulls<Builder>(size)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    Tracer.trace()
                    Tracer.traceValue(0)
                    Tracer.traceValue(0)
                    Tracer.trace()
                    // The array is returned with all its slots still null.
                    return builders
                }
            }

            /**
             * Runs once, when the companion object is initialized. Property initializers and init
             * blocks run in the order they appear, so CREATOR is already assigned when this block
             * starts. The block reads or changes neither CREATOR nor any builder.
             */
            init {
                Tracer.traceValue(0)
                Tracer.traceValue(0)
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.traceValue(0)
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.trace()
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.trace()
                Tracer.traceValue(0)
                Tracer.traceValue(0)
                Tracer.trace()
            }
        }
    }
}
