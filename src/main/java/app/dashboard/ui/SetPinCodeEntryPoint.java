/*
 * Marker interface the component is cast to when injecting SetPinCodeFragmentBase.
 */
package app.dashboard.ui;

public interface SetPinCodeEntryPoint
{
}
