package com.syvilor.onlineescoba;

/**
 * One player's score on the game screen: the game's points so far and the round's counts of
 * captured cards, oros, sevens and escobas, with a short text for the details.
 */
public final class PlayerScore {
	private final int points;
	private final int cardCount;
	private final int orosCount;
	private final int sevenCount;
	private final int escobaCount;
	private final String detailText;

	public PlayerScore(int points, int cardCount, int orosCount, int sevenCount, int escobaCount, String detailText) {
		this.points = points;
		this.cardCount = cardCount;
		this.orosCount = orosCount;
		this.sevenCount = sevenCount;
		this.escobaCount = escobaCount;
		this.detailText = detailText;
	}

	public final int getPoints() {
		return points;
	}

	public final int getCardCount() {
		return cardCount;
	}

	public final int getOrosCount() {
		return orosCount;
	}

	public final int getSevenCount() {
		return sevenCount;
	}

	public final int getEscobaCount() {
		return escobaCount;
	}

	public final String getDetailText() {
		return detailText;
	}
}
