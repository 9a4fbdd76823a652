/*
 * Gson TypeToken capturing List<? extends UserConfigResponse>, keeping the element type past
 * erasure.
 */
package com.brisaza.preferences.auth;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserPreferenceManager$getUserConfig$1 extends TypeToken<List<? extends UserConfigResponse>> {
}
