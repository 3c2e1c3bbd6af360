package gov.va.vba.benefits.share.services;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stand-in for the VA's generated client type UserProfile.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class UserProfile {

	private String userName;

	public void setUserName(String userName) { this.userName = userName; }
}
