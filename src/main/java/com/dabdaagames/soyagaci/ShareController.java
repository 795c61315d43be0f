package com.dabdaagames.soyagaci;

/**
 * Shares the application's store address, handed in by the launcher of each platform.
 */
public interface ShareController {

	/**
	 * Called from the main screen's share button.
	 */
	void shareGameDownloadUrl();
}
