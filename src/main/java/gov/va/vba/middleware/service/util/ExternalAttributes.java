/*
 * Holds externalId, externalKey and clientIPAddress, the same three values User carries, where the
 * last is named ipAddress. It is a plain bean, and each value passes through unchecked.
 */
package gov.va.vba.middleware.service.util;

/**
 * The requesting user's identity that is sent downstream with each service call
 */
public class ExternalAttributes {

	private String externalId;
	private String externalKey;
	private String clientIPAddress;

	public String getExternalId() { return externalId; }
	public void setExternalId(String externalId) { this.externalId = externalId; }
	public String getExternalKey() { return externalKey; }
	public void setExternalKey(String externalKey) { this.externalKey = externalKey; }
	public String getClientIPAddress() { return clientIPAddress; }
	public void setClientIPAddress(String clientIPAddress) { this.clientIPAddress = clientIPAddress; }
}
