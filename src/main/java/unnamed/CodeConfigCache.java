/*
 * Keeps an in-memory map from entrance code to CodeConfigInfo. The map is seeded from a JSON file
 * in the cloud configs directory and refreshed from the server. The async lookup runs on a
 * background thread and reports on the main thread. Before the file has been loaded, it loads the
 * file first and asks the server only when the code is still missing; after that, it always asks
 * the server. Every successful server fetch merges into the map and schedules a rewrite of the
 * whole map to the file.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;
import com.tuya.smart.android.network.business.BusinessResult;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.tuya.smart.gzlminiapp.core.bean.CodeConfigInfo;
import com.tuya.smart.gzlminiapp.core.bean.CodeConfigResult;
import com.tuya.smart.gzlminiapp.core.check.CheckOutcome;
import com.tuya.smart.gzlminiapp.core.thread.ThreadHelper;
import com.tuya.smart.gzlminiapp.core.utils.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CodeConfigCache {

    /**
     * Shared by background tasks and callers; entries are only added or overwritten, never
     * removed.
     */
    private static Map<String, CodeConfigInfo> codeConfigs = new ConcurrentHashMap<>();

    /**
     * Volatile so a load finished on one background thread is seen by later calls on other
     * threads.
     */
    private static volatile boolean loaded = false;

    private static String getConfigFilePath() {
        return MiniAppFileManager.getInstance().getCloudConfigsDir() + File.separator + "TuyaMiniAppCloudConfig.json";
    }

    public static CodeConfigInfo getCodeConfig(String code) {
        return codeConfigs != null ? codeConfigs.get(code) : null;
    }

    /**
     * 异步获取入口配置
     */
    public static void getCodeConfigAsync(String code, IGZLResultCallback<CheckOutcome<CodeConfigInfo>> callback) {
        ThreadHelper.runOnBackground(new Runnable() {
            @Override
            public void run() {
                CodeConfigInfo codeConfigInfo = null;
                CheckOutcome<CodeConfigInfo> result = null;
                // Once loaded, every async call goes to the server, even when the code is already
                // cached.
                if (loaded) {
                    result = fetchCodeConfig(code);
                } else {
                    loadConfigFile();

                    codeConfigInfo = codeConfigs.get(code);
                    if (codeConfigInfo == null) {
                        //内存和文件都没有，尝试请求服务器
                        result = fetchCodeConfig(code);
                    }
                }

                // A null result means the file supplied the code, so it is reported as success.
                // Example: not loaded, and the file holds code "a", so the outcome is (true, info
                // for "a").
                final CheckOutcome<CodeConfigInfo> outcome = result != null ? result : new CheckOutcome<>(true, codeConfigInfo);

                ThreadHelper.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResult(outcome);
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns the cached value at once. It refreshes in the background only when the value is
     * present; a missing code returns null and triggers no fetch.
     */
    public static CodeConfigInfo getCachedCodeConfig(String code) {
        CodeConfigInfo codeConfigInfo = getCodeConfig(code);
        if (codeConfigInfo != null) {
            ThreadHelper.runOnBackground(new Runnable() {
                @Override
                public void run() {
                    fetchCodeConfig(code);
                }
            });
        }

        return codeConfigInfo;
    }

    /**
     * 预加载入口配置
     */
    public static void preloadCodeConfigs() {
        ThreadHelper.runOnBackground(new Runnable() {
            @Override
            public void run() {
                loadConfigFile();
            }
        });
    }

    /**
     * Runs on the caller's thread and merges file entries without clearing the map; a parse error
     * is printed and leaves the map unchanged.
     */
    public static void loadConfigFile() {
        String configFilePath = getConfigFilePath();
        File destDir = new File(configFilePath);
        if (destDir.exists()) {
            String json = FileUtils.readFile(destDir.getAbsolutePath());
            if (!TextUtils.isEmpty(json)) {
                //自定义解析
                try {
                    Map<String, CodeConfigInfo> map = JSON.parseObject(json, new TypeReference<Map<String, CodeConfigInfo>>() {
                    }.getType());
                    if (map != null && map.size() > 0) {
                        codeConfigs.putAll(map);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                String parseLog = "----config file parse mapCodeConfigs: " + codeConfigs;
            }
        }

        // Set even when the file is missing, empty or unparsable, so later async calls go straight
        // to the server.
        loaded = true;
    }

    /**
     * 请求云端配置，并写入缓存
     */
    public static CheckOutcome<CodeConfigInfo> fetchCodeConfig(String code) {
        // Returns its result directly; the callers here run it on background threads.
        MiniAppInfoBusiness miniAppInfoBusiness = new MiniAppInfoBusiness();
        JSONArray codeList = new JSONArray();
        codeList.add(code);
        BusinessResult<CodeConfigResult> businessResult = miniAppInfoBusiness.queryEntranceConfig(codeList);
        if (businessResult == null) {
            // A missing result, response or body, or an empty map, all fail with code 10009; a
            // server-reported failure instead carries the server's message and no code.
            return new CheckOutcome<CodeConfigInfo>(false, String.valueOf(10009), null);
        }

        BusinessResponse businessResponse = businessResult.getBizResponse();
        if (businessResponse == null) {
            return new CheckOutcome<CodeConfigInfo>(false, String.valueOf(10009), null);
        }
        if (!businessResponse.isSuccess()) {
            return new CheckOutcome<CodeConfigInfo>(false, null, businessResponse.getErrorMsg());
        }

        CodeConfigResult codeConfigResult = businessResult.getBizResult();
        if (codeConfigResult == null) {
            return new CheckOutcome<CodeConfigInfo>(false, String.valueOf(10009), null);
        }

        Map<String, CodeConfigInfo> configMap = codeConfigResult.getConfigMap();
        if (configMap == null || configMap.size() == 0) {
            return new CheckOutcome<CodeConfigInfo>(false, String.valueOf(10009), null);
        }

        // Merges every returned entry, which may be more than the requested code. The returned
        // info is null if the server map lacks that code.
        codeConfigs.putAll(configMap);

        saveConfigFile();
        return new CheckOutcome<CodeConfigInfo>(true, configMap.get(code));

    }

    private static void saveConfigFile() {
        ThreadHelper.runOnBackground(new Runnable() {
            @Override
            public void run() {
                if (codeConfigs != null && codeConfigs.size() > 0) {
                    // Serializes a snapshot of the whole map as UTF-8 JSON to the same path the
                    // loader reads, in a separate task so the fetch returns before the write.
                    FileUtils.writeFile(JSON.toJSONString(codeConfigs).getBytes(StandardCharsets.UTF_8),
                            getConfigFilePath());
                }
            }
        });
    }
}
