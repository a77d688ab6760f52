package com.torvidex.union;

/** Automatically generated class. */
@SuppressWarnings("all")
public final class BuildConfig {
	public final static boolean DEBUG = true;
}
