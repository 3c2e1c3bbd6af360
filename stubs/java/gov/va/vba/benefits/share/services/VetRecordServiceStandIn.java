package gov.va.vba.benefits.share.services;

import gov.va.vba.vetsnet.service.client.handler.BIRLSServiceAuthzHandler;

import java.io.InputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.jws.WebService;
import javax.xml.bind.JAXB;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.commons.lang.StringUtils;

/**
 * Stand-in for the VA's VetRecordService web service, which can't be had here: a JAX-WS endpoint on this machine
 * that answers the BIRLS records of birls-records.xml. A request without the caller's complete identity header
 * gets a SOAP fault; a VA employee's record is not shown at the employee's own station.
 * Started by main at the address of the setting birls.service.address (birls.properties, or a system property).
 */
@WebService(serviceName = "VetRecordService", portName = "VetRecordServicePort", targetNamespace = VetRecordService.NAMESPACE,
		endpointInterface = "gov.va.vba.benefits.share.services.VetRecordService")
public class VetRecordServiceStandIn implements VetRecordService {

	/** the BIRLS records the stand-in holds */
	@XmlRootElement(name = "BIRLS_RECORDS")
	static class Records {
		@XmlElement(name = "BIRLS_RECORD")
		List<BirlsRecord> records;
	}

	private final List<BirlsRecord> records = JAXB.unmarshal(getClass().getResource("/birls-records.xml"), Records.class).records;

	@Override
	public BirlsRecord findBirlsRecord(VeteranRecordInput input, UserContext user) {
		String[] given = { input.getSsn(), input.getFileNumber(), input.getFirstName(), input.getMiddleName(), input.getLastName(), input.getDateOfBirth() };
		for (BirlsRecord record : StringUtils.isBlank(StringUtils.join(given)) ? Collections.<BirlsRecord> emptyList() : records) {
			String[] held = { record.SOC_SEC_NUMBER, record.CLAIM_NUMBER, record.FIRST_NAME, record.MIDDLE_NAME, record.LAST_NAME, record.DATE_OF_BIRTH };
			boolean matches = true;
			for (int i = 0; i < given.length; i++) {
				matches &= StringUtils.isEmpty(given[i]) || given[i].equalsIgnoreCase(held[i]);
			}
			if (matches) {
				return answer(record, user);
			}
		}
		return answer(null, user);
	}

	@Override
	public BirlsRecord findBirlsRecordByFileNumber(String fileNumber, UserContext user) {
		for (BirlsRecord record : records) {
			if (StringUtils.isNotEmpty(fileNumber) && fileNumber.equals(record.CLAIM_NUMBER)) {
				return answer(record, user);
			}
		}
		return answer(null, user);
	}

	/** the found record, or a record that holds only the not-found or the authorization-error return code */
	private static BirlsRecord answer(BirlsRecord found, UserContext user) {
		if (found != null && (found.EMPLOYEE_STATION_NUMBER == null || !found.EMPLOYEE_STATION_NUMBER.equals(user.getStationId()))) {
			found.RETURN_CODE = "Success";
			found.RETURN_MESSAGE = "BIRLS record found";
			return found;
		}
		BirlsRecord answer = new BirlsRecord();
		answer.RETURN_CODE = found == null ? "RecordNotFound" : "AuthorizationError";
		answer.RETURN_MESSAGE = found == null ? "No BIRLS record matches the request"
				: "A VA employee's BIRLS record is not shown at the employee's own station";
		return answer;
	}

	/** Refuses, with a SOAP fault, a request whose identity header is missing or has an empty part */
	static class IdentityCheck implements SOAPHandler<SOAPMessageContext> {

		@Override
		public boolean handleMessage(SOAPMessageContext context) {
			if (Boolean.FALSE.equals(context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY))) {
				try {
					SOAPHeader header = context.getMessage().getSOAPHeader();
					Iterator<?> identity = header == null ? Collections.emptyIterator() : header.getChildElements(BIRLSServiceAuthzHandler.IDENTITY_HEADER);
					SOAPElement element = identity.hasNext() ? (SOAPElement) identity.next() : null;
					for (String part : new String[] { "externalId", "externalKey", "clientIPAddress" }) {
						if (element == null || element.getElementsByTagName(part).getLength() == 0
								|| StringUtils.isBlank(element.getElementsByTagName(part).item(0).getTextContent())) {
							throw new WebServiceException("The request carries no " + part + " of the requesting user");
						}
					}
				} catch (SOAPException e) {
					throw new WebServiceException(e);
				}
			}
			return true;
		}

		@Override
		public boolean handleFault(SOAPMessageContext context) {
			return true;
		}

		@Override
		public void close(MessageContext context) {
			// nothing to release
		}

		@Override
		public Set<QName> getHeaders() {
			return Collections.singleton(BIRLSServiceAuthzHandler.IDENTITY_HEADER);
		}
	}

	/**
	 * Publishes the stand-in with its identity check at the given address
	 * @param address the http address on this machine
	 * @return the published endpoint, to stop it
	 */
	@SuppressWarnings("rawtypes")
	public static Endpoint start(String address) {
		Endpoint endpoint = Endpoint.create(new VetRecordServiceStandIn());
		endpoint.getBinding().setHandlerChain(Collections.<Handler> singletonList(new IdentityCheck()));
		endpoint.publish(address);
		return endpoint;
	}

	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		try (InputStream in = VetRecordServiceStandIn.class.getResourceAsStream("/birls.properties")) {
			settings.load(in);
		}
		String address = System.getProperty("birls.service.address", settings.getProperty("birls.service.address"));
		start(address);
		System.out.println("VetRecordService stand-in listening at " + address);
	}
}
