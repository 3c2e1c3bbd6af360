/*
 * Holds the values a lookup can search by: ssn, file number, name parts, gender and a birth date.
 * Each field starts null, and BIRLSExample fills only ssn or fileNumber. DateUtils can turn the
 * Date into the service's MMddyyyy string; for example, 4 July 1950 becomes 07041950.
 */
package gov.va.vba.middleware.service.input;

import java.util.Date;

public class SearchCriteria {

	private String ssn;
	private String fileNumber;
	private String firstName;
	private String lastName;
	private String middleName;
	private String gender;
	private Date dateOfBirth;

	public String getSsn() { return ssn; }
	public void setSsn(String ssn) { this.ssn = ssn; }
	public String getFileNumber() { return fileNumber; }
	public void setFileNumber(String fileNumber) { this.fileNumber = fileNumber; }
	public String getFirstName() { return firstName; }
	public void setFirstName(String firstName) { this.firstName = firstName; }
	public String getLastName() { return lastName; }
	public void setLastName(String lastName) { this.lastName = lastName; }
	public String getMiddleName() { return middleName; }
	public void setMiddleName(String middleName) { this.middleName = middleName; }
	public String getGender() { return gender; }
	public void setGender(String gender) { this.gender = gender; }
	public Date getDateOfBirth() { return dateOfBirth; }
	public void setDateOfBirth(Date dateOfBirth) { this.dateOfBirth = dateOfBirth; }
}
