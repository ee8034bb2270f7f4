package com.tuya.smart.sdk.bean;

import java.util.List;

/**
 * One action of a thing model's service, beside its events and properties: an ability id, a code and
 * its input and output parameters, as the model's JSON gives them.
 */
public class SyteNoThingAction {
    private int abilityId;
    private String code;
    private List<Object> inputParams;
    private List<Object> outputParams;

    public int getAbilityId() {
        return abilityId;
    }

    public void setAbilityId(int abilityId) {
        this.abilityId = abilityId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Object> getInputParams() {
        return inputParams;
    }

    public void setInputParams(List<Object> inputParams) {
        this.inputParams = inputParams;
    }

    public List<Object> getOutputParams() {
        return outputParams;
    }

    public void setOutputParams(List<Object> outputParams) {
        this.outputParams = outputParams;
    }
}
