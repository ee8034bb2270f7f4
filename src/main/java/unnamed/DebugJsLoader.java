/*
 * Collects debug JavaScript from the app's "debug_plugin_js" asset folder when debug injection is
 * switched on, and reads a mini app's view.js from its app directory. isDebugJsEnabled gates
 * loadDebugJsFiles: debug must be enabled in DebugUtils and the "miniAppDebugInjectJs" setting
 * must be true. The static debugMode flag is read by MiniAppPreloader to turn off its pooling.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.gzlminiapp.core.app.AppPaths;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.utils.DebugUtils;
import com.tuya.smart.gzlminiapp.core.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DebugJsLoader {
    /**
     * When true, MiniAppPreloader skips preloading, builds a new runtime without a service
     * environment on each obtainMiniApp, and reports 90909090 from preloadFramework at once.
     */
    public static boolean debugMode = false;

    public static class DebugJsEntry {
        public String name;
        public String content;
    }

    /**
     * Returns null only when injection is disabled; an empty list means it is enabled but nothing
     * usable was read. An IOException stops the loop, but the entries read before it are still
     * returned.
     */
    public static List<DebugJsEntry> loadDebugJsFiles() {
        if (!isDebugJsEnabled()) {
            return null;
        }
        List<DebugJsEntry> debugJsList = new ArrayList<>();
        InputStream is = null;
        try {
            final Context context = MicroContext.getApplication();
            AssetManager assetManager = context.getAssets();
            String[] list = assetManager.list("debug_plugin_js");
            if (list != null && list.length > 0)
            for (String fileName : list) {
                // TYUniNavigatorManager.js is left out by name; every other file in the folder is
                // read.
                if (!TextUtils.equals(fileName, "TYUniNavigatorManager.js")) {
                    is = assetManager.open("debug_plugin_js" + File.separator + fileName);
                    String streamAsString = FileUtils.readStream(is);
                    // The stream is closed and nulled right away, so the finally block only closes
                    // a stream left open when open or readStream throws.
                    is.close();
                    is = null;
                    // Files that read as empty text are dropped, so no entry has empty content.
                    if (!TextUtils.isEmpty(streamAsString)) {
                        DebugJsEntry entry = new DebugJsEntry();
                        entry.name = fileName;
                        entry.content = streamAsString;
                        debugJsList.add(entry);
                    }
                }
            }
            StringBuilder builder = new StringBuilder();
            for (DebugJsEntry entry : debugJsList) {
                builder.append(entry.name).append(" ");
            }
            String msg = "---list js: " + builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return debugJsList;
    }

    public static String loadViewJs(MiniApp miniApp) {
        if (miniApp == null) {
            return null;
        }

        // The path is the app directory plus "/view.js"; a null miniApp or a missing file both
        // give null.
        File jsFile = new File(AppPaths.getAppDir(miniApp.getAppId()) + "/view.js");
        if (jsFile.exists()) {
            return FileUtils.readFile(jsFile.getPath());
        }
        return null;
    }

    public static boolean isDebugJsEnabled() {
        if (DebugUtils.isDebugEnabled()) {
            // The setting defaults to true, so once debug is enabled injection stays on unless the
            // setting is turned off.
            return DebugSettings.getBoolean("miniAppDebugInjectJs", true);
        } else {
            return false;
        }
    }
}
