/*
 * Stand-in for the FN channel SDK's platform adapter base, which can't be had here.
 */
package com.lanvelor.fnsdk.core;

public class SsjjFNAdapter {
}
