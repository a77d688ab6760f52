/*
 * Stand-in for the FN channel SDK's build settings, which can't be had here: this is the UC build.
 */
package com.lanvelor.fnsdk.platform;

public class FNConfig {
	public static String fn_platformTag = "uc";
}
