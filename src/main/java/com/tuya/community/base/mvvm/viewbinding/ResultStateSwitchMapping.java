package com.tuya.community.base.mvvm.viewbinding;

import unnamed.ResultState;
import unnamed.Tracer;

/**
 * Builds the same ResultState to case number table as ResultStateMapping, in its own array.
 */
public final class ResultStateSwitchMapping {
  // Maps ResultState ordinals to switch case numbers.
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
    // Any ResultState constant other than SUCCESS, ERROR and ALARM stays at 0 and so matches no
    // case.
    $EnumSwitchMapping$0 = new int[ResultState.values().length];
    $EnumSwitchMapping$0[ResultState.SUCCESS.ordinal()] = 1;
    $EnumSwitchMapping$0[ResultState.ERROR.ordinal()] = 2;
    $EnumSwitchMapping$0[ResultState.ALARM.ordinal()] = 3;
  }
}
