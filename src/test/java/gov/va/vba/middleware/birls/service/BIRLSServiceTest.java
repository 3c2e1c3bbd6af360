package gov.va.vba.middleware.birls.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.va.vba.benefits.share.services.VetRecordServiceStandIn;
import gov.va.vba.birls.data.BIRLSData;
import gov.va.vba.birls.data.ServicePeriod;
import gov.va.vba.middleware.birls.cache.BIRLSCache;
import gov.va.vba.middleware.exception.BIRLSExceptionMessage;
import gov.va.vba.middleware.exception.BIRLSServiceException;
import gov.va.vba.middleware.service.input.BusinessService;
import gov.va.vba.middleware.service.input.Facade;
import gov.va.vba.middleware.service.input.SearchCriteria;
import gov.va.vba.middleware.service.input.ServiceOperation;
import gov.va.vba.middleware.service.input.User;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;

import javax.xml.ws.Endpoint;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The BIRLS service lookups, through the module's Spring context, against the VetRecordService stand-in
 */
public class BIRLSServiceTest {

	private static Endpoint standIn;
	private static ClassPathXmlApplicationContext context;
	private static IBIRLSService service;

	@BeforeClass
	public static void start() throws Exception {
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		String address = "http://localhost:" + port + "/VetRecordService";
		standIn = VetRecordServiceStandIn.start(address);
		System.setProperty("birls.service.address", address);
		context = new ClassPathXmlApplicationContext("birls-context.xml");
		service = context.getBean(IBIRLSService.class);
	}

	@AfterClass
	public static void stop() {
		context.close();
		standIn.stop();
		System.clearProperty("birls.service.address");
	}

	private static Facade facade(ServiceOperation operation, String ssn, String fileNumber, String ipAddress) {
		Facade facade = new Facade();
		facade.setBusinessService(BusinessService.BIRLS);
		facade.setServiceOperation(operation);
		facade.setSearchCriteria(new SearchCriteria());
		facade.getSearchCriteria().setSsn(ssn);
		facade.getSearchCriteria().setFileNumber(fileNumber);
		facade.setUser(new User());
		facade.getUser().setExternalId("vbms-user");
		facade.getUser().setExternalKey("key-42");
		facade.getUser().setIpAddress(ipAddress);
		return facade;
	}

	private static Facade search(String ssn) {
		return facade(ServiceOperation.FIND_BIRLS_RECORD, ssn, null, "127.0.0.1");
	}

	private static String date(java.util.Date date) {
		return new SimpleDateFormat("MMddyyyy").format(date);
	}

	@Test
	public void searchAnswersTheParsedRecord() throws Exception {
		BIRLSData data = service.getBIRLSData(search("123456789"));
		assertEquals("Success", data.getBirlsReturnCode());
		assertEquals("JOHN", data.getFirstName());
		assertEquals("QUINCY", data.getMiddleName());
		assertEquals("DOE", data.getLastName());
		assertEquals("01151948", date(data.getDateOfBirth()));
		assertEquals(2, data.getServicePeriod().size());
		ServicePeriod navy = data.getServicePeriod().get(1);
		assertEquals("NAVY", navy.getBranchOfService());
		assertEquals("09011968", date(navy.getEad()));
		assertEquals("08311972", date(navy.getRad()));
		assertEquals(2, data.getServiceDiagnostics().size());
		assertEquals("20", data.getServiceDiagnostics().get(1).getServicePercent2());

		// the criteria's date of birth reaches the service in its date format
		Facade byNameAndBirth = search(null);
		byNameAndBirth.getSearchCriteria().setLastName("doe");
		byNameAndBirth.getSearchCriteria().setDateOfBirth(data.getDateOfBirth());
		assertEquals("123456789", service.getBIRLSData(byNameAndBirth).getSsn());

		assertEquals("RecordNotFound", service.getBIRLSData(search("111223333")).getBirlsReturnCode());
	}

	@Test
	public void fileNumberAnswersTheFileNumberFields() throws Exception {
		BIRLSData data = service.getBIRLSDataByFileNumber(facade(ServiceOperation.FIND_BIRLS_RECORD_BY_FILE_NUMBER, null, "28123456", "127.0.0.1"));
		assertEquals("28123456", data.getClaimNumber());
		assertEquals("987654321", data.getSsn());
		assertEquals("Y", data.getCh30Ind());
		assertEquals("N", data.getCh1606Ind());
		assertEquals("62", data.getBirthYear());
		assertEquals("180", data.getInTheaterDays());
		assertEquals("01152003", data.getInTheaterStartDate());
	}

	@Test
	public void cacheKeepsAnswersAndDropsTheEldest() throws Exception {
		assertSame(service.getBIRLSData(search("987654321")), service.getBIRLSData(search("987654321")));
		// the number as a file number is another search, and so is each other middle name or date of birth
		assertEquals("RecordNotFound", service.getBIRLSData(facade(ServiceOperation.FIND_BIRLS_RECORD, null, "987654321", "127.0.0.1")).getBirlsReturnCode());
		Facade byName = search(null);
		byName.getSearchCriteria().setLastName("smith");
		byName.getSearchCriteria().setMiddleName("ann");
		byName.getSearchCriteria().setDateOfBirth(new SimpleDateFormat("MMddyyyy").parse("07041962"));
		assertEquals("987654321", service.getBIRLSData(byName).getSsn());
		byName.getSearchCriteria().setMiddleName("beth");
		assertEquals("RecordNotFound", service.getBIRLSData(byName).getBirlsReturnCode());
		byName.getSearchCriteria().setMiddleName("ann");
		byName.getSearchCriteria().setDateOfBirth(new SimpleDateFormat("MMddyyyy").parse("07051962"));
		assertEquals("RecordNotFound", service.getBIRLSData(byName).getBirlsReturnCode());

		BIRLSCache cache = new BIRLSCache();
		for (int i = 0; i <= 25; i++) {
			cache.putData("key" + i, new BIRLSData());
		}
		assertEquals(25, cache.size());
		assertNull(cache.getData("key0"));
		assertNotNull(cache.getData("key25"));
	}

	@Test
	public void validationRefusesIncompleteInput() throws Exception {
		Facade noCriteria = search("123456789");
		noCriteria.setSearchCriteria(null);
		Facade noUser = search("123456789");
		noUser.setUser(null);
		Facade noKey = search("123456789");
		noKey.getUser().setExternalKey(null);
		BIRLSExceptionMessage[] expected = { BIRLSExceptionMessage.InvalidInputException, BIRLSExceptionMessage.InvalidUserInputException,
				BIRLSExceptionMessage.ExternalAttributeException };
		Facade[] facades = { noCriteria, noUser, noKey };
		for (int i = 0; i < facades.length; i++) {
			try {
				service.getBIRLSData(facades[i]);
				fail("accepted " + expected[i].exceptionName);
			} catch (BIRLSServiceException e) {
				assertEquals(expected[i].exceptionMessage, e.getMessage());
			}
		}
	}

	@Test
	public void authorizationFailuresEndInSecurityException() throws Exception {
		try {
			service.getBIRLSData(search("555443333"));
			fail("an employee's record was shown at the employee's station");
		} catch (SecurityException e) {
			assertEquals("A VA employee's BIRLS record is not shown at the employee's own station", e.getMessage());
		}

		Facade noAddress = facade(ServiceOperation.FIND_BIRLS_RECORD, "123456789", "123456789", null);
		try {
			service.getBIRLSData(noAddress);
			fail("a call without the client IP address was answered");
		} catch (SecurityException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("no clientIPAddress"));
		}
		// the failed request leaves no entry in the cache
		BIRLSCache cache = context.getBean(BIRLSCache.class);
		assertFalse(cache.containsKey(cache.getCacheMapKey(noAddress)));
	}
}
