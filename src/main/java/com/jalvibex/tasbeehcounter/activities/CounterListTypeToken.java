/*
 * Gives Gson the full generic type of a list of saved counters for reading JSON.
 */
package com.jalvibex.tasbeehcounter.activities;

import com.jalvibex.tasbeehcounter.models.CounterListModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class CounterListTypeToken extends TypeToken<ArrayList<CounterListModel>> {
}
