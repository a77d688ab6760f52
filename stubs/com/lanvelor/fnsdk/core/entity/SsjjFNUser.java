/*
 * Stand-in for the FN channel SDK's signed-in account, which can't be had here.
 */
package com.lanvelor.fnsdk.core.entity;

public class SsjjFNUser {
	public String name;
	public String uid;
	public String ext;
}
