package com.tuya.community.base.mvvm.viewbinding;

import unnamed.ToastType;
import unnamed.Tracer;

/**
 * Builds the same ToastType to case number table as ResultStateMapping, in its own array.
 */
public final class ResultStateSwitchMapping {
  // Maps ToastType ordinals to switch case numbers.
  public static final int[] $EnumSwitchMapping$0;

  static {
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.begin();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.begin();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.begin();
    Tracer.begin();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.begin();
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.begin();
    // Any ToastType constant other than SUCCESS, ERROR and ALARM stays at 0 and so matches no
    // case.
    $EnumSwitchMapping$0 = new int[ToastType.values().length];
    $EnumSwitchMapping$0[ToastType.SUCCESS.ordinal()] = 1;
    $EnumSwitchMapping$0[ToastType.ERROR.ordinal()] = 2;
    $EnumSwitchMapping$0[ToastType.ALARM.ordinal()] = 3;
  }
}
