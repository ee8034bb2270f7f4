package com.tuya.smart.scene.workbench.event;

/**
 * Asks the quick-application panel to reload the services of a project.
 */
public class RefreshWorkbenchHomeViewEventModel {

    private final String blockId;

    public RefreshWorkbenchHomeViewEventModel(String blockId) {
        this.blockId = blockId;
    }

    public String getBlockId() {
        return blockId;
    }
}
