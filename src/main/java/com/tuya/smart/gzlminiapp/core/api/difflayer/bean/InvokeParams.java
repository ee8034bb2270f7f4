/*
 * Mutable holder for one invoke call; type defaults to 0, and pageId is annotated non-null.
 */
package com.tuya.smart.gzlminiapp.core.api.difflayer.bean;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class InvokeParams {
    public String apiName;
    public String id;
    public Integer type = 0;
    public Map<String, String> params;
    @NotNull
    public String pageId;

}
