package com.jalvibex.tasbeehcounter.activities;

import com.jalvibex.tasbeehcounter.models.CounterListModel;

import java.util.ArrayList;

import app.reflect.a_2;

/**
 * Anonymous-style subclass whose only job is to capture the generic list type for parsing.
 */
public final class CounterListTypeToken extends a_2<ArrayList<CounterListModel>> {
}
