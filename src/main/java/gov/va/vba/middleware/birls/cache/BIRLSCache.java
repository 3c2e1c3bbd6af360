/*
 * Puts synchronized, BIRLSData-typed get, put and remove over the parent's bounded map, which
 * drops its oldest entry once past its limit, 25 by default.
 */
package gov.va.vba.middleware.birls.cache;

import gov.va.vba.birls.data.BIRLSData;

public class BIRLSCache extends BIRLSCacheUtil  {

	private static final long serialVersionUID = 2997750398414347551L;
	

	public BIRLSCache() {
		super();
	}
	
	public synchronized BIRLSData getData(String key){
		return (BIRLSData) super.get(key);
	}

	public synchronized Object remove(Object key){
		return super.remove(key);
	}

	public synchronized void putData(String key, BIRLSData data){
		super.put(key, data);
	}
}
