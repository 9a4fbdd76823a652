// Stand-in for com.google.gson.internal.bind.TypeAdapters under its shrunk name: B is JSON_ELEMENT.
package com.google.gson.internal.bind;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;

public final class z_2 {
    public static final TypeAdapter<JsonElement> B = TypeAdapters.JSON_ELEMENT;

    private z_2() {
    }
}
