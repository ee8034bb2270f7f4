/*
 * Configures and runs file downloads through OkHttpDownloadProxy using a fluent builder. create
 * checks the context and returns a builder whose setters record the URL, target directory,
 * listener and options. build registers a download with the proxy using those values, keeps the
 * task ID it returns and attaches the listener under that ID. start calls build and then asks the
 * proxy to download that task, and cancel passes the same task ID back to the proxy. Because the
 * task ID and the proxy are shared across these calls, setters must run before build or start, and
 * cancel only reaches a task registered on the same builder.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tuya.tyutils.tyfiledownloader.Downloader;
import com.tuya.tyutils.tyfiledownloader.OkHttpDownloadProxy;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadHelper {
    /**
     * The only way to obtain a builder from outside, since its constructor is private. A null
     * context is rejected here with IllegalArgumentException, before any other state exists.
     */
    public static DownloadBuilder create(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        return new DownloadBuilder().setContext(context);
    }

    /**
     * Mutable and not synchronized. Each instance describes one download and keeps the task ID the
     * proxy assigned to it.
     */
    public static class DownloadBuilder {
        private Context context;
        /**
         * url, directory and fileName start as empty strings rather than null. A builder that
         * never sets them passes empty values to the proxy.
         */
        private String url = "";
        private String directory = "";
        /**
         * No setter for fileName appears here. Its only source is the last segment of the URL
         * path, filled in by setUrl.
         */
        private String fileName= "";
        /**
         * Starts empty, and the same map instance is passed to both getOkhttpDownloader and
         * download.
         */
        private Map<String, String> headers = new HashMap<>();
        /**
         * Stays null until build runs. It is the key linking the listener, the download call and
         * cancel to the same proxy task.
         */
        private String taskId;
        private Downloader.OnDownloaderListener listener;
        /**
         * Created lazily in build when still null, so each builder owns at most one single-thread
         * executor.
         */
        private ExecutorService executor;
        private boolean resumable = true;

        private OkHttpDownloadProxy proxy;

        /**
         * The proxy is fetched once per builder through getInstance, so build, start and cancel
         * all talk to that same object.
         */
        private DownloadBuilder() {
            this.proxy = OkHttpDownloadProxy.getInstance();
        }


        /**
         * Reads the context, URL, directory, file name and headers as they are when called, so
         * every setter must run first. Calling build again reuses the executor but asks the proxy
         * for a task ID again and overwrites the stored one.
         */
        public DownloadBuilder build() {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }

            // The proxy returns the ID under which it tracks this download. The listener
            // registration below and later download and cancel calls all use this value.
            taskId = proxy.getOkhttpDownloader(context, executor,
                    url,
                    directory,
                    fileName,
                    headers);
            // Attaches whatever listener is set at this moment. A listener set after build is not
            // registered unless build runs again.
            proxy.setListener(taskId, listener);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            return this;
        }

        /**
         * Called by create, so a builder always starts with a non-null context. Calling it again
         * later replaces the context that the next build passes to the proxy.
         */
        public DownloadBuilder setContext(Context context) {
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            this.context = context;
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            return this;
        }

        /**
         * Only stores the flag in this builder. None of the shown proxy calls receive it.
         */
        public DownloadBuilder setResumable(boolean resumable) {
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            this.resumable = resumable;
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            return this;
        }

        /**
         * Takes effect only through the setListener call inside build, so it has to be called
         * before build or start.
         */
        public DownloadBuilder setListener(Downloader.OnDownloaderListener listener) {
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            this.listener = listener;
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            return this;
        }

        public DownloadBuilder setUrl(String url) {
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            // The raw string is stored even if it cannot be parsed, so build and start still pass
            // it to the proxy.
            this.url = url;
            try {
                URL httpUrl = new URL(url);
                // The name is derived only while fileName is empty. After one successful parse it
                // is kept, and a later setUrl with a different URL does not change it.
                if (TextUtils.isEmpty(fileName)) {
                    String path = httpUrl.getPath();
                    // Takes everything after the last slash of the path. For example, a path of
                    // "/files/manual.pdf" has its last '/' at index 6, so the substring from 7
                    // gives "manual.pdf". A path ending in '/' yields an empty name, and the query
                    // string is not part of getPath.
                    fileName = path.substring(path.lastIndexOf('/') + 1);
                }
            } catch (MalformedURLException e) {
                // A malformed URL only prints the stack trace. It leaves fileName as it was and
                // does not stop the chain, so the failure shows up later, if at all, in the proxy.
                e.printStackTrace();
            }
            return this;
        }

        public DownloadBuilder setDirectory(String directory) {
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            // Stored as given and passed unchanged to both getOkhttpDownloader and download.
            this.directory = directory;
            return this;
        }

        /**
         * Runs build first, so a freshly configured builder needs only start. If build was already
         * called, this registers a second task and downloads under the newer ID.
         */
        public DownloadBuilder start() {
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick(0);
            Filler.tick();
            Filler.tick();
            build();
            // Reuses the taskId that build just stored along with the current url, directory and
            // headers. The listener registered for that ID is the one that should receive the
            // proxy's callbacks.
            proxy.download(taskId, url, directory, 0L, headers);
            return this;
        }

        public void cancel() {
            Filler.tick();
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
            // Cancels by the stored task ID. Before build or start has run, that ID is still null
            // and null is what the proxy receives. After several builds, only the most recent task
            // is named.
            proxy.cancel(taskId);
            Filler.tick();
            Filler.tick(0);
            Filler.tick(0);
        }

    }
}
