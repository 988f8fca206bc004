/*
 * Holds process-wide static state: the user name, the connection and updating flags, and the
 * current games activity.
 */
package com.syvilor.onlineescoba;

public abstract class AppState{

    public AppState() {
	
    }

    public static String usuario = "";
    public static boolean conectado = false;
    public static PartidasActivity partidasActivity = null;
	public static boolean actualizando = false;
}
