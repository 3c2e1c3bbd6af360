/*
 * Maps a Facade request onto the two downstream request objects: the veteran search input and the
 * caller's user context. Empty request strings are replaced by defaultStr, which the base class
 * initialises to null. The application name, user name and station id come from values set on the
 * base class, not from the request. Any exception while building either object is logged by its
 * message only and replaced with a BIRLSServiceException carrying a fixed message, so the original
 * exception's type and stack trace are not passed on.
 */
package gov.va.vba.middleware.birls.service.input;

import gov.va.vba.benefits.share.services.ExternalIdentity;
import gov.va.vba.benefits.share.services.UserContext;
import gov.va.vba.benefits.share.services.UserProfile;
import gov.va.vba.benefits.share.services.VeteranRecordInput;
import gov.va.vba.middleware.exception.BIRLSExceptionMessage;
import gov.va.vba.middleware.exception.BIRLSServiceException;
import gov.va.vba.middleware.service.input.Facade;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceInputParser extends BaseInputParser  {

	private static final Logger logger = LoggerFactory.getLogger(ServiceInputParser.class);
	
	/**
	 * Returns the Veteran Record input object
	 * @return the Veteran Record Input object
	 */	
	public VeteranRecordInput getBIRLSServiceInput(Facade facade) throws BIRLSServiceException {
		
		VeteranRecordInput veteranRecordInput = null;
		try {
			veteranRecordInput = new VeteranRecordInput();
	
			veteranRecordInput.setFirstName(StringUtils.defaultIfEmpty(facade.getSearchCriteria().getFirstName(), defaultStr));
			veteranRecordInput.setLastName(StringUtils.defaultIfEmpty(facade.getSearchCriteria().getLastName(), defaultStr));
			veteranRecordInput.setMiddleName(StringUtils.defaultIfEmpty(facade.getSearchCriteria().getMiddleName(), defaultStr));
			// The cast assumes convert hands back a String; any other type, or a missing
			// dateUtils, raises an exception that becomes the input exception below.
			veteranRecordInput.setDateOfBirth((String) dateUtils.convert(facade.getSearchCriteria().getDateOfBirth()));//Valid Date format
			veteranRecordInput.setFileNumber(StringUtils.defaultIfEmpty(facade.getSearchCriteria().getFileNumber(), defaultStr));
			veteranRecordInput.setSsn(StringUtils.defaultIfEmpty(facade.getSearchCriteria().getSsn(), defaultStr));
		} catch (Exception e) {
			logger.error(e.getMessage());
			throw new BIRLSServiceException(BIRLSExceptionMessage.InputException.exceptionMessage);
		}
		
		return veteranRecordInput;
	}

	/**
	 * Returns the Service input user object
	 * @return the user object
	 */
	public UserContext getInputUser(Facade facade) throws BIRLSServiceException {
		
		UserContext user = null;
		UserProfile userProfile = null;
		ExternalIdentity externalIdentity = null;
		
		try {			
			user = new UserContext();
			userProfile = new UserProfile();
			externalIdentity = new ExternalIdentity();

			// external id and external key
			externalIdentity.setKeyInfo(StringUtils.defaultIfEmpty(facade.getUser().getExternalKey(), defaultStr));
			// The external key goes into key info and the external id into the system uid, each
			// falling back to defaultStr when empty.
			externalIdentity.setSystemUid(StringUtils.defaultIfEmpty(facade.getUser().getExternalId(), defaultStr));

			user.setClientIpAddress(StringUtils.defaultIfEmpty(facade.getUser().getIpAddress(), defaultStr));
			// These three values come from the configured base-class fields, so every call shares
			// the same application, user name and station.
			user.setApplicationName(cssApplicationName);		
			userProfile.setUserName(cssUser);		
			user.setStationId(cssStationId);
			user.setUserProfile(userProfile);
			user.setUserExternalIdentity(externalIdentity);

		} catch (Exception e) {
			logger.error(e.getMessage());
			throw new BIRLSServiceException(BIRLSExceptionMessage.InputUserException.exceptionMessage);
		}

		
		return user;
	}	
}
