/*
 * Holds one game summary. Its numeric fields are parsed from strings once in the constructor and
 * exposed through getters.
 */
package com.syvilor.onlineescoba;

public final class PartidaInfo {

    public PartidaInfo(String partidaId, String puntosA, String puntosB, String ronda, String oponente, String tiempo) {
		// Integer.parseInt throws NumberFormatException for null, empty or non-numeric input, so
		// one bad field aborts construction. The oponente string is stored as given.
		this.partidaId = Integer.parseInt(partidaId);
		this.puntosA = Integer.parseInt(puntosA);
		this.puntosB = Integer.parseInt(puntosB);
		this.ronda = Integer.parseInt(ronda);
		this.oponente = oponente;
		this.tiempo = Integer.parseInt(tiempo);
    }

    public final int getPartidaId() {
        return partidaId;
    }

    public final int getPuntosA() {
        return puntosA;
    }

    public final int getPuntosB() {
        return puntosB;
    }

    public final int getRonda() {
        return ronda;
    }

    public final String getOponente() {
        return oponente;
    }

    public final int getTiempo() {
        return tiempo;
    }

    private String oponente;
    private int partidaId;
    private int puntosA;
    private int puntosB;
    private int ronda;
    private int tiempo;

}
