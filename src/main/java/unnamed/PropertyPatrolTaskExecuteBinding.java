/*
 * Binds the patrol task execution layout to a typed holder with twenty public child references
 * plus the root ConstraintLayout. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, and passes the root to bind. bind looks up every required child
 * in a fixed order and stops at the first one missing. After construction every field is final and
 * non-null, so callers can use them without null checks or casts. getRoot and getRootLayout both
 * return the same root instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.tuya.property.patrol.view.Layouts;
import com.tuya.property.patrol.view.ViewIds;
import com.tuya.smart.widget.TYTextView;
import com.tuya.smart.widget.common.button.TYCommonButton;
import com.tuya.smart.widget.common.edittextwithwordcount.TYCommonEditTextWithWordCount;

/**
 * 任务执行
 */
public final class PropertyPatrolTaskExecuteBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view given to bind. The layout's top element must be
   * a ConstraintLayout, or bind fails with a ClassCastException before any holder exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so any view class under this ID is accepted; callers that need a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View actionBarLayout;

  /**
   * btnNext and btnPre share the type TYCommonButton. Because the generic findViewById result is
   * assigned to that type in bind, a view of another class under either ID fails there with a
   * ClassCastException.
   */
  @NonNull
  public final TYCommonButton btnNext;

  @NonNull
  public final TYCommonButton btnPre;

  /**
   * The two CardView fields, like the other typed fields, carry the concrete class the layout must
   * declare under their IDs.
   */
  @NonNull
  public final CardView cardTaskDesc;

  @NonNull
  public final CardView cardTaskEventReport;

  /**
   * The three ConstraintLayout fields are children found by ID, and are distinct objects from
   * rootView even though they share its type.
   */
  @NonNull
  public final ConstraintLayout clCheckboxAbnormal;

  @NonNull
  public final ConstraintLayout clCheckboxNormal;

  @NonNull
  public final ConstraintLayout clProgress;

  /**
   * Typed as the word-count edit widget itself, not as a plain EditText, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final TYCommonEditTextWithWordCount etAbnormalNote;

  /**
   * Two FrameLayout fields are looked up under separate IDs; bind checks each one for null on its
   * own.
   */
  @NonNull
  public final FrameLayout flContainerPointDetail;

  @NonNull
  public final FrameLayout flEventAdd;

  /**
   * Typed as FlexboxLayout from the flexbox library, so the layout must use that class under this
   * ID.
   */
  @NonNull
  public final FlexboxLayout flexbox;

  /**
   * Like actionBarLayout, kept as a plain View, so its ID may refer to any view class.
   */
  @NonNull
  public final View line;

  /**
   * Standard platform ProgressBar, found under ViewIds.progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Six fields, from here down to tvTaskTimeCountdownLabel, are TYTextView. Their ID constants
   * differ only in suffixes, so each must match its own ID in bind.
   */
  @NonNull
  public final TYTextView tvCheckboxAbnormal;

  @NonNull
  public final TYTextView tvCheckboxNormal;

  @NonNull
  public final TYTextView tvEventReportLabel;

  @NonNull
  public final TYTextView tvTaskProgress;

  @NonNull
  public final TYTextView tvTaskTimeCountdown;

  @NonNull
  public final TYTextView tvTaskTimeCountdownLabel;

  /**
   * Private, so instances come only from bind. Argument order must match the call in bind exactly:
   * neighbours share types (two TYCommonButtons, two CardViews, three ConstraintLayouts, two
   * FrameLayouts, six TYTextViews), so a swap would still compile but wire a field to the wrong
   * view.
   */
  private PropertyPatrolTaskExecuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionBarLayout, @NonNull TYCommonButton btnNext,
      @NonNull TYCommonButton btnPre, @NonNull CardView cardTaskDesc,
      @NonNull CardView cardTaskEventReport, @NonNull ConstraintLayout clCheckboxAbnormal,
      @NonNull ConstraintLayout clCheckboxNormal, @NonNull ConstraintLayout clProgress,
      @NonNull TYCommonEditTextWithWordCount etAbnormalNote,
      @NonNull FrameLayout flContainerPointDetail, @NonNull FrameLayout flEventAdd,
      @NonNull FlexboxLayout flexbox, @NonNull View line, @NonNull ProgressBar progressBar,
      @NonNull TYTextView tvCheckboxAbnormal, @NonNull TYTextView tvCheckboxNormal,
      @NonNull TYTextView tvEventReportLabel, @NonNull TYTextView tvTaskProgress,
      @NonNull TYTextView tvTaskTimeCountdown, @NonNull TYTextView tvTaskTimeCountdownLabel) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.cardTaskDesc = cardTaskDesc;
    this.cardTaskEventReport = cardTaskEventReport;
    this.clCheckboxAbnormal = clCheckboxAbnormal;
    this.clCheckboxNormal = clCheckboxNormal;
    this.clProgress = clProgress;
    this.etAbnormalNote = etAbnormalNote;
    this.flContainerPointDetail = flContainerPointDetail;
    this.flEventAdd = flEventAdd;
    this.flexbox = flexbox;
    this.line = line;
    this.progressBar = progressBar;
    this.tvCheckboxAbnormal = tvCheckboxAbnormal;
    this.tvCheckboxNormal = tvCheckboxNormal;
    this.tvEventReportLabel = tvEventReportLabel;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskTimeCountdown = tvTaskTimeCountdown;
    this.tvTaskTimeCountdownLabel = tvTaskTimeCountdownLabel;
  }

  /**
   * Returns rootView typed as ConstraintLayout, so callers that need ConstraintLayout methods
   * avoid a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    ConstraintLayout retVal = rootView;
    return retVal;
  }

  /**
   * Meets the ViewBinding contract by delegating to getRootLayout, so the View it returns is
   * always the same object held in rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    ConstraintLayout retVal = getRootLayout();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    return retVal;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root then gets no layout parameters
   * from a parent, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static PropertyPatrolTaskExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    PropertyPatrolTaskExecuteBinding binding = inflate(inflater, null, false);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    return binding;
  }

  /**
   * Main factory. It inflates the layout resource, optionally attaches the result, and hands the
   * inflated root to bind. Any exception from bind propagates, and no holder is returned.
   */
  @NonNull
  public static PropertyPatrolTaskExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    // Passing parent with false lets the inflater create layout parameters fitted to parent
    // without adding the view to it yet.
    View root = inflater.inflate(Layouts.activity_property_patrol_task_execute, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives root, the layout's own top view, not parent; searching parent could match
    // views outside this layout.
    PropertyPatrolTaskExecuteBinding binding = bind(root);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    return binding;
  }

  /**
   * Finds each required child under rootView in a fixed order, and builds the holder only if every
   * lookup succeeds. Otherwise it throws a NullPointerException that names the first missing ID.
   */
  @NonNull
  public static PropertyPatrolTaskExecuteBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after the block can still read the ID
    // that was being looked up when the break happened.
    int id;
    // Every lookup sets id before calling findViewById, so a break always leaves id equal to the
    // failing lookup's ID. The block's own return is the only way to skip the error path.
    missingId: {
      // Lookups run in field order and only the first failure is reported. For example, if
      // cl_progress and tv_task_progress are both missing, the break at clProgress leaves id equal
      // to ViewIds.cl_progress, and the second gap shows up only after the first is fixed.
      id = ViewIds.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = ViewIds.btn_next;
      TYCommonButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.btn_pre;
      TYCommonButton btnPre = rootView.findViewById(id);
      if (btnPre == null) {
        break missingId;
      }

      id = ViewIds.card_task_desc;
      CardView cardTaskDesc = rootView.findViewById(id);
      if (cardTaskDesc == null) {
        break missingId;
      }

      id = ViewIds.card_task_event_report;
      CardView cardTaskEventReport = rootView.findViewById(id);
      if (cardTaskEventReport == null) {
        break missingId;
      }

      id = ViewIds.cl_checkbox_abnormal;
      ConstraintLayout clCheckboxAbnormal = rootView.findViewById(id);
      if (clCheckboxAbnormal == null) {
        break missingId;
      }

      id = ViewIds.cl_checkbox_normal;
      ConstraintLayout clCheckboxNormal = rootView.findViewById(id);
      if (clCheckboxNormal == null) {
        break missingId;
      }

      id = ViewIds.cl_progress;
      ConstraintLayout clProgress = rootView.findViewById(id);
      if (clProgress == null) {
        break missingId;
      }

      // The generic result is assigned straight to TYCommonEditTextWithWordCount, so a view of
      // another class under this ID throws a ClassCastException here, not the missing-view
      // NullPointerException.
      id = ViewIds.et_abnormal_note;
      TYCommonEditTextWithWordCount etAbnormalNote = rootView.findViewById(id);
      if (etAbnormalNote == null) {
        break missingId;
      }

      id = ViewIds.fl_container_point_detail;
      FrameLayout flContainerPointDetail = rootView.findViewById(id);
      if (flContainerPointDetail == null) {
        break missingId;
      }

      id = ViewIds.fl_event_add;
      FrameLayout flEventAdd = rootView.findViewById(id);
      if (flEventAdd == null) {
        break missingId;
      }

      id = ViewIds.flexbox;
      FlexboxLayout flexbox = rootView.findViewById(id);
      if (flexbox == null) {
        break missingId;
      }

      // Assigned as a plain View, so this lookup can fail only by returning null, never by a class
      // mismatch.
      id = ViewIds.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.tv_checkbox_abnormal;
      TYTextView tvCheckboxAbnormal = rootView.findViewById(id);
      if (tvCheckboxAbnormal == null) {
        break missingId;
      }

      id = ViewIds.tv_checkbox_normal;
      TYTextView tvCheckboxNormal = rootView.findViewById(id);
      if (tvCheckboxNormal == null) {
        break missingId;
      }

      id = ViewIds.tv_event_report_label;
      TYTextView tvEventReportLabel = rootView.findViewById(id);
      if (tvEventReportLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_task_progress;
      TYTextView tvTaskProgress = rootView.findViewById(id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = ViewIds.tv_task_time_countdown;
      TYTextView tvTaskTimeCountdown = rootView.findViewById(id);
      if (tvTaskTimeCountdown == null) {
        break missingId;
      }

      id = ViewIds.tv_task_time_countdown_label;
      TYTextView tvTaskTimeCountdownLabel = rootView.findViewById(id);
      if (tvTaskTimeCountdownLabel == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null. The cast of rootView is the last
      // check: a non-ConstraintLayout root throws here, after every child was already found.
      PropertyPatrolTaskExecuteBinding binding = new PropertyPatrolTaskExecuteBinding(
          (ConstraintLayout) rootView, actionBarLayout,
          btnNext, btnPre, cardTaskDesc, cardTaskEventReport, clCheckboxAbnormal, clCheckboxNormal,
          clProgress, etAbnormalNote, flContainerPointDetail, flEventAdd, flexbox, line, progressBar,
          tvCheckboxAbnormal, tvCheckboxNormal, tvEventReportLabel, tvTaskProgress,
          tvTaskTimeCountdown, tvTaskTimeCountdownLabel);
      Filler.touchWith(0);
      Filler.touchWith(0);
      Filler.touchWith(0);
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touch();
      Filler.touchWith(0);
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touchWith(0);
      Filler.touch();
      Filler.touch();
      Filler.touchWith(0);
      Filler.touchWith(0);
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touch();
      Filler.touchWith(0);
      Filler.touchWith(0);
      Filler.touch();
      Filler.touch();
      Filler.touchWith(0);
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      Filler.touchWith(0);
      Filler.touch();
      // Returning inside the labeled block skips the error path below entirely.
      return binding;
    }
    // getResourceName converts the saved numeric id into its full resource name, so the message
    // identifies the layout entry instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Built here and thrown at the end of the method. It is reached only through a break, so it
    // never follows a successful lookup of all views.
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    throw exception;
  }
}
