package com.tuya.sdk.device;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** A link message's params: the "$" entry takes the value, the others are copied, null ones dropped. */
public class DefaultStrategyTest {

    @Test
    public void dollarEntryTakesTheValue() {
        Map<String, Object> params = DefaultStrategy.getInstance().buildParams("switch_1", true,
                "{\"value\":\"$\",\"mode\":2,\"unused\":null}");

        Map<String, Object> expected = new HashMap<>();
        expected.put("value", true);
        expected.put("mode", 2);
        assertEquals(expected, params);
    }
}
