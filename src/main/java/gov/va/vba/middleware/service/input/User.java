/*
 * Identifies who sends a Facade. BIRLSExample leaves as null each of the three values for which it
 * got no argument.
 */
package gov.va.vba.middleware.service.input;

public class User {

	private String externalId;
	private String externalKey;
	private String ipAddress;

	public String getExternalId() { return externalId; }
	public void setExternalId(String externalId) { this.externalId = externalId; }
	public String getExternalKey() { return externalKey; }
	public void setExternalKey(String externalKey) { this.externalKey = externalKey; }
	public String getIpAddress() { return ipAddress; }
	public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }
}
