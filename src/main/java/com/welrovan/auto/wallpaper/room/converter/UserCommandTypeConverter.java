/*
 * Turns a list of command strings into one JSON array text and back, with null mapping to null
 * both ways.
 */
package com.welrovan.auto.wallpaper.room.converter;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a source's user commands as one JSON array string.
 */
public final class UserCommandTypeConverter {
    public static String a(List<String> commands) {
        // A list holding a and b becomes the text ["a","b"].
        return commands == null ? null : new JSONArray(commands).toString();
    }

    public static List<String> b(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        ArrayList<String> commands = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(jsonString);
            for (int i = 0; i < array.length(); i++) {
                commands.add(array.getString(i));
            }
        } catch (JSONException e) {
            // Unreadable stored text fails as an unchecked exception rather than returning a
            // partial list.
            throw new IllegalArgumentException(e);
        }
        return commands;
    }
}
