package gov.va.vba.benefits.share.services;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stand-in for the VA's generated client type ExternalIdentity: the external system's id and key of the user.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ExternalIdentity {

	private String keyInfo;
	private String systemUid;

	public void setKeyInfo(String keyInfo) { this.keyInfo = keyInfo; }
	public void setSystemUid(String systemUid) { this.systemUid = systemUid; }
}
