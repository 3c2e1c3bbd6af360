/*
 * Holds one service period within a BIRLSData record: branchOfService, charOfService, pay grade,
 * separation reason code, non-pay days and shortServiceNumber as strings, plus two Dates. It is a
 * plain bean, and each value passes through as given.
 */
package gov.va.vba.birls.data;

import java.util.Date;

public class ServicePeriod {

	private String branchOfService;
	private String charOfService;
	private String payGrade;
	private String separationReasonCode;
	private String nonPayDays;
	private String shortServiceNumber;
	/**
	 * Both Dates are stored and returned by reference, and nothing here checks how ead and rad are
	 * ordered.
	 */
	private Date ead;
	private Date rad;

	public String getBranchOfService() { return branchOfService; }
	public void setBranchOfService(String branchOfService) { this.branchOfService = branchOfService; }
	public String getCharOfService() { return charOfService; }
	public void setCharOfService(String charOfService) { this.charOfService = charOfService; }
	public String getPayGrade() { return payGrade; }
	public void setPayGrade(String payGrade) { this.payGrade = payGrade; }
	public String getSeparationReasonCode() { return separationReasonCode; }
	public void setSeparationReasonCode(String separationReasonCode) { this.separationReasonCode = separationReasonCode; }
	public String getNonPayDays() { return nonPayDays; }
	public void setNonPayDays(String nonPayDays) { this.nonPayDays = nonPayDays; }
	public String getShortServiceNumber() { return shortServiceNumber; }
	public void setShortServiceNumber(String shortServiceNumber) { this.shortServiceNumber = shortServiceNumber; }
	public Date getEad() { return ead; }
	public void setEad(Date ead) { this.ead = ead; }
	public Date getRad() { return rad; }
	public void setRad(Date rad) { this.rad = rad; }
}
