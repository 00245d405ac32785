package com.dalroro.im.util;

import io.realm.RealmMigration;

/**
 * The migration MainActivity and WelcomeActivity give the "dalroro.realm" configuration (schema
 * version 6). The Realm stand-in starts empty in each process, so no older schema is ever there to
 * move and nothing is migrated.
 */
public class MyRealmMigration implements RealmMigration {
}
