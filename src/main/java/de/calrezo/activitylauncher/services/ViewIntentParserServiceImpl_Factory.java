/*
 * Hands out new ViewIntentParserServiceImpl objects, which need no dependencies. create() always
 * returns the one shared factory held by InstanceHolder, which class initialization builds on
 * first use, while each get() still constructs a fresh service.
 */
package de.calrezo.activitylauncher.services;

import unnamed.j00;

public final class ViewIntentParserServiceImpl_Factory implements j00 {
  @Override
  public ViewIntentParserServiceImpl get() {
    return newInstance();
  }

  public static ViewIntentParserServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewIntentParserServiceImpl newInstance() {
    return new ViewIntentParserServiceImpl();
  }

  public static final class InstanceHolder {
    static final ViewIntentParserServiceImpl_Factory INSTANCE = new ViewIntentParserServiceImpl_Factory();

    private InstanceHolder() {
    }
  }
}
