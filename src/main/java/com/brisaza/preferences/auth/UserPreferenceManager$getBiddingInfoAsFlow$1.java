/*
 * Gson TypeToken capturing HashMap<Integer, Integer>, so the generic type survives erasure.
 */
package com.brisaza.preferences.auth;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class UserPreferenceManager$getBiddingInfoAsFlow$1 extends TypeToken<HashMap<Integer, Integer>> {
}
