/*
 * Mutable holder for an update prompt: a mandatory flag plus title and message text, read and
 * written through plain getters and setters with no validation.
 */
package unnamed;

public class UpdateInfo {

    boolean mandatory;
    String title;
    String message;

    public UpdateInfo() {
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
