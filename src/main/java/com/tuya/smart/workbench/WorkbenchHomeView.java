/*
 * Builds and drives a horizontal strip of workbench app entries inside a host activity. The
 * constructor creates the view model and registers the object on the SDK event bus. createView
 * then inflates the layout, binds the RecyclerView and scroll bar, attaches the adapter and starts
 * observing the view model's item list, in that order. Refreshes, whether called directly or
 * triggered by a RefreshWorkbenchHomeViewEventModel, set a block id on the view model and start a
 * service load. Each new item list reaches updateItems through the observer, which hides the
 * loading toast, notifies the show listener and hands the items to the adapter.
 */
package com.tuya.smart.workbench;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.scene.workbench.event.RefreshWorkbenchHomeViewEvent;
import com.tuya.smart.scene.workbench.event.RefreshWorkbenchHomeViewEventModel;
import com.tuya.smart.scene.workbench.listener.OnHomeViewShowListener;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;
import com.tuya.smart.workbench.adapter.WorkBenchAppAdapter;
import com.tuya.smart.workbench.adapter.WorkBenchConfigAppBaseAdapter;
import com.tuya.smart.workbench.domain.bean.WorkBenchItemBean;
import com.tuya.smart.workbench.viewmodel.WorkBenchViewModel;
import com.tuya.smart.workbench.widget.customscrollbar.RecyclerViewScrollBar;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.LoadingToastController;
import unnamed.Tracer;

public class WorkbenchHomeView implements RefreshWorkbenchHomeViewEvent {

   /**
    * Created once in the constructor and never replaced, so refresh and onEvent can use it before
    * createView has run.
    */
   private WorkBenchViewModel viewModel;
   private RecyclerView recyclerView;
   private RecyclerViewScrollBar scrollBar;
   /**
    * Stays null until createView has run setupAdapter; updateItems relies on it, which is safe
    * only because the observer is added after it is set.
    */
   private WorkBenchAppAdapter adapter;
   private ITYLoadingToastController loadingToast;
   private ComponentActivity activity;
   /**
    * Optional and may stay null; it is read only in updateItems, so it can be set at any time
    * before data arrives.
    */
   private OnHomeViewShowListener homeViewShowListener;

   /**
    * Bus registration starts here, so events can arrive before createView; refresh then works
    * because it only touches the view model and toast, and its results are shown once observeData
    * has run.
    */
   public WorkbenchHomeView(ComponentActivity activity) {
      this.loadingToast = LoadingToastController.getInstance();
      this.activity = activity;
      this.createViewModel(activity.getApplication());
      TuyaSdk.getEventBus().register(this);
   }

   /**
    * Must run after initViews, because it attaches the adapter to the RecyclerView that initViews
    * looks up.
    */
   private void setupAdapter() {
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      this.adapter = new WorkBenchAppAdapter(this.activity);
      // Each tapped entry is passed back to the view model together with the host activity, so the
      // view model decides what the tap opens.
      this.adapter.setOnItemClickListener(new WorkBenchConfigAppBaseAdapter.OnItemClickListener() {
         @Override
         public void onItemClick(WorkBenchItemBean item) {
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            if (WorkbenchHomeView.this.viewModel != null) {
               WorkbenchHomeView.this.viewModel.onItemClick(WorkbenchHomeView.this.activity, item);
            }
         }
      });
      this.recyclerView.setAdapter(this.adapter);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
   }

   private void initViews(View parent) {
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.a();
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      // Both views must exist in the inflated layout; the casts and the calls that follow assume
      // they are found.
      this.recyclerView = (RecyclerView)parent.findViewById(IdRes.rv_home_quick_app);
      this.scrollBar = (RecyclerViewScrollBar)parent.findViewById(IdRes.sb_Scroll_Bar);
      // Orientation 0 is horizontal and false keeps items in normal order, so entries scroll
      // sideways.
      this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, 0, false));
      // Sizes are given in dp and converted to pixels for this activity's display; auto-hide is
      // off so the bar stays on screen while visible, and apply() comes last in the chain to
      // commit the settings.
      this.scrollBar.setIndicatorColor(this.activity.getResources().getColor(ColorRes.ty_theme_color_b1_n9)).setTrackColor(this.activity.getResources().getColor(ColorRes.ty_theme_color_b1_n7)).setBarHeight(DensityUtil.dpToPx(this.activity, 2.0F)).setAutoHide(false).setBarRadius(DensityUtil.dpToPx(this.activity, 6.0F)).apply();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
   }

   /**
    * Receives the Application rather than the activity, so the view model is handed no activity
    * reference at construction.
    */
   private void createViewModel(Application app) {
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      this.viewModel = new WorkBenchViewModel(app);
   }

   private void observeData() {
      // The observer is bound to the activity's lifecycle, so updates are delivered only while the
      // activity is active and stop when it is destroyed. Each createView call adds another
      // observer, so calling it twice would run updateItems twice per change.
      this.viewModel.items.observe(this.activity, new Observer<List<WorkBenchItemBean>>() {
         @Override
         public void onChanged(List<WorkBenchItemBean> items) {
            WorkbenchHomeView.this.updateItems(items);
         }
      });
   }

   /**
    * Runs for every value the item list emits, including null.
    */
   private void updateItems(List<WorkBenchItemBean> items) {
      Tracer.a();
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      // The toast is dismissed before the null check, so a spinner started by refresh(id, true)
      // ends even when the load yields no list.
      this.setLoadingVisible(false);
      if (this.homeViewShowListener != null) {
         // Reports true only for a non-null, non-empty list; null and an empty list both report
         // false.
         this.homeViewShowListener.onHomeViewShow(items != null && items.size() > 0);
      }

      // A null list leaves the adapter's previous data and the scroll bar's state as they were.
      if (items == null) {
         return;
      }

      // the scroll bar is only shown when there are more than four items
      this.scrollBar.setVisibility(items.size() <= 4 ? 8 : 0);
      this.adapter.setData(items);
      // The bar is attached again on every update, after the adapter has received the new data.
      this.scrollBar.attachToRecyclerView(this.recyclerView);
   }

   /**
    * Showing needs the activity as the host; dismissing does not, so hiding still works for any
    * toast shown earlier.
    */
   private void setLoadingVisible(final boolean visible) {
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.b(0);
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      if (visible) {
         this.loadingToast.show(this.activity);
      } else {
         this.loadingToast.dismiss();
      }
   }

   /**
    * With showLoading false the toast is left as it is, so an already visible spinner keeps
    * running until the next list arrives.
    */
   public void refresh(String categoryId, boolean showLoading) {
      if (showLoading) {
         this.setLoadingVisible(true);
      }

      // The block id is set before the load starts. Results appear only through the items
      // observer, not through a return value here.
      this.viewModel.setBlockId(categoryId);
      this.viewModel.loadServices();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
   }

   /**
    * Entry point for building the UI; it should be called once per instance.
    */
   public View createView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      // With no inflater, nothing is set up and no observer is added, so loaded lists never reach
      // updateItems.
      if (inflater == null) {
         return null;
      }

      View view = inflater.inflate(LayoutRes.layout_workbench_home_view, container, attachToRoot);
      // The order matters: initViews finds the RecyclerView, setupAdapter needs it, and
      // observeData comes last so updateItems always finds the adapter set.
      this.initViews(view);
      this.setupAdapter();
      this.observeData();
      return view;
   }

   /**
    * Counterpart to the registration in the constructor; until it is called, bus events keep
    * triggering refreshes on this object.
    */
   public void unregister() {
      TuyaSdk.getEventBus().unregister(this);
   }

   public void setHomeViewShowListener(OnHomeViewShowListener listener) {
      this.homeViewShowListener = listener;
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
   }

   @Override
   public void onEvent(RefreshWorkbenchHomeViewEventModel event) {
      this.refresh(event.getBlockId(), false);
      Tracer.a();
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.a();
      Tracer.a();
      Tracer.b(0);
      Tracer.a();
      Tracer.b(0);
      Tracer.b(0);
      Tracer.b(0);
      Tracer.a();
   }
}
