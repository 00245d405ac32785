// Stands in for Realm's in-memory parts (realm-android-library's native core does not load on the JVM).
package io.realm;

import java.util.ArrayList;

/** A list field of a model; Gson fills it through the no-arg constructor and add. */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
