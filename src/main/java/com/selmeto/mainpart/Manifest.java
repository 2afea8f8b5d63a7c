/*
 * Holds one permission name string constant inside a nested class named permission.
 */
package com.selmeto.mainpart;

public final class Manifest {

    public static final class permission {
        public static final String MAPS_RECEIVE = "com.telmera.mapdemo.permission.MAPS_RECEIVE";
    }
}
