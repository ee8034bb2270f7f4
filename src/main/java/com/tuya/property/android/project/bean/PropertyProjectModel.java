/*
 * Holds one project's block identifier, block name and two boolean flags as a mutable bean;
 * ITYPropertyProjectManager delivers lists of these to its result callback. Setters store values
 * as given with no validation, so null or empty strings and default false flags pass straight
 * through to readers. Several accessors run Tracer.count and Tracer.tick calls around their field
 * access on the calling thread, and each one reads or writes its field at a fixed point among
 * those calls. No field is volatile and no method synchronizes, so an instance shared across
 * threads needs outside coordination.
 */
package com.tuya.property.android.project.bean;

import unnamed.Tracer;

public class PropertyProjectModel {
    /**
     * Identifier of the block; null on a new instance until setBlockId runs, and setBlockId stores
     * whatever it is given, including null or an empty string.
     */
    private String blockId;
    /**
     * Name paired with blockId, set and read only through setBlockName and getBlockName with no
     * check for null or blank text.
     */
    private String blockName;

    /**
     * Boolean exposed through isEffectiveFlag and setEffectiveFlag; a new instance starts with
     * false, the Java default, until the setter runs.
     */
    private boolean effectiveFlag;
    /**
     * Read by isNeedDesensitize and written by setNeedDesensitize; false on a new instance, and
     * both of its accessors wrap the field access in blocks of Tracer calls.
     */
    private boolean needDesensitize;

    /**
     * Returns blockId after a run of Tracer.count and Tracer.tick calls; the field is read only at
     * the return statement, so the result is the field as it stands after those calls finish, not
     * as it stood on entry.
     */
    public String getBlockId() {
        // Static calls made as statements, so any value they return is discarded; they run in this
        // exact order before the field is read.
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        return blockId;
    }

    /**
     * Plain assignment with no Tracer calls; the reference is stored as given, so a later
     * getBlockId returns the same String object.
     */
    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    /**
     * Returns blockName, but unlike getBlockId it copies the field into a local first, so the
     * value returned is the one held on entry even if the field is changed while the Tracer calls
     * run.
     */
    public String getBlockName() {
        // Snapshot taken before any Tracer call; moving this line below them would change which
        // value a concurrent setBlockName lets this call see.
        String blockName = this.blockName;
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        // Returns the local copy, not a fresh read of this.blockName.
        return blockName;
    }

    /**
     * Stores blockName before any Tracer call, so the new value is already visible while the
     * remaining calls run, and if one of them throws, the assignment has still taken effect.
     */
    public void setBlockName(String blockName) {
        this.blockName = blockName;
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
    }

    /**
     * Direct field read with no Tracer calls; returns false on a fresh instance.
     */
    public boolean isEffectiveFlag() {
        return effectiveFlag;
    }

    /**
     * Direct assignment with no Tracer calls and no other side effect.
     */
    public void setEffectiveFlag(boolean effectiveFlag) {
        this.effectiveFlag = effectiveFlag;
    }

    /**
     * Reads needDesensitize partway through: one block of Tracer calls runs first, then the field
     * is copied into a local, then a second block runs before that copy is returned.
     */
    public boolean isNeedDesensitize() {
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        // The value captured here is what the method returns; a change made to the field during
        // the later Tracer calls is not seen by this call, and an exception from the first block
        // means the field is never read.
        boolean needDesensitize = this.needDesensitize;
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        // Returns the snapshot from the middle of the method rather than re-reading the field.
        return needDesensitize;
    }

    /**
     * Writes needDesensitize between two blocks of Tracer calls, so the field keeps its old value
     * while the first block runs, and an exception there leaves it unchanged.
     */
    public void setNeedDesensitize(boolean needDesensitize) {
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        // Only statement in this method that changes state; everything after it runs with the new
        // value already stored, so an exception from a later Tracer call does not undo the write.
        this.needDesensitize = needDesensitize;
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
    }
}
