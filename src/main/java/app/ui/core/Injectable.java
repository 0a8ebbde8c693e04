/*
 * Contract for a component that injects its owner. ActivityInjectionCallback calls inject() once
 * per activity.
 */
package app.ui.core;

public interface Injectable {
  void inject();
}
