package unnamed;

public enum ItemStatus {
  /**
   * Status codes run 0 to 5 in declaration order.
   */
  pending(0),
  lend(1),
  Overdue(2),
  Unclaimed(3),
  returned(4),
  cancel(5),
  /**
   * The states of a workbench service while the quick applications are edited; their codes are
   * not read.
   */
  NORMAL(0),
  ADD(1),
  DELETE(2);
  int status = 0;

  ItemStatus(int status) {
    this.status = status;
  }

  public int getStatus() {
    return status;
  }
}
