/*
 * Declares a handler receiving start, dispose and completion notifications, without values.
 */
package app.rx;

public interface CompletableHandler {
  void onStart();

  void onDispose();

  void onComplete();
}
