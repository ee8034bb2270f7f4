/*
 * Persists one boolean, whether the default channel has been created, in a private preferences
 * file; reads return false until a value is written.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class ChannelPrefs {

    private static SharedPreferences getSP(Context context){
        return context.getSharedPreferences("shared_msg_sdk", Context.MODE_PRIVATE);
    }

    public static void setDefaultChannelCreated(Context context, boolean isCreated){
        // commit writes before returning.
        getSP(context).edit().putBoolean("hasDefaultChannelCreated", isCreated).commit();
    }


    public static boolean isDefaultChannelCreated(Context context){
        return getSP(context).getBoolean("hasDefaultChannelCreated", false);
    }

}
