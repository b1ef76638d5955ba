/*
 * Defers logging of the held throwable until run, then passes it with the prefix "onError: " and
 * the tag "###" to a shared helper.
 */
package com.valderex.laspotech.fireChat;

import com.android.tools.r8.GeneratedOutlineSupport;

public final class LogErrorRunnable implements Runnable {
  public final Throwable error;

  public LogErrorRunnable(Throwable error) {
    this.error = error;
  }

  @Override // java.lang.Runnable
  public final void run() {
    GeneratedOutlineSupport.toolsLogLocalizedMessage(this.error, new StringBuilder("onError: "), "###");
  }
}
