package unnamed;

/**
 * One social sign-in entry of the login screen: its type ("social_qq"...), icon and app key.
 */
public class SocialLoginEntry {
    private String type;
    private int iconRes;
    private String key;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
