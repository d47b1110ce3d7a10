package com.libSmartHome;

/**
 * Stand-in for the native smart-home library's Java entry (the C++ library is not part of this
 * project): getInstance gives the one instance.
 */
public class LibSmartHome {
	private static LibSmartHome instance;

	public static synchronized LibSmartHome getInstance() {
		if (instance == null) {
			instance = new LibSmartHome();
		}
		return instance;
	}
}
