/*
 * Holds the app's custom maps permission name as a constant.
 */
package br.com.alsatro.testeqi;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="br.com.example.testeqi.permission.MAPS_RECEIVE";
    }
}
