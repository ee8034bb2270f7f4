/*
 * Binds one check-list card layout to a holder object. bind looks up four TextViews inside an
 * already inflated root, casts that root to CardView and keeps all five in final fields. The two
 * inflate methods create the root from the keep_alive_list_item_check layout and then delegate to
 * bind. Callers reach the widgets through the public fields, and reach the root through getRoot or
 * getRootView, which return the same stored CardView.
 */
package com.tuya.smart.push.keep_alive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tuya.smart.push.keep_alive.R;

import unnamed.Tracer;

/**
 * Instances come only from bind, which rejects a missing view before construction, so every field
 * is non-null once an instance exists.
 */
public final class KeepAliveListItemCheckBinding implements ViewBinding 
{
  /**
   * Kept private; exposed typed as CardView through getRootView and widened to View through
   * getRoot.
   */
  private final CardView rootView;

  /**
   * Filled from R.id.keep_alive_check_item_desc; the next three fields map to the title, toggle
   * and toggle_activated IDs in the same way.
   */
  public final TextView keepAliveCheckItemDesc;

  public final TextView keepAliveCheckItemTitle;

  public final TextView keepAliveCheckItemToggle;

  public final TextView keepAliveCheckItemToggleActivated;

  /**
   * Private so that instances only come from bind, after all four lookups have succeeded.
   */
  private KeepAliveListItemCheckBinding(CardView rootView, 
      TextView keepAliveCheckItemDesc, TextView keepAliveCheckItemTitle, 
      TextView keepAliveCheckItemToggle, TextView keepAliveCheckItemToggleActivated) 
  {
    this.rootView = rootView;
    this.keepAliveCheckItemDesc = keepAliveCheckItemDesc;
    this.keepAliveCheckItemTitle = keepAliveCheckItemTitle;
    this.keepAliveCheckItemToggle = keepAliveCheckItemToggle;
    this.keepAliveCheckItemToggleActivated = keepAliveCheckItemToggleActivated;
  }

  /**
   * Checks the IDs in a fixed order (desc, title, toggle, toggle activated) and stops at the first
   * one findViewById cannot find, so only that field name appears in the error. For example, a
   * layout missing both title and toggle reports keepAliveCheckItemTitle. The view passed in must
   * itself be the CardView root, otherwise the cast when constructing throws ClassCastException.
   */
  public static KeepAliveListItemCheckBinding bind(View view) 
  {
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    TextView descView = (TextView)view.findViewById(R.id.keep_alive_check_item_desc);
    // Holds the field name of the first missing view; it is set on every path that does not
    // return.
    String str;
    if (descView != null) 
    {
      TextView titleView = (TextView)view.findViewById(R.id.keep_alive_check_item_title);
      if (titleView != null) 
      {
        TextView toggleView = (TextView)view.findViewById(R.id.keep_alive_check_item_toggle);
        if (toggleView != null) 
        {
          TextView toggleActivatedView = (TextView)view.findViewById(R.id.keep_alive_check_item_toggle_activated);
          if (toggleActivatedView != null) 
          {
            // Reached only when all four lookups returned non-null views.
            return new KeepAliveListItemCheckBinding((CardView)view, descView, titleView, toggleView, toggleActivatedView);
          }
          str = "keepAliveCheckItemToggleActivated";
        }
        else 
        {
          str = "keepAliveCheckItemToggle";
        }
      }
      else 
      {
        str = "keepAliveCheckItemTitle";
      }
    }
    else 
    {
      str = "keepAliveCheckItemDesc";
    }
    // A missing view raises an exception instead of returning null, so callers never get a partly
    // bound holder.
    throw new NullPointerException(String.valueOf("Missing required view with ID: ").concat(str));
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  public static KeepAliveListItemCheckBinding inflate(LayoutInflater inflater) 
  {
    KeepAliveListItemCheckBinding keepAliveListItemCheckBinding = inflate(inflater, null, false);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    return keepAliveListItemCheckBinding;
  }

  /**
   * Satisfies ViewBinding by returning the same CardView that getRootView returns.
   */
  @Override
  public View getRoot() 
  {
    CardView cardView = getRootView();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    return cardView;
  }

  /**
   * The parent is handed to LayoutInflater only for generating layout parameters, because
   * attachToRoot is always false. Attaching is done afterwards with addView, so the inflated root
   * itself is what reaches bind. parent must be non-null whenever attachToParent is true.
   */
  public static KeepAliveListItemCheckBinding inflate(LayoutInflater inflater, 
      ViewGroup parent, boolean attachToParent) 
  {
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    View view = inflater.inflate(R.layout.keep_alive_list_item_check, 
        parent, false);
    if (attachToParent) 
    {
      parent.addView(view);
    }
    return bind(view);
  }

  public CardView getRootView() 
  {
    return this.rootView;
  }
}
