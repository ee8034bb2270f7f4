// Stand-in for the vendor pipeline launcher (com.tuya.smart.api.start.PipelineLauncher): register(type)
// records a pipeline scenario type that a step announces; no scenario runs anything further here.
package com.tuya.smart.api.start;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PipelineLauncher {
    private static final Set<String> SCENARIO_TYPES = new LinkedHashSet<>();

    private PipelineLauncher() {
    }

    public static synchronized void register(String scenarioType) {
        SCENARIO_TYPES.add(scenarioType);
    }
}
