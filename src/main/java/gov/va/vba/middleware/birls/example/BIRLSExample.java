/*
 * Runs one BIRLS lookup from the command line. It builds a Facade from the arguments, takes the
 * IBIRLSService bean from the birls-context.xml Spring context, and prints the record and each
 * list entry. Any exception ends the run with exit status 1.
 */
package gov.va.vba.middleware.birls.example;

import gov.va.vba.birls.data.BIRLSData;
import gov.va.vba.middleware.birls.service.IBIRLSService;
import gov.va.vba.middleware.service.input.BusinessService;
import gov.va.vba.middleware.service.input.Facade;
import gov.va.vba.middleware.service.input.SearchCriteria;
import gov.va.vba.middleware.service.input.ServiceOperation;
import gov.va.vba.middleware.service.input.User;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Example caller of the BIRLS service module: loads its context, asks for one veteran's record and prints it.
 * Arguments: ssn|file NUMBER EXTERNAL_ID EXTERNAL_KEY IP_ADDRESS (a user part left off stays empty)
 */
public class BIRLSExample {

	public static void main(String[] args) {
		// Try-with-resources closes the context before the catch block runs.
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("birls-context.xml")) {
			// The match is exact and case-sensitive, so "FILE" takes the SSN path. If there are no
			// arguments, args[0] throws, and the catch reports it.
			boolean byFileNumber = "file".equals(args[0]);
			Facade facade = new Facade();
			facade.setBusinessService(BusinessService.BIRLS);
			facade.setServiceOperation(byFileNumber ? ServiceOperation.FIND_BIRLS_RECORD_BY_FILE_NUMBER : ServiceOperation.FIND_BIRLS_RECORD);
			facade.setSearchCriteria(new SearchCriteria());
			if (byFileNumber) {
				// Only one identifier is set; the other stays null.
				facade.getSearchCriteria().setFileNumber(args[1]);
			} else {
				facade.getSearchCriteria().setSsn(args[1]);
			}
			facade.setUser(new User());
			// Missing trailing arguments become null. For example, three arguments set externalId
			// and leave externalKey and ipAddress null.
			facade.getUser().setExternalId(args.length > 2 ? args[2] : null);
			facade.getUser().setExternalKey(args.length > 3 ? args[3] : null);
			facade.getUser().setIpAddress(args.length > 4 ? args[4] : null);

			IBIRLSService service = context.getBean(IBIRLSService.class);
			// Both this method choice and the operation set above come from the same flag, so they
			// always match.
			BIRLSData data = byFileNumber ? service.getBIRLSDataByFileNumber(facade) : service.getBIRLSData(facade);

			System.out.println(ToStringBuilder.reflectionToString(data, ToStringStyle.MULTI_LINE_STYLE));
			// A null list becomes an empty array, so the loop prints nothing.
			for (Object part : data.getServicePeriod() == null ? new Object[0] : data.getServicePeriod().toArray()) {
				System.out.println(ToStringBuilder.reflectionToString(part, ToStringStyle.MULTI_LINE_STYLE));
			}
			for (Object part : data.getServiceDiagnostics() == null ? new Object[0] : data.getServiceDiagnostics().toArray()) {
				System.out.println(ToStringBuilder.reflectionToString(part, ToStringStyle.MULTI_LINE_STYLE));
			}
		} catch (Exception e) {
			System.out.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(1);
		}
	}
}
