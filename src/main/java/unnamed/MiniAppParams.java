/*
 * Holds a URL and a parameter map, along with enabled, timestamp and closed values. url and params
 * are public, so they can change without the setters.
 */
package unnamed;

import java.util.Map;

public class MiniAppParams {
    public String url;
    public Map<String, Object> params;

    private boolean enabled;
    private long timestamp;
    private boolean closed;

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setParams(Map<String, Object> params) {
        // Stores the caller's map reference, so later changes to that map show through getParams.
        this.params = params;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }
}
