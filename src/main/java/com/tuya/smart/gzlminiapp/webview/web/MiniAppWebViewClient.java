/*
 * Serves a mini app's WebView requests from local storage and checks its navigation.
 * shouldInterceptRequest sends each URL through interceptUrl. Local scheme URLs (file, mothra,
 * tyfile) map to files under the app package or its data, temp or cache directory, and any URL
 * containing framework/view.js gets a generated script. http URLs for images are domain-checked,
 * downloaded once into a per-app image directory and served from it. Every helper reads
 * miniAppContext, so setMiniAppContext must run first; until then, requests fall back to default
 * WebView loading.
 */
package com.tuya.smart.gzlminiapp.webview.web;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.gzlminiapp.core.app.AppPaths;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.bean.AuthControl;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.tuya.smart.gzlminiapp.core.utils.MiniAppAuthUtils;
import com.tuya.smart.gzlminiapp.core.utils.UrlUtils;
import com.tuya.smart.gzlminiapp.core.utils.DebugUtils;
import com.tuya.smart.gzlminiapp.core.utils.PathUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.JsBundleUtils;
import unnamed.DebugJsLoader;
import unnamed.MiniAppFileManager;
import unnamed.MiniAppLoader;
import unnamed.MiniAppFrameworkProvider;

public class MiniAppWebViewClient extends WebViewClient {
    private final String logTag="==IDEA== GZLWebViewClient ";
    /**
     * Matched as a substring anywhere in the URL, so any local URL containing it, query included,
     * gets the generated script instead of a file.
     */
    private final String viewJsPath="framework/view.js";

    /**
     * 小程序packages在本地存储路径标志
     */
    private final String packagesPathMarker=File.separator + "TuyaMiniApps" + File.separator + "TuyaMiniAppPackages" + File.separator;

    /**
     * Supplies app id, app info, page id, framework info and localization config; while null,
     * interception and override handling do nothing.
     */
    private MiniApp miniAppContext;


    /**
     * 缓存的本地化脚本
     **/
    private String localizationJson;

    public void setMiniAppContext(MiniApp miniAppContext) {
        this.miniAppContext = miniAppContext;
    }
    /**
     * Copies every query parameter into a map that becomes the response headers; for a repeated
     * name, getQueryParameter keeps only the first value, e.g. "a.js?v=1&v=2" gives {v=1}.
     */
    private Map<String, String> parseQueryParams(String url) {
        Map<String, String> headers = new HashMap<>();
        Uri uri = Uri.parse(url);
        Set<String> params = uri.getQueryParameterNames();
        if (params != null && !params.isEmpty()) {
            for (String name : params) {
                headers.put(name, uri.getQueryParameter(name));
            }
        }
        return headers;
    }

    /**
     * A true result tells the WebView not to load the URL itself. Any non-empty URL is consumed,
     * whether or not its domain passes; a URL that passes is also recorded for the current page.
     */
    private boolean handleUrlOverride(String url) {
        if (miniAppContext == null) {
            return false;
        }

        if (!TextUtils.isEmpty(url)) {
            if (!checkDomainAllowed(false, url, 2)) {
                return true;
            }
            DebugUtils.saveUrl(miniAppContext.getPageId(),url);
            return true;
        }
        return false;
    }

    /**
     * 根据url获取本地文件路径
     * 本地文件路径分为两端，包路径和pkg存储路径
     * <p>
     * url路径为“mothra://****”	表示获取包路径
     * url路径为“tyfile://****”	表示获取pkg存储路径
     */
    private WebResourceResponse createLocalFileResponse(String url) {

        if (miniAppContext == null) {
            return null;
        }

        // Scheme and query are stripped first, so the safety check sees only the path part, with
        // tyfile prefixes still attached.
        String localPath = toLocalPath(url);

        //安全路径检查
        if (!PathUtils.isPathSafe(localPath)) {
            //路径非法，直接返回异常
            return makeErrorResponse("File path illegal! Path is: " + url);
        }

        // Checked after the path check, so a view.js URL must still pass isPathSafe.
        if (url.contains(viewJsPath)) {
            return buildViewJsResponse(url);
        }


        String baseDir = null;
        if (PathUtils.startsWithPrefix(localPath, "tyfile://")) {
            //本地文件
            if (localPath.contains("tyfile://usr")) {
                baseDir = MiniAppFileManager.getInstance().getDataDir(miniAppContext.getAppId());
                localPath = localPath.replaceAll("tyfile://usr", "");
            } else if (localPath.contains("tyfile://tmp")) {
                baseDir = MiniAppFileManager.getInstance().getUserTempDir(miniAppContext.getAppId());
                localPath = localPath.replaceAll("tyfile://tmp", "");
            } else if (localPath.contains("tyfile://store")) {
                baseDir = MiniAppFileManager.getInstance().getCacheDir(miniAppContext.getAppId());
                // 将tyfile://store 截取为空
                localPath = localPath.replaceAll("tyfile://store", "");
            }


        }

        if (TextUtils.isEmpty(baseDir)) { //默认为小程序路径
            baseDir = AppPaths.getAppRootDir(miniAppContext.getAppInfo());
        }
        // Adds a separator only when the path lacks one, so base and path never join without a
        // slash.
        String localFilePath = baseDir + (localPath.startsWith(File.separator) ? localPath : File.separator + localPath);

        File file = new File(localFilePath);
        if (file.exists()) {
            try {
                // MIME type comes from the lowercased path's extension; the charset is always
                // declared as UTF-8, even for binary files.
                String mimeType = DebugUtils.getMimeType(localFilePath.toLowerCase());
                InputStream in = new FileInputStream(file);
                WebResourceResponse webResourceResponse = new WebResourceResponse(mimeType, "UTF-8", in);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webResourceResponse.setResponseHeaders(parseQueryParams(url));
                }
                return webResourceResponse;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A missing file or an open failure returns null, so the WebView falls back to its default
        // loading for that URL.
        return null;
    }

    private String toLocalPath(String url) {
        String localPath;
        if (url.startsWith("mothra://")) {
            //mothra:// 对应本地的文件路径
            localPath = url.substring(9);
        } else if (url.startsWith("file://")) {
            //file:// 对应本地的文件路径
            localPath = url.substring(7);
        } else {
            localPath = url;
        }
        if (!TextUtils.isEmpty(localPath)) {
            //去除?后面的部分
            if (localPath.contains("?")) {
                localPath = localPath.substring(0, localPath.indexOf("?"));
            }
        }
        return localPath;
    }

    /**
     * create 内容异常Response对象
     */
    private WebResourceResponse makeErrorResponse(String content) {
        // The message becomes the response body as plain text, so the page gets readable text in
        // place of the resource.
        ByteArrayInputStream in = new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8));
        WebResourceResponse webResourceResponse = new WebResourceResponse("text/plain", "UTF-8", in);
        return webResourceResponse;
    }

    /**
     * js 文件内容拼接 FrameworkVersion +AppServiceVersion +DeviceInfo + view.js
     */
    private WebResourceResponse buildViewJsResponse(String url) {
        if (miniAppContext == null) {
            return null;
        }
        try {
            /**
             *  组装 FrameworkVersion +AppServiceVersion +view.js
             */
            StringBuilder infoBuilder = new StringBuilder(); //小程序view.js内容
            infoBuilder.append(JsBundleUtils.getFrameworkVersion()).append("\n");
            infoBuilder.append(JsBundleUtils.getAppVersion()).append("\n");
            infoBuilder.append(JsBundleUtils.getDeviceInfo()).append("\n");
            infoBuilder.append(JsBundleUtils.getSystemInfo()).append("\n");
            infoBuilder.append(getLocalizationJson()).append("\n");
            String viewJs = MiniAppFrameworkProvider.getFrameworkJs(miniAppContext.getFrameworkInfo());

            // In debug mode a non-empty debug view.js replaces the framework one; an empty result
            // keeps the framework script.
            if (DebugJsLoader.debugMode) {
                //debug 模式额使用debug 文件替换
                String debugViewJs = DebugJsLoader.loadViewJs(miniAppContext);
                if (!TextUtils.isEmpty(debugViewJs)) {
                    viewJs = debugViewJs;
                }

            }
            //组装view.js
            infoBuilder.append(viewJs).append("\n");

            ByteArrayInputStream in = new ByteArrayInputStream(infoBuilder.toString().getBytes(StandardCharsets.UTF_8));
            WebResourceResponse webResourceResponse = new WebResourceResponse("application/javascript", "UTF-8", in);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webResourceResponse.setResponseHeaders(parseQueryParams(url));
            }
            return webResourceResponse;


        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Built once and kept in localizationJson; later calls reuse it, so config changes after the
     * first view.js request are not picked up. An empty wrapped result is rebuilt on each call.
     */
    private String getLocalizationJson() {
        if (miniAppContext == null) {
            return "";
        }
        if (TextUtils.isEmpty(localizationJson)) {
            JSONObject localizationJsonObject = miniAppContext.getLocalizationConfig();
            JSONObject root = new JSONObject();
            // The config is nested under "TYUniLocalizationManager" before wrapping into script
            // text.
            root.put("TYUniLocalizationManager", localizationJsonObject);
            localizationJson = JsBundleUtils.wrapLocalization(root.toJSONString());
        }
        return localizationJson;
    }

    /**
     * 缓存图片资源加载
     */
    private WebResourceResponse createCachedImageResponse(String url) {

        // Only image URLs, by extension, are handled; other http resources return null and load
        // over the network.
        if (TextUtils.isEmpty(url) || miniAppContext == null)
            return null;

        //检查图片域名是否允许访问
        if (!checkDomainAllowed(true, url, 1)) {
            return makeErrorResponse("The resource request domain is illegal: " + url);
        }

        WebResourceResponse response = null;
        try {
            String mimiType = DebugUtils.getMimeType(url.toLowerCase());
            if (mimiType != null && mimiType.startsWith("image")) {
                String imageDir = MiniAppFileManager.getInstance().getImageDir(miniAppContext.getAppId());
                String fileName = UrlUtils.getFileName(url);
                File file = new File(imageDir, fileName);
                // Checked before download so a file name with ".." cannot place the file outside
                // imageDir.
                if (!isInsideDir(new File(imageDir), file)) {
                    return null;
                }
                // Images are downloaded once and then served from disk on later requests; a failed
                // download leaves file unchanged and the open below throws, giving null.
                if (!file.exists()) {
                    String savePath = MiniAppLoader.download(url, imageDir.replace("//", "/"), fileName);
                    if (!TextUtils.isEmpty(savePath)) {
                        file = new File(savePath);
                    }
                }
                // Checked again because the downloader may return a different save path.
                if (!isInsideDir(new File(imageDir), file)) {
                    return null;
                }

                InputStream in = new FileInputStream(file);

                response = new WebResourceResponse(mimiType, "UTF-8", in);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Compares canonical paths with a trailing separator, so "/img2/a.png" is not accepted as
     * inside "/img", while "/img/a.png" is.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * 拦截JS/css/image等静态资源。
     * url路径为“mothra://****”	表示获取包路径
     * url路径为“tyfile://****”	表示获取pkg存储路径
     * url路径为“http(s)://****”	表示获取网络图片资源（域名校验）
     */
    private WebResourceResponse interceptUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        //小程序包目录下的 file:// 绝对路径不拦截
        if (url.startsWith("file://") && url.contains(packagesPathMarker)) {
            return null;
        }

        if (url.startsWith("file://")
                || url.startsWith("mothra://")
                || url.startsWith("tyfile://")) {
            //本地资源

            return createLocalFileResponse(url);

        } else if (url.startsWith("http")) {

            WebResourceResponse imageResponse = createCachedImageResponse(url);

            if (imageResponse != null) {
                return imageResponse;
            }

        }

        return null;
    }



    /**
     * Returns true in debug mode and for URLs with no host. With checkResource set and an auth
     * control present, the host must first appear in the static resource list. Then checkDomain's
     * result decides, where 1 is refusal.
     */
    private boolean checkDomainAllowed(boolean checkResource, String url, int scopeId) {
        if (DebugJsLoader.debugMode) {
            //debug 模式不做域名拦截
            return true;
        }

        //check域名是否允许访问
        String domain = Uri.parse(url).getHost();
        if (!TextUtils.isEmpty(domain)) {
            //静态资源需先校验白名单域名
            if (checkResource) {
                AuthControl authControl = null;
                MiniAppInfo appInfo = miniAppContext != null ? miniAppContext.getAppInfo() : null;
                if (appInfo != null) {
                    authControl = appInfo.getAuthControlVO();
                }
                if (authControl != null && !MiniAppAuthUtils.isAuthorized(authControl.getStaticResourceNameList(), domain)) {
                    // Records the refusal with the scope before rejecting, so both resource and
                    // navigation denials are tracked.
                    MiniAppAuthUtils.trackUnauthorized(miniAppContext, scopeId, domain, 1);
                    return false;
                }
            }
            return MiniAppAuthUtils.checkDomain(miniAppContext, domain, scopeId) != 1;
        }
        return true;
    }





    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // A null from interceptUrl passes the request to the default handler, which lets the
        // WebView fetch it normally.
        WebResourceResponse response = interceptUrl(url);

        if (response == null) {
            response = super.shouldInterceptRequest(view, url);
        }
        return response;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response = null;
        // WebResourceRequest only exposes its URL from Lollipop on, so older versions always use
        // the default handler here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request.getUrl() != null) {
            response = interceptUrl(request.getUrl().toString());
        }

        if (response == null) {
            response = super.shouldInterceptRequest(view, request);
        }
        return response;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Since handleUrlOverride consumes every non-empty URL once a context is set, the super
        // call only runs without a context or for an empty URL.
        if (handleUrlOverride(url)) {
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Routes to the string overload so both callbacks share one rule.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request.getUrl() != null) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
