/*
 * Holds one service diagnostic entry of a BIRLSData record: the diagnostic and two percentages,
 * all kept as strings, so no numeric range or format is checked here.
 */
package gov.va.vba.birls.data;

public class ServiceDiagnostics {

	private String serviceDiagnostics;
	private String servicePercent1;
	private String servicePercent2;

	public String getServiceDiagnostics() { return serviceDiagnostics; }
	public void setServiceDiagnostics(String serviceDiagnostics) { this.serviceDiagnostics = serviceDiagnostics; }
	public String getServicePercent1() { return servicePercent1; }
	public void setServicePercent1(String servicePercent1) { this.servicePercent1 = servicePercent1; }
	public String getServicePercent2() { return servicePercent2; }
	public void setServicePercent2(String servicePercent2) { this.servicePercent2 = servicePercent2; }
}
