/*
 * Holds a process-wide instance that keeps one Android Context and passes it, together with an
 * appId and channel pair, to the codec, cache-lookup, config and shared-preference helpers that
 * read or produce stored values and device identifiers. The Context is set once by init, and every
 * method that reads this.context depends on that call having happened first. createCache builds a
 * StorageKeyProvider for the given pair, whose overrides answer from CacheLookup (or hash a
 * value), and asks it for a DeviceIdInfo. getOrCreateIdentity caches an identity pair in the
 * shared config, and getUuid keeps a generated ID in both CacheFacade and shared preferences.
 */
package com.huawei.hms.hatool;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.huawei.secure.android.common.encrypt.hash.SHA;

import java.util.UUID;

import unnamed.Tracer;

/**
 * Used through getInstance; the Context stored here is shared by every caller of that instance.
 */
public class SecureStorageManager {
    /**
     * Set by the first init call with a non-null argument and then kept; it stays null until then,
     * and the delegating methods pass that null on to their helpers.
     */
    public Context context;

    /**
     * Lazily filled by getInstance under the class lock; it is public and not final, so code
     * outside getInstance can also replace it.
     */
    public static SecureStorageManager instance;

    /**
     * Returns the one shared instance, creating it on the first call; every call takes the class
     * lock, so concurrent first calls still produce a single object.
     */
    public static SecureStorageManager getInstance() {
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        // The null check sits inside the lock so that two threads arriving together cannot both
        // see null and each create an instance.
        synchronized (SecureStorageManager.class) {
            if (instance == null) {
                instance = new SecureStorageManager();
            }
            // Returning from within the synchronized block hands back the value read under the
            // lock, the same object on every later call unless the public field is reassigned.
            return instance;
        }
    }

    /**
     * Stores the Context only if none is held yet, so later calls with a different Context are
     * ignored; a first call passing null leaves the field null and lets a later call set it.
     */
    public void init(Context context) {
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        // The check-then-assign is not guarded by a lock, so two threads calling init at once may
        // both see null and the last write wins.
        if (this.context == null)
            this.context = context;
    }

    /**
     * Returns whatever BaseCodec.getSecureValue yields for this Context and the appId and channel
     * pair.
     */
    public String getSecureValue(String appId, String channel) {
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        // this.context is null here if init has not run, and that null is passed straight to
        // BaseCodec.
        String result = BaseCodec.getSecureValue(this.context, appId, channel);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        // The codec's result is returned unchanged, including null or empty if that is what
        // BaseCodec produces.
        return result;
    }

    /**
     * Returns StringCodec.decode(appId, channel); no Context is used, so this works before init.
     */
    public String encryptValue(String appId, String channel) {
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        // The two arguments are forwarded in the same order they arrived.
        return StringCodec.decode(appId, channel);
    }

    /**
     * Returns StringCodec.encode(appId, channel) with no extra handling; like encryptValue it does
     * not touch the stored Context.
     */
    public String decryptValue(String appId, String channel) {
        return StringCodec.encode(appId, channel);
    }

    /**
     * Builds a fresh StorageKeyProvider for the pair on every call and returns the DeviceIdInfo it
     * produces for the stored Context; nothing is kept between calls.
     */
    public DeviceIdInfo createCache(String appId, String channel) {
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        // getDeviceId comes from DeviceIdProvider; the provider created here supplies the
        // overridden getters below, all keyed by this appId and channel.
        DeviceIdInfo deviceIdInfo = (new StorageKeyProvider(appId, channel)).getDeviceId(this.context);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        // A new DeviceIdInfo is returned each call; repeated calls with the same pair rebuild it
        // rather than reuse a previous one.
        return deviceIdInfo;
    }

    /**
     * Reads a stored value through BaseCodec.getStoredValue using the shared Context and the pair;
     * no fallback or caching happens here.
     */
    public String getStoredValue(String appId, String channel) {
        return BaseCodec.getStoredValue(this.context, appId, channel);
    }

    /**
     * Returns an identity pair for the appId and channel, or a pair of empty strings when
     * CacheLookup.isCached reports false for that pair.
     */
    public Pair<String, String> getOrCreateIdentity(String appId, String channel) {
        // Only a pair that CacheLookup reports as cached gets an identity; any other pair falls
        // through to the empty pair below.
        if (CacheLookup.isCached(appId, channel)) {
            // Both halves are read from the config returned by ConfigManager, fetched again for
            // each get and set.
            String first = ConfigManager.getInstance().getConfig().getIdentityFirst();
            String second = ConfigManager.getInstance().getConfig().getIdentitySecond();
            // The stored pair is reused only when both halves are non-empty; if either one is null
            // or empty, both halves are fetched again and overwritten below.
            if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second))
                return new Pair(first, second);
            // DeviceInfoUtil.getIdentity is called with the shared Context, so init must have run
            // for it to get a real Context.
            Pair pair = DeviceInfoUtil.getIdentity(this.context);
            // Writing both halves back means the next call with a cached pair returns them
            // directly, as long as DeviceInfoUtil gave two non-empty strings.
            ConfigManager.getInstance().getConfig().setIdentityFirst((String)pair.first);
            ConfigManager.getInstance().getConfig().setIdentitySecond((String)pair.second);
            return pair;
        }
        // A non-null pair of empty strings lets callers read first and second without null checks.
        return new Pair("", "");
    }

    /**
     * Returns "" when disabled; otherwise returns an ID taken from CacheFacade, then from shared
     * preferences, then freshly generated, in that order of preference.
     */
    public String getUuid(boolean enabled) {
        // With enabled false no storage is read or written at all.
        if (!enabled)
            return "";
        // A non-empty value from CacheFacade.getPackageName is returned as is, with no preference
        // read and no saveKey call.
        String uuid = CacheFacade.getPackageName();
        // Reached when CacheFacade has nothing; the preference file is consulted next.
        if (TextUtils.isEmpty(uuid)) {
            // Reads key "uuid" from the "global_v2" preferences with "" as the default, so a
            // missing entry looks the same as an empty one.
            uuid = SharedPrefs.getString(this.context, "global_v2", "uuid", "");
            // Only when the preference entry is also empty is a new ID created, so an existing
            // stored ID survives across runs.
            if (TextUtils.isEmpty(uuid)) {
                // A random UUID with hyphens removed becomes a 32-character hex string, for
                // example 123e4567-e89b-12d3-a456-426614174000 becomes
                // 123e4567e89b12d3a456426614174000.
                uuid = UUID.randomUUID().toString().replace("-", "");
                // Persisting the new ID before it is handed to CacheFacade means a later run finds
                // it in preferences even if that cache is empty.
                SharedPrefs.putString(this.context, "global_v2", "uuid", uuid);
            }
            // Runs for both a preference hit and a new ID, so the next call can return from the
            // CacheFacade branch without touching preferences.
            CacheFacade.saveKey(uuid);
        }
        // Never null on the enabled path: each branch either returns a non-empty value or
        // generates one.
        return uuid;
    }

    /**
     * Adapts DeviceIdProvider to one appId and channel pair; each getter asks CacheLookup about
     * that pair, and deriveUdid hashes its input.
     */
    public static class StorageKeyProvider extends DeviceIdProvider {
        /**
         * Key passed as the first argument to every CacheLookup call in this class; set by the
         * constructor, not final.
         */
        public String appId;

        /**
         * Key passed as the second argument to every CacheLookup call in this class, paired with
         * appId.
         */
        public String channel;

        /**
         * Only stores the two keys; no lookup happens until a getter is called, so each call
         * reflects CacheLookup at that moment.
         */
        public StorageKeyProvider(String appId, String channel) {
            this.appId = appId;
            this.channel = channel;
        }

        /**
         * Answers with CacheLookup.getDetail for the stored pair, without checking or changing the
         * result.
         */
        @Override
        public String getImei() {
            return CacheLookup.getDetail(this.appId, this.channel);
        }

        /**
         * Returns the SHA-256 digest of value as produced by SHA.sha256Encrypt; the same input
         * always gives the same output, so a hashed ID stays stable across calls.
         */
        @Override
        public String deriveUdid(String value) {
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            // The value is hashed without any salt or prefix, and no null or empty check is done
            // here, so that case is left to SHA.sha256Encrypt.
            return SHA.sha256Encrypt(value);
        }

        /**
         * Answers with CacheLookup.getLabel for the stored pair.
         */
        @Override
        public String getSn() {
            // The result is returned as CacheLookup gives it; null or empty is not replaced here.
            return CacheLookup.getLabel(this.appId, this.channel);
        }

        /**
         * Answers with CacheLookup.getPath for the stored pair; the value is read before the
         * tracing calls and returned afterwards unchanged.
         */
        @Override
        public String getUdid() {
            // Reading first and returning last means the value is exactly what CacheLookup
            // returned at this point.
            String udid = CacheLookup.getPath(this.appId, this.channel);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            return udid;
        }

        /**
         * Combines three CacheLookup checks for the pair into one int between 0 and 7; each check
         * sets its own bit, so the values cannot clash.
         */
        @Override
        public int getIdFlags() {
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            // Bit mask: 4 = required, 2 = flagged, 1 = active
            int flags = (CacheLookup.isRequired(this.appId, this.channel) ? 4 : 0)
                    | (CacheLookup.isFlagged(this.appId, this.channel) ? 2 : 0)
                    | (CacheLookup.isActive(this.appId, this.channel) ? 1 : 0);
            // For example, required and active but not flagged gives 4 | 0 | 1 = 5; all three true
            // gives 7 and none gives 0.
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.step();
            Tracer.step();
            Tracer.record(0);
            Tracer.record(0);
            // The three lookups run every time the method is called, so the mask is not cached and
            // follows any change in CacheLookup.
            return flags;
        }
    }
}
