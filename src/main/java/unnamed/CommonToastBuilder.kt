/*
 * Turns a toast configuration into a toast builder that carries the configured drawable. The
 * companion's create stores the application context. The builder method uses that context to
 * resolve the config's drawable resource, gets a builder from ToastBuilder.ToastBuilderProvider
 * for the same context, passes the drawable to it when one was resolved, and returns that builder.
 * No other state is kept between calls, so every call resolves the drawable again.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tuya.smart.widget.common.toast.api.ITYCommonToastBuilder
import com.tuya.smart.widget.common.toast.api.a
import com.tuya.smart.widget.toast.api.ITYToastBuilder

/**
 * The constructor is private, so instances come only from create, which always passes the
 * application context rather than the caller's own context.
 */
class CommonToastBuilder private constructor(private val context: Context) : ITYCommonToastBuilder {

    override fun a(config: a): ITYToastBuilder {
        // ContextCompat picks the drawable lookup that suits the running API level. Its declared
        // result is nullable, so the null case is checked before use.
        val drawable: Drawable? = ContextCompat.getDrawable(context, config.drawabelRes)
        val builder = ToastBuilder.ToastBuilderProvider.create(context)
        // When no drawable comes back, d is never called, and the builder is returned as the
        // provider created it.
        if (drawable != null) {
            builder.d(drawable)
        }
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        // The same builder is returned through the ITYToastBuilder interface, with no setup beyond
        // the optional drawable.
        return builder
    }

    companion object {
        @JvmStatic
        fun create(context: Context): ITYCommonToastBuilder {
            // applicationContext lives as long as the process, so the builder never keeps an
            // Activity or Service context that was passed in.
            return CommonToastBuilder(context.applicationContext)
        }
    }
}
