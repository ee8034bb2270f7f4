/*
 * A mutable holder for toast content. Text, icon and duration have setters, and each field starts
 * as null or zero until it is set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.animation.Animation;

import com.tuya.smart.widget.toast.api.ITYToastStyle;

/** What a toast shows: text, and an icon or an image address; its duration and optional style. */
public class ImageItem {
    private String text;
    private Drawable icon;
    private Uri uri;
    private Animation animation;
    /**
     * Zero until setDuration is called, and nothing here fixes its unit or range.
     */
    private int duration;
    private ITYToastStyle callBack;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Uri getUri() {
        return uri;
    }

    public Animation getAnimation() {
        return animation;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public ITYToastStyle getCallBack() {
        return callBack;
    }
}
