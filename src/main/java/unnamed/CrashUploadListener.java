/*
 * A crash-upload callback that keeps the Context given at construction. Both onResult and onUpload
 * pass their arguments unchanged to static helpers on ICrashUploadCallback's nested type, with
 * this listener passed first. Around each forwarding call it runs long sequences of Trace2.mark()
 * and Trace2.markLevel(0) calls whose results are not used. The forwarding call is the only step
 * that reads the arguments, and nothing here returns a value to the caller.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.crashcaught.ICrashUploadCallback;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class CrashUploadListener implements ICrashUploadCallback {
   private final Context context;

   public CrashUploadListener(@NotNull Context context) {
      this.context = context;
   }

   /**
    * The whole Trace2 run comes first, so the delegated call at the end happens only if none of
    * those calls throws. The three strings reach ICrashUploadCallback.a.a in the order they were
    * received.
    */
   @Override
   public void onResult(@NotNull String crash, @NotNull String errorMessage, @NotNull String stackTrace) {
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      ICrashUploadCallback.a.a(this, crash, errorMessage, stackTrace);
   }

   /**
    * Follows the same pattern with an extra data map, which is passed through untouched. Here the
    * delegation sits in the middle of the Trace2 calls, so the trailing calls run only after
    * ICrashUploadCallback.a.b returns normally. If it throws, they are skipped and the exception
    * propagates to whoever reported the upload.
    */
   @Override
   public void onUpload(@NotNull String crash, @NotNull String errorMessage, @NotNull String stackTrace,
         @NotNull Map<String, ? extends Object> data) {
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      // The listener itself goes first, followed by crash, errorMessage, stackTrace and data in
      // that order. Reordering these would silently swap the strings, since all three have the
      // same type.
      ICrashUploadCallback.a.b(this, crash, errorMessage, stackTrace, data);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
      Trace2.mark();
      Trace2.mark();
      Trace2.markLevel(0);
      Trace2.markLevel(0);
      Trace2.mark();
   }
}
