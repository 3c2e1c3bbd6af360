package gov.va.vba.benefits.share.services;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stand-in for the VA's generated client type VeteranRecordInput: the search criteria of findBirlsRecord.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class VeteranRecordInput {

	private String firstName;
	private String lastName;
	private String middleName;
	private String dateOfBirth;
	private String fileNumber;
	private String ssn;

	public String getFirstName() { return firstName; }
	public void setFirstName(String firstName) { this.firstName = firstName; }
	public String getLastName() { return lastName; }
	public void setLastName(String lastName) { this.lastName = lastName; }
	public String getMiddleName() { return middleName; }
	public void setMiddleName(String middleName) { this.middleName = middleName; }
	public String getDateOfBirth() { return dateOfBirth; }
	public void setDateOfBirth(String dateOfBirth) { this.dateOfBirth = dateOfBirth; }
	public String getFileNumber() { return fileNumber; }
	public void setFileNumber(String fileNumber) { this.fileNumber = fileNumber; }
	public String getSsn() { return ssn; }
	public void setSsn(String ssn) { this.ssn = ssn; }
}
