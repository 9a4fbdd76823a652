/*
 * Wraps a JSONObject of player settings; DEFAULT is built once from a StateTag given 1 and
 * "controls", and toString returns the JSON text after a LedgerScreens check.
 */
package app.player;

import app.ledger.ui.LedgerScreens;

import org.json.JSONObject;

public final class PlayerOptions {
    public static final PlayerOptions DEFAULT;

    static {
        StateTag animState = new StateTag();
        animState.set(1, "controls");
        PlayerOptions playerOptions = new PlayerOptions(animState.json);
        DEFAULT = playerOptions;
    }

    public final JSONObject json;

    public PlayerOptions(JSONObject json) {
        this.json = json;
    }

    @Override
    public final String toString() {
        var string = json.toString();
        LedgerScreens.checkParameterNotNullWithMessage(string, "playerOptions.toString()");
        return string;
    }
}
