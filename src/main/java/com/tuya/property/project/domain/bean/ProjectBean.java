/*
 * Holds one project entry: an id, a display name and three boolean flags, each read and written
 * only through its own getter and setter. Instances start empty from the no-argument constructor
 * and are then filled in through setters. ProjectResultBean keeps a list of these entries, and
 * IPropertyProjectRepository hands an ArrayList of them to its callback. Several accessors call
 * the static Tracer before or after they touch the field, while the others read or write the field
 * directly. No accessor checks its value, so a null id or name is stored and returned unchanged.
 */
package com.tuya.property.project.domain.bean;

import unnamed.Tracer;

public class ProjectBean {
    /**
     * 项目id
     */
    private String blockId;
    /**
     * 项目名称
     */
    private String blockName;
    /**
     * Starts as false on a new instance and is changed only through setEffectiveFlag; unlike the
     * flags around it, both of its accessors touch it directly, with no Tracer calls.
     */
    private boolean effectiveFlag;
    /**
     * 是否脱敏
     */
    private boolean needDesensitize;
    /**
     * 是否选择
     */
    private boolean choosed;

    /**
     * Sets no fields, so a new instance has a null id and name and all three flags false until the
     * setters run.
     */
    public ProjectBean() {
    }

    /**
     * Copies the field into a local partway through a long run of Tracer calls, then returns that
     * local. The result is the id as it stood at that one read, and it is null if setBlockId was
     * never called or was given null.
     */
    public String getBlockId() {
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        String blockId = this.blockId;
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        return blockId;
    }

    /**
     * Returns the stored name with no Tracer calls; it is null until setBlockName stores a value.
     */
    public String getBlockName() {
        return blockName;
    }

    /**
     * Reads the flag into a local before any Tracer call runs and returns that local afterwards,
     * so later calls do not change the result; it is false on a fresh instance.
     */
    public boolean isChoosed() {
        boolean choosed = this.choosed;
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        return choosed;
    }

    /**
     * Plain read with no Tracer calls; false unless setEffectiveFlag(true) has run.
     */
    public boolean isEffectiveFlag() {
        return effectiveFlag;
    }

    public boolean isNeedDesensitize() {
        return needDesensitize;
    }


    /**
     * Stores the id after four Tracer calls and before the rest. If one of the first four throws,
     * the old id stays in place; a throw from any later call leaves the new id already stored.
     */
    public void setBlockId(String blockId) {
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        this.blockId = blockId;
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
    }

    /**
     * Direct assignment with no checks, so null or an empty name is kept as given.
     */
    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    /**
     * Assigns before any Tracer call runs, so the new flag is already in place even if a later
     * call throws.
     */
    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
    }

    public void setEffectiveFlag(boolean effectiveFlag) {
        this.effectiveFlag = effectiveFlag;
    }

    /**
     * Assigns only after every Tracer call above has returned, so an exception from any of them
     * leaves the previous flag unchanged.
     */
    public void setNeedDesensitize(boolean needDesensitize) {
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        this.needDesensitize = needDesensitize;
    }
}
