/*
 * Immutable pairing of a name with a boolean value; equality and hashing use both fields.
 */
package app.gatekeeper;

import app.ledger.ui.LedgerScreens;

import org.jsoup.parser.b_2;

public final class GateKeeper {
    public final String name;

    public final boolean value;

    public GateKeeper(String name, boolean value) {
        // The name goes through requireNotNullParam before being stored, because hashCode
        // dereferences it.
        LedgerScreens.requireNotNullParam(name, "name");
        this.name = name;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper) obj;
        if (!LedgerScreens.equalsNullSafe(this.name, gateKeeper.name)) {
            return false;
        }
        return this.value == gateKeeper.value;
    }

    public final int hashCode() {
        // The hash is the name's hash times 31, plus 1 for true or 0 for false. Example: name "a"
        // (hash 97) with true gives 3008.
        int hashCode = this.name.hashCode() * 31;
        boolean value = this.value;
        int valueHash = 1;
        // For false this branch sets 0; for true the initial 1 stays.
        if (!value) {
            valueHash = value ? 1 : 0;
        }
        return hashCode + valueHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("GateKeeper(name=");
        builder.append(this.name);
        builder.append(", value=");
        return b_2.v(builder, this.value, ')');
    }
}
