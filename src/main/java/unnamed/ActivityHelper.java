package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.tuya.smart.android.mvp.model.BaseModel;

/**
 * The model of the account-completion screen: it answers to the presenter's handler and is
 * released with it.
 */
public class ActivityHelper extends BaseModel {

    public ActivityHelper(Activity activity, Handler handler) {
        super(activity, handler);
    }
}
