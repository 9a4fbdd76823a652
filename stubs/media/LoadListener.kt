// Stands for a shrunk library listener interface (named media.LoadListener by UiUtils), which the
// checked call sites require to be absent.
package media

interface LoadListener
