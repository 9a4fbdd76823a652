package com.brisaza.preferences.auth

import com.google.gson.reflect.TypeToken

/** The type of the stored user's JSON, for Gson. */
class UserPreferenceManagerGetUserAsFlow1 : TypeToken<UserModel>()
