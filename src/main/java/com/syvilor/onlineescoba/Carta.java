/*
 * Lists the forty cards of a Spanish deck, ten ranks in each of four suits, in the order oros,
 * copas, espadas, bastos.
 */
package com.syvilor.onlineescoba;

public enum Carta{

    /**
     * Within a suit the ranks run from AS to REY, so ordinal() is the suit index times ten plus
     * the rank index. For example, SOTA_COPAS is 1*10+7 = 17.
     */
    AS_OROS,
    DOS_OROS,
    TRES_OROS,
    CUATRO_OROS,
    CINCO_OROS,
    SEIS_OROS,
    SIETE_OROS,
    SOTA_OROS,
    CABALLO_OROS,
    REY_OROS,
    AS_COPAS,
    DOS_COPAS,
    TRES_COPAS,
    CUATRO_COPAS,
    CINCO_COPAS,
    SEIS_COPAS,
    SIETE_COPAS,
    SOTA_COPAS,
    CABALLO_COPAS,
    REY_COPAS,
    AS_ESPADAS,
    DOS_ESPADAS,
    TRES_ESPADAS,
    CUATRO_ESPADAS,
    CINCO_ESPADAS,
    SEIS_ESPADAS,
    SIETE_ESPADAS,
    SOTA_ESPADAS,
    CABALLO_ESPADAS,
    REY_ESPADAS,
    AS_BASTOS,
    DOS_BASTOS,
    TRES_BASTOS,
    CUATRO_BASTOS,
    CINCO_BASTOS,
    SEIS_BASTOS,
    SIETE_BASTOS,
    SOTA_BASTOS,
    CABALLO_BASTOS,
    REY_BASTOS;

}
