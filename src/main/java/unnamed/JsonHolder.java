/*
 * Wraps one fastjson JSONObject that only the constructor sets and getJson reads back.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;

public class JsonHolder {
    private JSONObject json;

    public JsonHolder() {
    }

    /**
     * Returns null for an instance built with the no-argument constructor.
     */
    public JSONObject getJson() {
        return json;
    }

    public JsonHolder(JSONObject json) {
        this.json = json;
    }
}
