/*
 * Base class holding the result and resultNote strings, which start out null.
 */
package com.dorrivik.sysxuser.bean;

public class BaseBean {

	public String resultNote;
	public String result;
	
}
