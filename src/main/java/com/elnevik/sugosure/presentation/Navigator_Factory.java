/*
 * Dagger factory for Navigator: get and newInstance each call the no-argument constructor, and
 * create always hands back the same static factory object.
 */
package com.elnevik.sugosure.presentation;

import dagger.internal.Factory;

public final class Navigator_Factory implements Factory<Navigator> {
  private static final Navigator_Factory INSTANCE = new Navigator_Factory();

  @Override
  public Navigator get() {
    return new Navigator();
  }

  public static Navigator_Factory create() {
    return INSTANCE;
  }

  public static Navigator newInstance() {
    return new Navigator();
  }
}
