package com.quamevan.framework.restapi;

/**
 * Uses a DefaultQuamevanClientEx, which is built with an app key and app secret besides the user
 * credentials.
 */
public class QuamevanRestServiceEx extends QuamevanRestService {
	public QuamevanRestServiceEx(String serverUrl, String appKey, String appSecret,String authUser, String authPass) {
		quamevanClient = new DefaultQuamevanClientEx(serverUrl,appKey,appSecret,authUser,authPass);
	}
	
	public QuamevanRestServiceEx(String serverUrl, String appKey, String appSecret,String authUser, String authPass,int connectiontime, int readtime) {
		quamevanClient = new DefaultQuamevanClientEx(serverUrl,appKey,appSecret,authUser,authPass,connectiontime,readtime);
	}
}
