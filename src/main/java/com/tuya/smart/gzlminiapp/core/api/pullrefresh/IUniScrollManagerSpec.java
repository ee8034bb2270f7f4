package com.tuya.smart.gzlminiapp.core.api.pullrefresh;

/**
 * A page host that scrolls its page: it tells whether it belongs to a plugin environment.
 */
public interface IUniScrollManagerSpec {
    boolean matchesEnv(String envId);
}
