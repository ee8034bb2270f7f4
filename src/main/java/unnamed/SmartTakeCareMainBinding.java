/*
 * Binds eleven views of layout_smart_take_care_main_content, found by id, plus its
 * CoordinatorLayout root, to typed final fields. inflate(inflater) forwards to the three-argument
 * inflate with no parent. That method inflates without attaching, adds the root to the parent when
 * asked, and hands the root to bind. bind finds the views one by one and throws
 * NullPointerException naming the first id not found. Otherwise it builds the binding through the
 * private constructor, so every returned binding holds all its views non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tuya.community.common.custom.widget.CommunitySmartRecyclerView;
import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;

public final class SmartTakeCareMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarTakeCareMain;

  /**
   * Not looked up by id: bind sets it by casting the root, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout cslAllHouse;

  @NonNull
  public final ConstraintLayout housesLayout;

  @NonNull
  public final LinearLayout ivImage;

  @NonNull
  public final ImageView ivSearchHouse;

  @NonNull
  public final LinearLayout llTakeCareMainHouseEmpty;

  @NonNull
  public final CommunitySmartRecyclerView rvTakeCareMainHouse;

  @NonNull
  public final TextView tvHouseAlarmingNum;

  @NonNull
  public final TextView tvHouseAlarmingNumTip;

  @NonNull
  public final TextView tvHouseTotalNum;

  @NonNull
  public final TextView tvHouseTotalNumTip;

  /**
   * Private so bind is the only caller, and parameter order must match bind's call. The four
   * TextView parameters share a type, so swapping two of them still compiles but puts each label
   * in the wrong field.
   */
  private SmartTakeCareMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarTakeCareMain, @NonNull CoordinatorLayout coordinator,
      @NonNull ConstraintLayout cslAllHouse, @NonNull ConstraintLayout housesLayout,
      @NonNull LinearLayout ivImage, @NonNull ImageView ivSearchHouse,
      @NonNull LinearLayout llTakeCareMainHouseEmpty,
      @NonNull CommunitySmartRecyclerView rvTakeCareMainHouse,
      @NonNull TextView tvHouseAlarmingNum, @NonNull TextView tvHouseAlarmingNumTip,
      @NonNull TextView tvHouseTotalNum, @NonNull TextView tvHouseTotalNumTip) {
    this.rootView = rootView;
    this.appbarTakeCareMain = appbarTakeCareMain;
    this.coordinator = coordinator;
    this.cslAllHouse = cslAllHouse;
    this.housesLayout = housesLayout;
    this.ivImage = ivImage;
    this.ivSearchHouse = ivSearchHouse;
    this.llTakeCareMainHouseEmpty = llTakeCareMainHouseEmpty;
    this.rvTakeCareMainHouse = rvTakeCareMainHouse;
    this.tvHouseAlarmingNum = tvHouseAlarmingNum;
    this.tvHouseAlarmingNumTip = tvHouseAlarmingNumTip;
    this.tvHouseTotalNum = tvHouseTotalNum;
    this.tvHouseTotalNumTip = tvHouseTotalNumTip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    return rootView;
  }

  @NonNull
  public static SmartTakeCareMainBinding inflate(@NonNull LayoutInflater inflater) {
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartTakeCareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    // Attach is always false here so inflate returns the layout's own root, which bind needs;
    // attaching to the parent is done separately below.
    View root = inflater.inflate(LayoutIds.layout_smart_take_care_main_content, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartTakeCareMainBinding bind(@NonNull View rootView) {
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    // Each missing view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so after a break it still names the view that was missing;
    // the first failing lookup in this order wins, and later views are not checked.
    missingId: {
      id = HouseHolderViewIds.appbar_take_care_main;
      AppBarLayout appbarTakeCareMain = rootView.findViewById(id);
      if (appbarTakeCareMain == null) {
        break missingId;
      }

      // The root is cast instead of found by id; if the root is not a CoordinatorLayout, this
      // throws ClassCastException once the app bar has been found, before any later lookup runs.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = HouseHolderViewIds.csl_all_house;
      ConstraintLayout cslAllHouse = rootView.findViewById(id);
      if (cslAllHouse == null) {
        break missingId;
      }

      id = HouseHolderViewIds.housesLayout;
      ConstraintLayout housesLayout = rootView.findViewById(id);
      if (housesLayout == null) {
        break missingId;
      }

      id = HouseHolderViewIds.iv_image;
      LinearLayout ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = HouseHolderViewIds.iv_search_house;
      ImageView ivSearchHouse = rootView.findViewById(id);
      if (ivSearchHouse == null) {
        break missingId;
      }

      id = HouseHolderViewIds.ll_take_care_main_house_empty;
      LinearLayout llTakeCareMainHouseEmpty = rootView.findViewById(id);
      if (llTakeCareMainHouseEmpty == null) {
        break missingId;
      }

      id = HouseHolderViewIds.rv_take_care_main_house;
      // findViewById is generic, so the result is cast to CommunitySmartRecyclerView on
      // assignment; a view of another class under this id fails with ClassCastException rather
      // than the missing-view error.
      CommunitySmartRecyclerView rvTakeCareMainHouse = rootView.findViewById(id);
      if (rvTakeCareMainHouse == null) {
        break missingId;
      }

      // The alarming-count and total-count labels each come as a number view and a tip view; all
      // four are required and are checked in the order shown.
      id = HouseHolderViewIds.tv_house_alarming_num;
      TextView tvHouseAlarmingNum = rootView.findViewById(id);
      if (tvHouseAlarmingNum == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_house_alarming_num_tip;
      TextView tvHouseAlarmingNumTip = rootView.findViewById(id);
      if (tvHouseAlarmingNumTip == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_house_total_num;
      TextView tvHouseTotalNum = rootView.findViewById(id);
      if (tvHouseTotalNum == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_house_total_num_tip;
      TextView tvHouseTotalNumTip = rootView.findViewById(id);
      if (tvHouseTotalNumTip == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and the same object is passed as coordinator,
      // so both fields hold one instance.
      return new SmartTakeCareMainBinding((CoordinatorLayout) rootView, appbarTakeCareMain, coordinator, cslAllHouse, housesLayout, ivImage, ivSearchHouse, llTakeCareMainHouseEmpty, rvTakeCareMainHouse, tvHouseAlarmingNum, tvHouseAlarmingNumTip, tvHouseTotalNum, tvHouseTotalNumTip);
    }
    // Reached only through a break, so id is the id of the first missing view; getResourceName
    // produces its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
