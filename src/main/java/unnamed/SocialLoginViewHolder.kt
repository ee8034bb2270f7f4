/*
 * Binds one social login entry to a row view: it picks an icon from the login style and channel
 * type, uses the type as the icon's content description, and attaches the click listener to the
 * icon.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tuya.smart.login.R
import com.tuya.smart.login.core.entity.SocialLoginItemEntity

class SocialLoginViewHolder(itemView: View){

    private val channelNameView: TextView?
        = itemView.findViewById(R.id.tv_social_channel_name)

    /**
     * Nullable because findViewById returns null if the row lacks this id, so every use goes
     * through ?.
     */
    private val channelIconView: ImageView?
        = itemView.findViewById(R.id.iv_social_channel_icon)

    fun bind(
        item: SocialLoginItemEntity,
        listener: View.OnClickListener?
    ) {
        val icon = getIconResource(item.type, item.icon)
        // A null result keeps the view's current image, as with an unlisted type and no entity
        // icon.
        icon?.let { channelIconView?.setImageResource(icon) }

        channelIconView?.contentDescription = item.type
        channelIconView?.setOnClickListener(listener)
    }

    // LOGIN2 and LOGIN3 styles use their own sign-up icons; otherwise the entity's icon is kept.
    private fun getIconResource(socialType: String?, defaultIcon: Int?): Int? {
        // Example: LOGIN2 with "social_line" gives login_signup_line, while LOGIN2 with "social_x"
        // falls back to defaultIcon, which may be null.
        var resourceId: Int? = defaultIcon
        if (LoginStyleConfig.loginStyle == LoginStyle.LOGIN2 ||
                LoginStyleConfig.loginStyle == LoginStyle.LOGIN3) {
            when (socialType) {
                "social_qq" -> resourceId = R.drawable.login_signup_qq
                "social_wechat" -> resourceId = R.drawable.login_signup_weixin
                "social_facebook" -> resourceId = R.drawable.login_signup_facebook
                "social_twitter" -> resourceId = R.drawable.login_signup_twitter
                "social_line" -> resourceId = R.drawable.login_signup_line
                "social_google" -> resourceId = R.drawable.login_signup_google
                else -> {
                }
            }
        }
        return resourceId
    }
}
