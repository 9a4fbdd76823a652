/*
 * Gson TypeToken capturing UserModel, the same type the getUserAsFlow token captures.
 */
package com.brisaza.preferences.auth;

import com.google.gson.reflect.TypeToken;

public final class UserPreferenceManager$getUserType$1 extends TypeToken<UserModel> {
}
