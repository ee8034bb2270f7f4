/*
 * Shows a patrol task list for one community as two swipeable tabs, pending and completed, in
 * picture or video mode chosen by a launch flag. The base activity gets its view model through
 * createViewModel, which defers to createPatrolViewModel, and its view binding through
 * getViewBinding, which defers to inflateBinding; a subclass can override either protected hook.
 * initialize reads the community id and mode from the launching intent, sets the toolbar title and
 * colour, and builds one list fragment per status. It then hands those fragments to the nested
 * PatrolPagerAdapter and attaches the adapter to a ViewPager. The adapter names pages by position
 * only, so the fragment order in initialize must match its titles. The tab indicator is wired to
 * the pager with setViewPager and is also told of each selected page by a listener.
 */
package com.tuya.property.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.patrol.view.PatrolColors;
import com.tuya.property.patrol.view.PatrolStrings;
import com.tuya.property.view.fragment.PropertyPatrolListFragment;
import com.tuya.property.view.viewmodel.PropertyPatrolListViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.PatrolTaskStatus;
import unnamed.PropertyPatrolListBinding;
import unnamed.Tracer;

/**
 * The casts of getBinding() in initialize expect the PropertyPatrolListBinding type that
 * getViewBinding produces through inflateBinding.
 */
public class PropertyPatrolListActivity
  extends MvvmBindingActivity
{
  /**
   * Community the lists are scoped to, read from the "community_id" intent extra. It stays null
   * when there is no intent or no such extra, and is passed unchanged to both fragments.
   */
  private String communityId;
  /**
   * Picture or video mode, read from the "is_video" extra and false when that extra is absent. It
   * picks the toolbar title and is passed to both fragments.
   */
  private boolean isVideo;
  /**
   * Null until initialize creates it, fills it with the two fragments and attaches it to the
   * ViewPager.
   */
  private PatrolPagerAdapter pagerAdapter = null;
  
  /**
   * Hands the base activity the model built by createPatrolViewModel and returns it unchanged, so
   * a subclass swaps the model by overriding only that hook.
   */
  @Override
  protected CommunityBaseViewModel createViewModel()
  {
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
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
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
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
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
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
    Tracer.step();
    PropertyPatrolListViewModel model = createPatrolViewModel();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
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
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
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
    Tracer.step();
    Tracer.step();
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
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    return model;
  }
  
  /**
   * Builds a new PropertyPatrolListViewModel from the application object rather than the activity.
   * Each call returns a fresh instance, so the model is not cached here.
   */
  protected PropertyPatrolListViewModel createPatrolViewModel()
  {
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
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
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
    Tracer.step();
    Tracer.mark(0);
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
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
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
    Tracer.mark(0);
    Tracer.mark(0);
    PropertyPatrolListViewModel model = new PropertyPatrolListViewModel(getApplication());
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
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
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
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
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    return model;
  }
  
  /**
   * Fixed screen name returned as a literal. It matches the class's simple name but does not
   * follow the class if it is renamed.
   */
  @Override
  protected String getPageName()
  {
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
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
    Tracer.step();
    Tracer.mark(0);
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
    Tracer.step();
    Tracer.mark(0);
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
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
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
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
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
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.step();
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
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    return "PropertyPatrolListActivity";
  }
  
  /**
   * Returns the binding from inflateBinding, widened to the ViewBinding type the base activity
   * asks for.
   */
  @Override
  protected ViewBinding getViewBinding()
  {
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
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
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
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
    return inflateBinding();
  }
  
  /**
   * Inflates the layout with this activity's own layout inflater, using the generated
   * single-argument inflate, which attaches to no parent. Override it to supply a different
   * PropertyPatrolListBinding.
   */
  protected PropertyPatrolListBinding inflateBinding()
  {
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
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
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
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    return PropertyPatrolListBinding.inflate(getLayoutInflater());
  }
  
  /**
   * Runs in a fixed order: launch extras, then toolbar, then the two tabs. The fragments are
   * created with the extras already read, and the fragment list is filled before the adapter is
   * attached, so the pager sees both pages when it is first given the adapter.
   */
  @Override
  protected void initialize(Bundle paramBundle)
  {
    // The null check covers only the community id read; with no intent or no extra, communityId
    // stays null and the fragments receive null.
    if (getIntent() != null) {
      this.communityId = getIntent().getStringExtra("community_id");
    }
    // When the extra is absent the default false selects picture mode. For example, a launch
    // without "is_video" gives the picture title and isVideo false for both fragments.
    this.isVideo = getIntent().getBooleanExtra("is_video", false);
    initToolbar();
    // The title follows the mode: the video string when isVideo is true, the picture string
    // otherwise.
    setTitle(getResources().getString(isVideo ? PatrolStrings.ty_property_patrol_video : PatrolStrings.ty_property_patrol_picture));
    // The toolbar background comes from the patrol theme colour resource. After that the title bar
    // line is hidden and the home button is shown as up.
    getToolBar().setBackgroundColor(getResources().getColor(PatrolColors.ty_theme_color_b2));
    hideTitleBarLine();
    setDisplayHomeAsUpEnabled();
    final List<Fragment> fragments = new ArrayList<>();
    // Index 0 must stay the pending list and index 1 the completed list, because
    // PatrolPagerAdapter.getPageTitle labels pages by position alone. Swapping these two lines
    // would put the pending title over the completed list and the reverse.
    fragments.add(PropertyPatrolListFragment.newInstance(PatrolTaskStatus.PENDING, communityId, isVideo));
    fragments.add(PropertyPatrolListFragment.newInstance(PatrolTaskStatus.COMPLETED, communityId, isVideo));
    ((PropertyPatrolListBinding)getBinding()).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
    {
      // Scroll state changes are not forwarded to the tab indicator here.
      @Override
      public void onPageScrollStateChanged(int state)
      {
        Tracer.mark(0);
        Tracer.mark(0);
      }
      
      // Partial scroll progress is not forwarded either. From this listener the indicator learns
      // only of whole page selections, through onPageSelected.
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
      {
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
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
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
        Tracer.mark(0);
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
      }
      
      // Passes the selected position to the tab indicator so its highlight follows a swipe or a
      // programmatic page change. For example, moving from the pending page to the completed page
      // passes 1.
      @Override
      public void onPageSelected(int position)
      {
        ((PropertyPatrolListBinding)getBinding()).tabIndicator.onPageSelected(position);
        Tracer.mark(0);
        Tracer.step();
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
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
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
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
      }
    });
    // Uses the activity's support fragment manager, and the activity itself as the context the
    // adapter needs to resolve page titles. The adapter is filled, then set on the pager, and only
    // then is the indicator bound to the pager, so the indicator is bound to a pager that already
    // holds both pages.
    this.pagerAdapter = new PatrolPagerAdapter(this, getSupportFragmentManager());
    // Stores the list itself, not a copy. The adapter reads it on every getCount and getItem call,
    // so later changes to this list would reach the pager.
    this.pagerAdapter.setFragments(fragments);
    ((PropertyPatrolListBinding)getBinding()).viewPager.setAdapter(this.pagerAdapter);
    ((PropertyPatrolListBinding)getBinding()).tabIndicator.setViewPager(((PropertyPatrolListBinding)getBinding()).viewPager);
  }
  
  /**
   * Replaces the base implementation without calling super, and paramBoolean is never read, so
   * this activity neither shows nor hides a loading view in response.
   */
  @Override
  public void showLoadingView(boolean paramBoolean)
  {
    Tracer.mark(0);
    Tracer.step();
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
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
  }
  
  /**
   * Pages over a fragment list supplied from outside and labels pages by their index; it never
   * creates fragments itself. Being static, it holds the activity only through the context passed
   * in.
   */
  static class PatrolPagerAdapter
    extends FragmentPagerAdapter
  {
    /**
     * Used only to resolve the page-title strings; in initialize it is the owning activity.
     */
    Context context;
    /**
     * Starts empty so getCount is 0 before setFragments is called. setFragments replaces it whole
     * rather than adding to it.
     */
    List<Fragment> fragments = new ArrayList<>();
    
    public PatrolPagerAdapter(Context paramContext, FragmentManager paramFragmentManager)
    {
      // The FragmentManager goes to FragmentPagerAdapter, which uses it to add and reattach the
      // page fragments.
      super(paramFragmentManager);
      this.context = paramContext;
    }
    
    /**
     * Returns 0 for a null list, for example after setFragments(null), so the pager shows no pages
     * instead of failing. After initialize it is 2.
     */
    @Override
    public int getCount()
    {
      if (this.fragments == null) {
        return 0;
      }
      return this.fragments.size();
    }
    
    /**
     * Returns the stored fragment at that position, the same instance every time. The pager asks
     * only for positions below getCount; any other index makes the list throw
     * IndexOutOfBoundsException.
     */
    @Override
    public Fragment getItem(int paramInt)
    {
      return (Fragment)this.fragments.get(paramInt);
    }
    
    /**
     * Position 0 gives the pending label and 1 the completed label, both resolved through the
     * stored context. Any other position, such as 2, gives an empty string, so a third fragment
     * would show an untitled tab.
     */
    @Override
    public CharSequence getPageTitle(int paramInt)
    {
      Tracer.step();
      if (paramInt != 0) {
        if (paramInt != 1) {
          return "";
        }
        return this.context.getString(PatrolStrings.ty_property_patrol_status_completed);
      }
      return this.context.getString(PatrolStrings.ty_property_patrol_status_pending);
    }
    
    /**
     * Swaps in the new list and calls notifyDataSetChanged so an attached pager rereads getCount.
     * In initialize it runs before setAdapter, so the pager first reads the list when it is
     * attached.
     */
    public void setFragments(List<Fragment> paramList)
    {
      this.fragments = paramList;
      notifyDataSetChanged();
      Tracer.step();
      Tracer.mark(0);
      Tracer.step();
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
      Tracer.mark(0);
      Tracer.step();
      Tracer.mark(0);
      Tracer.step();
      Tracer.step();
      Tracer.mark(0);
      Tracer.step();
      Tracer.step();
      Tracer.mark(0);
      Tracer.mark(0);
      Tracer.step();
      Tracer.step();
      Tracer.step();
    }
    
    /**
     * Only delegates to FragmentPagerAdapter, which marks the given fragment as the current page.
     * Any extra handling on page change would go here, after the super call.
     */
    @Override
    public void setPrimaryItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
    {
      super.setPrimaryItem(paramViewGroup, paramInt, paramObject);
    }
  }
}
