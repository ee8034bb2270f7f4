// Stand-in for the vendor pipeline launcher (com.tuya.smart.api.start.PipelineLauncher): a step announces
// a pipeline scenario type with register(type); no scenario of this program runs anything further.
package com.tuya.smart.api.start;

public final class PipelineLauncher {
    private PipelineLauncher() {
    }

    public static void register(String scenarioType) {
    }
}
