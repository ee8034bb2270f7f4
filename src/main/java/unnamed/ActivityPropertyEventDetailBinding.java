/*
 * Holds typed references to the views of the property event detail layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind. Bind can also be called directly on a tree inflated elsewhere. It finds each required
 * child by id and passes them all to the private constructor, so an instance exists only when
 * every view was found. All references are final and set once, so one binding always describes
 * exactly one view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.eventcenter.view.R;
import com.tuya.smart.widget.TYTextView;

/**
 * The class is final and its constructor private, so bind is the only way to obtain an instance.
 */
public final class ActivityPropertyEventDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract with the
   * more specific ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers must cast it themselves if they need a more specific type.
   */
  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnMistakeReport;

  /**
   * The three ConstraintLayout fields are nested containers inside the root, distinct from
   * rootView itself.
   */
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clHandleAction;

  @NonNull
  public final ConstraintLayout clHandlePanel;

  /**
   * Both FrameLayout groups are looked up like any other child, so the layout must contain them
   * even if they are left empty.
   */
  @NonNull
  public final FrameLayout flHandleRecordImgGroup;

  @NonNull
  public final FrameLayout flImgGroup;

  /**
   * The field is named lineView but is found under the id line, so searching for either name alone
   * will miss the other.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TYTextView tvEventAddress;

  @NonNull
  public final TYTextView tvEventAddressLabel;

  @NonNull
  public final TYTextView tvEventDeviceName;

  @NonNull
  public final TYTextView tvEventDeviceNameLabel;

  @NonNull
  public final TYTextView tvEventLevel;

  @NonNull
  public final TYTextView tvEventLevelLabel;

  @NonNull
  public final TYTextView tvEventPriority;

  @NonNull
  public final TYTextView tvEventPriorityLabel;

  @NonNull
  public final TYTextView tvEventSource;

  @NonNull
  public final TYTextView tvEventSourceLabel;

  @NonNull
  public final TYTextView tvEventStatus;

  @NonNull
  public final TYTextView tvEventTime;

  @NonNull
  public final TYTextView tvEventTimeLabel;

  @NonNull
  public final TYTextView tvEventTitle;

  @NonNull
  public final TYTextView tvHandleContent;

  @NonNull
  public final TYTextView tvHandleRecordLabel;

  @NonNull
  public final TYTextView tvHandleTime;

  /**
   * Every argument is expected to be non-null, because bind only calls this after all lookups
   * succeeded.
   */
  private ActivityPropertyEventDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionBarLayout, @NonNull TextView btnCommit,
      @NonNull TextView btnMistakeReport, @NonNull ConstraintLayout clDetail,
      @NonNull ConstraintLayout clHandleAction, @NonNull ConstraintLayout clHandlePanel,
      @NonNull FrameLayout flHandleRecordImgGroup, @NonNull FrameLayout flImgGroup,
      @NonNull View lineView, @NonNull TYTextView tvEventAddress,
      @NonNull TYTextView tvEventAddressLabel, @NonNull TYTextView tvEventDeviceName,
      @NonNull TYTextView tvEventDeviceNameLabel, @NonNull TYTextView tvEventLevel,
      @NonNull TYTextView tvEventLevelLabel, @NonNull TYTextView tvEventPriority,
      @NonNull TYTextView tvEventPriorityLabel, @NonNull TYTextView tvEventSource,
      @NonNull TYTextView tvEventSourceLabel, @NonNull TYTextView tvEventStatus,
      @NonNull TYTextView tvEventTime, @NonNull TYTextView tvEventTimeLabel,
      @NonNull TYTextView tvEventTitle, @NonNull TYTextView tvHandleContent,
      @NonNull TYTextView tvHandleRecordLabel, @NonNull TYTextView tvHandleTime) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.btnCommit = btnCommit;
    this.btnMistakeReport = btnMistakeReport;
    this.clDetail = clDetail;
    this.clHandleAction = clHandleAction;
    this.clHandlePanel = clHandlePanel;
    this.flHandleRecordImgGroup = flHandleRecordImgGroup;
    this.flImgGroup = flImgGroup;
    this.lineView = lineView;
    this.tvEventAddress = tvEventAddress;
    this.tvEventAddressLabel = tvEventAddressLabel;
    this.tvEventDeviceName = tvEventDeviceName;
    this.tvEventDeviceNameLabel = tvEventDeviceNameLabel;
    this.tvEventLevel = tvEventLevel;
    this.tvEventLevelLabel = tvEventLevelLabel;
    this.tvEventPriority = tvEventPriority;
    this.tvEventPriorityLabel = tvEventPriorityLabel;
    this.tvEventSource = tvEventSource;
    this.tvEventSourceLabel = tvEventSourceLabel;
    this.tvEventStatus = tvEventStatus;
    this.tvEventTime = tvEventTime;
    this.tvEventTimeLabel = tvEventTimeLabel;
    this.tvEventTitle = tvEventTitle;
    this.tvHandleContent = tvHandleContent;
    this.tvHandleRecordLabel = tvHandleRecordLabel;
    this.tvHandleTime = tvHandleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was given to bind, so it is attached to a parent only if
    // the caller or inflate attached it.
    return rootView;
  }

  @NonNull
  public static ActivityPropertyEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and
    // attachToRoot is always false here. Attaching happens in the next step instead, so that the
    // returned root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.activity_property_event_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyEventDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported after the block.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the id of the lookup that failed.
    missingId: {
      // The id is assigned before each lookup so that, after a break, it names exactly the view
      // that was not found. The lookup order therefore decides which missing view is reported when
      // several are absent.
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        // findViewById searches the whole subtree, so a view nested inside one of the containers
        // is still found here.
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_mistake_report;
      TextView btnMistakeReport = rootView.findViewById(id);
      if (btnMistakeReport == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_handle_action;
      ConstraintLayout clHandleAction = rootView.findViewById(id);
      if (clHandleAction == null) {
        break missingId;
      }

      id = R.id.cl_handle_panel;
      ConstraintLayout clHandlePanel = rootView.findViewById(id);
      if (clHandlePanel == null) {
        break missingId;
      }

      id = R.id.fl_handle_record_img_group;
      FrameLayout flHandleRecordImgGroup = rootView.findViewById(id);
      if (flHandleRecordImgGroup == null) {
        break missingId;
      }

      id = R.id.fl_img_group;
      FrameLayout flImgGroup = rootView.findViewById(id);
      if (flImgGroup == null) {
        break missingId;
      }

      // Uses the id line, while the field and local variable are called lineView.
      id = R.id.line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_event_address;
      TYTextView tvEventAddress = rootView.findViewById(id);
      if (tvEventAddress == null) {
        break missingId;
      }

      id = R.id.tv_event_address_label;
      TYTextView tvEventAddressLabel = rootView.findViewById(id);
      if (tvEventAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_event_device_name;
      TYTextView tvEventDeviceName = rootView.findViewById(id);
      if (tvEventDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_event_device_name_label;
      TYTextView tvEventDeviceNameLabel = rootView.findViewById(id);
      if (tvEventDeviceNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_event_level;
      TYTextView tvEventLevel = rootView.findViewById(id);
      if (tvEventLevel == null) {
        break missingId;
      }

      id = R.id.tv_event_level_label;
      TYTextView tvEventLevelLabel = rootView.findViewById(id);
      if (tvEventLevelLabel == null) {
        break missingId;
      }

      id = R.id.tv_event_priority;
      TYTextView tvEventPriority = rootView.findViewById(id);
      if (tvEventPriority == null) {
        break missingId;
      }

      id = R.id.tv_event_priority_label;
      TYTextView tvEventPriorityLabel = rootView.findViewById(id);
      if (tvEventPriorityLabel == null) {
        break missingId;
      }

      id = R.id.tv_event_source;
      TYTextView tvEventSource = rootView.findViewById(id);
      if (tvEventSource == null) {
        break missingId;
      }

      id = R.id.tv_event_source_label;
      TYTextView tvEventSourceLabel = rootView.findViewById(id);
      if (tvEventSourceLabel == null) {
        break missingId;
      }

      // Status and title are the only text fields here without a matching label view.
      id = R.id.tv_event_status;
      TYTextView tvEventStatus = rootView.findViewById(id);
      if (tvEventStatus == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TYTextView tvEventTime = rootView.findViewById(id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_event_time_label;
      TYTextView tvEventTimeLabel = rootView.findViewById(id);
      if (tvEventTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TYTextView tvEventTitle = rootView.findViewById(id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_handle_content;
      TYTextView tvHandleContent = rootView.findViewById(id);
      if (tvHandleContent == null) {
        break missingId;
      }

      id = R.id.tv_handle_record_label;
      TYTextView tvHandleRecordLabel = rootView.findViewById(id);
      if (tvHandleRecordLabel == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all required views were present.
      id = R.id.tv_handle_time;
      TYTextView tvHandleTime = rootView.findViewById(id);
      if (tvHandleTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityPropertyEventDetailBinding((ConstraintLayout) rootView, actionBarLayout,
          btnCommit, btnMistakeReport, clDetail, clHandleAction, clHandlePanel,
          flHandleRecordImgGroup, flImgGroup, lineView, tvEventAddress, tvEventAddressLabel,
          tvEventDeviceName, tvEventDeviceNameLabel, tvEventLevel, tvEventLevelLabel,
          tvEventPriority, tvEventPriorityLabel, tvEventSource, tvEventSourceLabel, tvEventStatus,
          tvEventTime, tvEventTimeLabel, tvEventTitle, tvHandleContent, tvHandleRecordLabel,
          tvHandleTime);
    }
    // Converts the numeric id into its full resource name, for example a package, type and entry
    // string, so the message points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not returned null, so callers cannot get a half-built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
