package gov.va.vba.middleware.birls.service.input;

import gov.va.vba.middleware.service.converter.DateUtils;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Holds configuration shared by the input parsers.
 */
public class BaseInputParser {

	/**
	 * Because this is null, defaultIfEmpty in subclasses sends null, never an empty string.
	 */
	protected String defaultStr = null;
	protected DateUtils dateUtils;
	/**
	 * The CSS values are copied into every UserContext built. Any value left unset is sent as
	 * null.
	 */
	protected String cssUser;
	protected String cssApplicationName;
	protected String cssStationId;
	
	 /**
     * @param dateUtils the dateUtils to set
     */
	@Autowired
    public void setDateUtils(DateUtils dateUtils) {
        this.dateUtils = dateUtils;
    }
    
	/**
     * @return the dateUtils
     */
    public DateUtils getDateUtils() {
        return dateUtils;
    }
    
	/**
	 * @param cssUser the cssUser to set
	 */
	public void setCssUser(String cssUser) {
		this.cssUser = cssUser;
	}
	
	/**
	 * @return the cssUser
	 */
	public String getCssUser() {
		return cssUser;
	}

	/**
	 * @param cssApplicationName the cssApplicationName to set
	 */
	public void setCssApplicationName(String cssApplicationName) {
		this.cssApplicationName = cssApplicationName;
	}
	
	/**
	 * @return the cssApplicationName
	 */
	public String getCssApplicationName() {
		return cssApplicationName;
	}
	
	/**
	 * @param cssStationId the cssStationId to set
	 */
	public void setCssStationId(String cssStationId) {
		this.cssStationId = cssStationId;
	}
	
	/**
	 * @return the cssStationId
	 */
	public String getCssStationId() {
		return cssStationId;
	}
}
