/*
 * Holds one veteran's record as the BIRLS service returns it: names, a birth date, identifiers, a
 * return code and message, many indicator strings, and two lists of nested service periods and
 * service diagnostics. It is a plain mutable bean with no logic. Every field starts as null, and
 * each setter stores the reference it is given, so whoever fills the record and whoever reads it
 * share the same Date and List objects. BIRLSExample prints the record field by field through
 * reflection, then prints each list element the same way.
 */
package gov.va.vba.birls.data;

import java.util.Date;
import java.util.List;

public class BIRLSData {

	private String firstName;
	private String lastName;
	private String middleName;
	private String suffix;
	/**
	 * The same birth date can also be held in the birthCentury, birthDay, birthMonth and birthYear
	 * strings below; nothing here keeps the two forms in step, so each must be set on its own.
	 */
	private Date dateOfBirth;
	private String gender;
	/**
	 * The record keeps both identifiers, and BIRLSExample looks a record up by one or the other;
	 * its reflective printout writes both to standard output.
	 */
	private String ssn;
	private String fileNumber;
	/**
	 * The return code and message come back as plain strings; this class does not interpret them.
	 */
	private String birlsReturnCode;
	private String birlsReturnMessage;
	private String verifiedServiceDataInd;
	private String verifiedServiceDataInd2;
	private String verifiedServiceDataInd3;
	/**
	 * Each ...Ind field holds one indicator as a String, not a boolean, so coded values pass
	 * through unconverted and a missing indicator stays null.
	 */
	private String purpleHeartInd;
	private String medalOfHonorInd;
	private String disabilityInd;
	private String vadsInd;
	private String ch1606Ind;
	private String ch30Ind;
	private String activeDutyInd;
	private String appealsInd;
	private String bankruptcyInd;
	/**
	 * These birth date parts are plain strings, not derived from dateOfBirth, so a change to one
	 * form leaves the other untouched.
	 */
	private String birthCentury;
	private String birthDay;
	private String birthMonth;
	private String birthYear;
	/**
	 * The day count and both theater dates are strings, so no number format, date format or
	 * start-before-end order is checked here.
	 */
	private String inTheaterDays;
	private String inTheaterEndDate;
	private String inTheaterStartDate;
	private String claimNumber;
	private String disabilitySeverencePay;
	private String employeeInd;
	private String employeeStationNumber;
	private String specialAllowanceCd;
	private String vietNamServiceInd;
	private String powNumberOfDays;
	/**
	 * Both lists stay null until set; BIRLSExample prints nothing for a null list rather than
	 * failing.
	 */
	private List<ServicePeriod> servicePeriod;
	private List<ServiceDiagnostics> serviceDiagnostics;

	public String getFirstName() { return firstName; }
	public void setFirstName(String firstName) { this.firstName = firstName; }
	public String getLastName() { return lastName; }
	public void setLastName(String lastName) { this.lastName = lastName; }
	public String getMiddleName() { return middleName; }
	public void setMiddleName(String middleName) { this.middleName = middleName; }
	public String getSuffix() { return suffix; }
	public void setSuffix(String suffix) { this.suffix = suffix; }
	public Date getDateOfBirth() { return dateOfBirth; }
	public void setDateOfBirth(Date dateOfBirth) { this.dateOfBirth = dateOfBirth; }
	public String getGender() { return gender; }
	public void setGender(String gender) { this.gender = gender; }
	public String getSsn() { return ssn; }
	public void setSsn(String ssn) { this.ssn = ssn; }
	public String getFileNumber() { return fileNumber; }
	public void setFileNumber(String fileNumber) { this.fileNumber = fileNumber; }
	public String getBirlsReturnCode() { return birlsReturnCode; }
	public void setBirlsReturnCode(String birlsReturnCode) { this.birlsReturnCode = birlsReturnCode; }
	public String getBirlsReturnMessage() { return birlsReturnMessage; }
	public void setBirlsReturnMessage(String birlsReturnMessage) { this.birlsReturnMessage = birlsReturnMessage; }
	public String getVerifiedServiceDataInd() { return verifiedServiceDataInd; }
	public void setVerifiedServiceDataInd(String verifiedServiceDataInd) { this.verifiedServiceDataInd = verifiedServiceDataInd; }
	public String getVerifiedServiceDataInd2() { return verifiedServiceDataInd2; }
	public void setVerifiedServiceDataInd2(String verifiedServiceDataInd2) { this.verifiedServiceDataInd2 = verifiedServiceDataInd2; }
	public String getVerifiedServiceDataInd3() { return verifiedServiceDataInd3; }
	public void setVerifiedServiceDataInd3(String verifiedServiceDataInd3) { this.verifiedServiceDataInd3 = verifiedServiceDataInd3; }
	public String getPurpleHeartInd() { return purpleHeartInd; }
	public void setPurpleHeartInd(String purpleHeartInd) { this.purpleHeartInd = purpleHeartInd; }
	public String getMedalOfHonorInd() { return medalOfHonorInd; }
	public void setMedalOfHonorInd(String medalOfHonorInd) { this.medalOfHonorInd = medalOfHonorInd; }
	public String getDisabilityInd() { return disabilityInd; }
	public void setDisabilityInd(String disabilityInd) { this.disabilityInd = disabilityInd; }
	public String getVadsInd() { return vadsInd; }
	public void setVadsInd(String vadsInd) { this.vadsInd = vadsInd; }
	public String getCh1606Ind() { return ch1606Ind; }
	public void setCh1606Ind(String ch1606Ind) { this.ch1606Ind = ch1606Ind; }
	public String getCh30Ind() { return ch30Ind; }
	public void setCh30Ind(String ch30Ind) { this.ch30Ind = ch30Ind; }
	public String getActiveDutyInd() { return activeDutyInd; }
	public void setActiveDutyInd(String activeDutyInd) { this.activeDutyInd = activeDutyInd; }
	public String getAppealsInd() { return appealsInd; }
	public void setAppealsInd(String appealsInd) { this.appealsInd = appealsInd; }
	public String getBankruptcyInd() { return bankruptcyInd; }
	public void setBankruptcyInd(String bankruptcyInd) { this.bankruptcyInd = bankruptcyInd; }
	public String getBirthCentury() { return birthCentury; }
	public void setBirthCentury(String birthCentury) { this.birthCentury = birthCentury; }
	public String getBirthDay() { return birthDay; }
	public void setBirthDay(String birthDay) { this.birthDay = birthDay; }
	public String getBirthMonth() { return birthMonth; }
	public void setBirthMonth(String birthMonth) { this.birthMonth = birthMonth; }
	public String getBirthYear() { return birthYear; }
	public void setBirthYear(String birthYear) { this.birthYear = birthYear; }
	public String getInTheaterDays() { return inTheaterDays; }
	public void setInTheaterDays(String inTheaterDays) { this.inTheaterDays = inTheaterDays; }
	public String getInTheaterEndDate() { return inTheaterEndDate; }
	public void setInTheaterEndDate(String inTheaterEndDate) { this.inTheaterEndDate = inTheaterEndDate; }
	public String getInTheaterStartDate() { return inTheaterStartDate; }
	public void setInTheaterStartDate(String inTheaterStartDate) { this.inTheaterStartDate = inTheaterStartDate; }
	public String getClaimNumber() { return claimNumber; }
	public void setClaimNumber(String claimNumber) { this.claimNumber = claimNumber; }
	public String getDisabilitySeverencePay() { return disabilitySeverencePay; }
	public void setDisabilitySeverencePay(String disabilitySeverencePay) { this.disabilitySeverencePay = disabilitySeverencePay; }
	public String getEmployeeInd() { return employeeInd; }
	public void setEmployeeInd(String employeeInd) { this.employeeInd = employeeInd; }
	public String getEmployeeStationNumber() { return employeeStationNumber; }
	public void setEmployeeStationNumber(String employeeStationNumber) { this.employeeStationNumber = employeeStationNumber; }
	public String getSpecialAllowanceCd() { return specialAllowanceCd; }
	public void setSpecialAllowanceCd(String specialAllowanceCd) { this.specialAllowanceCd = specialAllowanceCd; }
	public String getVietNamServiceInd() { return vietNamServiceInd; }
	public void setVietNamServiceInd(String vietNamServiceInd) { this.vietNamServiceInd = vietNamServiceInd; }
	public String getPowNumberOfDays() { return powNumberOfDays; }
	public void setPowNumberOfDays(String powNumberOfDays) { this.powNumberOfDays = powNumberOfDays; }
	/**
	 * Returns the stored list itself rather than a copy, so adding to or removing from it changes
	 * this record.
	 */
	public List<ServicePeriod> getServicePeriod() { return servicePeriod; }
	public void setServicePeriod(List<ServicePeriod> servicePeriod) { this.servicePeriod = servicePeriod; }
	public List<ServiceDiagnostics> getServiceDiagnostics() { return serviceDiagnostics; }
	public void setServiceDiagnostics(List<ServiceDiagnostics> serviceDiagnostics) { this.serviceDiagnostics = serviceDiagnostics; }
}
