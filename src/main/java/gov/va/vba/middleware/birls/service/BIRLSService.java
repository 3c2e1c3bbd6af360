/*
 * Serves BIRLSData for a Facade request through a read-through cache. Both lookups build a key
 * from the request and return a cached value if one exists. Otherwise they set the external
 * attributes, build the user context, call the VetRecordService, parse the record and cache the
 * result. The cache, parsers, record service and external attributes are injected through setters
 * and must all be set before either lookup runs. On any exception the key is removed from the
 * cache and the exception is rethrown, so a failed lookup leaves no entry behind.
 */
package gov.va.vba.middleware.birls.service;

import gov.va.vba.benefits.share.services.BirlsRecord;
import gov.va.vba.benefits.share.services.UserContext;
import gov.va.vba.benefits.share.services.VetRecordService;
import gov.va.vba.benefits.share.services.VeteranRecordInput;
import gov.va.vba.birls.data.BIRLSData;
import gov.va.vba.middleware.birls.cache.BIRLSCache;
import gov.va.vba.middleware.birls.service.input.ServiceInputParser;
import gov.va.vba.middleware.birls.service.output.ServiceOutputParser;
import gov.va.vba.middleware.exception.BIRLSServiceException;
import gov.va.vba.middleware.service.input.Facade;
import gov.va.vba.middleware.service.util.ExternalAttributes;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BIRLSService implements IBIRLSService {

	private static final Logger logger = LoggerFactory.getLogger(BIRLSService.class);

	private VetRecordService vetService;	

	private ServiceInputParser serviceInput;

	private ServiceOutputParser serviceOutput;

	/** cache for birls data */
	private BIRLSCache birlsCache;

	/** external properties used to send identity information downstream */
	public ExternalAttributes external;

	/**
	 * The key joins the business service and operation values with every criterion in a fixed
	 * order, separated by '|', and blanks add nothing. For example, a criteria SSN of 123 and last
	 * name SMITH give the two values followed by 123|||SMITH|||, so requests differing in any
	 * field are cached apart.
	 */
	@Override
	public BIRLSData getBIRLSData(Facade facade) throws BIRLSServiceException, Exception {

		VeteranRecordInput birlsServiceInput = null;
		BirlsRecord record = null;
		BIRLSData birlsData = null;
		UserContext inputUser = null;
		String key = null;

		try {
			key = birlsCache.getCacheMapKey(facade);
			birlsData = birlsCache.getData(key);

			// A stored null counts as a miss, so a null parse result is fetched again on every
			// call instead of being served from the cache.
			if(ObjectUtils.equals(birlsData, null)){
				/** set the external properties */
				setExternalAttributes(facade);

				inputUser = serviceInput.getInputUser(facade);
				birlsServiceInput = serviceInput.getBIRLSServiceInput(facade);

				record = vetService.findBirlsRecord(birlsServiceInput, inputUser);

				birlsData = serviceOutput.parseServiceOutput(record);

				// The put is the last step, so an exception anywhere above it skips caching.
				birlsCache.putData(key, birlsData);
			}

		} catch (BIRLSServiceException e) {
			logger.error(e.getMessage());

			// If getCacheMapKey itself threw, key is still null; removing a null key from the map
			// just returns null and changes nothing.
			birlsCache.remove(key);			
			throw e;
		} catch (Exception e) {
			logger.error(e.getMessage());

			birlsCache.remove(key);
			throw e;
		}

		return birlsData;
	}

	/**
	 * Uses the same key as getBIRLSData, so a file-number request and a criteria request share one
	 * cache entry when their service, operation and criteria all match, even though their results
	 * are parsed differently.
	 */
	@Override
	public BIRLSData getBIRLSDataByFileNumber(Facade facade) throws BIRLSServiceException, Exception {
		BirlsRecord record = null;
		BIRLSData birlsData = null;
		UserContext inputUser = null;
		String key = null;

		try {
			key = birlsCache.getCacheMapKey(facade);
			birlsData = birlsCache.getData(key);

			if(ObjectUtils.equals(birlsData, null)){
				/** set the external properties */
				setExternalAttributes(facade);

				inputUser = serviceInput.getInputUser(facade);
				// No VeteranRecordInput is built here; only the search criteria's file number goes
				// downstream, and parsing uses the file-number variant.
				record = vetService.findBirlsRecordByFileNumber(facade.getSearchCriteria().getFileNumber(), inputUser);

				birlsData = serviceOutput.parseServiceOutputByFileNumber(record);

				birlsCache.putData(key, birlsData);
			}


		} catch (BIRLSServiceException e) {
			logger.error(e.getMessage());
			birlsCache.remove(key);	
			throw e;
		} catch (Exception e) {
			logger.error(e.getMessage());
			birlsCache.remove(key);	
			throw e;
		}

		return birlsData;
	}

	/**
	 * Set External downstream attributes such as external id, external key, client ip address
	 * @param facade
	 */
	private void setExternalAttributes(Facade facade){

		// External Identity
		external.setExternalId(StringUtils.defaultIfEmpty(facade.getUser().getExternalId(), null));
		// defaultIfEmpty with null turns an empty external id or key into null, while the IP
		// address is copied as given, even if empty.
		external.setExternalKey(StringUtils.defaultIfEmpty(facade.getUser().getExternalKey(), null));
		external.setClientIPAddress(facade.getUser().getIpAddress());
	}

	// setters and getters
	/**
	 * @param vetService the vetService to set
	 */
	public void setVetService(VetRecordService vetService) {
		this.vetService = vetService;
	}

	/**
	 * @return the vetService
	 */
	public VetRecordService getVetService() {
		return vetService;
	}

	/**
	 * @param serviceInput the serviceInput to set
	 */
	public void setServiceInput(ServiceInputParser serviceInput) {
		this.serviceInput = serviceInput;
	}

	/**
	 * @return the serviceInput
	 */
	public ServiceInputParser getServiceInput() {
		return serviceInput;
	}

	/**
	 * @param serviceOutput the serviceOutput to set
	 */
	public void setServiceOutput(ServiceOutputParser serviceOutput) {
		this.serviceOutput = serviceOutput;
	}

	/**
	 * @return the serviceOutput
	 */
	public ServiceOutputParser getServiceOutput() {
		return serviceOutput;
	}

	/**
	 * @param birlsCache the birlsCache to set
	 */
	public void setBirlsCache(BIRLSCache birlsCache) {
		this.birlsCache = birlsCache;
	}

	/**
	 * @return the birlsCache
	 */
	public BIRLSCache getBirlsCache() {
		return birlsCache;
	}


	/**
	 * @return the external
	 */
	public ExternalAttributes getExternal() {
		return external;
	}

	/**
	 * @param external the external to set
	 */
	public void setExternal(ExternalAttributes external) {
		this.external = external;
	}	
}
