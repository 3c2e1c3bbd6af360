/*
 * Carries one request to a business service. All four fields start null. BIRLSExample sets each
 * before calling, and it picks the operation from the same flag as the service method it calls,
 * keeping the two in step.
 */
package gov.va.vba.middleware.service.input;

/**
 * The caller's request to a business service: what to search for and who asks
 */
public class Facade {

	private BusinessService businessService;
	private ServiceOperation serviceOperation;
	private SearchCriteria searchCriteria;
	private User user;

	public BusinessService getBusinessService() { return businessService; }
	public void setBusinessService(BusinessService businessService) { this.businessService = businessService; }
	public ServiceOperation getServiceOperation() { return serviceOperation; }
	public void setServiceOperation(ServiceOperation serviceOperation) { this.serviceOperation = serviceOperation; }
	public SearchCriteria getSearchCriteria() { return searchCriteria; }
	public void setSearchCriteria(SearchCriteria searchCriteria) { this.searchCriteria = searchCriteria; }
	public User getUser() { return user; }
	public void setUser(User user) { this.user = user; }
}
