package com.quaveto.bosshr.util;

import java.io.IOException;

import okhttp3.Request;

/**
 * Callback contract for network helpers. onError carries a message plus exception, and onFailure
 * carries the request plus IOException.
 */
public abstract class BaseCallBack {

	public abstract void BeforeCallBack();

	/**
	 * @param json
	 */
	public abstract void onSuccess(String json);

	/**
	 * @param error
	 * @param e
	 */
	public abstract void onError(String error, Exception e);

	/**
	 * @param request
	 * @param e
	 */
	public abstract void onFailure(Request request, IOException e);
}
