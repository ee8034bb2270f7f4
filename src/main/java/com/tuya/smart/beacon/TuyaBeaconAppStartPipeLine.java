/*
 * Runs one start-up step: its run method starts the BeaconManager singleton and surrounds that
 * call with many Tracer.begin(0) and Tracer.end() calls. The start call is the only statement in
 * run that is not a Tracer call, so whatever invokes this pipeline's run decides when the beacon
 * manager starts.
 */
package com.tuya.smart.beacon;

import com.tuya.sdk.bluetooth.BeaconManager;

import unnamed.PipeLine;
import unnamed.Tracer;

/**
 * Overrides only run; all other behaviour comes from PipeLine.
 */
public class TuyaBeaconAppStartPipeLine
  extends PipeLine
{
  /**
   * Runs top to bottom with no branches, loops or return values, so BeaconManager is started once
   * per invocation, after every Tracer call above it has run.
   */
  @Override
  public void run()
  {
    Tracer.begin(0);
    Tracer.end();
    Tracer.end();
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.end();
    Tracer.begin(0);
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.end();
    Tracer.end();
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.begin(0);
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.end();
    Tracer.end();
    Tracer.end();
    Tracer.end();
    Tracer.begin(0);
    // getInstance is called on each run rather than kept in a field, so start acts on whatever
    // instance the manager returns at that moment.
    BeaconManager.getInstance().start();
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
    Tracer.end();
    Tracer.begin(0);
  }
}
