package app.report.customer;

/**
 * Entry point of HiltCustomerReportBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface CustomerReportInjector {
}
