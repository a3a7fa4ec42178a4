/*
 * Runs SdkApplication's setup and then loads the native megjb library at process start.
 */
package com.telneria.bengbengji;

import shell.app.host.base.SdkApplication;

public class MyApplication extends SdkApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		System.loadLibrary("megjb");
	}
	
}
