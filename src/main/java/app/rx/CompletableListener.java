/*
 * Declares a listener receiving start, dispose and completion notifications, without values.
 */
package app.rx;

public interface CompletableListener {
  void onStart();

  void onDispose();

  void onComplete();
}
