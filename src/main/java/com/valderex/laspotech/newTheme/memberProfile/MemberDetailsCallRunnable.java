/*
 * Runnable that, when its flag is true, asks the activity held in owner.outer to run
 * callMemberDetails for the stored id with false; when the flag is false it does nothing.
 */
package com.valderex.laspotech.newTheme.memberProfile;

final class MemberDetailsCallRunnable implements Runnable {
  private final MemberDetailsActivity$2 owner;

  private final boolean flag;

  private final String id;

  @Override
  public final void run() {
    MemberDetailsActivity$2 subscriber = owner;
    boolean flag = this.flag;
    String id = this.id;

    if (flag) {
      subscriber.outer.callMemberDetails(id, false);

    }
  }

  MemberDetailsCallRunnable(MemberDetailsActivity$2 owner, boolean flag, String id) {
    this.owner = owner;
    this.flag = flag;
    this.id = id;
  }
}
