/*
 * Turns an ArrayList of ButtonDet into a Gson JSON string and back, so the list can be stored as
 * one text value.
 */
package com.evvotro.tellotalksdk.entities.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvotro.tellotalksdk.entities.ButtonDet;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ListConverter {
    public static String fromArrayList(ArrayList<ButtonDet> details) {
        Gson gson = new Gson();
        String json = gson.toJson(details);
        return json;
    }

    public static ArrayList<ButtonDet> fromString(String value) {

        // The anonymous TypeToken subclass keeps the generic element type that erasure would
        // otherwise drop.
        Type listType = new TypeToken<ArrayList<ButtonDet>>() {
        }.getType();

        return new Gson().fromJson(value, listType);
    }
}
