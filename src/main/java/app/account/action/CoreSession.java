package app.account.action;

import app.ledger.ui.LedgerScreens;

import app.config2.CoreHelper;

import app.data.ServiceCreator;

import com.brisaza.account.gateway.AccountGateway;

import stdlib.LazyValue;

public final class CoreSession {

  public final CoreHelper        config;
  public final ServiceCreator gateway;
  public final LazyValue<AccountGateway> stateHolder;

  public CoreSession(
    ServiceCreator coreGateway,
    CoreHelper sessionConfigCore
  ) {
    // Only the gateway is null-checked; config is stored as given, even if null.
    LedgerScreens.requireNotNullParam(coreGateway, "coreGateway");

    // Both fields are assigned before this is handed to the lambda, so they are already set if it
    // reads them.
    this.config        = sessionConfigCore;
    this.gateway       = coreGateway;
    // The account gateway, made on first use as the shared switch lambda's case 18 makes it.
    this.stateHolder   = new LazyValue<AccountGateway>(() -> coreGateway.create(AccountGateway.class));
  }
}
