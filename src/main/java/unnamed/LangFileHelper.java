/*
 * The file path is built from the product and the text time, checkNeed looks only for that file,
 * and saveLangData merges two JSON texts and writes them there. Because the time is part of the
 * name, a new time value means a new file that must be saved again. Results reach the callback as
 * the path or as error text.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLSuccessErrorCallback;
import com.tuya.smart.gzlminiapp.core.utils.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * The language file of a device panel mini-app: the product's texts and the container's, stored
 * per product and text time.
 */
public final class LangFileHelper {
    public enum NeedType {
        NO_NEED,
        CONTAINER_NEED,
        ALL_NEED
    }

    private LangFileHelper() {
    }

    public static String getPanelLangFilePath(String miniAppId, String productId, long time) {
        // For example, productId p1 and time 100 give panel_p1_100.json.
        return MiniAppFileManager.getInstance().getI18nDir(miniAppId) + File.separator + "panel_" + productId + "_" + time + ".json";
    }

    public static NeedType checkNeed(String miniAppId, String productId, long time, String deviceId) {
        return new File(getPanelLangFilePath(miniAppId, productId, time)).isFile() ? NeedType.NO_NEED : NeedType.ALL_NEED;
    }

    /** Stores the product's texts with the container's over them. */
    public static void saveLangData(String miniAppId, String productId, long time, String panelData, String deviceId,
                                    String containerData, IGZLSuccessErrorCallback<String> callback) {
        try {
            JSONObject texts = JSON.parseObject(panelData);
            JSONObject container = JSON.parseObject(containerData);
            // Null panel data starts from an empty object, so the container texts alone still get
            // written.
            if (texts == null) {
                texts = new JSONObject();
            }
            if (container != null) {
                // Container keys replace product keys of the same name only at the top level, and
                // nested objects are replaced whole.
                texts.putAll(container);
            }
            String path = getPanelLangFilePath(miniAppId, productId, time);
            // Both outcomes hand the callback the path string, so a failed write is told apart
            // only by which method is called.
            if (FileUtils.writeFile(texts.toJSONString().getBytes(StandardCharsets.UTF_8), path)) {
                callback.onSuccess(path);
            } else {
                callback.onError(path);
            }
        } catch (RuntimeException e) {
            // Parse errors arrive here and are passed on as the exception's text.
            callback.onError(e.toString());
        }
    }
}
