/*
 * Binds a task-detail screen layout by finding 22 required child views by id and exposing them as
 * public final fields next to the root. The flow runs from either inflate overload into bind,
 * which builds the instance only after every lookup has succeeded. If any view is absent, bind
 * throws a NullPointerException that names the missing id's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.patrol.view.Layouts;
import com.tuya.property.patrol.view.ViewIds;
import com.tuya.smart.widget.TYImageView;
import com.tuya.smart.widget.TYTextView;
import com.tuya.smart.widget.common.button.TYCommonButton;

public final class PropertyPatrolTaskDetailBinding implements ViewBinding {

  /**
   * The root passed to bind, cast to ConstraintLayout there, and handed back unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  public final View actionBarLayout;

  public final TYCommonButton btnExecute;

  public final CardView cardTaskDesc;

  public final FrameLayout flContainerTaskDetail;

  public final FrameLayout flContainerTaskNum;

  public final Group groupBottom;

  public final Group groupComplete;

  public final Group groupExecute;

  public final TYImageView ivTaskStatus;

  public final TYTextView tvExpired;

  public final TYTextView tvTaskCompleteTime;

  public final TYTextView tvTaskCompleteTimeLabel;

  public final TYTextView tvTaskCountdown;

  public final TYTextView tvTaskExecuteTime;

  public final TYTextView tvTaskExecuteTimeLabel;

  public final TYTextView tvTaskName;

  public final TYTextView tvTaskStartTime;

  public final TYTextView tvTaskStartTimeLabel;

  public final TYTextView tvTaskStatus;

  public final View viewBottom;

  public final View viewBottomLine;

  public final View viewHeader;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup returned
   * non-null, so each field is non-null.
   */
  private PropertyPatrolTaskDetailBinding(ConstraintLayout rootView, View actionBarLayout,
      TYCommonButton btnExecute, CardView cardTaskDesc, FrameLayout flContainerTaskDetail,
      FrameLayout flContainerTaskNum, Group groupBottom, Group groupComplete, Group groupExecute,
      TYImageView ivTaskStatus, TYTextView tvExpired, TYTextView tvTaskCompleteTime,
      TYTextView tvTaskCompleteTimeLabel, TYTextView tvTaskCountdown, TYTextView tvTaskExecuteTime,
      TYTextView tvTaskExecuteTimeLabel, TYTextView tvTaskName, TYTextView tvTaskStartTime,
      TYTextView tvTaskStartTimeLabel, TYTextView tvTaskStatus, View viewBottom,
      View viewBottomLine, View viewHeader) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.btnExecute = btnExecute;
    this.cardTaskDesc = cardTaskDesc;
    this.flContainerTaskDetail = flContainerTaskDetail;
    this.flContainerTaskNum = flContainerTaskNum;
    this.groupBottom = groupBottom;
    this.groupComplete = groupComplete;
    this.groupExecute = groupExecute;
    this.ivTaskStatus = ivTaskStatus;
    this.tvExpired = tvExpired;
    this.tvTaskCompleteTime = tvTaskCompleteTime;
    this.tvTaskCompleteTimeLabel = tvTaskCompleteTimeLabel;
    this.tvTaskCountdown = tvTaskCountdown;
    this.tvTaskExecuteTime = tvTaskExecuteTime;
    this.tvTaskExecuteTimeLabel = tvTaskExecuteTimeLabel;
    this.tvTaskName = tvTaskName;
    this.tvTaskStartTime = tvTaskStartTime;
    this.tvTaskStartTimeLabel = tvTaskStartTimeLabel;
    this.tvTaskStatus = tvTaskStatus;
    this.viewBottom = viewBottom;
    this.viewBottomLine = viewBottomLine;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyPatrolTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout params built by
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyPatrolTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which bind needs; attaching is done separately below.
    View root = inflater.inflate(Layouts.activity_property_patrol_task_detail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyPatrolTaskDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so that after a break it names exactly the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the constructor call;
    // falling through to the return means all 22 views were found.
    missingId: {
      // Lookups run in this fixed order and the first missing view stops the scan, so if
      // action_bar_layout and view_header are both absent, only action_bar_layout is reported.
      id = ViewIds.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = ViewIds.btn_execute;
      // findViewById is generic, so a view with this id but of another type throws
      // ClassCastException at this assignment instead of taking the missing-id path.
      TYCommonButton btnExecute = rootView.findViewById(id);
      if (btnExecute == null) {
        break missingId;
      }

      id = ViewIds.card_task_desc;
      CardView cardTaskDesc = rootView.findViewById(id);
      if (cardTaskDesc == null) {
        break missingId;
      }

      // The id name and the field name differ here, so renaming either needs this line and the
      // field kept in step.
      id = ViewIds.fl_container_patrol_task_detail;
      FrameLayout flContainerTaskDetail = rootView.findViewById(id);
      if (flContainerTaskDetail == null) {
        break missingId;
      }

      id = ViewIds.fl_container_patrol_task_num;
      FrameLayout flContainerTaskNum = rootView.findViewById(id);
      if (flContainerTaskNum == null) {
        break missingId;
      }

      id = ViewIds.group_bottom;
      Group groupBottom = rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

      id = ViewIds.group_complete;
      Group groupComplete = rootView.findViewById(id);
      if (groupComplete == null) {
        break missingId;
      }

      id = ViewIds.group_execute;
      Group groupExecute = rootView.findViewById(id);
      if (groupExecute == null) {
        break missingId;
      }

      id = ViewIds.iv_task_status;
      TYImageView ivTaskStatus = rootView.findViewById(id);
      if (ivTaskStatus == null) {
        break missingId;
      }

      id = ViewIds.tv_expired;
      TYTextView tvExpired = rootView.findViewById(id);
      if (tvExpired == null) {
        break missingId;
      }

      id = ViewIds.tv_task_complete_time;
      TYTextView tvTaskCompleteTime = rootView.findViewById(id);
      if (tvTaskCompleteTime == null) {
        break missingId;
      }

      id = ViewIds.tv_task_complete_time_label;
      TYTextView tvTaskCompleteTimeLabel = rootView.findViewById(id);
      if (tvTaskCompleteTimeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_task_countdown;
      TYTextView tvTaskCountdown = rootView.findViewById(id);
      if (tvTaskCountdown == null) {
        break missingId;
      }

      id = ViewIds.tv_task_execute_time;
      TYTextView tvTaskExecuteTime = rootView.findViewById(id);
      if (tvTaskExecuteTime == null) {
        break missingId;
      }

      id = ViewIds.tv_task_execute_time_label;
      TYTextView tvTaskExecuteTimeLabel = rootView.findViewById(id);
      if (tvTaskExecuteTimeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_task_name;
      TYTextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = ViewIds.tv_task_start_time;
      TYTextView tvTaskStartTime = rootView.findViewById(id);
      if (tvTaskStartTime == null) {
        break missingId;
      }

      id = ViewIds.tv_task_start_time_label;
      TYTextView tvTaskStartTimeLabel = rootView.findViewById(id);
      if (tvTaskStartTimeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_task_status;
      TYTextView tvTaskStatus = rootView.findViewById(id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = ViewIds.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = ViewIds.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = ViewIds.view_header;
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a ConstraintLayout fails
      // here with ClassCastException, not with the missing-id message.
      return new PropertyPatrolTaskDetailBinding((ConstraintLayout) rootView, actionBarLayout,
          btnExecute, cardTaskDesc, flContainerTaskDetail, flContainerTaskNum, groupBottom,
          groupComplete, groupExecute, ivTaskStatus, tvExpired, tvTaskCompleteTime,
          tvTaskCompleteTimeLabel, tvTaskCountdown, tvTaskExecuteTime, tvTaskExecuteTimeLabel,
          tvTaskName, tvTaskStartTime, tvTaskStartTimeLabel, tvTaskStatus, viewBottom,
          viewBottomLine, viewHeader);
    }
    // Converts the numeric id into its full resource name, package:id/entry, so a missing
    // view_header gives a message ending in id/view_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
