package app.player

import org.json.JSONObject

// The builder of the player's options that PlayerOptions.DEFAULT starts from; set puts
// an integer option under its name.
class StateTag {
    @JvmField val json = JSONObject()

    fun set(value: Int, name: String) {
        json.put(name, value)
    }
}
