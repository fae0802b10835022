/*
 * Integer ids for bindable variable names. viewModel (5) and viewmodel (6) are distinct ids, so a
 * binding accepts only the spelling its layout declares.
 */
package com.veldanex.mplawebtv;

public class BR {
  public static final int _all = 0;

  public static final int image = 1;

  public static final int item = 2;

  public static final int radio = 3;

  public static final int valid = 4;

  public static final int viewModel = 5;

  public static final int viewmodel = 6;
}
