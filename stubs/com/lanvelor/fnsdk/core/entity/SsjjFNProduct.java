/*
 * Stand-in for the FN channel SDK's order entity, which can't be had here: the fields the game fills.
 */
package com.lanvelor.fnsdk.core.entity;

public class SsjjFNProduct {
	public String uid;
	public String productName;
	public String productDesc;
	public String price;
	public String productCount;
	public int rate;
	public String productId;
	public String coinName;
	public String callbackInfo;
	public String serverId;
	public String roleName;
	public String roleId;
	public String level;
}
