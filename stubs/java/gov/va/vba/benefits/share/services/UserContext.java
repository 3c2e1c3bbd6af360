package gov.va.vba.benefits.share.services;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stand-in for the VA's generated client type UserContext: who asks, from which application and station.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class UserContext {

	private String clientIpAddress;
	private String applicationName;
	private String stationId;
	private UserProfile userProfile;
	private ExternalIdentity userExternalIdentity;

	public void setClientIpAddress(String clientIpAddress) { this.clientIpAddress = clientIpAddress; }
	public void setApplicationName(String applicationName) { this.applicationName = applicationName; }
	public String getStationId() { return stationId; }
	public void setStationId(String stationId) { this.stationId = stationId; }
	public void setUserProfile(UserProfile userProfile) { this.userProfile = userProfile; }
	public void setUserExternalIdentity(ExternalIdentity userExternalIdentity) { this.userExternalIdentity = userExternalIdentity; }
}
