/*
 * Stand-in for the FN channel SDK's UC platform adapter, which can't be had here.
 */
package com.lanvelor.fnsdk.platform;

import com.lanvelor.fnsdk.core.SsjjFNAdapter;

public class FNAdapterUC extends SsjjFNAdapter {
}
