package com.syvilor.onlineescoba;

public final class PartidaInfo {

    /**
     * Argument order is id, points A, points B, round, opponent, time. Every value except the
     * opponent must be a decimal integer, or NumberFormatException is thrown.
     */
    public PartidaInfo(String s, String s1, String s2, String s3, String s4, String s5) {
		partidaId = (new Integer(s)).intValue();
		puntosA = (new Integer(s1)).intValue();
		puntosB = (new Integer(s2)).intValue();
		ronda = (new Integer(s3)).intValue();
		oponente = s4;
		tiempo = (new Integer(s5)).intValue();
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
