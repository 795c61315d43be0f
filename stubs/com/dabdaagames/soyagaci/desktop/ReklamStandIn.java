package com.dabdaagames.soyagaci.desktop;

import com.dabdaagames.soyagaci.ReklamController;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Stand-in for the mobile interstitial ad service, which the desktop does not have: it loads and
 * shows nothing. The connectivity answer is real: a network interface other than loopback is up.
 * It reads the machine's interfaces and sends no traffic.
 */
public class ReklamStandIn implements ReklamController {

	@Override
	public boolean internetVarmi() {
		try {
			for (NetworkInterface arayuz : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (arayuz.isUp() && !arayuz.isLoopback()) {
					return true;
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public void gecisReklamiYukle() {
	}

	@Override
	public void gecisReklamiGoster() {
	}
}
