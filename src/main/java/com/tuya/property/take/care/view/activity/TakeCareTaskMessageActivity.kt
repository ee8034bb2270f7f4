/*
 * Shows a small floating prompt about a care event. It reads block, event and room identifiers and
 * display texts from the launching intent, fills two text views, and pulses an image with an
 * endless fade animation. The check button opens the task detail screen when all three identifiers
 * are present and then closes the prompt; the ignore button only closes it. A new intent sent to a
 * running instance re-reads the extras, refreshes the views and restarts the pulse. The overridden
 * finish cancels the animation before the activity closes, so every path out through finish stops
 * it.
 */
package com.tuya.property.take.care.view.activity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.tuya.property.take.care.view.HouseHolderViewIds
import com.tuya.property.take.care.view.LayoutIds
import com.tuya.smart.dynamic.resource.DynamicResource
import com.tuya.smart.uispecs.component.util.ViewUtils

import unnamed.Tracer

/**
 * Holds no state beyond one intent's extras, the looked-up views and the running animation;
 * onCreate and onNewIntent rebuild all three in the same order.
 */
class TakeCareTaskMessageActivity : AppCompatActivity() {
    
    /**
     * Set only by parseIntentExtras from the current intent. Each one is null when the intent, its
     * extras or that key is missing. A later intent overwrites all six, even with null.
     */
    private var blockId: String? = null
    private var eventId: String? = null
    private var roomId: String? = null
    private var deviceName: String? = null
    private var deviceTypeName: String? = null
    private var eventTypeName: String? = null
    
    /**
     * Looked up again on every initView call, so after onNewIntent they point at whatever the
     * current content view holds. They stay null until initView has run.
     */
    private var messageAnimationView: ImageView? = null
    private var checkTaskView: TextView? = null
    private var ignoreTaskView: TextView? = null
    private var eventTypeView: TextView? = null
    private var messageContentView: TextView? = null
    
    /**
     * The pulse started by startAnimation. stopAnimation cancels it and sets it back to null, so a
     * non-null value means a pulse was started and has not been stopped yet.
     */
    private var animation: AlphaAnimation? = null

    /**
     * Returns the resources of the base context. After attachBaseContext that is the context
     * produced by DynamicResource.wrap, so layout, view ids and any other resource lookups through
     * this activity go through that wrapped context rather than the original one.
     */
    override fun getResources(): Resources {
        return baseContext.resources
    }

    /**
     * The wrapping has to happen here, before super stores the base context, because getResources
     * above reads from whatever context was stored.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(DynamicResource.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        // The window calls below need the window that exists once super.onCreate has run.
        super.onCreate(savedInstanceState)
        // The window is centered, has a transparent background and wraps its content. Together
        // these make the activity appear as a card sized to its layout over the previous screen,
        // not as a full-screen page.
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        
        // The extras must be parsed before initView, because initView copies eventTypeName and
        // deviceTypeName into the text views. Parsing afterwards would leave both views showing
        // empty text on first launch.
        parseIntentExtras(intent)
        setContentView(LayoutIds.activity_property_take_care_message)

        // The order matters. initView must run before startAnimation and bindClickListeners, since
        // both read the view fields it fills. With those fields still null, the pulse would not be
        // attached and no click listener would be set, and nothing would report it.
        initView()
        startAnimation()
        bindClickListeners()
    }

    /**
     * Uses the intent parameter directly rather than the activity's stored intent. For a running
     * instance, the extras of the newest intent are the ones shown.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        parseIntentExtras(intent)
        initView()
        // Cancels the old pulse before a new animation object replaces it in the field. Otherwise
        // the previous animation would still be running when its reference is overwritten.
        stopAnimation()
        startAnimation()
    }
    
    /**
     * A null intent or one without extras sets all six fields to null, because of the safe calls.
     * Bundle.getString likewise gives null for a key that is absent. No earlier value survives a
     * call.
     */
    private fun parseIntentExtras(intent: Intent?) {
        val extras = intent?.extras
        blockId = extras?.getString("block_id")
        eventId = extras?.getString("event_id")
        roomId = extras?.getString("room_id")
        deviceName = extras?.getString("device_name")
        deviceTypeName = extras?.getString("device_type_name")
        eventTypeName = extras?.getString("event_type_name")
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
    }

    /**
     * Takes no arguments and reads the fields parseIntentExtras wrote, so it must run after that
     * method on every path.
     */
    private fun initView() {
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        // findViewById returns null when the current layout has no view with that id. Every later
        // use of these fields goes through a safe call for that reason.
        messageAnimationView = findViewById(HouseHolderViewIds.iv_message_animation)
        checkTaskView = findViewById(HouseHolderViewIds.tv_check_task)
        ignoreTaskView = findViewById(HouseHolderViewIds.tv_ignore_task)
        eventTypeView = findViewById(HouseHolderViewIds.tv_event_type)
        messageContentView = findViewById(HouseHolderViewIds.tv_message_content)

        // A null event type or device type name leaves the matching view with empty text. TextView
        // treats a null text as empty.
        eventTypeView?.text = eventTypeName
        messageContentView?.text = deviceTypeName
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
    }
    
    /**
     * Must run after initView. Each listener forwards the clicked view to its handler, and the let
     * call skips a button whose view was not found.
     */
    private fun bindClickListeners() {
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        // The check button leads to openTaskDetail through onCheckTaskClick.
        checkTaskView?.let { ViewUtils.setClickListener(it) { view -> onCheckTaskClick(view) } }
        // The ignore button only closes the prompt, through onIgnoreTaskClick and finish.
        ignoreTaskView?.let { ViewUtils.setClickListener(it) { view -> onIgnoreTaskClick(view) } }
    }
    
    /**
     * The clicked view is passed in, but openTaskDetail takes no arguments, so the outcome depends
     * only on the fields parsed from the current intent.
     */
    private fun onCheckTaskClick(view: View) {
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        openTaskDetail()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
    }
    
    /**
     * Goes through the overridden finish below, so the pulse is cancelled on this path too.
     */
    private fun onIgnoreTaskClick(view: View) {
        finish()
    }
    
    /**
     * Opens the detail screen only when the block, room and event ids are all non-empty. It closes
     * the prompt in every case.
     */
    private fun openTaskDetail() {
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        // TextUtils.isEmpty is true for both null and an empty string. For example, with blockId
        // "b1", roomId null and eventId "e1", the condition fails, nothing is launched, and the
        // prompt still closes.
        if (!TextUtils.isEmpty(blockId) && !TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(eventId)) {
            // The fields are mutable properties, so Kotlin cannot smart-cast them after the check;
            // the not-null assertions rely on the condition just above. The values passed are the
            // ones read from the current intent.
            TakeCareTaskDetailActivity.launcher.start(this, blockId!!, roomId!!, eventId!!, true)
        }
        // Runs whether or not the detail screen was started. An incomplete set of ids therefore
        // just dismisses the prompt.
        finish()
    }
    
    /**
     * Builds a fresh animation each time and stores it in the animation field, where stopAnimation
     * can find it.
     */
    private fun startAnimation() {
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        // Fades from fully transparent to fully opaque over 1000 ms. REVERSE then plays it back
        // from opaque to transparent, and a repeat count of -1 (Animation.INFINITE) repeats it
        // with no end. One full pulse therefore takes 2000 ms and never finishes by itself.
        animation = AlphaAnimation(0f, 1f).apply {
            duration = 1000
            repeatMode = Animation.REVERSE
            repeatCount = -1
        }
        // When the image view was not found, the animation is still created and stored but never
        // attached to a view.
        messageAnimationView?.startAnimation(animation)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
    }
    
    /**
     * Called from onNewIntent before a restart and from finish. Calling it when no pulse exists
     * does nothing besides setting the field to null again.
     */
    private fun stopAnimation() {
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        // Cancelling stops the endless repeat. Otherwise the animation attached to the image view
        // would keep running until the view itself is discarded.
        animation?.cancel()
        // Clearing the field marks that no pulse is active, and it drops the reference before the
        // next startAnimation assigns a new one.
        animation = null
    }

    /**
     * Both buttons end up here: the ignore button directly, and the check button through
     * openTaskDetail. Any other caller of finish also stops the pulse before the activity closes.
     */
    override fun finish() {
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        // The pulse is cancelled before super.finish, so it is already stopped when the activity
        // begins closing.
        stopAnimation()
        super.finish()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
    }
}
