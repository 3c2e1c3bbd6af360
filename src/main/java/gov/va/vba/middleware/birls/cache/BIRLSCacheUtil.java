package gov.va.vba.middleware.birls.cache;

import gov.va.vba.middleware.service.input.Facade;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * An extension of LinkedHashMap that represents a Mapping of a BIRLS Key and the Response Objects.
 * This is basically a small cache of parameterized responses that drops its eldest entries once full.
 */
public class BIRLSCacheUtil extends LinkedHashMap<Object, Object>{

    /**
     * Insertion-ordered map: only BIRLSCache's methods are synchronized, so use it from shared
     * code.
     */
    private static final long serialVersionUID = 6602898771788494361L;
    
    /** The maximum number of elements, defaulted to 25 and settable through its setter */
    private String numberOfElements;
    
    /** The default capacity of elements */
    private static final String capacity = "150";
    
	/**
	 * Starts with room for 150 entries, while the size limit defaults to 25. With a size of 25,
	 * the 26th insert evicts the oldest entry.
	 */
	public BIRLSCacheUtil()
	{
		super (NumberUtils.toInt(capacity));
		// The field is always null here, so the limit always starts as "25". setNumberOfElements
		// changes it only afterwards.
		if (StringUtils.isEmpty(numberOfElements) || !NumberUtils.isNumber(numberOfElements) ) {
			numberOfElements="25";
		}
	}

	public void clear() {
		super.clear();
	}

	public boolean containsValue(Object value) {
        return super.containsValue(value);
	}

	public Object get(Object key) {
		return super.get(key);
    }

	/**
	 * Returns the new value rather than the replaced one, unlike Map.put.
	 */
	public Object put(Object key, Object value) {
		super.put(key, value);
		return value;
    }

	/* (non-Javadoc)
	 * @see java.util.LinkedHashMap#removeEldestEntry(java.util.Map.Entry)
	 */
	@Override
	protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // Checked after each insert. The map keeps insertion order, so the entry put first is
        // dropped, not the one read least recently. A non-numeric limit converts to 0.
        return super.size() > NumberUtils.toInt(numberOfElements);
    }
	
	/**
	 * Returns a concatenated Map key based on the facade request
	 * @param facade the facade service input object
	 * @return the concatenated map key String
	 */
	public String getCacheMapKey(Facade facade)
    {
    	// The service and operation values are joined with no separator, and the fields follow in
    	// a fixed order. A blank field leaves an empty slot, so a later field never shifts into
    	// its place. For example, if only the SSN 123 is set, the key is
    	// <service><operation>123||||||.
    	StringBuilder sb = new StringBuilder();
    	
    	sb.append(facade.getBusinessService().value);
    	sb.append(facade.getServiceOperation().value);
    	
    	if(StringUtils.isNotBlank(facade.getSearchCriteria().getSsn()))
    	{
    		sb.append(facade.getSearchCriteria().getSsn());
    	}
    	sb.append('|');
    	
    	if(StringUtils.isNotBlank(facade.getSearchCriteria().getFileNumber()))
    	{
    		sb.append(facade.getSearchCriteria().getFileNumber());
    	}
    	sb.append('|');
    	
    	if(StringUtils.isNotBlank(facade.getSearchCriteria().getFirstName()))
    	{
    		sb.append(facade.getSearchCriteria().getFirstName());
    	}
    	sb.append('|');
    	
    	if(StringUtils.isNotBlank(facade.getSearchCriteria().getLastName()))
    	{
    		sb.append(facade.getSearchCriteria().getLastName());
    	}
    	sb.append('|');
    	
    	if(StringUtils.isNotBlank(facade.getSearchCriteria().getMiddleName()))
    	{
    		sb.append(facade.getSearchCriteria().getMiddleName());
    	}
    	sb.append('|');
    	
    	// The date of birth is keyed by epoch milliseconds, so two dates that differ only in time
    	// of day give different keys.
    	if(facade.getSearchCriteria().getDateOfBirth() != null)
    	{
    		sb.append(facade.getSearchCriteria().getDateOfBirth().getTime());
    	}
    	sb.append('|');
    	
    	// Gender is the last field and has no closing '|'.
    	if(StringUtils.isNotBlank(facade.getSearchCriteria().getGender()))
    	{
    		sb.append(facade.getSearchCriteria().getGender());
    	}    	
    	
    	return sb.toString();    	
    }

	/**
	 * @return the numberOfElements
	 */
	public String getNumberOfElements() {
		return numberOfElements;
	}

	/**
	 * @param numberOfElements the numberOfElements to set
	 */
	public void setNumberOfElements(String numberOfElements) {
		this.numberOfElements = numberOfElements;
	}
}
