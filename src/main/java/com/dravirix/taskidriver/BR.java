/*
 * Holds one public int constant, _all, fixed at zero.
 */
package com.dravirix.taskidriver;

public class BR {
  public static final int _all = 0;
}
