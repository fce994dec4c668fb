package com.ixnerix.yxt.db;

import S2.ImageList;

import Y3.UserDatabase;

import u0.RoomDatabase;

public abstract class IxnerixDatabase extends RoomDatabase {
    /**
     * Volatile so a value written by one thread is seen by readers on other threads.
     */
    public static volatile IxnerixDatabase INSTANCE;
    public static final ImageList lock = new ImageList();

    public abstract UserDatabase userDao();
}
