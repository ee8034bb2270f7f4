// Stand-in for the vendor cache API's entry key (com.tuya.smart.cache.api.ICacheKey).
package com.tuya.smart.cache.api;

public interface ICacheKey {
}
