package com.google.android.gms.internal.measurement;

import java.util.HashMap;

/**
 * Adapter: an unidentified library object (not in the first commit) holding a map c, from which
 * RootActionLambda kind 12 removes a key. Nothing creates one yet.
 */
public class H1_2 {
    public final HashMap<Object, Object> c = new HashMap<>();
}
