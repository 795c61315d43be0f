package com.dabdaagames.soyagaci;

/**
 * The interstitial ad service and the connectivity check behind it, handed in by the launcher of
 * each platform.
 */
public interface ReklamController {

	/**
	 * Read in GameMain.create and again by acilInternetiKontrolEt2.
	 */
	boolean internetVarmi();

	void gecisReklamiYukle();

	void gecisReklamiGoster();
}
