/*
 * Maps the offline and online states to the integer codes 0 and 1, which getValue returns.
 */
package unnamed;

public enum OnlineStatus {
  Offline(0),
  Online(1);

  private int value;

  OnlineStatus(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
