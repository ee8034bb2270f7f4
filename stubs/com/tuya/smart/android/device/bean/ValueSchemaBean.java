// Stand-in for the vendor value-type DP property (com.tuya.smart.android.device.bean.ValueSchemaBean):
// unit, step, min, max and scale as the schema's property JSON gives them.
package com.tuya.smart.android.device.bean;

public class ValueSchemaBean {
    public String unit;
    public int step;
    public int min;
    public int max;
    public int scale;

    public String getUnit() {
        return unit;
    }

    public int getStep() {
        return step;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getScale() {
        return scale;
    }
}
