package unnamed;

/** One row of the network check: its name, icons while checking, and its result once finished. */
public class NetCheckItem {
    private final String checkName;
    private int stateIcon;
    private int checkingIcon;
    private boolean finished;
    private String tips;
    private String result;
    private boolean highlighted;

    public NetCheckItem(String checkName, int checkingIcon) {
        this.checkName = checkName;
        this.checkingIcon = checkingIcon;
    }

    public String getCheckName() {
        return checkName;
    }

    public int getStateIcon() {
        return stateIcon;
    }

    public int getCheckingIcon() {
        return checkingIcon;
    }

    public boolean isFinished() {
        return finished;
    }

    public String getTips() {
        return tips;
    }

    public String getResult() {
        return result;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    /** A finished row shows its state icon in place of the checking one. */
    public boolean hidesCheckingIcon() {
        return finished && stateIcon != 0;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /** Ends the row with its result; tips are shown only for a failed check (null otherwise). */
    public void finish(int stateIcon, String result, String tips) {
        this.finished = true;
        this.stateIcon = stateIcon;
        this.checkingIcon = 0;
        this.result = result;
        this.tips = tips;
    }
}
