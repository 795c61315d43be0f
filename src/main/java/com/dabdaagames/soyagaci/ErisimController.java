package com.dabdaagames.soyagaci;

/**
 * Read and write access to the external storage, handed in by the launcher of each platform.
 */
public interface ErisimController {

	boolean externalStorageOkumaIzniVarmi();

	/**
	 * A request may change nothing, as on the desktop; ask externalStorageOkumaIzniVarmi again
	 * afterwards.
	 */
	void externalStorageOkumaIzniIste();

	boolean externalStorageYazmaIzniVarmi();

	void externalStorageYazmaIzniIste();
}
