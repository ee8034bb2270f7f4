/*
 * Holds two flags: visible can be changed, active is set only by a constructor, and both default
 * to false.
 */
package unnamed;

public class FlagState {

	public FlagState() {}

	private boolean visible;

	public boolean getVisible() {
		return visible;
	}

	public void setVisible(boolean value) {
		this.visible = value;
	}

	private boolean active;

	public boolean getActive() {
		return active;
	}

	public FlagState(boolean active) {
		this.active = active;
	}
}
