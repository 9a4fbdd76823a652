/*
 * Adds no members to u1_2, and view models extend it as a shared base.
 */
package app.ui.base;

import androidx.lifecycle.u1_2;

public class BaseViewModel extends u1_2 {
}
