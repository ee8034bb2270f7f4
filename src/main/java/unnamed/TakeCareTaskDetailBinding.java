/*
 * Builds a typed holder for the views of one ConstraintLayout-rooted screen, either by inflating
 * the task-detail layout or by wrapping a view tree that already exists. Both inflate overloads
 * end in bind, which looks up each child view by id from HouseHolderViewIds, casts it to its
 * declared type and stops at the first id that finds nothing. Only when every lookup succeeds does
 * bind call the private constructor, so an instance always holds a non-null reference in each
 * field. Callers then read the public final fields directly, and getRoot or getRootLayout returns
 * the same root object that bind received.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;
import com.tuya.smart.widget.TYTextView;
import com.tuya.smart.widget.common.button.TYCommonButton;

/**
 * Implements ViewBinding, so any code written against that interface can get the root through
 * getRoot without knowing this concrete type. The class is final and its constructor is private,
 * so bind is the only way to get an instance.
 */
public final class TakeCareTaskDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, kept with its ConstraintLayout type. It stays private and is exposed
   * through getRootLayout and getRoot, which both return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id HouseHolderViewIds.barrier. Like every public field below, it is assigned
   * once in the constructor and is never null, because bind refuses to build a binding while any
   * lookup has failed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierRecord;

  /**
   * Both buttons are declared as TYCommonButton. bind casts the found view to that type, so the
   * layout must use that class or a subclass for this id, or the cast throws ClassCastException.
   */
  @NonNull
  public final TYCommonButton btnHandle;

  @NonNull
  public final TYCommonButton btnMisreport;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clHandleRecord;

  @NonNull
  public final ConstraintLayout clMobile;

  @NonNull
  public final FrameLayout flPicRecord;

  /**
   * A ConstraintLayout Group. It is stored like the other views; nothing in this class reads or
   * changes its referenced ids.
   */
  @NonNull
  public final Group groupPics;

  @NonNull
  public final LinearLayoutCompat llEmergencyContacts;

  @NonNull
  public final LinearLayoutCompat llHandlers;

  /**
   * Declared as plain View, unlike the other fields, so bind stores whatever view carries this id
   * without a cast. A change to its type in the layout cannot break binding.
   */
  @NonNull
  public final View toolbar;

  /**
   * The TYTextView fields from here on are filled in the same order in which they are declared,
   * and that order matches the argument order of the constructor.
   */
  @NonNull
  public final TYTextView tvEmergencyContactLabel;

  @NonNull
  public final TYTextView tvHandleTime;

  @NonNull
  public final TYTextView tvHandleTimeLabel;

  @NonNull
  public final TYTextView tvHandlerLabel;

  @NonNull
  public final TYTextView tvHandlerName;

  @NonNull
  public final TYTextView tvHandlerNameLabel;

  @NonNull
  public final TYTextView tvHandlerNote;

  @NonNull
  public final TYTextView tvHandlerNoteLabel;

  @NonNull
  public final TYTextView tvHandlerRecordLabel;

  @NonNull
  public final TYTextView tvPicRecordLabel;

  @NonNull
  public final TYTextView tvTakeCareDeviceId;

  @NonNull
  public final TYTextView tvTakeCareDeviceIdLabel;

  @NonNull
  public final TYTextView tvTakeCareDeviceName;

  @NonNull
  public final TYTextView tvTakeCareDeviceNameLabel;

  @NonNull
  public final TYTextView tvTakeCareDeviceType;

  @NonNull
  public final TYTextView tvTakeCareDeviceTypeLabel;

  @NonNull
  public final TYTextView tvTakeCareGeographical;

  @NonNull
  public final TYTextView tvTakeCareGeographicalLabel;

  @NonNull
  public final TYTextView tvTakeCareInstallLocation;

  @NonNull
  public final TYTextView tvTakeCareInstallLocationLabel;

  @NonNull
  public final TYTextView tvTakeCarePerson;

  @NonNull
  public final TYTextView tvTakeCarePersonLabel;

  @NonNull
  public final TYTextView tvTakeCareSpecificLocation;

  @NonNull
  public final TYTextView tvTakeCareSpecificLocationLabel;

  @NonNull
  public final TYTextView tvTakeCareStatus;

  @NonNull
  public final TYTextView tvTakeCareStatusLabel;

  @NonNull
  public final TYTextView tvTakeCareTime;

  @NonNull
  public final TYTextView tvTakeCareTimeLabel;

  @NonNull
  public final TYTextView tvTaskStatus;

  @NonNull
  public final TYTextView tvTaskTitle;

  /**
   * Only called from bind, after every lookup has produced a non-null view. It stores each
   * reference as given and does no checks of its own, so a new caller would have to guarantee that
   * no argument is null.
   */
  private TakeCareTaskDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierRecord, @NonNull TYCommonButton btnHandle,
      @NonNull TYCommonButton btnMisreport, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clHandleRecord, @NonNull ConstraintLayout clMobile,
      @NonNull FrameLayout flPicRecord, @NonNull Group groupPics,
      @NonNull LinearLayoutCompat llEmergencyContacts, @NonNull LinearLayoutCompat llHandlers,
      @NonNull View toolbar, @NonNull TYTextView tvEmergencyContactLabel,
      @NonNull TYTextView tvHandleTime, @NonNull TYTextView tvHandleTimeLabel,
      @NonNull TYTextView tvHandlerLabel, @NonNull TYTextView tvHandlerName,
      @NonNull TYTextView tvHandlerNameLabel, @NonNull TYTextView tvHandlerNote,
      @NonNull TYTextView tvHandlerNoteLabel, @NonNull TYTextView tvHandlerRecordLabel,
      @NonNull TYTextView tvPicRecordLabel, @NonNull TYTextView tvTakeCareDeviceId,
      @NonNull TYTextView tvTakeCareDeviceIdLabel, @NonNull TYTextView tvTakeCareDeviceName,
      @NonNull TYTextView tvTakeCareDeviceNameLabel, @NonNull TYTextView tvTakeCareDeviceType,
      @NonNull TYTextView tvTakeCareDeviceTypeLabel, @NonNull TYTextView tvTakeCareGeographical,
      @NonNull TYTextView tvTakeCareGeographicalLabel,
      @NonNull TYTextView tvTakeCareInstallLocation,
      @NonNull TYTextView tvTakeCareInstallLocationLabel, @NonNull TYTextView tvTakeCarePerson,
      @NonNull TYTextView tvTakeCarePersonLabel, @NonNull TYTextView tvTakeCareSpecificLocation,
      @NonNull TYTextView tvTakeCareSpecificLocationLabel, @NonNull TYTextView tvTakeCareStatus,
      @NonNull TYTextView tvTakeCareStatusLabel, @NonNull TYTextView tvTakeCareTime,
      @NonNull TYTextView tvTakeCareTimeLabel, @NonNull TYTextView tvTaskStatus,
      @NonNull TYTextView tvTaskTitle) {
    // Plain assignments in declaration order. Each final field must be set exactly once here, or
    // the class will not compile.
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierRecord = barrierRecord;
    this.btnHandle = btnHandle;
    this.btnMisreport = btnMisreport;
    this.clBottom = clBottom;
    this.clHandleRecord = clHandleRecord;
    this.clMobile = clMobile;
    this.flPicRecord = flPicRecord;
    this.groupPics = groupPics;
    this.llEmergencyContacts = llEmergencyContacts;
    this.llHandlers = llHandlers;
    this.toolbar = toolbar;
    this.tvEmergencyContactLabel = tvEmergencyContactLabel;
    this.tvHandleTime = tvHandleTime;
    this.tvHandleTimeLabel = tvHandleTimeLabel;
    this.tvHandlerLabel = tvHandlerLabel;
    this.tvHandlerName = tvHandlerName;
    this.tvHandlerNameLabel = tvHandlerNameLabel;
    this.tvHandlerNote = tvHandlerNote;
    this.tvHandlerNoteLabel = tvHandlerNoteLabel;
    this.tvHandlerRecordLabel = tvHandlerRecordLabel;
    this.tvPicRecordLabel = tvPicRecordLabel;
    this.tvTakeCareDeviceId = tvTakeCareDeviceId;
    this.tvTakeCareDeviceIdLabel = tvTakeCareDeviceIdLabel;
    this.tvTakeCareDeviceName = tvTakeCareDeviceName;
    this.tvTakeCareDeviceNameLabel = tvTakeCareDeviceNameLabel;
    this.tvTakeCareDeviceType = tvTakeCareDeviceType;
    this.tvTakeCareDeviceTypeLabel = tvTakeCareDeviceTypeLabel;
    this.tvTakeCareGeographical = tvTakeCareGeographical;
    this.tvTakeCareGeographicalLabel = tvTakeCareGeographicalLabel;
    this.tvTakeCareInstallLocation = tvTakeCareInstallLocation;
    this.tvTakeCareInstallLocationLabel = tvTakeCareInstallLocationLabel;
    this.tvTakeCarePerson = tvTakeCarePerson;
    this.tvTakeCarePersonLabel = tvTakeCarePersonLabel;
    this.tvTakeCareSpecificLocation = tvTakeCareSpecificLocation;
    this.tvTakeCareSpecificLocationLabel = tvTakeCareSpecificLocationLabel;
    this.tvTakeCareStatus = tvTakeCareStatus;
    this.tvTakeCareStatusLabel = tvTakeCareStatusLabel;
    this.tvTakeCareTime = tvTakeCareTime;
    this.tvTakeCareTimeLabel = tvTakeCareTimeLabel;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTitle = tvTaskTitle;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, so callers that need layout-specific
   * methods do not have to cast the result of getRoot.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    // The Checkpoint calls in this class take only constant arguments and their results are never
    // read, so no value built or returned in any method depends on them.
    Checkpoint.markCode(0);
    return rootView;
  }

  /**
   * Satisfies the ViewBinding contract. The result comes from getRootLayout, so it is the same
   * object, only typed more loosely as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    // Taking the root through getRootLayout instead of the field keeps both accessors returning
    // one value.
    ConstraintLayout layout = getRootLayout();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    // Returns the stored root unchanged. Repeated calls give the same instance and never inflate
    // again.
    return layout;
  }

  /**
   * Shortcut for inflating without a parent. It passes a null parent and false, so the new root
   * gets no LayoutParams from any container, and the caller must add it to a hierarchy itself, for
   * example through Activity.setContentView.
   */
  @NonNull
  public static TakeCareTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    // The other overload uses these arguments to skip the attach step, so this call only inflates
    // the layout and binds its views.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the task-detail layout and binds its views. If attachToParent is true, the caller
   * must pass a non-null parent, because the attach step calls parent.addView with no null check.
   */
  @NonNull
  public static TakeCareTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // None of the Checkpoint calls before the inflate call touch inflater, parent or
    // attachToParent, so the arguments reach the inflate call as they were passed.
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    // The last argument is always false, even when the caller asks to attach. With a non-null
    // parent, LayoutInflater still uses that parent to build LayoutParams for the new root. It
    // also returns the inflated root itself, not the parent it would return when attaching, and
    // bind needs that root to search.
    View root = inflater.inflate(LayoutIds.activity_property_take_care_task_detail, parent, false);
    // Attaching is done here by hand, after inflation. The same root view can therefore be both
    // added to the parent and passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout shows up as the NullPointerException thrown by
    // bind. If attachToParent was true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Wraps an existing view tree whose root must be a ConstraintLayout. Each lookup uses
   * findViewById, which checks the root itself and then its descendants and returns the first
   * match. With more than one view sharing an id, the first match found is the one bound.
   */
  @NonNull
  public static TakeCareTaskDetailBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A labeled block in place of nested ifs. Any failed lookup runs break missingId, which jumps
    // past the return to the code that builds the exception. Normal completion never leaves the
    // block, because it ends in return binding.
    missingId: {
      // Each step sets id before the lookup. For example, if barrier and barrier_record are found
      // but btn_handle is not, id still holds HouseHolderViewIds.btn_handle when the break runs,
      // and that is the name the error reports.
      id = HouseHolderViewIds.barrier;
      // The cast is checked only when the result is non-null, since casting null always succeeds.
      // A view that exists under this id but has an unrelated class throws ClassCastException here
      // instead of the NullPointerException below.
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = HouseHolderViewIds.barrier_record;
      Barrier barrierRecord = (Barrier) rootView.findViewById(id);
      if (barrierRecord == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. When several views are absent, only
      // the earliest one in this sequence is named in the error.
      id = HouseHolderViewIds.btn_handle;
      TYCommonButton btnHandle = (TYCommonButton) rootView.findViewById(id);
      if (btnHandle == null) {
        break missingId;
      }

      id = HouseHolderViewIds.btn_misreport;
      TYCommonButton btnMisreport = (TYCommonButton) rootView.findViewById(id);
      if (btnMisreport == null) {
        break missingId;
      }

      id = HouseHolderViewIds.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = HouseHolderViewIds.cl_handle_record;
      ConstraintLayout clHandleRecord = (ConstraintLayout) rootView.findViewById(id);
      if (clHandleRecord == null) {
        break missingId;
      }

      id = HouseHolderViewIds.cl_mobile;
      ConstraintLayout clMobile = (ConstraintLayout) rootView.findViewById(id);
      if (clMobile == null) {
        break missingId;
      }

      id = HouseHolderViewIds.fl_pic_record;
      FrameLayout flPicRecord = (FrameLayout) rootView.findViewById(id);
      if (flPicRecord == null) {
        break missingId;
      }

      id = HouseHolderViewIds.group_pics;
      Group groupPics = (Group) rootView.findViewById(id);
      if (groupPics == null) {
        break missingId;
      }

      id = HouseHolderViewIds.ll_emergency_contacts;
      LinearLayoutCompat llEmergencyContacts = (LinearLayoutCompat) rootView.findViewById(id);
      if (llEmergencyContacts == null) {
        break missingId;
      }

      id = HouseHolderViewIds.ll_handlers;
      LinearLayoutCompat llHandlers = (LinearLayoutCompat) rootView.findViewById(id);
      if (llHandlers == null) {
        break missingId;
      }

      // No cast here, matching the plain View type of the toolbar field. Only the presence of this
      // id is checked.
      id = HouseHolderViewIds.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_emergency_contact_label;
      TYTextView tvEmergencyContactLabel = (TYTextView) rootView.findViewById(id);
      if (tvEmergencyContactLabel == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_handle_time;
      TYTextView tvHandleTime = (TYTextView) rootView.findViewById(id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_handle_time_label;
      TYTextView tvHandleTimeLabel = (TYTextView) rootView.findViewById(id);
      if (tvHandleTimeLabel == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_handler_label;
      TYTextView tvHandlerLabel = (TYTextView) rootView.findViewById(id);
      if (tvHandlerLabel == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_handler_name;
      TYTextView tvHandlerName = (TYTextView) rootView.findViewById(id);
      if (tvHandlerName == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_handler_name_label;
      TYTextView tvHandlerNameLabel = (TYTextView) rootView.findViewById(id);
      if (tvHandlerNameLabel == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_handler_note;
      TYTextView tvHandlerNote = (TYTextView) rootView.findViewById(id);
      if (tvHandlerNote == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_handler_note_label;
      TYTextView tvHandlerNoteLabel = (TYTextView) rootView.findViewById(id);
      if (tvHandlerNoteLabel == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_handler_record_label;
      TYTextView tvHandlerRecordLabel = (TYTextView) rootView.findViewById(id);
      if (tvHandlerRecordLabel == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_pic_record_label;
      TYTextView tvPicRecordLabel = (TYTextView) rootView.findViewById(id);
      if (tvPicRecordLabel == null) {
        break missingId;
      }

      // The device labels and values are looked up in pairs, first the value view and then its
      // label. Either one missing stops binding with that view's id.
      id = HouseHolderViewIds.tv_take_care_device_id;
      TYTextView tvTakeCareDeviceId = (TYTextView) rootView.findViewById(id);
      if (tvTakeCareDeviceId == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_device_id_label;
      TYTextView tvTakeCareDeviceIdLabel = (TYTextView) rootView.findViewById(id);
      if (tvTakeCareDeviceIdLabel == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_device_name;
      TYTextView tvTakeCareDeviceName = (TYTextView) rootView.findViewById(id);
      if (tvTakeCareDeviceName == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_device_name_label;
      TYTextView tvTakeCareDeviceNameLabel = (TYTextView) rootView.findViewById(id);
      if (tvTakeCareDeviceNameLabel == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_device_type;
      TYTextView tvTakeCareDeviceType = (TYTextView) rootView.findViewById(id);
      if (tvTakeCareDeviceType == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_device_type_label;
      TYTextView tvTakeCareDeviceTypeLabel = (TYTextView) rootView.findViewById(id);
      if (tvTakeCareDeviceTypeLabel == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_geographical;
      TYTextView tvTakeCareGeographical = (TYTextView) rootView.findViewById(id);
      if (tvTakeCareGeographical == null) {
        break missingId;
      }

      // The id constant name is used exactly as HouseHolderViewIds declares it. Renaming either
      // side independently would stop this line from compiling.
      id = HouseHolderViewIds.tv_take_care_geographical_lable;
      TYTextView tvTakeCareGeographicalLabel = (TYTextView) rootView.findViewById(id);
      if (tvTakeCareGeographicalLabel == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_install_location;
      TYTextView tvTakeCareInstallLocation = (TYTextView) rootView.findViewById(id);
      if (tvTakeCareInstallLocation == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_install_location_label;
      TYTextView tvTakeCareInstallLocationLabel = (TYTextView) rootView.findViewById(id);
      if (tvTakeCareInstallLocationLabel == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_person;
      TYTextView tvTakeCarePerson = (TYTextView) rootView.findViewById(id);
      if (tvTakeCarePerson == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_person_lable;
      TYTextView tvTakeCarePersonLabel = (TYTextView) rootView.findViewById(id);
      if (tvTakeCarePersonLabel == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_specific_location;
      TYTextView tvTakeCareSpecificLocation = (TYTextView) rootView.findViewById(id);
      if (tvTakeCareSpecificLocation == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_specific_location_label;
      TYTextView tvTakeCareSpecificLocationLabel = (TYTextView) rootView.findViewById(id);
      if (tvTakeCareSpecificLocationLabel == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_status;
      TYTextView tvTakeCareStatus = (TYTextView) rootView.findViewById(id);
      if (tvTakeCareStatus == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_status_label;
      TYTextView tvTakeCareStatusLabel = (TYTextView) rootView.findViewById(id);
      if (tvTakeCareStatusLabel == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_time;
      TYTextView tvTakeCareTime = (TYTextView) rootView.findViewById(id);
      if (tvTakeCareTime == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_time_label;
      TYTextView tvTakeCareTimeLabel = (TYTextView) rootView.findViewById(id);
      if (tvTakeCareTimeLabel == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_task_status;
      TYTextView tvTaskStatus = (TYTextView) rootView.findViewById(id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor below means every id above resolved to a non-null
      // view.
      id = HouseHolderViewIds.tv_task_title;
      TYTextView tvTaskTitle = (TYTextView) rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root's type. Passing a root of a different
      // class throws ClassCastException here, only after all child lookups have succeeded.
      TakeCareTaskDetailBinding binding = new TakeCareTaskDetailBinding((ConstraintLayout) rootView,
          barrier, barrierRecord,
          btnHandle, btnMisreport, clBottom, clHandleRecord, clMobile, flPicRecord, groupPics,
          llEmergencyContacts, llHandlers, toolbar, tvEmergencyContactLabel, tvHandleTime,
          tvHandleTimeLabel, tvHandlerLabel, tvHandlerName, tvHandlerNameLabel, tvHandlerNote,
          tvHandlerNoteLabel, tvHandlerRecordLabel, tvPicRecordLabel, tvTakeCareDeviceId,
          tvTakeCareDeviceIdLabel, tvTakeCareDeviceName, tvTakeCareDeviceNameLabel,
          tvTakeCareDeviceType, tvTakeCareDeviceTypeLabel, tvTakeCareGeographical,
          tvTakeCareGeographicalLabel, tvTakeCareInstallLocation, tvTakeCareInstallLocationLabel,
          tvTakeCarePerson, tvTakeCarePersonLabel, tvTakeCareSpecificLocation,
          tvTakeCareSpecificLocationLabel, tvTakeCareStatus, tvTakeCareStatusLabel, tvTakeCareTime,
          tvTakeCareTimeLabel, tvTaskStatus, tvTaskTitle);
      // The binding is already fully built, and these calls neither read it nor reassign it before
      // it is returned.
      Checkpoint.markCode(0);
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.mark();
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.mark();
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.markCode(0);
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.markCode(0);
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.markCode(0);
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.markCode(0);
      Checkpoint.markCode(0);
      Checkpoint.mark();
      Checkpoint.mark();
      Checkpoint.mark();
      Checkpoint.markCode(0);
      // Leaves through the normal path. The statements after the labeled block run only when a
      // break was taken.
      return binding;
    }
    // Turns the numeric id of the failed lookup into its full resource name, in package:type/entry
    // form. For example, a missing tv_task_title gives a name ending in :id/tv_task_title. If the
    // id has no resource entry, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is built before it is thrown and carries a message such as "Missing required
    // view with ID: <package>:id/tv_task_title", so a crash log names the view to look for in the
    // layout.
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The exception object is created but not yet thrown, and these calls leave it unchanged.
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    Checkpoint.mark();
    Checkpoint.mark();
    Checkpoint.markCode(0);
    // Always thrown when this point is reached, so bind never returns a binding that holds a null
    // view.
    throw exception;
  }
}
